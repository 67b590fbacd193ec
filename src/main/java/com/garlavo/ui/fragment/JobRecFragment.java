/*
 * Shows a paged, pull-to-refresh list of recommendations, and when a row is tapped it fetches that
 * recommendation's steps and shows them in a dialog. loadData builds the adapter and the footer,
 * wires the refresh, load-more, retry and click listeners, and then starts the first refresh.
 * Every list load runs through requestJobRecList, which asks for the current page. The page
 * counter goes back to the first page on refresh and moves forward only after a reply that is
 * still current has been accepted. onDestroy asks the request manager to cancel the requests under
 * both tags.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.adapter.ResumeRecAdapter;
import com.app.ui.dialog.ResumeRecDialog;
import com.garlavo.ui.modle.ResumeJobRecModle;
import com.garlavo.ui.modle.ResumeJobRecStepReceive;
import com.garlavo.ui.modle.receive.ResumeJobRecModleReceive;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.TextViewUtil;
import util.ViewUtil;

import event.EventMessage;

import com.sd.lib.http.RequestManager;

public class JobRecFragment extends BaseEventFragment {

    @BindView(R.id.img_top)
    ImageView img_top;
    @BindView(R.id.xlistview)
    XListView listView;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.tv_data)
    TextView tv_data;

    /**
     * These are the tags the list and step requests are registered under, so onDestroy can cancel
     * them by tag.
     */
    public static final String REQUEST_TAG_LIST = "requestJobRec4";
    public static final String REQUEST_TAG_STEP = "requestJobRec5";

    private ResumeRecAdapter adapter;
    private MyLoadMoreView loadMoreView;
    public static final int FIRST_PAGE = 0;
    /**
     * This is the zero-based page to request next. A refresh sets it back to FIRST_PAGE and each
     * accepted page adds one, so after pages 0 and 1 have loaded it holds 2.
     */
    private int page = FIRST_PAGE;

    public static JobRecFragment newInstance() {
        JobRecFragment frag = new JobRecFragment();
        Bundle args = new Bundle();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_invite_rec_job;
    }

    @Override
    public void initViews() {

    }

    @Override
    public boolean needEventBus() {
        return false;
    }

    @Override
    public void handleEvent(EventMessage messageEvent) {

    }

    @Override
    public void loadData() {
        rl_parent.setBackgroundColor(getResources().getColor(R.color.line_color));
        adapter = new ResumeRecAdapter(getContext());
        loadMoreView = new MyLoadMoreView(getContext());
        // The footer is the paging status row: it is invisible on the first page, and otherwise it
        // shows loading, a failure that can be retried, or that there is no more.
        listView.addFooterView(loadMoreView);
        listView.setAdapter(adapter);
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                // A retry asks for the same page again, because page advances only on success.
                requestJobRecList();
            }
        });
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                page = FIRST_PAGE;
                requestJobRecList();
            }

            @Override
            public void onLoadMore() {
                requestJobRecList();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int id1, long id2) {
                // header and footer rows report a negative id
                if (id2 < 0) {
                    return;
                }
                // The row id is used directly as an index into the adapter's list, so it has to
                // match the item's position in that list.
                int index = Integer.valueOf("" + id2);
                ResumeJobRecModle info = adapter.getList().get(index);
                int id = info.getId();
                requestStepInfo(id);
            }
        });
        img_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_RESUME_REC);
                startActivity(intent);
            }
        });
        // This is called last so that every listener above is in place before the first load
        // starts.
        listView.startRefresh();
    }

    private void requestJobRecList() {
        // The page this request is for is captured here, and onSuccess compares it with the live
        // counter to recognise replies that are out of date.
        final int requestPage = page;
        ApiRequests.getPersonalRecommended(REQUEST_TAG_LIST, page, new JsonResponseCallback<ResumeJobRecModleReceive>() {

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onStart() {
                super.onStart();
                // A first-page load keeps the footer invisible, while a later page shows the
                // footer in its loading state.
                if (page == FIRST_PAGE) {
                    ViewUtil.INSTANCE.setInvisible(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onServerError(int errCode, String msg) {
                super.onServerError(errCode, msg);
                // A server error on a later page is treated as the end of the list. On the first
                // page the server's message goes into the empty-state panel instead.
                if (page != FIRST_PAGE) {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    ViewUtil.INSTANCE.show(rl_data);
                    TextViewUtil.setText(tv_data, msg);
                }
            }

            @Override
            public void onSuccess(ResumeJobRecModleReceive receive) {
                super.onSuccess(receive);
                // a response for a page that is no longer the next one (refresh started meanwhile) is dropped
                if (requestPage != page) {
                    return;
                }
                List<ResumeJobRecModle> list = receive.getData();
                // a page with fewer than 10 items is the last one
                if (list != null && list.size() >= 10) {
                    listView.setPullLoadEnable(true);
                } else {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                }
                if (page == FIRST_PAGE) {
                    adapter.setList(list);
                    // A null first page shows the empty-state text and a non-empty one hides the
                    // panel. An empty list leaves the panel as it was.
                    if (list == null) {
                        ViewUtil.INSTANCE.show(rl_data);
                        TextViewUtil.setText(tv_data, "暂无推荐");
                    } else if (list.size() > 0) {
                        ViewUtil.INSTANCE.hide(rl_data);
                    }
                } else {
                    adapter.appendList(list);
                }
                // stop paging once the list holds 1000 items
                if (adapter.getList().size() >= 1000) {
                    loadMoreView.showNoMore("");
                    listView.setPullLoadEnable(false);
                }
                // page advances only here, so failures, server errors and stale replies leave it
                // unchanged, and a retry asks for the same page.
                page++;
            }
        });
    }

    /**
     * Loads one recommendation's steps by id. The loading dialog is shown in onStart and
     * dismissed in onFinish.
     */
    private void requestStepInfo(int jobId) {
        ApiRequests.getRecommendedInfo(REQUEST_TAG_STEP, jobId, new JsonResponseCallback<ResumeJobRecStepReceive>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("加载中...");
            }

            @Override
            public void onSuccess(ResumeJobRecStepReceive receive) {
                super.onSuccess(receive);
                // The reply can arrive after the fragment has been detached, when there is no
                // context to show the dialog in. A reply without data shows nothing.
                if (getContext() == null) {
                    return;
                }
                if (receive.getData() == null) {
                    return;
                }
                new ResumeRecDialog(getActivity(), receive.getData()).show();
            }
        });
    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().cancelTag(REQUEST_TAG_LIST);
        RequestManager.getInstance().cancelTag(REQUEST_TAG_STEP);
    }
}
