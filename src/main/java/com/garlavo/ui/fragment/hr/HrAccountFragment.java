/*
 * Shows a company account page: a header with the membership level, time and usage counts, above a
 * paged list of consumption records that come from the same endpoint. initView inflates the header
 * and builds the list, and initListener wires scrolling, retry and paging and then makes the first
 * request. The first page's reply fills both the header and the list, while later pages only
 * append records. Scrolling the header upward fades in the title bar and, when the translucent
 * flag is set, switches the status bar style.
 */
package com.garlavo.ui.fragment.hr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.adapter.HrAccountAdapter;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.ConsumeDetailModle;
import com.garlavo.ui.modle.HrAccountModle;
import com.garlavo.ui.modle.receive.HrAccountRecevie;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import statusbar.StatusBarUtils;

import java.util.List;

import util.TextViewUtil;
import util.ViewUtil;

/**
 * 企业信息获取
 */
public class HrAccountFragment extends BaseFragment {

    /**
     * Page counting starts at zero; a reply for this page replaces the records and rebinds the
     * header.
     */
    public static final int FIRST_PAGE = 0;


    public RDZTitleBar titleBar;

    @BindView(R.id.xlistview)
    XListView mListView;
    public MyLoadMoreView loadMoreView;

    public View viewTop;
    public View headerView;//头部
    public TextView tvTip;//头部
    public TextView tvLevel;
    public TextView tvTime;
    public TextView tvJobNum;
    public TextView tvLoadNum;
    public TextView tvInviterNum;
    public TextView tvTotalNum;

    /**
     * Scroll distance in pixels over which the title bar fades in; initView replaces this default
     * with a third of the header's height.
     */
    public int headerHeight = 300;
    /**
     * Remembers which status bar mode scrolling last applied, so each mode is set once per
     * crossing rather than on every scroll callback.
     */
    public boolean headerVisible = true;

    public HrAccountAdapter adapter;
    public int page = FIRST_PAGE;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar = contentView.findViewById(R.id.title_bar);
        titleBar.setTitleStyleBold();


        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_hr_account_header, null);

        tvTime = headerView.findViewById(R.id.tv_time);
        tvTip = headerView.findViewById(R.id.tv_tip);
        tvLevel = headerView.findViewById(R.id.tv_level);
        tvJobNum = headerView.findViewById(R.id.tv_job_num);
        tvLoadNum = headerView.findViewById(R.id.tv_load_num);
        tvInviterNum = headerView.findViewById(R.id.tv_inviter_num);
        tvTotalNum = headerView.findViewById(R.id.tv_total_num);
        viewTop = headerView.findViewById(R.id.view_top);

        // For example, a 600 px header gives 200, so the title bar becomes fully opaque after 200
        // px of scrolling.
        headerHeight = ViewUtil.INSTANCE.getViewHeight(headerView) / 3;


        // With the translucent flag set, the spacer at the top of the header is given the status
        // bar's height.
        if (translucent) {
            ViewUtil.INSTANCE.setHeight(viewTop, ViewUtil.INSTANCE.getStatusBarHeight(getContext()));
        }


        adapter = new HrAccountAdapter(getActivity());
        loadMoreView = new MyLoadMoreView(getContext());
        mListView.addFooterView(loadMoreView);
        mListView.addHeaderView(headerView);
        mListView.setAdapter(adapter);
        // Pull refresh is off; data arrives from the request in initListener and from load more.
        mListView.setPullRefreshEnable(false);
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
        return R.layout.frag_hr_account;
    }

    @Override
    public void initListener() {
        super.initListener();
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {


                // The header's top goes negative as it scrolls up, and alpha is that distance over
                // headerHeight, e.g. top -100 with headerHeight 200 gives 0.5, and top -300 gives
                // 1.5, clamped to 1; at top zero or above nothing is changed.
                int top = headerView.getTop();

                float alpha = Math.abs(top) * 1.0f / (headerHeight * 1.0f);


                if (top < 0) {
                    if (alpha > 1) {
                        alpha = 1;
                    }
                    //更改透明度，随滑动逐渐显示title
                    if (alpha >= 0 && alpha <= 1)
                    {
                        titleBar.setAlpha(alpha);
                    }
                    //title完全显示或隐藏时切换状态栏样式
                    if (translucent && !headerVisible && alpha >= 1) {
                        headerVisible = true;
                        applyStatusBar(true);
                    }
                    if (translucent && headerVisible && alpha < 0.01) {
                        headerVisible = false;
                        applyStatusBar(false);
                    }
                }
            }
        });

        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                requestAccount();
            }
        });
        mListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                page = FIRST_PAGE;
                requestAccount();
            }

            @Override
            public void onLoadMore() {
                requestAccount();
            }
        });

        // With the translucent flag set, the status bar starts in dark mode before the first
        // request.
        if (translucent) {
            applyStatusBar(false);
        }
        requestAccount();
    }


    /**
     * true selects StatusBarUtils light mode for the host activity, false selects dark mode.
     */
    private void applyStatusBar(boolean visible) {
        if (visible)
            StatusBarUtils.setLightMode(getActivity());
        else {
            StatusBarUtils.setDarkMode(getActivity());
        }
    }

    /**
     * Captures the requested page in requestPage and drops a reply whose page no longer matches;
     * page advances only after a reply is applied.
     */
    private void requestAccount() {
        final int requestPage = page;
        ApiRequests.getCorporateAccount(page, new JsonResponseCallback<HrAccountRecevie>() {
            @Override
            public void onSuccess(HrAccountRecevie data) {
                super.onSuccess(data);
                if (requestPage != page) {
                    return;
                }
                List<ConsumeDetailModle> jobModels = data.getData().getReport();
                // Fewer than 10 records, or none, marks the last page; paging also stops once 1000
                // or more records are held.
                if (jobModels == null || jobModels.size() < 10) {
                    mListView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    mListView.setPullLoadEnable(true);
                    ViewUtil.INSTANCE.hide(loadMoreView);
                }
                if (page == FIRST_PAGE) {
                    adapter.setItems(jobModels);
                    // Only the first page's reply binds the header, so later pages leave the
                    // header counts as they are.
                    bindHeader(data.getData());
                } else {
                    adapter.addItems(jobModels);
                }
                if (adapter.getItems().size() >= 1000) {
                    loadMoreView.showNoMore("");
                    mListView.setPullLoadEnable(false);
                }
                page++;
            }

            @Override
            public void onFailure(Exception ex) {
                super.onFailure(ex);
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Whatever the outcome, this closes the progress dialog shown for a first-page
                // load and stops both list indicators.
                dismissProgressDialog();
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }

            @Override
            public void onStart() {
                super.onStart();
                // A first-page load shows a progress dialog and hides the footer, while later
                // pages show the footer in its loading state.
                if (page == FIRST_PAGE) {
                    showProgress("");
                    ViewUtil.INSTANCE.setInvisible(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onServerError(int errorCode, String message) {
                super.onServerError(errorCode, message);
                // Only a 400 reply on a later page ends paging; other server errors leave the list
                // and footer as they are.
                if (errorCode == 400) {
                    if (page != FIRST_PAGE) {
                        mListView.setPullLoadEnable(false);
                        loadMoreView.showNoMore("");
                    }
                }
            }
        });
    }

    /**
     * Fills the header from the account model: the name with a "(天)" suffix, the time, and four
     * counts written as decimal strings.
     */
    private void bindHeader(HrAccountModle modle) {
        TextViewUtil.setText(tvLevel, modle.getName() + "(天)");
        TextViewUtil.setText(tvTime, modle.getTime());

        TextViewUtil.setText(tvJobNum, String.valueOf(modle.getJobs_ordinary()));
        TextViewUtil.setText(tvLoadNum, String.valueOf(modle.getDownload_resume_ordinary()));
        TextViewUtil.setText(tvInviterNum, String.valueOf(modle.getInterview_ordinary()));
        TextViewUtil.setText(tvTotalNum, String.valueOf(modle.getTalent_pool()));
        // The tip is shown only when the name equals this exact string; no branch here hides it
        // again.
        if (modle.getName().equals("未收费会员")) {
            ViewUtil.INSTANCE.show(tvTip);
        }
    }
}
