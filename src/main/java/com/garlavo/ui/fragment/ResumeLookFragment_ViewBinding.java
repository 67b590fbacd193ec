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
 * Binds three fragment fields from source and clears all of them in unbind, which may run only
 * once.
 */
public class ResumeLookFragment_ViewBinding implements Unbinder {
    public ResumeLookFragment target;

    @g1_2
    public ResumeLookFragment_ViewBinding(ResumeLookFragment target, View source) {
        this.target = target;

        // The view id is xlistview while the field is listView, so renaming either side means
        // updating this line.
        target.listView = f3.f_2.f(source, R.ViewIds.xlistview, "field 'listView'", XListView.class);
        target.rl_data = f3.f_2.f(source, R.ViewIds.rl_data, "field 'rl_data'", RelativeLayout.class);
        target.tv_data = f3.f_2.f(source, R.ViewIds.tv_data, "field 'tv_data'", TextView.class);
    }

    @i_2
    @Override
    public void unbind() {
        ResumeLookFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.rl_data = null;
        target.tv_data = null;
    }
}
