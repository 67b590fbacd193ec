/*
 * Shows a paged ranking of users' exam results in a recycler list, with pages loaded from
 * ApiRequests.getUserRank starting at page 0. Every load goes through loadRankData, which reads
 * the shared page counter. The initial load, pull-to-refresh and the error-view retry first reset
 * that counter to START_PAGE, while the adapter's load-more callback keeps it as it is. The
 * response callback checks whether page is START_PAGE to choose between refresh handling and
 * load-more handling, and it advances page only on success.
 */
package com.garlavo.ui.fragment.exam;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlavo.R;
import com.garlavo.ui.adapter.UserExamRankAdapter;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.UserRankModle;
import com.garlavo.ui.modle.receive.UserRankReceive;
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.TextViewUtil;
import util.ViewUtil;

import java.util.List;

import com.garlavo.ui.widget.loadmore.CustomLoadMoreView;

public class ExamScoreRankFragment extends BaseFragment {
	@BindView(R.id.xrv_android)
	XRecyclerView xRecyclerView;
	@BindView(R.id.rl_error)
	RelativeLayout rl_error;
	@BindView(R.id.tv_error)
	TextView tv_error;

	@BindView(R.id.view_loading)
	View view_loading;

	@BindView(R.id.back_btn)
	ImageView back_btn;

	public UserExamRankAdapter adapter;
	public CustomLoadMoreView loadMoreView;
	public RDZTitleBar titleBar;

	public final static int START_PAGE = 0;

	public int page = START_PAGE;;

	@Override
	public void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);

		// Only pull-to-refresh is used from the recycler itself; appending pages is left to the
		// adapter's load-more listener set below.
		xRecyclerView.setLoadingMoreEnabled(false);
		xRecyclerView.setItemAnimator(null);
		xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// The adapter gets its footer view before it is attached, and the load-more listener is
		// registered against the same recycler.
		adapter = new UserExamRankAdapter(getContext());
		loadMoreView = new CustomLoadMoreView();
		adapter.setLoadMoreView(loadMoreView);
		xRecyclerView.setAdapter(adapter);
		adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				loadRankData();
			}
		}, xRecyclerView);

		rl_error.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewUtil.INSTANCE.show(view_loading);
				ViewUtil.INSTANCE.hide(rl_error);
				// Retrying from the error view always starts over from the first page.
				page = START_PAGE;
				loadRankData();
			}
		});

		// 刷新
		xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				page = START_PAGE;
				loadRankData();
			}

			// Left empty because the recycler's own load-more is disabled above.
			@Override
			public void onLoadMore() {

			}
		});
		back_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		// The first load on entry also starts from page 0.
		page = START_PAGE;
		loadRankData();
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
		return R.layout.frag_exam_score_rank;
	}

	public final void loadRankData() {
		ApiRequests.getUserRank(page, new JsonResponseCallback<UserRankReceive>() {

			@Override
			public void onFailure(Exception e) {
				super.onFailure(e);
				// A failed load-more marks the adapter's footer as failed; page is not advanced,
				// so the next attempt asks for the same page.
				if (page != START_PAGE) {
					adapter.loadMoreFail();
				}
				if (page == START_PAGE) {
					xRecyclerView.refreshComplete();
					ViewUtil.INSTANCE.hide(view_loading);
					ViewUtil.INSTANCE.show(rl_error);
				}
			}

			@Override
			public void onStart() {
				super.onStart();
				// A first-page load re-enables load-more, which an earlier loadMoreEnd may have
				// switched off.
				if (page == START_PAGE) {
					adapter.setEnableLoadMore(true);
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				ViewUtil.INSTANCE.hide(view_loading);
			}

			@Override
			public void onServerError(int status, String message) {
				super.onServerError(status, message);
				if (page == START_PAGE) {
					xRecyclerView.refreshComplete();
				}
				// A 400 on the first page shows the no-data message; any other server error, and
				// any error on later pages, ends load-more.
				if (status == 400 && page == START_PAGE) {
					ViewUtil.INSTANCE.show(rl_error);
					TextViewUtil.setText(tv_error, "暂无信息!");
				} else {
					adapter.loadMoreEnd();
				}
			}

			@Override
			public void onSuccess(UserRankReceive result) {
				super.onSuccess(result);
				List<UserRankModle> list = result.getData();
				// The first page replaces the whole list, and a null list there is shown as no
				// data.
				if (page == START_PAGE) {
					xRecyclerView.refreshComplete();
					if (list != null)
						adapter.replaceData(list);
					else {
						ViewUtil.INSTANCE.show(rl_error);
						TextViewUtil.setText(tv_error, "暂无信息!");
					}
				} else {
					if (list == null) {
						adapter.loadMoreEnd();
						adapter.notifyDataSetChanged();
					} else {
						adapter.addData(list);
					}
				}
				// Load-more stays open only when this page was full (at least 10 items) and the
				// list holds fewer than 1000 rows. For example, 10 items arriving when 990 are
				// shown bring the total to 1000, so loading ends; a page of 7 items also ends it.
				if (list != null && list.size() >= 10 && adapter.getData().size() < 1000) {
					adapter.loadMoreComplete();
				} else {
					adapter.loadMoreEnd();
					adapter.notifyDataSetChanged();
				}
				ViewUtil.INSTANCE.hide(rl_error);
				// Advanced only on success, so the next load-more requests the following page.
				++page;
			}
		});

	}


}
