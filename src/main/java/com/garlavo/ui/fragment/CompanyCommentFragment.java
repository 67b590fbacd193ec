/*
 * Shows a paged list of comments fetched with ApiRequests.getCommentsList, with pull-to-refresh,
 * load-more and a retry footer. The field page is the shared state: refresh resets it to the first
 * page, and each successful reply advances it, so load-more and retry always ask for the page
 * after the last one applied. loadData builds the adapter and footer, wires the listeners and then
 * calls startRefresh on the list. Tapping a comment opens CompanyDetailActivity for that comment's
 * company, passing tab index 2.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.CompanyDetailActivity;
import com.garlavo.ui.adapter.HrCommentAdapter;
import com.garlavo.ui.modle.Comment;
import com.garlavo.ui.modle.CompanyCommentModle;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;
import util.TextViewUtil;
import util.ViewUtil;
import event.EventMessage;

/**
 * 企业评论
 */

public class CompanyCommentFragment extends BaseEventFragment {

    @BindView(R.id.xlistview)
    XListView listView;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.tv_data)
    TextView tv_data;
    /**
     * Paging counts from zero; a reply for this page replaces the list instead of appending to it.
     */
    private static final int FIRST_PAGE = 0;

    /**
     * The next page to request. Only onSuccess advances it, so after a failure a retry asks for
     * the same page again.
     */
    private int page = FIRST_PAGE;

    private MyLoadMoreView loadMoreView;
    private HrCommentAdapter adapter;

    public CompanyCommentFragment() {
    }

    public static CompanyCommentFragment newInstance() {
        CompanyCommentFragment fragment = new CompanyCommentFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_hr_comment_msg;
    }

    @Override
    public boolean needEventBus() {
        return false;
    }

    @Override
    public void loadData() {
        adapter = new HrCommentAdapter(getContext());
        loadMoreView = new MyLoadMoreView(getContext());
        // The footer shows the paging states (loading, no more, load failed) and carries the retry
        // click.
        listView.addFooterView(loadMoreView);
        listView.setAdapter(adapter);
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                // page is unchanged after a failed load, so retry repeats the request that failed.
                loadComments();
            }
        });
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Resetting before the request makes onSuccess replace the adapter's contents
                // rather than append to them.
                page = FIRST_PAGE;
                loadComments();
            }

            @Override
            public void onLoadMore() {
                loadComments();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adpterView, View view, int position, long id) {
                // Negative ids, such as a list reports for header or footer rows, are skipped.
                // Otherwise the id is used as an index into the adapter's comment list, so the
                // adapter must return each row's position as its id.
                if (id >= 0) {
                    // The long id goes through a string to an int, e.g. id 3 becomes "3" and then
                    // index 3.
                    int index = Integer.valueOf(id + "");
                    Intent cmpanyIntent = new Intent(getContext(), CompanyDetailActivity.class);
                    cmpanyIntent.putExtra("company_id_extra", adapter.getComments().get(index).getCompanyid());
                    cmpanyIntent.putExtra("tab_index_extra", 2);
                    startActivity(cmpanyIntent);
                }
            }
        });
        listView.startRefresh();
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void handleEvent(EventMessage msg) {

    }

    @Override
    public void onUserInvisible() {
    }

    private void loadComments() {
        // Captured when the request is sent and compared against page when the reply arrives.
        final int requestedPage = page;
        ApiRequests.getCommentsList(requestedPage, new JsonResponseCallback<CompanyCommentModle>() {
            @Override
            public void onStart() {
                super.onStart();
                // On the first page the footer and the empty-state panel are hidden. On later
                // pages the footer shows its loading state.
                if (page == FIRST_PAGE) {
                    ViewUtil.INSTANCE.hide(loadMoreView);
                    ViewUtil.INSTANCE.hide(rl_data);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onSuccess(CompanyCommentModle response) {
                super.onSuccess(response);
                // A reply for a page other than the one now expected is from an earlier request
                // that a refresh has superseded.
                if (requestedPage != page) {
                    return;
                }
                List<Comment> list = response.getData();
                // A full page of 10 or more items means more may follow. A shorter or null page
                // ends paging, e.g. 7 items disables pull-load and shows "no more".
                if (list != null && list.size() >= 10) {
                    listView.setPullLoadEnable(true);
                } else {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                }
                if (page == FIRST_PAGE) {
                    adapter.setComments(list);
                } else {
                    adapter.appendComments(list);
                }
                // Caps the list at 1000 comments whatever the page size, e.g. the 100th full page
                // of 10 stops further loading.
                if (adapter.getComments().size() >= 1000) {
                    loadMoreView.showNoMore("");
                    listView.setPullLoadEnable(false);
                }
                ViewUtil.INSTANCE.show(listView);
                // Advanced only after the reply is applied, e.g. a successful refresh moves page
                // from 0 to 1 for the next load-more.
                page++;
            }

            @Override
            public void onServerError(int statusCode, String error_msg) {
                super.onServerError(statusCode, error_msg);
                // A 400 on the first page is shown as the server's message in the empty-state
                // panel, with the list hidden. Every other server error just ends paging.
                if (page == FIRST_PAGE && statusCode == 400) {
                    TextViewUtil.setText(tv_data, error_msg);
                    ViewUtil.INSTANCE.show(rl_data);
                    ViewUtil.INSTANCE.hide(listView);
                } else {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                }
            }

            @Override
            public void onFailure(Exception error) {
                super.onFailure(error);
                // Shows the failed state in the footer; its retry calls loadComments again with
                // the same page.
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both indicators are stopped on every outcome, because either a refresh or a
                // load-more may have started this request.
                listView.stopRefresh();
                listView.stopLoadMore();
            }
        });
    }
}
