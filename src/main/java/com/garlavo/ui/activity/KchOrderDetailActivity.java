/*
 * Shows one course order fetched by id and lets the user pay for it through the WeChat SDK.
 * initData registers the WeChat API and this activity on EventBus, reads the order id from the
 * intent, then calls loadOrder. On success loadOrder stores the order, and fillOrderViews draws it
 * in the paid or unpaid layout through updatePaymentUi. Tapping submit asks the server for a
 * prepay record, and startWxPay hands its fields to WeChat. The outcome comes back as a PayEvent
 * to onPayResult, which either marks the order paid, posts an EventMessage and closes, or turns
 * the button back on.
 */
package com.garlavo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garlavo.R;
import com.garlavo.app.App;
import com.garlavo.ui.modle.KchOrderModle;
import com.garlavo.ui.modle.OrderInfo;
import com.garlavo.ui.modle.receive.OrderReceive;
import com.garlavo.ui.modle.receive.PayOrderReceive;

import event.BusPayload;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;
import event.PayEvent;

import com.sd.lib.http.RequestManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.ImageLoader2;
import app.util.LogUtils;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

public class KchOrderDetailActivity extends BaseActivity {
    /**
     * Tag given only to the prepay request, so onDestroy can cancel it; loadOrder's request is
     * sent without a tag.
     */
    public static final String REQUEST_TAG = "req_odetail_pay_kch";
    /**
     * Intent extra key for the order id; when the extra is absent, orderId stays -1 and loadOrder
     * still runs with that value.
     */
    public static final String EXTRA_ORDER_ID = "kch_order_id_extra";

    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.price)
    TextView tv_price;

    @BindView(R.id.sv)
    ScrollView sv;

    @BindView(R.id.tv_bottom_money)
    TextView tv_bottom_money;

    @BindView(R.id.tv_top)
    TextView tv_top;

    @BindView(R.id.kch_title)
    TextView kch_title;

    @BindView(R.id.order_num)
    TextView order_num;

    @BindView(R.id.order_time)
    TextView order_time;

    @BindView(R.id.img_top)
    ImageView img_top;

    @BindView(R.id.tran_img)
    ImageView tran_img;

    @BindView(R.id.tv_way)
    TextView tv_way;

    @BindView(R.id.rl_detail)
    RelativeLayout rl_detail;

    @BindView(R.id.rl_wx)
    RelativeLayout rl_wx;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Stays -1 until initData reads the extra; it is the only input loadOrder sends.
     */
    public int orderId = -1;
    /**
     * Null until loadOrder succeeds; the submit handler and onPayResult do nothing while it is
     * null, and fillOrderViews assumes it is set.
     */
    public KchOrderModle order;
    /**
     * Created and registered in initData; startWxPay sends through this instance, not the one
     * built in the click handler.
     */
    public IWXAPI wxApi;

    @Override
    public int getLayoutId() {
        return R.layout.act_kch_order_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, App.instance.getWxAppId(), true);
        wxApi.registerApp(App.instance.getWxAppId());
        // Registering here, before any payment can start, lets onPayResult receive every PayEvent;
        // onDestroy unregisters to match.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            orderId = getIntent().getIntExtra(EXTRA_ORDER_ID, -1);
        }
        LogUtils.d("TAG", "\u8bfe\u7a0b\u8ba2\u5355id:" + orderId);
        // Runs on every initData, so the order is fetched again each time the screen is set up.
        loadOrder();
    }

    @Override
    public void initListener2() {
        super.initListener2();
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This local instance is used only for the install check; the payment itself goes
                // through wxApi.
                IWXAPI api = WXAPIFactory.createWXAPI(KchOrderDetailActivity.this, App.instance.getWxAppId());
                if (!api.isWXAppInstalled()) {//判断是否安装了微信客户端
                    ToastUtil.INSTANCE.show("\u60a8\u672a\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef,\u4e0d\u80fd\u652f\u4ed8");
                    return;
                }

                // The button is disabled before the request starts, so a second tap cannot create
                // a second prepay order. onError, onServerError and the failed or cancelled pay results
                // turn it back on. After a successful prepay it stays off until a PayEvent
                // arrives.
                if (order!=null) {
                    btn_submit.setClickable(false);
                    btn_submit.setEnabled(false);
                    // Sends a prefixed course name, the price and the order id; REQUEST_TAG lets
                    // onDestroy cancel this call if the screen closes first.
                    ApiRequests.preOrder(REQUEST_TAG, "\u8d2d\u4e70" + order.getCourse_name(), order.getCourse_price(), order.getId(),
                            new JsonResponseCallback<PayOrderReceive>() {

                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                    // onFinish closes the loading dialog on both success and
                                    // failure, so the error callbacks need not.
                                    dismissLoading();
                                }

                                @Override
                                public void onError(Exception e) {
                                    super.onError(e);
                                    // Checked because unbind sets btn_submit to null, and a
                                    // callback can still arrive after that.
                                    if (btn_submit != null) {
                                        btn_submit.setClickable(true);
                                        btn_submit.setEnabled(true);
                                    }
                                }

                                @Override
                                public void onStart() {
                                    super.onStart();
                                    // The dialog is made non-cancelable before it is shown, so the
                                    // user cannot dismiss it while the prepay request is running;
                                    // this step is skipped while loadingDialog is null.
                                    if (loadingDialog != null) {
                                        loadingDialog.setCancelable(false);
                                        loadingDialog.setCanceledOnTouchOutside(false);
                                    }
                                    showLoading("\u8bf7\u6c42\u4e2d...");
                                }

                                @Override
                                public void onServerError(int code, String msg) {
                                    super.onServerError(code, msg);
                                    if (btn_submit != null) {
                                        btn_submit.setClickable(true);
                                        btn_submit.setEnabled(true);
                                        ToastUtil.INSTANCE.show(msg);
                                    }
                                }

                                @Override
                                public void onSuccess(PayOrderReceive receive) {
                                    super.onSuccess(receive);
                                    // Passes the prepay data straight to startWxPay, which reads
                                    // every payment field from it.
                                    startWxPay(receive.getData());
                                }
                            });
                }
            }
        });
    }

    public final void loadOrder() {
        ApiRequests.getOrderInfo(orderId, new JsonResponseCallback<OrderReceive>() {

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
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
                // Skips the toast once the activity is finishing.
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(msg);
                }
            }

            @Override
            public void onSuccess(OrderReceive payOrderReceive) {
                super.onSuccess(payOrderReceive);
                // Ignores empty responses and responses that arrive after finish; sv is shown only
                // here, so a failed load never reveals it from this code.
                if (!isFinishing() && payOrderReceive != null && payOrderReceive.getData() != null) {
                    order = payOrderReceive.getData();
                    ViewUtil.INSTANCE.show(sv);
                    fillOrderViews();
                }
            }
        });
    }

    /**
     * MAIN thread mode lets the handler touch views directly, whatever thread posted the PayEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(final PayEvent event) {
        if (event == null) {
            return;
        }

        // Three codes are handled: 0 for success, -1 for failure and -2 for cancel. Any other code
        // is ignored and leaves the button as it was.
        if (event.getCode() == 0) {
            LogUtils.d("TAG", "\u6536\u5230\u901a\u77e5:\u652f\u4ed8\u6210\u529f!");
            if (order != null) {
                if (!isFinishing()) {
                    // The status set here starts with the same character that fillOrderViews tests
                    // for, so a later refill would keep the paid layout.
                    order.setPaystatus("\u5df2\u5b8c\u6210\u4ed8\u6b3e");
                    updatePaymentUi(false);
                    // finish() only schedules the close, so the post below still runs; the message
                    // carries the order id in a BusPayload.
                    finish();
                    BusPayload p = new BusPayload();
                    p.setId(order.getId());
                    // tell other screens that this order has been paid
                    EventMessage msg = new EventMessage<BusPayload>(EventCode.PAY_KCH_OK, p);
                    EventBus.getDefault().post(msg);
                }
            }
        } else if (event.getCode() == -1) {
            ToastUtil.INSTANCE.show("\u652f\u4ed8\u5931\u8d25");
            LogUtils.d("TAG", "\u6536\u5230\u901a\u77e5:\u652f\u4ed8\u5931\u8d25!," + "\u5931\u8d25\u4fe1\u606f\uff1a" + event.getMessage());
            if (btn_submit != null) {
                btn_submit.setClickable(true);
                btn_submit.setEnabled(true);
            }
        } else if (event.getCode() == -2) {
            if (btn_submit != null) {
                btn_submit.setClickable(true);
                btn_submit.setEnabled(true);
            }
            LogUtils.d("TAG", "\u6536\u5230\u901a\u77e5:\u60a8\u53d6\u6d88\u4e86\u652f\u4ed8!");
            ToastUtil.INSTANCE.show("\u60a8\u53d6\u6d88\u4e86\u652f\u4ed8");
        }
    }

    /**
     * Requires order to be non-null; it is called only from loadOrder's success path, after that
     * check. The same price fills three views, and two of them get a currency prefix.
     */
    public final void fillOrderViews() {
        TextViewUtil.setText(tv_money,"\u00a5 "+order.getCourse_price()+"\u5143");
        TextViewUtil.setText(tv_price,"\u00a5 "+order.getCourse_price()+"\u5143");
        TextViewUtil.setText(tv_bottom_money,order.getCourse_price()+"\u5143");
        TextViewUtil.setText(kch_title,order.getCourse_name());
        TextViewUtil.setText(order_num,order.getOrderid());
        TextViewUtil.setText(order_time,order.getAddtime());
        ImageLoader2.loadUrl(order.getCourse_img(),tran_img);
        // A match on either substring selects the paid layout; getPaystatus must return non-null
        // here.
        if (order.getPaystatus().contains("\u5df2")||order.getPaystatus().contains("\u5b8c\u6210")){
            updatePaymentUi(false);
        }else {
            updatePaymentUi(true);
        }
    }

    /**
     * With true, shows the WeChat row, the top amount and the submit button, and hides the detail
     * row; false reverses each of these and swaps the heading, the label and the icon. Both
     * branches end by showing the icon and the heading.
     */
    public void updatePaymentUi(boolean isShowPayBtn) {
        if (isShowPayBtn) {
            ViewUtil.INSTANCE.show(rl_wx);
            ViewUtil.INSTANCE.hide(rl_detail);
            ViewUtil.INSTANCE.show(tv_money);
            ViewUtil.INSTANCE.show(btn_submit);
            TextViewUtil.setText(tv_top, "\u5f85\u4ed8\u6b3e\u8ba2\u5355");
            TextViewUtil.setText(tv_way, "\u4ed8\u6b3e\u65b9\u5f0f");
            img_top.setImageResource(R.drawable.shijian);
        } else {
            ViewUtil.INSTANCE.hide(tv_money);
            ViewUtil.INSTANCE.show(rl_detail);
            ViewUtil.INSTANCE.hide(rl_wx);
            ViewUtil.INSTANCE.hide(btn_submit);
            TextViewUtil.setText(tv_top, "\u5df2\u5b8c\u6210\u4ed8\u6b3e");
            TextViewUtil.setText(tv_way, "\u4ed8\u6b3e\u91d1\u989d");
            img_top.setImageResource(R.drawable.zhengque_white);
        }
        ViewUtil.INSTANCE.show(img_top);
        ViewUtil.INSTANCE.show(tv_top);
    }

    /**
     * Copies each prepay field into the PayReq unchanged, so what is sent matches what the server
     * signed. Only extData is filled locally.
     */
    public void startWxPay(OrderInfo info) {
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
        ToastUtil.INSTANCE.show("\u6b63\u5728\u8c03\u8d77\u652f\u4ed8");
        wxApi.sendReq(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only the tagged prepay request; the unregister pairs with the register in
        // initData.
        RequestManager.getInstance().cancelTag(REQUEST_TAG);
        EventBus.getDefault().unregister(this);
    }
}
