/*
 * Hosts three collection tabs in a ViewPager and drives them with a MagicIndicator tab strip.
 * initView builds the pager first and then the navigator. The navigator is bound to the pager with
 * ViewPagerHelper, so swipes move the indicator and title taps move the pager. The titles array
 * sets the tab count for both the navigator adapter and the pager adapter. The fragments list must
 * hold one page per title, in the same order.
 */
package com.garlavo.ui.fragment.exam;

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

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import util.ViewUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ExamCollectFragment extends BaseFragment {

    @BindView(R.id.indicator) MagicIndicator indicator;
    @BindView(R.id.view_pager) ViewPager viewPager;

    /**
     * Index order matches the fragments list: 0 is the menu page, 1 the point page and 2 the
     * true-question page.
     */
    public String[] titles={"题目","知识点","真题"};

    /**
     * Filled by initViewPager, which appends to it on each call, and read by
     * TabPagerAdapter.getItem by position.
     */
    public List<Fragment> fragments=new ArrayList<>();

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_exam_collect;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initViewPager();
        initNavigator();
    }


    // 初始化导航
    public final void initNavigator(){
        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // setAdjustMode(true) makes the three titles share the strip's width. The 0.65f pivot
        // positions the selected title when the strip scrolls.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // Sizes are given in dp and converted to pixels: the line is 1dp high and 20dp
                // wide, with a round radius of 10.
                indicator.setLineHeight(ViewUtil.INSTANCE.dpToPx(context, 1));
                indicator.setLineWidth(ViewUtil.INSTANCE.dpToPx(context, 20));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
                indicator.setColors(Color.BLACK);
                indicator.setRoundRadius(10);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles[position]);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setSelectedColor(Color.BLACK);

                // position is final and captured per title, so each title's listener jumps the
                // pager to its own tab.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(position);
                    }
                });

                return titleView;
            }
        });

        indicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so the
        // highlight follows swipes as well as taps.
        ViewPagerHelper.bind(indicator, viewPager);
    }



    public final void initViewPager(){
        // Pages are added in the order of titles, so tab i and page i refer to the same section.
        fragments.add(ExamCollectMenuFragment.newInstance());
        fragments.add(ExamCollectPonitFragment.newInstance());
        fragments.add(ExamCollectTrueQuestionFragment.newInstance());

        //适配
        TabPagerAdapter pagerAdapter=new TabPagerAdapter(getChildFragmentManager());
        // The adapter uses getChildFragmentManager(), so the pages are nested in this fragment.
        viewPager.setAdapter(pagerAdapter);
        // An offscreen limit of 3 with only three pages keeps them all alive, so switching tabs
        // does not recreate the other pages' views.
        viewPager.setOffscreenPageLimit(3);
    }



    @Override
    public boolean useEventBus() {
        return false;
    }


    /**
     * An inner class so it can read the enclosing fragment's fragments list and titles array.
     * getCount returns titles.length, so fragments must hold at least that many pages.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built instance rather than creating a new one. FragmentPagerAdapter
            // calls getItem only when the child manager has no fragment for that position yet.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
