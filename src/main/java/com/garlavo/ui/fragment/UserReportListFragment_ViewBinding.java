/*
 * Binds a RecyclerView from the inflated layout to a UserReportListFragment's rcv field and sets
 * it back to null when unbind is called.
 */
package com.garlavo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class UserReportListFragment_ViewBinding implements Unbinder {
    public UserReportListFragment target;

    @UiThread
    public UserReportListFragment_ViewBinding(UserReportListFragment target, View source) {
        this.target = target;

        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UserReportListFragment target = this.target;
        // A second unbind finds target null and throws rather than clearing a fragment this
        // binding no longer holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcv = null;
    }
}
