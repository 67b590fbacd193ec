/*
 * Lists nearby companies page by page in a pull-to-refresh list. initData chooses the start path
 * based on location permission. With permission, it builds the list straight away. Without it, it
 * either stores fixed fallback coordinates in PreferenceStore and hides location in the adapter,
 * or asks for permission and waits for onLocationResult or onPermissionDenied; each of those saves
 * coordinates and builds the list. Building the list starts a refresh, which resets page and calls
 * loadCompanies, and each accepted response advances page for the next load-more. Requests carry
 * REQUEST_TAG and are cancelled in onDestroy.
 */
package com.garlavo.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.garlavo.ui.adapter.NearCompanyAdapter;
import com.garlavo.ui.modle.LocationModle;
import com.garlavo.ui.modle.NearModle;
import com.garlavo.ui.modle.receive.NearRecevie;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.LogUtils;
import app.util.PermissionUtils;
import app.util.PreferenceStore;
import util.ToastUtil;
import util.ViewUtil;

import com.sd.lib.http.RequestManager;

/**
 * 附近企业列表
 */

public class NearCompanyActivity extends BaseGpsLocationActivity {

    @BindView(R.id.xlistview)
    XListView mListView;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    public NearCompanyAdapter adapter;
    public static final String REQUEST_TAG = "requestrRecommendCompany";

    /** 加载更多视图 */
    public MyLoadMoreView mLoadMoreView;
    /**
     * Index of the next page to request; it is reset to PAGE_FIRST on refresh and incremented only
     * by an accepted onSuccess.
     */
    public int page = 0;
    public static final int PAGE_FIRST = 0;
    public static final int REQUEST_LOCATION_PERMISSION3 = 0x8a;
    public static final String[] LOCATION_PERMISSIONS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /** 地址是否可用 */
    public boolean locationEnabled = true;
    /**
     * Static, so its value is shared by every instance of this activity. When it is true and
     * permission is missing, initData uses the fallback coordinates without asking again.
     */
    public static boolean locationDenied = false;//用来判断当前定位权限是否被拒绝了

    @Override
    public void initData(Bundle bundle) {
        titleBar = (RDZTitleBar) findViewById(R.id.title_bar);
        LogUtils.log("来了 NearCompanyActivity");
        boolean hasLocationPermission = PermissionUtils.hasPermissions(this,LOCATION_PERMISSIONS);
        if (!hasLocationPermission){//没有定位权限
            if (locationDenied){
                locationEnabled = false;
                // These are the same fallback values that onPermissionDenied writes, so both
                // denial paths start the list with identical coordinates.
                PreferenceStore.getInstance().putDouble("sp_long",115.8611);
                PreferenceStore.getInstance().putDouble("sp_lat",28.691196);
                setupListView();
                LogUtils.log("已手动拒绝...");
            }else{
                LogUtils.log("先去定位...");
                checkLocationPermission();
            }
        }else{
            //有权限
            LogUtils.log("有权限...");
            setupListView();
        }
    }

    @Override
    public void onLocationResult(LocationModle location) {
        super.onLocationResult(location);
        // The coordinates are stored before setupListView so they are already saved when the first
        // refresh starts.
        PreferenceStore.getInstance().putDouble("sp_long",location.getLongitude());
        PreferenceStore.getInstance().putDouble("sp_lat",location.getLatitude());
        setupListView();
    }

    @Override
    public void onPermissionDenied() {
        super.onPermissionDenied();
        // locationEnabled must be cleared before setupListView, because that method passes it to
        // the adapter through setLocationVisible.
        locationEnabled = false;
        LogUtils.log("被拒绝了，加载临时数据...");
        PreferenceStore.getInstance().putDouble("sp_long",115.8611);
        PreferenceStore.getInstance().putDouble("sp_lat",28.691196);
        setupListView();
    }

    /**
     * Creates a fresh adapter and load-more footer, then wires the retry, item-click and
     * refresh/load-more listeners. It finishes with startRefresh to fetch the first page. Each
     * call adds one more footer view to mListView.
     */
    public final void setupListView() {
        mLoadMoreView = new MyLoadMoreView(this);
        this.adapter = new NearCompanyAdapter(this);
        mListView.setAdapter(adapter);
        mListView.addFooterView(mLoadMoreView);
        adapter.setLocationVisible(locationEnabled);
        mLoadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                loadCompanies();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows that are not company data, such as the footer added in setupListView, carry
                // id -1 through ListView's header/footer wrapping and are skipped. Other ids serve
                // as indexes into the adapter's company list, converted to int through a string:
                // id 3 becomes "3", then 3.
                if (id >= 0) {
                    //进入详情
                    Intent intentToDetail = new Intent(NearCompanyActivity.this, CompanyDetailActivity.class);
                    int p = Integer.valueOf(id + "");
                    String company_id = adapter.getCompanies().get(p).getId();
                    if (!TextUtils.isEmpty(company_id)) {
                        intentToDetail.putExtra("company_id_extra", company_id);
                        startActivity(intentToDetail);
                    } else {
                        ToastUtil.INSTANCE.show("企业不存在");
                    }
                }
            }
        });
        mListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // A pull-down restarts from the first page, so onSuccess then replaces the list
                // rather than appending to it.
                page = PAGE_FIRST;
                loadCompanies();
            }

            @Override
            public void onLoadMore() {
                loadCompanies();
            }
        });
        mListView.startRefresh();
    }

    /**
     * 分页加载企业列表
     */
    public void loadCompanies() {
        // requestPage records the page this request was sent for. Say page 2 was requested and a
        // refresh then resets page to 0: onSuccess sees 2 != 0 and drops the stale data.
        final int requestPage = page;
        ApiRequests.getNearbyIndex(REQUEST_TAG, page, new JsonResponseCallback<NearRecevie>() {
            @Override
            public void onFailure(Exception ex) {
                super.onFailure(ex);
                if (!isFinishing()) {
                    mLoadMoreView.showLoadFailed("");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (!isFinishing()) {
                    mListView.stopRefresh();
                    mListView.stopLoadMore();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // The footer is hidden for a first-page request and shows a loading state for
                // later pages.
                if (page == PAGE_FIRST) {
                    ViewUtil.INSTANCE.hide(mLoadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(mLoadMoreView);
                    mLoadMoreView.showLoading("");
                }
            }

            @Override
            public void onServerError(int statusCode, String message) {
                super.onServerError(statusCode, message);
                if (!isFinishing()) {
                    // A 400 status is treated as no data. Past the first page it ends load-more;
                    // on the first page it swaps the list for the error layout.
                    if (statusCode == 400 && page != PAGE_FIRST) {
                        mListView.setPullLoadEnable(false);
                        mLoadMoreView.showNoMore("");
                    }
                    if (statusCode == 400 && page == PAGE_FIRST) {
                        mListView.setVisibility(View.GONE);
                        rl_error.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onSuccess(NearRecevie nearRecevie) {
                super.onSuccess(nearRecevie);
                if (!isFinishing() && requestPage == page) {
                    List<NearModle> companies = nearRecevie.getData();
                    // A full page, with at least Constant.PAGE_SIZE items, keeps load-more
                    // enabled; a shorter or null page means the end was reached.
                    if (companies != null && companies.size() >= Constant.PAGE_SIZE) {
                        //当前页返回的企业少于10个，判定列表数据已到底部
                        mListView.setPullLoadEnable(true);
                    } else {
                        mListView.setPullLoadEnable(false);
                        mLoadMoreView.showNoMore("");
                    }

                    if (page == PAGE_FIRST) {
                        adapter.setCompanies(companies);
                    } else {
                        adapter.addCompanies(companies);
                    }

                    // Regardless of page size, the list stops growing once it holds
                    // Constant.LOADMORE_TOTAL companies.
                    if (adapter.getCompanies().size() >= Constant.LOADMORE_TOTAL) {
                        mLoadMoreView.showNoMore("");
                        mListView.setPullLoadEnable(false);
                    }
                    // Because page advances only here, a failed or dropped response leaves it
                    // unchanged, and onRetry or onLoadMore asks for the same page again.
                    page++;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still pending under REQUEST_TAG; the callbacks also check
        // isFinishing before touching views.
        RequestManager.getInstance().cancelTag(REQUEST_TAG);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATION_PERMISSION3:
                if (grantResults == null){return;}
                boolean flag = true;
                // flag ends false if any entry is not PERMISSION_GRANTED. An empty array leaves it
                // true, so no toast is shown. This case only warns and does not pass the result to
                // super.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        flag = false;
                    }
                }

                if (!flag) {
                    //获取定位权限失败
                    ToastUtil.INSTANCE.showLong(getString(R.string.permisson_no_location));
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_recommend_company;
    }
}
