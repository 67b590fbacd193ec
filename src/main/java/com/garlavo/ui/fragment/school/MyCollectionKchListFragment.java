/*
 * Shows the user's favourited courses as a list that loads page by page from
 * ApiRequests.getCourseFavList. initView sets up the recycler and adapter. initListener then wires
 * pull-to-refresh, the adapter's load-more trigger and the error-panel tap to loadPage, and starts
 * the first load. The page field is shared by all of them: a trigger either resets it to
 * START_PAGE for a fresh list or leaves it alone to fetch the next page, and a successful current
 * response advances it. An EventBus subscriber removes a course from the list when a
 * cancel-favourite event arrives.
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
import com.garlavo.ui.adapter.OnlineKchListAdapter;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.OnLineKchModle;
import com.garlavo.ui.modle.receive.OnLineKchReceive;
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import api.ApiRequests;
import api.JsonResponseCallback;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import event.EventMessage;
import com.garlavo.ui.event.EventCode;
import event.RemoveEvent;

import com.garlavo.ui.widget.loadmore.CustomLoadMoreView;

import org.greenrobot.eventbus.ThreadMode;

import util.TextViewUtil;
import util.ViewUtil;

/**
 * 我收藏的课程
 */
public class MyCollectionKchListFragment extends BaseFragment {
    @BindView(R.id.xrv_android)
    XRecyclerView xRecyclerView;
    public CustomLoadMoreView loadMoreView;
    public OnlineKchListAdapter adapter;
    /**
     * Index of the next page to request. It is reset to START_PAGE to reload from the top, and it
     * is incremented only after a successful response that is still current.
     */
    public int page = START_PAGE;
    public static final int START_PAGE = 0;

    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.view_loading)
    View view_loading;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ((RDZTitleBar) contentView.findViewById(R.id.title_bar)).setTitle("我收藏的课程");
        // The recycler's own load-more is switched off, so pages are requested only through the
        // adapter's load-more listener set in initListener.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setItemAnimator(null);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OnlineKchListAdapter(getContext());
        adapter.setCollIndexEnabled(true);
        loadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_school_record;
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadPage();
            }
        }, xRecyclerView);

        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.INSTANCE.show(view_loading);
                ViewUtil.INSTANCE.hide(rl_error);
                page = START_PAGE;
                loadPage();
            }
        });
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = START_PAGE;
                loadPage();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // The first load starts from START_PAGE, after every listener above is in place.
        page = START_PAGE;
        loadPage();
    }

    public final void loadPage() {
        // Captures the page this request asks for, so onSuccess can drop a response that was
        // overtaken by a refresh. For example, a reply for page 2 that arrives after
        // pull-to-refresh has reset page to 0 fails 2 != 0, and nothing is appended.
        final int requestPage = page;
        ApiRequests.getCourseFavList(page, new JsonResponseCallback<OnLineKchReceive>() {
            @Override
            public void onSuccess(OnLineKchReceive result) {
                super.onSuccess(result);
                if (requestPage != page) {
                    return;
                }

                List<OnLineKchModle> data = result.getData();
                // The first page replaces the whole list and ends the pull-to-refresh animation;
                // later pages are appended.
                if (page == START_PAGE) {
                    xRecyclerView.refreshComplete();
                    adapter.replaceData(data);
                } else {
                    adapter.addData(data);
                }
                // Paging ends when a page is null, holds fewer than 10 items, or the list has
                // reached 1000 items. For example, 25 favourites arrive as 10, 10 and 5, and the
                // third page ends paging.
                if (data == null || data.size() < 10 || adapter.getData().size() >= 1000) {
                    adapter.loadMoreEnd();
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.loadMoreComplete();
                }

                ViewUtil.INSTANCE.hide(rl_error);
                // Advanced last, so the next loadPage call asks for the following page.
                page++;
            }

            @Override
            public void onServerError(int code, String error) {
                super.onServerError(code, error);
                if (page == START_PAGE)
                    xRecyclerView.refreshComplete();
                // A 400 on the first page shows the error panel with a no-information text. Any
                // other server error, or any error on a later page, only stops load-more.
                if (code == 400 && page == START_PAGE) {
                    ViewUtil.INSTANCE.show(rl_error);
                    TextViewUtil.setText(tv_error, "暂无信息!");
                } else {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // A network failure on a later page marks load-more as failed so the user can
                // retry. On the first page, the loading view is replaced by the error panel, and
                // tapping that panel reloads from START_PAGE.
                if (page != START_PAGE)
                    adapter.loadMoreFail();

                if (page == START_PAGE) {
                    xRecyclerView.refreshComplete();
                    ViewUtil.INSTANCE.hide(view_loading);
                    ViewUtil.INSTANCE.show(rl_error);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                ViewUtil.INSTANCE.hide(view_loading);
            }

            @Override
            public void onStart() {
                super.onStart();
                // Each fresh load turns load-more back on, since an earlier loadMoreEnd may have
                // switched it off.
                if (page == START_PAGE)
                    adapter.setEnableLoadMore(true);
            }
        });
    }

    /**
     * 收到移除事件时,从列表中删除对应的课程;
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveEvent(EventMessage eventMessage) {
        if (eventMessage.getCode() == EventCode.COLL_KCH_CANCEL) {
            RemoveEvent removeEvent = (RemoveEvent) eventMessage.getData();
            if (removeEvent == null)
                return;
            if (adapter != null && adapter.getData().size() > 0) {
                // The event's position is used directly as an index into the adapter's data list,
                // and the whole list is redrawn afterwards.
                adapter.getData().remove(removeEvent.getPosition());
                adapter.notifyDataSetChanged();
            }
        }
    }

}
