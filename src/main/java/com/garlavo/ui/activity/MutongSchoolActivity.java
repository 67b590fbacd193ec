/*
 * Shows five school tabs, each a fragment from the school package, in a ViewPager under a
 * MagicIndicator title strip. initData builds the fragments and the pager adapter first, then the
 * indicator, which takes its count and labels from titles. The inner TabPagerAdapter reads pages
 * from the activity's fragments list but its count from titles, so the two must keep the same
 * length and matching order. setCurrentTab lets other code switch tabs by position.
 */
package com.garlavo.ui.activity;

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
import com.garlavo.ui.fragment.school.LiveListFragment;
import com.garlavo.ui.fragment.school.OnLineKchListFragment;
import com.garlavo.ui.fragment.school.RecommendFragment;
import com.garlavo.ui.fragment.school.SchoolOrgFragment;
import com.garlavo.ui.fragment.school.TrainListFragment;

import util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class MutongSchoolActivity extends BaseActivity {
    /**
     * titles[i] labels fragments.get(i), and the length of this array sets both the adapter count
     * and the navigator count.
     */
    public String[] titles = {"推荐", "直播", " 面授培训 ", "在线课程", " 入住机构 ", };
    public List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.act_mutong_school;
    }

    /**
     * Adjust mode is not turned on here, so the titles keep their own widths and the strip can
     * scroll. setScrollPivotX places the selected title at 65% of the strip's width.
     */
    public final void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65F);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // This local variable hides the indicator field. It is a rounded line in the
                // selected colour, drawn 20 dp wide and 3 dp high with a 10 dp horizontal offset.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(ViewUtil.INSTANCE.dpToPx(context, 3));
                indicator.setLineWidth(ViewUtil.INSTANCE.dpToPx(context, 20));
                indicator.setXOffset(ViewUtil.INSTANCE.dpToPx(context, 10));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
                indicator.setColors(Color.parseColor("#D62018"));
                indicator.setRoundRadius(10f);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                titleView.setNormalColor(Color.parseColor("#8E8E93"));
                titleView.setSelectedColor(Color.parseColor("#D62018"));
                // index is the position this title view was created for, and tapping the title
                // moves the pager there.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }


    /**
     * The order of the add calls sets the tab order, and it must match titles.
     */
    public final void initFragments() {
        fragments.add(RecommendFragment.newInstance());
        fragments.add(LiveListFragment.newInstance());
        fragments.add(TrainListFragment.newInstance());
        fragments.add(OnLineKchListFragment.newInstance());
        fragments.add(SchoolOrgFragment.newInstance());
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // 设置缓存的页面数量
        viewPager.setOffscreenPageLimit(fragments.size()-1);
    }

    /**
     * Positions follow titles, from 0 to 4.
     */
    public void setCurrentTab(int index){
        viewPager.setCurrentItem(index);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initFragments();
        initIndicator();
    }

    /**
     * ViewPager 适配器
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * An inner class, not static, so getItem can read the activity's fragments list.
         */
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            // Returns the instances built in initFragments instead of creating new ones, so the
            // list must be filled before the pager asks for pages.
            return fragments.get(position);
        }


        @Override
        public int getCount() {
            return titles.length;
        }


    }
}
