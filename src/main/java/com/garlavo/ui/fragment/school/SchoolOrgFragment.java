/*
 * Shows a paged list of school organizations fetched through ApiRequests.getOrgList. loadData sets
 * up the list and its adapter, then connects three triggers to loadData2: pull-to-refresh, the
 * adapter's load-more callback and a tap on the error panel. The refresh and retry triggers reset
 * page to DEFAULT_PAGE first. loadData2 requests the current page and, on success, either replaces
 * the rows or appends to them, then advances page so it names the next page to fetch. The error
 * and failure callbacks show the full error panel when the first page fails and set the adapter's
 * load-more footer state when a later page fails.
 */
package com.garlavo.ui.fragment.school;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlavo.R;
import com.garlavo.ui.adapter.SchoolOrgListAdapter;
import com.garlavo.ui.fragment.BaseEventFragment;
import com.garlavo.ui.modle.SchoolOrgModle;
import com.garlavo.ui.modle.receive.SchoolOrgReceive;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import api.ApiRequests;
import api.JsonResponseCallback;

import java.util.List;

import event.EventMessage;

import com.garlavo.ui.widget.loadmore.CustomLoadMoreView;

import util.TextViewUtil;
import util.ViewUtil;

public class SchoolOrgFragment extends BaseEventFragment {
    /**
     * Page index of the first request; page is compared with it to tell a fresh load from an
     * append.
     */
    public static final int DEFAULT_PAGE = 0;

    @BindView(R.id.xrv_android)
    XRecyclerView xRecyclerView;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.tv_error)
    TextView tv_error;

    @BindView(R.id.view_loading)
    View view_loading;

    public static SchoolOrgFragment newInstance() {
        Bundle bundle = new Bundle();
        SchoolOrgFragment fragment = new SchoolOrgFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public SchoolOrgListAdapter adapter;
    public CustomLoadMoreView loadMoreView;
    /**
     * Next page index to request; reset to DEFAULT_PAGE before each refresh or retry and
     * incremented only after a successful response that is not stale.
     */
    public int page = DEFAULT_PAGE;

    @Override
    public int getLayoutId() {
        return R.layout.frag_school_recommend;
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void handleEvent(EventMessage message) {
    }

    @Override
    public void initViews() {

    }

    @Override
    public void loadData() {
        // The widget's own load-more is turned off because paging runs only through the adapter's
        // load-more listener below, which is why onLoadMore in the loading listener is empty.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setItemAnimator(null);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SchoolOrgListAdapter(getContext());
        loadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
        xRecyclerView.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData2();
            }
        }, xRecyclerView);

        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retrying from the error panel restarts at the first page with the loading view
                // shown; onFinish hides it again.
                ViewUtil.INSTANCE.show(view_loading);
                ViewUtil.INSTANCE.hide(rl_error);
                page = DEFAULT_PAGE;
                loadData2();
            }
        });

        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefresh() {
                page = DEFAULT_PAGE;
                loadData2();
            }
        });
        page = DEFAULT_PAGE;
        loadData2();
    }

    public final void loadData2() {
        // Records which page this request is for, so a late response can be recognised as stale
        // once page has moved on.
        final int requestPage = page;
        ApiRequests.getOrgList(page, new JsonResponseCallback<SchoolOrgReceive>() {
            @Override
            public void onSuccess(SchoolOrgReceive response) {
                super.onSuccess(response);
                // Drops stale responses. For example, a page-2 request is in flight when the user
                // pulls to refresh, which sets page to 0; when the page-2 reply arrives,
                // requestPage 2 differs from page 0 and the reply is ignored. Likewise, when two
                // page-0 requests overlap, only the first to succeed is applied, because it moves
                // page to 1.
                if (requestPage != page) {
                    return;
                }

                List<SchoolOrgModle> list = response.getData();
                // The first page replaces the rows already shown and stops the refresh animation;
                // later pages are appended.
                if (page == DEFAULT_PAGE) {
                    xRecyclerView.refreshComplete();
                    adapter.replaceData(list);
                } else {
                    adapter.addData(list);
                }
                // Paging stops when the reply has no list, holds fewer than 10 items, or the list
                // has reached 1000 rows. For example, replies of 10 and then 7 items leave 17
                // rows, and the 7-item reply ends paging.
                if (list == null || list.size() < 10 || adapter.getData().size() >= 1000) {
                    adapter.loadMoreEnd();
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.loadMoreComplete();
                }
                ViewUtil.INSTANCE.hide(rl_error);
                // Advanced only here, so a page that failed or got a server error is requested
                // again with the same index.
                page++;
            }

            @Override
            public void onServerError(int errorCode, String errorMessage) {
                super.onServerError(errorCode, errorMessage);
                if (page == DEFAULT_PAGE) {
                    xRecyclerView.refreshComplete();
                }
                // A 400 on the first page is treated as "nothing to show" and brings up the error
                // panel with a fixed message; any other code, or any code on a later page, just
                // marks the footer as ended.
                if (errorCode == 400 && page == DEFAULT_PAGE) {
                    ViewUtil.INSTANCE.show(rl_error);
                    TextViewUtil.setText(tv_error, "暂无信息!");
                } else {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // A failure on a later page puts the footer into its failed state so that loading
                // can be retried. On the first page the full error panel is shown instead, and
                // tapping it retries from page 0.
                if (page != DEFAULT_PAGE) {
                    adapter.loadMoreFail();
                }

                if (page == DEFAULT_PAGE) {
                    xRecyclerView.refreshComplete();
                    ViewUtil.INSTANCE.hide(view_loading);
                    ViewUtil.INSTANCE.show(rl_error);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // A load that starts from the first page re-enables load-more, which an earlier
                // loadMoreEnd may have stopped.
                if (page == DEFAULT_PAGE) {
                    adapter.setEnableLoadMore(true);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the loading view that the error-panel retry showed.
                ViewUtil.INSTANCE.hide(view_loading);
            }
        });
    }

    @Override
    public void onUserInvisible() {
    }

    @Override
    public void onUserVisible() {
    }
}
