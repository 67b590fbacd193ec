package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;

import d.g1_2;
import d.i_2;

/**
 * Binds seven detail views onto the fragment, each from the view id of the same name. unbind nulls
 * all seven.
 */
public class ShowBagDetailFragment_ViewBinding implements Unbinder {
    public ShowBagDetailFragment target;

    @g1_2
    public ShowBagDetailFragment_ViewBinding(ShowBagDetailFragment target, View source) {
        this.target = target;

        target.iv_header = f3.f_2.f(source, R.ViewIds.iv_header, "field 'iv_header'", CircleImageView.class);
        target.tv_name = f3.f_2.f(source, R.ViewIds.tv_name, "field 'tv_name'", TextView.class);
        target.tv_price = f3.f_2.f(source, R.ViewIds.tv_price, "field 'tv_price'", TextView.class);
        target.tv_status = f3.f_2.f(source, R.ViewIds.tv_status, "field 'tv_status'", TextView.class);
        target.tv_data = f3.f_2.f(source, R.ViewIds.tv_data, "field 'tv_data'", TextView.class);
        target.tv_time = f3.f_2.f(source, R.ViewIds.tv_time, "field 'tv_time'", TextView.class);
        target.tv_order_id = f3.f_2.f(source, R.ViewIds.tv_order_id, "field 'tv_order_id'", TextView.class);
    }

    @i_2
    @Override
    public void unbind() {
        ShowBagDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared before the fields, any repeat call throws at the check above
        // instead of nulling the fields twice.
        this.target = null;

        target.iv_header = null;
        target.tv_name = null;
        target.tv_price = null;
        target.tv_status = null;
        target.tv_data = null;
        target.tv_time = null;
        target.tv_order_id = null;
    }
}
