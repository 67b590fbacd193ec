/*
 * Shows a paged list for one lecturer whose id comes from the fragment arguments, under the title
 * "直播". initView must run first, since it creates the adapter that initListener wires to the
 * refresh, retry and load-more triggers before starting the first request. Every request sends the
 * shared page counter. Success replaces or extends the adapter data and advances the counter,
 * while errors use the full-screen error view or the adapter's load-more footer depending on
 * whether the first page was involved.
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
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import api.ApiRequests;
import api.JsonResponseCallback;

import java.util.List;

import com.garlavo.ui.widget.loadmore.CustomLoadMoreView;

import util.ViewUtil;

/**
 * 直播列表
 */

public class LecLiveListFragment extends BaseFragment {

    @BindView(R.id.xrv_android)
    XRecyclerView xRecyclerView;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.view_loading)
    View view_loading;

    /**
     * Argument key for the lecturer id; without arguments lecId keeps its default of 0.
     */
    public static final String EXTRA_LEC_ID = "extra_lec_id";

    public CustomLoadMoreView loadMoreView;
    public LiveListAdapter adapter;

    public static final int INITIAL_PAGE = 0;//加载第一页的页号
    /**
     * Page of the next request: reset to INITIAL_PAGE on refresh or retry and advanced only in
     * onSuccess, so a failed page is asked for again.
     */
    public int page = INITIAL_PAGE;
    public int lecId;

    @Override
    public int getLayoutId() {
        return R.layout.frag_school_list;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            lecId = bundle.getInt(EXTRA_LEC_ID);
        }
        RDZTitleBar title = contentView.findViewById(R.id.title_bar);
        title.setTitle("直播");
        //禁止上拉加载更多
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setItemAnimator(null);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LiveListAdapter(getContext());
        loadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Paging comes from the adapter's load-more listener bound to xRecyclerView rather than
        // from XRecyclerView itself, whose onLoadMore below stays empty.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadLiveList();
            }
        }, xRecyclerView);
        // Tapping the error view swaps it for the loading view and restarts from the first page.
        rl_error.setOnClickListener(v -> {
            ViewUtil.INSTANCE.show(view_loading);
            ViewUtil.INSTANCE.hide(rl_error);
            page = INITIAL_PAGE;
            loadLiveList();
        });
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from the first page. refreshComplete is called when that
                // page succeeds or fails.
                page = INITIAL_PAGE;
                loadLiveList();
            }

            @Override
            public void onLoadMore() {

            }
        });
        page = INITIAL_PAGE;
        loadLiveList();
    }

    /**
     * 加载直播列表
     */
    public final void loadLiveList() {
        // Captured so onSuccess can drop a stale reply, e.g. a page 2 response arriving after a
        // refresh has reset page to 0.
        final int requestPage = page;
        ApiRequests.getLecturerLiveList(lecId, page, new JsonResponseCallback<LiveReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // A later page only marks the footer as failed, while the first page has nothing
                // to show and falls back to the full-screen error view.
                if (page != INITIAL_PAGE) {
                    adapter.loadMoreFail();
                }
                if (page == INITIAL_PAGE) {
                    xRecyclerView.refreshComplete();
                    ViewUtil.INSTANCE.hide(view_loading);
                    ViewUtil.INSTANCE.show(rl_error);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                ViewUtil.INSTANCE.hide(view_loading);
            }

            @Override
            public void onStart() {
                super.onStart();
                // Re-enables load more on every first-page request so paging resumes after an
                // earlier loadMoreEnd.
                if (page == INITIAL_PAGE) {
                    adapter.setEnableLoadMore(true);
                }
            }

            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
                if (page == INITIAL_PAGE) {
                    xRecyclerView.refreshComplete();
                }
                // Code 400 on the first page only stops the refresh spinner, and any other case
                // ends load more: 500 on page 0 ends it, 400 on page 0 does not.
                if (code != 400 || page != INITIAL_PAGE) {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onSuccess(LiveReceive response) {
                super.onSuccess(response);
                if (requestPage != page) {
                    return;
                }
                List<LiveModle> list = response.getData();
                if (page == INITIAL_PAGE) {
                    xRecyclerView.refreshComplete();
                    adapter.replaceData(list);
                } else {
                    adapter.addData(list);
                }
                // A null list, fewer than 10 items, or 1000 or more items held ends paging; a full
                // page of 10 bringing the total to 30 keeps it open.
                if (list == null || list.size() < 10 || adapter.getData().size() >= 1000) {
                    adapter.loadMoreEnd();
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.loadMoreComplete();
                }
                ViewUtil.INSTANCE.hide(rl_error);
                page++;
            }
        });
    }


}
