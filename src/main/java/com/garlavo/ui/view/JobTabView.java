/*
 * Four-tab filter bar whose tabs act as a single-choice group: clicking an unselected tab selects
 * it and clears the other three. Every click that gets through is reported to a
 * FilterViewClickListener. selectedTab records the last tab selected by a click, 1 to 4, or -1 for
 * none. The click handlers use it to decide what a click on an already selected label does.
 * setClicEnable blocks all four handlers, and the setTab text methods replace empty values with
 * fixed labels.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlavo.R;

import util.TextViewUtil;
import util.ViewUtil;

public class JobTabView extends SDAppView 
{
	public JobTabView(Context context) {
		super(context);
		initViews(context);
	}

	public JobTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public JobTabView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	private LinearLayout tab1Layout;
	private LinearLayout tab2Layout;
	private LinearLayout tab3Layout;
	private LinearLayout tab4Layout;

	private TextView tab1Text;
	private TextView tab2Text;
	private TextView tab3Text;
	private TextView tab4Text;
	/**
	 * While false, every tab click returns before any selection change or listener callback.
	 */
	private boolean clickEnable = true;

	/**
	 * Clears the selected state of all four labels but leaves selectedTab unchanged.
	 */
	public void resetTabs() {
		tab1Text.setSelected(false);
		tab2Text.setSelected(false);
		tab3Text.setSelected(false);
		tab4Text.setSelected(false);
	}
	public void hideTabBar() {
		// Hides only the fourth tab's layout; the other three tabs stay as they are.
		ViewUtil.INSTANCE.hide(tab4Layout);
	}
	
	private void initViews(Context context) {
		setContentView(R.layout.layout_filter_job);

		tab1Layout = (LinearLayout) findView(R.id.ll_tab1);
		tab2Layout = (LinearLayout) findView(R.id.ll_tab2);
		tab3Layout = (LinearLayout) findView(R.id.ll_tab3);
		tab4Layout = (LinearLayout) findView(R.id.ll_tab4);

		tab1Text = (TextView) findView(R.id.tv_tab1);
		tab2Text = (TextView) findView(R.id.tv_tab2);
		tab3Text = (TextView) findView(R.id.tv_tab3);
		tab4Text = (TextView) findView(R.id.tv_tab4);

		bindClickListeners();
	}

	public void setClicEnable(boolean enable) {
		clickEnable = enable;
	}

	/**
	 * -1 means no tab; values 1 to 4 are set by the matching tab's click handler.
	 */
	private int selectedTab = -1;

	private FilterViewClickListener listener;

	private void bindClickListeners() {

		tab1Layout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (!clickEnable) {
					return;
				}

				// Example: with tab 2 selected and selectedTab 2, clicking tab 1 selects it,
				// clears tabs 2 to 4 and sets selectedTab to 1. Clicking tab 1 again finds it
				// selected with selectedTab 1, so it stays selected.
				if (!tab1Text.isSelected()) {
					tab1Text.setSelected(true);
					tab2Text.setSelected(false);
					tab3Text.setSelected(false);
					tab4Text.setSelected(false);
					selectedTab = 1;
				} else {
					if (selectedTab == 1) {
						tab1Text.setSelected(true);
					} else {
						// A selected label whose tab is not the one recorded in selectedTab gets
						// unselected, and selectedTab goes back to -1.
						tab1Text.setSelected(false);
						selectedTab = -1;
					}
				}

				// Called on every enabled click, whether the tab ends up selected or not.
				if (listener != null) {
					listener.onTab1Click();
				}
			}
		});

		tab2Layout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!clickEnable) {
					return;
				}
				// Same selection rules as tab 1, with selectedTab 2 marking this tab.
				if (!tab2Text.isSelected()) {
					tab1Text.setSelected(false);
					tab2Text.setSelected(true);
					tab3Text.setSelected(false);
					tab4Text.setSelected(false);
					selectedTab = 2;
				} else {
					if (selectedTab == 2) {
						tab2Text.setSelected(true);
					} else {
						tab2Text.setSelected(false);
						selectedTab = -1;
					}
				}

				if (listener != null && clickEnable) {
					listener.onTab2Click();
				}
			}
		});
		tab3Layout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!clickEnable) {
					return;
				}
				// Same selection rules as tab 1, with selectedTab 3 marking this tab.
				if (!tab3Text.isSelected()) {
					tab1Text.setSelected(false);
					tab2Text.setSelected(false);
					tab3Text.setSelected(true);
					tab4Text.setSelected(false);
					selectedTab = 3;
				} else {
					if (selectedTab == 3) {
						tab3Text.setSelected(true);
					} else {
						tab3Text.setSelected(false);
						selectedTab = -1;
					}
				}
				if (listener != null && clickEnable) {
					listener.onTab3Click();
				}
			}
		});
		tab4Layout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!clickEnable) {
					return;
				}
				// Same selection rules as tab 1, with selectedTab 4 marking this tab.
				if (!tab4Text.isSelected()) {
					tab1Text.setSelected(false);
					tab2Text.setSelected(false);
					tab3Text.setSelected(false);
					tab4Text.setSelected(true);
					selectedTab = 4;
				} else {
					if (selectedTab == 4) {
						tab4Text.setSelected(true);
					} else {
						tab4Text.setSelected(false);
						selectedTab = -1;
					}
				}
				if (listener != null && clickEnable) {
					listener.onTab4Click();
				}
			}
		});
	}

	public interface FilterViewClickListener {
		public void onTab1Click();

		public void onTab2Click();

		public void onTab3Click();

		public void onTab4Click();
	}

	public void setOnFilterViewClickListener(FilterViewClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Null, empty or exactly 不限 all show the fixed city label 不限城市; any other text is shown as
	 * given.
	 */
	public void setTab1Text(String text) {
		if (TextUtils.isEmpty(text)) {
			TextViewUtil.setText(tab1Text, "不限城市");
			return;
		}
		if (text.equals("不限")) {
			TextViewUtil.setText(tab1Text, "不限城市");
			return;
		}
		TextViewUtil.setText(tab1Text, text);
	}

	public void setTab3Text(String text) {
		// Null or empty text falls back to the 不限 label.
		if (TextUtils.isEmpty(text)) {
			TextViewUtil.setText(tab3Text, "不限");
		} else {
			TextViewUtil.setText(tab3Text, text);
		}
	}

	public void setTab4Text(String text) {
		// Null or empty shows the default label 更新时间. Any other value gets 天内 appended, e.g. "3"
		// becomes "3天内".
		if (TextUtils.isEmpty(text)) {
			TextViewUtil.setText(tab4Text, "更新时间");
		} else {
			TextViewUtil.setText(tab4Text, text + "天内");
		}
	}
}
