/*
 * Lists the courses the user has bought, under a title bar whose title is set in code, fetched
 * page by page from ApiRequests.getBuyList starting at page 0. initView creates the adapter, and
 * initListener uses it before starting the first load, so initView must run first. Load-more at
 * the bottom, pull-to-refresh and a tap on the error view all call loadList for the current page.
 * A current reply replaces or appends rows and advances page. A server 400 on the first page is
 * shown as an empty-state message in the error view rather than as an error.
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
import com.garlavo.ui.adapter.OnlineKchListAdapter;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.OnLineKchModle;
import com.garlavo.ui.modle.receive.OnLineKchReceive;
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.TextViewUtil;
import util.ViewUtil;

import java.util.List;

import com.garlavo.ui.widget.loadmore.CustomLoadMoreView;

public class MyBuyKchListFragment extends BaseFragment {
    /**
     * Message inside the error view, replaced by the empty-state text on a first-page 400.
     */
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.xrv_android)
    XRecyclerView xRecyclerView;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.view_loading)
    View view_loading;

    public OnlineKchListAdapter adapter;
    public CustomLoadMoreView loadMoreView;
    public static final int FIRST_PAGE = 0;
    /**
     * Next page to fetch, reset by refresh and retry and incremented only by a used reply.
     */
    public int page = FIRST_PAGE;

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The title bar is looked up by hand in contentView because it has no bound field.
        // contentView must already be inflated here.
        RDZTitleBar title_bar = (RDZTitleBar) contentView.findViewById(R.id.title_bar);
        title_bar.setTitle("我购买的课程");
        // Bottom paging is left to the adapter's load-more, so the widget's own onLoadMore stays
        // empty.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setItemAnimator(null);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OnlineKchListAdapter(getContext());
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
        return R.layout.frag_school_record;
    }

    @Override
    public void initListener() {
        super.initListener();

        // Ties adapter load-more to this list. Reaching the footer loads the current page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadList();
            }
        }, xRecyclerView);

        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the error view, which is also the empty-state view: spinner on,
                // restart at page 0.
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
        // First request, sent once every listener is registered.
        page = FIRST_PAGE;
        loadList();

    }

    public final void loadList() {
        // Kept so onSuccess can drop a reply whose page was reset by a refresh while the request
        // was in flight.
        final int requestPage = page;
        ApiRequests.getBuyList(page, new JsonResponseCallback<OnLineKchReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // Uses the live page field. A later page shows the footer's failed state, while
                // page 0 stops the refresh and shows the error view instead of the spinner.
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
                // Clears the spinner after success, failure or server error alike.
                ViewUtil.INSTANCE.hide(view_loading);
            }

            @Override
            public void onStart() {
                super.onStart();

                // Lets paging restart after a refresh even if an earlier reply ended load-more.
                if (page == FIRST_PAGE) {
                    adapter.setEnableLoadMore(true);
                }
            }

            @Override
            public void onServerError(int code, String message) {
                super.onServerError(code, message);
                if (page == FIRST_PAGE) {
                    xRecyclerView.refreshComplete();
                }
                // A 400 on page 0 means nothing was bought: the error view shows the
                // no-information text, and tapping it reloads page 0. Any other code on page 0, or
                // any code on a later page, ends paging instead.
                if (code == 400 && page == FIRST_PAGE) {
                    ViewUtil.INSTANCE.show(rl_error);
                    TextViewUtil.setText(tv_error, "暂无信息!");
                } else {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onSuccess(OnLineKchReceive response) {
                super.onSuccess(response);
                // Outdated reply, ignored without touching rows or page.
                if (requestPage != page) {
                    return;
                }
                List<OnLineKchModle> data = response.getData();
                // Page 0 replaces the list so a refresh drops old rows. Later pages append.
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
                // Moves on only after a used reply, so a failed page is fetched again on the next
                // load-more.
                page++;
            }
        });
    }


}
