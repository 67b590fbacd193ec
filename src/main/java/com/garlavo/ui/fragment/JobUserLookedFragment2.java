/*
 * Lists company-history entries page by page with pull-to-refresh, narrowed by a filter id, and
 * opens a company's detail screen when the tapped row carries a company id. loadData wires the
 * adapter, the footer and the listeners and starts the first refresh, and requestCompanyList loads
 * the current page. setFilterAndReload restarts from the first page for a new filter. A reply is
 * applied only while the fragment still has an activity and only if its filter and page match the
 * current ones, and the page counter advances only after such a reply.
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

import com.garlavo.R;
import com.garlavo.ui.activity.CompanyDetailActivity;
import com.garlavo.ui.adapter.UserLookedCompanyAdapter;
import com.garlavo.ui.modle.receive.UserLookedComRecevie;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.ToastUtil;
import util.TextViewUtil;
import util.ViewUtil;

import event.EventMessage;

import com.sd.lib.http.RequestManager;

public class JobUserLookedFragment2 extends BaseEventFragment {

    public static final String REQUEST_TAG = "requestJob1";

    @BindView(R.id.xlistview)
    XListView listView;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.tv_data)
    TextView tv_data;

    private UserLookedCompanyAdapter adapter;
    private MyLoadMoreView loadMoreView;
    /**
     * This is the filter id sent with each request, kept as a string. setFilterAndReload sets it
     * from an int, so 2 becomes "2".
     */
    private String filterId = "1";
    public static final int FIRST_PAGE = 0;
    /**
     * This is the zero-based page to request next. It is reset on refresh and on a filter change.
     */
    private int page = FIRST_PAGE;

    public static JobUserLookedFragment2 newInstance() {
        JobUserLookedFragment2 frag = new JobUserLookedFragment2();
        Bundle args = new Bundle();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_deliver_job;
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
        adapter = new UserLookedCompanyAdapter(getContext());
        loadMoreView = new MyLoadMoreView(getContext());
        listView.addFooterView(loadMoreView);
        listView.setAdapter(adapter);
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                // A retry asks for the same page again, because page is advanced only by an
                // accepted reply.
                requestCompanyList();
            }
        });
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                page = FIRST_PAGE;
                requestCompanyList();
            }

            @Override
            public void onLoadMore() {
                requestCompanyList();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int id1, long id2) {
                // header and footer rows report a negative id
                if (id2 < 0) {
                    return;
                }
                Intent intent = new Intent(getActivity(), CompanyDetailActivity.class);
                // The row id is used as the position in the adapter's items, so it has to match
                // that item's index.
                int index = Integer.valueOf("" + id2);
                UserLookedComRecevie.UserLookedComModel ulcm = adapter.getItems().get(index);
                String id = ulcm.getCompanyinfo().getId();
                // A null or empty company id leaves nothing to open, so a toast is shown instead
                // of starting the detail screen.
                if (!TextUtils.isEmpty(id)) {
                    intent.putExtra("company_id_extra", id);
                    getActivity().startActivity(intent);
                } else {
                    ToastUtil.INSTANCE.show("企业不存在");
                }
            }
        });
        listView.startRefresh();
    }

    private void requestCompanyList() {
        // The filter and page this request was made with are captured so that onSuccess can tell
        // whether a refresh or a filter change has happened since.
        final String requestFilter = filterId;
        final int requestPage = page;
        ApiRequests.getCompanyHistory(filterId, page, new JsonResponseCallback<UserLookedComRecevie>() {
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
                // A first-page load keeps the footer invisible, while a later page shows it in its
                // loading state.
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
                // An error on a later page ends paging. An error on the first page hides the list
                // and puts the server's message in the empty-state panel.
                if (page != FIRST_PAGE) {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    ViewUtil.INSTANCE.show(rl_data);
                    ViewUtil.INSTANCE.hide(listView);
                    TextViewUtil.setText(tv_data, msg);
                }
            }

            @Override
            public void onSuccess(UserLookedComRecevie recevie) {
                super.onSuccess(recevie);
                // the fragment may already be detached
                if (getActivity() == null || loadMoreView == null) {
                    return;
                }
                // a response for an older filter or page is ignored
                if (!requestFilter.equals(filterId) || requestPage != page) {
                    return;
                }
                // An accepted reply removes any empty-state panel left by a first-page error and
                // shows the list again.
                ViewUtil.INSTANCE.hide(rl_data);
                ViewUtil.INSTANCE.show(listView);
                List<UserLookedComRecevie.UserLookedComModel> list = recevie.getData();
                // a page with fewer than 10 items is the last one
                if (list != null && list.size() >= 10) {
                    listView.setPullLoadEnable(true);
                } else {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                }
                // Past the stale check, page equals requestPage, so this branch follows the page
                // the reply was requested for. The first page replaces the rows and later pages
                // append to them.
                if (page == FIRST_PAGE) {
                    adapter.setItems(list);
                } else {
                    adapter.appendItems(list);
                }
                // stop paging once the list holds 1000 items
                if (adapter.getItems().size() >= 1000) {
                    loadMoreView.showNoMore("");
                    listView.setPullLoadEnable(false);
                }
                // page advances only here, so a failed, rejected or stale reply leaves it for the
                // next attempt.
                page++;
            }
        });
    }

    /**
     * This starts a new load at once, even while an older one is running. The filter check in
     * onSuccess keeps the older reply from overwriting the new list.
     */
    public void setFilterAndReload(int id) {
        filterId = "" + id;
        page = FIRST_PAGE;
        requestCompanyList();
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
        RequestManager.getInstance().cancelTag(REQUEST_TAG);
    }
}
