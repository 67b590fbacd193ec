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
 * Binds listView, rl_data and tv_data onto the fragment. unbind nulls them and throws on a repeat
 * call.
 */
public class XmqNewsFragment_ViewBinding implements Unbinder {
    public XmqNewsFragment target;

    @g1_2
    public XmqNewsFragment_ViewBinding(XmqNewsFragment target, View source) {
        this.target = target;

        // Field listView takes id xlistview, so keep both names in step when renaming.
        target.listView = f3.f_2.f(source, R.ViewIds.xlistview, "field 'listView'", XListView.class);
        target.rl_data = f3.f_2.f(source, R.ViewIds.rl_data, "field 'rl_data'", RelativeLayout.class);
        target.tv_data = f3.f_2.f(source, R.ViewIds.tv_data, "field 'tv_data'", TextView.class);
    }

    @i_2
    @Override
    public void unbind() {
        XmqNewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.rl_data = null;
        target.tv_data = null;
    }
}
