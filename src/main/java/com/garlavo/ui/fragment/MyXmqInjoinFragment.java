/*
 * Shows a paged list of entries from ApiRequests.getXmqPartList, with pull-to-refresh, load-more,
 * a footer status view and an error panel. initView creates the adapter and footer. initListener
 * wires up retry, item clicks, refresh and load-more, and then starts the first load. Every fetch
 * reads the shared page counter: refresh resets it to INITIAL_PAGE, and a successful reply either
 * replaces or appends items and then advances it. The callbacks switch between the list, the
 * footer states and the error panel. Tapping a row opens the detail activity with that row's index
 * and theme id.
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
import com.garlavo.ui.activity.XmqCommentDeailActivity;
import com.garlavo.ui.adapter.XmqInJoinAdapter;
import com.garlavo.ui.modle.XmqInJoinModle;
import com.garlavo.ui.modle.receive.XmqInJoinReceive;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.util.List;

import util.TextViewUtil;
import util.ViewUtil;
import api.ApiRequests;
import api.JsonResponseCallback;

public class MyXmqInjoinFragment extends BaseFragment {

    @BindView(R.id.xlistview)
    XListView mListView;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.tv_error)
    TextView tv_error;

    public XmqInJoinAdapter adapter;
    /**
     * Page numbers start at 0, and page == INITIAL_PAGE also decides whether a reply replaces the
     * list or is appended to it.
     */
    public static final int INITIAL_PAGE = 0;
    public MyLoadMoreView loadMoreView;
    public int page = INITIAL_PAGE;
    public boolean needRefresh = false;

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
        return R.layout.frag_my_xmq_record;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        adapter = new XmqInJoinAdapter(getContext());
        loadMoreView = new MyLoadMoreView(getContext());
        // The footer carries the loading, no-more and failed states used while paging.
        mListView.addFooterView(loadMoreView);
        mListView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                // Retry requests the same page again, because page only advances on success.
                fetchList();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Rows with a negative id are ignored, and the id is then used directly as an
                // index into the adapter's items.
                if (id >= 0) {
                    int index =
                            Integer.valueOf(id + "");
                    Intent detailIntent =
                            new Intent(getContext(), XmqCommentDeailActivity.class);
                    detailIntent.putExtra("xmq_detail_index", index);
                    detailIntent.putExtra("xmq_detail_id", adapter.getItems().get(index).getTheme_id());
                    startActivity(detailIntent);
                }
            }
        });
        mListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onLoadMore() {
                fetchList();
            }

            @Override
            public void onRefresh() {
                // Reset before fetching so that the reply replaces the list instead of being
                // appended.
                page = INITIAL_PAGE;
                fetchList();
            }
        });
        // Starts the first load through the refresh path once all listeners are in place.
        mListView.startRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mListView && needRefresh) {
            needRefresh = false;
            // Any pending refresh and load-more are stopped so startRefresh starts from a clean
            // state.
            mListView.stopRefresh();
            mListView.stopLoadMore();
            mListView.startRefresh();
        }
    }

    public final void fetchList() {
        ApiRequests.getXmqPartList(page, new JsonResponseCallback<XmqInJoinReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // The failure is shown on the footer, and tapping it calls onRetry for the same
                // page.
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both stops run whatever the outcome, ending whichever indicator started this
                // fetch.
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }

            @Override
            public void onStart() {
                super.onStart();
                // The first page hides the footer with setInvisible, which keeps its space; later
                // pages show it in the loading state.
                if (page == INITIAL_PAGE) {
                    ViewUtil.INSTANCE.setInvisible(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onServerError(int errorCode, String msg) {
                super.onServerError(errorCode, msg);
                // A 400 reply is read as the end of the data past the first page; on the first
                // page the server message replaces the list in the error panel.
                if (errorCode == 400 && page != INITIAL_PAGE) {
                    mListView.setPullLoadEnable(false);
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showNoMore("");
                }
                if (errorCode == 400 && page == INITIAL_PAGE) {
//                    第一次请求失败
                    ViewUtil.INSTANCE.show(rl_error);
                    ViewUtil.INSTANCE.hide(mListView);
                    TextViewUtil.setText(tv_error, msg);
                }
            }

            @Override
            public void onSuccess(XmqInJoinReceive data) {
                super.onSuccess(data);
                List<XmqInJoinModle> datas = data.getData();
                // A null list, or a page shorter than 10 items, is taken as the last page. For
                // example, 7 items turns off load-more and shows no-more, while exactly 10 leaves
                // load-more on.
                if (null == datas || datas.size() < 10L) {
                    mListView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    mListView.setPullLoadEnable(true);
                    ViewUtil.INSTANCE.hide(loadMoreView);
                }
                if (page == INITIAL_PAGE) {
                    adapter.setItems(datas);
                } else {
                    adapter.addItems(datas);
                }
                // The total is capped at 1000 items: once reached, load-more is turned off even if
                // the last page was full.
                if (adapter.getItems().size() >= 1000L) {
                    loadMoreView.showNoMore("");
                    mListView.setPullLoadEnable(false);
                }
                ViewUtil.INSTANCE.hide(rl_error);
                ViewUtil.INSTANCE.show(mListView);
                // Advanced only on success, so after page 0 loads, the next load-more requests
                // page 1.
                page++;
            }
        });
    }
}
