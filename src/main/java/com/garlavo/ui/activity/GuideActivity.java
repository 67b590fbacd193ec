/*
 * Shows a swipeable run of full-screen guide images with a row of tappable indicator dots, then
 * leaves either by simply closing or by recording that the guide was seen and moving on.
 * initParams builds one stretched ImageView per entry of guideImages, hands them to the pager and
 * then calls initDots, which needs the bound dot container. Swipes reach selectDot through
 * onPageSelected, and dot taps reach showPage and selectDot through onClick, using the page index
 * stored as each dot's tag. The one piece of shared state is selectedDot: the disabled dot marks
 * the current page.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.adapter.ViewListPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.garlavo.ui.business.InitBusiness;
import app.util.PreferenceStore;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

	@BindView(R.id.viewpager)
	ViewPager mViewPager;
	public ViewListPagerAdapter pagerAdapter;
	public ArrayList<View> pageViews;
	@BindView(R.id.ll)
	LinearLayout mLl;
	public ImageView[] dots;
	/**
	 * Index of the single dot that is currently disabled; only initDots and selectDot change it.
	 */
	public int selectedDot;
	public int pendingPage;

	@BindView(R.id.tvExit)
	TextView tvExit;

	@BindView(R.id.tvMain)
	TextView tvMain;

	/**
	 * The order of this array fixes the page order, and its length sets the number of pages, the
	 * number of dots and the offscreen page limit.
	 */
	public static final Integer[] guideImages = { R.drawable.img_user_guide1, R.drawable.img_user_guide2,
			R.drawable.img_user_guide3 };

	public List<Integer> guideImageList = Arrays.asList(guideImages);

	public boolean guideShown = false;

	@Override
	public int getLayoutId() {
		return R.layout.act_guide;
	}

	@Override
	public void initParams() {
		pageViews = new ArrayList<View>();
		// The adapter receives the list before the loop fills it, but it is attached to the pager
		// only after the loop.
		pagerAdapter = new ViewListPagerAdapter(pageViews);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.FILL_PARENT,
				android.view.ViewGroup.LayoutParams.FILL_PARENT);

		ImageView iv = null;
		for (int i = 0; i < guideImageList.size(); i++) {
			iv = new ImageView(this);
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			iv.setLayoutParams(params);
			iv.setImageResource(guideImageList.get(i));
			pageViews.add(iv);
		}

		mViewPager.setAdapter(pagerAdapter);
		mViewPager.setOnPageChangeListener(this);
		// With the limit equal to the page count, every guide page is kept attached, so swiping
		// back does not rebuild any image view.
		mViewPager.setOffscreenPageLimit(guideImageList.size());
		// Must run after the view binding, because it adds the dots to mLl.
		initDots();
	}

	@Override
	public void initListener2() {
		tvExit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				closeGuide(v);
			}
		});

		tvMain.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				goMain(v);
			}
		});
	}

	/**
	 * 初始化导航点
	 */
	public final void initDots() {
		dots = new ImageView[this.guideImageList.size()];
		for (int i = 0; i < guideImageList.size(); i++) {
			ImageView iv = (ImageView) getLayoutInflater().inflate(
					R.layout.item_iv_act_init_adv_list, null);
			dots[i] = iv;
			dots[i].setEnabled(true);
			dots[i].setOnClickListener(GuideActivity.this);
			// The tag is the page index; onClick reads it back and casts it to Integer, so every
			// view that uses this activity as its click listener must carry one.
			dots[i].setTag(i);
			mLl.addView(dots[i]);
		}
		selectedDot = 0;
		// Page 0 starts as current, so its dot starts disabled.
		dots[selectedDot].setEnabled(false);
	}

	/**
	 * 设置底部导航点
	 * 
	 * @param position
	 */
	public final void selectDot(int position) {
		// Out-of-range positions and re-selecting the current dot change nothing. With three
		// images, position 3 is rejected, and moving from 0 to 1 disables dots[1] and re-enables
		// dots[0].
		if ((position >= 0) && (position <= guideImageList.size() - 1)
				&& (selectedDot != position)) {
			dots[position].setEnabled(false);
			dots[selectedDot].setEnabled(true);
			selectedDot = position;
		}
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageSelected(int position) {
		selectDot(position);
	}

	public final void showPage(int page) {
		if ((page >= 0) && (page < guideImageList.size())) {
			mViewPager.setCurrentItem(page);
		}
	}

	@Override
	public void onClick(View v) {
		int page = (Integer) v.getTag();
		showPage(page);
		// If the pager has already reported the page through onPageSelected, selectedDot equals
		// page here and this call does nothing.
		selectDot(page);
	}


	public final void startMainActivity() {
		// The guide has been seen: InitBusiness skips it from the next start on.
		PreferenceStore.getInstance().putInt2("is_first_open_app", 1);
		InitBusiness.startMainOrLogin(this);
	}

	/**
	 * Unlike goMain, it does not write is_first_open_app before leaving.
	 */
	private void closeGuide(View v) {
		finish();
	}

	private void goMain(View v) {
		startMainActivity();
	}
}
