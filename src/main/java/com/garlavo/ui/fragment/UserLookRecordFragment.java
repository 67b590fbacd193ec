/*
 * Hosts two browse-history pages in a ViewPager under a MagicIndicator tab bar, with a shared sort
 * dropdown. initView reads the starting page from the arguments and sets the title. It then builds
 * the two child fragments and the pager, binds the tab bar and selects the starting page, in that
 * order. Picking a new sort entry updates the label and passes the entry position plus one to both
 * child fragments, so both pages reload with the same filter.
 */
package com.garlavo.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garlavo.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import util.TextViewUtil;
import util.ViewUtil;
import app.util.LogUtils;
import com.app.ui.dialog.MoreMenuPopup;

public class UserLookRecordFragment extends BaseFragment {


    /**
     * Argument key for the page to show first; a missing key or missing arguments give page 0.
     */
    public static final String EXTRA_INDEX = "extra_index";

    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_sel)
    LinearLayout ll_sel;
    @BindView(R.id.tv_sel)
    TextView tv_sel;
    @BindView(R.id.top_v)
    View top_v;

    /**
     * Its length gives both the tab count and the pager count, so it must match the two entries in
     * fragments.
     */
    public String[] titles ={"职位", "企业"};
    public List<Fragment> fragments = new ArrayList<>();
    public MoreMenuPopup sortPopup;//排序
    /**
     * Selected sort-menu position, not the visible pager page; starts at 0.
     */
    public int currentIndex = 0;
    public int initialIndex;

    public JobUserLookedFragment jobLookedFragment;
    public JobUserLookedFragment2 jobLookedFragment2;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            initialIndex = b.getInt(EXTRA_INDEX, 0);
        }
        // titleBar and contentView come from BaseFragment, and the title bar is looked up inside
        // this fragment's own layout.
        titleBar = contentView.findViewById(R.id.title_bar);
        titleBar.setTitle("浏览记录");

        // Pages are set up first, because setCurrentItem and the indicator binding both need the
        // pager's adapter.
        setupPages();
        setupIndicator();

        viewPager.setCurrentItem(initialIndex);
        ll_sel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopup = new MoreMenuPopup(getActivity());
                sortPopup.setListener(new MoreMenuPopup.OnMenuItemListener() {
                    @Override
                    public void onItemSelected(int position, String title) {
                        LogUtils.d("TAG", "点击了~！" + position + ",title:" + title);
                        // Only a changed choice is forwarded. Each child gets position plus one,
                        // so the second entry sends 2; null checks skip a child that was never
                        // created.
                        if (currentIndex != position) {
                            currentIndex = position;
                            TextViewUtil.setText(tv_sel, title);
                            if (jobLookedFragment != null) {
                                jobLookedFragment.setFilterAndReload(currentIndex + 1);
                            }
                            if (jobLookedFragment2 != null) {
                                jobLookedFragment2.setFilterAndReload(currentIndex + 1);
                            }
                        }
                    }
                });
                sortPopup.showAsDropDown(ll_sel, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0);
            }
        });
    }

    /**
     * 设置子fragment页面
     */
    public final void setupPages() {
        // Both children are created up front and kept in fields so the sort listener can reach
        // them directly.
        jobLookedFragment = JobUserLookedFragment.newInstance();
        jobLookedFragment2 = JobUserLookedFragment2.newInstance();
        fragments.add(jobLookedFragment);
        fragments.add(jobLookedFragment2);
        // Uses the child fragment manager because the pages live inside this fragment.
        UserLookRecordPagerAdapter pagerAdapter = new UserLookRecordPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With two pages the limit is 1, which keeps both pages alive when the other one is shown.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }

    /**
     * 设置指示器
     */
    public final void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the titles across the bar's width instead of scrolling them.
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
                // Draws a 3 dp by 20 dp rounded line in the selected-title colour.
                indicator.setLineHeight(ViewUtil.INSTANCE.dpToPx(context, 3));
                indicator.setLineWidth(ViewUtil.INSTANCE.dpToPx(context, 20));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#D62018"));
                indicator.setRoundRadius(10);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[i]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#D62018"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps the pager to that title's page.
                        viewPager.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Keeps the tab bar in step with pager swipes and page changes.
        ViewPagerHelper.bind(indicator, viewPager);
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
        return R.layout.fraguser_looked;
    }




    /**
     * Serves the prebuilt fragments from the list instead of creating new ones; its page count
     * comes from titles.
     */
    public class UserLookRecordPagerAdapter extends FragmentPagerAdapter {
        public UserLookRecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }

}
