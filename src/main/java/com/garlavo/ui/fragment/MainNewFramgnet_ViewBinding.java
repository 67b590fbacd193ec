/*
 * Assigns MainNewFramgnet's list and top view from the inflated layout, failing if either id is
 * absent, and unbind nulls both fields again.
 */
package com.garlavo.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

public class MainNewFramgnet_ViewBinding implements Unbinder {
    public MainNewFramgnet target;

    @UiThread
    public MainNewFramgnet_ViewBinding(MainNewFramgnet target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'mListView'", XListView.class);
        target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MainNewFramgnet target = this.target;
        // The target is cleared on the first call, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.view_top = null;
    }
}
