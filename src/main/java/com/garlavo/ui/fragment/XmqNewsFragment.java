/*
 * Shows a paged list of news replies in a pull-to-refresh XListView with a tap-to-retry footer.
 * initListener wires refresh, load-more and retry to loadData and begins a refresh. loadData
 * fetches the current page, replaces or appends the adapter's replies, and advances page on
 * success. Tapping a row opens its comment detail screen with its index and id. Through EventBus
 * the fragment posts one notice after the first successful load and removes a reply when a delete
 * event names it. Stopping the fragment stops the adapter's playback, and destroying it releases
 * the player and cancels requests made under this fragment's tag.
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
import com.garlavo.ui.adapter.XmqNewsAdapter;
import com.garlavo.ui.modle.XumuqReplayModle;
import com.garlavo.ui.modle.receive.XmqNewsReceive;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.util.List;

import com.sd.lib.http.RequestManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.TextViewUtil;
import util.ViewUtil;

import api.ApiRequests;
import api.JsonResponseCallback;
import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;
import event.EventPayload;

public class XmqNewsFragment extends BaseFragment {
    private XmqNewsAdapter adapter;

    @BindView(R.id.xlistview)
    XListView listView;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.tv_data)
    TextView tv_data;
    /**
     * Footer added in initView; it shows loading, a failure state with retry, or the no-more
     * state.
     */
    private MyLoadMoreView loadMoreView;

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
        return R.layout.frag_xmq_news;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        adapter = new XmqNewsAdapter(getContext());
        loadMoreView = new MyLoadMoreView(getContext());
        // The footer is added before setAdapter, which older ListView versions require for
        // footers.
        listView.addFooterView(loadMoreView);
        listView.setAdapter(adapter);
    }

    private static final int PAGE_START = 0;// 起始页码
    /**
     * Zero-based page for the next request. Refresh resets it to PAGE_START, and each successful
     * load increments it.
     */
    private int page = PAGE_START;
    /**
     * Starts false and is set by the first successful load.
     */
    private boolean requesting = false;

    /**
     * Every request is tagged with this so that onDestroy can cancel them together.
     */
    private static final String REQUEST_TAG = "req_xmq_news";

    @Override
    public void initListener() {
        super.initListener();
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                // Retry reloads the same page, since page only advances after a success.
                loadData();
            }
        });

        listView.setXListViewListener(new XListView.XListViewListener() {

            @Override
            public void onRefresh() {
                page = PAGE_START;
                loadData();
            }

            @Override
            public void onLoadMore() {
                loadData();
            }
        });
        // 设置点击事件监听器。
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Rows with a negative id, such as footer rows the list adds around the adapter,
                // are skipped. For other rows the id, not the position, is used as the index into
                // the adapter's replies.
                if (id >= 0) {
                    int index = Integer.valueOf("" + id);
                    Intent intent = new Intent(getContext(), XmqCommentDeailActivity.class);
                    intent.putExtra("xmq_detail_index", index);
                    intent.putExtra("xmq_detail_id", adapter.getReplays().get(index).getId());
                    getContext().startActivity(intent);
                }
            }
        });

        // Called only after every listener above has been set.
        listView.startRefresh();
    }

    private void loadData() {
        ApiRequests.getXmqNewReplies(REQUEST_TAG, page, new JsonResponseCallback<XmqNewsReceive>() {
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
                // For the first page the footer and the empty-state view are hidden; later pages
                // show the footer in its loading state.
                if (page == PAGE_START) {
                    ViewUtil.INSTANCE.hide(loadMoreView);
                    ViewUtil.INSTANCE.hide(rl_data);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onServerError(int code, String message) {
                super.onServerError(code, message);
                // A 400 on the first page is shown as an empty state carrying the server's
                // message; other codes, and errors on later pages, change nothing here.
                if (page == PAGE_START && code == 400) {
                    TextViewUtil.setText(tv_data, message);
                    ViewUtil.INSTANCE.show(rl_data);
                    ViewUtil.INSTANCE.hide(listView);
                }
            }

            @Override
            public void onSuccess(XmqNewsReceive receive) {
                super.onSuccess(receive);
                List<XumuqReplayModle> data = receive.getData();
                // Fewer than 10 items, or none, is treated as the last page. For example, 7 items
                // disables pull-to-load and shows no-more, while exactly 10 leaves it enabled.
                if (data == null || data.size() < 10) {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    listView.setPullLoadEnable(true);
                }
                if (page == PAGE_START) {
                    // Loading a fresh first page stops any playing item before the list is
                    // replaced.
                    adapter.stopPlaying();
                    adapter.setReplays(data);
                } else {
                    adapter.addReplays(data);
                }
                // Loading stops once the adapter holds 1000 or more replies, even if the server
                // has more.
                if (adapter.getReplays().size() >= 1000) {
                    loadMoreView.showNoMore("");
                    listView.setPullLoadEnable(false);
                }
                ViewUtil.INSTANCE.show(listView);
                // Advanced only on success, so a failed request is retried with the same page.
                page++;
                // posted only once, after the first successful load
                if (!requesting) {
                    requesting = true;
                    EventMessage messageEvent = new EventMessage<>(EventCode.XMQ_NEWS, new EmptyEventData());
                    EventBus.getDefault().post(messageEvent);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        switch (event.getCode()) {
            // a reply was deleted
            case EventCode.XMQ_DELETE:
                EventPayload data = (EventPayload) event.getData();
                if (data != null) {
                    int position = data.getPosition();
                    int id = data.getId();
                    if (position >= 0 && position < adapter.getReplays().size()
                            && ((XumuqReplayModle) adapter.getReplays().get(position)).getId() == id) {
                        adapter.getReplays().remove(position);
                        adapter.notifyDataSetChanged();
                        // When the list becomes empty, the view switches to the empty state.
                        if (adapter.getReplays().size() == 0) {
                            ViewUtil.INSTANCE.show(rl_data);
                            ViewUtil.INSTANCE.hide(listView);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            // Playback stops when the fragment stops; the player itself is released only in
            // onDestroy.
            adapter.stopPlaying();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.releasePlayer();
        }
        // Cancels requests made under REQUEST_TAG so that pending loads end with the fragment.
        RequestManager.getInstance().cancelTag(REQUEST_TAG);
    }

}
