/*
 * Shows two child fragments in a ViewPager, with a tab strip above it whose labels come from the
 * titles array. initView builds the pages first and then the indicator. The indicator is bound to
 * the pager, so swiping moves the tab line and tapping a tab switches the page. The titles array
 * sets the count for both the navigator and the pager adapter, so it has to line up with the
 * fragments list. The fragment does not use the event bus.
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import util.ViewUtil;

public class MsgManageFragment extends BaseFragment {
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * The order here must match the order in which initPages adds fragments, since index i of each
     * array names and holds the same page.
     */
    public String[] titles = {"企业评价", "资讯评价"};
    /**
     * Filled by initPages and read by position from the pager adapter, which returns these stored
     * instances rather than creating new ones.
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
        return R.layout.frag_job_manage;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // initPages runs before initIndicator, so the pager already has its adapter when the
        // indicator is bound to it.
        initPages();
        initIndicator();
    }

    public final void initIndicator() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setScrollPivotX(0.65f);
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
                indicator.setLineHeight(ViewUtil.INSTANCE.dpToPx(context, 3.0f));
                indicator.setLineWidth(ViewUtil.INSTANCE.dpToPx(context, 20.0f));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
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
                // The listener captures index, so tapping the title at position 1 calls
                // setCurrentItem(1) on the pager.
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
        // Binding passes the pager's scroll and page-selection callbacks to the indicator, so the
        // line follows swipes as well as tab clicks.
        ViewPagerHelper.bind(indicator, viewPager);
    }


    public final void initPages() {
        fragments.add(CompanyCommentFragment.newInstance());
        fragments.add(InformationCommentFragment.newInstance());
        // The child fragment manager is used because these pages are nested inside this fragment.
        MsgPagerAdapter pagerAdapter = new MsgPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Inner class so it can read the outer fragment's titles and fragments lists directly.
     */
    public class MsgPagerAdapter extends FragmentPagerAdapter {

        public MsgPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            // The count comes from titles, so getItem(i) for every i below titles.length needs
            // fragments to hold at least that many entries.
            return titles.length;
        }
    }
}
