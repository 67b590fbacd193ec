/*
 * Exam home screen: initListener2 wires the header, the WeChat icon and the scroll listener, then
 * calls loadExamIndex, whose response fills the question and knowledge counts, the outline text,
 * the banner and the WeChat number. Feature clicks first check for a login token and show a login
 * prompt without one; each feature then opens its own activity or dialog. The bottom tabs animate
 * their icon and, for tabs 1 to 4, post an EventBus message and finish this screen. bannerRunning
 * is shared by setBannerList, onPause and onResume to stop the banner animation and start it
 * again.
 */
package com.garlavo.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.app.ui.dialog.WxConsultDialog;
import com.app.ui.dialog.ImitateExamDialog;
import com.app.ui.dialog.ImitateExamRankDialog;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.Ad;
import com.garlavo.ui.modle.receive.ExamIndexReceive;
import com.garlavo.ui.view.BottomeLogoView;
import com.zhengsr.viewpagerlib.indicator.TransIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;
import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;

import java.util.ArrayList;

import api.ApiRequests;
import api.JsonResponseCallback;
import app.util.ClipboardUtil;
import app.util.ImageLoader2;
import app.util.PackageUtils;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;
import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;
import com.garlavo.ui.business.LoginNavigator;
import org.greenrobot.eventbus.EventBus;

/**
 * 考试主页
 */
public class ExamMainActivity extends BaseActivity {


    /**
     * Read by onResume to decide whether banner.startAnim() is called again.
     */
    public boolean bannerRunning = true;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.sv)
    NestedScrollView sv;
    /**
     * 头部背景切换
     */
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.rvTop)
    RelativeLayout rvTop;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Shown until the index response carries a non-empty banner list, which hides it.
     */
    @BindView(R.id.imgTop)
    ImageView imgTop;
    /**
     * 进群
     */
    @BindView(R.id.img_into_wx)
    ImageView img_into_wx;
    /**
     * 微信号
     */
    public String weixinNumber = "";
    /**
     * Built on the first WeChat icon tap and reused after that, so it keeps the number that
     * weixinNumber held at that moment.
     */
    public WxConsultDialog weixinDialog;
    /**
     * 题库、大纲、考点
     */
    @BindView(R.id.tv_tiku)
    TextView tv_tiku;
    @BindView(R.id.tv_dagang)
    TextView tv_dagang;
    @BindView(R.id.tv_ponit)
    TextView tv_ponit;
    /**
     * 广告轮播
     */
    public PageBean bannerAdapter;
    @BindView(R.id.loop_view)
    BannerViewPager banner;
    @BindView(R.id.bottom_trans_layout)
    TransIndicator transIndicator;

    /**
     * 模拟考试选择框
     */
    public ImitateExamDialog moniDialog;
    /**
     * 排行榜
     */
    public ImitateExamRankDialog actDialog;
    @BindView(R.id.logo_view)
    BottomeLogoView logoView;

    /**
     * Container of the banner pager; it becomes visible only when the index response has at least
     * one banner.
     */
    @BindView(R.id.fm)
    FrameLayout fm;
    /**
     * Gets its copy listener only once a non-empty WeChat number has arrived; before that, tapping
     * it does nothing here.
     */
    @BindView(R.id.tv_wxq)
    TextView tv_wxq;
    @BindView(R.id.img_search)
    ImageView imgSearch;


    //-------------------------------------------底部导航---------------------------------------------

    /**
     * tab布局列表
     */
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.layout4)
    LinearLayout layout4;
    @BindView(R.id.layout5)
    LinearLayout layout5;
    /**
     * Filled in initData in the same order as tabIcons, so one index names both a tab's layout and
     * its icon.
     */
    public ArrayList<View> tabLayouts;
    /**
     * tab图标imageView布局列表
     */
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.chat_img)
    ImageView chat_img;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.img5)
    ImageView img5;
    public ArrayList<View> tabIcons;


    /**
     * 点击图标的缩小比例
     */
    public float scaleFactor = 0.85f;
    /**
     * -1 means no tab has been selected yet; switchTabSelection skips clearing when given a
     * negative from-index.
     */
    public int selectedIndex = -1;

//-------------------------------------------点击事件---------------------------------------------


    /**
     * 登录提示对话框
     */
    public ConfirmDialog loginDialog;


    /**
     * Builds the prompt on the first call and only shows it again on later calls. It cannot be
     * dismissed by back or outside touch, so the user must pick one of the two buttons.
     */
    public final void showLoginDialog() {
        if (loginDialog == null) {
            loginDialog = new ConfirmDialog(this);
            loginDialog.setCanceledOnTouchOutside(false);
            loginDialog.setCancelable(false);
            loginDialog.setMessageGravity(Gravity.CENTER);
            loginDialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
            loginDialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
            loginDialog.setMessageColor(getResources().getColor(R.color.main_color));
            loginDialog.setMessage("您还未登录,是否去登录?").
                    setTitleText("操作提示!").
                    setCancelText("再看看").
                    setConfirmText("去登陆");
            loginDialog.setListener(new CustomDialog.CustomListener() {
                @Override
                public void onConfirm(View view, CustomDialog dialog) {
                    // Confirm opens the login flow; cancel only closes the dialog, because the
                    // listener's onCancel body is empty.
                    LoginNavigator.toLogin(ExamMainActivity.this);
                }

                @Override
                public void onCancel(View view, CustomDialog dialog) {
                }
            }).show();
        } else {
            // Guards against calling show a second time on a dialog that is already on screen.
            if (!loginDialog.isShowing()) {
                loginDialog.show();
            }
        }

    }

    /**
     * One handler serves every feature entry, including search, so all of them share the login
     * check below.
     */
    @OnClick({R.id.img_act, R.id.ll_top1, R.id.ll_top2, R.id.ll_top3, R.id.ll_top4, R.id.ll_top5, R.id.ll_top6, R.id.ll_top7, R.id.tv_into_moni, R.id.tv_into_exam_true,R.id.img_search})
    public void examClick(View v) {
        // With no token, the prompt is shown and none of the cases run, so no feature can be
        // opened while logged out.
        if (TextUtils.isEmpty(ApiRequests.getToken())) {
            showLoginDialog();
            return;
        }
        switch (v.getId()) {
            case R.id.img_act:
                // A dialog that was created earlier and is now hidden is shown again; in every
                // other case a new dialog is built and shown.
                if (actDialog != null && actDialog.isShowing() == false) {
                    actDialog.show();
                } else {
                    actDialog = new ImitateExamRankDialog(this);
                    actDialog.setCanceledOnTouchOutside(true);
                    actDialog.setCancelable(true);
                    actDialog.show();
                }
                break;
            //快速记忆题库
            case R.id.ll_top1:
                // Most entries open the same MyContentActivity and differ only in the EXTRA_TYPE
                // value they pass.
                Intent it=new Intent(this,MyContentActivity.class);
                it.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_EXAM_BANK);
                startActivity(it);
                break;
            //考试大纲
            case R.id.ll_top2:
                Intent it2=new Intent(this,MyContentActivity.class);
                it2.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_EXAM_OUTLINE);
                startActivity(it2);
                break;
            //考试知识点
            case R.id.ll_top3:
                Intent it3=new Intent(this,MyContentActivity.class);
                it3.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_EXAM_KNOWLEDGE);
                startActivity(it3);
                break;
            //我的笔记
            case R.id.ll_top4:
                Intent it4=new Intent(this,MyContentActivity.class);
                it4.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_EXAM_NOTE);
                startActivity(it4);
                break;
            //收藏夹
            case R.id.ll_top5:
                Intent it5=new Intent(this,MyContentActivity.class);
                it5.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_EXAM_COLLECT);
                startActivity(it5);
                break;
            //错题本
            case R.id.ll_top6:
                // The error bank is the only list entry that opens its own activity instead of
                // MyContentActivity.
                openActivity(ExamMyErrorBankPractiseActivity.class);
                break;
            //押题密卷
            case R.id.ll_top7:
                Intent it7=new Intent(this,MyContentActivity.class);
                it7.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_EXAM_SCORE_GUESS);
                startActivity(it7);
                break;
            //进入考试
            case R.id.tv_into_exam_true:
                Intent it8=new Intent(this,MyContentActivity.class);
                it8.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_PAST_YEARS_TRUE_QUESTION);
                startActivity(it8);
                break;
            //选择模拟考试
            case R.id.tv_into_moni:
                // Uses the same show-or-create logic as the ranking dialog above.
                if (moniDialog != null && moniDialog.isShowing() == false) {
                    moniDialog.show();
                } else {
                    moniDialog = new ImitateExamDialog(this);
                    moniDialog.setCanceledOnTouchOutside(true);
                    moniDialog.setCancelable(true);
                    moniDialog.show();
                }
                break;
            //去搜索
            case R.id.img_search :
                Intent it10=new Intent(this,MyContentActivity.class);
                it10.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_EXAM_SEARCH);
                startActivity(it10);



        }
    }





    /**
     * 加载考试首页的数据
     */
    public final void loadExamIndex() {
        // The request runs asynchronously; every view update happens in the callback, after the
        // response arrives.
        ApiRequests. getExamIndexList(new JsonResponseCallback<ExamIndexReceive>() {
            @Override
            public void onSuccess(ExamIndexReceive response) {
                super.onSuccess(response);
                // Stops if the activity is closing or the response has no data, so the views keep
                // their layout state and the banner and WeChat parts stay hidden.
                if (isFinishing() || response.getData() == null) {
                    return;
                }
                ViewUtil.INSTANCE.show(tv_tiku);
                ViewUtil.INSTANCE.show(tv_dagang);
                ViewUtil.INSTANCE.show(tv_ponit);

                // Counts are wrapped in text, so a total of 120 is shown as "共120题" and a
                // knowledge total of 35 as "共35知识点".
                TextViewUtil.setText(tv_tiku, "共" + response.getData().getTotalquestion() + "题");
                TextViewUtil.setText(tv_dagang, response.getData().getOutline());
                TextViewUtil.setText(tv_ponit, "共" + response.getData().getTotalknowledge() + "知识点");
                // A null or empty banner list leaves imgTop visible and fm in its layout state;
                // only a non-empty list swaps them and builds the pager.
                if (response.getData().getBanner() != null && response.getData().getBanner().size() > 0) {
                    ViewUtil.INSTANCE.hide(imgTop);
                    ViewUtil.INSTANCE.show(fm);
                    setBannerList(response.getData().getBanner());
                }

                // The WeChat icon and the copy action exist only when the server sends a number;
                // weixinNumber is stored first because both click handlers read the field, not the
                // response.
                if (!TextUtils.isEmpty(response.getData().getWeixin())) {
                    weixinNumber = response.getData().getWeixin();
                    ViewUtil.INSTANCE.show(img_into_wx);
                    tv_wxq.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardUtil.copy(ExamMainActivity.this, weixinNumber);
                            ToastUtil.INSTANCE.show("微信号复制成功");
                        }
                    });
                }

            }
        });
    }

    /**
     * 设置轮播信息和条目显示
     */
    public final void setBannerList(ArrayList<Ad> list) {
        //设置广告的集合和指示器
        bannerAdapter = new PageBean.Builder<>().
                setDataObjects(list).
                setIndicator(transIndicator).
                builder();
        // Each page is inflated from loop_layout_new2, and getItemView loads the ad image and sets
        // a click that routes by the ad's title.
        banner.setPageListener(bannerAdapter, R.layout.loop_layout_new2, new PageHelperListener<Ad>() {
            @Override
            public void getItemView(View view, final Ad banner) {
                ImageView mImageView = (ImageView) view.findViewById(R.id.loop_icon);
                ImageLoader2.loadUrl(banner.getImg_path(), mImageView);
                mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The branches are tested in order, so a title holding several keywords
                        // takes the first one that matches; for example "企业新闻-5" contains "新闻" and
                        // opens news with id "5", not the company page.
                        if (banner.getTitle() != null && banner.getTitle().contains("新闻")) {//新闻
                            // The id is the text after the first "-": "新闻-42" splits into ["新闻",
                            // "42"] and passes "42". A title with no "-" does nothing.
                            if (banner.getTitle().split("-").length > 1) {
                                String news_id = banner.getTitle().split("-")[1];
                                Intent mIntent = new Intent(ExamMainActivity.this, NewsWebActivity.class);
                                mIntent.putExtra("news_id", news_id);
                                startActivity(mIntent);
                            }
                        } else if (banner.getTitle() != null && banner.getTitle().equals("猎头服务")) {//猎头
                            Intent mIntent = new Intent(ExamMainActivity.this, HunterHostActivity.class);
                            startActivity(mIntent);
                        } else if (banner.getTitle() != null && banner.getTitle().contains("企业")) {//企业
                            if (banner.getTitle().split("-").length > 1) {
                                String cid = banner.getTitle().split("-")[1];
                                Intent mIntent = new Intent(ExamMainActivity.this, CompanyDetailActivity.class);
                                mIntent.putExtra("company_id_extra", cid);
                                startActivity(mIntent);
                            }
                        } else if (banner.getTitle() != null && banner.getTitle().contains("职位")) {//职位
                            if (banner.getTitle().split("-").length > 1) {
                                String jid = banner.getTitle().split("-")[1];
                                Intent mIntent = new Intent(ExamMainActivity.this, JobDetailActivity.class);
                                mIntent.putExtra("job_ids", jid);
                                startActivity(mIntent);
                            }
                        } else if (banner.getTitle() != null && banner.getTitle().contains("直播")) {//直播间
                            Intent mIntent = new Intent(ExamMainActivity.this, XumuLiveListActivity.class);
                            startActivity(mIntent);
                        } else if (banner.getTitle() != null && banner.getTitle().contains("执业兽医考试")) {//执业兽医考试
                            // This branch starts a new instance of this same exam screen.
                            Intent mIntent = new Intent(ExamMainActivity.this, ExamMainActivity.class);
                            startActivity(mIntent);
                        } else {
                            // Titles matching no keyword, including a null title, fall back to
                            // opening img_url in the web activity, and only when that url is
                            // non-empty.
                            if (!TextUtils.isEmpty(banner.getImg_url())) {
                                Intent mIntent = new Intent(ExamMainActivity.this, MyX5WebActivity.class);
                                mIntent.putExtra("X5_web_url", banner.getImg_url());
                                startActivity(mIntent);
                            }
                        }
                    }
                });
            }
        });
        // The flag is set before banner.startAnim() so that onPause and onResume see the banner as
        // running.
        bannerRunning = true;
        banner.startAnim();
    }

    /**
     * 设置当前页以及其他的状态
     *
     * @param fromIndex 旧的
     * @param toIndex   新的
     */
    public final void switchTabSelection(int fromIndex, int toIndex) {
        // A negative index skips that step, so the first selection (from -1) only marks the new
        // tab.
        if (fromIndex >= 0) {
            tabLayouts.get(fromIndex).setSelected(false);
        }
        if (toIndex > -1) {
            tabLayouts.get(toIndex).setSelected(true);
        }
    }




//-------------------------------------------生命周期---------------------------------------------


    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag here is what makes onResume call banner.startAnim() again.
        bannerRunning = false;
        if (banner != null) {
            banner.stopAnim();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the banner only after onPause has cleared the flag; the first resume after
        // creation leaves the animation as setBannerList set it.
        if (bannerRunning == false) {
            if (banner != null) {
                banner.startAnim();
                bannerRunning = false;
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // In immersive mode the spacer view is shown at the status bar's height, so the header
        // content sits below the status bar.
        if (isImmersive) {
            // 透明状态栏
            ViewUtil.INSTANCE.show(viewTop);
            //设置顶部布局距离
            ViewUtil.INSTANCE.setHeight(viewTop, ViewUtil.INSTANCE.getStatusBarHeight(this));
        }
        // The five layouts and five icons must stay in matching order, because TabClickListener
        // uses a single position to index both lists.
        tabLayouts = new ArrayList<>();
        tabLayouts.add(layout1);
        tabLayouts.add(layout2);
        tabLayouts.add(layout3);
        tabLayouts.add(layout4);
        tabLayouts.add(layout5);

        tabIcons = new ArrayList<>();
        tabIcons.add(img1);
        tabIcons.add(chat_img);
        tabIcons.add(img3);
        tabIcons.add(img4);
        tabIcons.add(img5);
        // Each tab gets its own listener that holds its index, from 0 to 4.
        for (int i = 0, size = tabLayouts.size(); i < size; i++) {
            tabLayouts.get(i).setOnClickListener(new TabClickListener(i));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_exam;
    }

    @Override
    public void initListener2() {
        super.initListener2();
        img_into_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until the index response supplies a number, the icon is also hidden, so this
                // return covers taps that arrive before that.
                if (TextUtils.isEmpty(weixinNumber)) {
                    return;
                }
                // If PackageUtils reports false for the WeChat package, a toast asks the user to
                // install the client and no dialog is built.
                if (PackageUtils.hasPermission(ExamMainActivity.this, "com.tencent.mm") == false) {
                    ToastUtil.INSTANCE.show("请安装微信客户端!");
                    return;
                }
                if (weixinDialog == null) {
                    weixinDialog = new WxConsultDialog(ExamMainActivity.this, weixinNumber);
                    weixinDialog.setCanceledOnTouchOutside(true);
                    weixinDialog.setCancelable(true);
                }
                if (weixinDialog.isShowing() == false) {
                    weixinDialog.show();
                }
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Switches the header between two styles on each scroll event.
        sv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past 130 the header becomes opaque white with black icons and a visible title;
                // at 130 or below it is transparent with white icons and no title. The same 130
                // value decides both switches, so the style changes at one point.
                if (scrollY > 130) {
                    //背景颜色变化
                    ViewUtil.INSTANCE.show(tvTitle);
                    rvTop.setBackgroundColor(getResources().getColor(R.color.white));
                    img_into_wx.setColorFilter(Color.BLACK);
                    imgSearch.setColorFilter(Color.BLACK);
                    imgBack.setColorFilter(Color.BLACK);
                    viewTop.setBackgroundColor(Color.WHITE);
                } else {
                    ViewUtil.INSTANCE.hide(tvTitle);
                    rvTop.setBackgroundColor(getResources().getColor(R.color.transparent));
                    img_into_wx.setColorFilter(Color.WHITE);
                    imgSearch.setColorFilter(Color.WHITE);
                    imgBack.setColorFilter(Color.WHITE);
                    viewTop.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });
        // Called last, after every listener is in place, so the response finds the views already
        // set up.
        loadExamIndex();
    }

    /**
     * Holds one tab's fixed index. A click scales that tab's icon up from 85% and updates the
     * selection, and for any tab but the first it hands control away.
     */
    public class TabClickListener implements View.OnClickListener {
        public int position;

        public TabClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            //每次点击的时候就缩放
            ScaleAnimation animation = new ScaleAnimation(scaleFactor, 1.0f, scaleFactor, 1.0f,
                    Animation.RELATIVE_TO_SELF, scaleFactor,
                    Animation.RELATIVE_TO_SELF, scaleFactor);

            // The scale-up from scaleFactor to full size lasts 150 milliseconds on each click.
            animation.setDuration(150);
            tabIcons.get(position).startAnimation(animation);//把动画给图标设置上去 在图标上面
            // Tab 0 may be selected without selectedIndex pointing at it, so it is cleared
            // explicitly whenever another tab is clicked.
            if (position > 0) {
                tabLayouts.get(0).setSelected(false);//第一个切换到没有选中的状态
            }
            switchTabSelection(selectedIndex, position);//设置当前页已经其他的状态
            selectedIndex = position;//设置位置
            EventMessage eventMessage = null;
            // Tab 0 only changes selection and stays on this screen. Tabs 1 to 4 map to SHOW_JOB,
            // SHOW_XMQ, SHOW_RESUME and SHOW_ME in that order.
            if (position > 0) {
                switch (position) {
                    case 1:
                        eventMessage = new EventMessage(EventCode.SHOW_JOB, new EmptyEventData());
                        break;
                    case 2:
                        eventMessage = new EventMessage(EventCode.SHOW_XMQ, new EmptyEventData());
                        break;
                    case 3:
                        eventMessage = new EventMessage(EventCode.SHOW_RESUME, new EmptyEventData());
                        break;
                    case 4:
                        eventMessage = new EventMessage(EventCode.SHOW_ME, new EmptyEventData());
                        break;
                }
                // The message is posted before finish, so a subscriber can switch its view while
                // this screen closes.
                EventBus.getDefault().post(eventMessage);
                finish();
            }
        }
    }
}
