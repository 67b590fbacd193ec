/*
 * Shows a paged, sortable job search list once a location source is settled. initData builds the
 * list at once if location permission is held, or if NearCompanyActivity recorded an earlier
 * denial; in that case it first writes fixed fallback coordinates. Otherwise it asks for location
 * and builds the list from onLocationResult or onPermissionDenied. initListView wires the adapter,
 * footer and listeners. loadJobs fetches page pageIndex with sortType, replacing the list on the
 * first page and appending afterwards. pageIndex, sortType and scrollToTop are shared by the
 * listeners and the request callback.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.garlavo.ui.adapter.JobSearchAdapter;
import com.garlavo.ui.modle.JobSearchInfo;
import com.garlavo.ui.modle.JobSearchModle;
import com.garlavo.ui.modle.LocationModle;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import java.util.List;

import com.sd.lib.http.RequestManager;

import app.util.LogUtils;
import app.util.PermissionUtils;
import app.util.PreferenceStore;
import util.TextViewUtil;
import util.ViewUtil;

/**
 * 紧急招聘列表
 */
public class JinJiJobActivity extends BaseGpsLocationActivity {
    @BindView(R.id.xlistview)
    XListView mListView;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.tv_sort2)
    TextView tv_sort;
    public static final int FIRST_PAGE = 0;
    public  MyLoadMoreView loadMoreView;
    public JobSearchAdapter adapter;
    /**
     * Index of the next page to request; it moves forward only after a successful load and returns
     * to FIRST_PAGE on refresh or a sort change.
     */
    public int pageIndex = FIRST_PAGE;
    /**
     * Toggled between 0 and 1 by the sort label and sent with every search request.
     */
    public int sortType = 0;
    public boolean scrollToTop = false;/* 标记是否需要切换到顶部列表，分页是不需要的 */
    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Tag attached to every search request so onDestroy can cancel those still running.
     */
    public static final String REQUEST_TAG = "requestrJinJiJob";

    @Override
    public void onLocationResult(LocationModle model) {
        super.onLocationResult(model); // 自己看看父类里的功能，可以知道定位成功后做了哪些事
        initListView();
    }

    @Override
    public void onPermissionDenied() {
        super.onPermissionDenied();
        LogUtils.log("被拒绝了，加载临时数据...");
        // Same fixed fallback coordinates that initData writes after an earlier manual denial, so
        // both denial paths build the list the same way.
        PreferenceStore.getInstance().putDouble("sp_long", 115.8611);
        PreferenceStore.getInstance().putDouble("sp_lat", 28.691196);
        initListView();
    }

    public void loadJobs(){
        ApiRequests.searchJobs(REQUEST_TAG,pageIndex,sortType, new JsonResponseCallback<JobSearchModle>() {

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // Callbacks may arrive after the activity starts closing, so each view update is
                // guarded by isFinishing.
                if (!isFinishing()) {
                    loadMoreView.showLoadFailed("");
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
                // The first page hides the load-more footer; later pages show it in its loading
                // state.
                if (pageIndex == FIRST_PAGE) {
                    ViewUtil.INSTANCE.hide(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onServerError(int error, String msg) {
                super.onServerError(error, msg);
                if (!isFinishing()) {
                    // 请求到了，但是返回错误的状态码
                    if (error == 400 && pageIndex != FIRST_PAGE) {
                        // A 400 on a later page is treated as the end of the data; on the first
                        // page the list is replaced by the error view. Other error codes change no
                        // views here.
                        mListView.setPullLoadEnable(false);
                        loadMoreView.showNoMore("");
                    }
                    if (error == 400 && pageIndex == FIRST_PAGE) {
                        mListView.setVisibility(View.GONE);
                        rl_error.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onSuccess(JobSearchModle response) {
                super.onSuccess(response);
                if (!isFinishing()){

                    List<JobSearchInfo> data = response.getData();
                    // A full page may have successors: if PAGE_SIZE were 20, 20 items keep
                    // load-more on, while 7 items or null data turn it off.
                    if (data != null && data.size() >= Constant.PAGE_SIZE) {
                        mListView.setPullLoadEnable(true);
                    } else {
                        mListView.setPullLoadEnable(false);
                        loadMoreView.showNoMore("");
                    }

                if (pageIndex == FIRST_PAGE) {
                    adapter.setJobs(data);
                } else {
                    adapter.addJobs(data);
                }
                // Checked after the merge, so the cap applies to the whole list, not to one page.
                if (adapter.getJobs().size() >= Constant.LOADMORE_TOTAL) { // 加载超过1000条，就不让加载
                    loadMoreView.showNoMore("");
                    mListView.setPullLoadEnable(false);
                }
                // Incremented only on success: after page 0 loads, pageIndex is 1 and the next
                // load-more asks for page 1. A failed request leaves the index unchanged, so a
                // retry asks for the same page again.
                pageIndex++;

                // Set by the sort toggle and consumed once here, so later pages do not jump back
                // to the top.
                if (scrollToTop) {
                    scrollToTop = false;
                    if (adapter.getJobs() != null && adapter.getJobs().size() != 0) {
                        mListView.setSelection(0);
                    }
                }
                }
            }
        });
    }

    /**
     * Runs once location is settled; it creates a fresh adapter and footer, registers every
     * listener and then starts the first refresh.
     */
    public final void initListView() {
        loadMoreView = new MyLoadMoreView(this);
        adapter = new JobSearchAdapter(this);
        mListView.setAdapter(adapter);
        mListView.addFooterView(loadMoreView);

        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                // Retries the page at the current pageIndex, since failures do not advance it.
                loadJobs();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id) {
                // position - 1 代表真实数据的索引值
                // 点击列表里的条目进入岗位详情，把当前岗位的id传入岗位的详情里
                if (id < 0) { // head也会调用这个函数，所以加以限制
                    return;
                }
                String jobsid=adapter.getJobs().get(pos - 1).getId();
                Intent intent = new Intent(JinJiJobActivity.this, JobDetailActivity.class);
                intent.putExtra("job_ids", jobsid);
                startActivity(intent);
            }
        });
        mListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // 加载第一页数据
                pageIndex = FIRST_PAGE;
                loadJobs();
            }

            @Override
            public void onLoadMore() {
                loadJobs();
            }
        });
        tv_sort.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each click flips sortType, relabels the button and restarts from the first page.
                // It also asks for the list to scroll to the top once the reload succeeds.
                scrollToTop = true;
                if (sortType == 0) {
                    sortType = 1;
                    TextViewUtil.setText(tv_sort, "按时间排序");
                    pageIndex = FIRST_PAGE;
                    loadJobs();
                } else {
                    sortType = 0;
                    TextViewUtil.setText(tv_sort, "按距离排序");
                    pageIndex = FIRST_PAGE;
                    loadJobs();
                }
            }
        });
        mListView.startRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels search requests still in flight under REQUEST_TAG when the activity is
        // destroyed.
        RequestManager.getInstance().cancelTag(REQUEST_TAG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_recommend_company;
    }

    @Override
    public  void initData(Bundle savedInstanceState) {
        ViewUtil.INSTANCE.show(tv_sort);
        titleBar = (RDZTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("紧急招聘");
        LogUtils.log("来了 紧急招聘");
        // Three outcomes: permission held, earlier denial recorded, or ask now, in which case a
        // location callback builds the list later.
        if (PermissionUtils.hasPermissions(this, LOCATION_PERMISSIONS)) {
            LogUtils.log("有权限...");
            initListView();
        } else {

            // A static flag on NearCompanyActivity records an earlier manual denial, so the user
            // is not asked again here.
            if (NearCompanyActivity.locationDenied) {
                PreferenceStore.getInstance().putDouble("sp_long", 115.8611);
                PreferenceStore.getInstance().putDouble("sp_lat", 28.691196);
                initListView();
                LogUtils.log("已手动拒绝...");
            } else {
                LogUtils.log("先去定位...");
                checkLocationPermission(); // 定位权限是否拥有
            }
        }
    }
}
