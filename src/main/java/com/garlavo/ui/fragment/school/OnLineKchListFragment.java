/*
 * Shows a paged list of courses fetched with ApiRequests.getOrgCourses, inside a fragment built on
 * BaseEventFragment. All setup, listener registration and the first request happen in loadData;
 * initViews is left empty. The shared page counter is reset to 0 for the first load, for refresh
 * and for an error-screen retry, and it goes up after each accepted page. Each callback tests page
 * 0 to tell a first-page result from a load-more result. needEventBus returns true, but
 * handleEvent does nothing with incoming events.
 */
package com.garlavo.ui.fragment.school;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlavo.R;
import com.garlavo.ui.adapter.OnlineKchListAdapter;
import com.garlavo.ui.fragment.BaseEventFragment;
import com.garlavo.ui.modle.OnLineKchModle;
import com.garlavo.ui.modle.receive.OnLineKchReceive;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import api.ApiRequests;
import api.JsonResponseCallback;

import event.EventMessage;

import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import java.util.List;

import com.garlavo.ui.widget.loadmore.CustomLoadMoreView;

public class OnLineKchListFragment extends BaseEventFragment {

    @BindView(R.id.xrv_android)
    XRecyclerView xRecyclerView;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.view_loading)
    View view_loading;//加载中
    @BindView(R.id.tv_error)
    TextView tv_error;

    /**
     * Search row found inside the inflated header layout. Tapping it only shows a toast.
     */
    private RelativeLayout searchLayout;
    private View headView;

    private OnlineKchListAdapter adapter;
    private CustomLoadMoreView loadMoreView;

    public static final int PAGE_START = 0;
    /**
     * Page index for the next request. Only onSuccess advances it, so failures retry the same
     * page.
     */
    private int page = 0;


    public static OnLineKchListFragment newInstance() {
        Bundle args = new Bundle();
        OnLineKchListFragment fragment = new OnLineKchListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_school_recommend;
    }


    @Override
    public void initViews() {

    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void handleEvent(EventMessage event) {


    }


    @Override
    public void loadData() {

        // The header is inflated with no parent, so that searchLayout can be looked up inside it.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_online_head, null);
        searchLayout = headView.findViewById(R.id.rl_search);


        // XRecyclerView's own pull-up paging is disabled. The adapter's listener below pages
        // instead, so the LoadingListener's onLoadMore stays empty.
        xRecyclerView.setLoadingMoreEnabled(false);//屏蔽上拉加载更多========
        xRecyclerView.setItemAnimator(null);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //initAdapter
        adapter = new OnlineKchListAdapter(getContext());
        loadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
        xRecyclerView.setAdapter(adapter);


        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.INSTANCE.show("搜索在线课程!");

            }
        });


        // Triggered by the adapter's load-more footer. The request uses the current page, which is
        // at least 1 after the first success.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadOnlineList();
            }
        }, xRecyclerView);

        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.INSTANCE.show(view_loading);
                ViewUtil.INSTANCE.hide(rl_error);
                // The error screen follows only a first-page failure, so a retry restarts at page
                // 0.
                page = 0;
                loadOnlineList();
            }
        });


        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh goes back to page 0, so the next success replaces the list.
                page = 0;
                loadOnlineList();
            }

            @Override
            public void onLoadMore() {

            }
        });


        // Initial request, made after every listener is registered.
        page = 0;
        loadOnlineList();
    }

    private void loadOnlineList() {

        // Remembered so that onSuccess can drop a response a refresh has overtaken, for example a
        // page-1 reply that arrives after page has been reset to 0.
        final int requestPage = page;
        ApiRequests.getOrgCourses(page, new JsonResponseCallback<OnLineKchReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // A failed later page shows the adapter's retry footer. A failed first page ends
                // the refresh and shows the error screen instead of the loading view.
                if (page != 0) {
                    adapter.loadMoreFail();
                }
                if (page == 0) {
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
                // Reopens load-more for each first-page request, after any earlier loadMoreEnd.
                if (page == 0) adapter.setEnableLoadMore(true);
            }

            @Override
            public void onServerError(int status_code, String message) {
                super.onServerError(status_code, message);
                if (page == 0) xRecyclerView.refreshComplete();
                // A 400 on page 0 shows the error screen with fixed text rather than the server
                // message. Other codes, or any code on a later page, end load-more.
                if (status_code == 400 && page == 0) {
                    ViewUtil.INSTANCE.show(rl_error);
                    TextViewUtil.setText(tv_error,"暂无信息!");
                } else
                    adapter.loadMoreEnd();
            }

            @Override
            public void onSuccess(OnLineKchReceive data) {
                super.onSuccess(data);
                if (requestPage != page) {
                    return;
                }

                List<OnLineKchModle> lives = data.getData();

                if (page == 0) {
                    xRecyclerView.refreshComplete();
                    adapter.replaceData(lives);
                } else {
                    adapter.addData(lives);
                }

                // Paging continues only after a full page (10 or more items) while fewer than 1000
                // items are loaded. For example, 10 items on page 0 keeps it open, and 9 items
                // ends it.
                if (lives != null && lives.size() >= 10 && adapter.getData().size() < 1000) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                    adapter.notifyDataSetChanged();
                }
                ViewUtil.INSTANCE.hide(rl_error);
                // Advanced only after the page has been applied, so the next load-more asks for
                // the following page.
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


}
