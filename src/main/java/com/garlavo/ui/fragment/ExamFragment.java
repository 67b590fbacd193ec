/*
 * Runs the exam home screen. It loads exam index data and fills in the question, outline and
 * knowledge-point counts. It also shows an optional banner carousel and an optional WeChat
 * contact, and changes the top bar's look as the page scrolls. Every tap on a feature entry goes
 * through examClick. That method first requires a stored token, otherwise showing the shared login
 * prompt, and then opens a MyContentActivity variant or a dialog. The mock-exam entry chooses a
 * profile request by the stored user role. A successful response opens the mock-exam dialog, and
 * "not logged in" server errors reuse the login prompt. bannerActive records whether onPause
 * stopped the carousel.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.activity.CompanyDetailActivity;
import com.garlavo.ui.activity.ExamMainActivity;
import com.garlavo.ui.activity.ExamMyErrorBankPractiseActivity;
import com.garlavo.ui.activity.HunterHostActivity;
import com.garlavo.ui.activity.JobDetailActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.MyX5WebActivity;
import com.garlavo.ui.activity.NewsWebActivity;
import com.garlavo.ui.activity.XumuLiveListActivity;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.app.ui.dialog.ImitateExamDialog;
import com.app.ui.dialog.ImitateExamRankDialog;
import com.app.ui.dialog.WxConsultDialog;
import com.garlavo.ui.modle.Ad;
import com.garlavo.ui.modle.receive.ExamIndexReceive;
import com.garlavo.ui.modle.receive.HrMeReceive;
import com.garlavo.ui.modle.receive.UserInfoReceive;
import com.zhengsr.viewpagerlib.indicator.TransIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import api.ApiRequests;
import api.JsonResponseCallback;
import app.util.ClipboardUtil;
import app.util.ImageLoader2;
import app.util.PackageUtils;
import app.util.PreferenceStore;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;
import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.garlavo.ui.business.LoginNavigator;
import com.sd.lib.http.RequestManager;

import java.util.ArrayList;

public class ExamFragment extends BaseFragment {
    @BindView(R.id.imgTop)
    ImageView imgTop;
    @BindView(R.id.img_into_wx)
    ImageView img_into_wx;
    @BindView(R.id.tv_tiku)
    TextView tv_tiku;
    @BindView(R.id.tv_dagang)
    TextView tv_dagang;
    @BindView(R.id.tv_ponit)
    TextView tv_ponit;

    @BindView(R.id.tv_wxq)
    TextView tv_wxq;
    @BindView(R.id.sv)
    NestedScrollView sv;
    @BindView(R.id.rvTop)
    RelativeLayout rvTop;

    @BindView(R.id.img_search)
    ImageView imgSearch;


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.fm)
    FrameLayout fm;

    @BindView(R.id.loop_view)
    BannerViewPager banner;
    @BindView(R.id.bottom_trans_layout)
    TransIndicator transIndicator;
    public PageBean bannerConfig;
    /**
     * Starts true and is set again by loadBanners. onPause clears it so that onResume knows the
     * animation was stopped.
     */
    public boolean bannerActive = true;
    /**
     * Stays empty until the exam index returns a non-empty WeChat id. The WeChat icon's click
     * handler does nothing while it is empty.
     */
    public String weixin = "";
    /**
     * Built on the first icon tap with the weixin value at that moment, and reused afterwards. A
     * later change to weixin is not passed into an existing dialog.
     */
    public WxConsultDialog wechatDialog;
    /**
     * Set true by the success callbacks of both requestHrMe and requestUserInfo.
     */
    public boolean dataLoaded = false;

    /**
     * Profile request for role 1. showLoading here is paired with dismissLoading in onFinish,
     * which runs whatever the outcome. A non-null response received while still attached opens the
     * mock-exam dialog.
     */
    public final void requestHrMe() {
        showLoading("");
        ApiRequests.getCorporateInfo(new JsonResponseCallback<HrMeReceive>() {

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onServerError(int code, String message) {
                super.onServerError(code, message);
                try {
                    // Because && binds tighter than ||, this reads as (code 400 and the first
                    // phrase) or (the second phrase with any code). Any other error is shown as a
                    // toast. The try block swallows exceptions, such as the NullPointerException
                    // that contains throws on a null message.
                    if (code == 400 && message.contains("没有登录") || message.contains("请登录后再进行操作！")) {
                        showLoginPrompt();
                    } else {
                        ToastUtil.INSTANCE.show(message);
                    }
                } catch (Exception x) {

                }
            }

            @Override
            public void onSuccess(HrMeReceive entity) {
                super.onSuccess(entity);
                // A detached fragment has no activity, so the dialog is skipped rather than built
                // on a null context.
                if (entity == null || getActivity() == null) {
                    return;
                }

                dataLoaded = true;
                showImitateExamDialog();
            }

        });
    }

    /**
     * Called once, at the end of initListener, after all views are bound. It has no loading
     * indicator and no error override here.
     */
    public final void loadExamIndex() {
        ApiRequests.getExamIndexList(new JsonResponseCallback<ExamIndexReceive>() {
            @Override
            public void onSuccess(ExamIndexReceive examIndexReceive) {
                super.onSuccess(examIndexReceive);
                // Returns before any view change when detached or when data is missing. The count
                // views then keep their state from the layout.
                if (getActivity() == null || examIndexReceive.getData() == null) {
                    return;
                }
                ViewUtil helper = ViewUtil.INSTANCE;
                helper.show(tv_tiku);
                helper.show(tv_dagang);
                helper.show(tv_ponit);
                // For example, a totalquestion of 1200 gives "共1200题". The knowledge-point line
                // below follows the same pattern.
                TextViewUtil.setText(tv_tiku, "共" + examIndexReceive.getData().getTotalquestion() + "题");
                TextViewUtil.setText(tv_dagang, examIndexReceive.getData().getOutline());
                TextViewUtil.setText(tv_ponit, "共" + examIndexReceive.getData().getTotalknowledge() + "知识点");
                // The carousel replaces the static top image only when at least one ad arrives.
                // With a null or empty list, imgTop stays visible and fm is left unchanged.
                if (examIndexReceive.getData().getBanner() != null && examIndexReceive.getData().getBanner().size() > 0) {
                    helper.hide(imgTop);
                    helper.show(fm);
                    loadBanners(examIndexReceive.getData().getBanner());
                }
                if (!TextUtils.isEmpty(examIndexReceive.getData().getWeixin())) {
                    weixin = examIndexReceive.getData().getWeixin();
                    helper.show(img_into_wx);
                    // Attached only when a WeChat id is present. On each tap it copies the current
                    // weixin value to the clipboard.
                    tv_wxq.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            ClipboardUtil.copy(getActivity(), weixin);
                            ToastUtil.INSTANCE.show("微信号复制成功");
                        }
                    });
                }
            }
        });
    }

    /**
     * Profile request for role 2. The "111" tag links this request to the cancelTag call in
     * onDestroy, so it is cancelled if still pending when the fragment is destroyed.
     */
    public final void requestUserInfo() {
        showLoading("");
        String tag = "111";
        ApiRequests.getUserInfo(tag, new JsonResponseCallback<UserInfoReceive>() {

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onServerError(int code, String message) {
                super.onServerError(code, message);
                try {
                    if (code == 400 && message.contains("没有登录") || message.contains("请登录后再进行操作！")) {
                        showLoginPrompt();
                    } else {
                        ToastUtil.INSTANCE.show(message);
                    }
                } catch (Exception x) {

                }
            }

            @Override
            public void onSuccess(UserInfoReceive entity) {
                super.onSuccess(entity);
                if (entity == null || getActivity() == null) {
                    return;
                }

                dataLoaded = true;

                showImitateExamDialog();
            }

        });
    }

    /**
     * Builds a fresh PageBean from the ad list and the indicator, and binds each page with
     * loop_layout_new2. The page binder loads the ad image and installs a click router. The method
     * then marks the carousel active and starts auto-scrolling.
     */
    public final void loadBanners(ArrayList<Ad> banners) {
        bannerConfig = new PageBean.Builder<>()
                .setDataObjects(banners)
                .setIndicator(transIndicator)
                .builder();
        banner.setPageListener(bannerConfig, R.layout.loop_layout_new2, new PageHelperListener<Ad>() {
            @Override
            public void getItemView(View itemView, final Ad ad) {
                ImageView image = (ImageView) itemView.findViewById(R.id.loop_icon);
                ImageLoader2.loadUrl(ad.getImg_path(), image);
                image.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {


                        // The title picks the destination, checked top to bottom, and the first
                        // match wins. A title containing both "企业" and "职位" therefore opens the
                        // company page. For the id cases, the title is split on "-" and only
                        // element 1 is used. "新闻-42" passes "42", "职位-7-8" passes "7", and a title
                        // without a dash does nothing.
                        if (ad.getTitle() != null && ad.getTitle().contains("新闻")) {
                            /* 跳转到新闻 */
                            if (ad.getTitle().split("-").length > 1) {
                                // Passed as a String extra. No numeric check is made here.
                                String news_id = ad.getTitle().split("-")[1];
                                Intent dIntent = new Intent(getActivity(), NewsWebActivity.class);
                                dIntent.putExtra("news_id", news_id);
                                startActivity(dIntent);
                            }

                        } else if (ad.getTitle() != null && ad.getTitle().equals("猎头服务")) {
                            /* 跳转到猎头服务 */
                            Intent dIntent = new Intent(getActivity(), HunterHostActivity.class);
                            // This branch needs an exact title match, unlike the contains checks
                            // around it.
                            startActivity(dIntent);
                        } else if (ad.getTitle() != null && ad.getTitle().contains("企业")) {
                            /* 跳转到企业 */
                            if (ad.getTitle().split("-").length > 1) {
                                String company_id = ad.getTitle().split("-")[1];
                                Intent dIntent = new Intent(getActivity(), CompanyDetailActivity.class);
                                dIntent.putExtra("company_id_extra", company_id);
                                startActivity(dIntent);
                            }

                        } else if (ad.getTitle() != null && ad.getTitle().contains("职位")) {
                            /* 跳转到职位 */
                            if (ad.getTitle().split("-").length > 1) {
                                String job_ids = ad.getTitle().split("-")[1];
                                Intent dIntent = new Intent(getActivity(), JobDetailActivity.class);
                                dIntent.putExtra("job_ids", job_ids);
                                startActivity(dIntent);
                            }
                        } else if (ad.getTitle() != null && ad.getTitle().contains("直播")) {
                            /* 跳转到直播列表 */
                            Intent dIntent = new Intent(getActivity(), XumuLiveListActivity.class);
                            startActivity(dIntent);
                        } else if (ad.getTitle() != null && ad.getTitle().contains("执业兽医考试")) {
                            /* 跳转执业兽医考试刷题 */
                            Intent dIntent = new Intent(getActivity(), ExamMainActivity.class);
                            startActivity(dIntent);
                        } else if (!TextUtils.isEmpty(ad.getImg_url())) {

                            // Reached when the title is null or matched no rule. It opens img_url
                            // in the web activity, and if img_url is also empty the tap does
                            // nothing.
                            Intent shopUrl = new Intent(getActivity(), MyX5WebActivity.class);
                            shopUrl.putExtra("X5_web_url", ad.getImg_url());
                            startActivity(shopUrl);
                        }
                    }
                });
            }
        });
        // Re-arms the flag so that onPause and onResume can stop and restart this newly bound
        // carousel.
        bannerActive = true;
        banner.startAnim();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_exam;
    }

    @Override
    public boolean isTranslucent() {/* 状态栏透明 */
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    public ImitateExamDialog imitateExamDialog;
    public ImitateExamRankDialog actDialog;

    /**
     * If no dialog exists, or the existing one is currently showing, a new dialog is created and
     * shown. Only a dialog that exists and is hidden gets shown again.
     */
    public final void showImitateExamDialog() {

        if (imitateExamDialog == null || imitateExamDialog.isShowing()) {
            imitateExamDialog = new ImitateExamDialog(getActivity());
            imitateExamDialog.setCanceledOnTouchOutside(true);
            imitateExamDialog.setCancelable(true);
            imitateExamDialog.show();
        } else {
            imitateExamDialog.show();
        }
    }

    /**
     * Built on first use and kept for the fragment's lifetime, so every login-required path shares
     * one dialog.
     */
    public ConfirmDialog loginPromptDialog;

    /**
     * The first call builds a non-cancelable dialog whose confirm action opens login, and shows
     * it. Later calls show it only when hidden, so repeated failures never stack prompts.
     */
    public final void showLoginPrompt() {

        if (loginPromptDialog == null) {
            loginPromptDialog = new ConfirmDialog(getActivity());
            loginPromptDialog.setCanceledOnTouchOutside(false);
            loginPromptDialog.setCancelable(false);
            loginPromptDialog.setMessageGravity(Gravity.CENTER);
            loginPromptDialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
            loginPromptDialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
            loginPromptDialog.setTitleColor(getResources().getColor(R.color.main_color));
            loginPromptDialog.setMessage("您还未登录,是否去登录?")
                    .setTitleText("操作提示!").setCancelText("再看看").setConfirmText("去登陆");
            loginPromptDialog.setListener(new CustomDialog.CustomListener() {
                @Override
                public void onConfirm(View v, CustomDialog dlg) {
                    LoginNavigator.toLogin(getContext());
                }

                @Override
                public void onCancel(View v, CustomDialog dlg) {

                }
            }).show();
        } else {
            if (!loginPromptDialog.isShowing()) {
                loginPromptDialog.show();
            }
        }
    }

    /**
     * All listed views reach this method through the binding's click forwarders. The token check
     * runs before the switch, so without a token every entry, including search, only shows the
     * login prompt.
     */
    @OnClick({R.id.img_search, R.id.tv_into_exam_true, R.id.tv_into_moni, R.id.ll_top1, R.id.ll_top2, R.id.ll_top3, R.id.ll_top4, R.id.ll_top5, R.id.ll_top6, R.id.ll_top7, R.id.img_act})
    public void examClick(View view) {
        if (TextUtils.isEmpty(ApiRequests.getToken())) {
            showLoginPrompt();
            return;
        }
        switch (view.getId()) {
            case R.id.img_search:
                Intent i1 = new Intent(getActivity(), MyContentActivity.class);
                i1.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_EXAM_SEARCH);
                startActivity(i1);
                break;
            case R.id.tv_into_exam_true:
                Intent i0 = new Intent(getActivity(), MyContentActivity.class);
                i0.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_PAST_YEARS_TRUE_QUESTION);
                startActivity(i0);
                break;
            case R.id.tv_into_moni:
                /* 0: 未登录 1: 企业 2: 个人 */
                int userRole = PreferenceStore.getInstance().getInt2("user_role", 0);
                if (userRole == 0) {
                    showLoginPrompt();
                }
                if (userRole == 1) {
                    requestHrMe();
                }
                if (userRole == 2) {
                    requestUserInfo();
                }
                break;
            case R.id.ll_top1:
                Intent i5 = new Intent(getActivity(), MyContentActivity.class);
                i5.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_EXAM_BANK);
                startActivity(i5);
                break;
            case R.id.ll_top2:
                Intent i6 = new Intent(getActivity(), MyContentActivity.class);
                i6.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_EXAM_OUTLINE);
                startActivity(i6);
                break;
            case R.id.ll_top3:
                Intent i7 = new Intent(getActivity(), MyContentActivity.class);
                i7.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_EXAM_KNOWLEDGE);
                startActivity(i7);
                break;
            case R.id.ll_top4:
                Intent i8 = new Intent(getActivity(), MyContentActivity.class);
                i8.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_EXAM_NOTE);
                startActivity(i8);
                break;
            case R.id.ll_top5:
                Intent i9 = new Intent(getActivity(), MyContentActivity.class);
                i9.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_EXAM_COLLECT);
                startActivity(i9);
                break;
            case R.id.ll_top6:
                openActivity(ExamMyErrorBankPractiseActivity.class);
                break;
            case R.id.ll_top7:
                Intent i10 = new Intent(getActivity(), MyContentActivity.class);
                i10.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_EXAM_SCORE_GUESS);
                startActivity(i10);
                break;
            case R.id.img_act:
                // Uses the same create-or-reshow rule as showImitateExamDialog, applied to the
                // rank dialog.
                if (actDialog == null || actDialog.isShowing()) {
                    actDialog = new ImitateExamRankDialog(getActivity());
                    actDialog.setCanceledOnTouchOutside(true);
                    actDialog.setCancelable(true);
                    actDialog.show();
                } else {
                    actDialog.show();
                }
                break;
        }
    }


    /**
     * Order matters: the status-bar spacer and listeners are set up first, and loadExamIndex runs
     * last. Its callback can then fill views that are already bound.
     */
    @Override
    public void initListener() {
        super.initListener();
        // translucent comes from the base fragment. When it is set, viewTop is sized to the status
        // bar height so the top bar sits below the status bar.
        if (translucent) {/* 状态栏透明 */
            //设置状态栏高度
            ViewUtil.INSTANCE.setHeight(viewTop, ViewUtil.INSTANCE.getStatusBarHeight(getContext()));
        }
        img_into_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(weixin)) {
                    return;
                }
                // Checks for the WeChat package. A false result shows an install toast instead of
                // the dialog.
                boolean isExited = PackageUtils.hasPermission(getActivity(), "com.tencent.mm");

                if (!isExited) {
                    ToastUtil.INSTANCE.show("请安装微信客户端!");
                } else {
                    if (wechatDialog == null) {

                        wechatDialog = new WxConsultDialog(getActivity(), weixin);
                        wechatDialog.setCanceledOnTouchOutside(true);
                        wechatDialog.setCancelable(true);
                    }
                    if (!wechatDialog.isShowing()) {
                        wechatDialog.show();
                    }
                }
            }
        });
        sv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Above 130 px of vertical scroll, the bar becomes solid white with black icons
                // and a visible title. For example, scrollY 131 gives the white bar, while 130 or
                // less gives a transparent bar, white icons and a hidden title.
                if (scrollY > 130) {
                    ViewUtil.INSTANCE.show(tvTitle);
                    rvTop.setBackgroundColor(getResources().getColor(R.color.white));
                    img_into_wx.setColorFilter(Color.BLACK);
                    imgSearch.setColorFilter(Color.BLACK);
                    viewTop.setBackgroundColor(Color.WHITE);
                } else {
                    ViewUtil.INSTANCE.hide(tvTitle);
                    rvTop.setBackgroundColor(getResources().getColor(R.color.transparent));
                    img_into_wx.setColorFilter(Color.WHITE);
                    imgSearch.setColorFilter(Color.WHITE);
                    viewTop.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });
        loadExamIndex();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any still-pending request sent under the tag used by requestUserInfo.
        RequestManager.getInstance().cancelTag("111");
    }

    @Override
    public void onPause() {
        super.onPause();
        bannerActive = false;
        // The null check is needed because the binding's unbind sets banner to null.
        if (banner != null) {
            banner.stopAnim();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The animation restarts only after onPause has stopped it. The first resume after
        // loadBanners leaves the running carousel alone.
        if (!bannerActive) {
            if (banner != null) {
                banner.startAnim();
                bannerActive = false;
            }
        }
    }
}
