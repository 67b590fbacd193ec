/*
 * Builds the home-screen header: a city label, two live-list recyclers, entry tiles, a tabs area,
 * two question previews and a shuffled ad banner. Taps either open Activities directly or go to
 * the host through HeadListener and LocationListener callbacks. Every constructor runs initView,
 * which finds the views, attaches the adapters, fills in the city and wires the click handlers;
 * the listeners can be set at any later time because each handler checks for null when tapped. The
 * host then calls setData to fill the user, live-list, question and banner parts, and calls
 * onResume, resumeBanner, pauseBanner or stopBanner around its lifecycle; those banner methods and
 * setData share the bannerRunning flag.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhengsr.viewpagerlib.bean.PageBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlavo.R;
import com.garlavo.ui.activity.CompanyDetailActivity;
import com.garlavo.ui.activity.ExamMainActivity;
import com.garlavo.ui.activity.HunterHostActivity;
import com.garlavo.ui.activity.JinJiJobActivity;
import com.garlavo.ui.activity.JobDetailActivity;
import com.garlavo.ui.activity.MainZPListActivity;
import com.garlavo.ui.activity.MyX5WebActivity;
import com.garlavo.ui.activity.NearCompanyActivity;
import com.garlavo.ui.activity.NewsWebActivity;
import com.garlavo.ui.activity.RecCompanyActivity;
import com.garlavo.ui.activity.SearchActivity;
import com.garlavo.ui.activity.XumuLiveListActivity;
import com.garlavo.ui.adapter.LiveListAdapter;
import com.garlavo.ui.adapter.MainLiveListAdapter;
import com.garlavo.ui.modle.Ad;
import com.garlavo.ui.modle.MainListInfo;
import com.garlavo.ui.widget.CircleImageView;
import com.zhengsr.viewpagerlib.indicator.TransIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import location.CityLocator;

import com.garlavo.ui.business.LoginNavigator;

import java.util.Collections;
import java.util.List;

import event.EmptyEventData;

import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import util.ToastUtil;
import util.TextViewUtil;
import util.ViewUtil;
import app.util.ImageLoader2;
import app.util.PreferenceStore;
import app.util.LogUtils;
import app.util.PermissionUtils;

import com.zhengsr.viewpagerlib.callback.PageHelperListener;

import api.ApiRequests;
import org.greenrobot.eventbus.EventBus;

/**
 * Extends SDAppView, which supplies the setContentView and findView calls used in initView.
 */
public class UserNewHeadView2 extends SDAppView {
    public TextView cityText;
    public TextView nameText;
    public TextView askTitle1;
    public TextView askTime1;
    public TextView askTitle2;
    public TextView askTime2;
    public TextView askPrice1;
    public TextView askPrice2;
    public TextView tab1Text;
    public TextView tab2Text;
    public TextView tab3Text;
    public TextView testText;
    public TextView closeRecText;
    public View topView;
    public View topRecView;
    public RecyclerView recycler;
    public RecyclerView liveRecycler;

    public LinearLayout cityContainer;
    public LinearLayout moreLiveLayout;
    public LinearLayout kecLayout;
    public LinearLayout mutongLayout;
    public LinearLayout askLayout;
    public LinearLayout yzLayout;
    public LinearLayout siliaoLayout;
    public LinearLayout ymLayout;
    public LinearLayout companyLayout;
    public LinearLayout tabsContainer;
    public LinearLayout closeRecLayout;
    public LinearLayout closeLayout;

    public RelativeLayout cityButton;
    public RelativeLayout searchLayout;
    public RelativeLayout jobLayout;
    public RelativeLayout leftLayout;
    public RelativeLayout nearbyLayout;
    public RelativeLayout examLayout;
    public RelativeLayout jinJiLayout;
    public RelativeLayout tabsLayout;

    public ImageView askImage1;
    public ImageView askImage2;
    public ImageView livingImage;
    public ImageView bottomImage;
    /**
     * Attached to liveRecycler (rv_live) in initView; mainLiveAdapter below is attached to
     * recycler (rv), and only mainLiveAdapter gets an item click listener and the live list from
     * setData.
     */
    public LiveListAdapter liveAdapter;
    public MainLiveListAdapter mainLiveAdapter;

    /**
     * Null until setOnLocationListener is called; the city button checks for null at tap time, so
     * a tap before then does nothing.
     */
    public LocationListener locationListener;
    /**
     * Null until setOnHeadListener is called; every handler that forwards to it checks for null
     * first, so early taps are ignored rather than crashing.
     */
    public HeadListener headListener;
    public CircleImageView headerImage;

    /**
     * Holds the same list object last passed to setData with at least one element; because
     * Collections.shuffle works in place, the caller's list is reordered too.
     */
    public List<Ad> ads;
    /**
     * The banner pager, indicator and page bean stay null until setData first receives a non-empty
     * ad list, and are rebuilt on each such call.
     */
    public BannerViewPager bannerPager;
    public PageBean bannerAdapter;
    public TransIndicator bannerIndicator;
    /**
     * Starts as true although no pager exists yet; resumeBanner and onResume only call startAnim
     * when this flag is false.
     */
    public boolean bannerRunning = true;
    public boolean loopEnabled = true;
    public boolean tabsVisible = true;

    /**
     * All three constructors call initView, so a view built from code or inflated from XML is
     * fully wired either way.
     */
    public UserNewHeadView2(Context context) {
        super(context);
        initView(context);
    }

    public UserNewHeadView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserNewHeadView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * A city saved under "select_city" takes precedence over the located city. For example, a
     * saved value of "" with a located city of "X" shows "X"; when both are empty the label keeps
     * its layout text.
     */
    private void setCity(Context context) {
        String city = PreferenceStore.getInstance().getString3("select_city", "");
        String dwCity = CityLocator.getInstance().getCity();
        if (TextUtils.isEmpty(city)) {
            if (!TextUtils.isEmpty(dwCity)) {
                setCityText(dwCity);
            }
        } else {
            setCityText(city);
        }
        PermissionUtils.getDeniedPermissions(context).size();
    }

    /**
     * Needs initView to have assigned every view and mainLiveAdapter first, because each
     * setOnClickListener call dereferences its target directly.
     */
    private void setListener(final Context context) {
        // The item position is ignored; any live item tap triggers the same onSecondaryAction as
        // the more-live, kec and mutong tiles.
        mainLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (headListener != null) {
                    headListener.onSecondaryAction();
                }
            }

        });
        cityButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (locationListener != null) {
                    locationListener.onCityClick();
                }
            }

        });
        moreLiveLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (headListener != null) {
                    headListener.onSecondaryAction();
                }
            }

        });
        // Search opens without a login check and without extras.
        searchLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchActivity.class);
                context.startActivity(intent);
            }
        });
        // The job tile and closeLayout both report onPrimaryAction to the host.
        jobLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headListener != null) {
                    headListener.onPrimaryAction();
                }
            }
        });
        // The intent is built with the view's own context but started through the context passed
        // to initView.
        examLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ExamMainActivity.class);
                context.startActivity(intent);
            }
        });
        jinJiLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inJiIntent = new Intent(context, JinJiJobActivity.class);
                context.startActivity(inJiIntent);
            }
        });
        // Login gate, also used by the nearby, yz, siliao, ym and company tiles: an empty token
        // from ApiRequests.getToken shows a toast, sends the user to login and returns before the
        // target Activity is started.
        leftLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    LoginNavigator.toLogin(getContext());
                    return;
                }
                Intent intent = new Intent(context, RecCompanyActivity.class);
                context.startActivity(intent);
            }
        });
        nearbyLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    LoginNavigator.toLogin(getContext());
                    return;
                }
                Intent intent = new Intent(context, NearCompanyActivity.class);
                context.startActivity(intent);
            }
        });
        kecLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headListener != null) {
                    headListener.onSecondaryAction();
                }
            }
        });
        mutongLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headListener != null) {
                    headListener.onSecondaryAction();
                }
            }
        });
        // The yz, siliao, ym and company tiles all open MainZPListActivity and differ only in
        // "list_index_extra": yz passes 1, siliao 0, ym 2 and company 3.
        yzLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    LoginNavigator.toLogin(getContext());
                    return;
                }
                Intent intent = new Intent(getContext(), MainZPListActivity.class);
                intent.putExtra("list_index_extra", 1);
                getContext().startActivity(intent);
            }
        });
        siliaoLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    LoginNavigator.toLogin(getContext());
                    return;
                }
                Intent intent = new Intent(getContext(), MainZPListActivity.class);
                intent.putExtra("list_index_extra", 0);
                getContext().startActivity(intent);
            }
        });
        ymLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    LoginNavigator.toLogin(getContext());
                    return;
                }
                Intent intent = new Intent(getContext(), MainZPListActivity.class);
                intent.putExtra("list_index_extra", 2);
                getContext().startActivity(intent);
            }
        });
        companyLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    LoginNavigator.toLogin(getContext());
                    return;
                }
                Intent intent = new Intent(getContext(), MainZPListActivity.class);
                intent.putExtra("list_index_extra", 3);
                getContext().startActivity(intent);
            }
        });
        // The question area does not navigate itself; the host decides what to do through
        // onAskClick.
        askLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headListener != null) {
                    headListener.onAskClick();
                }
            }
        });
        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headListener != null) {
                    headListener.onPrimaryAction();
                }
            }
        });
        // Writes false under "sp_home_tabs" so that later onResume calls keep the tabs hidden,
        // then hides them right away without waiting for a resume.
        closeRecText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceStore.getInstance().putBoolean("sp_home_tabs", false);
                setTabsVisible(false);
            }
        });
    }

    /**
     * Returns whatever the city label currently shows, which is the layout's own text if no city
     * was ever set.
     */
    public String getTtiltCity() {
        return cityText.getText().toString();
    }

    /**
     * Sets topView's height to the status bar height reported by ViewUtil.
     */
    public void setTopViewH() {
        //设置指定view的高度
        int statubarheight = ViewUtil.INSTANCE.getStatusBarHeight(getContext());
        ViewUtil.INSTANCE.setHeight(topView, statubarheight);
    }

    /**
     * Called from every constructor; being final, subclasses cannot replace this setup.
     */
    public final void initView(final Context context) {
        // The findView lookups below resolve ids from this layout, so it is set first.
        setContentView(R.layout.view_user_new_header2);
        topView = findView(R.id.view_top);
        topRecView = findView(R.id.view_top_rec);
        leftLayout = findView(R.id.rl_left);
        headerImage = findView(R.id.iv_header);
        nearbyLayout = findView(R.id.rl_fujin);
        examLayout = findView(R.id.rl_exam);
        jinJiLayout = findView(R.id.rl_jj);
        cityButton = findView(R.id.rl_city);
        cityContainer = findView(R.id.ll_city);
        moreLiveLayout = findView(R.id.ll_more_live);
        kecLayout = findView(R.id.ll_kec);
        mutongLayout = findView(R.id.ll_mutong);
        askLayout = findView(R.id.ll_ask);
        liveRecycler = findView(R.id.rv_live);
        recycler = findView(R.id.rv);
        cityText = findView(R.id.tv_city);
        nameText = findView(R.id.tv_name);
        searchLayout = findView(R.id.rl_search);
        jobLayout = findView(R.id.rl_job);
        yzLayout = findView(R.id.ll_yz);
        siliaoLayout = findView(R.id.ll_siliao);
        ymLayout = findView(R.id.ll_ym);
        companyLayout = findView(R.id.ll_company);
        askTitle1 = findView(R.id.tv_tilte1);
        askTime1 = findView(R.id.tv_time1);
        askTitle2 = findView(R.id.tv_tilte2);
        askTime2 = findView(R.id.tv_time2);
        askImage1 = findView(R.id.img_ask1);
        askImage2 = findView(R.id.img_ask2);
        livingImage = findView(R.id.img_living);
        askPrice1 = findView(R.id.tv_price1);
        askPrice2 = findView(R.id.tv_price2);
        tab1Text = findView(R.id.tv_tab1);
        tab2Text = findView(R.id.tv_tab2);
        tab3Text = findView(R.id.tv_tab3);
        tabsContainer = findView(R.id.ll_tabs);
        tabsLayout = findView(R.id.rl_tabs);
        bottomImage = findView(R.id.img_btm);
        testText = findView(R.id.tv_test);
        closeRecText = findView(R.id.tv_closr_rec);
        closeRecLayout = findView(R.id.ll_closr_rec);
        closeLayout = findView(R.id.ll_close);

        // Both recyclers use a vertical LinearLayoutManager and get their adapters here, before
        // setListener attaches the item click listener to mainLiveAdapter.
        liveRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        liveAdapter = new LiveListAdapter(getContext());
        liveRecycler.setAdapter(liveAdapter);

        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mainLiveAdapter = new MainLiveListAdapter(getContext());
        recycler.setAdapter(mainLiveAdapter);

        // setCity runs before setListener, and both run after the adapters exist, since
        // setListener uses mainLiveAdapter.
        setCity(context);
        setListener(context);
    }

    /**
     * Only writes a debug log; it starts no location request and does not touch the city label.
     */
    public void locate(final Context context) {
        LogUtils.d("TAG", "首页定位");
    }

    public void onHeaderEmpty() {
    }

    /**
     * pauseBanner and stopBanner do the same thing: they clear bannerRunning and call stopAnim() on the
     * pager if one exists.
     */
    public void pauseBanner() {
        bannerRunning = false;
        if (bannerPager != null) {
            bannerPager.stopAnim();
        }
    }

    /**
     * The banner step matches resumeBanner: it starts the pager only when the flag is false and a
     * pager exists.
     */
    public void onResume() {
        if (!bannerRunning) {
            if (bannerPager != null) {
                bannerPager.startAnim();
                bannerRunning = false;
            }
        }
        // Tab visibility defaults to true until the close-rec text stores false under
        // "sp_home_tabs".
        boolean recFlag = PreferenceStore.getInstance().getBoolean("sp_home_tabs", true);
        // When logged out, these three views are shown first. setTabsVisible then has the final
        // say over tabsLayout: logged out with tabs closed, tabsLayout is shown and then hidden
        // again, while closeRecLayout and topRecView stay visible.
        if (TextUtils.isEmpty(ApiRequests.getToken())) {
            closeRecLayout.setVisibility(View.VISIBLE);
            topRecView.setVisibility(View.VISIBLE);
            tabsLayout.setVisibility(View.VISIBLE);
        }
        setTabsVisible(recFlag);
    }

    /**
     * Does the banner part of onResume without touching the tabs; it does nothing before setData
     * has built a pager.
     */
    public void resumeBanner() {
        if (!bannerRunning) {
            if (bannerPager != null) {
                bannerPager.startAnim();
                bannerRunning = false;
            }
        }
    }

    public void stopBanner() {
        bannerRunning = false;
        if (bannerPager != null) {
            bannerPager.stopAnim();
        }
    }

    /**
     * Ignores empty text and also calls made before initView has assigned cityText, so the current
     * label survives them. setTitltCityView, by contrast, passes any text, including an empty one,
     * straight through.
     */
    public void setCityText(String text) {
        if (!TextUtils.isEmpty(text) && cityText != null) {
            TextViewUtil.setText(cityText, text);
        }
    }

    /**
     * tabsLayout and bottomImage are toggled together, and GONE also frees their space in the
     * layout; tabsContainer is made visible whatever the flag is.
     */
    public final void setTabsVisible(boolean flag) {
        if (flag) {
            tabsLayout.setVisibility(View.VISIBLE);
            bottomImage.setVisibility(View.VISIBLE);
        } else {
            tabsLayout.setVisibility(View.GONE);
            bottomImage.setVisibility(View.GONE);
        }
        tabsContainer.setVisibility(View.VISIBLE);
    }

    /**
     * A null info returns before anything is drawn, so the ads passed in the same call are ignored
     * too; setData(ctx, ads, null) leaves the current banner untouched.
     */
    public void setData(final Context context, List<Ad> ads, MainListInfo info) {
        if (info == null) {
            return;
        }

        if (info != null) {
            // TextViewUtil falls back to the given default text for the name; the avatar is loaded
            // only when its URL is non-empty, so an earlier avatar stays when the new one is
            // empty.
            TextViewUtil.setTextOrDefault(nameText, info.getUsername(), "未登录");
            if (!TextUtils.isEmpty(info.getAvatars())) {
                ImageLoader2.loadAvatar(info.getAvatars(), headerImage);
            }
            // replaceData swaps the whole live list shown in the rv recycler.
            mainLiveAdapter.replaceData(info.getLivelist());
        } else {
            livingImage.clearAnimation();
            ViewUtil.INSTANCE.hide(livingImage);
        }
        // A null or empty question list clears both rows and hides both price labels and their
        // icons.
        if (info.getAsk() == null || info.getAsk().size() == 0) {
            TextViewUtil.setText(askTitle1, "");
            TextViewUtil.setText(askTime1, "");
            TextViewUtil.setText(askTitle2, "");
            TextViewUtil.setText(askTime2, "");
            ViewUtil.INSTANCE.hide(askImage1);
            ViewUtil.INSTANCE.hide(askImage2);
            ViewUtil.INSTANCE.hide(askPrice1);
            ViewUtil.INSTANCE.hide(askPrice2);
        } else {
            // With two or more questions only the first two are shown, and each row's price label
            // and icon are visible only when its totalfei is non-empty. For example, three
            // questions with totalfei "" and "20" hide row 1's price and show "20" in row 2.
            if (info.getAsk().size() >= 2) {
                TextViewUtil.setText(askTitle1, info.getAsk().get(0).getContents());
                TextViewUtil.setText(askTime1, info.getAsk().get(0).getAddtime());
                TextViewUtil.setText(askTitle2, info.getAsk().get(1).getContents());
                TextViewUtil.setText(askTime2, info.getAsk().get(1).getAddtime());

                if (!TextUtils.isEmpty(info.getAsk().get(0).getTotalfei())) {
                    ViewUtil.INSTANCE.show(askImage1);
                    ViewUtil.INSTANCE.show(askPrice1);
                    TextViewUtil.setText(askPrice1, info.getAsk().get(0).getTotalfei());
                } else {
                    ViewUtil.INSTANCE.hide(askImage1);
                    ViewUtil.INSTANCE.hide(askPrice1);
                }
                if (!TextUtils.isEmpty(info.getAsk().get(1).getTotalfei())) {
                    ViewUtil.INSTANCE.show(askImage2);
                    ViewUtil.INSTANCE.show(askPrice2);
                    TextViewUtil.setText(askPrice2, info.getAsk().get(1).getTotalfei());
                } else {
                    ViewUtil.INSTANCE.hide(askImage2);
                    ViewUtil.INSTANCE.hide(askPrice2);
                }
            } else {
                // With exactly one question only the first row's title and time are set; the
                // second row and all price views keep whatever an earlier call left in them.
                TextViewUtil.setText(askTitle1, info.getAsk().get(0).getContents());
                TextViewUtil.setText(askTime1, info.getAsk().get(0).getAddtime());
            }
        }
        // A null or empty ad list leaves the existing banner and this.ads as they were.
        if (ads != null && ads.size() != 0) {
            this.ads = ads;
            // Removes the indicator children built for the previous ad list before the new page
            // bean is attached.
            if (bannerIndicator != null) {
                if (bannerIndicator.getChildCount() > 0) {
                    bannerIndicator.removeAllViews();
                }
            }
            // The old pager gets stopAnim() and bannerRunning is cleared before the fields are dropped
            // and looked up again from the same layout.
            if (bannerPager != null) {
                bannerPager.stopAnim();
                bannerRunning = false;
            }
            bannerPager = null;
            bannerIndicator = null;
            bannerAdapter = null;
            // The order changes on every call, so each refresh shows the ads in a new sequence.
            Collections.shuffle(this.ads);
            bannerPager = findView(R.id.loop_view);
            bannerIndicator = findView(R.id.bottom_trans_layout);
            // The page bean holds the shuffled ads and the indicator; setPageListener inflates
            // loop_layout_new2 for each page and hands that page's Ad to getItemView.
            final PageBean adapt = new PageBean.Builder<Ad>().setDataObjects(this.ads).setIndicator(bannerIndicator).builder();
            bannerAdapter = adapt;
            bannerPager.setPageListener(adapt, R.layout.loop_layout_new2, new PageHelperListener<Ad>() {
                @Override
                public void getItemView(View convertView, final Ad ad) {
                    // Each page's loop_icon is cast to ImageView and loaded from the ad's img_path
                    // before its click handler is attached.
                    View view = convertView.findViewById(R.id.loop_icon);
                    ImageView icon = (ImageView) view;
                    ImageLoader2.loadUrl(ad.getImg_path(), icon);
                    icon.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The ad title decides the target page; "-" separates the target id
                            if (ad.getTitle() != null && ad.getTitle().contains("新闻")) {
                                // The second dash-separated piece is the id: "新闻-42" splits into
                                // ["新闻", "42"] and passes "42" as news_id. A title with no dash
                                // opens nothing, and for "a-b-c" only "b" is used.
                                if (ad.getTitle().split("-").length > 1) {
                                    String[] parts = ad.getTitle().split("-");
                                    String new_id = parts[1];
                                    Intent intent = new Intent(context, NewsWebActivity.class);
                                    intent.putExtra("news_id", new_id);
                                    context.startActivity(intent);
                                }
                            } else if (ad.getTitle() != null && ad.getTitle().equals("猎头服务")) {
                                Intent intent = new Intent(context, HunterHostActivity.class);
                                context.startActivity(intent);
                            } else if (ad.getTitle() != null && ad.getTitle().contains("企业")) {
                                // Same id rule as the news branch, passed as "company_id_extra".
                                if (ad.getTitle().split("-").length > 1) {
                                    String[] parts = ad.getTitle().split("-");
                                    String new_id = parts[1];
                                    Intent intent = new Intent(context, CompanyDetailActivity.class);
                                    intent.putExtra("company_id_extra", new_id);
                                    context.startActivity(intent);
                                }
                            } else if (ad.getTitle() != null && ad.getTitle().contains("职位")) {
                                // Same id rule, passed as "job_ids"; the intent is built with the
                                // view's context but started through the context given to setData.
                                if (ad.getTitle().split("-").length > 1) {
                                    String[] parts = ad.getTitle().split("-");
                                    String new_id = parts[1];
                                    Intent intent = new Intent(UserNewHeadView2.this.getContext(), JobDetailActivity.class);
                                    intent.putExtra("job_ids", new_id);
                                    context.startActivity(intent);
                                }
                            } else if (ad.getTitle() != null && ad.getTitle().contains("直播")) {
                                Intent intent = new Intent(UserNewHeadView2.this.getContext(), XumuLiveListActivity.class);
                                context.startActivity(intent);
                            } else if (ad.getTitle() != null && ad.getTitle().contains("执业兽医考试")) {
                                // Does not navigate; it posts a SHOW_XMQ EventMessage with empty
                                // data on the default EventBus.
                                EventBus.getDefault().post(new EventMessage<>(EventCode.SHOW_XMQ, new EmptyEventData()));
                            } else {
                                // Reached by a null title and by any title that matches no
                                // keyword; it opens the web page only when img_url is non-empty,
                                // and otherwise the tap does nothing.
                                if (!TextUtils.isEmpty(ad.getImg_url())) {
                                    Intent intent = new Intent(UserNewHeadView2.this.getContext(), MyX5WebActivity.class);
                                    intent.putExtra("X5_web_url", ad.getImg_url());
                                    UserNewHeadView2.this.getContext().startActivity(intent);
                                }
                            }
                        }
                    });
                }
            });
            // The flag is set to true before startAnim(), so resumeBanner and onResume leave the pager
            // alone until pauseBanner or stopBanner clears it.
            bannerRunning = true;
            bannerPager.startAnim();

        }
    }

    /**
     * Replaces any earlier listener; passing null makes the forwarding tiles do nothing.
     */
    public void setOnHeadListener(HeadListener listener) {
        headListener = listener;
    }

    /**
     * Replaces any earlier listener; passing null makes city taps do nothing.
     */
    public void setOnLocationListener(LocationListener listener) {
        locationListener = listener;
    }

    /**
     * Writes the label even when the title is empty.
     */
    public void setTitltCityView(String title) {
        TextViewUtil.setText(cityText, title);
    }

    /**
     * onPrimaryAction comes from the job tile and closeLayout; onSecondaryAction comes from live
     * item taps and the more-live, kec and mutong tiles; onAskClick comes from the question area.
     */
    public interface HeadListener {
        public void onPrimaryAction();

        public void onSecondaryAction();

        public void onAskClick();
    }

    /**
     * onCityClick is fired from the city button.
     */
    public interface LocationListener {
        public void onLocationRefresh();

        public void onCityClick();
    }

}
