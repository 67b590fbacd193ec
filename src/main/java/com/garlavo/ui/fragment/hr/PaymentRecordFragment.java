/*
 * Shows a paged list of payment records from ApiRequests.getPayRecords and opens a row's agreement
 * image in ImagePreviewActivity. Setup is split in two: initView creates the adapter and footer,
 * and initListener wires the listeners and starts the first refresh, so initView must run first.
 * The page counter is shared by refresh, load-more and retry, and it advances only when a reply is
 * applied. Callbacks check getActivity() so a reply that arrives after the fragment is detached
 * does not touch its views.
 */
package com.garlavo.ui.fragment.hr;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.ImagePreviewActivity;
import com.garlavo.ui.adapter.PaymentRecordAdapter;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.PayRecordModle;
import com.garlavo.ui.modle.receive.PayRecordRecevie;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.ToastUtil;
import util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class PaymentRecordFragment extends BaseFragment {

    @BindView(R.id.xlistview)
    XListView listView;
    /**
     * First page index; a reply for it replaces the adapter contents.
     */
    public static final int DEFAULT_PAGE = 0;
    public PaymentRecordAdapter adapter;
    /**
     * Next page to request, reset on refresh and incremented only after a page is applied.
     */
    public int page = DEFAULT_PAGE;
    public MyLoadMoreView loadMoreView;

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        adapter = new PaymentRecordAdapter(getActivity());
        loadMoreView = new MyLoadMoreView(getContext());
        // The footer goes in before setAdapter, which older ListView versions require.
        listView.addFooterView(loadMoreView);
        listView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_payment_record;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Uses loadMoreView and listView prepared in initView, so this must run after it.
        loadMoreView
                .setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
                    @Override
                    public void onRetry() {
                        loadRecords();
                    }
                });
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                page = DEFAULT_PAGE;
                loadRecords();
            }

            @Override
            public void onLoadMore() {
                loadRecords();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int pos,
                                    long id) {
                if (id < 0) return;
                // Header and footer rows have negative ids and are skipped. The row id is used as
                // the index into getItems().
                int p = Integer.valueOf("" + id);
                PayRecordModle modle = adapter.getItems().get(p);
                String img = modle.getAgreement();
                // A record without an agreement image shows a toast instead of opening the
                // preview.
                if (!TextUtils.isEmpty(img)) {
                    // The preview gets a one-element list starting at index 0. Its bundle is
                    // nested under the "data" extra rather than placed in the intent directly.
                    ArrayList<String> data = new ArrayList<>();
                    data.add(img);
                    Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("img_data", data);
                    bundle.putInt("img_data_index", 0);
                    intent.putExtra("data", bundle);
                    startActivity(intent);
                } else {
                    ToastUtil.INSTANCE.show("暂无详情");
                }
            }
        });
        listView.startRefresh();
    }

    public final void loadRecords() {
        // Captured so that a reply for a page that was reset mid-flight, such as a load-more
        // overtaken by a refresh, is ignored in onSuccess.
        final int requestPage = page;
        ApiRequests.getPayRecords(page, new JsonResponseCallback<PayRecordRecevie>() {

            @Override
            public void onFinish() {
                super.onFinish();
                if (getActivity() != null) {
                    listView.stopRefresh();
                    listView.stopLoadMore();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // The footer is shown in both cases, but only later pages switch it to loading.
                if (page == DEFAULT_PAGE) {
                    ViewUtil.INSTANCE.show(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                if (getActivity() != null) {
                    loadMoreView.showLoadFailed("");
                }
            }

            @Override
            public void onServerError(int errorCode, String errorMessage) {
                super.onServerError(errorCode, errorMessage);
                // Only code 400 is handled, and only on later pages, where it ends paging. A
                // first-page error leaves the list and footer as they are.
                if (getActivity() != null && errorCode == 400) {
                    if (page != DEFAULT_PAGE) {
                        listView.setPullLoadEnable(false);
                        loadMoreView.showNoMore("");
                    }
                }
            }

            @Override
            public void onSuccess(PayRecordRecevie data) {
                super.onSuccess(data);
                if (requestPage != page) {
                    return;
                }
                if (getActivity() != null) {
                    List<PayRecordModle> items = data.getData();
                    // Fewer than 10 records marks the last page. For example, 4 records turn
                    // load-more off, while 10 keep it on for one more request.
                    if (items == null || items.size() < 10) {
                        listView.setPullLoadEnable(false);
                        loadMoreView.showNoMore("");
                    } else {
                        listView.setPullLoadEnable(true);
                        ViewUtil.INSTANCE.hide(loadMoreView);
                    }
                    // The first page replaces the adapter's items, and later pages are appended.
                    if (page == DEFAULT_PAGE) {
                        adapter.setItems(items);
                    } else {
                        adapter.addItems(items);
                    }
                    // Paging also stops once 1000 or more records are loaded.
                    if (adapter.getItems().size() >= 1000) {
                        loadMoreView.showNoMore("");
                        listView.setPullLoadEnable(false);
                    }
                    // Advanced only after a reply is applied to a live fragment, so a failed or
                    // dropped page is requested again next time.
                    page++;
                }
            }
        });
    }
}
