/*
 * Shows a paged list fetched with ApiRequests.setJobPause and lets each row be sent to recoverJob
 * through the adapter's release callback. As in the other list fragments, one page counter is
 * shared by refresh, load-more, retry and the PAUSE_JOB event, and only a successful reply
 * advances it. A successful recover removes the row locally and posts RESET_JOB on the default
 * EventBus. loadData builds the adapter and footer that the load and delete callbacks rely on, so
 * it must run before them.
 */
package com.garlavo.ui.fragment.hr;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.adapter.HrJobTab2Adapter;
import com.garlavo.ui.fragment.BaseEventFragment;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.JobPauseModle;
import com.garlavo.ui.modle.receive.JobPauseRecevie;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;

/**
 * Paged list from setJobPause (first argument 1). Each row can be sent to recoverJob, and the list
 * reloads from the first page on event PAUSE_JOB.
 */
public class PauseFragment extends BaseEventFragment {
    /**
     * First page index; a reply for this page replaces the list instead of appending.
     */
    public static final int DEFAULT_PAGE = 0;
    @BindView(R.id.xlistview)
    XListView listView;
    /**
     * Next page to request. It is reset on refresh or PAUSE_JOB and incremented only after a
     * successful page.
     */
    public int page = DEFAULT_PAGE;
    public HrJobTab2Adapter adapter;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    public MyLoadMoreView loadMoreView;

    public static PauseFragment newInstance() {
        PauseFragment fragment = new PauseFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public final void loadPage() {
        // Lets onSuccess drop a reply whose page was reset while the request was in flight, for
        // instance a load-more answered after a pull-to-refresh.
        final int requestPage = page;
        ApiRequests.setJobPause(1, page,
                new JsonResponseCallback<JobPauseRecevie>() {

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
                        // The footer is always shown; only pages after the first put it into its
                        // loading state.
                        if (page == DEFAULT_PAGE) {
                            ViewUtil.INSTANCE.show(loadMoreView);
                        } else {
                            ViewUtil.INSTANCE.show(loadMoreView);
                            loadMoreView.showLoading("");
                        }
                    }

                    @Override
                    public void onServerError(int errorCode, String errorMessage) {
                        super.onServerError(errorCode, errorMessage);
                        // On later pages any server error ends paging; on the first page only code
                        // 400 is shown, as text in tvMsg.
                        if (page != DEFAULT_PAGE) {
                            listView.setPullLoadEnable(false);
                            loadMoreView.showNoMore("");
                        }
                        if (errorCode == 400 && page == DEFAULT_PAGE) {
                            ViewUtil.INSTANCE.show(tvMsg);
                            TextViewUtil.setText(tvMsg, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(JobPauseRecevie data) {
                        super.onSuccess(data);
                        if (requestPage != page) {
                            return;
                        }
                        List<JobPauseModle> jobs = data.getData();
                        // Fewer than 10 items marks the last page. A reply of 7 turns load-more
                        // off, and a reply of exactly 10 leaves it on, so the following request
                        // decides.
                        if (jobs == null
                                || jobs.size() < 10) {
                            listView.setPullLoadEnable(false);
                            loadMoreView.showNoMore("");
                        } else {
                            listView.setPullLoadEnable(true);
                            ViewUtil.INSTANCE.hide(loadMoreView);
                        }
                        // The first page replaces the adapter's jobs, and later pages are
                        // appended.
                        if (page == DEFAULT_PAGE) {
                            adapter.setJobs(jobs);
                        } else {
                            adapter.appendJobs(jobs);
                        }
                        // Paging also stops once the adapter holds 1000 or more jobs.
                        if (adapter.getJobs().size() >= 1000) {
                            loadMoreView.showNoMore("");
                            listView.setPullLoadEnable(false);
                        }
                        // Incremented only on success, so a retry after a failure requests the
                        // same page again.
                        page++;
                        ViewUtil.INSTANCE.hide(tvMsg);
                    }
                });
    }

    /**
     * Calls recoverJob for jobId. On success it removes the row at position locally and posts
     * event RESET_JOB so other listeners can react. A null response body leaves the list unchanged.
     */
    public final void deleteJob(final int position, final int jobId) {
        ApiRequests.recoverJob(jobId,
                new JsonResponseCallback<BaseModle>() {

                    @Override
                    public void onServerError(int errorCode, String errorMessage) {
                        super.onServerError(errorCode, errorMessage);
                        // A server error only shows a toast; the row stays in the list.
                        ToastUtil.INSTANCE.show(errorMessage);
                    }

                    @Override
                    public void onSuccess(BaseModle data) {
                        super.onSuccess(data);
                        if (data != null) {
                            ToastUtil.INSTANCE.show(data.getMsg());
                            // position comes straight from the adapter's callback, so it indexes
                            // getJobs() without any header correction.
                            adapter.getJobs().remove(position);
                            adapter.notifyDataSetChanged();
                            EventMessage message = new EventMessage<>(EventCode.RESET_JOB,
                                    new EmptyEventData());
                            EventBus.getDefault().post(message);
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_recruit;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void loadData() {
        adapter = new HrJobTab2Adapter(getContext());
        loadMoreView = new MyLoadMoreView(getContext());
        // The footer is attached before setAdapter, as ListView needs on older platform versions.
        listView.addFooterView(loadMoreView);
        listView.setAdapter(adapter);
        loadMoreView
                .setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
                    @Override
                    public void onRetry() {
                        loadPage();
                    }
                });
        listView.setXListViewListener(new XListView.XListViewListener() {

            @Override
            public void onRefresh() {
                // Refresh resets to the first page so the reply replaces the list; load-more keeps
                // page so the reply is appended.
                page = DEFAULT_PAGE;
                loadPage();
            }

            @Override
            public void onLoadMore() {
                loadPage();
            }
        });
        adapter.setListener(new HrJobTab2Adapter.OnReleaseClickListener() {

            @Override
            public void onReleaseClick(int position, int jobId) {
                // The release click passes both the row index for local removal and the job id for
                // the server call.
                deleteJob(position, jobId);
            }
        });
        listView.startRefresh();
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void handleEvent(EventMessage event) {
        switch (event.getCode()) {
            case EventCode.PAUSE_JOB:
                // The reset happens even before loadData has run; a request is sent only once
                // loadMoreView exists.
                page = DEFAULT_PAGE;
                if (loadMoreView != null) {
                    loadPage();
                }
                break;
        }
    }
}
