/*
 * Shows a company's rating entries as a paged list and lets the user open the rating screen. It
 * uses the same paging as the question list: page is reset on refresh, loadScores fetches it, and
 * page advances only on success. It also stops paging at LOADMORE_TOTAL rows and cancels by tag in
 * onDestroy. Unlike that screen, any result with request code 19226 refreshes the list, whether or
 * not data is null. A 400 shows the empty message only when it answers the first page.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.garlavo.ui.adapter.ScoreDetailAdapter;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ScoreDetailModle;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.util.List;

import com.sd.lib.http.RequestManager;

import util.TextViewUtil;
import util.ViewUtil;

import api.ApiRequests;
import api.JsonResponseCallback;

//企业评论评分的详情
public class CompanyScoreDetailActivity extends BaseActivity {
    /**
     * One tag for every score request, so onDestroy can cancel them together.
     */
    public static final String REQ_COMPANY_SCORE_LIST_TAG = "req_company_score_list_tag";
    public static final String COMPANY_ID_KEY = "company_id";
  @BindView(R.id.tv_commend)
     TextView tv_commend;
    @BindView(R.id.xlistview)
    XListView xlistview;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
 public ScoreDetailAdapter adapter;
    public String companyId;//企业的id
    public static final int PAGE_START = 0;
    /**
     * Index of the next page to request; it is reset on refresh and incremented only after a
     * successful load.
     */
    public int page = PAGE_START;//加载页面索引
    public MyLoadMoreView loadMoreView;

    @Override
    public int getLayoutId() {
        return R.layout.act_score_detail;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes even when the rating screen returns no data. The current refresh and load-more
        // are stopped before a new refresh starts.
        if (requestCode == 19226) {
            //从评分页返回后刷新列表
            xlistview.stopRefresh();
            xlistview.stopLoadMore();
            xlistview.startRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling in-flight requests keeps callbacks from touching views after destroy.
        RequestManager.getInstance().cancelTag(REQ_COMPANY_SCORE_LIST_TAG);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Null if the extra is missing; the value is passed on unchecked both to the request and
        // to the rating screen.
        companyId = getIntent().getStringExtra(COMPANY_ID_KEY);
        loadMoreView = new MyLoadMoreView(this);
        // The footer serves as load progress, failure with retry, and the no-more marker.
        xlistview.addFooterView(loadMoreView);
        adapter = new ScoreDetailAdapter(this);
        xlistview.setAdapter(adapter);
    }


    @Override
    public void initListener2() {
        super.initListener2();
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                // After a failure page has not moved, so the retry fetches the same page.
                loadScores();
            }
        });
        xlistview.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Back to the first page so the next success replaces the rows instead of
                // appending.
                page = PAGE_START;
                loadScores();
            }

            @Override
            public void onLoadMore() {
                loadScores();
            }
        });
        tv_commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompanyScoreDetailActivity.this, CommendScoreActivity.class);
                intent.putExtra("company_commend_score_id", companyId);
                // The request code matches the check in onActivityResult; no result data is needed
                // for the refresh.
                startActivityForResult(intent, 19226);
            }
        });
        // Starts the first load through the refresh listener set above.
        xlistview.startRefresh();
    }

    public final void loadScores() {
        ApiRequests.getCompanyScoreList(REQ_COMPANY_SCORE_LIST_TAG, companyId, page, new JsonResponseCallback<ScoreDetailModle>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // Shows the failure in the footer; its retry listener calls loadScores again for
                // the same page.
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                xlistview.stopRefresh();
                xlistview.stopLoadMore();
            }

            @Override
            public void onStart() {
                super.onStart();
                // A first-page load hides the footer; later pages show it in its loading state.
                if (page == PAGE_START) {
                    ViewUtil.INSTANCE.hide(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
                // Showing the list and hiding the empty message undoes an earlier 400 empty state
                // before each load.
                ViewUtil.INSTANCE.show(xlistview);
                ViewUtil.INSTANCE.hide(tv_no_data);
            }

            @Override
            public void onSuccess(ScoreDetailModle response) {
                super.onSuccess(response);
                // Stops only the indicator for the kind of load that just succeeded; onFinish
                // stops both again.
                if (page == PAGE_START) {
                    xlistview.stopRefresh();
                } else {
                    xlistview.stopLoadMore();
                }
                List<ScoreDetailModle.CompanyScore> scores = response.getData();
                // Fewer rows than a full page means the end. With a page size of 10, a reply of 4
                // disables load-more and shows the no-more footer.
                if (scores == null || scores.size() < Constant.PAGE_SIZE) { //无更多数据
                    xlistview.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    xlistview.setPullLoadEnable(true);
                }
                if (page == PAGE_START) {
                    adapter.setItems(scores);
                } else {
                    adapter.addItems(scores);
                }
                // Caps the list: at LOADMORE_TOTAL rows or more, load-more is turned off even
                // after a full page.
                if (adapter.getItems().size() >= Constant.LOADMORE_TOTAL) {
                    loadMoreView.showNoMore("");
                    xlistview.setPullLoadEnable(false);
                }
                ViewUtil.INSTANCE.hide(tv_no_data);
                // Incremented last, so the first-page checks above still saw the page just loaded.
                page++;
            }

            @Override
            public void onStatusError() {
                super.onStatusError();
                BaseModle base = getData();
                // The empty message is shown only for a 400 on the first page; a 400 on a later
                // page, or any other status error, ends paging and keeps the rows already shown.
                if (base.getStatus() == 400 && page == PAGE_START) {
                    ViewUtil.INSTANCE.hide(xlistview);
                    ViewUtil.INSTANCE.show(tv_no_data);
                    TextViewUtil.setText(tv_no_data, base.getMsg());
                } else {
                    xlistview.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                }
            }
        });
    }
}
