/*
 * Shows a tab bar above a ViewPager of article categories, with one InformationItemFragment page
 * per category returned by the server. Every onStart calls requestTabs. On success, setupTabs
 * builds the adapter and tabs only while the pager has no adapter, so later starts fetch again but
 * keep the existing pages. On failure, an error panel replaces the pager, and tapping its text
 * hides the panel and retries. initView also prepares a WeChat mini-program launch request, or
 * hides the WeChat icon when the package check fails.
 */
package com.garlavo.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garlavo.R;
import com.garlavo.ui.adapter.TabPagerAdapter;
import com.garlavo.ui.modle.InformationTabModle;

import api.ApiRequests;
import api.JsonResponseCallback;
import app.util.PackageUtils;
import util.TextViewUtil;
import util.ViewUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class InformationFramgnet extends BaseFragment {
    /**
     * fragments and tabTitles are parallel lists: index i of each belongs to the same category,
     * and both lists are handed together to TabPagerAdapter.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<InformationTabModle.TabTitle> tabTitles = new ArrayList<>();
    public TabPagerAdapter adapter;
    @BindView(R.id.type_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.type_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.main_content)
    CoordinatorLayout main_content;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.img_wx)
    ImageView img_wx;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * req and api stay null unless the package check in initView passes; in that case img_wx is
     * left visible and its click sends req through api.
     */
    public WXLaunchMiniProgram.Req req;
    public IWXAPI api;


    @Override
    public void initView(Bundle savedInstanceState) {
        // When the base fragment reports a translucent layout, main_content gets a top padding
        // equal to the status bar height so its content starts below the bar.
        if (translucent) {
            ViewUtil.INSTANCE.setTopPadding(main_content, ViewUtil.INSTANCE.getStatusBarHeight(getContext()));
        }

        // If PackageUtils.hasPermission returns false for the WeChat package name, the icon is
        // hidden and the launch objects are never built. Otherwise they are built from the app id
        // and mini-program name string resources.
        if (!PackageUtils.hasPermission(getContext(),"com.tencent.mm")){
            ViewUtil.INSTANCE.hide(img_wx);
        }else {
            String appId = getResources().getString(R.string.wx_app_id);
            api = WXAPIFactory.createWXAPI(getContext(), appId);
            req = new WXLaunchMiniProgram.Req();
            req.userName = getResources().getString(R.string.wx_min_name);
            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        }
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
        return R.layout.frag_information;
    }


    @Override
    public void initListener() {
        super.initListener();
        tv_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is hidden before the request starts, so a second failure shows it
                // again from onFailure.
                ViewUtil.INSTANCE.hide(rl_error);
                requestTabs();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        img_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the api and req prepared in initView.
                api.sendReq(req);
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen fetches the tab list again. setupTabs
        // rebuilds the pages only the first time.
        requestTabs();
    }


    /**
     * The work is posted to the TabLayout so it runs after the tabs exist. It reads the private
     * field "mTabStrip" by reflection, then gives each tab view exactly its text width plus equal
     * left and right margins. A padding of 0 falls back to 50, so setTabPadding(tl, 0) gives
     * margins of 50 px on each side. If a field is missing or a cast fails, the catch blocks print
     * the error and the tabs keep their default layout.
     */
    public void setTabPadding(final TabLayout tabLayout, final int padding) {

        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    Field mTabStripField = tabLayout.getClass().getDeclaredField("mTabStrip");
                    mTabStripField.setAccessible(true);

                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tabLayout);
                    int tabPadding = padding == 0 ? 50 : padding;

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // The tab's own padding is cleared so the margins alone set the spacing
                        // between labels.
                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // A width of 0 means the text view has not been laid out yet. measure(0,
                        // 0) passes UNSPECIFIED specs, so the measured width is the text's natural
                        // width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab宽度为文字宽度，并设置左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = tabPadding;
                        params.rightMargin = tabPadding;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void requestTabs() {
        ApiRequests.getArticleCateInfo(new JsonResponseCallback<InformationTabModle>() {
            @Override
            public void onFailure(Exception ex) {
                super.onFailure(ex);
                ViewUtil.INSTANCE.show(rl_error);
                ViewUtil.INSTANCE.hide(mViewPager);
                // The pager is hidden on failure; a successful response shows it again.
                TextViewUtil.setText(tv_error, "请求失败,点击重试!");
            }

            @Override
            public void onSuccess(InformationTabModle response) {
                super.onSuccess(response);
                // Skips building tabs once the fragment is no longer attached to an activity,
                // because setupTabs uses the child fragment manager.
                if (getActivity() == null) {
                    return;
                }
                setupTabs(response.getData());
                ViewUtil.INSTANCE.hide(rl_error);
                ViewUtil.INSTANCE.show(mViewPager);
            }
        });
    }


    /**
     * Builds the tabs once per view. Any later call returns early while the pager has its adapter,
     * so the pager and its fragments are not rebuilt.
     */
    public final void setupTabs(List<InformationTabModle.TabTitle> data) {
        //已经有数据了 不需要刷新
        if (mViewPager.getAdapter() != null) {
            return;
        }
        tabTitles.clear();
        fragments.clear();
        // Pages are created in the server's order, one per title.
        for (InformationTabModle.TabTitle tabTitle : data) {
            tabTitles.add(tabTitle);
            fragments.add(InformationItemFragment.newInstance(tabTitle));
        }
        adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(adapter);
        // Keeps every page alive off screen. For example, 5 tabs give a limit of 4. With a single
        // tab the value is 0, which ViewPager raises to its default of 1.
        mViewPager.setOffscreenPageLimit(tabTitles.size() - 1);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // setupWithViewPager builds the tabs from the adapter's page titles. The extra listener
        // also moves the pager when a tab is selected.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Called last, after the tabs exist, with margins of 20 px per side.
        setTabPadding(mTabLayout, 20);

    }

}
