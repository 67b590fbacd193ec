/*
 * Lists companies one page at a time in a pull-to-refresh list, with a button that switches
 * between two sort modes, after location has been settled. Holding the permission, or getting a
 * location result, starts a refresh directly. A denial, here or recorded earlier by
 * NearCompanyActivity, first stores fixed coordinates in preferences and then refreshes. Each
 * loadCompanies call takes a sequence number, and the success and 400 handlers do nothing when a
 * newer request has started since. Every request carries one tag, which is cancelled in onDestroy.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.garlavo.ui.adapter.HrJobRecommendAdapter;
import com.garlavo.ui.modle.CompanyModle;
import com.garlavo.ui.modle.LocationModle;
import com.garlavo.ui.modle.receive.CompanyReceive;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;
import app.util.LogUtils;
import app.util.PermissionUtils;
import app.util.PreferenceStore;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import com.sd.lib.http.RequestManager;

public class RecCompanyActivity extends BaseGpsLocationActivity {
    /**
     * The same tag goes with every request and is passed to cancelTag in onDestroy.
     */
    public static final String REQUEST_TAG = "requestrRecommendCompany";
    public static final int FIRST_PAGE = 0;
    @BindView(R.id.xlistview)
    XListView mListView;
    @BindView(R.id.tv_sort)
    TextView tv_sort;

    public HrJobRecommendAdapter adapter;
    public MyLoadMoreView loadMoreView;
    public int page = FIRST_PAGE;

    /**
     * Sent to the server as-is and switched between 0 and 1 by tv_sort. A switch also resets page,
     * so the new order starts from the first page.
     */
    public int sortType = 0;
    /**
     * Set by the sort button and cleared by the next current successful response, which then moves
     * the list to row 0 if it is not empty.
     */
    public boolean scrollToTopPending = false;
    /**
     * Incremented once per loadCompanies call. It lets a callback tell whether its request is
     * still the latest one.
     */
    private int requestSeq = 0;

    public static final String[] LOCATION_PERMISSIONS = new String[]{
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
    };

    @Override
    public void onLocationResult(LocationModle modle) {
        super.onLocationResult(modle);
        // The location is now available, so the list is refreshed from the first page.
        mListView.startRefresh();

    }

    @Override
    public void onPermissionDenied() {
        super.onPermissionDenied();
        LogUtils.log("被拒绝了，加载临时数据...");
        // Fixed coordinates are stored before startRefresh, so they are in place when the first
        // page is requested.
        PreferenceStore.getInstance().putDouble("sp_long", 115.8611);
        PreferenceStore.getInstance().putDouble("sp_lat", 28.691196);

        mListView.startRefresh();
    }

    public void loadCompanies() {
        // Example: tapping sort twice quickly sends requests with seq 1 and 2. If the response for
        // 1 arrives last, 1 != requestSeq (2), so it is dropped and cannot overwrite the newer
        // list.
        final int seq = ++requestSeq;
        ApiRequests.getHotCompanyInfoList(sortType, REQUEST_TAG, page, new JsonResponseCallback<CompanyReceive>() {

            public void onFailure(Exception e) {
                super.onFailure(e);
                loadMoreView.showLoadFailed("");
                // The loading dialog is dismissed here and again in onFinish.
                dismissLoading();
            }

            public void onFinish() {
                super.onFinish();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                dismissLoading();
            }

            public void onStart() {
                super.onStart();
                if (page == FIRST_PAGE) {
                    // The non-cancellable flag is applied only when the dialog field is already
                    // set. A first-page load shows the blocking dialog instead of the footer
                    // spinner.
                    if (loadingDialog != null) {
                        loadingDialog.setCancelable(false);
                    }
                    showLoading("");
                    ViewUtil.INSTANCE.hide(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            public void onServerError(int status, String description) {
                super.onServerError(status, description);
                // Only the latest request may mark the list as ended, so a stale 400 cannot
                // disable load-more for a newer sort order.
                if (status == 400 && seq == requestSeq) {
                    if (page != FIRST_PAGE) {
                        mListView.setPullLoadEnable(false);
                        loadMoreView.showNoMore("");
                    }
                }
            }

            @Override
            public void onSuccess(CompanyReceive companyReceive) {
                super.onSuccess(companyReceive);
                // A newer request has been started since this one; its response takes precedence.
                if (seq != requestSeq) {
                    return;
                }

                List<CompanyModle> mCompanies = companyReceive.getData();

                // 此页数据不足10条，标记为没有更多数据
                if (mCompanies == null || mCompanies.size() < Constant.PAGE_SIZE) {
                    mListView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    mListView.setPullLoadEnable(true);
                }


                // 首页数据会覆盖之前的数据
                if (page == FIRST_PAGE) {
                    adapter.setCompanies(mCompanies);
                } else {
                    adapter.addCompanies(mCompanies);
                }


                // 最多加载1000条
                if (adapter.getCompanies().size() >= Constant.LOADMORE_TOTAL) {
                    loadMoreView.showNoMore("");
                    mListView.setPullLoadEnable(false);
                }

                // Stale responses return before this line, so only the latest request advances the
                // page.
                page++;
                // 切换排序后列表滚动到顶部
                if (scrollToTopPending) {
                    scrollToTopPending = false;
                    if (adapter.getCompanies() != null && adapter.getCompanies().size() != 0) {
                        mListView.setSelection(0);
                    }

                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().cancelTag(REQUEST_TAG);

    }

    @Override
    public void initData(Bundle savedInstanceState) {


        // The sort button is made visible here, because initListener2 attaches its click handler.
        ViewUtil.INSTANCE.show(tv_sort);

        loadMoreView = new MyLoadMoreView(this);

        adapter = new HrJobRecommendAdapter(this);
        mListView.setAdapter(adapter);
        mListView.addFooterView(loadMoreView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_recommend_company;
    }


    @Override
    public void initListener2() {
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                loadCompanies();

            }
        });


        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                if (id >= 0) {
                    Intent intent = new Intent(RecCompanyActivity.this, CompanyDetailActivity.class);
                    // The item id is used as the index into the adapter's company list. Footer
                    // taps report a negative id and are filtered out above.
                    int index = Integer.valueOf("" + id);
                    CompanyModle mCompany = (CompanyModle) adapter.getCompanies().get(index);
                    String id_extra = mCompany.getId();
                    // A company without an id shows a toast instead of opening the detail screen.
                    if (!TextUtils.isEmpty(id_extra)) {
                        intent.putExtra("company_id_extra", id_extra);
                        startActivity(intent);
                    } else {
                        ToastUtil.INSTANCE.show("id不能为空");
                    }


                }
            }
        });
        mListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onLoadMore() {
                loadCompanies();
            }

            @Override
            public void onRefresh() {
                // Resetting to the first page makes the response replace the list rather than
                // append to it.
                page = 0;
                loadCompanies();
            }
        });


        tv_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the load so that the response to this request scrolls the list back
                // to the top.
                scrollToTopPending = true;
                if (sortType == 0) {
                    sortType = 1;
                    TextViewUtil.setText(tv_sort, "按时间排序");
                    page = 0;
                    loadCompanies();
                } else {
                    sortType = 0;
                    TextViewUtil.setText(tv_sort, "按距离排序");
                    page = 0;
                    loadCompanies();
                }
            }
        });

        LogUtils.log("来了 RecCompanyActivity");

        // There are three paths to the first load. With the permission it refreshes at once. With
        // an earlier denial recorded it stores fixed coordinates and refreshes. Otherwise it asks
        // for the permission.
        if (!PermissionUtils.hasPermissions(RecCompanyActivity.this, LOCATION_PERMISSIONS)) {
            // This static flag on another activity lets a denial recorded there skip asking again,
            // using the same fixed coordinates as onPermissionDenied.
            if (NearCompanyActivity.locationDenied) {
                PreferenceStore.getInstance().putDouble("sp_long", 115.8611);
                PreferenceStore.getInstance().putDouble("sp_lat", 28.691196);
                mListView.startRefresh();
                LogUtils.log("已手动拒绝...");
            } else {
                LogUtils.log("先去定位...");
                // No refresh is started here. The first load is left to onLocationResult or
                // onPermissionDenied.
                checkLocationPermission();
            }
        } else {
            LogUtils.log("有权限...");
            mListView.startRefresh();

        }
    }
}
