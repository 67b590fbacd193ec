/*
 * Shows one money-detail entry per item_money_detail row: the events text, the add time and the
 * amount text from getAct, plus the avatar loaded into a circular image view.
 */
package com.garlavo.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.modle.MoneyDetailModle;
import com.garlavo.ui.widget.CircleImageView;

import app.util.ImageLoader2;

public class MoneyDetailAdapter extends BaseQuickAdapter<MoneyDetailModle, BaseViewHolder> {
    public Context context;

    public MoneyDetailAdapter(Context context) {
        super(R.layout.item_money_detail);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, MoneyDetailModle modle) {
        // setText returns the holder, which lets the three fields be set in one chained statement.
        helper.setText(R.id.tv_title, modle.getEvents()).setText(R.id.tv_time, modle.getAddtime()).setText(R.id.tv_price, modle.getAct());
        CircleImageView head = helper.getView(R.id.iv_header);
        ImageLoader2.loadAvatar(modle.getAvatars(), head);
    }
}
