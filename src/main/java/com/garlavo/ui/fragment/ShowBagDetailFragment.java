/*
 * Shows the details of one wallet record. initView reads an integer id from the fragment arguments
 * into bagId, then loadBagDetail requests the wallet info for that id. On success, the callback
 * fills the bound text views and the avatar. A server error only shows its message as a toast, so
 * the views keep their layout defaults.
 */
package com.garlavo.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.modle.receive.WalletInfoReceive;
import com.garlavo.ui.widget.CircleImageView;

import api.ApiRequests;
import api.JsonResponseCallback;
import app.util.ImageLoader2;
import util.TextViewUtil;
import util.ToastUtil;

public class ShowBagDetailFragment extends BaseFragment {

    public static final String EXTRA_BAG_ID = "extra_bag_id";

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.tv_data)
    TextView tv_data;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_order_id)
    TextView tv_order_id;

    @BindView(R.id.iv_header)
    CircleImageView iv_header;

    /**
     * Stays 0 when there is no arguments bundle or the key is absent, because Bundle.getInt
     * defaults to 0; the request is then sent with id 0.
     */
    public int bagId;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bun = getArguments();
        if (bun != null) {
            bagId = bun.getInt(EXTRA_BAG_ID);
        }

        // Must come after bagId is read, because loadBagDetail sends whatever bagId holds at call
        // time.
        loadBagDetail();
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
        return R.layout.frag_show_bag_detial;
    }

    public final void loadBagDetail() {
        ApiRequests.getWalletInfo(bagId, new JsonResponseCallback<WalletInfoReceive>() {
            @Override
            public void onSuccess(WalletInfoReceive dataReceive) {
                super.onSuccess(dataReceive);
                // The callback can arrive after the fragment is detached, and a null context means
                // the views may no longer be usable, so the response is dropped. A response
                // without data also leaves every view unchanged.
                if (getContext() == null || dataReceive.getData() == null) {
                    return;
                }
                TextViewUtil.setText(tv_price, dataReceive.getData().getAct());
                TextViewUtil.setText(tv_status, "当前状态：" + dataReceive.getData().getCurrent());
                TextViewUtil.setText(tv_data, dataReceive.getData().getEvents());
                TextViewUtil.setText(tv_time, "支付时间：" + dataReceive.getData().getAddtime());
                TextViewUtil.setText(tv_order_id, "订单编号：" + dataReceive.getData().getOrderid());
                ImageLoader2.loadAvatar(dataReceive.getData().getAvatars(), iv_header);
            }

            @Override
            public void onServerError(int statusCode, String errorMessage) {
                super.onServerError(statusCode, errorMessage);
                // Same detached check as onSuccess, so no toast is shown for a fragment that is
                // gone.
                if (getContext() != null) {
                    ToastUtil.INSTANCE.show(errorMessage);
                }
            }
        });
    }
}
