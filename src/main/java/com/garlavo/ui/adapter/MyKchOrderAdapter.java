/*
 * Binds an online-course order into item_kch_order: course name, a price in the form "¥ X元", the
 * pay-status tag and the cover image. The tv_play action is shown only when the status lacks both
 * markers checked below, and its taps go to the adapter's child click listener.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.modle.OnLineKchModle;

import app.util.ImageLoader2;
import util.ViewUtil;

public class MyKchOrderAdapter extends BaseQuickAdapter<OnLineKchModle, BaseViewHolder> {
    public Context context;

    public MyKchOrderAdapter(Context context) {
        super(R.layout.item_kch_order);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, OnLineKchModle modle) {
        helper.setText(R.id.title, modle.getCourse_name())
                .setText(R.id.price, "¥ " + modle.getCourse_price() + "元")
                .setText(R.id.tv_tag, modle.getPaystatus());
        TextView textView = helper.getView(R.id.tv_play);
        ImageView imgView = helper.getView(R.id.tran_img);
        ImageLoader2.loadUrl(modle.getCourse_img(), imgView);
        // A status containing "已" or "完成" hides the action, and any other status shows it;
        // getPaystatus must be non-null here.
        if (modle.getPaystatus().contains("已")||modle.getPaystatus().contains("完成")) {
            ViewUtil.INSTANCE.hide(textView);
        } else {
            ViewUtil.INSTANCE.show(textView);
        }

        // This is registered on every bind, whether the view is visible or hidden.
        helper.addOnClickListener(R.id.tv_play);
    }
}
