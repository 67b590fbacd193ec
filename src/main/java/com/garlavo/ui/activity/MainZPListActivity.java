/*
 * Shows a paged, pull-to-refresh company list for a category chosen by the list_index_extra value,
 * sending the category and page number to ApiRequests.getAdCompanies. initData first decides how
 * location is handled. With location permission it builds the list at once. If permission is
 * missing and NearCompanyActivity.locationDenied is set, it stores fixed fallback coordinates and
 * turns off location display in the adapter. Otherwise it requests permission and waits for
 * onLocationResult or onPermissionDenied, each of which stores coordinates and then calls
 * initList, which wires the adapter, footer and listeners and starts a refresh.
 */
package com.garlavo.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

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

import com.garlavo.ui.business.LoginNavigator;

import com.sd.lib.http.RequestManager;

public class MainZPListActivity extends BaseGpsLocationActivity {
    /**
     * Tag for every list request, so onDestroy can cancel any request still in flight.
     */
    public static final String REQUEST_TAG = "requestrRecommendCompany";
    public static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    @BindView(R.id.xlistview)
    XListView mListView;
    public NearCompanyAdapter adapter;
    /**
     * Zero-based page number for the next request; pull-to-refresh resets it to 0, and it advances
     * only after a successful response.
     */
    public int pageIndex = 0;
    public MyLoadMoreView loadMoreView;
    public static final int DEFAULT_INDEX = 0;
    public static final String LIST_INDEX_EXTRA = "list_index_extra";
    public int listIndex = 0;
    /**
     * Passed to adapter.setLocationVisible in initList; it is set false whenever fallback
     * coordinates are used instead of a real fix.
     */
    public boolean useLocation = true;

    @Override
    public int getLayoutId() {
        return R.layout.act_recommend_company;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        listIndex = getIntent().getIntExtra(LIST_INDEX_EXTRA, DEFAULT_INDEX);
        LogUtils.log("来了 MainZPListActivity");
        titleBar = findViewById(R.id.title_bar);
        // Index 0 to 3 picks the title; any other value leaves the layout's title unchanged but
        // still requests that index.
        if (listIndex == 0) {
            titleBar.setTitle("饲料/添加剂企业");
        }
        if (listIndex == 1) {
            titleBar.setTitle("养殖招聘");
        }
        if (listIndex == 2) {
            titleBar.setTitle("兽药疫苗企业");
        }
        if (listIndex == 3) {
            titleBar.setTitle("上市公司");
        }
        if (!PermissionUtils.hasPermissions(this, LOCATION_PERMISSIONS)) {
            if (NearCompanyActivity.locationDenied) {
                useLocation = false;
                //直接加载临时数据
                PreferenceStore.getInstance().putDouble("sp_long", 115.8611);
                PreferenceStore.getInstance().putDouble("sp_lat", 28.691196);
                initList();

                LogUtils.log("已手动拒绝...");
            } else {
                //去定位
                LogUtils.log("先去定位...");
                // Nothing is loaded here; the list is built only when the location result or the
                // denial callback arrives.
                checkLocationPermission();
            }
        } else {
            LogUtils.log("有权限...");
            initList();
        }
    }

    @Override
    public void onLocationResult(LocationModle locationModle) {
        super.onLocationResult(locationModle);
        useLocation = true;
        PreferenceStore.getInstance().putDouble("sp_long", locationModle.getLongitude());
        PreferenceStore.getInstance().putDouble("sp_lat", locationModle.getLatitude());
        initList();
    }

    @Override
    public void onPermissionDenied() {
        super.onPermissionDenied();
        useLocation = false;
        //直接加载临时数据
        LogUtils.log("被拒绝了，加载临时数据...");
        PreferenceStore.getInstance().putDouble("sp_long", 115.8611);
        PreferenceStore.getInstance().putDouble("sp_lat", 28.691196);
        initList();
    }

    /**
     * Creates a fresh adapter and footer and attaches them, then starts a refresh whose onRefresh
     * loads page 0.
     */
    public final void initList() {
        loadMoreView = new MyLoadMoreView(this);
        adapter = new NearCompanyAdapter(MainZPListActivity.this);
        mListView.setAdapter(adapter);
        mListView.addFooterView(loadMoreView);
        adapter.setLocationVisible(useLocation);

        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                // Retry reloads the same page, because a failed request does not advance
                // pageIndex.
                loadCompanies();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A negative id marks a row that is not backed by the adapter, such as the
                // load-more footer, so the tap is ignored.
                if (id < 0) return;
                // Opening a company needs a stored token; without one the user is sent to login
                // instead.
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    LoginNavigator.toLogin(MainZPListActivity.this);
                } else {
                    Intent it = new Intent(MainZPListActivity.this, CompanyDetailActivity.class);
                    // The row id, not the position, is the index into adapter.getCompanies(); for
                    // id 3, the fourth company is opened.
                    int pos = Integer.valueOf("" + id);
                    NearModle companyModle = adapter.getCompanies().get(pos);
                    String cpId = companyModle.getId();
                    if (!TextUtils.isEmpty(cpId)) {
                        it.putExtra("company_id_extra", cpId);
                        startActivity(it);
                    } else {
                        ToastUtil.INSTANCE.show("企业不存在");
                    }

                }
            }
        });
        mListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                //刷新的时候，需要重置页码
                pageIndex = 0;
                loadCompanies();
            }

            @Override
            public void onLoadMore() {
                loadCompanies();
            }
        });

        //开始加载列表
        mListView.startRefresh();
    }

    public void loadCompanies() {
        ApiRequests.getAdCompanies(REQUEST_TAG, listIndex, pageIndex, new JsonResponseCallback<NearRecevie>() {
            @Override
            public void onSuccess(NearRecevie data) {
                super.onSuccess(data);
                List<NearModle> newData = data.getData();
                // Example: with a page size of 10, a page of 10 keeps pull-to-load on, while 7
                // rows or a null list turn it off and show the no-more footer.
                if (newData != null && newData.size() >= Constant.PAGE_SIZE) {//默认每页加载10条数据，如果小于10条，就认定没有更多了
                    mListView.setPullLoadEnable(true);
                } else {
                    mListView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                }
                // Page 0 replaces the adapter's list, so a refresh discards older pages; later
                // pages are appended.
                if (pageIndex == 0) {
                    //更新到adapter中去(刷新，重新加载)
                    adapter.setCompanies(newData);
                } else {
                    //在原来的基础上，追加数据(加载更多)
                    adapter.addCompanies(newData);
                }
                //场景2：当总记录数达到1000条以上的时候，也需要置为无更多数据的标志
                if (adapter.getCompanies().size() >= Constant.LOADMORE_TOTAL) {
                    loadMoreView.showNoMore("");
                    mListView.setPullLoadEnable(false);
                }
                // Advanced only on success: after a refresh that loaded page 0, pageIndex is 1, so
                // the next load-more asks for page 1.
                pageIndex++;
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                //网络错误
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onServerError(int error, String msg) {
                super.onServerError(error, msg);
                // On a later page, a 400 is read as the end of the list; the same code on page 0,
                // or any other code, shows the server message unless the screen is finishing.
                if (error == 400 && pageIndex != 0) {
                    //没有更多数据了
                    mListView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    //其它错误情形
                    if (!isFinishing()) {
                        ToastUtil.INSTANCE.show(msg);
                    }
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // During a refresh the footer is made invisible; when loading a further page, the
                // footer shows its loading state.
                if (pageIndex == 0) {
                    ViewUtil.INSTANCE.setInvisible(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both stop calls run whichever kind of load just finished, ending the header and
                // footer indicators.
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any list request still pending so its callbacks do not touch the destroyed list.
        RequestManager.getInstance().cancelTag(REQUEST_TAG);
    }
}
