/*
 * Screen for a question order's details; for now it only reads the order id from the launching
 * intent and logs it.
 */
package com.garlavo.ui.activity;

import android.os.Bundle;

import com.garlavo.R;

import app.util.LogUtils;

/**
 * 提问订单详情
 */
public class AskOrderDeailActivity extends BaseActivity {

    public int orderId;

    public static final String EXTRA_ORDER_ID = "act_ask_order_detail";

    @Override
    public int getLayoutId() {
        return R.layout.act_ask_order_detail;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        if(getIntent() != null){
            // Gives -1 when the extra is absent; orderId stays 0 if there is no intent at all.
            orderId = getIntent().getIntExtra(EXTRA_ORDER_ID,-1);
        }

        LogUtils.d("TAG","订单详情id："+ orderId);

    }
}
