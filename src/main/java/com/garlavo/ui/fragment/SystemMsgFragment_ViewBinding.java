package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import d.g1_2;
import d.i_2;

/**
 * Binds listView, rl_data and tv_data onto the fragment. All three are undone by unbind, which is
 * single-use.
 */
public class SystemMsgFragment_ViewBinding implements Unbinder {
    public SystemMsgFragment target;

    @g1_2
    public SystemMsgFragment_ViewBinding(SystemMsgFragment target, View source) {
        this.target = target;

        // Field listView comes from id xlistview, not from an id named after the field.
        target.listView = f3.f_2.f(source, R.ViewIds.xlistview, "field 'listView'", XListView.class);
        target.rl_data = f3.f_2.f(source, R.ViewIds.rl_data, "field 'rl_data'", RelativeLayout.class);
        target.tv_data = f3.f_2.f(source, R.ViewIds.tv_data, "field 'tv_data'", TextView.class);
    }

    @i_2
    @Override
    public void unbind() {
        SystemMsgFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.rl_data = null;
        target.tv_data = null;
    }
}
