/*
 * Hosts six resume-management pages in a ViewPager, with a MagicIndicator tab strip above them and
 * a delete toggle that acts only on the first page. initView builds the pages and their adapter,
 * then builds the indicator and binds it to the pager. It then passes tv_delete to the first page
 * and jumps to the page given by the "page_id" argument, if there is one. The page-change listener
 * records currentPosition and shows the toggle only while position 0 is selected. The toggle's own
 * label tells whether the first page is in edit mode. showPage switches the page and posts an
 * event for the invitation page to reload.
 */
package com.garlavo.ui.fragment.hr;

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

import util.TextViewUtil;
import util.ViewUtil;

import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import org.greenrobot.eventbus.EventBus;

/**
 * 简历管理
 */
public class HrResuemeManageFragment extends BaseFragment{

    /**
     * Argument key read in initView; a missing key or -1 leaves the pager on its first page.
     */
    public static final String PAGE_ID_KEY="page_id";

    @BindView(R.id.view_top)
    View view_top;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * The order must match the fragments added in initFragments, because titles.length drives the
     * page count of both the pager adapter and the tab navigator.
     */
    public String[] titles=new String[]{"收到简历","面试邀请","已下载简历","推荐简历","收藏简历","微招聘"};
    /**
     * Filled once by initFragments; index 0 is cast to GetResumeFragment in several places, so it
     * must stay a GetResumeFragment.
     */
    public List<Fragment>fragments=new ArrayList<>();
    /**
     * The page index taken from the arguments, or -1 when none was given.
     */
    public int pendingPage=-1;

    /**
     * Written only by onPageSelected; every toggle action checks it so that it reaches the first
     * page only.
     */
    public int currentPosition = 0;

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_hr_candidate;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // When translucent, the top spacer is sized to the status-bar height so the content starts
        // below the status bar.
        if (translucent){
            ViewUtil.INSTANCE.setHeight(view_top,ViewUtil.INSTANCE.getStatusBarHeight(getContext()));
        }
        // The pager gets its adapter before initIndicator binds the tab strip to it.
        initFragments();
        initIndicator();
        // titles.length-1 is 5, which replaces the 7 set in initFragments; with 5 offscreen pages
        // plus the current one, all six pages stay created.
        viewPager.setOffscreenPageLimit(titles.length-1);
        ((GetResumeFragment)fragments.get(0)).setTvTip(tv_delete);

        Bundle args = getArguments();
        if (null != args) {
            // getInt with default -1 treats a missing key the same as no request.
            pendingPage = args.getInt(PAGE_ID_KEY, -1);
            if (pendingPage != -1) {
                selectTab(pendingPage);
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Only page 0 supports deletion, so the toggle is hidden on every other page.
                if(currentPosition == 0){
                    ViewUtil.INSTANCE.show(tv_delete);
                }else{
                    ViewUtil.INSTANCE.hide(tv_delete);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is the only edit-mode state: "删除简历" means not editing, so a click
                // enters edit mode and flips the label to "取消删除"; a click on the other label
                // reverses this.
                if(tv_delete.getText().equals("删除简历")){
                    TextViewUtil.setText(tv_delete,"取消删除");
                    // The position check keeps the cast to GetResumeFragment on index 0 only.
                    if(currentPosition == 0 && fragments.get(currentPosition) != null){
                        ((GetResumeFragment)fragments.get(currentPosition)).showEditMode();
                    }
                }else{
                    TextViewUtil.setText(tv_delete,"删除简历");
                    if(currentPosition == 0 && fragments.get(currentPosition) != null){
                        ((GetResumeFragment)fragments.get(currentPosition)).resetSelection();
                    }
                }
            }
        });
    }

    /**
     * Returns the last position reported by onPageSelected.
     */
    public int getPosition() {
        return currentPosition;
    }

    // 重置删除按钮文字的方法
    public void resetDeleteButton() {
        // Resets the label whatever page is shown; the selection is cleared only when the first
        // page is current.
        TextViewUtil.setText(tv_delete,"删除简历");
        // 如果当前在收到简历页面，重置它的选择状态
        if (currentPosition == 0 && fragments.get(currentPosition) != null) {
            ((GetResumeFragment)fragments.get(currentPosition)).resetSelection();
        }
    }


    /**
     * Each page is created once and kept in the list; the adapter serves these same instances
     * through the child fragment manager, so they are nested in this fragment.
     */
    public final void initFragments(){
        fragments.add(GetResumeFragment.newInstance());//简历候选人
        fragments.add(InviteFragment.newInstance());//面试邀请
        fragments.add(LoadResumeFragment.newInstance());
        fragments.add(RpoFragment.newInstance());
        fragments.add(CollectResumeFragment.newInstance());
        fragments.add(WzhaopFragment.newInstance());//微招聘
        ResumePagerAdapter adapter=new ResumePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // This limit is replaced by titles.length-1 in initView right after this method returns.
        viewPager.setOffscreenPageLimit(7);
    }

    public final void initIndicator(){
        CommonNavigator navigator=new CommonNavigator(getContext());
        // Pivot 0.65 sets where the selected tab settles when the tab strip scrolls.
        navigator.setScrollPivotX(0.65f);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator=new LinePagerIndicator(context);
                // MODE_EXACTLY draws a line of the fixed 20dp width set below, not the full title
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(ViewUtil.INSTANCE.dpToPx(context,3.0f));
                indicator.setLineWidth(ViewUtil.INSTANCE.dpToPx(context,20.0f));
                indicator.setXOffset(ViewUtil.INSTANCE.dpToPx(context,10.0f));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1f));
                indicator.setColors(Color.parseColor("#D62018"));
                indicator.setRoundRadius(10);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView view=new SimplePagerTitleView(context);
                view.setText(titles[position]);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                view.setNormalColor(Color.parseColor("#666666"));
                view.setSelectedColor(Color.parseColor("#D62018"));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on a title moves the pager; ViewPagerHelper.bind then moves the
                        // indicator to follow.
                        viewPager.setCurrentItem(position);
                    }
                });
                return view;
            }
        });
        indicator.setNavigator(navigator);
        // Forwards the pager's scroll and selection changes to the indicator so the tab strip
        // follows swipes.
        ViewPagerHelper.bind(indicator,viewPager);
    }

    /**
     * Does nothing if the view is not bound yet. Message INTERVIEW_TEB_EVENT is the type InviteFragment reloads
     * on from its first page; it is posted whatever position is shown.
     */
    public void showPage(int position) {
        if (null != viewPager) {
            viewPager.setCurrentItem(position);
            // 通知面试邀请页重新加载
            EventMessage<EmptyEventData> eventMessage = new EventMessage<>(EventCode.INTERVIEW_TEB_EVENT, new EmptyEventData());
            // Posted on the default EventBus after the page switch.
            EventBus.getDefault().post(eventMessage);
        }
    }

    /**
     * Unlike showPage it has no null check and posts no event, so it needs viewPager bound.
     */
    public void selectTab(int pageIndex) {
        viewPager.setCurrentItem(pageIndex);
    }

    /**
     * getItem indexes fragments directly while getCount comes from titles, so the list needs at
     * least titles.length entries or getItem throws for the higher positions.
     */
    public class ResumePagerAdapter extends FragmentPagerAdapter {

        public ResumePagerAdapter(FragmentManager fm) {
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
