/*
 * Shows a paged list of paid-question orders and lets the user delete an order, pay for it through
 * the WeChat SDK, or play each row's audio clip. loadOrders requests one page per call, replacing
 * the list when page is INITIAL_PAGE and appending otherwise, then advances page; refresh, the
 * error panel and the adapter's load-more all lead into it. Payment runs requestPay, which fetches
 * signed order parameters, then startWxPay. The outcome arrives later as a PayEvent handled on the
 * main thread by onPayResult. paying and payPosition are shared across these steps so only one
 * payment runs at a time, and playingPosition ties the single media player to the highlighted row.
 */
package com.garlavo.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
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
import com.garlavo.ui.adapter.MyAskOrderAdapter;
import com.app.ui.dialog.CustomDialog;
import com.app.ui.dialog.ConfirmDialog;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.XmqAskListModle;
import com.garlavo.ui.modle.XmqOrderInfo;
import com.garlavo.ui.modle.receive.XmqOrderInfoReceive;
import com.garlavo.ui.modle.receive.XmqOrderReceive;
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;
import com.garlavo.utils.mediaplayer.FMediaPlayer;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import com.sd.lib.http.RequestManager;

import org.greenrobot.eventbus.ThreadMode;

import api.ApiRequests;
import api.JsonResponseCallback;
import app.util.LogUtils;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import event.BusPayload;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;
import event.PayEvent;

import com.garlavo.ui.widget.loadmore.CustomLoadMoreView;

public class AskOrderFragment extends BaseFragment {

    public static final String REQUEST_TAG_PAY="req_pay_ask";

    @BindView(R.id.xrv_android)
    XRecyclerView xRecyclerView;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.view_loading)
    View view_loading;
    public static final int INITIAL_PAGE = 0;
    /**
     * Next page index to request. It is reset to INITIAL_PAGE before a full reload and incremented
     * only after a successful load, so a failed request retries the same page.
     */
    public int page = INITIAL_PAGE;
    public IWXAPI wxApi;
    /**
     * Set when a pay tap starts requestPay and cleared by onPayResult or by a failed order
     * request; while it is true, further pay taps only show a toast.
     */
    public boolean paying = false;//防止用户反复支付
    /**
     * Data index (already shifted by -1 from the adapter position) of the row being paid, or -1
     * when none; onPayResult uses it to find the row to mark as paid.
     */
    public int payPosition = -1;


    public MyAskOrderAdapter adapter;
    public CustomLoadMoreView loadMoreView;

    public int selectedPosition = -1;

    public final FMediaPlayer mediaPlayer = new FMediaPlayer();
    /**
     * Adapter position, not data index, of the row whose clip is playing, or -1; it is passed to
     * the adapter so that row can draw its playing state.
     */
    public int playingPosition = -1;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((RDZTitleBar) contentView.findViewById(R.id.title_bar)).setTitle("问答订单");
        // This registered instance is the one used to send pay requests.
        wxApi = WXAPIFactory.createWXAPI(getContext(), App.instance.getWxAppId(), true);
        wxApi.registerApp(App.instance.getWxAppId());

        // The list's own load-more is off; paging comes from the adapter's load-more listener set
        // in initListener, and the list's onLoadMore is left empty.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setItemAnimator(null);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyAskOrderAdapter(getContext());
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

    /**
     * 获取支付结果通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayEvent event) {
        if (event == null) {
            return;
        }
        // 0 is treated as success, -1 as failure and -2 as user cancellation; any other code only
        // reaches the cleanup below.
        if (event.getCode() == 0) {
            LogUtils.i("TAG", "收到通知:支付成功!");
            if (payPosition != -1 && adapter!=null) {
                // The row is updated locally instead of reloading. Setting id and delete to 0
                // makes the cancel-button handler return early, so a just-paid row cannot be
                // deleted.
                XmqAskListModle item = adapter.getItem(payPosition);
                item.setStatus("已付款");
                item.setId(0);
                item.setDelete(0);
                adapter.notifyDataSetChanged();
            }
        } else if (event.getCode() == -1) {

            ToastUtil.INSTANCE.show("支付失败");
            LogUtils.i("TAG", "收到通知:支付失败!失败信息：" + event.getMessage());
        } else if (event.getCode() == -2) {
            LogUtils.i("TAG", "收到通知:您取消了支付!");
            ToastUtil.INSTANCE.show("您取消了支付");
        }

        // Cleanup runs for every code, including unhandled ones, so the loading dialog closes and
        // another payment can start.
        dismissLoading();
        payPosition = -1;
        paying = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAskEvent(EventMessage event){
        if (event.getCode()==EventCode.PAY_KCH_OK && adapter!=null && getContext()!=null) {
            if (selectedPosition!=-1) {
                XmqAskListModle item = adapter.getItem(selectedPosition);
                BusPayload payload = (BusPayload) event.getData();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_school_record;
    }

    @Override
    public void initListener() {
        super.initListener();
        mediaPlayer.setOnErrorListener(new FMediaPlayer.OnErrorListener() {
            @Override
            public void onError(Exception e) {
                // State is reset only while attached to an activity, but the error is always
                // logged.
                if (getActivity()!=null) {
                    playingPosition=-1;
                    adapter.setPlayingPosition(playingPosition);
                    adapter.notifyDataSetChanged();
                    ToastUtil.INSTANCE.show("播放失败!");
                }
                LogUtils.d("TAG","音频播放异常:"+e);
            }
        });
        mediaPlayer.setOnStateChangeListener(new FMediaPlayer.OnStateChangeListener() {
            @Override
            public void onStateChanged(FMediaPlayer mp, FMediaPlayer.State fromState, FMediaPlayer.State toState) {
                // Only the Completed state clears the highlight; other transitions are ignored.
                if (toState== FMediaPlayer.State.Completed){
                    playingPosition=-1;
                    adapter.setPlayingPosition(playingPosition);
                    adapter.notifyDataSetChanged();
                    LogUtils.d("TAG","音频播放完成!");
                }
            }
        });
        // Registered with the list so the adapter calls loadOrders as the user scrolls near the
        // end.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadOrders();
            }
        }, xRecyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Positions reported here are one higher than the data index, so each branch
                // subtracts 1; tapping the first order gives position 1 and data index 0.
                switch (view.getId()) {
                    case R.id.btn_cancel:
                        // Rows with delete 0 or id 0 cannot be deleted; both checks return before
                        // the confirmation dialog opens.
                        if (AskOrderFragment.this.adapter.getData().get(position - 1).getDelete()==0){
                            return;
                        }
                        if (AskOrderFragment.this.adapter.getData().get(position - 1).getId()==0){
                            return;
                        }
                        showDeleteDialog(AskOrderFragment.this.adapter.getData().get(position - 1).getId(), position - 1);
                        break;
                    case R.id.btn_pay: {
                        // A separate instance is created here just to check that the client app is
                        // installed before paying.
                        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), App.instance.getWxAppId());
                        boolean wxAppInstalled = api.isWXAppInstalled();
                        if (!wxAppInstalled) {
                            ToastUtil.INSTANCE.show("您未安装微信客户端,不能支付");
                            return;
                        } else {
                            if (paying) {
                                ToastUtil.INSTANCE.show("正在支付,请稍等...");
                            } else {
                                paying = true;
                                requestPay(position - 1);
                            }
                        }
                        break;
                    }
                    case R.id.rl_paly:
                        // Tapping the row already playing stops it and clears the highlight;
                        // tapping another row stops the current clip and starts the new one.
                        if (playingPosition!=-1 && playingPosition==position) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.stop();
                            }
                            playingPosition=-1;
                            AskOrderFragment.this.adapter.setPlayingPosition(playingPosition);
                            AskOrderFragment.this.adapter.notifyDataSetChanged();
                            return;
                        }
                        // Set before playback starts so the highlight appears at once; the error
                        // listener resets it if playback fails.
                        playingPosition=position;
                        String yyUrl = AskOrderFragment.this.adapter.getData().get(position-1).getYy_url();
                        LogUtils.d("TAG","点击播放："+position+";url:"+yyUrl);
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                        }
                        AskOrderFragment.this.adapter.setPlayingPosition(playingPosition);
                        AskOrderFragment.this.adapter.notifyDataSetChanged();
                        mediaPlayer.setDataSource(yyUrl);
                        mediaPlayer.start();
                        break;
                }

            }
        });
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the error panel shows the spinner, hides the panel and reloads from
                // the first page.
                ViewUtil.INSTANCE.show(view_loading);
                ViewUtil.INSTANCE.hide(rl_error);
                page = INITIAL_PAGE;
                loadOrders();
            }
        });
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = INITIAL_PAGE;
                loadOrders();
            }

            @Override
            public void onLoadMore() {
            }
        });


        // The first load is started here, after the load-more listener is in place.
        page = INITIAL_PAGE;
        loadOrders();
    }

    public final void loadOrders() {

        ApiRequests.getXmqPayList(page, new JsonResponseCallback<XmqOrderReceive>() {

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // A failure on a later page marks the adapter's load-more as failed, while a
                // first-page failure ends the refresh and shows the error panel.
                if (page!=INITIAL_PAGE) {
                    AskOrderFragment.this.adapter.loadMoreFail();
                    AskOrderFragment.this.adapter.notifyDataSetChanged();
                }
                if (page == INITIAL_PAGE) {
                    xRecyclerView.refreshComplete();
                    ViewUtil.INSTANCE.hide(view_loading);
                    ViewUtil.INSTANCE.show(rl_error);

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs for every outcome, so the initial spinner is always hidden.
                ViewUtil.INSTANCE.hide(view_loading);
            }

            @Override
            public void onStart() {
                super.onStart();
                // Each first-page load turns the adapter's load-more back on before the request
                // runs.
                if (page == INITIAL_PAGE) {
                    AskOrderFragment.this.adapter.setEnableLoadMore(true);
                }

            }

            @Override
            public void onServerError(int errorCode, String errorMessage) {
                super.onServerError(errorCode, errorMessage);
                if (page == INITIAL_PAGE) {
                    xRecyclerView.refreshComplete();
                }
                // A 400 on the first page is shown as an empty list; any other server error, or a
                // 400 on a later page, ends paging.
                if (errorCode == 400 && page == INITIAL_PAGE) {
                    ViewUtil.INSTANCE.show(rl_error);
                    TextViewUtil.setText(tv_error, "暂无信息!");
                } else {
                    AskOrderFragment.this.adapter.loadMoreEnd();
                    AskOrderFragment.this.adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSuccess(XmqOrderReceive response) {
                super.onSuccess(response);
                List<XmqAskListModle> data = response.getData();
                // An empty first page clears the list and shows the empty message; page is not
                // incremented, so the next refresh asks for the first page again.
                if (data != null && page == INITIAL_PAGE && data.size() == 0) {
                    xRecyclerView.refreshComplete();
                    AskOrderFragment.this.adapter.replaceData(data);
                    ViewUtil.INSTANCE.show(rl_error);
                    TextViewUtil.setText(tv_error, "暂无信息!");
                    return;
                }
                if (page == INITIAL_PAGE) {
                    xRecyclerView.refreshComplete();
                    AskOrderFragment.this.adapter.replaceData(data);
                } else {
                    AskOrderFragment.this.adapter.addData(data);
                }
                // Paging continues only when the page held at least 10 items and the list still
                // has fewer than 1000. A page of 7 ends paging; a page of 10 after 990 rows makes
                // 1000 and also ends it.
                if (data != null && data.size() >= 10 && AskOrderFragment.this.adapter.getData().size() < 1000) {
                    AskOrderFragment.this.adapter.loadMoreComplete();
                } else {
                    AskOrderFragment.this.adapter.loadMoreEnd();
                    AskOrderFragment.this.adapter.notifyDataSetChanged();
                }
                ViewUtil.INSTANCE.hide(rl_error);
                // Incremented after every non-empty successful load, including the last page.
                page++;
            }
        });
    }

    public final void deleteOrder(int id, int position) {
        ApiRequests.cancelOrder(id, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                // If the shared loading dialog already exists, it is made non-cancelable before
                // being shown for the delete.
                if (loadingDialog != null) {
                    loadingDialog.setCancelable(false);
                }
                showLoading("");
            }

            @Override
            public void onSuccess(BaseModle response) {
                super.onSuccess(response);
                if (getContext() != null) {
                    ToastUtil.INSTANCE.show("删除成功!");
                    // Removes by the data index captured when the dialog opened; if that empties
                    // the list, the empty message is shown.
                    AskOrderFragment.this.adapter.getData().remove(position);
                    AskOrderFragment.this.adapter.notifyDataSetChanged();
                    if (AskOrderFragment.this.adapter.getData().size() == 0) {
                        ViewUtil.INSTANCE.show(rl_error);
                        TextViewUtil.setText(tv_error, "暂无信息!");
                    }
                }
            }
        });
    }

    public final void showDeleteDialog(final int id, final int position) {
        // This local dialog shadows the loadingDialog field; it is a separate confirmation dialog.
        ConfirmDialog loadingDialog = new ConfirmDialog(getActivity());
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessageGravity(Gravity.CENTER);
        loadingDialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        loadingDialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
        loadingDialog.setMessageColor(getResources().getColor(R.color.main_color));
        loadingDialog.setMessage("是否删除此订单？").setTitleText("操作提示!").setCancelText("取消").setConfirmText("确定");
        loadingDialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View view, CustomDialog loadingDialog) {
                // Confirming starts the delete request; cancel does nothing here.
                deleteOrder(id, position);
            }

            @Override
            public void onCancel(View view, CustomDialog loadingDialog) {

            }
        }).show();
    }

    /**
     * 支付
     */
    public final void requestPay(int position) {
        // Stored before the request so onPayResult can find the row later; getItem here takes the
        // data index.
        this.payPosition = position;
        XmqAskListModle item = this.adapter.getItem(position);
        // The item's money and id go to the server, which returns the signed parameters for the
        // pay request.
        ApiRequests.getXmqOrderInfo("畜牧圈-悬赏问答支付", item.getMoney(), item.getId(), new JsonResponseCallback<XmqOrderInfoReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // A failed request resets the pay state so the user can tap pay again.
                payPosition = -1;
                paying = false;
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                if (loadingDialog != null) {
                    loadingDialog.setCancelable(false);
                    loadingDialog.setCanceledOnTouchOutside(false);
                }
                showLoading("请求中...");
            }

            @Override
            public void onServerError(int errorCode, String errorMessage) {
                super.onServerError(errorCode, errorMessage);
                // State is reset and the server message shown only while attached to an activity.
                if (getActivity() != null) {
                    paying = false;
                    payPosition = -1;
                    ToastUtil.INSTANCE.show(errorMessage);
                    dismissLoading();
                }
            }

            @Override
            public void onSuccess(XmqOrderInfoReceive response) {
                super.onSuccess(response);
                // paying stays true after success; it is cleared only when the PayEvent reaches
                // onPayResult.
                if (wxApi != null) {
                    startWxPay(response.getData());
                }
            }
        });
    }


    /**
     * 启动微信支付
     */
    public void startWxPay(XmqOrderInfo o) {
        // The server-computed sign covers these values, so they are passed through exactly as
        // received.
        PayReq request = new PayReq();
        request.appId = o.getAppid();
        request.partnerId = o.getPartnerid();
        request.prepayId = o.getPrepayid();
        request.nonceStr = o.getNoncestr();
        request.timeStamp = o.getTimestamp();
        request.packageValue = o.getPackage_str();
        request.sign = o.getPaySign();
        request.extData = "app data";
        LogUtils.i("TAG", "=============================================" + o.getAppid());
        ToastUtil.INSTANCE.show("正在调起支付");
        // The result does not come back from this call; it arrives later as a PayEvent handled by
        // onPayResult.
        wxApi.sendReq(request);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player and cancels any request tagged with REQUEST_TAG_PAY when the fragment
        // is destroyed.
        mediaPlayer.release();
        RequestManager.getInstance().cancelTag(REQUEST_TAG_PAY);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops audio when the fragment leaves the screen and clears the row highlight to match.
        if (mediaPlayer!=null && mediaPlayer.isPlaying()) {
            playingPosition=-1;
            adapter.setPlayingPosition(playingPosition);
            adapter.notifyDataSetChanged();
            mediaPlayer.stop();
        }
    }
}
