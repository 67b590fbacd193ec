/*
 * Shows a paged list of sent resumes fetched through ApiRequests.sendResume, with pull-to-refresh,
 * a load-more footer and a full-screen message panel for first-page errors. loadData builds the
 * adapter and footer, wires the listeners, then starts a refresh. A refresh cancels pending
 * requests under REQUEST_TAG, resets page and calls requestJobs. The request callbacks read the
 * shared page field to choose between replacing and appending items, to set the footer state, and
 * to decide where an error is shown.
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
import com.garlavo.ui.adapter.ResumeSendAdapter;
import com.garlavo.ui.modle.ResumeSendModle;
import com.garlavo.ui.modle.receive.ResumeSendModleReceive;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.TextViewUtil;
import util.ViewUtil;

import event.EventMessage;

import com.sd.lib.http.RequestManager;

public class JobDeliverFragment extends BaseEventFragment {
    /**
     * Every request carries this tag, so onRefresh and onDestroy can cancel whatever is still
     * pending as one group.
     */
    public static final String REQUEST_TAG = "requestJob1";
    public static final int FIRST_PAGE = 0;

    @BindView(R.id.xlistview)
    XListView listView;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.tv_data)
    TextView tv_data;
    /**
     * Index of the next page to request: onRefresh sets it back to FIRST_PAGE and onSuccess
     * increments it, and the callbacks compare it with FIRST_PAGE to tell a reload from a
     * load-more.
     */
    public int page = FIRST_PAGE;
    public ResumeSendAdapter adapter;
    public MyLoadMoreView loadMoreView;

    public static JobDeliverFragment newInstance() {
        JobDeliverFragment fragment = new JobDeliverFragment();
        fragment.setArguments(new Bundle());
        return fragment;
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
    public void handleEvent(EventMessage event) {

    }

    @Override
    public void loadData() {
        adapter = new ResumeSendAdapter(getContext());
        loadMoreView = new MyLoadMoreView(getContext());
        // The footer is where onStart, onFailure and the end-of-list checks show loading, retry
        // and "no more" states.
        listView.addFooterView(loadMoreView);
        listView.setAdapter(adapter);
        //显示加载更多的view时的处理
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                requestJobs();
            }
        });
        // Tapping the message panel swaps the list back in and retries from a full refresh.
        rl_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.INSTANCE.hide(rl_data);
                ViewUtil.INSTANCE.show(listView);
                listView.startRefresh();
            }
        });
        //设置上下拉刷新的接口
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onLoadMore() {
                requestJobs();
            }

            @Override
            public void onRefresh() {
                // Pending requests are cancelled before page is reset, so an older page's response
                // cannot be appended after the list restarts.
                RequestManager.getInstance().cancelTag(REQUEST_TAG);
                page = FIRST_PAGE;
                requestJobs();
            }
        });
        //item的点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list reports negative ids for rows that are not adapter items, such as the
                // load-more footer, so those taps are ignored.
                if (id < 0) {
                    return;
                }
                // The row id, not the position, is used as the index into the adapter's items.
                int itemPosition = Integer.valueOf(id + "");
                int jobId = adapter.getItems().get(itemPosition).getJobs_id();
                // A job id of 0 means there is no job to open, so nothing is started.
                if (jobId == 0) {
                    return;
                }
                Intent intent = new Intent(getContext(), JobDetailActivity.class);
                intent.putExtra("job_ids", String.valueOf(jobId));
                startActivity(intent);
            }
        });
        //触发首次刷新，加载第一页
        listView.startRefresh();
    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onUserVisible() {

    }


    /**
     * Sends one request for the current page; the callbacks update the footer, the list and page,
     * and they rely on page not changing while the request is in flight.
     */
    public final void requestJobs() {
        ApiRequests.sendResume(REQUEST_TAG, page, new JsonResponseCallback<ResumeSendModleReceive>() {
            @Override
            public void onFailure(Exception error) {
                super.onFailure(error);
                // page has not advanced, so the footer's retry calls requestJobs again for the
                // same page.
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure, so the pull indicators never stay visible.
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onStart() {
                super.onStart();
                // A first-page load uses the list's own refresh indicator, so the footer is
                // hidden; later pages show the footer spinner instead.
                if (page == FIRST_PAGE) {
                    ViewUtil.INSTANCE.hide(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }

            }

            @Override
            public void onServerError(int code, String message) {
                super.onServerError(code, message);
                // On a later page a server error is treated as the end of the list; on the first
                // page its message replaces the whole list.
                if (page != FIRST_PAGE) {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    ViewUtil.INSTANCE.show(rl_data);
                    ViewUtil.INSTANCE.hide(listView);
                    TextViewUtil.setText(tv_data, message);
                }
            }

            @Override
            public void onSuccess(ResumeSendModleReceive responseInfo) {
                super.onSuccess(responseInfo);
                List<ResumeSendModle> jobs = responseInfo.getData();
                // A page shorter than 10 items is taken as the last one: with 7 items returned,
                // load-more is turned off and the footer shows "no more".
                if (jobs == null || (jobs != null && jobs.size() < 10)) {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    listView.setPullLoadEnable(true);
                }
                // The first page replaces whatever was shown before, while later pages extend it.
                if (page == FIRST_PAGE) {
                    adapter.setItems(jobs);
                } else {
                    adapter.addItems(jobs);
                }
                // Paging stops at 1000 items in total even if full pages keep arriving, for
                // example after 100 full pages of 10.
                int MAX_ITEM_COUNT = 1000;
                if (adapter.getItems().size() >= MAX_ITEM_COUNT) {
                    loadMoreView.showNoMore("");
                    listView.setPullLoadEnable(false);
                }
                // Advanced only after a successful response, so a failed page is requested again
                // rather than skipped.
                page++;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests, so no callback touches views after the fragment is destroyed.
        RequestManager.getInstance().cancelTag(REQUEST_TAG);
    }
}
