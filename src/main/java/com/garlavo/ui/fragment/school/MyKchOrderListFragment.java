/*
 * Lists the user's online-course orders page by page from ApiRequests.getOrgPayList and lets an
 * order be paid through WeChat Pay. Refresh, load-more and the error panel all reset or keep page
 * and then call loadOrders, and a successful current response advances page. A pay tap first
 * checks that WeChat is installed, then sets paying so no second payment can start. requestPayment
 * then fetches a prepaid order, and launchWxPay passes it to the WeChat SDK. Results come back as
 * EventBus events: onWxPayEvent marks the row at payingIndex as paid and clears paying.
 * onPayStatusEvent marks the order last opened in the detail screen as paid when a PAY_KCH_OK
 * event carries its id.
 */
package com.garlavo.ui.fragment.school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garlavo.R;
import com.garlavo.app.App;
import com.garlavo.ui.activity.KchOrderDetailActivity;
import com.garlavo.ui.adapter.MyKchOrderAdapter;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.OnLineKchModle;
import com.garlavo.ui.modle.OrderInfo;
import com.garlavo.ui.modle.receive.OnLineKchReceive;
import com.garlavo.ui.modle.receive.PayOrderReceive;
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import api.ApiRequests;
import api.JsonResponseCallback;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import event.BusPayload;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;
import event.PayEvent;

import com.sd.lib.http.RequestManager;

import com.garlavo.ui.widget.loadmore.CustomLoadMoreView;

import org.greenrobot.eventbus.ThreadMode;

import app.util.LogUtils;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

/**
 * 我的订单：线上课程订单
 */
public class MyKchOrderListFragment extends BaseFragment {
    @BindView(R.id.xrv_android)
    XRecyclerView xRecyclerView;
    public CustomLoadMoreView loadMoreView;
    public MyKchOrderAdapter adapter;

    //分页
    public int page = PAGE_START;
    /**
     * First page index; page counts up from here after each successful response.
     */
    public static final int PAGE_START = 0;

    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.view_loading)
    View view_loading;

    /**
     * Tag attached to the preOrder request so onDestroy can cancel it.
     */
    public static final String PAY_REQUEST_TAG = "req_pay_kch";
    /**
     * Set by a pay tap and cleared when the payment request fails or a WeChat result event
     * arrives. While it is set, further pay taps only show a please-wait toast.
     */
    public boolean paying = false;
    public IWXAPI wxApi;
    /**
     * Data index of the order last opened in the detail screen, or -1 when there is none;
     * onPayStatusEvent updates this row.
     */
    public int selectedIndex = -1;
    /**
     * Data index of the order being paid, or -1 when there is none. requestPayment sets it and
     * onWxPayEvent reads it.
     */
    public int payingIndex = -1;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((RDZTitleBar) contentView.findViewById(R.id.title_bar)).setTitle("我的订单");
        // launchWxPay sends its requests through this instance, which is registered with the app
        // id held by App.
        wxApi = WXAPIFactory.createWXAPI(getContext(), App.instance.getWxAppId(), true);
        wxApi.registerApp(App.instance.getWxAppId());
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setItemAnimator(null);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyKchOrderAdapter(getContext());
        loadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_school_record;
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadOrders();
            }
        }, xRecyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                //position是在view中的索引，包含上下的控件;position-1是在数据中的索引;
                selectedIndex = pos - 1;
                // Opening an order's details clears payingIndex, so a later WeChat success event
                // marks no row.
                payingIndex = -1;

                Intent intent = new Intent(getContext(), KchOrderDetailActivity.class);
                // The detail activity receives the order's id under the kch_order_id_extra key.
                intent.putExtra("kch_order_id_extra", MyKchOrderListFragment.this.adapter.getData().get(pos - 1).getId());
                startActivity(intent);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //根据Id判断点击对象
                switch (view.getId()) {
                    case R.id.tv_play://点击支付
                        //判断是否有安装微信
                        IWXAPI wxApi = WXAPIFactory.createWXAPI(getContext(), App.instance.getWxAppId());
                        // A separate short-lived instance only checks whether the WeChat app is
                        // installed. If it is not, the tap ends with a toast and paying stays
                        // unchanged.
                        boolean installFlag = wxApi.isWXAppInstalled();
                        if (!installFlag) {
                            ToastUtil.INSTANCE.show("您未安装微信客户端,不能支付");
                            return;
                        }

                        if (paying) {
                            ToastUtil.INSTANCE.show("正在支付,请稍等...");
                        } else {
                            paying = true;
                            // position - 1 turns the view position into a data index, as in the
                            // item click handler above.
                            requestPayment(position - 1);
                        }
                        break;
                }
            }
        });


        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.INSTANCE.show(view_loading);
                ViewUtil.INSTANCE.hide(rl_error);
                page = PAGE_START;
                loadOrders();
            }
        });
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = PAGE_START;
                loadOrders();
            }

            @Override
            public void onLoadMore() {

            }
        });
        page = PAGE_START;
        loadOrders();
    }

    public final void loadOrders() {
        // Captures the requested page so onSuccess can ignore a stale reply. For example, a reply
        // for page 3 that arrives after a refresh has reset page to 0 is dropped.
        final int requestPage = page;
        ApiRequests.getOrgPayList(page, new JsonResponseCallback<OnLineKchReceive>() {
            @Override
            public void onSuccess(OnLineKchReceive result) {
                super.onSuccess(result);
                if (requestPage != page) {
                    return;
                }

                List<OnLineKchModle> data = result.getData();
                if (page == PAGE_START) {
                    xRecyclerView.refreshComplete();
                    adapter.replaceData(data);
                } else {
                    adapter.addData(data);
                }
                // Paging stops on a null page, a page with fewer than 10 orders, or 1000 loaded
                // orders. For example, pages of 10 and then 7 orders end paging after the second
                // page.
                if (data == null || data.size() < 10 || adapter.getData().size() >= 1000) {
                    adapter.loadMoreEnd();
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.loadMoreComplete();
                }

                ViewUtil.INSTANCE.hide(rl_error);
                page++;
            }

            @Override
            public void onServerError(int code, String error) {
                super.onServerError(code, error);
                if (page == PAGE_START)
                    xRecyclerView.refreshComplete();
                // A 400 on the first page shows the error panel with a no-information text; any
                // other error, or an error on a later page, stops load-more.
                if (code == 400 && page == PAGE_START) {
                    ViewUtil.INSTANCE.show(rl_error);
                    TextViewUtil.setText(tv_error, "暂无信息!");
                } else {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // Failures on later pages let the user retry load-more. Failures on the first page
                // replace the loading view with the error panel, which reloads when tapped.
                if (page != PAGE_START)
                    adapter.loadMoreFail();

                if (page == PAGE_START) {
                    xRecyclerView.refreshComplete();
                    ViewUtil.INSTANCE.hide(view_loading);
                    ViewUtil.INSTANCE.show(rl_error);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                ViewUtil.INSTANCE.hide(view_loading);
            }

            @Override
            public void onStart() {
                super.onStart();
                // Each fresh load turns load-more back on after a possible earlier loadMoreEnd.
                if (page == PAGE_START)
                    adapter.setEnableLoadMore(true);
            }
        });
    }

    /**
     * 修改当前选中课程的缴费状态;
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayStatusEvent(EventMessage message) {
        if (message.getCode() == EventCode.PAY_KCH_OK) {
            // The event is ignored when the adapter or the context is missing.
            if (adapter == null || getContext() == null) {
                return;
            }
            // Nothing is updated until an order has been opened from this list.
            if (selectedIndex == -1)
                return;
            OnLineKchModle item = adapter.getItem(selectedIndex);
            BusPayload busPayload = (BusPayload) message.getData();
            // The row is marked paid only when the payload's id equals the id of the selected
            // order.
            if (busPayload != null && busPayload.getId() == item.getId()) {
                item.setPaystatus("已付款");
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 处理微信支付的结果,支付成功时修改正在支付的课程的缴费状态;
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayEvent(PayEvent payEvent) {
        if (payEvent == null)
            return;
        // Only a success changes a row, and only the row at payingIndex, if one is set.
        if (payEvent.getCode() == 0) {//支付成功
            LogUtils.d("TAG", "收到通知:支付成功!");
            if (payingIndex != -1 && adapter != null) {
                adapter.getItem(payingIndex).setPaystatus("已付款");
                adapter.notifyDataSetChanged();
            }
        } else if (payEvent.getCode() == -1) {//支付失败
            ToastUtil.INSTANCE.show("支付失败");
            LogUtils.d("TAG", "收到通知:支付失败!" + "失败信息：" + payEvent.getMessage());
        } else if (payEvent.getCode() == -2) {//取消支付
            LogUtils.d("TAG", "收到通知:您取消了支付!");
            ToastUtil.INSTANCE.show("您取消了支付");
        }

        // Whatever the result code, this payment attempt is over, so both fields are reset and the
        // next pay tap is accepted.
        payingIndex = -1;
        paying = false;
    }


    /**
     * 请求获取支付信息
     */
    public final void requestPayment(final int index) {
        // Set before the request goes out so onWxPayEvent knows which row to mark.
        payingIndex = index;
        OnLineKchModle item = adapter.getItem(index);
        // The course price string must parse as a whole number for Integer.valueOf. The title is
        // built from the course name, and the order id is sent along with it.
        ApiRequests.preOrder(PAY_REQUEST_TAG, "购买" + item.getCourse_name(), Integer.valueOf(item.getCourse_price()), item.getId(), new JsonResponseCallback<PayOrderReceive>() {
            @Override
            public void onSuccess(PayOrderReceive result) {
                super.onSuccess(result);
                // The WeChat request is sent only while the fragment is attached to an activity.
                if (getActivity() != null) {
                    launchWxPay(result.getData());
                }
            }

            @Override
            public void onServerError(int code, String error) {
                super.onServerError(code, error);
                if (getActivity() != null) {
                    // Clearing both fields lets the user tap pay again. On a server error this
                    // happens only while the fragment is attached, and the server's message is
                    // shown; a network failure clears them unconditionally.
                    paying = false;
                    payingIndex = -1;
                    ToastUtil.INSTANCE.show(error);
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                paying = false;
                payingIndex = -1;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismisses the loading dialog shown in onStart.
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                // If the loading dialog already exists, it is made non-cancellable so back presses
                // and outside taps cannot close it while the request runs.
                if (loadingDialog != null) {
                    loadingDialog.setCancelable(false);
                    loadingDialog.setCanceledOnTouchOutside(false);
                }
                showLoading("请求中...");
            }
        });
    }

    public void launchWxPay(OrderInfo info) {//调用微信支付
        // Copies the prepaid-order fields from the server into a WeChat PayReq and sends it
        // through the wxApi registered in initView. The outcome is handled in onWxPayEvent.
        PayReq req = new PayReq();
        req.appId = info.getAppid();
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayid();
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.packageValue = info.getPackage_str();
        req.sign = info.getPaySign();
        req.extData = "app data";
        LogUtils.d("TAG", "=============================================" + info.getAppid());
        ToastUtil.INSTANCE.show("正在调起支付");
        wxApi.sendReq(req);
    }

    @Override
    public void onDestroy() {
        // Cancels any pending preOrder request tagged PAY_REQUEST_TAG before the fragment is
        // destroyed.
        RequestManager.getInstance().cancelTag(PAY_REQUEST_TAG);
        super.onDestroy();
    }

}
