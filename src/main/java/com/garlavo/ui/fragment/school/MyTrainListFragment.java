/*
 * Shows a paged list of joined trainings from ApiRequests.getJoinTrainingList under a fixed title.
 * A shared page counter drives the flow: it is reset to 0 for the first load, for pull-to-refresh
 * and for error-screen retries, and it goes up only after a page is accepted. The adapter's
 * load-more listener requests the following pages. Each response callback tests page 0 to decide
 * between first-page handling and load-more footer handling. initView has to run first, because
 * initListener uses the adapter it creates.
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
import com.garlavo.ui.adapter.TrainListAdapter;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.TrainModle;
import com.garlavo.ui.modle.receive.TrainReceive;
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.TextViewUtil;
import util.ViewUtil;

import java.util.List;

import com.garlavo.ui.widget.loadmore.CustomLoadMoreView;

public class MyTrainListFragment extends BaseFragment {
    @BindView(R.id.xrv_android)
    XRecyclerView xRecyclerView;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.view_loading)
    View view_loading;//加载中
    @BindView(R.id.tv_error)
    TextView tv_error;


    private TrainListAdapter adapter;
    private CustomLoadMoreView loadMoreView;

    public static final int PAGE_START = 0;
    /**
     * Next page to fetch. It stays unchanged when a request fails, so the next attempt repeats the
     * same page.
     */
    private int page = 0;


    public static MyTrainListFragment newInstance() {
        Bundle args = new Bundle();
        MyTrainListFragment fragment = new MyTrainListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_school_list;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        RDZTitleBar titleBar = contentView.findViewById(R.id.title_bar);
        titleBar.setTitle("面授培训");

        // Built-in pull-up paging is off. The adapter's load-more listener, bound to this view,
        // does the paging instead.
        xRecyclerView.setLoadingMoreEnabled(false);//屏蔽上拉加载更多========

        xRecyclerView.setItemAnimator(null);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //initAdapter
        adapter = new TrainListAdapter(getContext());
        loadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }


    @Override
    public void initListener() {
        super.initListener();

        // Fires when the adapter's load-more footer comes into view, and fetches the page that
        // page currently points at.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadTrainList();
            }
        }, xRecyclerView);

        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.INSTANCE.show(view_loading);
                ViewUtil.INSTANCE.hide(rl_error);
                // The error screen only appears after a first-page problem, so a retry restarts
                // from page 0.
                page = 0;
                loadTrainList();
            }
        });


        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 0, so the next success replaces the list instead of
                // appending to it.
                page = 0;
                loadTrainList();
            }

            @Override
            public void onLoadMore() {

            }
        });


        // First load, started once every listener is registered.
        page = 0;
        loadTrainList();

    }


    private void loadTrainList() {


        // Kept so that onSuccess can ignore a response whose page no longer matches, for example a
        // page-3 reply that arrives after a refresh has reset page to 0.
        final int requestPage = page;
        ApiRequests.getJoinTrainingList(page, new JsonResponseCallback<TrainReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // A later page that fails gets a failure footer. A first-page failure stops the
                // refresh indicator and shows the error screen in place of the loading view.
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
                // Each first-page request turns load-more back on, in case an earlier response
                // ended it.
                if (page == 0) adapter.setEnableLoadMore(true);
            }

            @Override
            public void onServerError(int status_code, String message) {
                super.onServerError(status_code, message);
                if (page == 0) xRecyclerView.refreshComplete();
                // Only a 400 on page 0 shows the server message on the error screen. Every other
                // server error ends load-more.
                if (status_code == 400 && page == 0) {
                    TextViewUtil.setText(tv_error, message);
                    ViewUtil.INSTANCE.show(rl_error);
                } else
                    adapter.loadMoreEnd();
            }

            @Override
            public void onSuccess(TrainReceive data) {
                super.onSuccess(data);
                if (requestPage != page) {
                    return;
                }

                List<TrainModle> lives = data.getData();

                if (page == 0) {

                    xRecyclerView.refreshComplete();
                    adapter.replaceData(lives);
                } else {
                    adapter.addData(lives);
                }

                // Another page is offered only if at least 10 items arrived and fewer than 1000
                // are loaded. For example, 12 items keeps paging open, while 4 items, or reaching
                // 1000 in total, ends it.
                if (lives != null && lives.size() >= 10 && adapter.getData().size() < 1000) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                    adapter.notifyDataSetChanged();
                }
                ViewUtil.INSTANCE.hide(rl_error);
                // Advanced last, after the data has been applied, so the next load asks for the
                // following page.
                page++;
            }

        });

    }


}
