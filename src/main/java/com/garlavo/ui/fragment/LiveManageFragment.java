/*
 * Shows two live-list pages in a ViewPager under a MagicIndicator tab strip, with one title tab
 * per page. initView builds the pager first and then the indicator, so the title clicks and
 * ViewPagerHelper.bind work on a pager that already has its adapter. tabTitles sets the count for
 * both the navigator adapter and the pager adapter. The fragments list must therefore hold one
 * page per title, in the same order, before the pager asks for items.
 */
package com.garlavo.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.fragment.school.LiveListFragment2;
import com.garlavo.ui.fragment.school.LiveListFragment3;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import util.ViewUtil;

/**
 * 直播管理
 */
public class LiveManageFragment extends BaseFragment{

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.indicator)
    MagicIndicator indicator;

    /**
     * Order matters: index 0 pairs with the first page added in initViewPager and index 1 with the
     * second.
     */
    public String[] tabTitles = new String[]{"进行中", "已结束"};
    /**
     * Read by LiveFragmentAdapter.getItem by position, so its size must not fall below
     * tabTitles.length.
     */
    public List<Fragment> fragments = new ArrayList<>();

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
        return R.layout.frag_live_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initViewPager();
        initIndicator();
    }

    /**
     * Builds the tab strip and links it to the pager so that swiping moves the line and clicking a
     * title changes the page.
     */
    public final void initIndicator() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        // With adjust mode on, the titles are spread across the indicator's width instead of
        // scrolling.
        navigator.setScrollPivotX(0.65f);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at the fixed 20dp width set below instead of
                // matching the title text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(ViewUtil.INSTANCE.dpToPx(context, 3));
                indicator.setLineWidth(ViewUtil.INSTANCE.dpToPx(context, 20));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
                indicator.setColors(Color.parseColor("#D62018"));
                indicator.setRoundRadius(10);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(tabTitles[position]);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setSelectedColor(Color.parseColor("#D62018"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        });
        indicator.setNavigator(navigator);
        // Registers the indicator with the pager so that page scroll and selection events drive
        // the tab animation.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * Clearing first keeps exactly two pages if this runs again; otherwise getItem(0) and
     * getItem(1) would still return the old fragments while the list grew to four.
     */
    public final void initViewPager() {
        fragments.clear();
        fragments.add(new LiveListFragment2());
        fragments.add(new LiveListFragment3());
        // The child fragment manager makes the pages children of this fragment, so their lifecycle
        // follows it.
        LiveFragmentAdapter fragmentAdapter = new LiveFragmentAdapter(getChildFragmentManager());
        viewPager.setAdapter(fragmentAdapter);
    }

    /**
     * Serves the prebuilt fragments by index; it creates nothing itself.
     */
    public class LiveFragmentAdapter extends FragmentPagerAdapter{

        public LiveFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }
    }

}
