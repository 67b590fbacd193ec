/*
 * Shows a paged list of live sessions in a recycler view with pull-to-refresh and load-more.
 * loadData sets up the list and adapter, registers the refresh, load-more and retry handlers, and
 * starts the first request, and each of these goes through fetchLives. The page field is shared
 * state: refresh and retry reset it to 0, and each successful response advances it by one, so the
 * next load-more asks for the following page. Errors on page 0 show the error view, while errors
 * on later pages end or fail the adapter's load-more.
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
import com.garlavo.ui.adapter.LiveListAdapter;
import com.garlavo.ui.fragment.BaseEventFragment;
import com.garlavo.ui.modle.LiveModle;
import com.garlavo.ui.modle.receive.LiveReceive;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import api.ApiRequests;
import api.JsonResponseCallback;

import event.EventMessage;

import java.util.List;

import com.garlavo.ui.widget.loadmore.CustomLoadMoreView;

import util.TextViewUtil;
import util.ViewUtil;

public class LiveListFragment extends BaseEventFragment {

    /**
     * First page number; callbacks compare page with it to tell a refresh from a load-more.
     */
    public static final int INITIAL_PAGE = 0;

    /**
     * Page that the next fetchLives call requests.
     */
    public int page = INITIAL_PAGE;

    @BindView(R.id.xrv_android)
    XRecyclerView xRecyclerView;

    public LiveListAdapter adapter;

    public CustomLoadMoreView loadMoreView;

    @BindView(R.id.rl_error)
    RelativeLayout rl_error;

    @BindView(R.id.view_loading)
    View view_loading;

    @BindView(R.id.tv_error)
    TextView tv_error;

    public static LiveListFragment newInstance() {
        LiveListFragment fragment = new LiveListFragment();
        Bundle args = new Bundle();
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
    public void loadData() {
        // The recycler's own load-more is off; paging is driven by the adapter's listener, while
        // pull-to-refresh still uses the recycler.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setItemAnimator(null);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LiveListAdapter(getContext());
        loadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
        xRecyclerView.setAdapter(adapter);
        // Fires when the user reaches the end; page has already been advanced by the previous
        // success.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                fetchLives();
            }
        }, xRecyclerView);

        // Retry restarts from the first page with the loading view shown.
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.INSTANCE.show(view_loading);
                ViewUtil.INSTANCE.hide(rl_error);
                page = INITIAL_PAGE;
                fetchLives();
            }
        });
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = INITIAL_PAGE;
                fetchLives();
            }

            @Override
            public void onLoadMore() {

            }
        });
        page = INITIAL_PAGE;
        fetchLives();
    }

    /**
     * Snapshots page so a late response for an older page is dropped in onSuccess, for example
     * page 2 arriving after a refresh reset page to 0.
     */
    public final void fetchLives() {
        final int requestPage = page;
        ApiRequests.getLiveList(page, false, new JsonResponseCallback<LiveReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // On a later page the adapter shows its failure state, and since page was not
                // advanced, the retry asks for the same page; on the first page the refresh stops
                // and the error view appears.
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
            public void onServerError(int errCode, String errMsg) {
                super.onServerError(errCode, errMsg);
                if (page == INITIAL_PAGE) {
                    xRecyclerView.refreshComplete();
                }
                //没有数据
                if (errCode == 400) {
                    if (page == 0) {
                        ViewUtil.INSTANCE.show(rl_error);
                        TextViewUtil.setText(tv_error, "暂无信息!");
                    } else {
                        adapter.loadMoreEnd();
                    }
                } else {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // A first-page request re-enables load-more, since an earlier response may have
                // ended it.
                if (page == INITIAL_PAGE) {
                    adapter.setEnableLoadMore(true);
                }
            }

            @Override
            public void onSuccess(LiveReceive data) {
                super.onSuccess(data);
                if (requestPage != page) {
                    return;
                }
                List<LiveModle> modleList = data.getData();
                if (page == INITIAL_PAGE) {
                    xRecyclerView.refreshComplete();
                    adapter.replaceData(modleList);
                } else {
                    adapter.addData(modleList);
                }
                // Paging stops when a response is null or has fewer than 10 items, or when the
                // adapter holds 1000 or more. For example, 25 items arriving as 10, 10 and 5 end
                // on the third response; otherwise loadMoreComplete allows the next request.
                if (modleList == null || modleList.size() < 10 || adapter.getData().size() >= 1000) {
                    adapter.loadMoreEnd();
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.loadMoreComplete();
                }
                ViewUtil.INSTANCE.hide(rl_error);
                // Advanced only on success, so a failed page is requested again on the next
                // load-more.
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
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void handleEvent(EventMessage msg) {
    }

}
