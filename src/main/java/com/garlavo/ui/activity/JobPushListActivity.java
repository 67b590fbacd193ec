/*
 * Pages through a list tied to a push id taken from the intent, shown in an XListView with a
 * load-more footer. Pull-to-refresh sets page to FIRST_PAGE and load-more increments it; both then
 * call requestHunterList, whose callback replaces or appends rows by page and turns load-more on
 * or off. initListener2 ends by starting a refresh. Back from the title bar or the system goes
 * through onBackPressed, which may open MainActivity first.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.garlavo.ui.adapter.HeadhunterAdapter;
import com.garlavo.ui.modle.HunterModle;
import com.garlavo.ui.modle.receive.HunterListReceive;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.ActivityStack;
import app.util.PreferenceStore;
import util.ViewUtil;

public class JobPushListActivity extends BaseActivity {
    public static final String JOB_PUSH_ID_EXTRA = "job_push_id";
    @BindView(R.id.list_view)
    XListView listView;
    public String jobPushId;
    public HeadhunterAdapter adapter;
    /**
     * Pages are zero-based; page 0 replaces the adapter's rows and later pages append to them.
     */
    public static final int FIRST_PAGE = 0;
    public int page = FIRST_PAGE;
    public RDZTitleBar titleBar;
    public MyLoadMoreView loadMoreView;

    @Override
    public void onBackPressed() {
        if (PreferenceStore.getInstance().getInt2("user_role", 0) == 2) {
            // Unlike the invitation screen, no push flag is checked: for role 2 this screen always
            // opens MainActivity when it is not in the stack.
            if (!ActivityStack.getInstance().hasActivity(MainActivity.class)) {
                openActivity(MainActivity.class);
            }
        }
        super.onBackPressed();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        titleBar = findViewById(R.id.title_bar);
        jobPushId = getIntent().getStringExtra(JOB_PUSH_ID_EXTRA);
        adapter = new HeadhunterAdapter(this);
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
        titleBar.setTitle("职位列表");
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {

            @Override
            public void onRetry() {
                // Retry requests the current page number again.
                requestHunterList();
            }
        });
        listView.setXListViewListener(new XListView.XListViewListener() {

            @Override
            public void onRefresh() {
                page = FIRST_PAGE;
                requestHunterList();
            }

            @Override
            public void onLoadMore() {
                // page is increased before the request, so its callbacks see the new value and
                // append.
                page++;
                requestHunterList();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (id >= 0) {
                    // Footer rows report id -1 and are skipped; the id doubles as the index into
                    // the adapter's list.
                    int pos = Integer.valueOf(id + "");
                    HunterModle job = adapter.getHunters().get(pos);
                    String jobId = job.getId();
                    Intent intent = new Intent(JobPushListActivity.this,
                            JobDetailActivity.class);
                    intent.putExtra("job_ids", jobId);
                    startActivity(intent);
                }
            }
        });
        listView.startRefresh();

    }


    public final void requestHunterList() {
        ApiRequests.getPushListHunter("sdad", jobPushId, page, new JsonResponseCallback<HunterListReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onSuccess(HunterListReceive data) {
                super.onSuccess(data);
                List<HunterModle> headhunters = data.getData();
                // A full page (at least PAGE_SIZE items) means more may follow; a shorter or null
                // page disables load-more and shows the no-more footer.
                if (headhunters != null && headhunters.size() >= Constant.PAGE_SIZE) {
                    listView.setPullLoadEnable(true);
                } else {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                }
                if (page == FIRST_PAGE) {
                    adapter.setHunters(headhunters);
                } else {
                    adapter.addHunters(headhunters);
                }
                // Caps the list: once the total reaches LOADMORE_TOTAL, loading stops even if the
                // last page was full.
                if (adapter.getHunters().size() >= Constant.LOADMORE_TOTAL) {
                    loadMoreView.showNoMore("");
                    listView.setPullLoadEnable(false);
                }

            }

            @Override
            public void onServerError(int errCode, String errDesc) {
                super.onServerError(errCode, errDesc);
                // A 400 on a later page is treated as the end of the list; on the first page
                // nothing beyond super happens.
                if (errCode == 400) {
                    if (page != FIRST_PAGE) {
                        listView.setPullLoadEnable(false);
                        loadMoreView.showNoMore("");
                    }
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both are stopped because either a refresh or a load-more may have started this
                // request.
                listView.stopRefresh();
                listView.stopLoadMore();

            }

            @Override
            public void onStart() {
                super.onStart();
                // The footer is hidden while the first page loads, and shows a loading state for
                // later pages.
                if (page == FIRST_PAGE)
                    ViewUtil.INSTANCE.hide(loadMoreView);
                else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }


            }
        });
    }


}
