package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import d.g1_2;
import d.i_2;

import f3.f_2;

/**
 * Binds img_up and tv_live for XumuLiveListActivity and clears them on unbind.
 */
public class XumuLiveListActivity_ViewBinding implements Unbinder {
    public XumuLiveListActivity target;

    @g1_2
    public XumuLiveListActivity_ViewBinding(XumuLiveListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @g1_2
    public XumuLiveListActivity_ViewBinding(XumuLiveListActivity target, View source) {
        this.target = target;
        target.img_up = f_2.f(source, R.id.img_up, "field 'img_up'", ImageView.class);
        target.tv_live = f_2.f(source, R.id.tv_live, "field 'tv_live'", TextView.class);

    }

    @i_2
    @Override
    public void unbind() {
        XumuLiveListActivity target = this.target;
        // Unbinding twice throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_up = null;
        target.tv_live = null;

    }
}
