/*
 * Hosts three filter panels for resumes (city, other criteria and job type) and shows one of them
 * at a time. initView binds the panels, and setListeners relays each panel's selection to a single
 * FilterActionListener. That listener is checked at call time, so it may be set later. Job type
 * data is fetched only the first time its panel is shown, and refreshSelectors resets the job type
 * and city panels.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garlavo.R;
import com.garlavo.ui.modle.JobFilterOth;

import util.ViewUtil;

/**
 * 简历/人才  筛选内容区view
 */

public class ResumeSelContentView extends SDAppView
{
    /**
     * May be null; each relay checks it before calling.
     */
    public FilterActionListener filterListener;
    public SelectorResumeOthView othView;
    public SelectorJobTypeView jobTypeView;
    public SelectorCityView cityView;
    
    /**
     * True until page 2 is first shown; guards the one-time job type fetch.
     */
    public boolean firstLoad = true;
    
    public ResumeSelContentView(Context context, AttributeSet attrs,
            int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context);
    }
    
    public ResumeSelContentView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }
    
    public ResumeSelContentView(Context context)
    {
        super(context);
        initView(context);
    }
    
    /**
     * 刷新选择
     */
    public void refreshSelectors()
    {
        // Cancels pending job type requests, then hides the city panel and clears its cached
        // cities. firstLoad is left as it is, so a later showPage(2) does not fetch again.
        if (jobTypeView != null)
        {
            jobTypeView.cancelRequests();
        }
        if (cityView != null)
        {
            cityView.onPanelHidden();
            cityView.clearCityCache();
        }
    }
    
    public final void initView(Context context)
    {
        setContentView(R.layout.layout_resume_sel_content);
        cityView = (SelectorCityView) findView(R.id.selector_city_view);
        othView = (SelectorResumeOthView) findView(R.id.selector_oth_view);
        jobTypeView = (SelectorJobTypeView) findView(R.id.selector_type_view);
        setListeners();
    }

    public final void setListeners() {
        // The city relay drops the ids and passes only the display string.
        cityView.setOnCitySelectorListener(new SelectorCityView.CitySelectedListener() {
            @Override
            public void onCitySelected(String citiesString, String citiesIds) {
                if (filterListener != null) {
                    filterListener.onCitySelected(citiesString);
                }
            }
        });

        othView.setOnOthSelectorListener(new SelectorResumeOthView.OthSelectorListener() {
            @Override
            public void onConfirm(JobFilterOth age, JobFilterOth gender, JobFilterOth degree,
                                  JobFilterOth work_time, JobFilterOth app_state) {
                if (filterListener != null) {
                    filterListener.onOthSelected(age, gender, degree, work_time, app_state);
                }
            }
        });

        // Passes intentionJobs and users through, in the listener's jobTypes and jobTypeIds order.
        jobTypeView.setOnSelectorTypeListener(new SelectorJobTypeView.SelectorTypeListener() {
            @Override
            public void onSelected(String intentionJobs, String users) {
                if (filterListener != null) {
                    filterListener.onJobTypeSelected(intentionJobs, users);
                }
            }
        });
    }

    /**
     * 选择页面
     * @param page_index index
     */
    public void showPage(int page_index) {
        // Index 0 shows the city panel, 1 the other criteria and 2 the job type panel; any other
        // value changes nothing.
        switch (page_index) {
            case 0:
                ViewUtil.INSTANCE.show(cityView);
                ViewUtil.INSTANCE.hide(othView);
                ViewUtil.INSTANCE.hide(jobTypeView);
                break;
            case 1:
                ViewUtil.INSTANCE.hide(cityView);
                ViewUtil.INSTANCE.show(othView);
                ViewUtil.INSTANCE.hide(jobTypeView);
                break;
            case 2:
                ViewUtil.INSTANCE.hide(cityView);
                ViewUtil.INSTANCE.hide(othView);
                ViewUtil.INSTANCE.show(jobTypeView);
                // 首次加载数据
                if (firstLoad) {
                    // Cleared before the fetch, so every later showPage(2) skips getNetData.
                    firstLoad = false;
                    if (jobTypeView != null) {
                        jobTypeView.getNetData();
                    }
                }
                break;
        }
    }

    public interface FilterActionListener {
        void onJobTypeSelected(String jobTypes, String jobTypeIds);

        void onOthSelected(JobFilterOth age, JobFilterOth gender, JobFilterOth degree,
                           JobFilterOth workTime, JobFilterOth appState);

        void onCitySelected(String cityIds);
    }

    public void setOnFilterActionListener(FilterActionListener listener) {
        this.filterListener = listener;
    }
}
