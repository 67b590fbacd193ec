/*
 * Shows a paged list of entries from getResumeLook, with pull-to-refresh, load-more and a footer
 * that reports loading, failure and the end of the list. Rows open a company detail screen by
 * company id. initView must run before initListener, because the listeners use the footer that
 * initView creates. Every fetch goes through loadList, which requests the current page. On success
 * it replaces the adapter items for the first page or appends them for later pages, keeping only
 * entries with a company id, and then advances page.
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
import com.garlavo.ui.adapter.ResumeLookAdapter;
import com.garlavo.ui.modle.ResumeLookModle;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.ToastUtil;
import util.TextViewUtil;
import util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import com.sd.lib.http.RequestManager;

/**
 * Describe: 谁看过我的简历
 */
public class ResumeLookFragment extends BaseFragment {

    public static final String REQ_TAG = "REQ_RESUME_LOOK";
    public static final int FIRST_PAGE = 0;

    @BindView(R.id.xlistview)
    XListView listView;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.tv_data)
    TextView tv_data;

    public ResumeLookAdapter adapter;
    public MyLoadMoreView loadMoreView;
    /**
     * Page sent with the next request; reset to FIRST_PAGE on refresh and incremented only after a
     * success, so a retry after a failure asks for the same page.
     */
    public int page = FIRST_PAGE;

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        adapter = new ResumeLookAdapter(getContext());
        loadMoreView = new MyLoadMoreView(getContext());
        listView.addFooterView(loadMoreView);
        listView.setAdapter(adapter);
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
        return R.layout.frag_resume_look;
    }

    @Override
    public void initListener() {
        super.initListener();

        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                loadList();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows with a negative id are ignored; otherwise the id, turned into an int
                // through its decimal string, indexes the adapter's items.
                if (id < 0) return;
                Intent companyIntent = new Intent(getContext(), CompanyDetailActivity.class);
                int index = Integer.valueOf(id + "");
                String companyId = adapter.getItems().get(index).getCompanyid();
                // An entry without a company id shows a toast instead of opening the detail
                // screen.
                if (!TextUtils.isEmpty(companyId)) {
                    companyIntent.putExtra("company_id_extra", companyId);
                    getContext().startActivity(companyIntent);
                } else {
                    ToastUtil.INSTANCE.show("企业不存在");
                }
            }
        });

        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page, so the success callback replaces the items
                // rather than appending them.
                page = FIRST_PAGE;
                loadList();
            }

            @Override
            public void onLoadMore() {
                loadList();
            }
        });
        // Called after the listener is set, so any refresh callback it triggers finds the listener
        // in place.
        listView.startRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().cancelTag(REQ_TAG);
    }

    /**
     * Returns a new list with only the entries that have a non-empty company id, in their original
     * order; null or empty input yields an empty list, never null.
     */
    public final List<ResumeLookModle.ResumeLook> filterWithCompany(List<ResumeLookModle.ResumeLook> list) {
        List<ResumeLookModle.ResumeLook> realList = new ArrayList<>();
        if (list != null && list.size() != 0) {
            for (ResumeLookModle.ResumeLook look : list) {
                if (!TextUtils.isEmpty(look.getCompanyid())) {
                    realList.add(look);
                }
            }
        }
        return realList;
    }

    public final void loadList() {
        ApiRequests.getResumeLook(REQ_TAG, page, new JsonResponseCallback<ResumeLookModle>() {

            @Override
            public void onStart() {
                super.onStart();
                // The first page hides the error panel and shows the footer; later pages also
                // switch the footer to its loading state.
                if (page == FIRST_PAGE) {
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
                // Both the refresh and the load-more states end, whatever the outcome.
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onServerError(int errorCode, String errorMessage) {
                super.onServerError(errorCode, errorMessage);
                // Only a 400 error on the first page replaces the list with the server's message;
                // other errors leave the list as it is.
                if (page == FIRST_PAGE && errorCode == 400) {
                    TextViewUtil.setText(tv_data, errorMessage);
                    ViewUtil.INSTANCE.show(rl_data);
                    ViewUtil.INSTANCE.hide(listView);
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onSuccess(ResumeLookModle response) {
                super.onSuccess(response);
                List<ResumeLookModle.ResumeLook> list = response.getData();
                // Ten or more raw entries enable loading the next page; fewer, or null, disable it
                // and mark the footer as the end. The count is taken before filtering, so a page
                // of 10 with 3 entries dropped still allows more.
                if (list != null && list.size() >= 10) {
                    listView.setPullLoadEnable(true);
                } else {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                }
                if (page == FIRST_PAGE) {
                    adapter.setItems(filterWithCompany(list));
                } else {
                    adapter.addItems(filterWithCompany(list));
                }
                // Caps the list at 20 * 50 = 1000 items: once the adapter holds that many, further
                // loading is turned off.
                if (adapter.getItems().size() >= 20 * 50) {
                    loadMoreView.showNoMore("");
                    listView.setPullLoadEnable(false);
                }
                ViewUtil.INSTANCE.show(listView);
                // Advancing only here means the next onLoadMore requests the following page, e.g.
                // 0, then 1.
                page++;
            }
        });
    }
}
