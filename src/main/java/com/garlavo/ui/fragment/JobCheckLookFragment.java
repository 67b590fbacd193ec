/*
 * Shows a paged list of ResumeSendModle entries from ApiRequests.getResumeRead in an XListView,
 * with a MyLoadMoreView footer. loadData builds the adapter and listeners and then calls
 * startRefresh, which triggers onRefresh. onRefresh cancels tagged requests, resets page to 0 and
 * requests. Every request carries REQUEST_TAG so refresh and onDestroy can cancel it. A server
 * error on the first page swaps the list for the rl_data panel with the server message, and
 * tapping that panel starts a refresh. Tapping a row with a nonzero jobs_id opens
 * JobDetailActivity.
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
import com.garlavo.ui.adapter.ResumeHasLookAdapter;
import com.garlavo.ui.modle.ResumeSendModle;
import com.garlavo.ui.modle.receive.ResumeSendModleReceive;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;
import event.EventMessage;

import java.util.List;

import com.sd.lib.http.RequestManager;

import util.TextViewUtil;
import util.ViewUtil;

public class JobCheckLookFragment extends BaseEventFragment {

    @BindView(R.id.tv_data)
    TextView tv_data;

    public static JobCheckLookFragment newInstance() {
        JobCheckLookFragment fragment = new JobCheckLookFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.xlistview)
    XListView listView;

    public ResumeHasLookAdapter adapter;
    //加载更多；
    public MyLoadMoreView loadMoreView;
    public static final int INITIAL_PAGE = 0;
    /**
     * page is the next page to request and advances only on success. Unlike the article list,
     * callbacks read the live field rather than a captured value.
     */
    public int page = INITIAL_PAGE;
    /**
     * Shared by every request from this fragment; refresh and onDestroy cancel by this tag.
     */
    public static final String REQUEST_TAG = "requestJob2";
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;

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
    public int getLayoutId() {
        return R.layout.frag_job_check_look;
    }

    @Override
    public void loadData() {
        adapter = new ResumeHasLookAdapter(getContext());
        loadMoreView = new MyLoadMoreView(getContext());
        // The footer is added before setAdapter, which older ListView versions require.
        listView.addFooterView(loadMoreView);
        listView.setAdapter(adapter);
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                requestData();
            }
        });
        rl_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.INSTANCE.hide(rl_data);
                ViewUtil.INSTANCE.show(listView);
                // Hiding the panel and calling startRefresh leads to onRefresh, which resets page
                // and requests again.
                listView.startRefresh();
            }
        });
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Outstanding tagged requests are cancelled before page is reset to 0.
                RequestManager.getInstance().cancelTag(REQUEST_TAG);
                page = INITIAL_PAGE;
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
                // ListView reports id -1 for header and footer rows, so those are skipped. The id
                // is then used as the list index, which assumes the adapter's getItemId returns
                // the item's position.
                if (id >= 0) {
                    int p = Integer.valueOf("" + id);
                    ResumeSendModle resumeSendModle = adapter.getList().get(p);
                    int jobs_id = resumeSendModle.getJobs_id();
                    if (jobs_id != 0) {
                        Intent intent = new Intent(getContext(), JobDetailActivity.class);
                        intent.putExtra("job_ids", String.valueOf(jobs_id));
                        startActivity(intent);
                    }

                }

            }
        });
        listView.startRefresh();
    }

    public final void requestData() {
        // page is read here and again in each callback, so all of them see the value current when
        // they run.
        ApiRequests.getResumeRead(REQUEST_TAG, page, new JsonResponseCallback<ResumeSendModleReceive>() {
            @Override
            public void onFailure(Exception ex) {
                super.onFailure(ex);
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
                // On the first page the footer is made invisible (it keeps its space); on later
                // pages it shows a loading state.
                if (page == INITIAL_PAGE) {
                    ViewUtil.INSTANCE.setInvisible(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onServerError(int errorCode, String errorMsg) {
                super.onServerError(errorCode, errorMsg);
                // A server error on a later page is treated as the end of the list. On the first
                // page the list is replaced by the panel showing errorMsg.
                if (page != INITIAL_PAGE) {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    ViewUtil.INSTANCE.show(rl_data);
                    ViewUtil.INSTANCE.hide(listView);
                    TextViewUtil.setText(tv_data, errorMsg);
                }
            }

            @Override
            public void onSuccess(ResumeSendModleReceive response) {
                super.onSuccess(response);
                List<ResumeSendModle> resumeSendModles = response.getData();
                // Fewer than 10 entries, or null data, means no further page. For example, 7
                // entries disable pull-to-load and show "no more".
                if (resumeSendModles != null && resumeSendModles.size() >= 10) {
                    listView.setPullLoadEnable(true);
                } else {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                }
                if (page == INITIAL_PAGE) {
                    adapter.setList(resumeSendModles);
                } else {
                    adapter.appendList(resumeSendModles);
                }
                // Caps the list: once it holds 1000 or more entries, loading more is turned off
                // whatever the last page size was.
                if (adapter.getList().size() >= 1000) {
                    loadMoreView.showNoMore("");
                    listView.setPullLoadEnable(false);
                }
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
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending tagged request when the fragment is destroyed.
        RequestManager.getInstance().cancelTag(REQUEST_TAG);
    }
}
