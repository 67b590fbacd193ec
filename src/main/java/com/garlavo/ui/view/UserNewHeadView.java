/*
 * Builds the user-centre header: it inflates the header layout, binds its child views, attaches a
 * vertical live list and fills in the city label. The city comes from a saved choice if there is
 * one, otherwise from the located city. setData fills in the user name and avatar. It rebuilds the
 * auto-playing ad banner only when a new, non-empty and different ad list arrives; each banner
 * page routes clicks by its ad title and tints the top background. Clicks either start activities
 * directly or are forwarded to the location and head listeners the host registers. pauseBanner and
 * resumeBanner share the autoPlay flag with setData.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import com.garlavo.R;
import com.garlavo.ui.activity.HunterHostActivity;
import com.garlavo.ui.activity.MainZPListActivity;
import com.garlavo.ui.activity.NearCompanyActivity;
import com.garlavo.ui.activity.NewsWebActivity;
import com.garlavo.ui.activity.RecCompanyActivity;
import com.garlavo.ui.activity.SearchActivity;
import com.garlavo.ui.adapter.LiveListAdapter;
import com.garlavo.ui.modle.Ad;
import com.garlavo.ui.modle.MainListInfo;
import com.garlavo.ui.widget.CircleImageView;
import com.zhengsr.viewpagerlib.indicator.TransIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import location.CityLocator;

import java.util.List;

import com.zhengsr.viewpagerlib.callback.PageHelperListener;

import app.util.ImageLoader2;
import app.util.PreferenceStore;
import util.TextViewUtil;
import util.ViewUtil;

/**
 * 用户中心的顶部view
 */
public class UserNewHeadView extends SDAppView {

    /**
     * Public view references, each bound once in initView from the inflated layout.
     */
    public TextView cityText, nameText, liveNameText, liveTimeText;
    public LinearLayout cityLayout, kecLayout, moreLiveLayout, mutongLayout, nearCompanyLayout, leftLayout;
    public LinearLayout yzLayout, siliaoLayout, ymLayout, companyLayout;
    public CircleImageView headerImage;
    public RecyclerView liveRecycler;
    public View topView;
    public BannerViewPager bannerPager;
    public RelativeLayout searchLayout;
    public LiveListAdapter liveAdapter;
    /**
     * Last ad list applied to the banner; setData compares against it to skip identical rebuilds.
     */
    public List<Ad> adList;
    public TransIndicator indicator;
    public LinearLayout topBgLayout;
    /**
     * Page configuration built in setData from adList and the indicator; null until the first
     * non-empty list arrives.
     */
    public PageBean bannerAdapter;
    /**
     * Set false by pauseBanner and when setData stops an old banner, and true after setData starts
     * the new one; resumeBanner restarts only while it is false.
     */
    public boolean autoPlay = true;
    public boolean initialized = true;

    public LocationListener locationListener;
    public HeadListener headListener;

    public boolean enabled = true;

    /**
     * Every constructor calls initView after super, so the views are bound and listeners wired
     * whichever constructor inflates the view.
     */
    public UserNewHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public UserNewHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserNewHeadView(Context context) {
        super(context);
        initView(context);
    }

    public String getTtiltCity(){
        return cityText.getText().toString();
    }

    public void refreshHead() {

    }

    /**
     * setContentView must run before the findView lookups, which search the inflated layout;
     * setCity and setListener come last because they use the bound views.
     */
    public final void initView(Context context) {

        setContentView(R.layout.view_user_new_header);

        topView = findView(R.id.view_top);
        leftLayout = (LinearLayout) findView(R.id.img_left);
        headerImage = (CircleImageView) findView(R.id.iv_header);
        nearCompanyLayout = (LinearLayout) findView(R.id.rl_fujin);
        cityLayout = (LinearLayout) findView(R.id.ll_city);
        moreLiveLayout = (LinearLayout) findView(R.id.ll_more_live);
        kecLayout = (LinearLayout) findView(R.id.ll_kec);
        mutongLayout = (LinearLayout) findView(R.id.ll_mutong);
        liveRecycler = (RecyclerView) findView(R.id.rv_live);
        cityText = (TextView) findView(R.id.tv_city);
        nameText = (TextView) findView(R.id.tv_name);
        liveNameText = (TextView) findView(R.id.tv_live_name);
        liveTimeText = (TextView) findView(R.id.tv_live_time);
        searchLayout = (RelativeLayout) findView(R.id.rl_search);
        topBgLayout = (LinearLayout) findView(R.id.ll_top_bg);
        yzLayout = (LinearLayout) findView(R.id.ll_yz);
        siliaoLayout = (LinearLayout) findView(R.id.ll_siliao);
        ymLayout = (LinearLayout) findView(R.id.ll_ym);
        companyLayout = (LinearLayout) findView(R.id.ll_company);

        // A LinearLayoutManager built with only a context lays items out vertically.
        liveRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        liveAdapter = new LiveListAdapter(getContext());
        liveRecycler.setAdapter(liveAdapter);

        setCity(context);
        setListener(context);
    }

    /**
     * Priority is the saved "select_city" value, then the located city, then requestLocation.
     * Example: nothing saved and a located city present shows the located city; a saved city wins
     * even when a located one exists.
     */
    private void setCity(Context context) {
        String citys = PreferenceStore.getInstance().getString3("select_city", "");
        String citydw = CityLocator.getInstance().getCity();
        if (TextUtils.isEmpty(citys)) {
            if (TextUtils.isEmpty(citydw)) {
                requestLocation(context);
            } else {
                showCity(citydw);
            }
        } else {
            showCity(citys);
        }
    }

    public final void requestLocation(Context context) {
    }

    /**
     * bannerPager is only assigned in setData, so this is a no-op for the animation before the
     * first ad list arrives.
     */
    public void pauseBanner(){
        autoPlay = false;
        if(bannerPager!=null){
            bannerPager.stopAnim();
        }
    }

    /**
     * Restarts only when the flag is false and a banner exists, so a call without an earlier pause
     * or before setData does nothing.
     */
    public void resumeBanner(){
        if(!autoPlay&&bannerPager!=null){
            bannerPager.startAnim();
            autoPlay = false;
        }
    }

    /**
     * Empty input leaves the current label text unchanged instead of blanking it.
     */
    public void showCity(String city) {
        if (!TextUtils.isEmpty(city) && cityText != null) {
            TextViewUtil.setText(cityText, city);
        }
    }

    /**
     * The profile part runs on every call, even when the ad list is empty or unchanged. The banner
     * part runs only for a new, different list.
     */
    public void setData(Context context, List<Ad> adList, MainListInfo bean) {
        if (bean != null) {
            // The name and its fallback text are both passed to the helper. The avatar is only
            // loaded for a non-empty URL, so an empty one keeps the current image.
            TextViewUtil.setTextOrDefault(nameText, bean.getUsername(), "未登录");
            if (!TextUtils.isEmpty(bean.getAvatars())) {
                ImageLoader2.loadAvatar(bean.getAvatars(), headerImage);
            }
        }
        // A null or empty list returns before the banner is touched, so the current banner keeps
        // playing.
        if (adList == null || adList.size() == 0) return;
        // List.equals compares elements in order, so an equal list with the same contents skips
        // the rebuild and the banner is not restarted.
        if (this.adList != null && this.adList.equals(adList)) return;
        this.adList = adList;
        // Old indicator children are removed before the indicator is handed to a new PageBean.
        if (indicator != null && indicator.getChildCount() > 0) {
            indicator.removeAllViews();
        }
        // Stops the running animation before the pager reference is replaced.
        if (bannerPager != null) {
            bannerPager.stopAnim();
            autoPlay = false;
        }

        // The banner fields are reset and then looked up again, so the new PageBean is built
        // against the current views.
        bannerPager = null;
        indicator = null;
        bannerAdapter = null;

        bannerPager = (BannerViewPager) findView(R.id.loop_view);
        indicator = (TransIndicator) findView(R.id.bottom_trans_layout);
        bannerAdapter = new PageBean.Builder<Ad>()
                .setDataObjects(this.adList)
                .setIndicator(indicator)
                .builder();
        // The callback binds each page view to its Ad: it loads the image, sets the click routing
        // and sets the top background colour.
        bannerPager.setPageListener(bannerAdapter, R.layout.loop_layout_new, new PageHelperListener<Ad>() {
            @Override
            public void getItemView(View itemView, final Ad data) {
                ImageView image = itemView.findViewById(R.id.loop_icon);
                ImageLoader2.loadUrl(data.getImg_path(), image);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A title containing the news marker with at least one '-' opens the news
                        // page with the text after the first '-' as news_id. Example: "新闻-42"
                        // splits into ["新闻","42"], giving id "42". A title without '-' does
                        // nothing here.
                        if (data.getTitle() != null && data.getTitle().contains("新闻") && data.getTitle().split("-").length > 1) {
                            String id = data.getTitle().split("-")[1];
                            Intent intent = new Intent(context, NewsWebActivity.class);
                            intent.putExtra("news_id", id);
                            context.startActivity(intent);
                        }
                        // Exact title match only; a title containing extra text does not open this
                        // page.
                        if (data.getTitle() != null && data.getTitle().equals("猎头服务")) {
                            Intent intent = new Intent(context, HunterHostActivity.class);
                            context.startActivity(intent);
                        }
                    }
                });
                // A non-empty colour goes through Color.parseColor, which throws
                // IllegalArgumentException for strings it cannot parse, such as ones lacking the
                // leading '#'. An empty colour falls back to main_color.
                if (!TextUtils.isEmpty(data.getColor())) {
                    if (topBgLayout != null) {
                        topBgLayout.setBackgroundColor(Color.parseColor(data.getColor()));
                    }
                } else {
                    ViewUtil.INSTANCE.setBackgroundRes(topBgLayout, R.color.main_color);
                }
            }
        });
        // The flag is set before starting so that a later pauseBanner and resumeBanner pair
        // restarts the banner.
        autoPlay = true;
        bannerPager.startAnim();
    }

    /**
     * The listener fields are read at click time, so listeners registered after construction still
     * receive the clicks; a null listener makes the click do nothing.
     */
    private void setListener(final Context context) {
        cityLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (locationListener != null) {
                    locationListener.onLocationClick();
                }
            }
        });
        // moreLiveLayout, kecLayout and mutongLayout all forward to the same onHeadClick callback,
        // so the host cannot tell which one was tapped.
        moreLiveLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (headListener != null) {
                    headListener.onHeadClick();
                }
            }
        });
        searchLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, SearchActivity.class));
            }
        });
        leftLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, RecCompanyActivity.class));
            }
        });
        nearCompanyLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, NearCompanyActivity.class));
            }
        });
        kecLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (headListener != null) {
                    headListener.onHeadClick();
                }
            }
        });
        mutongLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (headListener != null) {
                    headListener.onHeadClick();
                }
            }
        });

        // Each of these four entries opens the same list screen and differs only in
        // list_index_extra: yzLayout 1, siliaoLayout 0, ymLayout 2, companyLayout 3.
        yzLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(getContext(), MainZPListActivity.class);
                it.putExtra("list_index_extra", 1);
                getContext().startActivity(it);
            }
        });

        siliaoLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(getContext(), MainZPListActivity.class);
                it.putExtra("list_index_extra", 0);
                getContext().startActivity(it);
            }
        });

        ymLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(getContext(), MainZPListActivity.class);
                it.putExtra("list_index_extra", 2);
                getContext().startActivity(it);
            }
        });

        companyLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(getContext(), MainZPListActivity.class);
                it.putExtra("list_index_extra", 3);
                getContext().startActivity(it);
            }
        });
    }

    /**
     * Only onLocationClick is invoked from this view.
     */
    public interface LocationListener {
        void onLocationUpdate();

        void onLocationClick();
    }

    /**
     * Only onHeadClick is invoked from this view.
     */
    public interface HeadListener {
        void onHeadRefresh();

        void onHeadClick();
    }

    /**
     * Replaces any earlier listener; passing null stops the forwarding.
     */
    public void setOnHeadListener(HeadListener listener) {
        this.headListener = listener;
    }

    public void setOnLocationListener(LocationListener listener) {
        this.locationListener = listener;
    }

    /**
     * Unlike showCity, this sets the text without an emptiness check.
     */
    public void setTitltCityView(String city) {
        TextViewUtil.setText(cityText, city);
    }

    /**
     * Sets topView's height to the status bar height that ViewUtil reports for this context.
     */
    public void setTopViewH() {
        ViewUtil viewUtil = ViewUtil.INSTANCE;
        viewUtil.setHeight(topView, viewUtil.getStatusBarHeight(getContext()));
    }
}
