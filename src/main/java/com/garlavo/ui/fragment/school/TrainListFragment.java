/*
 * Shows a paged list of training items in an XRecyclerView backed by TrainListAdapter. loadData
 * wires the adapter's load-more listener, pull-to-refresh and the tap-to-retry error panel, then
 * fetches the first page. Every path ends in loadTrainList, which requests the current value of
 * the shared `page` field. On success it replaces the list (page 0) or appends to it, then
 * advances `page`. Refresh and retry reset `page` to zero before requesting, and the callbacks
 * switch between the loading view, the error panel and the list.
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
import com.garlavo.ui.fragment.BaseEventFragment;
import com.garlavo.ui.modle.TrainModle;
import com.garlavo.ui.modle.receive.TrainReceive;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.TextViewUtil;
import util.ViewUtil;

import java.util.List;

import event.EventMessage;
import com.garlavo.ui.widget.loadmore.CustomLoadMoreView;

public class TrainListFragment extends BaseEventFragment{

    @BindView(R.id.xrv_android)
    XRecyclerView xRecyclerView;

    @BindView(R.id.rl_error)
    RelativeLayout rl_error;

    @BindView(R.id.tv_error)
    TextView tv_error;

    @BindView(R.id.view_loading)
    View view_loading;


    /**
     * Created in loadData; the network callbacks use it, so loadData must run before any call to
     * loadTrainList.
     */
    public TrainListAdapter adapter;

    /**
     * Index of the next page to request. It is advanced only in onSuccess, so a failed load-more
     * asks for the same page again.
     */
    public int page = 0;
    public CustomLoadMoreView loadMoreView;
    public static final int FIRST_PAGE = 0;

    public static TrainListFragment newInstance(){
        TrainListFragment trainListFragment = new TrainListFragment();
        Bundle args = new Bundle();
        trainListFragment.setArguments(args);
        return trainListFragment;
    }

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
        // XRecyclerView's own load-more stays off because paging is driven by the adapter's
        // load-more listener; the view's onLoadMore below is left empty.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setItemAnimator(null);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TrainListAdapter(getContext());
        loadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
        xRecyclerView.setAdapter(adapter);
        // The adapter calls this when the user scrolls to the end while load-more is enabled; it
        // fetches whatever page `page` points to.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested(){
                loadTrainList();
            }
        },xRecyclerView);

        // Retry after a first-page failure shows the spinner, hides the panel and restarts from
        // page 0.
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtil.INSTANCE.show(view_loading);
                ViewUtil.INSTANCE.hide(rl_error);
                page = 0;
                loadTrainList();
            }
        });
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts from the first page; onSuccess then replaces the
                // data instead of appending.
                page = FIRST_PAGE;
                loadTrainList();
            }

            @Override
            public void onLoadMore() {

            }
        });
        page = FIRST_PAGE;
        loadTrainList();
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }




    public final void loadTrainList(){
        // Snapshot of the page this request is for. If `page` changes before the reply arrives,
        // onSuccess drops it. Example: load-more for page 2 is in flight, the user refreshes so
        // `page` becomes 0, and the page-2 reply (2 != 0) is discarded.
        final int requestPage = page;
        ApiRequests.getTrainList(page, new JsonResponseCallback<TrainReceive>() {

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // A failed later page marks load-more as failed so the adapter can offer another
                // try. A failed first page hides the spinner, shows the error panel and stops the
                // refresh indicator.
                if(page != 0) {
                    adapter.loadMoreFail();
                }
                if(page == 0)
                {
                    ViewUtil.INSTANCE.hide(view_loading);
                    ViewUtil.INSTANCE.show(rl_error);
                    xRecyclerView.refreshComplete();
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
                // A first-page request turns load-more back on, so a list that earlier hit
                // loadMoreEnd can page again after refresh or retry.
                if(page == FIRST_PAGE) {
                    adapter.setEnableLoadMore(true);
                }
            }

            @Override
            public void onSuccess(TrainReceive receive) {
                super.onSuccess(receive);
                if (requestPage != page) {
                    return;
                }
                List<TrainModle> data = receive.getData();
                // Page 0 replaces whatever the adapter held and ends the pull-to-refresh
                // animation; later pages are appended.
                if(page == 0)
                {
                    xRecyclerView.refreshComplete();
                    adapter.replaceData(data);
                }
                else {
                    adapter.addData(data);
                }
                // Paging continues only if this page returned at least 10 items and the adapter
                // holds fewer than 1000. Example: 10 items on page 0 gives a total of 10, so
                // loadMoreComplete runs; 7 items, or a null list, ends paging.
                if(data!=null&&data.size()>= 10&&adapter.getData().size()<1000){
                    adapter.loadMoreComplete();
                }else {
                    adapter.loadMoreEnd();
                    adapter.notifyDataSetChanged();
                }

                ViewUtil.INSTANCE.hide(rl_error);
                // Advanced last, so the next load-more requests the following page.
                page++;
            }

            @Override
            public void onServerError(int errorCode, String errorString) {
                super.onServerError(errorCode, errorString);
                // Only a first-page request has a refresh animation to stop.
                if(page == FIRST_PAGE) {
                    xRecyclerView.refreshComplete();
                }
                // A 400 on the first page shows the error panel with a fixed empty-state message.
                // Any other server error, or a 400 on a later page, ends paging.
                if(errorCode == 400 && page == FIRST_PAGE){
                    ViewUtil.INSTANCE.show(rl_error);
                    TextViewUtil.setText(tv_error,"暂无信息!");
                }else {
                    adapter.loadMoreEnd();
                }
            }


        });
    }


}
