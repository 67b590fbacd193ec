/*
 * ButterKnife binder for RecommendFragment. The constructor copies four views found by id in the
 * inflated source into the fragment's package-private fields. unbind releases them. Field names
 * and types here must match the fragment's BindView declarations, since these are the only
 * assignments the fragment gets.
 */
package com.garlavo.ui.fragment.school;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

/**
 * Fills the fragment's BindView fields from the inflated layout and sets them back to null on
 * unbind.
 */
public class RecommendFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It becomes null on unbind, which makes a second unbind throw.
     */
    public RecommendFragment target;

    @UiThread
    public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
        this.target = target;

        // Required lookups throw inside this constructor when the id is absent or of the wrong
        // type, so layout mismatches show up at bind time.
        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_android, "field 'xRecyclerView'", XRecyclerView.class);
        target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
        target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
        // Looked up as a plain View, so any view type with this id is accepted.
        target.view_loading = Utils.findRequiredView(source, R.id.view_loading, "field 'view_loading'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendFragment target = this.target;
        // A second unbind throws. target is cleared before the fields, so the binding counts as
        // released from this point on.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xRecyclerView = null;
        target.rl_error = null;
        target.tv_error = null;
        target.view_loading = null;
    }
}
