/*
 * Shows a paged list of favourited jobs fetched through ApiRequests.getFavJobs, with a sort
 * selector that appears only when the fragment argument asks for it. initView builds the adapter
 * and footer, and initListener wires pull-to-refresh, load-more, retry, item clicks and the sort
 * popup before starting the first refresh. loadJobs requests the current pageIndex and sortIndex;
 * on success its callback replaces or appends adapter rows and advances pageIndex. loadGeneration
 * lets a newer first-page load discard responses from older ones, and onDestroy cancels pending
 * requests by REQUEST_TAG.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.JobDetailActivity;
import com.garlavo.ui.adapter.CollectionJobAdapter;
import com.app.ui.dialog.MoreMenuPopup;
import com.garlavo.ui.modle.UserMainModle;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.LogUtils;
import util.TextViewUtil;
import util.ViewUtil;

import java.util.List;

import com.sd.lib.http.RequestManager;

public class CollectionJobFragment extends BaseFragment {
	/**
	 * Every list request is sent under this tag so onDestroy can cancel them together.
	 */
	public static final String REQUEST_TAG = "req_collection_job_list";
	public static final int FIRST_PAGE = 0;
	/**
	 * Argument key read in initView; true shows the sort selector, and the same flag is also
	 * passed to each request.
	 */
	public static final String EXTRA_COLLECTION = "extra_collection_b";

	@BindView(R.id.rl_data) RelativeLayout rl_data;
	@BindView(R.id.tv_data) TextView tv_data;
	@BindView(R.id.tv_sel) TextView tv_sel;
	@BindView(R.id.top_v) View top_v;
	@BindView(R.id.ll_sel) LinearLayout ll_sel;
	@BindView(R.id.xlistview) XListView listView;

	/**
	 * Page the next loadJobs call asks for; reset to FIRST_PAGE on refresh or sort change and
	 * advanced only after an accepted success.
	 */
	public int pageIndex = FIRST_PAGE;
	public boolean showSelector = false;
	public CollectionJobAdapter adapter;
	public MyLoadMoreView loadMoreView;
	public MoreMenuPopup sortPopup;
	/**
	 * Position last picked in the sort popup, sent with every request; 0 until the user picks
	 * another.
	 */
	public int sortIndex = 0;
	/**
	 * Starts true so onLoadMore does nothing until the first refresh finishes; only the current
	 * generation's onFinish clears it.
	 */
	public boolean isRefreshing = true;
	/**
	 * Advances each time a first-page load starts. Responses from older loads are ignored.
	 */
	private int loadGeneration = 0;

	@Override public boolean useEventBus() {
		return false;
	}

	@Override public boolean isTranslucent() {
		return false;
	}

	@Override public int getLayoutId() {
		return R.layout.frag_collection_job;
	}

	@Override public void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			// Without arguments the selector stays hidden.
			showSelector = bundle.getBoolean(EXTRA_COLLECTION, false);
		}
		LogUtils.d("TAG","是否显示按钮："+ showSelector);
		if (showSelector) {
			top_v.setVisibility(View.VISIBLE);
			ll_sel.setVisibility(View.VISIBLE);
		}
		adapter = new CollectionJobAdapter(getContext());
		loadMoreView = new MyLoadMoreView(getContext());
		// The footer shows the loading, no-more and failed states set by the callbacks below.
		listView.addFooterView(loadMoreView);
		listView.setAdapter(adapter);
	}

	public final void loadJobs() {
		if (pageIndex == FIRST_PAGE) {
			// Only a first-page load starts a new generation, so later pages share it; e.g. a
			// refresh makes it 2, the next page load is also 2, and a second refresh makes it 3,
			// after which any late response tagged 2 is dropped.
			loadGeneration++;
		}
		final int generation = loadGeneration;
		ApiRequests.getFavJobs(REQUEST_TAG, pageIndex, showSelector,sortIndex,
				new JsonResponseCallback<UserMainModle>() {
					@Override public void onSuccess(UserMainModle response) {
						super.onSuccess(response);
						// Results are used only while attached and only if no newer first-page
						// load has started.
						if (getActivity() != null && generation == loadGeneration) {
							List<UserMainModle.UserMainData> jobs = response.getData();
							// A null or empty page disables pull-to-load and shows no more, but
							// the jobs are still handed to the adapter below.
							if (jobs == null || jobs.size() == 0) {
								listView.setPullLoadEnable(false);
								loadMoreView.showNoMore("");
							} else {
								listView.setPullLoadEnable(true);
							}
							// pageIndex is read when the response arrives, not when the request
							// was sent.
							if (pageIndex == FIRST_PAGE) {
								adapter.setJobs(jobs);
							} else {
								adapter.addJobs(jobs);
							}
							// Once 1000 rows are loaded, further loading is turned off.
							if (adapter.getJobs().size() >= 1000) {
								loadMoreView.showNoMore("");
								listView.setPullLoadEnable(false);
							}
							ViewUtil.INSTANCE.show(listView);
							// Advancing only here means a failed load leaves pageIndex unchanged,
							// so a retry asks for the same page.
							pageIndex++;
						}
					}


					@Override public void onStart() {
						super.onStart();
						// A first-page load hides the footer and the empty-data panel; later pages
						// show loading in the footer instead.
						if (pageIndex == FIRST_PAGE) {
							ViewUtil.INSTANCE.setInvisible(loadMoreView);
							ViewUtil.INSTANCE.hide(rl_data);
						} else {
							ViewUtil.INSTANCE.show(loadMoreView);
							loadMoreView.showLoading("");
						}
					}

					@Override public void onServerError(int errorCode, String errorMessage) {
						super.onServerError(errorCode, errorMessage);
						if (getActivity() != null) {
							// On the first page, code 400 shows the server message in the
							// empty-data panel in place of the list; any other error stops loading
							// only when its message matches the fixed text.
							if (pageIndex == FIRST_PAGE && errorCode == 400) {
								TextViewUtil.setText(tv_data, errorMessage);
								ViewUtil.INSTANCE.show(rl_data);
								ViewUtil.INSTANCE.hide(listView);
							} else {
								if (errorMessage.equals("暂无数据")) {
									listView.setPullLoadEnable(false);
									loadMoreView.showNoMore("");
								}
							}
						}
					}

					@Override public void onFailure(Exception e) {
						super.onFailure(e);
						if (getActivity() != null) {
							// The footer then offers a retry, which calls loadJobs again with the
							// same pageIndex.
							loadMoreView.showLoadFailed("");
						}
					}

					@Override public void onFinish() {
						if (getActivity() != null) {
							super.onFinish();
							// An outdated load's onFinish must not clear isRefreshing, or
							// load-more could start during the newer refresh.
							if (generation == loadGeneration) {
								isRefreshing = false;
							}
							// Both pull indicators are stopped whatever the outcome.
							listView.stopRefresh();
							listView.stopLoadMore();
						}
					}
				});
	}

	@Override public void initListener() {
		super.initListener();
		loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
			@Override public void onRetry() {
				loadJobs();
			}
		});
		listView.setXListViewListener(new XListView.XListViewListener() {
			@Override public void onRefresh() {
				// Setting isRefreshing first makes onLoadMore ignore requests until this load
				// finishes.
				isRefreshing = true;
				pageIndex = FIRST_PAGE;
				loadJobs();
			}

			@Override public void onLoadMore() {
				if (!isRefreshing) {
					loadJobs();
				}
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Rows with a negative id are skipped, and the id is then used as the index into
				// the adapter's jobs.
				if(id >=0){
					int  ids = Integer.valueOf("" + id);
					String job_id = adapter.getJobs().get(ids).getJob_id();
					Intent jobDetailIntent = new Intent(getContext(), JobDetailActivity.class);
					jobDetailIntent.putExtra("job_ids", job_id);
					startActivity(jobDetailIntent);
				}
			}
		});
		ll_sel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new popup is built on every click.
				sortPopup = new MoreMenuPopup(getActivity());
				sortPopup.setListener(new MoreMenuPopup.OnMenuItemListener() {
					@Override public void onItemSelected(int position, String title) {
						LogUtils.d("TAG","点击了~！"+ position +",title:"+title);

						// Picking the current sort again does nothing; a new sort resets to the
						// first page, reloads and updates the label.
						if(sortIndex != position){
							sortIndex = position;
							pageIndex = FIRST_PAGE;
							loadJobs();
							TextViewUtil.setText(tv_sel,title);
						}
					}
				});
				sortPopup.showAsDropDown(ll_sel, WindowManager.LayoutParams.WRAP_CONTENT, 0, 0);
			}
		});
		// Called last, once all listeners above are in place.
		listView.startRefresh();
	}
	@Override public void onDestroy() {
		super.onDestroy();
		RequestManager.getInstance().cancelTag(REQUEST_TAG);
	}
}
