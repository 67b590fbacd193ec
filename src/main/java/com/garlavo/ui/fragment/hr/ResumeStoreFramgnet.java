/*
 * A fragment that lists resume search results page by page and lets the user pick several and
 * submit them in one request. The flow runs startRefresh or onRefresh to loadResumes, whose
 * callback replaces or appends adapter data and moves pageIndex on; load-more requests continue
 * the same chain. Filter tabs open sel_view, and each choice stores a filter field and restarts
 * from the first page. Batch mode is tracked only by the visibility of ll_sel, with selections
 * kept in both the items' selector flags and selectedResumes. initListener registers listeners on
 * the adapter built in initView, so initView must run first.
 */
package com.garlavo.ui.fragment.hr;

import android.content.Intent;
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
import com.garlavo.ui.activity.HrResumeStoreActivity;
import com.garlavo.ui.activity.HrRusemDeatialActivity;
import com.garlavo.ui.adapter.ResumeStoreAdapter;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.InterViewModle;
import com.garlavo.ui.modle.JobFilterOth;
import com.garlavo.ui.modle.ResumeSearchModle;
import com.garlavo.ui.modle.receive.ResumeSearchRecevie;
import com.garlavo.ui.view.JobTabView;
import com.garlavo.ui.view.ResumeSelContentView;
import com.garlavo.ui.widget.XSwipeRefreshLayout;

import api.ApiRequests;
import api.JsonResponseCallback;

import java.util.ArrayList;
import java.util.List;

import com.sd.lib.http.RequestManager;

import com.garlavo.ui.widget.loadmore.CustomLoadMoreView;

import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;
import app.util.FormUtils;
import app.util.PreferenceStore;

/**
 * Acts as the pull-to-refresh listener for mSwipeRefreshLayout, so a swipe gesture ends up in
 * onRefresh.
 */
public class ResumeStoreFramgnet extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.sel_view)
    ResumeSelContentView sel_view;

    @BindView(R.id.swipe_refresh)
    XSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.m_coll_tool_bar_layout)
    CollapsingToolbarLayout mAppBarLayout;

    @BindView(R.id.main_content)
    CoordinatorLayout main_content;

    @BindView(R.id.all_check)
    ImageView all_check;

    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.tv_batch)
    TextView tv_batch;

    @BindView(R.id.tv_sel_all)
    TextView tv_sel_all;

    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;

    @BindView(R.id.job_tab_view)
    JobTabView jobTabView;

    @BindView(R.id.ll_sel)
    LinearLayout ll_sel;
    public View emptyView;
    /**
     * Holds the loaded ResumeSearchModle items; adapter.getData() is the list that selection,
     * submission and paging all read.
     */
    public ResumeStoreAdapter adapter;

    // 当前选中的Tab（-1表示无选中）
    public int selectedTab = -1;
    /**
     * Footer shown by the adapter while a next page loads, fails or ends; it is installed before
     * the adapter is attached to the RecyclerView.
     */
    public CustomLoadMoreView loadMoreView;
    /**
     * Zero-based page number sent with each search. It is reset to FIRST_PAGE on every refresh and
     * advanced only after a successful page, so a failed page is requested again with the same
     * number.
     */
    public int pageIndex = FIRST_PAGE;
    public static final int FIRST_PAGE = 0;

    // 投递请求的标签，用于取消网络请求
    public static final String REQUEST_KEY = "request_resume_store";

    /**
     * Tag for every search request, so they can be cancelled together on entering batch mode and
     * in onDestroy.
     */
    public static final String REQ_TAG = "req_resume_store_tag";


    /**
     * Also passed to adapter.setFilter after each successful page. initParams sets it to an empty
     * string before any search.
     */
    public String regionFilter;      // 地区过滤

    /**
     * Filter values sent with every search; they stay null until the selector panel reports a
     * choice.
     */
    public String jobFilter;
    public String categoryId;
    public String industryId;
    public String salaryId;
    public String experienceId;
    public String educationId;


    public LinearLayoutManager layoutManager;


    /**
     * The host activity, cast in initView; a host of any other type makes that cast throw.
     */
    public HrResumeStoreActivity hrActivity;

    /**
     * Upper bound on selectedResumes, enforced in selectAll and toggleSelection and shown as the
     * denominator of the counter, e.g. "12/50".
     */
    public int maxSelectCount = 50;
    /**
     * Filled from the apply response, together with candidateName, and read later by sendSmsToHr
     * when the user confirms the dialog.
     */
    public String phoneNumbers;
    public String candidateName;

    /**
    * 批量投递后通知HR
     * 发送短信
    * */
    public final void sendSmsToHr() {
        // Builds the notice from candidateName and hands it, with phoneNumbers, to
        // FormUtils.sendSms. Both values come from the last successful submission.
        String hrMsg="HR，您好，我是"+ candidateName+"，已在示例求职平台APP上向贵公司投递了简历，麻烦您及时查看，期待您的回复，谢谢！【示例求职平台】";
        FormUtils.sendSms(getContext(),phoneNumbers,hrMsg);
    }

    /**
     * Decides whether a tap on the all-check area selects or clears everything.
     */
    public boolean allSelected = false;

    /**
     * Becomes true once a page signals the end of the results. setBatchMode reads it so that
     * leaving batch mode does not turn load-more back on for a list that is already complete.
     */
    public boolean loadFinished = false;

    /**
     * Holds the same objects whose selector flag is true, and its size drives the counter text.
     */
    public List<ResumeSearchModle> selectedResumes = new ArrayList<>();

    /**
     * 初始化
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_adapter_empty, null);

        // Assumes the fragment is hosted by HrResumeStoreActivity.
        hrActivity = (HrResumeStoreActivity) getContext();
        //沉浸式状态栏时为顶部留出状态栏高度
        if (translucent) {
            ViewUtil.INSTANCE.setTopPadding(main_content, ViewUtil.INSTANCE.getStatusBarHeight(getContext()));
        }
        //设置下拉刷新组件的刷新动画颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.progerss_color1, R.color.progerss_color2, R.color.progerss_color3);

        //设置下拉刷新的回调事件
        mSwipeRefreshLayout.setOnRefreshListener(this);

        //LinearLayoutManager 继承自 RecyclerView.LayoutManager
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //RecyclerView设置 LayoutManager 布局管理
        mRecyclerView.setLayoutManager(layoutManager);

        //实例化Adapter
        adapter = new ResumeStoreAdapter(getContext());

        // Must be set on the adapter before setAdapter so the paging footer uses this view.
        loadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(loadMoreView);

        //为 RecyclerView 实例化的Adapter进行绑顶
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    /**
     * 批量投递、全选、投递按钮的点击处理
     */
    @OnClick({R.id.tv_batch, R.id.all_check_layout, R.id.tv_sel_all})
    public void jobAction(View view) {
        // tv_batch toggles batch mode, tv_sel_all submits the checked items, and the all-check
        // area toggles between selecting all and clearing all.
        switch (view.getId()) {
            case R.id.tv_batch:
                if (!isBatchMode()) {
                    setBatchMode(true);
                } else {
                    // 取消了
                    setBatchMode(false);
                }
                break;
            case R.id.tv_sel_all:
                // 全部投递
                if (selectedResumes.size() == 0) {
                    ToastUtil.INSTANCE.show("请选择职位!");
                } else {
                    submitSelected();
                }
                break;
            case R.id.all_check_layout:
                // The icon's selected state is set before the list changes, so it always matches
                // the allSelected value that the call below leaves behind.
                if (allSelected) {
                    all_check.setSelected(false);
                    deselectAll();
                } else {
                    all_check.setSelected(true);
                    selectAll();
                }
                break;
        }
    }

    /**
     * Re-enables the swipe layout first, because opening the filter panel disables it, then shows
     * the spinner and loads page zero. onFinish of the request hides the spinner again.
     */
    public final void startRefresh() {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(true);
        pageIndex = FIRST_PAGE;
        loadResumes();
    }

    /**
     * SCROLL with ENTER_ALWAYS lets the toolbar scroll away and come back on any downward drag.
     * Leaving out SCROLL, as in the else branch, keeps the bar from scrolling, which is what batch
     * mode uses.
     */
    public final void setAppBarCollapsible(boolean collapsible) {

        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) mAppBarLayout.getLayoutParams();

        if (collapsible) {
            params.setScrollFlags(
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            );
            mAppBarLayout.getLayoutParams();
        } else {
            // 不可收缩，禁止滑动
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            mAppBarLayout.getLayoutParams();
        }
    }

    /**
     * Batch mode has no flag of its own: it is read from the bottom selection bar, which
     * setBatchMode shows and hides.
     */
    public boolean isBatchMode() {
        return ll_sel.getVisibility() == View.VISIBLE;
    }

    public boolean isFilterVisible() {
        return sel_view.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns the filter UI to its closed state: tabs reset, panel hidden, no tab marked, and
     * pull-to-refresh allowed again.
     */
    public void hideFilterView() {
        jobTabView.resetTabs();
        mSwipeRefreshLayout.setEnabled(true);
        ViewUtil.INSTANCE.hide(sel_view);
        selectedTab = -1;
    }

    /**
     * Checks loaded items in list order until the cap is reached; items already checked are
     * skipped, so nothing is added twice. For example, with 80 items loaded and none checked, the
     * first 50 are checked and the counter reads "50/50". With 30 loaded and 5 checked, 25 more
     * are added and it reads "30/50".
     */
    public final void selectAll() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!adapter.getData().get(i).isSelector() && selectedResumes.size() < maxSelectCount) {
                adapter.getData().get(i).setSelector(true);
                selectedResumes.add(adapter.getData().get(i));
            }
        }
        allSelected = true;
        TextViewUtil.setText(tv_num, selectedResumes.size() + "/" + maxSelectCount);
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears the flag on every loaded item and empties selectedResumes, then refreshes both the
     * counter and the list.
     */
    public final void deselectAll() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setSelector(false);
        }
        selectedResumes.clear();
        allSelected = false; // 全取消时，allSelected 必须设置为 false
        TextViewUtil.setText(tv_num, selectedResumes.size() + "/" + maxSelectCount);
        adapter.notifyDataSetChanged();
    }


    /**
     * Entering batch mode freezes the app bar, closes and locks the filter tabs, cancels pending
     * searches, and turns off pull-to-refresh and load-more, so the list stays fixed while items
     * are checked. Leaving reverses these steps and clears every selection. Load-more is touched
     * only while loadFinished is false, so an ended list keeps its end state.
     */
    public void setBatchMode(boolean batchMode) {

        if (batchMode) {
            setAppBarCollapsible(false);
            //重置Tab栏并隐藏筛选布局
            jobTabView.resetTabs();
            jobTabView.setClicEnable(false);
            ViewUtil.INSTANCE.hide(sel_view);
            selectedTab = -1;
            //取消网络请求

            RequestManager.getInstance().cancelTag(REQ_TAG);

            mSwipeRefreshLayout.setEnabled(false);

            if (!loadFinished) {
                adapter.setEnableLoadMore(false);
            }

            // 显示底部工具条
            ViewUtil.INSTANCE.show(ll_sel);
            // 开启多选模式
            TextViewUtil.setText(tv_batch, "取消投递");
            adapter.setCheckable(true);
            adapter.notifyDataSetChanged();

        } else {
            setAppBarCollapsible(true);
            jobTabView.setClicEnable(true);
            mSwipeRefreshLayout.setEnabled(true);
            if (!loadFinished) {
                adapter.setEnableLoadMore(true);
            }

            ViewUtil.INSTANCE.hide(ll_sel);
            TextViewUtil.setText(tv_batch, "批量投递");
            adapter.setCheckable(false);

            deselectAll();
            all_check.setSelected(false);
            TextViewUtil.setText(tv_num, "0" + "/" + maxSelectCount);
        }
    }

    /**
     * Called from the adapter's check click. Unchecking always succeeds. Checking is refused with
     * a toast once the cap is reached, and that refusal returns before any view is updated.
     */
    public final void toggleSelection(int position) {

        if (adapter.getData().get(position).isSelector()) {
            adapter.getData().get(position).setSelector(false);
            selectedResumes.remove(adapter.getData().get(position));

        } else {
            if (selectedResumes.size() >= maxSelectCount) {
                ToastUtil.INSTANCE.show("最多可选" + maxSelectCount + "个职位");
                return;
            }
            adapter.getData().get(position).setSelector(true);
            selectedResumes.add(adapter.getData().get(position));
        }
        //判断是不是全选了，如果全选了就把全选按钮改成全部取消
        if (selectedResumes.size() == maxSelectCount || selectedResumes.size() == adapter.getData().size()) {
            all_check.setSelected(true);
            allSelected = true;
        } else {
            all_check.setSelected(false);
            allSelected = false;
        }
        adapter.notifyDataSetChanged();
        TextViewUtil.setText(tv_num, selectedResumes.size() + "/" + maxSelectCount);

    }

    // --- 数据请求逻辑 ----

    public final void loadResumes() {
        // Sends the current filters and pageIndex under REQ_TAG. The callbacks decide whether to
        // replace or append data and whether paging continues.
        ApiRequests.searchResumesAdvanced(REQ_TAG, "", jobFilter, regionFilter, categoryId, industryId, experienceId, educationId, salaryId, pageIndex, new JsonResponseCallback<ResumeSearchRecevie>() {

            @Override
            public void onStart() {
                super.onStart();
                // A first-page request reopens paging, so a refresh after the list ended can load
                // further pages again.
                if (pageIndex == FIRST_PAGE) {
                    adapter.setEnableLoadMore(true);//恢复可加载更多
                    loadFinished = false;
                }
            }

            @Override
            public void onFailure(Exception e1) {
                super.onFailure(e1);
                // Puts the footer into its failed state instead of ending paging, so the same page
                // can be asked for again.
                adapter.loadMoreFail();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Any exception from hiding the spinner is swallowed so the rest of onFinish is
                // not cut short.
                try {
                    mSwipeRefreshLayout.setRefreshing(false);
                } catch (Exception e) {
                }
            }

            @Override
            public void onServerError(int errorCode, String message) {
                super.onServerError(errorCode, message);
                // A 400 on the first page is shown as an empty result: the list is cleared and the
                // server message appears in the no-data panel. Any other server error, or a 400 on
                // a later page, ends paging.
                if (errorCode == 400 && pageIndex == FIRST_PAGE) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    ViewUtil.INSTANCE.show(rl_nodata);
                    TextViewUtil.setText(tv_nodata, message);
                } else {
                    //显示已加载全部
                    adapter.loadMoreEnd();             // 明确结束分页加载
                    loadFinished = true;
                }

            }

            @Override
            public void onSuccess(ResumeSearchRecevie response) {
                super.onSuccess(response);
                // Drops the response when the fragment is no longer attached to an activity.
                if (getActivity() == null) {
                    return;
                }
                adapter.setFilter(regionFilter);
                List<ResumeSearchModle> resumes = response.getData();

                // The first page scrolls to the top and replaces the list; later pages are
                // appended.
                if (pageIndex == FIRST_PAGE) {
                    layoutManager.scrollToPositionWithOffset(FIRST_PAGE, 0);
                    layoutManager.setStackFromEnd(false);
                    adapter.replaceData(resumes);
                } else {
                    adapter.addData(resumes);
                }
                // 是否可以继续加载更多
                if (resumes != null && resumes.size() >= 10 && adapter.getData().size() < 1000) {
                    adapter.loadMoreComplete();        // 还有更多
                } else {
                    adapter.loadMoreEnd();             // 明确结束分页加载
                    loadFinished = true;
                }
                //隐藏无数据视图
                ViewUtil.INSTANCE.hide(rl_nodata);
                // Advanced only here, after the data has been applied.
                pageIndex++;
            }
        });
    }

    // ---- 投递实现 ----

    public final void submitResumes(String resumeIds) {
        // The submit button stays disabled until the request finishes, which blocks duplicate
        // submissions.
        tv_sel_all.setClickable(false);
        ApiRequests.applyJob(REQUEST_KEY, resumeIds, new JsonResponseCallback<InterViewModle>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgressDialog();
                tv_sel_all.setClickable(true);
            }

            @Override
            public void onServerError(int errorCode, String errorMsg) {
                super.onServerError(errorCode, errorMsg);
                // A server error also leaves batch mode, which clears the current selection.
                setBatchMode(false);
                tv_sel_all.setClickable(true);
            }

            @Override
            public void onSuccess(InterViewModle response) {
                if (getActivity() == null) {
                    return;
                }
                ToastUtil.INSTANCE.show("投递成功");
                // Leaving batch mode clears the selection, and startRefresh then reloads from page
                // zero. The SMS dialog appears only when the response carries both phone numbers
                // and names.
                setBatchMode(false);
                startRefresh();
                phoneNumbers = response.getData().getTels();
                candidateName = response.getData().getNames();
                if (!TextUtils.isEmpty(phoneNumbers) && !TextUtils.isEmpty(candidateName)) {
                    showSuccessDialog();
                }
            }
        });
    }

    // 投递按钮：获取所有选中 Item 的 id，转为字符串后提交
    public final void submitSelected() {
        // Collects ids from the adapter items' selector flags, not from selectedResumes.
        // List.toString formats them with brackets and ", " separators, e.g. ids 12 and 34 become
        // "[12, 34]".
        List<String> ids = new ArrayList<>();
        for (ResumeSearchModle item : adapter.getData()) {
            if (item.isSelector()) {
                ids.add(String.valueOf(item.getId()));
            }
        }
        // Only stored roles 0 or 2 may submit; 0 is also the value used when no role is stored.
        // Any other role gets a toast and nothing is sent.
        int role = PreferenceStore.getInstance().getInt2("user_role", 0);
        if (role == 2 || role == 0) {
            if (!ids.isEmpty()) {
                submitResumes(ids.toString());
            }
        } else {
            ToastUtil.INSTANCE.show("个人会员才投递简历");
        }

    }

    public final void showSuccessDialog() {
        // A modal dialog that cannot be dismissed by tapping outside or pressing back. Confirm
        // sends the SMS with the values stored from the last response, and cancel only closes it.
        ConfirmDialog confirm = new ConfirmDialog(getActivity());
        confirm.setCanceledOnTouchOutside(false);
        confirm.setCancelable(false);
        confirm.setMessageGravity(Gravity.CENTER);
        confirm.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        confirm.setConfirmTextColor(getResources().getColor(R.color.main_color));
        confirm.setMessageColor(getResources().getColor(R.color.main_color));
        confirm.setMessage("您的简历已投递成功，是否短信通知对方？").setTitleText("温馨提示!").setCancelText("取消").setConfirmText("短息通知");
        confirm.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View v, CustomDialog customDialog) {
                //HR发送短信
                sendSmsToHr();

            }

            @Override
            public void onCancel(View v, CustomDialog customDialog) {
            }
        }).show();
    }

    /**
     * Starts regionFilter as an empty string, labels the first tab and hides the tab bar.
     */
    @Override
    public void initParams(Bundle params) {
        regionFilter = "";
        jobTabView.setTab1Text("意向地区");
        jobTabView.hideTabBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_resume_store;
    }


    /**
     * 初始化事件
     */
    @Override
    public void initListener() {
        // Wires the tabs, the filter panel and the adapter callbacks. The method ends by calling
        // startRefresh, so the first load happens only after every listener is in place.
        super.initListener();

        // A listener, even an empty one, makes the no-data panel clickable, so taps on it are
        // consumed there instead of reaching the views beneath it.
        rl_nodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //设置筛选Tab的点击监听
        jobTabView.setOnFilterViewClickListener(new JobTabView.FilterViewClickListener() {
            @Override
            public void onTab1Click() {
                // 多选模式时禁止点击
                if (isBatchMode()) {
                    return;
                }
                if (selectedTab == 1) {
                    // 取消选中
                    selectedTab = -1;
                    mSwipeRefreshLayout.setEnabled(true);
                    ViewUtil.INSTANCE.hide(sel_view);
                } else {
                    // 选中地区
                    selectedTab = 1;
                    mSwipeRefreshLayout.setEnabled(false);
                    sel_view.showPage(0);
                    ViewUtil.INSTANCE.show(sel_view);
                }
            }

            @Override
            public void onTab2Click() {
                // 多选模式时禁止点击
                if (isBatchMode()) {
                    return;
                }
                if (selectedTab == 2) {
                    // 取消选中
                    selectedTab = -1;
                    mSwipeRefreshLayout.setEnabled(true);
                    ViewUtil.INSTANCE.hide(sel_view);
                } else {
                    selectedTab = 2;
                    mSwipeRefreshLayout.setEnabled(false);
                    sel_view.showPage(1);
                    ViewUtil.INSTANCE.show(sel_view);
                }
            }

            @Override
            public void onTab3Click() {
                // 多选模式时禁止点击
                if (isBatchMode()) {
                    return;
                }
                if (selectedTab == 3) {
                    // 取消选中
                    selectedTab = -1;
                    mSwipeRefreshLayout.setEnabled(true);
                    ViewUtil.INSTANCE.hide(sel_view);
                } else {
                    // 选中职位
                    selectedTab = 3;
                    mSwipeRefreshLayout.setEnabled(false);
                    sel_view.showPage(2);
                    ViewUtil.INSTANCE.show(sel_view);
                }
            }

            @Override
            public void onTab4Click() {
            }
        });

        //设置筛选点击回调
        sel_view.setOnFilterActionListener(new ResumeSelContentView.FilterActionListener() {

            @Override
            public void onJobTypeSelected(String jobType, String jobTypeNum) {
                // 处理职位结果
                jobFilter = jobTypeNum;
                jobTabView.setTab3Text(jobType);
                ViewUtil.INSTANCE.hide(sel_view);
                selectedTab = -1;
                startRefresh();
            }

            @Override
            public void onCitySelected(String address) {
                regionFilter = address;
                jobTabView.setTab1Text(regionFilter);
                ViewUtil.INSTANCE.hide(sel_view);
                selectedTab = -1;
                startRefresh();
            }

            @Override
            public void onOthSelected(JobFilterOth category, JobFilterOth industry, JobFilterOth salary, JobFilterOth experience, JobFilterOth education) {
                //将各个筛选变量的参数进行赋值传值
                categoryId = category.getId();
                industryId = industry.getId();
                salaryId = salary.getId();
                experienceId = experience.getId();
                educationId = education.getId();

                ViewUtil.INSTANCE.hide(sel_view);
                selectedTab = -1;
                startRefresh();
            }
        });

        // 点击条目进入简历详情
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                if (position > quickAdapter.getData().size()) {
                    return;
                }
                // Opens the detail screen, passing the item's id under "extra_resume_id".
                List data = quickAdapter.getData();
                Intent intent = new Intent(getContext(), HrRusemDeatialActivity.class);
                intent.putExtra("extra_resume_id", ((ResumeSearchModle) data.get(position)).getId());
                startActivity(intent);
            }
        });

        adapter.setOnCheckClickListener(new ResumeStoreAdapter.OnCheckClickListener() {
            @Override
            public void onCheckClick(int position) {
                toggleSelection(position);
            }
        });

        // Paging is bound to mRecyclerView, and requests made during batch mode are ignored so the
        // list does not grow while items are checked.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // 多选模式时禁止加载更多
                if (isBatchMode()) {
                    return;
                }
                loadResumes();
            }
        }, mRecyclerView);


        // 进入页面自动加载
        startRefresh();
    }


    @Override
    public void onDestroy() {
        // Fragment 销毁时，取消该页所有请求（Tag 必须在发起请求时传入）
        RequestManager.getInstance().cancelTag(REQ_TAG);
        // Cancels both the search and the submit requests, and resets the selector panel's state
        // if it was bound.
        RequestManager.getInstance().cancelTag(REQUEST_KEY);
        if (sel_view != null) {
            sel_view.refreshSelectors();
        }
        super.onDestroy();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // The swipe layout already shows its spinner, so only the page reset and the load are
        // needed here.
        pageIndex = FIRST_PAGE;
        loadResumes();
    }
}
