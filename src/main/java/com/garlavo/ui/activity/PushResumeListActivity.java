/*
 * Shows the resumes tied to a push id taken from the launching intent, one page at a time, in a
 * pull-to-refresh list with a footer that shows loading, failure or end-of-list state. initData
 * builds the adapter and footer, and initListener2 wires the title bar, footer retry, refresh and
 * load-more, then starts a refresh. Every load goes through loadResumes, which reads the shared
 * page counter. A successful response advances the counter, and a refresh resets it to zero so the
 * next response replaces the list instead of appending to it.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.garlavo.ui.adapter.HrMainHostAdapter;
import com.garlavo.ui.modle.HrResumeModle;
import com.garlavo.ui.modle.receive.HrResumeRecevie;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;
import app.util.ActivityStack;
import app.util.PreferenceStore;
import util.ViewUtil;

public class PushResumeListActivity extends BaseActivity {
    /**
     * When page equals this value, loading hides the footer and a successful response replaces the
     * adapter's list rather than appending to it.
     */
    public static final int PAGE_FIRST = 0;
    public static final String RESUME_PUSH_ID_EXTRA = "resume_push_id";

    @BindView(R.id.list_view)
    XListView listView;

    public HrMainHostAdapter adapter;
    /**
     * Advanced only in onSuccess, so after a failure or a 400 the footer retry or the next
     * load-more asks for the same page again.
     */
    public int page = PAGE_FIRST;
    public MyLoadMoreView loadMoreView;
    public String resumePushId;

    /**
     * Requests the current page with resumePushId. onFinish stops both the refresh and load-more
     * indicators whichever one started the load.
     */
    public final void loadResumes() {
        ApiRequests.getPushListResume("sdad", resumePushId, page, new JsonResponseCallback<HrResumeRecevie>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onStart() {
                super.onStart();
                // A first-page load has the pull-to-refresh header as its progress indicator, so
                // only later pages show the footer spinner.
                if (page == PAGE_FIRST) {
                    ViewUtil.INSTANCE.hide(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }

            }

            @Override
            public void onServerError(int status, String description) {
                super.onServerError(status, description);
                // A 400 on a later page is taken as the end of the data. On the first page nothing
                // is changed here beyond the base handling.
                if (status == 400) {
                    if (page != PAGE_FIRST) {
                        listView.setPullLoadEnable(false);
                        loadMoreView.showNoMore("");
                    }
                }
            }

            @Override
            public void onSuccess(HrResumeRecevie hrResumeRecevie) {
                super.onSuccess(hrResumeRecevie);
                List<HrResumeModle> resumes = hrResumeRecevie.getData();

                // 此页数据不足10条，标记为没有更多数据
                if (resumes == null || resumes.size() < Constant.PAGE_SIZE) {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    // A full page re-enables load-more, for example after a refresh that follows
                    // an earlier end-of-list state.
                    listView.setPullLoadEnable(true);
                }

                // 首页数据会覆盖之前的数据
                if (page == PAGE_FIRST) {
                    adapter.setResumes(resumes);
                } else {
                    adapter.appendResumes(resumes);
                }


                // 最多加载1000条
                if (adapter.getResumes().size() >= Constant.LOADMORE_TOTAL) {
                    loadMoreView.showNoMore("");
                    listView.setPullLoadEnable(false);
                }

                // Worked example: a refresh sets page to 0, the success handler stores page 0 and
                // raises the counter to 1, so the next load-more asks for page 1.
                page++;
            }
        });
    }


    @Override
    public void onBackPressed() {
        // For a user whose stored role is 1, HrMainActivity is opened first when it is not already
        // on the activity stack, so going back has somewhere to land.
        if (PreferenceStore.getInstance().getInt2("user_role", 0) == 1 && !ActivityStack.getInstance().hasActivity(HrMainActivity.class)) {
            openActivity(HrMainActivity.class);
        }
        super.onBackPressed();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        titleBar = (RDZTitleBar) findViewById(R.id.title_bar);
        // This is null when the extra is absent, and it is passed to the request unchanged.
        resumePushId = getIntent().getStringExtra(RESUME_PUSH_ID_EXTRA);

        adapter = new HrMainHostAdapter(this);

        loadMoreView = new MyLoadMoreView(this);
        listView.addFooterView(loadMoreView);
        listView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_headhunter;
    }

    @Override
    public void initListener2() {
        super.initListener2();
        titleBar.setOnBackPressListener(new RDZTitleBar.BackPressListener() {
            @Override
            public void onBackPress() {
                onBackPressed();
            }
        });
        titleBar.setTitle("推荐简历");

        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                loadResumes();
            }
        });
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onLoadMore() {
                loadResumes();
            }

            @Override
            public void onRefresh() {
                // Resetting before the load makes the response replace the list and hides the
                // footer while loading.
                page = 0;
                loadResumes();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // Footer rows report a negative id, so taps on the load-more footer are skipped.
                // For other rows the item id is used directly as the index into the adapter's
                // resume list.
                if (id >= 0) {
                    int index = Integer.valueOf("" + id);
                    Intent intent = new Intent(PushResumeListActivity.this, HrRusemDeatialActivity.class);
                    HrResumeModle mCompany = (HrResumeModle) adapter.getResumes().get(index);
                    intent.putExtra("extra_resume_id", mCompany.getId());
                    startActivity(intent);
                }
            }
        });

        // Triggers the first load once all listeners are in place.
        listView.startRefresh();

    }

}
