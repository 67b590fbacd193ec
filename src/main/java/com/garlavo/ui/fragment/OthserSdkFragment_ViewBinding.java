/*
 * Looks up a RecyclerView in a fragment's inflated view and stores it on the fragment, then clears
 * that reference in unbind, which can succeed only once per binding.
 */
package com.garlavo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class OthserSdkFragment_ViewBinding implements Unbinder {
    public OthserSdkFragment target;

    @UiThread
    public OthserSdkFragment_ViewBinding(OthserSdkFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException naming field 'rcv' if the layout has no R.id.rcv or holds
        // another view type under that id.
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OthserSdkFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcv = null;
    }
}
