/*
 * Shows a paged list of recommended resumes for the job type passed to newInstance, with
 * pull-to-refresh and a load-more footer. loadData reads the type, wires the adapter, footer and
 * listeners, then starts a refresh. Refresh and load-more both call requestData, which fetches the
 * current page and on success replaces or appends the adapter's items. The page field is the
 * shared cursor: refresh resets it to FIRST_PAGE, only a success advances it, and a response is
 * dropped if page moved while it was pending.
 */
package com.garlavo.ui.fragment.hr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.HrRusemDeatialActivity;
import com.garlavo.ui.adapter.JobMangeTab1Adapter;
import com.garlavo.ui.fragment.BaseEventFragment;
import com.garlavo.ui.modle.HrJobRecModle;
import com.garlavo.ui.modle.HrResumeModle;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.ToastUtil;

import java.util.List;

import event.EventMessage;

public class JobManageRecFragment extends BaseEventFragment {
    /**
     * Sent with every request; loadData sets it from the "data" argument, -1 if that key is
     * absent, and leaves it at 0 when there are no arguments.
     */
    public int dataType;
    @BindView(R.id.list_view)
    XListView listView;
    public JobMangeTab1Adapter adapter;
    public MyLoadMoreView loadMoreView;

    public static final int FIRST_PAGE = 0;
    public int page = FIRST_PAGE;

    public static JobManageRecFragment newInstance(int type) {
        JobManageRecFragment jobMangeTab1Fragment = new JobManageRecFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("data", type);
        jobMangeTab1Fragment.setArguments(bundle);
        return jobMangeTab1Fragment;

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_job_manage_tab1;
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

    public final void requestData() {
        // Snapshot checked in onSuccess: if a refresh resets page to 0 while page 3 is loading,
        // requestPage 3 no longer equals page 0 and the late result is ignored.
        final int requestPage = page;
        ApiRequests.getResumeRecommendJobs(dataType, page, new JsonResponseCallback<HrJobRecModle>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // page is not advanced on failure, so the footer's retry asks for the same page
                // again.
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure alike, ending whichever list animation is active.
                listView.stopRefresh();
                listView.stopLoadMore();

            }

            @Override
            public void onStart() {
                super.onStart();
                if (page == FIRST_PAGE) {
                    loadMoreView.setVisibility(View.INVISIBLE);
                } else {
                    loadMoreView.setVisibility(View.VISIBLE);
                    loadMoreView.showLoading("");

                }
            }

            @Override
            public void onServerError(int errorCode, String msg) {
                super.onServerError(errorCode, msg);
                ToastUtil.INSTANCE.show(msg);
            }

            @Override
            public void onSuccess(HrJobRecModle response) {
                super.onSuccess(response);
                if (requestPage != page) {
                    return;
                }
                List<HrResumeModle> items = response.getData();
                // Fewer than 10 items is treated as the last page: 7 items disables pull-up
                // loading, while exactly 10 keeps it enabled and hides the footer.
                if (items == null || items.size() < 10) {
                    //已经加载全部了
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");

                } else {
                    listView.setPullLoadEnable(true);
                    loadMoreView.setVisibility(View.INVISIBLE);
                }

                // Page zero replaces the rows so a refresh drops older ones; any later page
                // appends.
                if (page == FIRST_PAGE) {
                    adapter.setItems(items);
                } else {
                    adapter.addItems(items);
                }
                // Cap: once the adapter holds 1000 or more items, further loading is turned off
                // whatever the last page size was.
                if (adapter.getItems().size() >= 1000) {
                    loadMoreView.showNoMore("");
                    listView.setPullLoadEnable(false);
                }
                // Advanced only here, so a 10-item answer to page 0 makes the next load-more ask
                // for page 1.
                page++;
            }
        });
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void loadData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            dataType = bundle.getInt("data", -1);
        }
        adapter = new JobMangeTab1Adapter(getContext());
        loadMoreView = new MyLoadMoreView(getContext());
        // Footer is added before setAdapter, the order older ListView releases require for a
        // footer to appear.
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
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Negative ids are skipped so that taps on rows without an item, such as the
                // footer, do nothing.
                if (id < 0) {
                    return;
                }
                // The row id is used directly as the index into the adapter's item list.
                int p = Integer.valueOf("" + id);
                Intent intent = new Intent(getContext(), HrRusemDeatialActivity.class);
                intent.putExtra("extra_resume_id", adapter.getItems().get(p).getId());

                startActivity(intent);
            }
        });
        listView.startRefresh();

    }
}
