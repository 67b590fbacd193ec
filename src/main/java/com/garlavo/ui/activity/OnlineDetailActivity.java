/*
 * Shows an online course's details. initParams reads the course id and the favorites-list position
 * from the Intent, registers with EventBus and requests the course info. A successful response
 * fills the image banner, the buy button label, the tab counts and the first tab. The fetched
 * detail model is shared state that later clicks read and that the favorite callbacks change, so
 * tabs, menu and buy do nothing until it arrives. Tab clicks swap one fragment into ll_content; on
 * destroy, a cancelled favorite is reported back with the list position.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.fragment.school.OnlineDetailFragment;
import com.garlavo.ui.fragment.school.OnlineKchCommentFragment;
import com.garlavo.ui.fragment.school.OnlineKchMenuFragment;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.OnlineDetailModle;
import com.garlavo.ui.modle.receive.KchOrderReceive;
import com.garlavo.ui.modle.receive.OnlineDetailReceive;
import com.garlavo.ui.widget.SlideToBottomScrollView;
import com.zhengsr.viewpagerlib.indicator.TransIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.ImageLoader2;
import app.util.LogUtils;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import com.zhengsr.viewpagerlib.bean.PageBean;

import com.zhengsr.viewpagerlib.callback.PageHelperListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.EventMessage;
import com.garlavo.ui.event.EventCode;
import event.RemoveEvent;

import com.garlavo.ui.widget.TrainPopWindow;

import org.greenrobot.eventbus.ThreadMode;

import click.ClickFilter;

/**
 * 在线课程详情
 */
public class OnlineDetailActivity extends BaseActivity {

    /**
     * Intent extra keys read in initParams; when an extra is absent its field stays -1.
     */
    public static final String ONLINE_ID_EXTRA = "onlint_id_extra";
    public static final String COLL_INDEX_EXTRA = "coll_index_extra";

    @BindView(R.id.loop_view)
    BannerViewPager banner;

    @BindView(R.id.btn_buy)
    Button btn_buy;

    @BindView(R.id.tv_detail)
    TextView tv_detail;

    @BindView(R.id.tv_kch)
    TextView tv_kch;

    @BindView(R.id.tv_comment)
    TextView tv_comment;

    @BindView(R.id.lsv)
    public SlideToBottomScrollView lsv;

    @BindView(R.id.bottom_trans_layout)
    TransIndicator transIndicator;

    @BindView(R.id.img_more)
    ImageView img_more;


    private PageBean bannerConfig;
    /**
     * Course model from getCourseInfo; null until the first successful response, which is why the
     * click handler and the fragment loaders check it first.
     */
    private OnlineDetailModle detail;
    /**
     * Banner image views indexed by their position in the image list, filled as the banner creates
     * pages and handed to ImageShowActivity; slots for pages not yet created stay null.
     */
    private ImageView[] indicatorIcons;
    /**
     * Built with 700 ms and checked before opening the image viewer; taps it reports as fast are
     * ignored.
     */
    private ClickFilter clickFilter = new ClickFilter(700L);

    /**
     * With collIndex at -1, onDestroy posts no removal event; onlineId at -1 is still sent in
     * requests.
     */
    private int onlineId = -1;
    private int collIndex = -1;
    /**
     * True only when the last successful favorite request was a cancel; a later successful
     * favorite sets it back to false.
     */
    private boolean favCancelled = false;

    /**
     * Gives other code access to the bottom-detecting scroll view; after the binding's unbind runs
     * this returns null.
     */
    public SlideToBottomScrollView getLsv() {
        return lsv;
    }

    /**
     * Fetches the course by onlineId. An error only shows a toast and leaves detail null, so the
     * banner, tab counts and fragment are not filled and this code never shows the buy button.
     */
    private void loadDetail() {
        ApiRequests.getCourseInfo(onlineId, new JsonResponseCallback<OnlineDetailReceive>() {
            @Override
            public void onServerError(int errorCode, String message) {
                super.onServerError(errorCode, message);
                // The response can arrive after the screen starts closing, so the toast is skipped
                // then.
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(message);
                }
            }

            @Override
            public void onSuccess(OnlineDetailReceive receive) {
                super.onSuccess(receive);
                // Both the response and its data must be non-null, otherwise nothing on screen
                // changes.
                if (receive != null && !isFinishing()) {
                    detail = receive.getData();
                    if (detail != null) {
                        initBanner();
                        ViewUtil.INSTANCE.show(btn_buy);
                        refreshBuyButton();
                        // Tab labels carry counts, e.g. 12 courseware items gives 目录(12) and 3
                        // evaluations gives 评价(3).
                        TextViewUtil.setText(tv_kch,"目录(" + detail.getCountCourseware() + ")");
                        TextViewUtil.setText(tv_comment,"评价(" + detail.getCountEvaluation() + ")");
                        // Opens the detail tab as the starting tab, which also colors tab 0 as
                        // selected.
                        showDetailFragment();
                    }
                }
            }
        });
    }

    /**
     * Feeds the image URL list to the banner with transIndicator as its indicator; it reads detail
     * and its image list without a null check.
     */
    private void initBanner() {
        bannerConfig = new PageBean.Builder<String>()
                .setDataObjects(detail.getImglist())
                .setIndicator(transIndicator)
                .builder();
        banner.setPageListener(bannerConfig, R.layout.loop_live_layout, new PageHelperListener<String>() {
            @Override
            public void getItemView(View view, final String url) {
                // Sized once, from the list length when the first page is created, and reused for
                // every later page.
                if (indicatorIcons == null) {
                    indicatorIcons = new ImageView[detail.getImglist().size()];
                }
                int index = 0;
                ImageView imageView = (ImageView) view.findViewById(R.id.loop_icon);
                // A page only receives its URL, so its position is found by scanning the list;
                // with a repeated URL the last match wins, and a URL not in the list falls back to
                // 0.
                for (int i = 0; i < detail.getImglist().size(); i++) {
                    if (detail.getImglist().get(i).equals(url)) {
                        index = i;
                    }
                }
                indicatorIcons[index] = imageView;
                ImageLoader2.loadUrl(url, imageView);
                final int position = index;

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickFilter.isFastClick()) {
                            return;
                        }
                        // The viewer gets the whole list, the collected views and the tapped
                        // position, e.g. tapping the second of three images passes position 1.
                        String[] array = detail.getImglist().toArray(new String[detail.getImglist().size()]);
                        ImageShowActivity.launch(OnlineDetailActivity.this, indicatorIcons, array, position);
                    }
                });
            }
        });
        // One image hides the indicator and stops auto-scrolling; any other count, including zero,
        // starts it.
        if (detail.getImglist().size() == 1) {
            ViewUtil.INSTANCE.hide(transIndicator);
            banner.stopAnim();
        } else {
            banner.startAnim();
        }
    }

    /**
     * Runs on the main thread because it changes btn_buy. Only event code PAY_KCH_OK is handled
     * here, and it must match the code the sender posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(EventMessage msg) {
        // 支付成功
        if (msg.getCode() == EventCode.PAY_KCH_OK) {
            TextViewUtil.setText(btn_buy,"支付成功!");
        }
    }

    /**
     * Label follows isBuy, then isEvaluation: 0 gives 购买课程; any other isBuy with isEvaluation 0
     * gives 评价, otherwise 已评价.
     */
    private void refreshBuyButton() {
        if (detail.getIsBuy() == 0) { // 未购买
            TextViewUtil.setText(btn_buy,"购买课程");
        } else { // 已购买
            if (detail.getIsEvaluation() == 0) { // 未评价
                TextViewUtil.setText(btn_buy,"评价");
            } else { // 已评价
                TextViewUtil.setText(btn_buy,"已评价");
            }
        }
    }

    /**
     * Colors the chosen tab label main_color and the other two gray: 0 is detail, 1 the catalog, 2
     * comments; any other index changes nothing.
     */
    private void selectTab(int index) {
        switch (index) {
            case 0:
                ViewUtil.INSTANCE.setTextColorRes(tv_detail, R.color.main_color);
                ViewUtil.INSTANCE.setTextColorRes(tv_kch, R.color.text_gray3);
                ViewUtil.INSTANCE.setTextColorRes(tv_comment, R.color.text_gray3);
                break;

            case 1:
                ViewUtil.INSTANCE.setTextColorRes(tv_detail, R.color.text_gray3);
                ViewUtil.INSTANCE.setTextColorRes(tv_kch, R.color.main_color);
                ViewUtil.INSTANCE.setTextColorRes(tv_comment, R.color.text_gray3);
                break;

            case 2:
                ViewUtil.INSTANCE.setTextColorRes(tv_detail, R.color.text_gray3);
                ViewUtil.INSTANCE.setTextColorRes(tv_kch, R.color.text_gray3);
                ViewUtil.INSTANCE.setTextColorRes(tv_comment, R.color.main_color);
                break;
        }
    }

    /**
     * Each show-fragment method loads into the same ll_content container and returns silently
     * while detail is null; the comment tab receives only the course id.
     */
    private void showCommentFragment() {
        if (detail != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("extra_online_comment_id", onlineId);
            getFragmentHelper().loadFragment(R.id.ll_content, null, OnlineKchCommentFragment.class, bundle);
            selectTab(2);
        }
    }

    private void showDetailFragment() {
        if (detail != null) {
            Bundle bundle = new Bundle();
            // The detail tab receives the whole model as a Serializable, so OnlineDetailModle has
            // to stay serializable.
            bundle.putSerializable("extra_train", detail);
            getFragmentHelper().loadFragment(R.id.ll_content, null, OnlineDetailFragment.class, bundle);
            selectTab(0);
        }
    }

    /**
     * Pop-up anchored under img_more, built with the current favorite flag. Collection toggles on
     * isFav: 0 sends favoriteCourse, any other value sends cancelOrgFavorite.
     */
    private void showMoreMenu() {
        TrainPopWindow dialog = new TrainPopWindow(this, detail.getIsFav());
        dialog.setOnItemClickListener(new TrainPopWindow.OnItemClickListener() {
            @Override
            public void onClickCollection() {
                if (detail.getIsFav() == 0) { // 未收藏
                    ApiRequests.favoriteCourse(onlineId, new JsonResponseCallback<BaseModle>() {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            dismissLoading();
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            // The loading dialog spans the request: shown in onStart and dismissed
                            // in onFinish.
                            showLoading("");
                        }

                        @Override
                        public void onServerError(int errorCode, String message) {
                            super.onServerError(errorCode, message);
                            if (!isFinishing()) {
                                ToastUtil.INSTANCE.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(BaseModle baseModle) {
                            super.onSuccess(baseModle);
                            if (!isFinishing()) {
                                // isFav changes only on success, so the next tap sends the
                                // opposite request, and favCancelled records the latest outcome
                                // for onDestroy.
                                favCancelled = false;
                                ToastUtil.INSTANCE.show("收藏成功!");
                                detail.setIsFav(1);
                            }
                        }
                    });
                } else { // 已收藏
                    ApiRequests.cancelOrgFavorite(onlineId, new JsonResponseCallback<BaseModle>() {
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
                        public void onServerError(int errorCode, String message) {
                            super.onServerError(errorCode, message);
                            if (!isFinishing()) {
                                ToastUtil.INSTANCE.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(BaseModle baseModle) {
                            super.onSuccess(baseModle);
                            if (!isFinishing()) {
                                favCancelled = true;
                                ToastUtil.INSTANCE.show("取消成功!");
                                detail.setIsFav(0);
                            }
                        }
                    });
                }
            }

            @Override
            public void onClickShare() {
                // Share text uses the course name and the organization's text; the image is the
                // first in the list or an empty string when the list is empty.
                checkPermissionAndShare(OnlineDetailActivity.this, "在线课程：" + detail.getCourse_name(), detail.getOrginfo().getOrg_contents(), detail.getImglist().isEmpty() ? "" : detail.getImglist().get(0), detail.getShare_url());
            }
        });
        dialog.showPopupWindow(img_more);
    }

    /**
     * The catalog tab receives both the model and the course id.
     */
    private void showMenuFragment() {
        if (detail != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_online_list", detail);
            bundle.putInt("extra_online_id", onlineId);
            getFragmentHelper().loadFragment(R.id.ll_content, null, OnlineKchMenuFragment.class, bundle);
            selectTab(1);
        }
    }

    /**
     * Opens MyContentActivity with the online-comment type and this course id.
     */
    private void openMyContent() {
        Intent intent = new Intent(this, MyContentActivity.class);
        intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_ONLINE_COMMENT);
        intent.putExtra(MyContentActivity.EXTRA_ID, onlineId);
        startActivity(intent);
    }

    /**
     * Requests a payment order and opens KchOrderDetailActivity with the returned order id. The
     * caller disables the buy button first, and onFinish turns it back on.
     */
    private void createOrder() {
        ApiRequests.getCoursePay(onlineId, new JsonResponseCallback<KchOrderReceive>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                btn_buy.setClickable(true);
                btn_buy.setEnabled(true);
            }

            @Override
            public void onStart() {
                super.onStart();
                // The existing loading dialog is made non-cancelable before it is shown, so the
                // user cannot dismiss it by touching outside it or pressing back during the order
                // request.
                if (loadingDialog != null) {
                    loadingDialog.setCanceledOnTouchOutside(false);
                    loadingDialog.setCancelable(false);
                }
                showLoading("");
            }

            @Override
            public void onServerError(int errorCode, String message) {
                super.onServerError(errorCode, message);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(message);
                }
            }

            @Override
            public void onSuccess(KchOrderReceive receive) {
                super.onSuccess(receive);
                if (!isFinishing() && receive != null) {
                    Intent intent = new Intent(OnlineDetailActivity.this, KchOrderDetailActivity.class);
                    intent.putExtra("kch_order_id_extra", receive.getData().getId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * One handler for all five bound clicks; each tab click reloads its fragment even when that
     * tab is already shown.
     */
    @OnClick({R.id.btn_buy, R.id.rl_detail, R.id.rl_kch, R.id.rl_comment, R.id.img_more})
    public void curriculumDetailAction(View v) {
        switch (v.getId()) {

            case R.id.btn_buy:
                if (detail == null) {
                    return;
                }
                // An empty token is treated as logged out, and nothing is sent.
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    return;
                }
                if (detail.getIsBuy() == 0) { // 未购买
                    // Disabled before the request so repeated taps cannot start more orders while
                    // one is running.
                    btn_buy.setClickable(false);
                    btn_buy.setEnabled(false);
                    createOrder();
                } else { // 已购买
                    // Bought and already evaluated leaves the tap with no effect.
                    if (detail.getIsEvaluation() == 0) { // 未评价
                        openMyContent();
                    }
                }
                break;

            case R.id.rl_detail:
                showDetailFragment();
                break;

            case R.id.rl_kch:
                showMenuFragment();
                break;

            case R.id.rl_comment:
                showCommentFragment();
                break;

            case R.id.img_more:
                if (detail != null) {
                    showMoreMenu();
                }
                break;
        }
    }

    /**
     * Posts COLL_KCH_CANCEL carrying the list position only when a cancel succeeded and a position
     * was passed in, e.g. position 4 lets a subscriber drop that row. Unregistering afterwards
     * balances the register in initParams.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消收藏后通知收藏列表移除该项
        if (collIndex != -1 && favCancelled) {
            RemoveEvent removeEvent = new RemoveEvent();
            removeEvent.setPosition(collIndex);
            EventMessage msg = new EventMessage<>(EventCode.COLL_KCH_CANCEL, removeEvent);
            EventBus.getDefault().post(msg);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_online_detail;
    }

    @Override
    public void initParams() {
        super.initParams();
        // Registered before the request, so PAY_KCH_OK is received from here on.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            onlineId = getIntent().getIntExtra(ONLINE_ID_EXTRA, -1);
            collIndex = getIntent().getIntExtra(COLL_INDEX_EXTRA, -1);
        }
        LogUtils.d("TAG", "item位置：" + collIndex);
        loadDetail();
    }
}
