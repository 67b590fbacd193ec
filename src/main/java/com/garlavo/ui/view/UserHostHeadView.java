/*
 * Builds the home page header: a city label, shortcut areas that open the search, recommended
 * company, hunter and nearby company screens, and an ad banner carousel. initView looks up the
 * views, shows the saved or located city, binds the shortcut clicks and loads fixed images. The
 * banner is built only later, when setData receives a non-empty list that differs from the last
 * one. autoLoop records whether the carousel was last started or stopped, and pauseLoop,
 * resumeLoop and setData keep it in step with the pager. Banner taps route on the ad title to
 * news, company, job or hunter screens.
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

import androidx.viewpager.widget.ViewPager;

import com.zhengsr.viewpagerlib.anim.MzTransformer;

import com.zhengsr.viewpagerlib.bean.PageBean;

import com.garlavo.R;
import com.garlavo.ui.activity.CompanyDetailActivity;
import com.garlavo.ui.activity.HunterHostActivity;
import com.garlavo.ui.activity.JobDetailActivity;
import com.garlavo.ui.activity.NearCompanyActivity;
import com.garlavo.ui.activity.NewsWebActivity;
import com.garlavo.ui.activity.RecCompanyActivity;
import com.garlavo.ui.activity.SearchActivity;
import com.garlavo.ui.modle.Ad;
import com.zhengsr.viewpagerlib.indicator.TransIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import com.zhengsr.viewpagerlib.callback.PageHelperListener;

import location.CityLocator;

import java.util.List;

import app.util.ImageLoader2;
import app.util.LogUtils;
import app.util.PreferenceStore;
import util.TextViewUtil;

/**
 * 首页头部view
 */
public class UserHostHeadView extends SDAppView {


    public RelativeLayout leftLayout;
    public RelativeLayout rightLayout;

    public RelativeLayout searchLayout;


    public LinearLayout cityLayout;
    public TextView cityText;

    /**
     * Set through setOnLocationListener; taps on the city area do nothing until it is set.
     */
    public LocationListener locationListener;


    /**
     * bannerPager, indicator and bannerConfig stay null until the first accepted setData, which is
     * why pause and resume check the pager for null.
     */
    public BannerViewPager bannerPager;
    public TransIndicator indicator;
    public PageBean bannerConfig;
    /**
     * The list last accepted by setData, kept so that passing an equal list again skips the
     * rebuild.
     */
    public List<Ad> ads;
    public RelativeLayout nearbyLayout;
    public ImageView topImage;
    public ImageView companyImage;
    public ImageView hunterImage;
    public ImageView nearbyImage;


    /**
     * 自动轮播启示标志，TRUE表示开启自动轮播，FALSE表示关闭
     */
    public boolean autoLoop = true;


    public UserHostHeadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public UserHostHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserHostHeadView(Context context) {
        super(context);
        initView(context);
    }

    public boolean ready = true;
    public boolean visible = true;

    /**
     * A saved select_city value wins over the located city; only when both are empty does it fall
     * through to requestLocation. With an empty saved value and a located city, the located city
     * is shown; with a saved city, the located one is ignored.
     */
    private void setCity(Context context) {
        String city = PreferenceStore.getInstance().getString3("select_city", "");
        String cityUser = CityLocator.getInstance().getCity();
        if (TextUtils.isEmpty(city)) {
            if (TextUtils.isEmpty(cityUser)) {
                requestLocation(context);
            } else {
                showCity(cityUser);
            }
        } else {
            showCity(city);
        }
    }

    private void setListener(final Context context) {

        //切换地址
        cityLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (locationListener != null) {
                    // Only forwards the tap; choosing a city is left to the listener, which can
                    // then call showCity or setTitltCityView.
                    locationListener.onLocationRequest();
                }
            }
        });
        //首页搜索按钮
        searchLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each shortcut starts its screen from the context passed to initView; on Android,
                // starting an activity from a context that is not an Activity needs the new-task
                // flag, which these intents do not set.
                Intent intent = new Intent(context, SearchActivity.class);
                context.startActivity(intent);
            }
        });

        leftLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RecCompanyActivity.class);
                context.startActivity(intent);
            }
        });
        rightLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HunterHostActivity.class);
                context.startActivity(intent);
            }
        });
        //附近企业
        nearbyLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NearCompanyActivity.class);
                context.startActivity(intent);
            }
        });
    }

    public final void requestLocation(Context context) {

    }

    public void release() {
    }

    public String getTtiltCity() {
        // Returns whatever the label shows now, so it reflects the last showCity or
        // setTitltCityView call.
        return cityText.getText().toString();
    }

    public final void initView(Context context) {
        setContentView(R.layout.view_user_host_header);

        topImage = findView(R.id.img_top);
        companyImage = findView(R.id.img_company);
        hunterImage = findView(R.id.img_hunter);
        nearbyImage = findView(R.id.img_fujin);
        leftLayout = findView(R.id.img_left);
        rightLayout = findView(R.id.img_right);
        nearbyLayout = findView(R.id.rl_fujin);
        cityLayout = findView(R.id.ll_city);
        cityText = findView(R.id.tv_city);
        searchLayout = findView(R.id.rl_search);

        // Runs after cityText is found, since showCity skips a null label.
        setCity(context);
        setListener(context);

        ImageLoader2.loadResource(R.drawable.ic_main_title, topImage);
        ImageLoader2.loadResource(R.drawable.ic_mian_left, companyImage);
        ImageLoader2.loadResource(R.drawable.ic_mian_hunter, hunterImage);
        ImageLoader2.loadResource(R.drawable.ic_fujin_location, nearbyImage);
    }

    public void pauseLoop() {
        // Clears autoLoop even when no pager exists yet, so resumeLoop then starts the carousel
        // only after setData has built a pager.
        autoLoop = false;
        if (this.bannerPager != null) {
            bannerPager.stopAnim();
        }
    }

    public void resumeLoop() {
        /**
         * 如果没有开启自动轮播，就开启自动轮播
         */
        if (!autoLoop) {
            // autoLoop is set back only once a pager has been started; with no pager the flag
            // stays false.
            if (this.bannerPager != null) {
                bannerPager.startAnim();
                autoLoop = true;
            }
        }
    }

    /**
     * 显示城市
     *
     * @param city
     */
    public void showCity(String city) {
        // A null or empty city leaves the label as it was.
        if (!TextUtils.isEmpty(city) && cityText != null) {
            TextViewUtil.setText(cityText, city);
        }
    }

    public void setData(final List<Ad> ads, final Context context) {
        // Null and empty lists, and lists equal by List.equals to the current one, return early
        // and leave the running carousel as it is.
        if (ads == null || ads.size() == 0) {
            return;
        }
        if (this.ads != null && this.ads.equals(ads)) {
            return;
        }
        this.ads = ads;

        //清除旧的指示器
        if (indicator != null && indicator.getChildCount() > 0) {
            indicator.removeAllViews();
        }

        //停止旧的轮播
        if (this.bannerPager != null) {
            // The old loop is stopped before the views are looked up again, so two animations
            // never drive the same pager.
            bannerPager.stopAnim();
            this.autoLoop = false;
        }
        this.bannerPager = null;
        this.indicator = null;
        this.bannerConfig = null;

        // The same views are looked up by id on every rebuild and configured again with the new
        // ads.
        bannerPager = (BannerViewPager) this.findView(R.id.loop_view);
        indicator = (TransIndicator) this.findView(R.id.bottom_trans_layout);
        bannerConfig = new PageBean.Builder<Ad>()
                //设置要轮播图数据
                .setDataObjects(this.ads)
                //设置指示器
                .setIndicator(indicator)
                .builder();
        //换一个动画
        bannerPager.setPageTransformer(false, new MzTransformer());

        //轮播点击，绑定事件,加载布局
        bannerPager.setPageListener(bannerConfig, R.layout.loop_layout, new PageHelperListener<Ad>() {
            @Override
            public void getItemView(View view, final Ad ad) {
                ImageView loopIcon = view.findViewById(R.id.loop_icon);
                // Called for each page view with its Ad; the image comes from the ad's path, and
                // taps are routed by title.
                ImageLoader2.loadUrl(ad.getImg_path(), loopIcon);
                loopIcon.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.d("TAG", "点击了标题：" + ad.getTitle());
                        // A target id follows the first dash: 新闻-12 splits into [新闻, 12] and opens
                        // the news page with news_id 12, and 新闻-12-3 still gives 12. The checks
                        // are separate ifs, so a title matching several keywords starts each
                        // matching screen.
                        if (ad.getTitle() != null && ad.getTitle().contains("新闻") && ad.getTitle().split("-").length > 1) {
                            String[] split = ad.getTitle().split("-");
                            String news_id = split[1];
                            Intent intent = new Intent(context, NewsWebActivity.class);
                            intent.putExtra("news_id", news_id);
                            context.startActivity(intent);
                        }

                        // Needs the exact title 猎头服务, not just a title containing it.
                        if (ad.getTitle() != null && ad.getTitle().equals("猎头服务")) {
                            Intent intent = new Intent(context, HunterHostActivity.class);
                            context.startActivity(intent);
                        }

                        // Same dash rule as news, but the id is sent as company_id_extra.
                        if (ad.getTitle() != null && ad.getTitle().contains("企业") && ad.getTitle().split("-").length > 1) {
                            String[] split = ad.getTitle().split("-");
                            String news_id = split[1];
                            Intent intent = new Intent(context, CompanyDetailActivity.class);
                            intent.putExtra("company_id_extra", news_id);
                            context.startActivity(intent);
                        }

                        // Same dash rule again; the id is sent as job_ids.
                        if (ad.getTitle() != null && ad.getTitle().contains("职位") && ad.getTitle().split("-").length > 1) {
                            String[] split = ad.getTitle().split("-");
                            String news_id = split[1];
                            Intent intent = new Intent(getContext(), JobDetailActivity.class);
                            intent.putExtra("job_ids", news_id);
                            context.startActivity(intent);
                        }
                    }
                });
            }
        });


        bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (context != null && UserHostHeadView.this.ads != null) {
                    UserHostHeadView.this.ads.size();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The loop is marked on and started only after the page listener and transformer are set
        // on the new pager.
        autoLoop = true;
        bannerPager.startAnim();
    }

    /********************
     * 设置属性
     ************************/

    /**
     * 设置监听
     *
     * @param locationListener
     */
    public void setOnLocationListener(LocationListener locationListener) {
        this.locationListener = locationListener;
    }

    public void setTitltCityView(String content) {
        // Unlike showCity, writes the content without the null, empty and missing-label checks.
        TextViewUtil.setText(cityText, content);
    }

    /********************
     * 其他
     ************************/

    /**
     * 头部选择地址监听
     */
    public interface LocationListener {

        void onCityClick();

        /**
         * Fired on each tap of the city area.
         */
        void onLocationRequest();
    }

}
