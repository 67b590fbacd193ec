/*
 * Hosts four job filter panels and passes each panel's selection to one FilterActionListener. The
 * panels are a city selector, an "other criteria" selector, a type selector and a second
 * other-criteria selector switched to time mode. The constructors inflate the layout and bind
 * every panel listener, so all panels exist before any public method runs. showTab makes exactly
 * one panel visible by index 0 to 3. refresh cancels pending type requests and resets the city
 * panel.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garlavo.R;
import com.garlavo.ui.modle.JobFilterOth;

import app.util.LogUtils;
import util.ViewUtil;

public class JobSelContentView extends SDAppView
{
	public JobSelContentView(Context context) {
		super(context);
		initViews(context);
	}

	public JobSelContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public JobSelContentView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	private SelectorCityView cityView;
	private SelectorJobOthView othView;
	private SelectorJobTypeView typeView;
	/**
	 * Same class as othView, but initViews calls setTimeView on it, and its callback forwards only
	 * the time value.
	 */
	private SelectorJobOthView timeView;

	private void initViews(Context context) {

		setContentView(R.layout.layout_job_sel_content);

		cityView = (SelectorCityView) findView(R.id.selector_city_view);
		othView = (SelectorJobOthView) findView(R.id.selector_oth_view);
		typeView = (SelectorJobTypeView) findView(R.id.selector_type_view);
		timeView = (SelectorJobOthView) findView(R.id.selector_time_view);
		// Only this second SelectorJobOthView instance gets this call; othView is left without it.
		timeView.setTimeView();

		bindListeners();

	}

	private void bindListeners() {
		cityView.setOnCitySelectorListener(new SelectorCityView.CitySelectedListener() {
			@Override
			public void onCitySelected(String cityId, String cityName) {
				// Only the id is forwarded and the city name is dropped. filterListener is read at
				// callback time, so a listener set after construction is still used.
				if (filterListener != null) {
					filterListener.onCitySelected(cityId);
				}
			}
		});

		othView.setOnOthSelectorListener(new SelectorJobOthView.OnOthSelectorListener() {

			@Override
			public void onOthSelected(JobFilterOth job, JobFilterOth exp,
					JobFilterOth degree, JobFilterOth nature, JobFilterOth crop,JobFilterOth time) {
				if (filterListener != null) {
					// All six values are passed through unchanged and in the same order.
					filterListener.onOthSelected(job, exp, degree, nature,
							crop,time);
				}
			}
		});

		typeView.setOnSelectorTypeListener(new SelectorJobTypeView.SelectorTypeListener() {

			@Override
			public void onSelected(String cateId, String cateName) {
				if (filterListener != null) {
					filterListener.onTypeSelected(cateId, cateName);
				}
			}
		});
		
		timeView.setOnOthSelectorListener(new SelectorJobOthView.OnOthSelectorListener()
		{
			@Override
			public void onOthSelected(JobFilterOth salaryId, JobFilterOth jobExpId,
					JobFilterOth degreeId, JobFilterOth natureId,
					JobFilterOth scaleId, JobFilterOth timeId) {
				if (filterListener != null)
				{
					// The time panel delivers six values, but only timeId's id is passed on; the
					// other five are ignored.
					filterListener.onTimeSelected(timeId.getId());
				}
			}
		});
	}

	/**
	 * Null until setOnFilterActionListener is called; every callback checks it, so selections made
	 * before then are dropped.
	 */
	private FilterActionListener filterListener;

	public interface FilterActionListener {
		public void onCitySelected(String cityId);

		public void onOthSelected(JobFilterOth salary, JobFilterOth jobExp,
				JobFilterOth degree, JobFilterOth other, JobFilterOth scale,JobFilterOth time);

		public void onTypeSelected(String typeId, String typeName);
		
		public void onTimeSelected(String timeId);
	}

	public void setOnFilterActionListener(FilterActionListener listerner) {
		this.filterListener = listerner;
	}

	/**
	 * Guards the one-time getNetData call in showTab case 2.
	 */
	private boolean firstShow = true;

	// Shows the selector panel for the given tab index and hides the others.
	public void showTab(int type) {
		// Any index outside 0 to 3 falls to default and leaves every panel's visibility unchanged.
		switch (type) {
		case 0:
			ViewUtil.INSTANCE.show(cityView);
			ViewUtil.INSTANCE.hide(othView);
			ViewUtil.INSTANCE.hide(typeView);
			ViewUtil.INSTANCE.hide(timeView);
			break;
		case 1:
			ViewUtil.INSTANCE.hide(cityView);
			ViewUtil.INSTANCE.show(othView);
			ViewUtil.INSTANCE.hide(typeView);
			ViewUtil.INSTANCE.hide(timeView);
			break;
		case 2:
			ViewUtil.INSTANCE.hide(cityView);
			ViewUtil.INSTANCE.hide(othView);
			ViewUtil.INSTANCE.show(typeView);
			ViewUtil.INSTANCE.hide(timeView);
			// the type data is only loaded the first time its panel is shown
			if (firstShow) {
				firstShow = false;
				if (typeView != null) {
					typeView.getNetData();
				}
			}
			break;
		case 3:
			ViewUtil.INSTANCE.hide(cityView);
			ViewUtil.INSTANCE.hide(othView);
			ViewUtil.INSTANCE.hide(typeView);
			ViewUtil.INSTANCE.show(timeView);
			break;

		default:
			break;
		}
	}

	public void setCity() {
		LogUtils.log("设置 职位城市~！");
		// Asks the city panel to display its cached location.
		cityView.showCachedLocation();
	}

	/**
	 * Cancels in-flight type requests, tells the city panel it is hidden and clears its city
	 * cache. firstShow is not reset here, so a later showTab(2) does not call getNetData again.
	 */
	public void refresh() {
		if (typeView != null) {
			typeView.cancelRequests();
		}
		if (cityView!=null)
		{
			cityView.onPanelHidden();
			cityView.clearCityCache();
		}
	}

}
