/*
 * Lists headhunters in a pull-to-refresh XListView whose footer shows load-more progress, failure
 * and end-of-list states. initData creates the adapter and footer, and initListener2 then wires
 * the footer retry, refresh, load-more and row-click listeners before calling startRefresh. Every
 * fetch goes through requestHeadhunters, which reads pageIndex. The first page replaces the
 * adapter's list, later pages append to it, and each success moves pageIndex forward. All requests
 * share requestTag, so onDestroy can cancel any still pending.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.garlavo.ui.adapter.HeadhunterAdapter;
import com.garlavo.ui.modle.HunterModle;
import com.garlavo.ui.modle.receive.HunterListReceive;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;
import com.sd.lib.http.RequestManager;
import util.ViewUtil;

/**
 * 猎头
 */
public class HeadhunterActivity extends BaseActivity {

	/**
	 * The shared tag under which onDestroy cancels every search request still in flight.
	 */
	public static final String requestTag = "requestHeadhunter";

	@BindView(R.id.list_view)
	XListView listView;
	public HeadhunterAdapter adapter;
	public MyLoadMoreView loadMoreView;
	public static final int firstPage = 0;
	/**
	 * The next page to request. Refresh resets it to firstPage and only a successful response
	 * increments it, so a retry after a failure asks for the same page again.
	 */
	public int pageIndex = firstPage;

	@Override
	public void onDestroy() {
		RequestManager.getInstance().cancelTag(requestTag);
		super.onDestroy();
	}

	public final void requestHeadhunters() {
		ApiRequests.searchHunter(requestTag, pageIndex, new JsonResponseCallback<HunterListReceive>() {

			@Override
			public void onFailure(Exception e) {
				super.onFailure(e);
				// The footer's retry calls requestHeadhunters with pageIndex unchanged.
				loadMoreView.showLoadFailed("");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				// Both are stopped because the same callback serves refresh and load-more requests
				// alike.
				listView.stopRefresh();
				listView.stopLoadMore();
			}

			@Override
			public void onStart() {
				super.onStart();
				// A first-page load hides the footer, and later pages show it in its loading
				// state.
				if (pageIndex == firstPage) {
					ViewUtil.INSTANCE.hide(loadMoreView);
				} else {
					ViewUtil.INSTANCE.show(loadMoreView);
					loadMoreView.showLoading("");
				}
			}

			@Override
			public void onServerError(int errorType, String errorMessage) {
				super.onServerError(errorType, errorMessage);
				// A 400 error on a later page is treated as the end of the list; on the first page
				// only the base handling runs.
				if (errorType == 400 && pageIndex != firstPage) {
					listView.setPullLoadEnable(false);
					loadMoreView.showNoMore("");
				}
			}

			@Override
			public void onSuccess(HunterListReceive receive) {
				super.onSuccess(receive);
				List<HunterModle> hunters = receive.getData();
				// A null page, or one with fewer items than PAGE_SIZE, is taken as the last page
				// and disables load-more.
				if (hunters == null || hunters.size() < Constant.PAGE_SIZE) {
					listView.setPullLoadEnable(false);
					loadMoreView.showNoMore(""); 
				} else {
					listView.setPullLoadEnable(true);
				}

				if (pageIndex == firstPage) {
					adapter.setHunters(hunters);
				} else {
					adapter.addHunters(hunters);
				}

				// Load-more also stops once the adapter holds LOADMORE_TOTAL items, whatever the
				// server would still return.
				if (adapter.getHunters().size() >= Constant.LOADMORE_TOTAL) {
					loadMoreView.showNoMore("");
					listView.setPullLoadEnable(false);
				}

				// Incremented after the list is updated, so a successful refresh leaves pageIndex
				// at firstPage + 1, which is 1.
				pageIndex++;
			}
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.act_headhunter;
	}

	@Override
	public void initListener2() {
		super.initListener2();

		// Uses the footer created in initData, so initData must have run before this method.
		loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {

			@Override
			public void onRetry() {
				requestHeadhunters();
			}
		});

		listView.setXListViewListener(new XListView.XListViewListener() {

			@Override
			public void onRefresh() {
				// Reset before the request so that onStart and onSuccess treat the load as the
				// first page.
				pageIndex = firstPage;
				requestHeadhunters();
			}

			@Override
			public void onLoadMore() {
				requestHeadhunters();
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Rows with a negative id, such as the added footer, are skipped. Otherwise the
				// row id is used directly as the index into adapter.getHunters().
				if (id >= 0) {
					int position2 = Integer.valueOf("" + id);
					HunterModle hunter = adapter.getHunters().get(position2);
					String hunterId = hunter.getId();
					Intent intent = new Intent(HeadhunterActivity.this, JobDetailActivity.class);
					intent.putExtra("job_tags", true);
					intent.putExtra("job_ids", hunterId);
					startActivity(intent);
				}
			}
		});

		listView.startRefresh();
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		adapter = new HeadhunterAdapter(this);
		loadMoreView = new MyLoadMoreView(this);
		// The footer is added before setAdapter, the order that ListView requires on older
		// platform versions.
		listView.addFooterView(loadMoreView);
		listView.setAdapter(adapter);
	}
}
