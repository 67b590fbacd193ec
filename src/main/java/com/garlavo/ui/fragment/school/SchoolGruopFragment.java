/*
 * Organisation page. It reads an id from the arguments, creates the three child pages for that id
 * and shows them in a ViewPager under a MagicIndicator tab strip. The pager adapter serves pages
 * from fragments, the navigator draws titles from tabTitles, and both take their count from
 * tabTitles. ViewPagerHelper.bind makes the strip follow swipes, and a tap on a title moves the
 * pager. The pager and the strip therefore stay in step in both directions.
 */
package com.garlavo.ui.fragment.school;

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
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.widget.RDZTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtil;

/**
 * 机构主页: the organisation given under EXTRA_GRUOP_ID, in three tabs (profile, courses,
 * lecturers).
 */
public class SchoolGruopFragment extends BaseFragment {

    public static final String EXTRA_GRUOP_ID = "extra_gruop_id";

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.indicator)
    MagicIndicator indicator;

    /**
     * Same order as the fragments added in initView.
     */
    public String[] tabTitles = new String[]{"机构简介", "机构课程", "机构讲师"};
    /**
     * Filled in initView. The pager adapter returns these same instances by position.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Stays 0 when no arguments are set.
     */
    public int gruopId;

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
        return R.layout.frag_shcool_gruop_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments() != null) {
            gruopId = getArguments().getInt(EXTRA_GRUOP_ID);
        }
        RDZTitleBar title = contentView.findViewById(R.id.title_bar);
        title.setTitle("机构主页");
        // Each child page receives the same gruopId.
        fragments.add(GruopDescFragment.newInstance(gruopId));
        fragments.add(GruopAllKchFragment.newInstance(gruopId));
        fragments.add(TeacherListFragment.newInstance(gruopId));
        // getChildFragmentManager keeps the pages nested inside this fragment.
        viewPager.setAdapter(new GruopPagerAdapter(getChildFragmentManager()));
        // With three pages the limit is 2, so every page stays alive and switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);

        CommonNavigator navigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly over the strip width instead of letting it scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below rather than the
                // title width.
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
                // Uses the same selected color as the indicator line.
                titleView.setSelectedColor(Color.parseColor("#D62018"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is final, so each title moves the pager to its own index.
                        viewPager.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        });
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * Inner, non-static class, so it can read the fragment's fragments list and tabTitles
     * directly.
     */
    public class GruopPagerAdapter extends FragmentPagerAdapter {

        public GruopPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Count comes from tabTitles, not fragments, so the two must keep the same size.
            return tabTitles.length;
        }
    }
}
