/*
 * Shows an HR user's job postings as four status tabs in a ViewPager, with a MagicIndicator tab
 * strip above it. initView builds the pager and then the indicator, and binds the two. It then
 * moves to the page given under page_index in the fragment arguments, if any. statusTitles sets
 * the tab count, and the fragments list must hold one page per title in the same order. The
 * release text opens HrJobEditActivity, and selectPage lets other code switch tabs while
 * announcing a REVISE_JOB event.
 */
package com.garlavo.ui.fragment.hr;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.HrJobEditActivity;
import com.garlavo.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import util.ViewUtil;

import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import org.greenrobot.eventbus.EventBus;

/**
 * 职位管理
 */
public class HrJobFragment extends BaseFragment {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.view_top)
    View view_top;
    @BindView(R.id.tv_relsea)
    TextView tv_relsea;
    /**
     * Tab titles in page order. Their count drives the pager count, the indicator count and the
     * offscreen limit, so the array must stay in step with the four fragments added in initPager.
     */
    public String[] statusTitles = new String[]{"发布中", "暂停中", "审核中", "未通过"};
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Argument key read in initView. A missing key or the value -1 leaves the pager on its first
     * page, while 2 opens the third tab.
     */
    public static final String PAGE_INDEX_KEY = "page_index";

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_hr_job;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // When the base fragment's translucent flag is set, the top view is padded by the status
        // bar height.
        if (translucent) {
            ViewUtil.INSTANCE.setTopPadding(view_top, ViewUtil.INSTANCE.getStatusBarHeight(getContext()));
        }
        // The adapter is set before the indicator binds to the pager, and the starting page is
        // applied after both, so the indicator follows that first selection.
        initPager();
        initIndicator();
        Bundle bundle = getArguments();
        if (bundle != null) {
            int pageIndex = bundle.getInt(PAGE_INDEX_KEY, -1);
            if (pageIndex != -1) {
                viewPager.setCurrentItem(pageIndex);
            }
        }
        // With four titles the limit is 4 - 1 = 3, which keeps every page alive while switching
        // tabs.
        viewPager.setOffscreenPageLimit(statusTitles.length - 1);
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public void initListener() {
        super.initListener();
        tv_relsea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the job edit screen with no extras.
                Intent intent = new Intent(getContext(), HrJobEditActivity.class);
                getContext().startActivity(intent);
            }
        });
    }

    public final void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return statusTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20 dp width set below rather than at
                // the width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(ViewUtil.INSTANCE.dpToPx(context, 3.0f));
                indicator.setLineWidth(ViewUtil.INSTANCE.dpToPx(context, 20.0f));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#D62018"));
                indicator.setRoundRadius(10f);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // index ranges over getCount, which is statusTitles.length, so the lookup stays in
                // bounds.
                simplePagerTitleView.setText(statusTitles[index]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#D62018"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection callbacks to the indicator, so swipes
        // and title taps stay in sync.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    public final void initPager() {
        // The order must match statusTitles, because pager position i shows fragments[i] under
        // title i.
        fragments.add(ReleaseFragment.newInstance());
        fragments.add(PauseFragment.newInstance());
        fragments.add(JobAuditingFragment.newInstance());
        fragments.add(JobNoPassFragment.newInstance());
        StatusPagerAdapter adapter = new StatusPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
    }

    /**
     * 选择指定页码并发送事件
     */
    public void selectPage(int pageIndex) {
        // viewPager is null before the view is bound or after unbinding. In that case neither the
        // page change nor event REVISE_JOB happens.
        if (viewPager != null) {
            viewPager.setCurrentItem(pageIndex);
            EventMessage message = new EventMessage<>(EventCode.REVISE_JOB, new EmptyEventData());
            EventBus.getDefault().post(message);
        }
    }

    /**
     * 选择指定页码
     */
    public void setCurrentPage(int pageIndex) {
        // Unlike selectPage, this has no null check and posts no event, so it needs the view to be
        // bound.
        viewPager.setCurrentItem(pageIndex);
    }

    public class StatusPagerAdapter extends FragmentPagerAdapter {
        public StatusPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances kept in fragments. FragmentPagerAdapter asks for an item only
            // when the child manager holds no fragment for that position yet.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Uses the title count, so a title without a matching fragment would make getItem go
            // out of range.
            return statusTitles.length;
        }
    }
}
