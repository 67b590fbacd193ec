/*
 * Shows a paged list of jobs fetched by ApiRequests.setJobPause with the fixed first argument 3,
 * with pull-to-refresh and a load-more footer. loadData wires the adapter, footer and listeners
 * and starts a refresh; refresh and load-more both call requestData. A success replaces or appends
 * the adapter's jobs and advances page, while a response whose page has since changed is dropped.
 * A server error with code 400 on the first page shows its message in tvMsg until a later success
 * hides it.
 */
package com.garlavo.ui.fragment.hr;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.adapter.HrJobTab4Adapter;
import com.garlavo.ui.fragment.BaseEventFragment;
import com.garlavo.ui.modle.JobPauseModle;
import com.garlavo.ui.modle.receive.JobPauseRecevie;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.TextViewUtil;
import util.ViewUtil;

import java.util.List;

import event.EventMessage;

public class JobNoPassFragment extends BaseEventFragment {
    public static final int FIRST_PAGE = 0;
    /**
     * Zero-based page to fetch next; refresh resets it and only a matching success advances it.
     */
    public int page = FIRST_PAGE;
    @BindView(R.id.xlistview)
    XListView listView;

    public HrJobTab4Adapter adapter;
    public MyLoadMoreView loadMoreView;
    /**
     * Message area used only for the first-page 400 error and hidden again on any applied success.
     */
    @BindView(R.id.tvMsg)
    TextView tvMsg;

    /**
     * The bundle stays empty; no argument is read back by this fragment.
     */
    public static JobNoPassFragment newInstance() {
        JobNoPassFragment fragment = new JobNoPassFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.frag_recruit;
    }

    @Override
    public void initViews() {

    }

    @Override
    public boolean needEventBus() {
        return false;
    }

    @Override
    public void handleEvent(EventMessage message) {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void loadData() {
        adapter = new HrJobTab4Adapter(getContext());
        loadMoreView = new MyLoadMoreView(getContext());
        listView.addFooterView(loadMoreView);
        listView.setAdapter(adapter);
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                requestData();
            }
        });
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                page = FIRST_PAGE;
                requestData();
            }

            @Override
            public void onLoadMore() {
                requestData();
            }
        });
        listView.startRefresh();

    }

    public final void requestData() {
        // Lets onSuccess drop a reply for page 2 that arrives after a refresh has reset page to 0.
        final int requestPage = page;
        ApiRequests.setJobPause(3, page, new JsonResponseCallback<JobPauseRecevie>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // page is not advanced here, so the footer's retry repeats the same page.
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after every outcome, ending both refresh and load-more indicators.
                listView.stopRefresh();
                listView.stopLoadMore();

            }

            @Override
            public void onStart() {
                super.onStart();
                // A first page hides the footer, while later pages show it as loading.
                if (page == FIRST_PAGE) {
                    ViewUtil.INSTANCE.setInvisible(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");

                }
            }

            @Override
            public void onServerError(int errorCode, String msg) {
                super.onServerError(errorCode, msg);
                // On a later page, any server error ends paging as if no more data existed.
                if (page != FIRST_PAGE) {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                }
                // Only a 400 on the first page puts the server message on screen; other codes
                // there leave tvMsg as it was.
                if (errorCode == 400 && page == FIRST_PAGE) {
                    ViewUtil.INSTANCE.show(tvMsg);

                    TextViewUtil.setText(tvMsg, msg);
                }
            }

            @Override
            public void onSuccess(JobPauseRecevie response) {
                super.onSuccess(response);
                if (requestPage != page) {
                    return;
                }
                List<JobPauseModle> items = response.getData();
                // Fewer than 10 jobs marks the last page: 4 jobs disables pull-up loading, whereas
                // 10 keeps it on and hides the footer.
                if (items == null || items.size() < 10) {
                    //已经加载全部了
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");

                } else {
                    listView.setPullLoadEnable(true);
                    ViewUtil.INSTANCE.hide(loadMoreView);
                }
                // Page zero replaces the jobs so a refresh clears old ones; later pages append.
                if (page == FIRST_PAGE) {
                    adapter.setJobs(items);
                } else {
                    adapter.appendJobs(items);
                }
                // Once the adapter holds 1000 or more jobs, loading more is turned off.
                if (adapter.getJobs().size() >= 1000) {
                    loadMoreView.showNoMore("");
                    listView.setPullLoadEnable(false);

                }
                page++;
                // Clears any earlier first-page error message once data has been applied.
                ViewUtil.INSTANCE.hide(tvMsg);

            }
        });
    }

}
