/*
 * Shows account details. initView tints the title bar, reads the record id from the fragment
 * arguments and at once requests the account info through ApiRequests. The callback ties the
 * loading indicator to the request: onStart shows it with an empty message and onFinish hides it.
 */
package com.garlavo.ui.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.modle.receive.AccountInfoReceive;
import com.garlavo.ui.widget.RDZTitleBar;

import api.ApiRequests;
import api.JsonResponseCallback;

public class AccountDetailFragment extends BaseFragment {

    /**
     * The argument key under which callers pass the id as an int.
     */
    public static final String EXTRA_ORDER_DETAIL_ID = "extra_order_detail_id";

    @BindView(R.id.title_bar)
    RDZTitleBar title_bar;
    public int orderDetailId;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        title_bar.setBackgroundColor(getResources().getColor(R.color.line_color));
        Bundle bundle = getArguments();
        if (bundle != null) {
            // For example, with no arguments, or with arguments lacking this key, orderDetailId
            // stays 0 and the request is sent for id 0.
            orderDetailId = bundle.getInt(EXTRA_ORDER_DETAIL_ID, 0);
        }

        //请求订单详情
        ApiRequests.getAccountInfo(orderDetailId, new JsonResponseCallback<AccountInfoReceive>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onServerError(int errorCode, String msg) {
                super.onServerError(errorCode, msg);
            }

            @Override
            public void onSuccess(AccountInfoReceive detailsReceive) {
                super.onSuccess(detailsReceive);
                getContext();
            }
        });

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_account_detail;
    }

}
