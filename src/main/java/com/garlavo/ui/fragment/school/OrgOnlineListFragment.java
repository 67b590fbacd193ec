/*
 * Lists an organisation's online courses in a recycler view with pull-to-refresh and footer-driven
 * paging. The organisation id comes from the arguments. initListener fetches page 0 from
 * getOrgCourseList. The adapter's load-more, pull-to-refresh and a tap on the error view all call
 * requestOnlineList; the last two reset page to 0 first. The page counter is shared by all
 * callbacks: page 0 replaces the list, while later pages are appended. A response whose captured
 * page differs from the current one is dropped.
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

import java.util.List;

import com.garlavo.ui.widget.loadmore.CustomLoadMoreView;

import util.TextViewUtil;
import util.ViewUtil;

public class OrgOnlineListFragment extends BaseFragment {


    public static final int STATE_FIRST = 0;
    /**
     * Next page number to request; STATE_FIRST (0) marks the first page, which is the one that
     * replaces data, ends refreshes and can show the error view.
     */
    public int page = STATE_FIRST;
    public CustomLoadMoreView loadMoreView;
    public int orgId;
    public OnlineKchListAdapter adapter;
    public static final String EXTRA_ORG_ONLINE_ID = "extra_org_online_id";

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
            // This fragment reads its id under EXTRA_ORG_ONLINE_ID; a missing key gives 0.
            orgId = bundle.getInt(EXTRA_ORG_ONLINE_ID);
        }

        RDZTitleBar titleBar = (RDZTitleBar) contentView.findViewById(R.id.title_bar);
        titleBar.setTitle("在线课程");

        // The adapter's footer handles paging, so the recycler view's built-in load-more stays off
        // while its refresh remains active.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setItemAnimator(null);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OnlineKchListAdapter(getContext());
        loadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(loadMoreView);

        xRecyclerView.setAdapter(adapter);
    }


    @Override
    public void initListener() {
        super.initListener();
        // Uses the current page, which onSuccess has already moved past the last page loaded.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestOnlineList();
            }
        }, xRecyclerView);

        // A tap on the error view restarts from page 0 with the loading overlay visible.
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtil.INSTANCE.show(view_loading);
                ViewUtil.INSTANCE.hide(rl_error);

                page = STATE_FIRST;
                requestOnlineList();
            }
        });

        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = STATE_FIRST;
                requestOnlineList();
            }
            @Override
            public void onLoadMore() {
            }

        });

        page = STATE_FIRST;
        requestOnlineList();
    }


    public final void requestOnlineList() {
        // If page changes before the response arrives, for example from 3 back to 0 by a refresh,
        // the older response is discarded rather than mixed into the new list.
        final int requestPage = page;
        ApiRequests.getOrgCourseList(orgId, page, new JsonResponseCallback<OnLineKchReceive>() {
            @Override
            public void onSuccess(OnLineKchReceive resp) {
                super.onSuccess(resp);
                if (requestPage != page) {
                    return;
                }
                List<OnLineKchModle> items = resp.getData();
                if (page == STATE_FIRST) {
                    xRecyclerView.refreshComplete();
                    adapter.replaceData(items);
                } else {
                    adapter.addData(items);
                }
                // Example: a first page of 10 keeps the footer active, a next page of 6 brings the
                // total to 16 and ends paging. A null list or 1000 items held also ends it.
                if (items == null || items.size() < 10 || adapter.getData().size() >= 1000) {
                    adapter.loadMoreEnd();
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.loadMoreComplete();
                }

                ViewUtil.INSTANCE.hide(rl_error);

                // Moves on only when the response was used, so failures and stale responses leave
                // the page number unchanged.
                page++;
            }

            @Override
            public void onStart() {
                super.onStart();
                // Re-enables adapter load-more whenever loading starts from page 0, undoing an
                // earlier end state.
                if (page == STATE_FIRST) {
                    adapter.setEnableLoadMore(true);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                ViewUtil.INSTANCE.hide(view_loading);

            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // For later pages, the footer switches to its failed state for a retry. For page
                // 0, the refresh stops, the overlay hides, and the error view appears for a retry
                // by tap.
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
                super.onServerError(code, msg);
                if (page == STATE_FIRST) {
                    xRecyclerView.refreshComplete();
                }
                // Status 400 on page 0 is treated as an empty organisation and shown as a
                // no-information message. Other codes, or 400 on later pages, end paging.
                if (code == 400 && page == STATE_FIRST) {
                    ViewUtil.INSTANCE.show(rl_error);
                    TextViewUtil.setText(tv_error, "暂无信息!");
                } else {
                    adapter.loadMoreEnd();
                }
            }
        });
    }
}
