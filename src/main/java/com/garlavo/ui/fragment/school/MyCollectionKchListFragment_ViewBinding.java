package com.garlavo.ui.fragment.school;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import d.g1_2;
import d.i_2;

import f3.f_2;

/**
 * Holds the fragment from the constructor until a() clears it; the four view fields are filled
 * from source at construction.
 */
public class MyCollectionKchListFragment_ViewBinding implements Unbinder {
    public MyCollectionKchListFragment target;

    @g1_2
    public MyCollectionKchListFragment_ViewBinding(MyCollectionKchListFragment target, View source) {
        this.target = target;

        target.xRecyclerView = f_2.f(source, R.ViewIds.xrv_android, "field 'xRecyclerView'", XRecyclerView.class);
        target.rl_error = f_2.f(source, R.ViewIds.rl_error, "field 'rl_error'", RelativeLayout.class);
        target.tv_error = f_2.f(source, R.ViewIds.tv_error, "field 'tv_error'", TextView.class);
        target.view_loading = f_2.e(source, R.ViewIds.view_loading, "field 'view_loading'");
    }

    @i_2
    @Override
    public void a() {
        MyCollectionKchListFragment target = this.target;
        // a() may run only once; a second call throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views of the old layout.
        target.xRecyclerView = null;
        target.rl_error = null;
        target.tv_error = null;
        target.view_loading = null;
    }
}
