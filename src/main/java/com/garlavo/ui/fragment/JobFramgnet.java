/*
 * Shows a paged, filterable list of job postings and lets the user apply to several of them at
 * once. Filter tabs open a JobSelContentView panel, and each choice is stored in the filter fields
 * before refreshJobs runs. refreshJobs calls fetchJobList, where pageIndex decides whether the
 * results replace the adapter data or are appended to it. Batch mode, detected by the ll_sel bar
 * being visible, turns row taps into selection toggles capped at maxSelectable, and the picked ids
 * are sent in one applyJob request. Location permission is asked for through a confirm dialog, and
 * a refusal is stored in PreferenceStore so the dialog is not shown again while the flag stays
 * set.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlavo.R;
import com.garlavo.ui.activity.BaseGpsLocationActivity;
import com.garlavo.ui.activity.JobDetailActivity;
import com.garlavo.ui.activity.MainActivity;
import com.garlavo.ui.activity.SearchActivity;
import com.garlavo.ui.adapter.JobTabAdapter;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.InterViewModle;
import com.garlavo.ui.modle.JobFilterOth;
import com.garlavo.ui.modle.JobSearchInfo;
import com.garlavo.ui.modle.JobSearchModle;
import com.garlavo.ui.view.JobSelContentView;
import com.garlavo.ui.view.JobTabView;
import com.garlavo.ui.widget.XSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;

import com.sd.lib.http.RequestManager;

import com.garlavo.ui.widget.loadmore.CustomLoadMoreView;

import app.util.FormUtils;
import app.util.LogUtils;
import app.util.PermissionUtils;
import app.util.PreferenceStore;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

/**
 * Acts as its own refresh listener, so a pull gesture on mSwipeRefreshLayout ends up in onRefresh.
 */
public class JobFramgnet extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.ll_sel)
    LinearLayout ll_sel;
    @BindView(R.id.main_content)
    CoordinatorLayout main_content;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    XSwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Kept as a field so fetchJobList can scroll back to the top when a first page arrives.
     */
    public LinearLayoutManager layoutManager;
    @BindView(R.id.job_tab_view)
    JobTabView jobTabView;
    public JobTabAdapter adapter;
    public CustomLoadMoreView loadMoreView;
    /**
     * Number (1 to 4) of the filter tab whose panel is open, or -1 when none is; each tab handler
     * compares against it to decide between opening and closing.
     */
    public int selectedIndex = -1;

    @BindView(R.id.sel_view)
    JobSelContentView sel_view;

    public View emptyView;
    public final static int START_PAGE = 0;
    /**
     * Next page to request. It is reset to START_PAGE by onRefresh and refreshJobs and advanced
     * only after a successful response.
     */
    public int pageIndex = START_PAGE;
    /**
     * Every list request carries this tag, so a new first-page load can cancel a request still in
     * flight before its reply lands on fresh data.
     */
    public final static String SEARCH_TAG = "req_search_job_tag";
    public final static String DELIVER_TAG = "request_deliver_job";

    /**
     * filterTab1 holds the chosen city name, filterTab3 the type id and filterTab4 the time value;
     * only filterTab1 gets an initial value (empty, in initParams), the others stay null until
     * chosen.
     */
    public String filterTab1, filterTab3, filterTab4;
    /**
     * Ids taken from the first five arguments of onOthSelected; all five are sent with every list
     * request.
     */
    public String filterFirst, filterSecond, filterThird, filterFourth, filterFifth;
    /**
     * Contact details from the last successful application, read later by sendResumeSmsToHr.
     */
    public String contactTel;
    public String contactName;
    @BindView(R.id.m_coll_tool_bar_layout)
    CollapsingToolbarLayout mAppBarLayout;
    @BindView(R.id.tv_batch)
    TextView tv_batch;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.all_check)
    ImageView all_check;
    @BindView(R.id.tv_sel_all)
    TextView tv_sel_all;
    public MainActivity mainActivity;
    /**
     * Mirrors the check-all icon and decides whether a tap on the check-all row selects or clears.
     */
    public boolean allSelected = false;
    /**
     * Set once paging has reached its end; setBatchMode then leaves the load-more state untouched.
     */
    public boolean loadEnded = false;
    /**
     * Selection cap; for example, with 80 loaded jobs and none selected, select-all picks only the
     * first 50.
     */
    public int maxSelectable = 50; // 最多选择多少个职位
    /**
     * Holds the same item objects that sit in the adapter data, so a remove call finds the entry
     * just unflagged.
     */
    public List<JobSearchInfo> selectedJobs = new ArrayList<>();// 选择的多少职位
    public final static int LOCATION_PERMISSION_REQUEST = 1146;// 权限请求


    @Override
    public int getLayoutId() {
        return R.layout.frag_job;
    }

    @Override
    public void initView(final Bundle savedInstanceState) {
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_adapter_empty, null);
        // The host must be a MainActivity; any other host fails this cast.
        mainActivity = (MainActivity) getContext();

        // When translucent is set, the content is pushed down by the status bar height so it
        // starts below the bar.
        if (translucent) {
            ViewUtil.INSTANCE.setTopPadding(main_content, ViewUtil.INSTANCE.getStatusBarHeight(getContext()));
        }

        mSwipeRefreshLayout.setColorSchemeResources(R.color.progerss_color1,
                R.color.progerss_color2, R.color.progerss_color3);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new JobTabAdapter(getContext());
        loadMoreView = new CustomLoadMoreView();
        // The custom footer shows the loading, failed and ended states of paging.
        adapter.setLoadMoreView(loadMoreView);

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initParams(final Bundle params) {
        // An empty city value is sent as the city filter, and the tab shows the no-limit label to
        // match.
        filterTab1 = "";
        jobTabView.setTab1Text("不限");
    }

    @Override
    public void initListener() {
        super.initListener();

        // An empty listener still makes the no-data overlay clickable, so taps on it are consumed
        // instead of reaching views beneath.
        rl_nodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // All four tab handlers share one pattern: they do nothing in batch mode, tapping the tab
        // that is already open closes the panel and restores refresh and the bottom bar, and
        // tapping any other tab opens the panel on the page whose index is one less than the tab
        // number.
        jobTabView.setOnFilterViewClickListener(new JobTabView.FilterViewClickListener() {
            @Override
            public void onTab4Click() {
                if (isSelectorShown()) {
                    return;
                }
                if (selectedIndex == 4) {
                    selectedIndex = -1;
                    mSwipeRefreshLayout.setEnabled(true);
                    if (mainActivity != null) {
                        mainActivity.setBottomBarVisible(true);
                    }
                    ViewUtil.INSTANCE.hide(sel_view);
                } else {
                    selectedIndex = 4;
                    if (mainActivity != null) {
                        mainActivity.setBottomBarVisible(false);
                    }
                    // Pull-to-refresh is off while the panel is open, so a drag inside it cannot
                    // start a reload.
                    mSwipeRefreshLayout.setEnabled(false);
                    sel_view.showTab(3);
                    ViewUtil.INSTANCE.show(sel_view);

                }
            }

            @Override
            public void onTab3Click() {
                if (isSelectorShown()) {
                    return;
                }
                if (selectedIndex == 3) {
                    selectedIndex = -1;
                    mSwipeRefreshLayout.setEnabled(true);
                    if (mainActivity != null) {
                        mainActivity.setBottomBarVisible(true);
                    }
                    ViewUtil.INSTANCE.hide(sel_view);
                } else {
                    selectedIndex = 3;
                    if (mainActivity != null) {
                        mainActivity.setBottomBarVisible(false);
                    }
                    mSwipeRefreshLayout.setEnabled(false);
                    sel_view.showTab(2);
                    ViewUtil.INSTANCE.show(sel_view);

                }
            }

            @Override
            public void onTab2Click() {
                if (isSelectorShown()) {
                    return;
                }
                if (selectedIndex == 2) {
                    selectedIndex = -1;
                    mSwipeRefreshLayout.setEnabled(true);
                    if (mainActivity != null) {
                        mainActivity.setBottomBarVisible(true);
                    }
                    ViewUtil.INSTANCE.hide(sel_view);
                } else {
                    selectedIndex = 2;
                    if (mainActivity != null) {
                        mainActivity.setBottomBarVisible(false);
                    }
                    mSwipeRefreshLayout.setEnabled(false);
                    sel_view.showTab(1);
                    ViewUtil.INSTANCE.show(sel_view);

                }
            }

            @Override
            public void onTab1Click() {
                if (isSelectorShown()) {
                    return;
                }
                if (selectedIndex == 1) {
                    selectedIndex = -1;
                    mSwipeRefreshLayout.setEnabled(true);
                    if (mainActivity != null) {
                        mainActivity.setBottomBarVisible(true);
                    }
                    ViewUtil.INSTANCE.hide(sel_view);
                } else {
                    selectedIndex = 1;
                    if (mainActivity != null) {
                        mainActivity.setBottomBarVisible(false);
                    }
                    mSwipeRefreshLayout.setEnabled(false);
                    sel_view.showTab(0);
                    ViewUtil.INSTANCE.show(sel_view);

                }
                // Only the city tab checks location permission, and it does so whether the tap
                // opened or closed the panel.
                checkLocationPermission();// 检查定位权限
            }
        });

        // Each selection stores its value, closes the panel, clears selectedIndex and reloads from
        // the first page.
        sel_view.setOnFilterActionListener(new JobSelContentView.FilterActionListener() {
            @Override
            public void onTypeSelected(String name, String id) {
                filterTab3 = id;
                jobTabView.setTab3Text(name);
                ViewUtil.INSTANCE.hide(sel_view);
                selectedIndex = -1;
                refreshJobs();
            }

            @Override
            public void onCitySelected(String name) {
                filterTab1 = name;
                jobTabView.setTab1Text(filterTab1);
                ViewUtil.INSTANCE.hide(sel_view);
                selectedIndex = -1;
                refreshJobs();
            }

            @Override
            public void onTimeSelected(String other) {
                filterTab4 = other;
                jobTabView.setTab4Text(other);
                ViewUtil.INSTANCE.hide(sel_view);
                selectedIndex = -1;
                refreshJobs();
            }

            @Override
            public void onOthSelected(JobFilterOth other1, JobFilterOth other2, JobFilterOth other3, JobFilterOth other4, JobFilterOth other5, JobFilterOth other6) {
                // The sixth argument is not read; only five ids are kept.
                filterFirst = other1.getId();
                filterSecond = other2.getId();
                filterThird = other3.getId();
                filterFourth = other4.getId();
                filterFifth = other5.getId();

                ViewUtil.INSTANCE.hide(sel_view);
                selectedIndex = -1;
                refreshJobs();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (i > baseQuickAdapter.getData().size()) {
                    return;
                }

                // Outside batch mode a tap opens the detail screen with the job id, while in batch
                // mode it toggles that row's selection.
                if (!isSelectorShown()) {
                    List<JobSearchInfo> data = (List<JobSearchInfo>) baseQuickAdapter.getData();
                    // 数据不空时，进入详情页面
                    if (data.size() > 0) {
                        // Any failure while building or starting the detail intent is only logged.
                        try {
                            Intent it = new Intent(getActivity(), JobDetailActivity.class);
                            it.putExtra("job_ids", data.get(i).getId());
                            startActivity(it);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    toggleSelectionAt(i);
                }


            }
        });
        // Taps on a row's checkbox go through the same toggle as row taps in batch mode.
        adapter.setCheckListener(new JobTabAdapter.OnCheckListener() {
            @Override
            public void onCheck(int position) {
                toggleSelectionAt(position);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Paging is skipped in batch mode; setBatchMode also switches load-more off there.
                if (isSelectorShown()) return;
                fetchJobList();
            }
        }, mRecyclerView);

        refreshJobs();
    }

    /**
     * Flips the row's selected flag, keeps selectedJobs in step, then updates the check-all icon
     * and the counter. With a cap of 50 and 49 picked, one more pick gives 50 and lights
     * check-all; a further tap on an unpicked row only shows the limit toast and changes nothing.
     */
    public final void toggleSelectionAt(int position) {
        if (adapter.getData().get(position).isSelector()) {
            adapter.getData().get(position).setSelector(false);
            selectedJobs.remove(adapter.getData().get(position));
        } else {
            if (selectedJobs.size() >= maxSelectable) {
                ToastUtil.INSTANCE.show("最多可选" + maxSelectable + "个职位");
                return;
            }
            adapter.getData().get(position).setSelector(true);
            selectedJobs.add(adapter.getData().get(position));
        }

        // Check-all lights up when the cap is reached or when every loaded job is picked, for
        // example 8 of 8 loaded.
        if (selectedJobs.size() == maxSelectable || selectedJobs.size() == adapter.getData().size()) {
            all_check.setSelected(true);
            allSelected = true;
        } else {
            all_check.setSelected(false);
            allSelected = false;
        }
        // The whole list is redrawn so every checkbox reflects its flag.
        adapter.notifyDataSetChanged(); // 刷新职位选择状态
        TextViewUtil.setText(tv_num, selectedJobs.size() + "/" + maxSelectable);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    // 检查定位权限，未授予且未被拒绝过时弹窗请求权限
    public void checkLocationPermission() {
        // This flag becomes true after a refusal, either in this dialog or in the system request.
        boolean rejectLocationPermission = PreferenceStore.getInstance().getBoolean("rejectLocationPermission", false);// 是否拒绝获取位置权限

        // An empty denied list means everything is granted, and the flag is cleared so that a
        // later revocation can bring the prompt back.
        List<String> deniedPermisson = PermissionUtils.getDeniedPermissions(getActivity());
        if (deniedPermisson.size() == 0) {
            PreferenceStore.getInstance().putBoolean("rejectLocationPermission", false);
        }
        // The prompt appears only if the user has not refused before and some permission is still
        // denied.
        if (!rejectLocationPermission && deniedPermisson.size() != 0) {
            ConfirmDialog dialog = new ConfirmDialog(getActivity());
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setMessageGravity(Gravity.CENTER);
            dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
            dialog.setConfirmTextColor(getResources().getColor(R.color.text_gray6));
            dialog.setMessageColor(getResources().getColor(R.color.black));
            dialog
                    .setMessage(getResources().getString(R.string.permisson_content_location))
                    .setTitleText(getResources().getString(R.string.permisson_title_location))
                    .setCancelText("拒绝")
                    .setConfirmText("同意");
            dialog.setListener(new CustomDialog.CustomListener() {
                @Override
                public void onCancel(View v, CustomDialog dialog) {
                    ToastUtil.INSTANCE.showLong(getString(R.string.permisson_no_location));
                    PreferenceStore.getInstance().putBoolean("rejectLocationPermission", true);// 位置是否拒绝
                }

                @Override
                public void onConfirm(View v, CustomDialog dialog) {
                    PreferenceStore.getInstance().putBoolean("rejectLocationPermission", false);// 位置是否拒绝
                    // Runtime permission requests exist only from API 23 (Android 6.0); on older
                    // versions, confirming only clears the flag.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The answer arrives in onRequestPermissionsResult under
                        // LOCATION_PERMISSION_REQUEST.
                        requestPermissions(deniedPermisson.toArray(new String[deniedPermisson.size()]), LOCATION_PERMISSION_REQUEST);// 请求权限
                    }
                }
            }).show();
        }
    }

    // 职位列表获取
    public final void fetchJobList() {
        // Sends the current page and every stored filter. The tag lets refreshJobs, onRefresh,
        // setBatchMode and onDestroy cancel the request.
        ApiRequests.searchJobsFull(SEARCH_TAG, "", filterFifth, filterFirst, filterTab1, pageIndex, filterTab3, filterSecond, filterThird, filterFourth, filterTab4, new JsonResponseCallback<JobSearchModle>() {

            @Override
            public void onSuccess(JobSearchModle modle) {
                super.onSuccess(modle);

                // If the fragment is detached, it returns before touching any views, and pageIndex
                // is left as it was.
                if (getActivity() == null) {
                    return;
                }

                // The adapter is given the city filter along with the rows.
                adapter.setDistrict(filterTab1);// 设置地区城市

                List<JobSearchInfo> data = modle.getData();
                if (data == null) data = new ArrayList<>();
                // A first page scrolls to the top and replaces the list, while later pages are
                // appended.
                if (pageIndex == START_PAGE) {
                    layoutManager.scrollToPositionWithOffset(0, 0);
                    layoutManager.setStackFromEnd(false);

                    adapter.replaceData(data);
                } else {
                    adapter.addData(data);
                }

                // Paging ends when a page brings fewer than 10 items or the list holds 1000 or
                // more. A page of 7 ends it, and with full pages of 10 it stops after the 100th
                // page.
                if (data == null || data.size() < 10 || adapter.getData().size() >= 1000) {
                    adapter.loadMoreEnd();
                    loadEnded = true;
                } else {
                    adapter.loadMoreComplete();
                }
                ViewUtil.INSTANCE.hide(rl_nodata);
                // The counter moves on after every successful reply, including a short final page.
                pageIndex++;
            }

            @Override
            public void onFailure(Exception error) {
                super.onFailure(error);

                // A network failure shows the retry footer; because pageIndex is unchanged, the
                // retry asks for the same page.
                adapter.loadMoreFail();
            }

            @Override
            public void onServerError(int errCode, String errStr) {
                super.onServerError(errCode, errStr);

                // A 400 on the first page is shown as an empty result, with the list cleared and
                // the server message placed on the overlay. Any other error, or any error on a
                // later page, just ends paging.
                if (errCode == 400 && pageIndex == START_PAGE) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    ViewUtil.INSTANCE.show(rl_nodata);
                    TextViewUtil.setText(tv_nodata, errStr);
                } else {
                    adapter.loadMoreEnd();
                    loadEnded = true;
                }
            }

            @Override
            public void onStart() {
                super.onStart();

                // 加载第一页时，重新启用加载更多
                if (pageIndex == START_PAGE) {
                    adapter.setEnableLoadMore(true);
                    // loadEnded is cleared along with it, so setBatchMode treats the list as
                    // pageable again.
                    loadEnded = false;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // Any exception from stopping the spinner is swallowed.
                try {
                    mSwipeRefreshLayout.setRefreshing(false);
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Both tags are cancelled so that no list or application callback runs after destruction.
        RequestManager.getInstance().cancelTag(SEARCH_TAG);
        RequestManager.getInstance().cancelTag(DELIVER_TAG);
        if (sel_view != null) {
            sel_view.refresh();
        }

        super.onDestroy();
    }

    /**
     * Unlike refreshJobs, this leaves the spinner and bottom bar alone, since the swipe gesture
     * has already shown the spinner.
     */
    @Override
    public void onRefresh() {
        RequestManager.getInstance().cancelTag(SEARCH_TAG);
        pageIndex = START_PAGE;
        fetchJobList();
    }

    public final void locateJob() {
        LogUtils.d("TAG", "职位定位");
        // The host is cast to MainActivity and held as BaseGpsLocationActivity, which supplies
        // startLocating.
        BaseGpsLocationActivity activity = (MainActivity) getActivity();
        if (activity != null) activity.startLocating();
    }

    /**
     * Used after a filter change and after an application: it cancels any pending search, shows
     * the spinner, brings back the bottom bar and reloads from page zero.
     */
    public final void refreshJobs() {
        RequestManager.getInstance().cancelTag(SEARCH_TAG);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(true);
        if (mainActivity != null) mainActivity.setBottomBarVisible(true);
        pageIndex = START_PAGE;
        fetchJobList();
    }

    public void refreshCity() {
        if (sel_view != null) {
            sel_view.setCity();
        }
    }

    /**
     * One handler covers the search entry, the batch toggle, the check-all row and the submit
     * button.
     */
    @OnClick({R.id.ll_search_job, R.id.tv_batch, R.id.all_check_layout, R.id.tv_sel_all})
    public void jobAction(View v) {
        switch (v.getId()) {
            case R.id.ll_search_job:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.tv_sel_all:
                // tv_sel_all submits the picked jobs; with none picked, a toast asks the user to
                // choose.
                if (selectedJobs.size() == 0) {
                    ToastUtil.INSTANCE.show("请选择职位!");
                    return;
                } else {
                    deliverSelectedResumes();
                }
                break;
            case R.id.tv_batch:
                if (!isSelectorShown()) {
                    setBatchMode(true);
                } else
                    setBatchMode(false);

                break;
            case R.id.all_check_layout:
                // allSelected, not the icon, decides whether this tap clears or selects.
                if (allSelected) {
                    all_check.setSelected(false);
                    deselectAllJobs();
                } else {
                    all_check.setSelected(true);
                    selectAllJobs();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears the flag on every loaded item and empties selectedJobs, so the counter drops to 0.
     */
    public final void deselectAllJobs() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setSelector(false);
        }
        selectedJobs.clear();
        allSelected = false;
        TextViewUtil.setText(tv_num, selectedJobs.size() + "/" + maxSelectable);
        adapter.notifyDataSetChanged();
    }

    /**
     * Walks the rows in order, skips rows already picked and stops at the cap. With 30 loaded and
     * 5 picked, all 30 end up picked; with 80 loaded and none picked, the first 50 are.
     * allSelected is set even when the cap left rows out.
     */
    public final void selectAllJobs() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isSelector()) continue;
            if (selectedJobs.size() >= maxSelectable) break;
            adapter.getData().get(i).setSelector(true);
            selectedJobs.add(adapter.getData().get(i));
        }
        allSelected = true;
        TextViewUtil.setText(tv_num, selectedJobs.size() + "/" + maxSelectable);
        adapter.notifyDataSetChanged();
    }

    /**
     * Entering batch mode hides the bottom bar, changes the app bar scroll flags, resets and locks
     * the tabs, closes the filter panel, cancels any pending search, turns off refresh and
     * load-more, and shows the selection bar. Leaving it reverses these steps and clears every
     * selection.
     */
    public void setBatchMode(boolean b) {
        if (b) {
            if (mainActivity != null) mainActivity.setBottomBarVisible(false);
            setAppBarScrollFlags(false);
            jobTabView.resetTabs();
            jobTabView.setClicEnable(false);
            ViewUtil.INSTANCE.hide(sel_view);
            selectedIndex = -1;
            RequestManager.getInstance().cancelTag(SEARCH_TAG);
            mSwipeRefreshLayout.setEnabled(false);
            // Load-more is switched only while paging has not ended.
            if (!loadEnded) adapter.setEnableLoadMore(false);
            ViewUtil.INSTANCE.show(ll_sel);
            TextViewUtil.setText(tv_batch, "取消投递");
            adapter.setSelectMode(true);
            adapter.notifyDataSetChanged();
        } else {
            if (mainActivity != null) mainActivity.setBottomBarVisible(true);
            setAppBarScrollFlags(true);
            jobTabView.setClicEnable(true);
            mSwipeRefreshLayout.setEnabled(true);
            if (!loadEnded) adapter.setEnableLoadMore(true);
            ViewUtil.INSTANCE.hide(ll_sel);
            TextViewUtil.setText(tv_batch, "批量投递");
            adapter.setSelectMode(false);
            deselectAllJobs();
            all_check.setSelected(false);
            TextViewUtil.setText(tv_num, "0/" + maxSelectable);
        }
    }

    /**
     * With true, the toolbar scrolls away and comes back on any upward scroll; with false, it uses
     * the exit-until-collapsed flag instead.
     */
    public final void setAppBarScrollFlags(boolean b) {
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        if (b) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            mAppBarLayout.getLayoutParams();
        } else {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            mAppBarLayout.getLayoutParams();
        }
    }

    /**
     * Ids are gathered from the adapter's selected flags, in list order.
     */
    public final void deliverSelectedResumes() {

        List<String> deliverIds = new ArrayList<>();
        for (JobSearchInfo jobSearchInfo : adapter.getData()) {
            if (jobSearchInfo.isSelector()) {
                deliverIds.add(jobSearchInfo.getId());
            }
        }

        // Only roles 0 and 2 may apply, and 0 is also the value used when no role is stored.
        int curRole = PreferenceStore.getInstance().getInt2("user_role", 0);
        if (!(curRole == 2 || curRole == 0)) {
            ToastUtil.INSTANCE.show("个人会员才投递简历");
        } else if (!deliverIds.isEmpty()) deliverResume(deliverIds.toString());
    }

    /**
     * jobId receives the list's toString text; for example, ids 12 and 34 arrive as "[12, 34]".
     */
    public final void deliverResume(String jobId) {
        // The submit button stays disabled until onFinish or onServerError turns it back on.
        tv_sel_all.setClickable(false);
        ApiRequests.applyJob(DELIVER_TAG, jobId, new JsonResponseCallback<InterViewModle>() {

            @Override
            public void onSuccess(InterViewModle modle) {

                if (getActivity() == null) {
                    return;
                }

                ToastUtil.INSTANCE.show("投递成功");
                // On success, batch mode is closed and the list reloads from page one before the
                // contact fields are read.
                setBatchMode(false);
                refreshJobs();
                contactTel = modle.getData().getTels();// 联系人电话
                contactName = modle.getData().getNames();// 联系人姓名
                // The SMS offer appears only when both a phone number and a name came back.
                if (!TextUtils.isEmpty(contactTel) && !TextUtils.isEmpty(contactName)) {
                    //发送短信提示
                    showSuccessDialog();
                }

            }

            @Override
            public void onStart() {
                super.onStart();

                showLoading("");
            }

            @Override
            public void onFinish() {
                super.onFinish();

                dismissLoading();
                tv_sel_all.setClickable(true);
            }

            @Override
            public void onServerError(int errCode, String errStr) {
                super.onServerError(errCode, errStr);
                // A server error also leaves batch mode, which drops the current selection.
                setBatchMode(false);
                tv_sel_all.setClickable(true);

            }

        });
    }

    /**
     * Asks whether to text the contact; only the confirm button does anything.
     */
    public final void showSuccessDialog() {
        ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        dialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
        dialog.setMessageColor(getResources().getColor(R.color.main_color));
        dialog
                .setMessage("您的简历已投递成功，是否短信通知对方？")
                .setTitleText("温馨提示!")
                .setCancelText("取消")
                .setConfirmText("短息通知");
        dialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onCancel(View v, CustomDialog dialog) {
            }

            @Override
            public void onConfirm(View v, CustomDialog dialog) {
                sendResumeSmsToHr();
            }
        }).show();
    }

    /**
     * Builds the message around contactName and hands it, with contactTel, to FormUtils.sendSms.
     */
    public final void sendResumeSmsToHr() {
        String smsContent = "HR，您好，我是" + contactName + "，已在示例招聘APP上向贵公司投递了简历，麻烦您及时查看，期待您的回复，谢谢！【示例招聘】";// 发送内容
        FormUtils.sendSms(getContext(), contactTel, smsContent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {// 权限回调
            case LOCATION_PERMISSION_REQUEST:
                // The current permission state is re-read rather than taken from grantResults. Any
                // remaining denial sets the refusal flag; otherwise locating starts and the flag
                // is cleared.
                if (PermissionUtils.getDeniedPermissions(getActivity()).size() != 0) {
                    PreferenceStore.getInstance().putBoolean("rejectLocationPermission", true);// 是否拒绝位置权限
                } else {
                    locateJob();
                    PreferenceStore.getInstance().putBoolean("rejectLocationPermission", false);// 是否拒绝位置权限
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The filter panel counts as open whenever sel_view is visible.
     */
    public boolean isFilterShown() {
        return sel_view.getVisibility() == View.VISIBLE;
    }

    /**
     * Batch mode is recognised only by the selection bar being visible, and many handlers branch
     * on this.
     */
    public boolean isSelectorShown() {
        return ll_sel.getVisibility() == View.VISIBLE;
    }

    /**
     * Unlike the tab toggles, this resets the tabs but leaves the bottom bar as it is.
     */
    public void hideFilterPanel() {
        jobTabView.resetTabs();
        mSwipeRefreshLayout.setEnabled(true);
        ViewUtil.INSTANCE.hide(sel_view);
        selectedIndex = -1;
    }
}
