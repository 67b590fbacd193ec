/*
 * Shows a paged list of live sessions fetched through ApiRequests.getWatchLiveList. The shared
 * page counter drives everything: it is set to 0 before the first load and on each refresh or
 * error-screen tap, and it goes up by one only after a page is accepted. The adapter's load-more
 * listener calls the same loader for later pages. Each callback uses page 0 to choose between
 * first-page handling (refresh state, error screen) and load-more footer handling. initView must
 * run before initListener, because the listeners and the first load use the adapter it creates.
 */
package com.garlavo.ui.fragment.school;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlavo.R;
import com.garlavo.ui.adapter.LiveListAdapter;
import com.app.ui.dialog.MoreMenuPopup;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.LiveModle;
import com.garlavo.ui.modle.receive.LiveReceive;
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.LogUtils;
import util.TextViewUtil;
import util.ViewUtil;

import java.util.List;

import com.garlavo.ui.widget.loadmore.CustomLoadMoreView;

public class MyLiveListFragment extends BaseFragment {
    @BindView(R.id.xrv_android)
    XRecyclerView xRecyclerView;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.view_loading)
    View view_loading;//加载中
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.top_v)
    View top_v;

    @BindView(R.id.ll_sel)
    LinearLayout ll_sel;//选中直播类型
    @BindView(R.id.tv_sel)
    TextView tv_sel;//选中文字


    private LiveListAdapter adapter;
    private CustomLoadMoreView loadMoreView;

    public static final int PAGE_START = 0;
    /**
     * Index of the next page to request. It only moves forward in onSuccess, so a failed request
     * leaves it unchanged and the next load asks for the same page again.
     */
    private int page = 0;

    /**
     * Read from the arguments in initView. newInstance puts no flag in the arguments, so the
     * selector row stays hidden unless a caller adds EXTRA_SHOW_SELECTOR itself.
     */
    private boolean showSelector = false;
    private MoreMenuPopup selectPopup;
    /**
     * Index of the popup item whose title tv_sel currently shows. It is compared on each pick so
     * that picking the same item again leaves the label alone.
     */
    private int selectedIndex = 0;

    /**
     * Arguments key for a boolean. When it is true, top_v and ll_sel are made visible.
     */
    public static final String EXTRA_SHOW_SELECTOR = "extra_lec_b";

    /**
     * The Bundle starts empty, so getArguments() is non-null and showSelector falls back to false.
     */
    public static MyLiveListFragment newInstance() {
        Bundle args = new Bundle();
        MyLiveListFragment fragment = new MyLiveListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_school_list;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            showSelector = bundle.getBoolean(EXTRA_SHOW_SELECTOR, false);
        }
        if (showSelector) {
            top_v.setVisibility(View.VISIBLE);
            ll_sel.setVisibility(View.VISIBLE);
        }

        LogUtils.d("TAG", "是否显示按钮：" + showSelector);


        RDZTitleBar titleBar = contentView.findViewById(R.id.title_bar);
        titleBar.setTitle("我观看的直播");

        // XRecyclerView's own pull-up paging is turned off. Paging comes from the adapter's
        // load-more listener, which is why the LoadingListener's onLoadMore below is left empty.
        xRecyclerView.setLoadingMoreEnabled(false);//屏蔽上拉加载更多========

        xRecyclerView.setItemAnimator(null);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //initAdapter
        adapter = new LiveListAdapter(getContext());
        loadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }


    @Override
    public void initListener() {
        super.initListener();

        // The adapter calls this when the user scrolls to its load-more footer. The request uses
        // whatever page currently holds, which is 1 or more after the first success.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadLiveList();
            }
        }, xRecyclerView);

        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.INSTANCE.show(view_loading);
                ViewUtil.INSTANCE.hide(rl_error);
                // The error screen is shown only after a first-page failure, so a retry starts
                // over from page 0.
                page = 0;
                loadLiveList();
            }
        });


        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh resets to page 0. onSuccess then replaces the list instead of
                // appending to it.
                page = 0;
                loadLiveList();
            }

            @Override
            public void onLoadMore() {

            }
        });

        ll_sel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new popup is built on every tap. The listener only updates the label and
                // selectedIndex; it does not reload the list.
                selectPopup = new MoreMenuPopup(getActivity());
                selectPopup.setListener(new MoreMenuPopup.OnMenuItemListener() {
                    @Override
                    public void onItemSelected(int index, String title) {
                        LogUtils.d("TAG", "点击了~！" + index + ",title:" + title);
                        if (selectedIndex != index) {
                            selectedIndex = index;
                            TextViewUtil.setText(tv_sel, title);
                        }
                    }
                });
                selectPopup.showAsDropDown(ll_sel, WindowManager.LayoutParams.WRAP_CONTENT, 0, 0);
            }
        });


        // Starts the first load once all the listeners are attached.
        page = 0;
        loadLiveList();

    }


    private void loadLiveList() {
        // Captures the page this request was for. onSuccess compares it with page to drop
        // responses that a refresh has overtaken.
        final int requestPage = page;
        ApiRequests.getWatchLiveList(page, new JsonResponseCallback<LiveReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // A later page that fails shows the adapter's load-more failure footer. A
                // first-page failure instead ends the refresh and swaps the loading view for the
                // error screen.
                if (page != 0) {
                    adapter.loadMoreFail();
                }
                if (page == 0) {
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
                // Re-enables load-more at the start of every first-page request, so a list that
                // earlier reached loadMoreEnd can page again after a refresh.
                if (page == 0) adapter.setEnableLoadMore(true);
            }

            @Override
            public void onServerError(int status_code, String message) {
                super.onServerError(status_code, message);
                if (page == 0) xRecyclerView.refreshComplete();
                // A 400 on the first page shows the server's message on the error screen. Any
                // other server error, or one on a later page, just marks the list as ended.
                if (status_code == 400 && page == 0) {
                    TextViewUtil.setText(tv_error, message);
                    ViewUtil.INSTANCE.show(rl_error);
                } else
                    adapter.loadMoreEnd();
            }

            @Override
            public void onSuccess(LiveReceive data) {
                super.onSuccess(data);
                // Example: page 2 is in flight when a refresh sets page to 0. The late page-2
                // reply has requestPage 2, which is not 0, so it is ignored.
                if (requestPage != page) {
                    return;
                }

                List<LiveModle> lives = data.getData();

                if (page == 0) {
                    xRecyclerView.refreshComplete();
                    adapter.replaceData(lives);
                } else {
                    adapter.addData(lives);
                }

                // More pages are offered only when a full page came back and the list is under its
                // cap. For example, 10 items on the first page leaves load-more open, 7 items ends
                // it, and once 100 pages of 10 reach 1000 items it ends.
                if (lives != null && lives.size() >= 10 && adapter.getData().size() < 1000) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                    adapter.notifyDataSetChanged();
                }
                ViewUtil.INSTANCE.hide(rl_error);
                // Moves to the next page only after this page has been applied to the adapter.
                page++;
            }

        });

    }


}
