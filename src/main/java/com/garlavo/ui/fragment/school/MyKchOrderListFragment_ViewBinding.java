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
 * Holds the fragment from the constructor until unbind() clears it; the four view fields are filled
 * from source at construction.
 */
public class MyKchOrderListFragment_ViewBinding implements Unbinder {
    public MyKchOrderListFragment target;

    @UiThread
    public MyKchOrderListFragment_ViewBinding(MyKchOrderListFragment target, View source) {
        this.target = target;

        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_android, "field 'xRecyclerView'", XRecyclerView.class);
        target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
        target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
        target.view_loading = Utils.findRequiredView(source, R.id.view_loading, "field 'view_loading'");
    }

    @CallSuper
    @Override
    public void unbind() {
        MyKchOrderListFragment target = this.target;
        // unbind() may run only once; a second call throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views of the old layout.
        target.xRecyclerView = null;
        target.rl_error = null;
        target.tv_error = null;
        target.view_loading = null;
    }
}
