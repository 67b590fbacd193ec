/*
 * Shows a paged list of the lecturers belonging to one group, identified by the groupId passed to
 * newInstance, using ApiRequests.getOrgLecturerList. loadData reads groupId from the arguments,
 * sets up the list and adapter, and routes pull-to-refresh, the adapter's load-more callback and
 * taps on the error panel into loadData3. Refresh and retry reset page to DEFAULT_PAGE first.
 * loadData3 requests the current page and either replaces or appends rows before advancing page.
 * The loading flag turns the error panel from a retry button into a plain empty-state message once
 * a first-page 400 has been seen.
 */
package com.garlavo.ui.fragment.school;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlavo.R;
import com.garlavo.ui.adapter.SchoolTeacherListAdapter;
import com.garlavo.ui.fragment.BaseEventFragment;
import com.garlavo.ui.modle.TeacherModle;
import com.garlavo.ui.modle.receive.TeacherReceive;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import api.ApiRequests;
import api.JsonResponseCallback;

import java.util.List;

import event.EventMessage;

import com.garlavo.ui.widget.loadmore.CustomLoadMoreView;

import util.TextViewUtil;
import util.ViewUtil;

public class TeacherListFragment extends BaseEventFragment {
    /**
     * Page index of the first request; comparing page with it separates a fresh load from an
     * append.
     */
    public static final int DEFAULT_PAGE = 0;

    @BindView(R.id.xrv_android)
    XRecyclerView xRecyclerView;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.tv_error)
    TextView tv_error;

    @BindView(R.id.view_loading)
    View view_loading;

    /**
     * Group whose lecturers are listed; read from the arguments in loadData and sent with every
     * page request, 0 when the key is absent.
     */
    public int groupId;

    public static TeacherListFragment newInstance(int groupId) {
        TeacherListFragment fragment = new TeacherListFragment();
        Bundle bundle = new Bundle();
        // The key spelling must match the lookup in loadData, or groupId falls back to 0.
        bundle.putInt("gruop_id", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public SchoolTeacherListAdapter adapter;
    public CustomLoadMoreView loadMoreView;
    /**
     * Next page index to request; reset before refresh or retry and incremented only after an
     * accepted success.
     */
    public int page = DEFAULT_PAGE;

    @Override
    public int getLayoutId() {
        return R.layout.frag_school_recommend;
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void handleEvent(EventMessage message) {
    }

    /**
     * Set only when a 400 on the first page shows the no-lecturer message. Nothing in this class
     * sets it back to false, so from then on the error-panel click handler returns at once.
     */
    public boolean loading = false;

    @Override
    public void initViews() {

    }


    @Override
    public void loadData() {
        // Read before the first request, because loadData3 sends groupId with every page.
        groupId = getArguments().getInt("gruop_id", 0);

        // The widget's own load-more is disabled; paging runs through the adapter's listener, so
        // onLoadMore below stays empty.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setItemAnimator(null);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SchoolTeacherListAdapter(getContext());
        loadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
        xRecyclerView.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData3();
            }
        }, xRecyclerView);

        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once the empty-lecturer message is shown, tapping the panel no longer triggers a
                // reload.
                if(loading){
                    return;
                }
                ViewUtil.INSTANCE.show(view_loading);
                ViewUtil.INSTANCE.hide(rl_error);
                page = DEFAULT_PAGE;
                loadData3();
            }
        });

        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefresh() {
                page = DEFAULT_PAGE;
                loadData3();
            }
        });

        page = DEFAULT_PAGE;
        loadData3();
    }

    public final void loadData3() {
        // Records which page this request is for, so a reply that arrives after page has changed
        // can be detected.
        final int requestPage = page;
        ApiRequests.getOrgLecturerList(groupId, page, new JsonResponseCallback<TeacherReceive>() {
            @Override
            public void onSuccess(TeacherReceive response) {
                super.onSuccess(response);
                // Ignores stale replies. For example, a page-3 reply that arrives after a refresh
                // has reset page to 0 has requestPage 3, which differs from 0, so it is dropped.
                if (requestPage != page) {
                    return;
                }

                List<TeacherModle> list = response.getData();
                // The first page replaces the current rows and ends the refresh animation; later
                // pages are added to the end.
                if (page == DEFAULT_PAGE) {
                    xRecyclerView.refreshComplete();
                    adapter.replaceData(list);
                } else {
                    adapter.addData(list);
                }
                // Paging ends on a missing list, a reply of fewer than 10 items, or 1000 or more
                // rows in total. For example, 990 rows plus a full reply of 10 reaches 1000 and
                // ends paging.
                if (list == null || list.size() < 10 || adapter.getData().size() >= 1000) {
                    adapter.loadMoreEnd();
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.loadMoreComplete();
                }
                ViewUtil.INSTANCE.hide(rl_error);
                // Only an accepted success moves to the next page, so errors retry the same index.
                page++;
            }

            @Override
            public void onServerError(int errorCode, String errorMessage) {
                super.onServerError(errorCode, errorMessage);
                if (page == DEFAULT_PAGE) {
                    xRecyclerView.refreshComplete();
                }
                // A 400 on the first page means the group has no lecturers: the message is shown
                // and loading is set so that the panel stops acting as a retry button. Other
                // codes, or codes on later pages, just end the footer.
                if (errorCode == 400 && page == DEFAULT_PAGE) {
                    loading = true;
                    TextViewUtil.setText(tv_error, "暂无讲师信息!");
                    ViewUtil.INSTANCE.show(rl_error);
                } else {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // A failure on a later page shows the footer's failed state for retry. On the
                // first page the error panel appears, and tapping it reloads page 0 unless loading
                // has been set.
                if (page != DEFAULT_PAGE) {
                    adapter.loadMoreFail();
                }

                if (page == DEFAULT_PAGE) {
                    xRecyclerView.refreshComplete();
                    ViewUtil.INSTANCE.hide(view_loading);
                    ViewUtil.INSTANCE.show(rl_error);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // Restarting from the first page turns load-more back on after an earlier
                // loadMoreEnd.
                if (page == DEFAULT_PAGE) {
                    adapter.setEnableLoadMore(true);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the loading view that the error-panel retry showed.
                ViewUtil.INSTANCE.hide(view_loading);
            }
        });
    }

    @Override
    public void onUserInvisible() {
    }

    @Override
    public void onUserVisible() {
    }
}
