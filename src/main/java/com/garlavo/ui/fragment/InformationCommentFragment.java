/*
 * Shows a paged list of comments in an XListView with a load-more footer, and opens
 * NewsWebActivity for the article of a tapped comment. Pull-to-refresh resets pageIndex to the
 * first page; load-more and the footer's retry both call loadComments with the current pageIndex.
 * Each successful reply replaces or appends to the adapter and then advances pageIndex, and the
 * size of the reply decides whether loading more stays enabled.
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
import com.garlavo.ui.activity.NewsWebActivity;
import com.garlavo.ui.adapter.HrCommentAdapter;
import com.garlavo.ui.modle.Comment;
import com.garlavo.ui.modle.CompanyCommentModle;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;
import event.EventMessage;
import util.TextViewUtil;
import util.ViewUtil;

/**
 * 分页显示评论消息列表，点击条目打开对应资讯
 */
public class InformationCommentFragment extends BaseEventFragment {

    /**
     * Page numbers are zero-based; this is the page that replaces the list instead of appending.
     */
    public static final int FIRST_PAGE = 0;

    @BindView(R.id.xlistview) XListView listView;
    @BindView(R.id.rl_data) RelativeLayout rl_data;
    @BindView(R.id.tv_data) TextView tv_data;

    public HrCommentAdapter commentAdapter;

    public MyLoadMoreView loadMoreView;
    /**
     * Next page to request; advanced only after a matching successful reply.
     */
    public int pageIndex = FIRST_PAGE;

    public InformationCommentFragment() {
    }

    public static InformationCommentFragment newInstance() {
        InformationCommentFragment fragment = new InformationCommentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public int getLayoutId() {
        return R.layout.frag_hr_comment_msg;
    }

    @Override public boolean needEventBus() {
        return false;
    }

    @Override public void handleEvent(EventMessage event) {

    }

    @Override public void initViews() {
    }

    @Override public void loadData() {
        commentAdapter = new HrCommentAdapter(getContext());
        loadMoreView = new MyLoadMoreView(getContext());

        // The footer is added before setAdapter so it appears below the list rows.
        listView.addFooterView(loadMoreView);
        listView.setAdapter(commentAdapter);

        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override public void onRetry() {
                loadComments();
            }
        });

        //设置刷新和加载更多时执行的动作
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override public void onRefresh() {
                // Refreshing restarts from page 0 so the reply replaces the list instead of adding
                // to it.
                pageIndex = FIRST_PAGE;
                loadComments();
            }

            @Override public void onLoadMore() {
                loadComments();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row id, not its position, indexes the adapter's comments; only non-negative
                // ids are handled, and the long id is turned into an int through a string, e.g. id
                // 3 opens comment 3.
                if (id >= 0) {
                    int pos = Integer.valueOf("" + id);
                    Intent intent = new Intent(getActivity(), NewsWebActivity.class);
                    intent.putExtra("news_id", commentAdapter.getComments().get(pos).getArticleid());
                    startActivity(intent);
                }
            }
        });
        // Starting the refresh triggers onRefresh, which loads the first page.
        listView.startRefresh();
    }

    @Override public void onUserVisible() {
    }

    @Override public void onUserInvisible() {
    }

    public final void loadComments() {
         // The page is captured at call time so onSuccess can tell whether pageIndex moved on
         // while the request was running.
         final int requestedPage = pageIndex;
         ApiRequests.getArticleCommentList( requestedPage, new JsonResponseCallback<CompanyCommentModle>() {

                     @Override
                     public void onFailure(Exception error) {
                         super.onFailure(error);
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
                         // A first-page load hides the footer and shows the rl_data area; later
                         // pages show the footer in its loading state.
                         if (pageIndex == FIRST_PAGE) {
                             ViewUtil.INSTANCE.hide(loadMoreView);
                             ViewUtil.INSTANCE.show(rl_data);
                         } else {
                             ViewUtil.INSTANCE.show(loadMoreView);
                             loadMoreView.showLoading("");
                         }
                     }

                     @Override
                     public void onServerError(int error, String errorMsg) {
                         super.onServerError(error, errorMsg);
                         // Only a 400 error on the first page writes the server message into
                         // tv_data; every other server error disables load-more and shows the
                         // no-more state.
                         if (pageIndex == FIRST_PAGE && error==400) {
                             TextViewUtil.setText(tv_data, errorMsg);
                             ViewUtil.INSTANCE.show(rl_data);
                             ViewUtil.INSTANCE.show(listView);
                         } else {
                             listView.setPullLoadEnable(false);
                             loadMoreView.showNoMore("");
                         }
                     }

                     @Override
                     public void onSuccess(CompanyCommentModle data) {
                         super.onSuccess(data);
                         // A reply for a page other than the one now expected is from an earlier
                         // request that a refresh has superseded.
                         if (requestedPage != pageIndex) {
                             return;
                         }
                         List<Comment> comment_all = data.getData();
                         // A reply with fewer than 10 comments, or no list at all, is taken as the
                         // last page, e.g. 7 comments disables load-more while 10 keeps it on.
                         if (comment_all == null || comment_all.size() <10) {
                             listView.setPullLoadEnable(false);
                             loadMoreView.showNoMore("");
                         }else {
                             listView.setPullLoadEnable(true);
                         }

                         if (pageIndex == FIRST_PAGE) {
                             commentAdapter.setComments(comment_all);
                         } else {
                             commentAdapter.appendComments(comment_all);
                         }

                         // Once 1000 or more comments are held, loading stops regardless of what
                         // the server would return.
                         if (commentAdapter.getComments().size() >= 1000) {
                             loadMoreView.showNoMore("");
                             listView.setPullLoadEnable(false);
                         }
                         ViewUtil.INSTANCE.show(listView);
                         // Incremented last, after the adapter update, so the next load asks for
                         // the following page.
                         pageIndex++;
                     }
                 });

    }


}
