/*
 * Shows one editing page per work or education entry inside a ViewPager, with a tab strip of
 * titles above it. newInstance packs the model lists and a page type into the arguments. initView
 * reads them back into workModels or teachModels and builds one title per entry, falling back to a
 * single blank entry when the list is null or empty. setupPager then creates one child fragment
 * per title, and setupIndicator builds the tab strip from the same titles. The invariant shared by
 * all of them is that titles, fragments and the active model list have equal length.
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
import com.garlavo.ui.modle.TeachModle;
import com.garlavo.ui.modle.WorkModle;

import java.io.Serializable;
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

import util.ViewUtil;

/**
 * 添加工作经历/教育经历碎片
 */

public class AddWorkExpListFragment extends BaseFragment {
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    /**
     * Used only when pageType is 0. After initView, when arguments exist, it holds at least one
     * entry.
     */
    public ArrayList<WorkModle> workModels;
    /**
     * Used only when pageType is not 0. It is filled in the same way as workModels.
     */
    public ArrayList<TeachModle> teachModels;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * The single source of the page count: the pager adapter, the tab adapter and the offscreen
     * limit all read its size.
     */
    public List<String> titles = new ArrayList<>();
    /**
     * Filled by setupPager in title order, so index i here matches index i in titles.
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * 0 selects work entries; any other value selects education entries.
     */
    public int pageType = 0;

    /**
     * Each list is stored only when non-null, and it is cast to Serializable to go into the
     * Bundle. A null list is simply absent from the arguments, and initView then treats it as
     * empty.
     */
    public static AddWorkExpListFragment newInstance(List<WorkModle> listWorkModel,
                                                     List<TeachModle> teachModels, int type) {
        AddWorkExpListFragment fragmet = new AddWorkExpListFragment();
        Bundle args = new Bundle();
        if (listWorkModel != null)
            args.putSerializable("listWorkModel", (Serializable) listWorkModel);
        if (teachModels != null)
            args.putSerializable("teachModles", (Serializable) teachModels);
        args.putInt("type", type);
        fragmet.setArguments(args);
        return fragmet;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Without arguments, titles stay empty and the pager and tab strip get zero pages.
        if (getArguments() != null) {
            pageType = getArguments().getInt("type");
            workModels = (ArrayList<WorkModle>) getArguments().getSerializable("listWorkModel");
            // Titles are numbered from 1 in list order. For example, three models give the titles
            // 工作经历1, 工作经历2 and 工作经历3.
            if (pageType == 0) { // 工作经历
                if (workModels != null && workModels.size() > 0) {
                    for (int i = 0; i < workModels.size(); i++) {
                        titles.add("工作经历" + (i + 1));// 添加头标题
                    }
                } else {
                    // A blank model lets the user fill in a first entry when none exist, and it
                    // keeps the titles and models the same length.
                    workModels = new ArrayList<>();
                    workModels.add(new WorkModle());
                    titles.add("工作经历1");
                }
            } else {// 教育经历
                teachModels = (ArrayList<TeachModle>) getArguments().getSerializable("teachModles");
                if (teachModels != null && teachModels.size() > 0) {
                    for (int i = 0; i < teachModels.size(); i++) {
                        titles.add("教育经历" + (i + 1));// 添加头标题
                    }
                } else {
                    teachModels = new ArrayList<>();
                    teachModels.add(new TeachModle());
                    titles.add("教育经历1");
                }
            }
        }
        // Both setup calls run after titles and models are filled, because each reads
        // titles.size().
        setupPager();
        setupIndicator();
        // Setting the limit to the page count keeps every page fragment alive instead of
        // recreating it on swipe. ViewPager treats a value below 1 as 1.
        viewPager.setOffscreenPageLimit(titles.size());//防止Fargment重复创建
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
        return R.layout.frag_list;
    }

    /**
     * The tab adapter reads titles live. Each tab shows its title, and a click on it selects the
     * matching pager page; ViewPagerHelper.bind keeps the indicator in step with swipes.
     */
    public final void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In MODE_EXACTLY the line is drawn at the fixed width set below rather than
                // stretched to the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(ViewUtil.INSTANCE.dpToPx(context, 3.0F));
                indicator.setLineWidth(ViewUtil.INSTANCE.dpToPx(context, 20.0F));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
                indicator.setColors(Color.parseColor("#D62018"));
                indicator.setRoundRadius(10);

                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setSelectedColor(Color.parseColor("#D62018"));
                // index is captured per tab, so each tab jumps to its own page.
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
     * Uses workModels.get(i) or teachModels.get(i) for each title index, which relies on initView
     * having made the model list exactly as long as titles.
     */
    public final void setupPager() {
        for (int i = 0; i < titles.size(); i++) {
            if (pageType == 0) {
                if (workModels != null)
                    fragments.add(AddWorkExpFragment.newInstance(workModels.get(i), titles.get(i)));
            } else {
                if (teachModels != null)
                    fragments.add(AddEducaExpFragment.newInstance(teachModels.get(i), titles.get(i)));
            }
        }
        // The child fragment manager makes the page fragments children of this fragment.
        FragmentListAdapter adapter = new FragmentListAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
    }


    /**
     * Serves the prebuilt fragments by position, so no page is created here.
     */
    public class FragmentListAdapter extends FragmentPagerAdapter {

        public FragmentListAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Counts titles rather than fragments; this is correct only because setupPager adds
            // one fragment per title.
            return titles.size();
        }
    }

}
