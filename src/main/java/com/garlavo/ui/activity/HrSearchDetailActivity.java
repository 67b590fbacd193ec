/*
 * Shows a paged list of resume search results for a keyword and city taken from the launching
 * intent, and opens a resume detail screen when a row is tapped. initView reads the extras,
 * initData builds the adapter and the load-more footer, and initListener2 wires refresh, load-more
 * and retry to loadResumes before starting a refresh. initListener2 uses loadMoreView, so initData
 * must have run first. The shared page counter decides whether a response replaces or extends the
 * adapter's items: a refresh resets it to FIRST_PAGE and each applied success advances it by one.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.garlavo.ui.adapter.HrSearchDetailAdapter;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ResumeSearchModle;
import com.garlavo.ui.modle.receive.ResumeSearchRecevie;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;
import util.TextViewUtil;
import util.ViewUtil;

public class HrSearchDetailActivity extends BaseActivity {

	public static final String KEY_EXTRA = "key_extra";
	public static final String CITY_EXTRA = "city_extra";
	public static final int FIRST_PAGE = 0;

	@BindView(R.id.xlistview)
	XListView listView;

	@BindView(R.id.tv_key)
	TextView tv_key;

	@BindView(R.id.top_view)
	View top_view;

	@BindView(R.id.tv_no_data)
	TextView tv_no_data;

	/**
	 * Both are read from intent extras and sent unchanged with every search request; either is
	 * null when its extra is absent.
	 */
	public String keyword;
	public String cityName;

	/**
	 * Index of the next page to request; while it equals FIRST_PAGE, the next response replaces
	 * the list instead of appending.
	 */
	public int page = FIRST_PAGE;

	public HrSearchDetailAdapter adapter;
	public MyLoadMoreView loadMoreView;

	@OnClick({ R.id.tv_cancel, R.id.rl_title })
	public void detailAction(View view) {
		switch (view.getId()) {
		case R.id.rl_title:
		case R.id.tv_cancel:
			finish();
			break;
		}
	}

	public final void loadResumes() {
		// Snapshot taken before the call so the callback can tell whether page moved on while the
		// request was in flight.
		final int requestPage = page;
		ApiRequests.searchResumes(keyword, cityName, page,
				new JsonResponseCallback<ResumeSearchRecevie>() {

					@Override
					public void onSuccess(ResumeSearchRecevie recevie) {
						super.onSuccess(recevie);
						// A response for a page other than the one now expected is left out,
						// as a refresh has reset page since it was requested.
						if (requestPage != page) {
							return;
						}
						List<ResumeSearchModle> datas = recevie.getData();
						// A full page, at least PAGE_SIZE items, may have more behind it, so
						// pulling stays enabled; a short or null list turns it off and shows the
						// no-more footer.
						if (datas != null && datas.size() >= Constant.PAGE_SIZE) {
							listView.setPullLoadEnable(true);
						} else {
							listView.setPullLoadEnable(false);
							loadMoreView.showNoMore("");
						}
						// On the first page the items are replaced, so a refresh drops earlier
						// results; every later page is appended.
						if (page == FIRST_PAGE) {
							adapter.setItems(datas);
						} else {
							adapter.addItems(datas);
						}

						// stop paging once 1000 results are shown
						if (adapter.getItems().size() >= Constant.LOADMORE_TOTAL) {
							loadMoreView.showNoMore("");
							listView.setPullLoadEnable(false);
						}

						// Advanced only after the expected page has been applied, so a failed
						// request leaves page unchanged and a retry asks for the same page again.
						page++;
					}

					@Override
					public void onStatusError() {
						super.onStatusError();
						Object obj = getData();
						if (obj instanceof BaseModle) {
							BaseModle baseModle = (BaseModle) obj;
							// A 400 status on the first page counts as no results, so the list is
							// hidden and the empty text shown; any other status error, or a 400 on
							// a later page, only ends paging.
							if (baseModle.getStatus() == 400
									&& page == FIRST_PAGE) {
								ViewUtil.INSTANCE.hide(listView);
								ViewUtil.INSTANCE.show(tv_no_data);
							} else {
								listView.setPullLoadEnable(false);
								loadMoreView.showNoMore("");
							}
						}
					}

					@Override
					public void onStart() {
						super.onStart();
						// First-page loads make the footer invisible while keeping its space;
						// later pages show it in its loading state.
						if (page == FIRST_PAGE) {
							ViewUtil.INSTANCE.setInvisible(loadMoreView);
						} else {
							ViewUtil.INSTANCE.show(loadMoreView);
							loadMoreView.showLoading("");
						}
					}

					@Override
					public void onFinish() {
						super.onFinish();
						// Both indicators are stopped whichever kind of load ran, so the same
						// callback serves refresh and load-more.
						listView.stopRefresh();
						listView.stopLoadMore();
					}

					@Override
					public void onFailure(Exception e) {
						super.onFailure(e);
						// The footer's failed state leads to the retry listener below, which calls
						// loadResumes again with the unchanged page.
						loadMoreView.showLoadFailed("");
					}

				});
	}

	@Override
	public void initView() {
		super.initView();
		keyword = getIntent().getStringExtra(KEY_EXTRA);
		cityName = getIntent().getStringExtra(CITY_EXTRA);
		TextViewUtil.setText(tv_key, keyword);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		if (isImmersive) {
			ViewUtil.INSTANCE.setHeight(top_view ,
					ViewUtil.INSTANCE.getStatusBarHeight(this));
		}
		adapter = new HrSearchDetailAdapter(this);
		loadMoreView = new MyLoadMoreView(this);
		listView.addFooterView(loadMoreView);
		listView.setAdapter(adapter);
	}

	@Override
	public int getLayoutId() {
		return R.layout.act_hr_search_detail;
	}

	@Override
	public void initListener2() {
		super.initListener2();
		loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {

			@Override
			public void onRetry() {
				loadResumes();
			}
		});
		listView.setXListViewListener(new XListView.XListViewListener() {

			@Override
			public void onRefresh() {
				// Reset before loading so the response replaces the list, and any older response
				// still in flight is dropped by the page check.
				page = FIRST_PAGE;
				loadResumes();
			}

			@Override
			public void onLoadMore() {
				loadResumes();
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Negative ids are skipped; a non-negative id is parsed through its decimal string
				// into an int and used directly as an index into the adapter's items.
				if (id >= 0) {
					int clickPosition = Integer.valueOf("" + id);
					Intent intent = new Intent(HrSearchDetailActivity.this,
							HrRusemDeatialActivity.class);
					intent.putExtra("extra_resume_id",
							adapter.getItems().get(clickPosition).getId());
					startActivity(intent);
				}
			}
		});
		// Called after the listeners are set, so a refresh started here reaches the onRefresh
		// handler above.
		listView.startRefresh();
	}

}
