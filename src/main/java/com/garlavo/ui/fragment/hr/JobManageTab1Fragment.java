/*
 * Lists the resumes returned with a job's details for the type passed to newInstance, with
 * pull-to-refresh and a load-more footer. loadData reads the type, wires the adapter, footer and
 * listeners, and starts a refresh; refresh and load-more both go through requestData. A successful
 * response has its applicant list filtered by filterResumes before it replaces or appends the
 * adapter's rows, and page then advances. Refresh resets page to FIRST_PAGE, and a response whose
 * page no longer matches is discarded. Tapping a row opens the resume detail screen with both the
 * item's id and did.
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
import com.garlavo.ui.modle.HrResumeModle;
import com.garlavo.ui.modle.receive.HrJobDetailRecevie;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;

public class JobManageTab1Fragment extends BaseEventFragment {
    /**
     * Set in loadData from the "data" argument, -1 if that key is missing, and left at 0 when no
     * arguments exist.
     */
    public int dataType;
    @BindView(R.id.list_view)
    XListView listView;
    public JobMangeTab1Adapter adapter;
    public MyLoadMoreView loadMoreView;

    public static final int FIRST_PAGE = 0;
    public int page = FIRST_PAGE;

    public static JobManageTab1Fragment newInstance(int type) {
        JobManageTab1Fragment jobMangeTab1Fragment = new JobManageTab1Fragment();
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
        // Compared in onSuccess so that a response for page 2 arriving after a refresh has reset
        // page to 0 is ignored instead of being appended.
        final int requestPage = page;
        ApiRequests.getJobDetails(dataType, page, new JsonResponseCallback<HrJobDetailRecevie>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // page stays unchanged on failure, so the footer's retry re-requests the same
                // page.
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Called whether the request succeeded or failed, stopping both refresh and
                // load-more indicators.
                listView.stopRefresh();
                listView.stopLoadMore();

            }

            @Override
            public void onStart() {
                super.onStart();
                // The first page hides the footer; later pages show it in its loading state.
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
            public void onSuccess(HrJobDetailRecevie response) {
                super.onSuccess(response);
                if (requestPage != page) {
                    return;
                }
                List<HrResumeModle> items = response.getData().getApply();
                // The size test uses the unfiltered list: 10 applicants of which 2 have id 0 still
                // keeps load-more on, although only 8 rows are added.
                if (items == null || items.size() < 10) {
                    //已经加载全部了
                    listView.setPullLoadEnable(false);
                    // Only a short first page shows the text in the footer; a short later page
                    // shows it with empty text.
                    if (page == FIRST_PAGE) {
                        loadMoreView.showNoMore("已加载全部数据~！");

                    } else {
                        loadMoreView.showNoMore("");
                    }
                } else {
                    listView.setPullLoadEnable(true);
                    loadMoreView.setVisibility(View.INVISIBLE);

                }
                // Page zero replaces the rows, so a refresh discards what was loaded before; any
                // other page appends.
                if (page == FIRST_PAGE) {
                    adapter.setItems(filterResumes(items));
                } else {
                    adapter.addItems(filterResumes(items));
                }
                // Counts the filtered rows held by the adapter; at 1000 or more, loading stops.
                if (adapter.getItems().size() >= 1000) {
                    loadMoreView.showNoMore("");
                    listView.setPullLoadEnable(false);
                }
                // The only place page moves forward, so a failed or discarded request leaves it
                // unchanged.
                page++;
            }
        });
    }

    // keeps only resumes with a non-zero id
    public final List<HrResumeModle> filterResumes(List<HrResumeModle> items) {
        List<HrResumeModle> resumeModles = new ArrayList<>();
        // Returns a new list in every case, so null or empty input yields an empty list rather
        // than null.
        if (items == null || items.size() == 0) {
            return resumeModles;
        }
        for (HrResumeModle resumeModle : items) {
            if (resumeModle.getId() != 0) {
                resumeModles.add(resumeModle);
            }
        }
        return resumeModles;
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
        // The footer is attached before setAdapter, as older ListView releases require.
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
                // Negative ids, such as taps on rows with no item, are ignored.
                if (id < 0) {
                    return;
                }
                // The row id serves as the index into the adapter's items for both extras below.
                int p = Integer.valueOf("" + id);
                Intent intent = new Intent(getContext(), HrRusemDeatialActivity.class);
                int resumeId = adapter.getItems().get(p).getId();
                intent.putExtra("extra_resume_did", adapter.getItems().get(p).getDid());
                intent.putExtra("extra_resume_id", resumeId);
                startActivity(intent);
            }
        });
        listView.startRefresh();

    }
}
