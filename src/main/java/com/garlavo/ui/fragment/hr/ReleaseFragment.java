/*
 * Shows the employer's posted jobs in a paged pull-to-refresh list and handles the actions on each
 * row. loadData wires the adapter, footer and listeners, then starts a refresh. Every refresh,
 * load-more or retry goes through loadJobList, which uses the shared page counter to decide
 * whether results replace or extend the adapter's list. Job events from the event bus reset the
 * counter and reload. Row buttons call refreshJob, which moves the row to the top with a new time,
 * and toggleJp, which flips the row's jp flag once the server accepts the change.
 */
package com.garlavo.ui.fragment.hr;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.HrContentActivity;
import com.garlavo.ui.adapter.HrJobTab1Adapter;
import com.garlavo.ui.fragment.BaseEventFragment;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.HrJobReleaseModle;
import com.garlavo.ui.modle.receive.HrJobReleaseRecevie;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import event.EventMessage;
import com.garlavo.ui.event.EventCode;

/**
 * <p>
 * Description: 招聘  <br>
 */
public class ReleaseFragment extends BaseEventFragment {

    /**
     * Index of the first page; a request for this page replaces the list instead of appending to
     * it.
     */
    public static final int START_PAGE = 0;
    @BindView(R.id.xlistview)
    XListView listView;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    public HrJobTab1Adapter adapter;
    /**
     * Next page to request. It is reset to START_PAGE on refresh and advanced only after a
     * successful load, so a failed load-more asks for the same page again.
     */
    public int page = START_PAGE;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    /**
     * Footer that shows the loading, failed and no-more states. It stays null until loadData runs,
     * and handleEvent uses that as its sign that the views are set up.
     */
    public MyLoadMoreView loadMoreView;

    public static ReleaseFragment newInstance() {
        ReleaseFragment fragment = new ReleaseFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_recruit;
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {
        int msgCode = eventMessage.getCode();
        if (msgCode == EventCode.RESET_JOB
                || msgCode == EventCode.PAUSE_JOB
                || msgCode == EventCode.DELETE_JOB
                || msgCode == EventCode.REVISE_JOB) {
            // loadJobList uses loadMoreView and the list view, so job events that arrive before
            // loadData has run are ignored.
            if (loadMoreView != null) {
                page = START_PAGE;
                loadJobList();
            }
        }
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void loadData() {
        adapter = new HrJobTab1Adapter(getContext());
        loadMoreView = new MyLoadMoreView(getContext());
        listView.addFooterView(loadMoreView);
        listView.setAdapter(adapter);

        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                // Retry does not reset page, so the page that failed is requested again.
                loadJobList();
            }
        });

        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onLoadMore() {
                loadJobList();
            }

            @Override
            public void onRefresh() {
                page = START_PAGE;
                loadJobList();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's id, not its position, indexes the adapter's release list, and rows
                // with a negative id are not opened.
                if (id >= 0) {
                    // Converts the long id to an int by way of its string form.
                    int p = Integer.valueOf(id + "");
                    Intent in = new Intent(getContext(), HrContentActivity.class);
                    in.putExtra(HrContentActivity.textExtraKey, adapter.getReleases().get(p).getId());
                    in.putExtra(HrContentActivity.tabExtraKey, HrContentActivity.jobManageTab);
                    startActivity(in);
                }
            }
        });
        adapter.setListener(new HrJobTab1Adapter.JobActionListener() {
            @Override
            public void onRightClick(int position, int id) {
                refreshJob(position, id);
            }

            @Override
            public void onJipingClick(int position, int id) {
                toggleJp(position, id);
            }
        });
        // Fires onRefresh, which makes the first request for page START_PAGE.
        listView.startRefresh();
    }

    /**
     * 加载招聘列表
     */
    public final void loadJobList() {
        // Remembers which page this request was for, so onSuccess can drop a reply made stale by a
        // later refresh. For example, a page 2 reply that arrives after pull-to-refresh has reset
        // page to 0 is dropped.
        final int requestPage = page;
        ApiRequests.getJobListByCorporate(page, new JsonResponseCallback<HrJobReleaseRecevie>() {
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
                // A first-page load hides the footer while the pull header shows progress; later
                // pages show the footer spinner instead.
                if (page == START_PAGE)
                    ViewUtil.INSTANCE.setInvisible(loadMoreView);
                else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onServerError(int statusCode, String responseData) {
                super.onServerError(statusCode, responseData);
                // An error past the first page stops further paging. On the first page the old
                // rows are cleared, so stale data is not left on screen.
                if (page != START_PAGE) {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    adapter.getReleases().clear();
                    adapter.notifyDataSetChanged();
                }
                // Only a 400 on the first page puts the server's response text into tvMsg.
                if (statusCode == 400 && page == START_PAGE) {
                    ViewUtil.INSTANCE.show(tvMsg);
                    TextViewUtil.setText(tvMsg, responseData);
                }
            }

            @Override
            public void onSuccess(HrJobReleaseRecevie responseData) {
                super.onSuccess(responseData);
                if (requestPage != page) {
                    return;
                }
                List<HrJobReleaseModle> list = responseData.getData();
                // Fewer than 10 rows marks the last page. With 10 rows paging stays on; with 4
                // rows it is switched off and the footer shows no more. A null list is treated the
                // same way.
                if (list == null || list.size() < 10) {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    listView.setPullLoadEnable(true);
                    ViewUtil.INSTANCE.hide(loadMoreView);
                }
                if (page == START_PAGE) {
                    adapter.setReleases(list);
                } else {
                    adapter.addReleases(list);
                }
                // Paging also stops once the adapter holds 1000 or more rows, whatever the size of
                // the last page.
                if (adapter.getReleases().size() >= 1000) {
                    loadMoreView.showNoMore("");
                    listView.setPullLoadEnable(false);
                }
                // Advanced only after success. A first load leaves page at 1, so the next
                // load-more asks for page 1.
                page++;
                ViewUtil.INSTANCE.hide(tvMsg);
            }
        });
    }

    public final String formatCurrentTime() {
        long time = System.currentTimeMillis();
        // A new formatter is built on each call, with minute precision and the device's default
        // time zone and locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(new Date(time));
    }

    /**
     * 刷新职位
     */
    public final void refreshJob(final int position, final int id) {
        ApiRequests.refreshJob(id, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onServerError(int statusCode, String responseData) {
                super.onServerError(statusCode, responseData);
                ToastUtil.INSTANCE.show(responseData);
            }

            @Override
            public void onSuccess(BaseModle responseData) {
                super.onSuccess(responseData);
                if (responseData == null) return;
                try {
                    // If position no longer fits the list, the exception is caught and printed,
                    // and tv_ok is still shown.
                    HrJobReleaseModle modle = adapter.getReleases().get(position);
                    // The same row is kept with all its fields, and gets the new refresh time.
                    modle.setRefreshtime(formatCurrentTime());
                    // Removing the row and inserting it at index 0 moves the refreshed job to the
                    // top.
                    adapter.getReleases().remove(position);
                    adapter.getReleases().add(0, modle);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ViewUtil.INSTANCE.show(tv_ok);
                // tv_ok is hidden again 2000 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv_ok.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });
    }

    /**
     * 取消或加入精聘
     */
    public final void toggleJp(final int position, int id) {
        // The row is read before the request, and its current jp picks the value sent: 1 when jp
        // is 0, otherwise 2.
        final HrJobReleaseModle item = adapter.getReleases().get(position);
        ApiRequests.setJobTop(id, item.getJp() == 0 ? 1 : 2, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onSuccess(BaseModle responseData) {
                super.onSuccess(responseData);
                if (responseData != null) {
                    // After success, jp flips from 0 to 1, or from any other value to 0, based on
                    // the value read before the request.
                    if (item.getJp() == 0) {
                        adapter.getReleases().get(position).setJp(1);

                    } else {
                        adapter.getReleases().get(position).setJp(0);
                    }
                    // Only onSuccess changes the row here, so a failed request leaves jp as it
                    // was.
                    ToastUtil.INSTANCE.show(responseData.getMsg());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
