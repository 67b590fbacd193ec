/*
 * Holds three child fragments in a ViewPager, with a MagicIndicator tab strip bound to it.
 * initView fills the fragment list, attaches JobPagerAdapter, builds the indicator and ties it to
 * the pager, then selects the start page from the arguments. The titles array and the fragments
 * list are shared by the adapter and the navigator, and both are read by position, so they must
 * stay the same length and in the same order.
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
 * 求职管理: delivered, viewed and recommended applications, one tab each. The "extra_index"
 * argument chooses the starting tab.
 */
public class JobManageFragment extends BaseFragment {
    /**
     * Argument key for the start page, read with getSerializable and cast to Integer. An int or
     * Integer value works; a missing key or no arguments bundle falls back to page 0.
     */
    public static final String EXTRA_INDEX = "extra_index";

    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * The tab labels. titles.length sets the page count for both the adapter and the navigator, so
     * it has to equal fragments.size().
     */
    public String[] titles = {"已投递", "被查看", "推荐记录"};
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
        return R.layout.frag_job_manage;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The order of these adds fixes each page index: 0, 1 and 2 match titles in the same
        // order.
        fragments.add(JobDeliverFragment.newInstance());
        fragments.add(JobCheckLookFragment.newInstance());
        fragments.add(JobRecFragment.newInstance());
        viewPager.setAdapter(new JobPagerAdapter(getChildFragmentManager()));
        // With three pages the limit is 2, so every page stays alive off screen and is not
        // recreated when the user swipes.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        initIndicator();
        // getArguments() is null when the fragment was created without a bundle. In that case, or
        // when the key is absent, index is null and page 0 is shown. An explicit Integer is passed
        // to setCurrentItem as given.
        Integer index = getArguments() == null ? null : (Integer) getArguments().getSerializable(EXTRA_INDEX);
        viewPager.setCurrentItem(index == null ? 0 : index);
    }

    public final void initIndicator() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        // Adjust mode makes the tabs share the full width equally instead of scrolling.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // The underline is 3 dp tall and 20 dp wide, converted to pixels for this context.
                indicator.setLineHeight(ViewUtil.INSTANCE.dpToPx(context, 3.0f));
                indicator.setLineWidth(ViewUtil.INSTANCE.dpToPx(context, 20.0f));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
                // The underline uses the same red as a selected title, and unselected titles are
                // grey.
                indicator.setColors(Color.parseColor("#D62018"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView view = new SimplePagerTitleView(context);
                view.setText(titles[index]);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                view.setNormalColor(Color.parseColor("#666666"));
                view.setSelectedColor(Color.parseColor("#D62018"));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return view;
            }
        });
        indicator.setNavigator(navigator);
        // Passes the pager's scroll and selection events to the indicator, so the underline and
        // title colours follow swipes as well as taps.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * An inner class, so it reads the outer fragments list and titles directly. getCount uses
     * titles.length, so a fragment added without a matching title would never be shown.
     */
    public class JobPagerAdapter extends FragmentPagerAdapter {

        public JobPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
