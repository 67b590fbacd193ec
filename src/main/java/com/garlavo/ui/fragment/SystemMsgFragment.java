/*
 * Pages unread messages into an XListView with a footer that shows loading, failure and
 * end-of-list states. initView builds the adapter and footer and registers the listeners: refresh
 * resets pageIndex to FIRST_PAGE, load-more increments it, and retry re-sends the current page.
 * requestPage reads the shared pageIndex inside its callbacks to decide whether to replace or
 * append and how to update the empty-state layout. Every request carries the req_system_msg2 tag,
 * so onDestroy can cancel any that are still pending.
 */
package com.garlavo.ui.fragment;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.adapter.UserMsgAdapter;
import com.garlavo.ui.modle.UnreadMsgModle;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.util.List;

import com.sd.lib.http.RequestManager;

import api.ApiRequests;
import api.JsonResponseCallback;
import util.TextViewUtil;
import util.ViewUtil;

public class SystemMsgFragment extends BaseFragment {
    /**
     * Tag attached to every page request; onDestroy cancels by this tag, so responses do not reach
     * a destroyed fragment's views.
     */
    public static final String req_system_msg2 = "req_system_msg2";
    public static final int FIRST_PAGE = 0;

    @BindView(R.id.xlistview)
    XListView listView;

    public UserMsgAdapter adapter;
    public MyLoadMoreView loadMoreView;
    /**
     * Read by the callbacks when the response arrives, not when it is sent, so changing it while a
     * request is in flight changes how that response is applied.
     */
    public int pageIndex = FIRST_PAGE;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.tv_data)
    TextView tv_data;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        adapter = new UserMsgAdapter(getContext());
        loadMoreView = new MyLoadMoreView(getContext());
        listView.addFooterView(loadMoreView);
        listView.setAdapter(adapter);

        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                // Retry leaves pageIndex untouched, so a failed page is requested again rather
                // than skipped.
                requestPage();
            }
        });

        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request so the callbacks see the new page and append
                // instead of replace.
                pageIndex++;
                requestPage();
            }

            @Override
            public void onRefresh() {
                pageIndex = FIRST_PAGE;
                requestPage();
            }
        });
        listView.startRefresh();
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
    public int getLayoutId() {
        return R.layout.frag_system_msg;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().cancelTag(req_system_msg2);
    }

    public final void requestPage() {
        ApiRequests.getUnreadMessages(req_system_msg2, pageIndex, new JsonResponseCallback<UnreadMsgModle>() {

            @Override
            public void onStart() {
                super.onStart();
                // The first page hides the empty-state layout left by an earlier 400 response.
                // Later pages put the footer into its loading state instead.
                if (pageIndex == FIRST_PAGE) {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    ViewUtil.INSTANCE.hide(rl_data);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both are stopped whichever gesture started the request, because one callback
                // serves refresh, load-more and retry.
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onFailure(Exception error) {
                super.onFailure(error);
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onSuccess(UnreadMsgModle data) {
                super.onSuccess(data);
                List<UnreadMsgModle.UnreadMsg> messages = data.getData();

                // A page with fewer than 10 items, or a null list, is taken as the last page. For
                // example, 7 items disable pull-to-load and show the no-more footer. Exactly 10
                // items keep paging on, even if the next page turns out to be empty.
                if (messages == null || messages.size() < 10) {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    listView.setPullLoadEnable(true);
                }

                // The first page replaces the adapter contents, so a refresh drops older pages;
                // any other page is appended.
                if (pageIndex == FIRST_PAGE) {
                    adapter.setMessages(messages);
                } else {
                    adapter.appendMessages(messages);
                }
                //列表最多显示1000条
                if (adapter.getMessages().size() >= 1000) {
                    // Checked after merging, so it overrides the page-size decision above. For
                    // example, 100 full pages of 10 reach 1000 and paging stops.
                    loadMoreView.showNoMore("");
                    listView.setPullLoadEnable(false);
                }
                // Re-shows the list in case an earlier first-page 400 hid it.
                ViewUtil.INSTANCE.show(listView);
            }

            @Override
            public void onServerError(int statusCode, String errorMessage) {
                super.onServerError(statusCode, errorMessage);
                // A 400 on the first page is treated as "no data": the server message goes into
                // the empty-state layout and the list is hidden. Any other error, including a 400
                // on a later page, only ends paging.
                if (pageIndex == FIRST_PAGE && statusCode == 400) {//无数据
                    TextViewUtil.setText(tv_data, errorMessage);
                    ViewUtil.INSTANCE.show(rl_data);
                    ViewUtil.INSTANCE.hide(listView);
                } else {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                }
            }
        });
    }
}
