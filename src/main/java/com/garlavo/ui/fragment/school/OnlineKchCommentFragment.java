/*
 * Loads the reviews for one course in pages of ten and appends each page to a one-column
 * SDGridLinearLayout. initListener sends the first request. Later requests come from the scroll
 * view of the host OnlineDetailActivity reaching the bottom, or from a tap on the load-more view;
 * both go through tryLoadMore. page, isLoading, isLastPage and isEmpty are shared by these
 * triggers and the request callbacks. A COMMENT_KCH_OK event resets this state and reloads from
 * the start.
 */
package com.garlavo.ui.fragment.school;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.OnlineDetailActivity;
import com.garlavo.ui.adapter.OnlineComtMenuAdapter;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.KchCommentModle;
import com.garlavo.ui.modle.receive.KchCommentReceive;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.SDGridLinearLayout;
import com.garlavo.ui.widget.SlideToBottomScrollView;

import api.ApiRequests;
import api.JsonResponseCallback;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import org.greenrobot.eventbus.ThreadMode;

import util.TextViewUtil;
import util.ViewUtil;

public class OnlineKchCommentFragment extends BaseFragment {

    @BindView(R.id.gll_info)
    SDGridLinearLayout gll_info;
    @BindView(R.id.tv_no_dara)
    TextView tv_no_dara;
    @BindView(R.id.load_view)
    MyLoadMoreView loadMoreView;


    public static final String EXTRA_ONLINE_COMMENT_ID = "extra_online_comment_id";

    public OnlineComtMenuAdapter adapter;
    public OnlineDetailActivity activity;
    public SlideToBottomScrollView scrollView;
    public boolean isLoading;
    /**
     * Index of the next page to request; it rises by one after each successful response.
     */
    public int page = 0;            //页数
    /**
     * Set when the first page returns status 400; after that, neither scrolling nor retry requests
     * again.
     */
    public boolean isEmpty = false;              //数据是否为空
    public boolean isLastPage = false;               //是不最后一页
    public int commentId = -1;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            commentId =bundle.getInt(EXTRA_ONLINE_COMMENT_ID);
        }

        TextViewUtil.setText(tv_no_dara, "暂无评价!");
        loadMoreView.showLoading("上拉加载更多...");

        adapter = new OnlineComtMenuAdapter(getContext());
        gll_info.setColNumber(1);
        gll_info.setAdapter(adapter);

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_company_job;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSubmitted(EventMessage eventMessage) {
        // Clears the items and rewinds page so the list is rebuilt rather than appended to. It
        // calls loadComments directly, so the visibility and in-flight checks of tryLoadMore do
        // not apply.
        if (eventMessage.getCode() == EventCode.COMMENT_KCH_OK) {
            if (adapter != null && getContext() != null) {
                page = 0;
                isLastPage = false;
                isEmpty = false;
                adapter.getItems().clear();
                loadComments();
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The cast requires this fragment to live in an OnlineDetailActivity, whose scroll view
        // drives the paging.
        activity = (OnlineDetailActivity) getActivity();
        scrollView = activity.getLsv();
        scrollView.setOnScrollToBottomListener(new SlideToBottomScrollView.OnScrollToBottomListener() {
            @Override
            public void onScrollToBottom() {
                if (!isEmpty) {
                    tryLoadMore();
                }
            }
        });

        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                if (!isEmpty) {
                    tryLoadMore();
                }
            }
        });


        gll_info.setItemClickListener(new SDGridLinearLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int index, View view, ViewGroup parent) {
            }
        });

        // isLoading is raised before the first request, so a bottom scroll during that request is
        // ignored by tryLoadMore.
        isLoading = true;
        loadComments();

    }

    public final void tryLoadMore() {
        if (isVisible()) {
            // isLoading stops overlapping requests for the same page, and isLastPage stops
            // requests after a short page.
            if (!isLoading && !isLastPage) {
                isLoading = true;
                loadComments();
            }
        }
    }


    public final void loadComments() {
        ApiRequests.getEvaluateList(commentId, page, new JsonResponseCallback<KchCommentReceive>() {
            @Override
            public void onSuccess(KchCommentReceive responseBody) {
                super.onSuccess(responseBody);

                //加载更多
                List<KchCommentModle> comtList = responseBody.getData();
                // A page with fewer than ten comments, or a null list, counts as the last one. For
                // example, page 0 returns 10 and page becomes 1; page 1 returns 4, isLastPage
                // turns true, and page 2 is never requested.
                if (comtList == null || comtList.size() < 10) {    //分页大小
                    loadMoreView.showNoMore("");
                    isLastPage = true;
                }

                OnlineKchCommentFragment.this.page++;
                adapter.addItems(responseBody.getData());

                ViewUtil.INSTANCE.hide(tv_no_dara);
                ViewUtil.INSTANCE.show(gll_info);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clearing isLoading here lets tryLoadMore run again; the footer then shows the
                // state given by isLastPage.
                isLoading = false;
                if (!isLastPage) {
                    loadMoreView.showLoading("上拉加载更多...");
                } else {
                    loadMoreView.showNoMore("");
                }

            }

            @Override
            public void onFailure(Exception error) {
                super.onFailure(error);
                loadMoreView.showLoadFailed("");


            }


            @Override
            public void onStart() {
                super.onStart();
                loadMoreView.showLoading("");
            }


            @Override
            public void onStatusError() {
                super.onStatusError();

                // Status 400 on the first page is treated as no reviews: the list and footer are
                // hidden, and the empty text is pushed down half the screen height. On a later
                // page the same status just ends paging.
                if (getData().getStatus() == 400 && page == 0 ){
                    isEmpty = true;
                    ViewUtil.INSTANCE.setTopMargin(tv_no_dara, ViewUtil.INSTANCE.getScreenHeight() / 2);
                    ViewUtil.INSTANCE.hide(gll_info);
                    ViewUtil.INSTANCE.hide(loadMoreView);
                    ViewUtil.INSTANCE.show(tv_no_dara);
                }else {
                    loadMoreView.showNoMore("");
                    isLastPage = true;
                }

            }
        });

    }

}
