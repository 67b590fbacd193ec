/*
 * Shows a paged list of job postings fetched through ApiRequests.getWzpApplyList, with
 * pull-to-refresh, load-more, and a footer view that reports loading, failure and end of list. The
 * page field holds the next page to request. Refresh and code-0 events reset it to FIRST_PAGE, and
 * each accepted response advances it by one, so loadJobs always asks for the current page.
 * loadData must run first, because it creates the adapter and footer that the callbacks and
 * handleEvent use. Tapping a row opens its detail screen, and the adapter's call callback opens
 * the dialer.
 */
package com.garlavo.ui.fragment.hr;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.HrContentActivity;
import com.garlavo.ui.adapter.JobWzhpAdapter;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.fragment.BaseEventFragment;
import com.garlavo.ui.modle.WzhpModel;
import com.garlavo.ui.modle.receive.WzhpRecevie;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;

/**
 * 招聘
 */

public class WzhaopFragment extends BaseEventFragment {

    @BindView(R.id.xlistview)
    XListView listView;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    private JobWzhpAdapter adapter;
    private MyLoadMoreView loadMoreView;
    /**
     * Index of the next page to request. It starts at FIRST_PAGE and grows by one for each
     * accepted response.
     */
    private int page = 0;
    public final static int FIRST_PAGE = 0;

    public static WzhaopFragment newInstance() {
        WzhaopFragment fragment = new WzhaopFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns a new list holding only items whose job id is non-zero. A null or empty input gives
     * an empty list, never null. Example: ids 5, 0, 7 give a list with 5 and 7.
     */
    private List<WzhpModel> filterValidJobs(List<WzhpModel> items) {
        List<WzhpModel> newItems = new ArrayList<>();
        if (items == null || items.size() == 0) {
            return newItems;
        }
        for (WzhpModel item : items) {
            if (item.getJobid()!=0) {
                newItems.add(item);
            }
        }
        return newItems;
    }

    private void loadJobs() {
        // Captures the page at send time, so onSuccess can tell whether a refresh reset page while
        // this request was in flight.
        final int requestPage = page;
        ApiRequests.getWzpApplyList(page, new JsonResponseCallback<WzhpRecevie>() {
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
                // The first page uses the pull-to-refresh header, so the footer is hidden. Later
                // pages show the footer in its loading state.
                if (page == FIRST_PAGE) {
                    ViewUtil.INSTANCE.hide(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onServerError(int errorCode, String message) {
                super.onServerError(errorCode, message);
                // A server error on a later page is treated as the end of the list, and further
                // load-more is turned off.
                if (page != FIRST_PAGE) {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                }
                // Only code 400 shows the server's message in tvMsg. The next success hides it
                // again.
                if (errorCode == 400) {
                    ViewUtil.INSTANCE.show(tvMsg);
                    TextViewUtil.setText(tvMsg, message);
                }
            }

            @Override
            public void onSuccess(WzhpRecevie result) {
                super.onSuccess(result);
                // Drops stale responses. Example: page is 2 and a load-more is pending when the
                // user refreshes, which sets page to 0. The page-2 reply arrives with requestPage
                // 2, which differs from 0, so it is ignored and neither appends rows nor advances
                // page.
                if (requestPage != page) {
                    return;
                }
                List<WzhpModel> items = result.getData();
                // Fewer than 10 raw items marks the last page. The count is taken before
                // filtering, so 10 items of which 3 have job id 0 keep load-more on while only 7
                // rows are added.
                if (items == null || items.size() < 10) {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    listView.setPullLoadEnable(true);
                    ViewUtil.INSTANCE.hide(loadMoreView);
                }
                //第一页刷新Adapter的值，其他情况追加值
                if (page == FIRST_PAGE) {
                    adapter.setItems(filterValidJobs(items));
                } else {
                    adapter.addItems(filterValidJobs(items));
                }
                // Once the adapter holds 1000 or more rows, load-more is turned off whatever the
                // size of the last page.
                if (adapter.getItems().size() >= 1000) {
                    loadMoreView.showNoMore("");
                    listView.setPullLoadEnable(false);
                }
                // Advances only after the rows are applied, so the next loadJobs requests the
                // following page.
                page++;
                ViewUtil.INSTANCE.hide(tvMsg);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_recruit;
    }

    @Override
    public void initViews() {
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void handleEvent(EventMessage message) {
        // The reload runs only after loadData has created loadMoreView, which the callbacks
        // dereference. Before that, the event only resets page.
        if (message.getCode() == 0) {
            page = FIRST_PAGE;
            if (loadMoreView != null) {
                page = FIRST_PAGE;
                loadJobs();
            }
        }
    }

    @Override
    public void loadData() {
        // The adapter and footer must exist before any listener can call loadJobs, because its
        // callbacks use both.
        adapter = new JobWzhpAdapter(getContext());
        loadMoreView = new MyLoadMoreView(getContext());
        listView.addFooterView(loadMoreView);
        listView.setAdapter(adapter);
        // Retrying after a failure requests the same page again, because page is advanced only on
        // success.
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                loadJobs();
            }
        });
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Resetting to the first page makes onSuccess replace the adapter's items instead
                // of appending.
                page = FIRST_PAGE;
                loadJobs();
            }

            @Override
            public void onLoadMore() {
                loadJobs();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows with a negative id are skipped. Otherwise the id, turned into an int
                // through its string form, is the index of the model handed to the detail screen.
                if (id >= 0) {
                    int dataPosition = Integer.valueOf(id + "");
                    HrContentActivity.startWzhpDetail(getContext(), adapter.getItems().get(dataPosition));
                }
            }
        });
        adapter.setListener(new JobWzhpAdapter.OnCallListener() {
            @Override
            public void onCall(String name, String mobile) {
                // ACTION_DIAL only fills the dialer with the number. If no activity handles it,
                // startActivity throws and a toast asks the user to check that the device can
                // dial.
                try {
                    Uri uri = Uri.parse("tel:" + mobile);
                    Intent it = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(it);
                }catch (Exception exc){
                    ToastUtil.INSTANCE.show("请检查设备是否支持拨号!");
                }
            }
        });
        // Runs last, after the adapter, the footer and all listeners are in place.
        listView.startRefresh();
    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onUserVisible() {

    }

    private void callPhone(final String name, final String mobile) {
        if (!TextUtils.isEmpty(mobile)) {
            final ConfirmDialog dialog = new ConfirmDialog(getActivity());
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage("是否拨打电话 " + name + ":" + mobile)
                    .setTitleText("提示")
                    .setCancelText("取消")
                    .setConfirmText("拨打");
            dialog.setListener(new CustomDialog.CustomListener() {
                @Override
                public void onConfirm(View v, CustomDialog alertDialog) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + mobile));
                    startActivity(intent);
                }

                @Override
                public void onCancel(View v, CustomDialog alertDialog) {

                }
            }).show();
        }
    }
}
