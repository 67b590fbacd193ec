/*
 * Connects nine of TakeCashlRecordFragment's view fields to the inflated layout and later releases
 * them. The constructor must run after the layout is inflated, since every lookup is required and
 * fails for a missing id. unbind nulls the same nine fields so the fragment keeps no reference to
 * views after its view is gone.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.RDZTitleBar;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

/**
 * Binds the fragment's view fields to views found in source and clears them again in unbind().
 */
public class TakeCashlRecordFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public TakeCashlRecordFragment target;

    @UiThread
    public TakeCashlRecordFragment_ViewBinding(TakeCashlRecordFragment target, View source) {
        this.target = target;

        // Typed lookups cast to the field's declared class; view_loading and emptyView use the
        // untyped form because they are declared as plain View. The quoted name labels the field
        // in the error raised when a view is missing.
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RDZTitleBar.class);
        target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
        target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
        target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
        target.view_loading = Utils.findRequiredView(source, R.id.view_loading, "field 'view_loading'");
        target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'xRecyclerView'", RecyclerView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_money_in = Utils.findRequiredViewAsType(source, R.id.tv_money_in, "field 'tv_money_in'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TakeCashlRecordFragment target = this.target;
        // A second unbind call is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_bar = null;
        target.rl_error = null;
        target.ll_time = null;
        target.tv_error = null;
        target.view_loading = null;
        target.emptyView = null;
        target.xRecyclerView = null;
        target.tv_time = null;
        target.tv_money_in = null;
    }
}
