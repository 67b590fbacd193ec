/*
 * Hosts three note tabs (questions, knowledge points, real exam questions) in a ViewPager with a
 * MagicIndicator title strip above it. One Edit/Cancel button switches the visible tab into or out
 * of edit mode. initView builds the pager and its fragments first; the indicator then binds to
 * that pager. Edit state lives in a static flag. The button flips it, and selecting a page resets
 * it to off and tells the newly selected page to leave edit mode. Tab index, title index and
 * fragment type must stay aligned, because the handlers cast fragments.get(i) by position.
 */
package com.garlavo.ui.fragment.exam;

import android.content.Context;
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

/**
 *
 * 笔记
 */
public class ExamNoteFragment extends BaseFragment {

    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    //分页标题
    private String[] titles = {"题目", "知识点", "真题"};
    /**
     * Filled in initViewPager in tab order: 0 is ExamNoteMenuFragment, 1 is ExamNotePonitFragment
     * and 2 is ExamNoteTureQuestionFragment. The casts in the edit handlers depend on this order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Static, so every instance of this fragment shares it; in this class it is written by the
     * edit button and by onPageSelected.
     */
    public static boolean isEditMode;
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initViewPager();
        initIndicator();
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
        return R.layout.frag_exam_my_note;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Toggles edit mode for the visible tab only; the label switches between "编辑" (Edit) and
        // "取消" (Cancel).
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page index selects which child to notify; the other two pages are not
                // touched.
                int current = viewPager.getCurrentItem();
                if (isEditMode) {
                    isEditMode = false;
                    tv_edit.setText("编辑");
                    if (current == 0) {
                        // The questions tab uses setSelectMode, while the other two tabs use
                        // setEditMode.
                        ExamNoteMenuFragment fragment = (ExamNoteMenuFragment) fragments.get(0);
                        fragment.setSelectMode(false);
                    }
                    if (current == 1) {
                        ExamNotePonitFragment fragment = (ExamNotePonitFragment) fragments.get(1);
                        fragment.setEditMode(false);
                    }
                    if (current == 2) {
                        ExamNoteTureQuestionFragment fragment = (ExamNoteTureQuestionFragment) fragments.get(2);
                        fragment.setEditMode(false);
                    }
                    return;
                }else{
                    isEditMode = true;
                    tv_edit.setText("取消");
                    if (current == 0) {
                        ExamNoteMenuFragment fragment = (ExamNoteMenuFragment) fragments.get(0);
                        fragment.setSelectMode(true);
                    }
                    if (current == 1) {
                        ExamNotePonitFragment fragment = (ExamNotePonitFragment) fragments.get(1);
                        fragment.setEditMode(true);
                    }
                    if (current == 2) {
                        ExamNoteTureQuestionFragment fragment = (ExamNoteTureQuestionFragment) fragments.get(2);
                        fragment.setEditMode(true);
                    }
                }

            }
        });

    }

    /**
     * Builds the title strip; it must run after initViewPager, because the last step binds to
     * viewPager.
     */
    public final void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the three titles across the full width instead of letting them
        // scroll.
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
                // Sizes are converted from dp to pixels, so the line is 1dp tall and 20dp wide on
                // any screen density.
                indicator.setLineHeight(ViewUtil.INSTANCE.dpToPx(context, 1.0F));
                indicator.setLineWidth(ViewUtil.INSTANCE.dpToPx(context, 20.0F));
                // The interpolators shape how the line's two ends trail the page scroll, so the
                // line stretches and then shrinks between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1));
                indicator.setColors(Color.BLACK);
                indicator.setRoundRadius(10);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.f);
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setSelectedColor(Color.BLACK);
                // Tapping a title changes the page, which then triggers onPageSelected and its
                // edit-mode reset.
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

    public final void initViewPager() {
        // The fragments are added before the adapter is set, because getItem reads this list.
        fragments.add(ExamNoteMenuFragment.newInstance());
        fragments.add(ExamNotePonitFragment.newInstance());
        fragments.add(ExamNoteTureQuestionFragment.newInstance());
        NotePagerAdapter routePagerAdapter = new NotePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(routePagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any page change, by swipe or title tap, ends edit mode and restores the Edit
                // label. Only the page just selected is told to leave edit mode.
                isEditMode = false;
                tv_edit.setText("编辑");
                if (position == 0) {
                    ExamNoteMenuFragment fragment = (ExamNoteMenuFragment) fragments.get(0);
                    fragment.setSelectMode(false);
                }
                if (position == 1) {
                    ExamNotePonitFragment fragment = (ExamNotePonitFragment) fragments.get(1);
                    fragment.setEditMode(false);
                }
                if (position == 2) {
                    ExamNoteTureQuestionFragment fragment = (ExamNoteTureQuestionFragment) fragments.get(2);
                    fragment.setEditMode(false);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With a limit of 3 and only three pages, every page stays loaded once created, so the
        // edit toggles act on live fragments.
        viewPager.setOffscreenPageLimit(3);

    }

    /**
     * Reads the enclosing fragment's lists; getCount comes from titles, so titles and fragments
     * must have the same length.
     */
    public class NotePagerAdapter extends FragmentPagerAdapter {
        public NotePagerAdapter(FragmentManager fm) {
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

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
