/*
 * Shows a company's job list as a paged, single-column grid inside the host
 * CompanyDetailActivity's scroll view. initListener requests the first page directly; later pages
 * load when the activity's scroll view reaches the bottom or the load-more footer is tapped.
 * tryLoadMore lets a request through only while the fragment is visible, company is set, no
 * request is in flight and the end has not been reached. Each successful response appends its jobs
 * to the adapter and advances page, and a short or null page marks the list complete. A status
 * error also marks it complete, except a 400 on page 0, which swaps the grid for an empty-state
 * text and stops all further loading.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.CompanyDetailActivity;
import com.garlavo.ui.activity.JobDetailActivity;
import com.garlavo.ui.adapter.CompanyJobAdapter;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.receive.HunterListReceive;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.SDGridLinearLayout;
import com.garlavo.ui.widget.SlideToBottomScrollView;

import api.ApiRequests;
import api.JsonResponseCallback;
import com.sd.lib.http.RequestManager;
import util.ViewUtil;

public class CompanyJobFragment extends CompanyDetailFragment {

    /**
     * Tag shared by every request this fragment sends, so that onDestroy can cancel any request
     * still pending.
     */
    private static final String REQUEST_TAG = "req_company_job";

    @BindView(R.id.gll_info)
    SDGridLinearLayout gll_info;

    private CompanyDetailActivity activity;
    private SlideToBottomScrollView scrollView;

    private CompanyJobAdapter adapter;
    /**
     * Index of the next page to request, starting at 0. When it is still 0, a 400 status error
     * means the company has no jobs at all.
     */
    private int page = 0;

    @BindView(R.id.tv_no_dara)
    TextView tv_no_dara;

    @BindView(R.id.load_view)
    MyLoadMoreView loadMoreView;

    /**
     * loading blocks overlapping requests and is cleared in onFinish. emptyShown and allLoaded are
     * only ever set to true in this class, so once either is set no further page is requested.
     */
    private boolean loading;
    private boolean emptyShown = false;
    private boolean allLoaded = false;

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
        return R.layout.frag_company_job;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        loadMoreView.showLoading("上拉加载更多...");
        adapter = new CompanyJobAdapter(getContext());
        gll_info.setColNumber(1);
        gll_info.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();

        // The cast assumes the host is CompanyDetailActivity; any other host throws
        // ClassCastException here.
        activity = (CompanyDetailActivity) getActivity();
        scrollView = activity.getScrollView();
        scrollView.setOnScrollToBottomListener(new SlideToBottomScrollView.OnScrollToBottomListener() {
            @Override
            public void onScrollToBottom() {
                if (!emptyShown){
                    tryLoadMore();
                }
            }
        });

        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                if (!emptyShown) {
                    tryLoadMore();
                }
            }
        });
        gll_info.setItemClickListener(new SDGridLinearLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int index, View itemView, ViewGroup parent) {
                // Relies on the grid position matching the index into adapter.getJobs().
                String job_id = adapter.getJobs().get(index).getId();
                Intent intent = new Intent(getContext(), JobDetailActivity.class);
                intent.putExtra("job_ids", job_id);
                startActivity(intent);

            }
        });
        // The first page bypasses tryLoadMore and its visibility and company checks, so company
        // must already be non-null here because requestData dereferences it.
        loading = true;
        requestData();
    }

    private void tryLoadMore() {
        if (isVisible() && company != null && !loading && !allLoaded) {
            loading = true;
            requestData();
        }
    }

    private void requestData() {
        ApiRequests.getCompanyJob(REQUEST_TAG, company.getData().getId(), page, new JsonResponseCallback<HunterListReceive>() {

            // Clears loading so the next scroll can fetch, and resets the footer to match
            // allLoaded as it stands when this runs.
            @Override
            public void onFinish() {
                super.onFinish();
                loading = false;
                if (!allLoaded){
                    loadMoreView.showLoading("上拉加载更多...");
                }else {
                    loadMoreView.showNoMore("");
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                loadMoreView.showLoading("");
            }

            @Override
            public void onSuccess(HunterListReceive responseInfo) {
                super.onSuccess(responseInfo);

                // A page with fewer than 10 items is taken as the last one. For example, if page 2
                // returns 7 jobs, allLoaded becomes true, the 7 jobs are still appended and page
                // moves to 3, but page 3 is never requested.
                if (responseInfo.getData() == null || responseInfo.getData().size() < 10) {
                    loadMoreView.showNoMore("");
                    allLoaded = true;
                }
                page += 1;
                // 更新数据源
                adapter.addJobs(responseInfo.getData());
            }

            @Override
            public void onFailure(Exception error) {
                super.onFailure(error);
                loadMoreView.showLoadFailed("");
            }

            //无数据处理
            @Override
            public void onStatusError() {
                super.onStatusError();
                // A 400 on the very first page means the company has no jobs: the grid and footer
                // are hidden, and the empty text is shown with its top margin set to half the
                // screen height. Any status error on a later page, or any other status on page 0,
                // just ends paging.
                if (((BaseModle) getData()).getStatus() == 400 && page == 0) {
                    emptyShown = true;
                    ViewUtil.INSTANCE.setTopMargin(tv_no_dara, ViewUtil.INSTANCE.getScreenHeight()/2);
                    ViewUtil.INSTANCE.hide(gll_info);
                    ViewUtil.INSTANCE.hide(loadMoreView);
                    ViewUtil.INSTANCE.show(tv_no_dara);
                }else {
                    loadMoreView.showNoMore("");
                    allLoaded = true;
                }
            }
        });
    }

    /**
     * Cancels any request still pending under REQUEST_TAG when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().cancelTag(REQUEST_TAG);
    }
}
