package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import d.g1_2;
import d.i_2;

import f3.f_2;

/**
 * Binds the activity's annotated views. Every field it fills is cleared again in unbind.
 */
public class XmqUserRecordActivity_ViewBinding implements Unbinder {
    public XmqUserRecordActivity target;

    @g1_2
    public XmqUserRecordActivity_ViewBinding(XmqUserRecordActivity target) {
        // With no explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @g1_2
    public XmqUserRecordActivity_ViewBinding(XmqUserRecordActivity target, View source) {
        this.target = target;

        target.rl_error = f_2.f(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
        target.img_error = f_2.f(source, R.id.img_error, "field 'img_error'", ImageView.class);
        target.mListView = f_2.f(source, R.id.xlistview, "field 'mListView'", XListView.class);
        target.tv_error = f_2.f(source, R.id.tv_error, "field 'tv_error'", TextView.class);


    }

    @i_2
    @Override
    public void unbind() {
        XmqUserRecordActivity target = this.target;
        // The target is cleared first, so a second unbind throws instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the activity's views be collected after unbinding.
        target.rl_error = null;
        target.img_error = null;
        target.mListView = null;
        target.tv_error = null;

    }
}
