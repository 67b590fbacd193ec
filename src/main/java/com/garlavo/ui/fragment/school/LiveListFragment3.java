/*
 * Shows a vertical list of live items, paged from ApiRequests.getLiveList with true as its second
 * argument, which is the only difference from LiveListFragment2. initView must run before
 * initListener, because initListener uses the adapter at once and then starts loading page 0.
 * Load-more, pull-to-refresh and a tap on the error view all end in loadList. A current successful
 * reply replaces rows on page 0, appends them on later pages and advances page. Failures and
 * server errors leave page unchanged, so the same page is asked for again.
 */
package com.garlavo.ui.fragment.school;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlavo.R;
import com.garlavo.ui.adapter.LiveListAdapter;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.LiveModle;
import com.garlavo.ui.modle.receive.LiveReceive;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.ViewUtil;

import java.util.List;

import com.garlavo.ui.widget.loadmore.CustomLoadMoreView;

public class LiveListFragment3 extends BaseFragment {

    @BindView(R.id.xrv_android)
    XRecyclerView xRecyclerView;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.view_loading)
    View view_loading;

    /**
     * Built in initView; initListener dereferences it immediately.
     */
    public LiveListAdapter adapter;
    public CustomLoadMoreView loadMoreView;
    public static final int FIRST_PAGE = 0;
    /**
     * Next page to request: reset to FIRST_PAGE by refresh and retry, incremented only by a
     * current successful reply.
     */
    public int page = FIRST_PAGE;

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Only the adapter's load-more drives bottom paging, which leaves onLoadMore below empty.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setItemAnimator(null);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LiveListAdapter(getContext());
        loadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_live_show_list;
    }

    @Override
    public void initListener() {
        super.initListener();

        // Binds the adapter's load-more trigger to this list's scrolling. Each trigger asks for
        // the current page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadList();
            }
        }, xRecyclerView);

        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry path: spinner on, error view off, back to page 0.
                ViewUtil.INSTANCE.show(view_loading);
                ViewUtil.INSTANCE.hide(rl_error);
                page = FIRST_PAGE;
                loadList();
            }
        });
        // 数据请求，首次数据加载，从第一页开始加载
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = FIRST_PAGE;
                loadList();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Initial request, issued after every listener is registered.
        page = FIRST_PAGE;
        loadList();

    }

    public final void loadList() {

        // Captured so onSuccess can ignore a reply overtaken by a refresh. A page 2 request in
        // flight when refresh sets page to 0 is dropped.
        final int requestPage = page;
        ApiRequests.getLiveList(page, true, new JsonResponseCallback<LiveReceive>() {

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // The live page field decides here. A later page puts the footer into its failed
                // state, while page 0 swaps the spinner for the error view and stops the refresh
                // indicator.
                if (page != FIRST_PAGE) {
                    adapter.loadMoreFail();
                }
                if (page == FIRST_PAGE) {
                    xRecyclerView.refreshComplete();
                    ViewUtil.INSTANCE.hide(view_loading);
                    ViewUtil.INSTANCE.show(rl_error);
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the spinner whatever the outcome.
                ViewUtil.INSTANCE.hide(view_loading);
            }

            @Override
            public void onStart() {
                super.onStart();

                // Re-enables the adapter's load-more on a first-page load, so that an earlier
                // loadMoreEnd does not block paging after a refresh.
                if (page == FIRST_PAGE) {
                    adapter.setEnableLoadMore(true);
                }
            }

            @Override
            public void onServerError(int code, String message) {
                super.onServerError(code, message);
                // A 400 on the first page only stops the pull-to-refresh indicator. Any other code,
                // or any later page, ends paging.
                if (page == FIRST_PAGE) {
                    xRecyclerView.refreshComplete();
                }
                if (code != 400 || page != FIRST_PAGE) {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onSuccess(LiveReceive response) {
                super.onSuccess(response);
                // Stale reply: leave rows and page untouched.
                if (requestPage != page) {
                    return;
                }

                List<LiveModle> data = response.getData();
                // A refresh replaces every row. Any later page appends to them.
                if (page == FIRST_PAGE) {
                    xRecyclerView.refreshComplete();
                    adapter.replaceData(data);
                } else {
                    adapter.addData(data);
                }

                // A short page or more than 1000 items ends paging
                if (data == null || (data.size() < 10 || adapter.getData().size() >= 1000)) {
                    adapter.loadMoreEnd();
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.loadMoreComplete();
                }
                ViewUtil.INSTANCE.hide(rl_error);
                // Advanced only on a used reply, so a page that failed is requested again.
                page++;
            }
        });
    }


}
