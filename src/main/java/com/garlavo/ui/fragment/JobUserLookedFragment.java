/*
 * Lists job-history entries page by page with pull-to-refresh, narrowed by a filter id, and opens
 * a job's detail screen when its row is tapped. loadData sets up the adapter, the footer and the
 * listeners and starts the first refresh, and every load runs through requestJobList.
 * setFilterAndReload switches the filter and restarts from the first page. A reply is accepted
 * only if both its filter and its page still match the current ones, so replies from an earlier
 * filter or from before a refresh are dropped, and the page counter advances only on an accepted
 * reply.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.JobDetailActivity;
import com.garlavo.ui.adapter.UserLookedJobAdapter;
import com.garlavo.ui.modle.UserLookedJobModle;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.TextViewUtil;
import util.ViewUtil;

import event.EventMessage;

import com.sd.lib.http.RequestManager;

public class JobUserLookedFragment extends BaseEventFragment {

    public static final String REQUEST_TAG = "requestJob1";

    @BindView(R.id.xlistview)
    XListView listView;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.tv_data)
    TextView tv_data;

    private UserLookedJobAdapter adapter;
    private MyLoadMoreView loadMoreView;
    /**
     * This is the filter id sent with each request, kept as a string. setFilterAndReload sets it
     * from an int, so 3 becomes "3".
     */
    private String filterId = "1";
    public static final int FIRST_PAGE = 0;
    /**
     * This is the zero-based page to request next. It is reset both on refresh and on a filter
     * change.
     */
    private int page = FIRST_PAGE;

    public static JobUserLookedFragment newInstance() {
        JobUserLookedFragment frag = new JobUserLookedFragment();
        Bundle args = new Bundle();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_deliver_job;
    }

    @Override
    public void initViews() {

    }

    @Override
    public boolean needEventBus() {
        return false;
    }

    @Override
    public void handleEvent(EventMessage messageEvent) {

    }

    @Override
    public void loadData() {
        adapter = new UserLookedJobAdapter(getContext());
        loadMoreView = new MyLoadMoreView(getContext());
        listView.addFooterView(loadMoreView);
        listView.setAdapter(adapter);
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                // A retry asks for the page that failed, since page is not advanced on failure.
                requestJobList();
            }
        });
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                page = FIRST_PAGE;
                requestJobList();
            }

            @Override
            public void onLoadMore() {
                requestJobList();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int id1, long id2) {
                // header and footer rows report a negative id
                if (id2 < 0) {
                    return;
                }
                int index = Integer.valueOf("" + id2);
                // The row id is taken as the position in the adapter's items, and the job's id is
                // passed to the detail screen as the "job_ids" extra.
                String jobId = adapter.getItems().get(index).getJobinfo().getId();

                Intent intent = new Intent(getContext(), JobDetailActivity.class);
                intent.putExtra("job_ids", jobId);
                startActivity(intent);
            }
        });
        listView.startRefresh();
    }

    private void requestJobList() {
        // The filter and page are captured so that every callback acts on the values this request
        // was made with, even if a refresh or a filter change happens while it is in flight.
        final int requestPage = page;
        final String requestFilter = filterId;
        ApiRequests.getJobHistory(filterId, page, new JsonResponseCallback<UserLookedJobModle>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onStart() {
                super.onStart();
                if (requestPage == FIRST_PAGE) {
                    ViewUtil.INSTANCE.setInvisible(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onServerError(int errCode, String msg) {
                super.onServerError(errCode, msg);
                // An error on a later page ends paging. An error on the first page hides the list
                // and shows the server's message in the empty-state panel.
                if (requestPage != FIRST_PAGE) {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    ViewUtil.INSTANCE.show(rl_data);
                    ViewUtil.INSTANCE.hide(listView);
                    TextViewUtil.setText(tv_data, msg);
                }
            }

            @Override
            public void onSuccess(UserLookedJobModle modle) {
                super.onSuccess(modle);
                // For example, if a request for filter "1", page 2 is in flight when
                // setFilterAndReload(3) runs, its reply compares requestFilter "1" with filterId
                // "3" and is ignored. The new request for "3", page 0, then fills the list.
                if (!requestFilter.equals(filterId) || requestPage != page) {
                    return;
                }
                // Any accepted reply undoes the empty-state panel and the hidden list that a
                // first-page error may have left.
                ViewUtil.INSTANCE.hide(rl_data);
                ViewUtil.INSTANCE.show(listView);
                List<UserLookedJobModle.UserLookedModle> list = modle.getData();
                // a page with fewer than 10 items is the last one
                if (list != null && list.size() >= 10) {
                    listView.setPullLoadEnable(true);
                } else {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                }
                // The first page replaces the items, so a refresh or a filter change discards
                // earlier rows, while later pages are appended.
                if (requestPage == FIRST_PAGE) {
                    adapter.setItems(list);
                } else {
                    adapter.appendItems(list);
                }
                // stop paging once the list holds 1000 items
                if (adapter.getItems().size() >= 1000) {
                    loadMoreView.showNoMore("");
                    listView.setPullLoadEnable(false);
                }
                // page advances only here, so an ignored or failed reply leaves it unchanged.
                page++;
            }
        });
    }

    /**
     * This starts a new load at once without waiting for any request already running. The
     * stale-reply check in onSuccess then discards the older reply.
     */
    public void setFilterAndReload(int id) {
        filterId = "" + id;
        page = FIRST_PAGE;
        requestJobList();
    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().cancelTag(REQUEST_TAG);
    }
}
