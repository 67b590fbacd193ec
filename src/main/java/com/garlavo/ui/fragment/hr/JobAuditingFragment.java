/*
 * Lists the HR user's jobs that are under review as a paged list with pull-to-refresh and a
 * load-more footer. requestJobs follows the same flow as the invitation list: the page is captured
 * per request and advances only on a matching success. The first page replaces the jobs and later
 * pages append to them. It differs in these ways: a reply of ten or more items keeps paging open,
 * items are not filtered, and a 400 on the first page clears the list. A JOB_EDIT_VERIFY event
 * reloads from the first page once loadData has run.
 */
package com.garlavo.ui.fragment.hr;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.adapter.HrJobTab3Adapter;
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
import com.garlavo.ui.event.EventCode;

/**
 * 审核中的职位
 */
public class JobAuditingFragment extends BaseEventFragment {

    public static final int FIRST_PAGE = 0;//第一页

    @BindView(R.id.xlistview)
    XListView listView;
    @BindView(R.id.tvMsg)
    TextView tvMsg;


    public com.garlavo.ui.view.MyLoadMoreView loadMoreView;
    public HrJobTab3Adapter adapter;
    /**
     * The next page to request: it is reset by refresh and by JOB_EDIT_VERIFY and advanced in
     * onSuccess.
     */
    public int page = FIRST_PAGE;//第一页

    public static JobAuditingFragment newInstance(){
        JobAuditingFragment fragment=new JobAuditingFragment();
        Bundle bundle=new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_recruit;
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void handleEvent(EventMessage message) {
        switch (message.getCode()){
            case EventCode.JOB_EDIT_VERIFY:
                // page is reset even before loadData; the request is sent only once loadMoreView
                // exists. This is the last case, so the missing break has no effect.
                page = FIRST_PAGE;
                if (null != loadMoreView) {
                    requestJobs();
                }
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void loadData() {
        adapter=new HrJobTab3Adapter(getContext());
        loadMoreView=new MyLoadMoreView(getContext());
        // The footer is added before the adapter is set, and serves as the loading, failed and
        // no-more indicator.
        listView.addFooterView(loadMoreView);
        listView.setAdapter(adapter);
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                requestJobs();
            }
        });
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                page = FIRST_PAGE;
                requestJobs();
            }

            @Override
            public void onLoadMore() {
                requestJobs();
            }
        });
        // Starts the first load through the list's refresh path.
        listView.startRefresh();
    }

    //审核中的职位
    public final void requestJobs() {
        // Compared in onSuccess so that a reply for a page that is no longer current is dropped.
        final int requestPage = page;
        ApiRequests.setJobPause(2,page, new JsonResponseCallback<JobPauseRecevie>() {
            @Override
            public void onStart() {
                super.onStart();
                // A first-page load only shows the footer; later pages also show its loading
                // state.
                if (page == FIRST_PAGE) {
                    ViewUtil.INSTANCE.show(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after every outcome and stops both progress indicators.
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // Retry from the failed footer repeats the same page.
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onServerError(int err_code, String reason) {
                super.onServerError(err_code, reason);
                // Past the first page, any server error ends paging. On the first page only a 400
                // is handled: tvMsg shows the reason and the list is emptied.
                if (page != FIRST_PAGE) {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                }else if (err_code==400){
                     if (page ==  FIRST_PAGE){
                     ViewUtil.INSTANCE.show(tvMsg);
                     TextViewUtil.setText(tvMsg,reason);
                     // Clears the adapter's job list in place and then refreshes the rows, so
                     // stale jobs disappear.
                     adapter.getJobs().clear();
                     adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onSuccess(JobPauseRecevie recevie) {
                super.onSuccess(recevie);
                if (requestPage != page) {
                    return;
                }
                List<JobPauseModle> modles = recevie.getData();
                // Ten or more items keep load-more on. Example: a reply of 7 items shows "no more"
                // and disables paging.
                if (modles != null && modles.size() >= 10) {
                    listView.setPullLoadEnable(true);
                    ViewUtil.INSTANCE.hide(loadMoreView);
                } else {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                }
                if (page == FIRST_PAGE) {
                    // Items are passed on unfiltered, unlike the invitation list.
                    adapter.setJobs(modles);
                } else {
                    adapter.appendJobs(modles);
                }
                // Paging stops once 1000 or more jobs are held.
                if (adapter.getJobs().size() >= 1000) {
                    loadMoreView.showNoMore("");
                    listView.setPullLoadEnable(false);
                }
                // Advances only after an accepted response, so retries repeat the same page.
                page ++;
                ViewUtil.INSTANCE.hide(tvMsg);
            }
        });

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }
}
