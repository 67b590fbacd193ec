/*
 * Binds the list, error and loading views of LecTrainListFragment to its fields by id, and nulls
 * them on unbind.
 */
package com.garlavo.ui.fragment.school;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

public class LecTrainListFragment_ViewBinding implements Unbinder {
    public LecTrainListFragment target;

    @UiThread
    public LecTrainListFragment_ViewBinding(LecTrainListFragment target, View source) {
        this.target = target;

        // Lookups are required: ButterKnife throws when the id is absent, naming the quoted field
        // in its message.
        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_android, "field 'xRecyclerView'", XRecyclerView.class);
        target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
        target.view_loading = Utils.findRequiredView(source, R.id.view_loading, "field 'view_loading'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LecTrainListFragment target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xRecyclerView = null;
        target.rl_error = null;
        target.view_loading = null;
    }
}
