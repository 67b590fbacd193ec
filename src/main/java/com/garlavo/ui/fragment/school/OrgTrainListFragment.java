/*
 * Shows a paged list of trainings for one organization, fetched through
 * ApiRequests.getOrgTrainList. initView reads orgId and sets up the recycler with a
 * TrainListAdapter and its load-more footer. initListener then registers the triggers and sends
 * the first request, so it relies on the adapter initView created and must run after it. Every
 * trigger calls requestTrainList and shares the page field with it. Restarting triggers set page
 * to 0 first, and only a successful response moves page forward. Each callback remembers the page
 * it was sent for and ignores results once page has changed.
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

import java.util.List;

import com.garlavo.ui.widget.loadmore.CustomLoadMoreView;

import util.TextViewUtil;
import util.ViewUtil;

/**
 * Paged list of one organization's face-to-face trainings. Pull-to-refresh and a tap on the error view
 * restart from page 0. The adapter's load-more footer fetches the following pages.
 */
public class OrgTrainListFragment extends BaseFragment {


    /**
     * Marks the first page. A response for this page replaces the adapter's data and ends the
     * pull-to-refresh animation.
     */
    public static final int STATE_FIRST = 0;
    /**
     * Next page to request. Every trigger reads or resets it, and the callbacks compare it with
     * their captured page to drop stale responses.
     */
    public int page = STATE_FIRST;
    public CustomLoadMoreView loadMoreView;
    /**
     * Sent unchanged with every page request.
     */
    public int orgId;
    public TrainListAdapter adapter;
    /**
     * Argument key that initView reads with getInt, so callers must store an int under it.
     */
    public static final String EXTRA_ORG_TRAIN_ID = "extra_org_train_id";

    @BindView(R.id.xrv_android)
    XRecyclerView xRecyclerView;

    @BindView(R.id.rl_error)
    RelativeLayout rl_error;

    @BindView(R.id.tv_error)
    TextView tv_error;

    @BindView(R.id.view_loading)
    View view_loading;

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
    public void initView(Bundle state) {
        super.initView(state);
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments orgId stays 0.
            orgId = bundle.getInt(EXTRA_ORG_TRAIN_ID);
        }

        // findViewById returns null if the layout lacks title_bar, which would fail at setTitle.
        RDZTitleBar titleBar = (RDZTitleBar) contentView.findViewById(R.id.title_bar);
        titleBar.setTitle("面授培训");

        // The recycler's own load-more is off, so only the adapter footer triggers paging. That is
        // why onLoadMore below is empty.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setItemAnimator(null);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TrainListAdapter(getContext());
        loadMoreView = new CustomLoadMoreView();
        // The footer view is set before the adapter is attached to the recycler.
        adapter.setLoadMoreView(loadMoreView);

        xRecyclerView.setAdapter(adapter);
    }


    @Override
    public void initListener() {
        super.initListener();
        // The footer calls back here when the user reaches the end. page already holds the next
        // index because onSuccess advanced it.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestTrainList();
            }
        }, xRecyclerView);

        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading view shown here is hidden again in onFinish, whatever the outcome.
                ViewUtil.INSTANCE.show(view_loading);
                ViewUtil.INSTANCE.hide(rl_error);

                // Page 0 makes the response replace the list instead of appending to it.
                page = STATE_FIRST;
                requestTrainList();
            }
        });

        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = STATE_FIRST;
                requestTrainList();
            }
            @Override
            public void onLoadMore() {
            }

        });

        page = STATE_FIRST;
        // First load on entry. It goes through the same path as a refresh.
        requestTrainList();
    }


    public final void requestTrainList() {
        // Snapshot of the page this request is for. Example: two first-page requests overlap and
        // both capture 0. The first to succeed moves page to 1, so the second sees 0 != 1 and is
        // dropped instead of replacing the list twice.
        final int requestPage = page;
        ApiRequests.getOrgTrainList(orgId, page, new JsonResponseCallback<TrainReceive>() {
            @Override
            public void onSuccess(TrainReceive resp) {
                super.onSuccess(resp);
                if (requestPage != page) {
                    return;
                }
                List<TrainModle> items = resp.getData();
                // page counts the pages already loaded. Page 0 replaces the data and ends the
                // refresh animation; later pages append.
                if (page == STATE_FIRST) {
                    xRecyclerView.refreshComplete();
                    adapter.replaceData(items);
                } else {
                    adapter.addData(items);
                }
                // Paging stops on a null list, on a page under 10 items, or once the adapter holds
                // 1000 items. For example, 100 full pages of 10 reach the cap.
                if (items == null || items.size() < 10 || adapter.getData().size() >= 1000) {
                    adapter.loadMoreEnd();
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.loadMoreComplete();
                }

                // Clears an error view left by an earlier failure, for example after a successful
                // retry.
                ViewUtil.INSTANCE.hide(rl_error);

                // Advanced only on success, so a failed request retries the same page.
                page++;
            }

            @Override
            public void onStart() {
                super.onStart();
                if (page == STATE_FIRST) {
                    // loadMoreEnd on an earlier pass leaves load-more off, so each first-page
                    // request turns it back on.
                    adapter.setEnableLoadMore(true);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs for success and failure alike and has no stale check, so it always hides
                // the loading view.
                ViewUtil.INSTANCE.hide(view_loading);

            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                if (requestPage != page) {
                    return;
                }
                // A first-page failure replaces the list with the error view. A later failure only
                // marks the footer, so loaded items stay visible.
                if (page != STATE_FIRST) {
                    adapter.loadMoreFail();
                }
                if (page == STATE_FIRST) {
                    xRecyclerView.refreshComplete();
                    ViewUtil.INSTANCE.hide(view_loading);
                    ViewUtil.INSTANCE.show(rl_error);
                }
            }

            @Override
            public void onServerError(int code, String msg) {
                // page is not advanced on a server error, so the next footer request asks for the
                // same page again.
                super.onServerError(code, msg);
                if (requestPage != page) {
                    return;
                }
                if (page == STATE_FIRST) {
                    xRecyclerView.refreshComplete();
                }
                // A 400 on the first page means there is nothing to show. Any other server error
                // ends paging.
                if (code == 400 && page == STATE_FIRST) {
                    ViewUtil.INSTANCE.show(rl_error);
                    // Tapping this error view later resets page and retries.
                    TextViewUtil.setText(tv_error, "暂无信息!");
                } else {
                    adapter.loadMoreEnd();
                }
            }
        });
    }
}
