/*
 * Lists the user's own posts from ApiRequests.getMyXmqList, with pull-to-refresh, load-more, a
 * footer status view and an error panel whose text can open the publish screen. It receives
 * event-bus messages on the main thread. A release event reloads from page 0 right away if the
 * list is empty; otherwise it sets needRefresh for the next onResume. A delete event removes the
 * matching row and shows an empty prompt once none remain. Paging follows a cycle in which refresh
 * resets the shared page counter, a successful reply replaces or appends rows, and the counter
 * then advances.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.XmqCommentDeailActivity;
import com.garlavo.ui.adapter.XmqReleaseAdapter;
import com.garlavo.ui.modle.XmqReleaseModle;
import com.garlavo.ui.modle.receive.XmqReleaseReceive;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import event.EventPayload;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;
import util.ToastUtil;
import util.TextViewUtil;
import util.ViewUtil;
import api.ApiRequests;
import api.JsonResponseCallback;

public class MyXmqRecordFragment extends BaseFragment {

    @BindView(R.id.xlistview)
    XListView mListView;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.tv_error)
    TextView tv_error;

    public XmqReleaseAdapter adapter;
    public static final int INITIAL_PAGE = 0;
    public MyLoadMoreView loadMoreView;
    public int page = INITIAL_PAGE;
    public boolean needRefresh = false;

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
        return R.layout.frag_my_xmq_record;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            case EventCode.XMQ_RELEASE:
                // With no rows, any running refresh or load-more is stopped and page 0 is fetched
                // at once; with rows shown, the reload waits for onResume through needRefresh.
                if (adapter.getReleases().size() == 0) {
                    mListView.stopRefresh();
                    mListView.stopLoadMore();
                    page = INITIAL_PAGE;
                    fetchList();
                } else {
                    needRefresh = true;
                }
                break;
            case EventCode.XMQ_DELETE:
                // The payload carries a row position and an item id, and both must match before
                // anything is removed, so a stale position whose row now holds another id removes
                // nothing.
                EventPayload event = (EventPayload) eventMessage.getData();
                if (null != event) {
                    int index = event.getPosition();
                    int id = event.getId();
                    // For example, position 2 with id 57 removes index 2 only if releases has more
                    // than 2 items and the item at index 2 has id 57.
                    if (index < adapter.getReleases().size()
                            && adapter.getReleases().get(index).getId() == id) {
                        adapter.getReleases().remove(index);
                        adapter.notifyDataSetChanged();
                        // After the last row is removed, the error panel takes over the screen,
                        // and the prompt set here contains the substring that releaseAction checks
                        // for.
                        if (adapter.getReleases().size() == 0) {
//                            没有发布记录就显示空界面
                            TextViewUtil.setText(tv_error, "没有发布记录,去发布吧!");
                            ViewUtil.INSTANCE.show(rl_error);
                            ViewUtil.INSTANCE.hide(mListView);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        adapter = new XmqReleaseAdapter(getContext());
        loadMoreView = new MyLoadMoreView(getContext());
        mListView.addFooterView(loadMoreView);
        mListView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                fetchList();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Negative ids are skipped. The id is used as an index into getReleases, and that
                // item's own id is passed to the detail screen.
                if (id >= 0) {
                    int index =
                            Integer.valueOf(id + "");
                    Intent detailIntent =
                            new Intent(getContext(), XmqCommentDeailActivity.class);
                    detailIntent.putExtra("xmq_detail_index", index);
                    detailIntent.putExtra("xmq_detail_id", adapter.getReleases().get(index).getId());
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
                page = INITIAL_PAGE;
                fetchList();
            }
        });
        mListView.startRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the list after a release event arrived while rows were shown; clearing the flag
        // first makes this run once per event.
        if (null != mListView && needRefresh) {
            needRefresh = false;
            mListView.stopRefresh();
            mListView.stopLoadMore();
            mListView.startRefresh();
        }
    }

    @OnClick({R.id.tv_error})
    public void releaseAction(View view) {
        if (view.getId() == R.id.tv_error) {
            String errorStr = tv_error.getText().toString();
            // The publish screen opens only while the text contains "去发布", as the prompt set after
            // the last deletion does; taps on any other text are ignored.
            if (!TextUtils.isEmpty(errorStr) && errorStr.contains("去发布")) {
                openPublishPage();
            }
        }
    }

    public final void openPublishPage() {
        String token = ApiRequests.getToken();
        // An empty or null token shows a toast instead of opening the publish screen.
        if (TextUtils.isEmpty(token)) {
            ToastUtil.INSTANCE.show("请登录后再操作!");
        } else {
            Intent releaseIntent = new Intent(getContext(), MyContentActivity.class);
            releaseIntent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_RELEASE_XMQ_NEW);
            startActivity(releaseIntent);
        }
    }

    public final void fetchList() {
        ApiRequests.getMyXmqList(page, new JsonResponseCallback<XmqReleaseReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // The failure is shown on the footer, and a tap there retries the same page,
                // because page only advances on success.
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }

            @Override
            public void onStart() {
                super.onStart();
                // The first page keeps the footer invisible but still taking up space; later pages
                // show it in the loading state.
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
                // A 400 reply past the first page is read as the end of the data, so load-more is
                // turned off and the footer shows no-more.
                if (errorCode == 400 && page != INITIAL_PAGE) {
                    mListView.setPullLoadEnable(false);
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showNoMore("");
                }
                if (errorCode == 400 && page == INITIAL_PAGE) {
//                    第一次请求失败
                    if (msg.equals("暂无发表")) {
                        // In this branch tv_error keeps its current text; for any other message,
                        // the message replaces that text.
                        ViewUtil.INSTANCE.show(rl_error);
                        ViewUtil.INSTANCE.hide(mListView);
                    } else {
                        ViewUtil.INSTANCE.show(rl_error);
                        ViewUtil.INSTANCE.hide(mListView);
                        TextViewUtil.setText(tv_error, msg);
                    }
                }
            }

            @Override
            public void onSuccess(XmqReleaseReceive data) {
                super.onSuccess(data);
                List<XmqReleaseModle> datas = data.getData();
                // A null list, or fewer than 10 items, marks the last page; for example, a reply
                // of 4 items turns off load-more and shows no-more.
                if (null == datas || datas.size() < 10L) {
                    mListView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    mListView.setPullLoadEnable(true);
                    ViewUtil.INSTANCE.hide(loadMoreView);
                }
                if (page == INITIAL_PAGE) {
                    adapter.setReleases(datas);
                } else {
                    adapter.addReleases(datas);
                }
                // The total is capped at 1000 rows, which stops load-more even after a full page.
                if (adapter.getReleases().size() >= 1000L) {
                    loadMoreView.showNoMore("");
                    mListView.setPullLoadEnable(false);
                }
                ViewUtil.INSTANCE.hide(rl_error);
                ViewUtil.INSTANCE.show(mListView);
                // Advanced only here, so after page 0 succeeds, the next load-more requests page
                // 1.
                page++;
            }
        });
    }
}
