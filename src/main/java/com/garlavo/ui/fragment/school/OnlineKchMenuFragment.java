/*
 * Shows the course-material list for one online course as a vertical list that grows one page at a
 * time. initView reads the course data and id from the arguments and sets up the list and its
 * footer. initListener loads page 0 and hooks up paging. Paging is driven by the host activity's
 * scroll view reaching the bottom, or by a tap on the footer; both go through tryLoadMore. The
 * shared flags loading, isLastPage and isEmpty decide whether another request may start. A tapped
 * item opens the video player only when its watch value is 2.
 */
package com.garlavo.ui.fragment.school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.GSYVideoPlayActivity;
import com.garlavo.ui.activity.OnlineDetailActivity;
import com.garlavo.ui.adapter.OnlineKchMenuAdapter;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.KchModle;
import com.garlavo.ui.modle.OnlineDetailModle;
import com.garlavo.ui.modle.receive.KchReceive;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.SDGridLinearLayout;
import com.garlavo.ui.widget.SlideToBottomScrollView;

import api.ApiRequests;
import api.JsonResponseCallback;

import java.util.List;

import util.ToastUtil;
import util.ViewUtil;

public class OnlineKchMenuFragment extends BaseFragment {

    /**
     * Argument keys: the first holds a serialized OnlineDetailModle, the second the int course id
     * sent with each page request.
     */
    public static final String EXTRA_ONLINE_LIST = "extra_online_list";
    public static final String EXTRA_ONLINE_ID = "extra_online_id";

    public OnlineDetailActivity activity;
    public SlideToBottomScrollView scrollView;
    public OnlineKchMenuAdapter adapter;
    public OnlineDetailModle onlineDetail;
    /**
     * Next page number sent to getCourseware. It starts at 0 and goes up only in onSuccess, so a
     * failed page is requested again on retry.
     */
    public int pageIndex = 0; //分页标记
    /**
     * True from the start of a request until onFinish. tryLoadMore refuses to start a request
     * while it is set, so repeated bottom-scroll events cannot start overlapping requests.
     */
    public boolean loading;//正在上拉加载
    /**
     * Set only when the first page comes back with status 400. After that, scroll and retry events
     * are ignored for the life of the fragment.
     */
    public boolean isEmpty = false;
    public boolean isLastPage = false;
    /**
     * Stays -1 when there are no arguments; if a bundle exists without the key, getInt gives 0
     * instead.
     */
    public int onlineId = -1;

    @BindView(R.id.gll_info)
    SDGridLinearLayout gll_info;

    @BindView(R.id.load_view)
    MyLoadMoreView loadMoreView;

    @BindView(R.id.tv_no_dara)
    TextView tv_no_dara;

    @Override
    public int getLayoutId() {
        return R.layout.frag_company_job;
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
    public void initView(Bundle state) {
        super.initView(state);
        Bundle data = getArguments();
        if (data != null) {
            onlineDetail = (OnlineDetailModle) data.getSerializable(EXTRA_ONLINE_LIST);
            onlineId = data.getInt(EXTRA_ONLINE_ID);
        }
        loadMoreView.showLoading("上拉加载更多...");

        adapter = new OnlineKchMenuAdapter(getContext());
        // A single column makes the grid layout render as a plain vertical list.
        gll_info.setColNumber(1);
        gll_info.setAdapter(adapter);
    }


    @Override
    public void initListener() {
        super.initListener();
        // The host must be an OnlineDetailActivity or this cast throws. The scroll view that
        // reports reaching the bottom belongs to the activity, not to this fragment's layout.
        activity = (OnlineDetailActivity) getActivity();
        scrollView = activity.getLsv();
        scrollView.setOnScrollToBottomListener(new SlideToBottomScrollView.OnScrollToBottomListener() {
            @Override
            public void onScrollToBottom() {
                if (!isEmpty) {
                    tryLoadMore();
                }
            }
        });
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                if (!isEmpty) {
                    tryLoadMore();
                }
            }
        });
        gll_info.setItemClickListener(new SDGridLinearLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int index, View itemView, ViewGroup parent) {
                // Only watch == 2 opens the player. The title and id go to the player under the
                // "video_title_extra" and "video_id_extra" keys. Any other value shows a toast
                // instead.
                if (adapter.getItems().get(index).getWatch() == 2) {
                    Intent intent = new Intent(OnlineKchMenuFragment.this.getContext(), GSYVideoPlayActivity.class);
                    intent.putExtra("video_title_extra", adapter.getItems().get(index).getCourseware_name());
                    intent.putExtra("video_id_extra", adapter.getItems().get(index).getId());
                    getContext().startActivity(intent);
                } else {
                    ToastUtil.INSTANCE.show("您还未购买此课程，不能观看课程视频，请下单购买吧!");
                }
            }
        });
        // Set before the first request so that bottom-scroll events during it are turned away by
        // tryLoadMore. This first call skips tryLoadMore's other checks.
        loading = true;
        requestList();
    }


    public final void requestList() {
        ApiRequests.getCourseware(onlineId, pageIndex, new JsonResponseCallback<KchReceive>() {
            @Override
            public void onSuccess(KchReceive resp) {
                super.onSuccess(resp);
                List<KchModle> items = resp.getData();
                // A short page ends paging: 10 items leaves more to load, while 7 items or a null
                // list sets isLastPage and shows the no-more footer.
                if (items == null || items.size() < 10) {
                    loadMoreView.showNoMore("");
                    isLastPage = true;
                }
                pageIndex++;
                adapter.addItems(resp.getData());
            }

            @Override
            public void onStart() {
                super.onStart();
                loadMoreView.showLoading("");
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clears the guard so the next bottom-scroll can load again. The footer is then
                // reset to "load more" or "no more", depending on isLastPage.
                loading = false;
                if (!isLastPage) {
                    loadMoreView.showLoading("上拉加载更多...");
                } else {
                    loadMoreView.showNoMore("");
                }
            }

            @Override
            public void onStatusError() {
                super.onStatusError();
                BaseModle baseModle = (BaseModle) getData();
                //没有数据
                if (baseModle.getStatus() == 400 && pageIndex == 0) {
                    isEmpty = true;
                    ViewUtil.INSTANCE.setWidth(tv_no_dara, ViewUtil.INSTANCE.getScreenWidth() / 2);
                    ViewUtil.INSTANCE.hide(gll_info);
                    ViewUtil.INSTANCE.hide(loadMoreView);
                    ViewUtil.INSTANCE.show(tv_no_dara);
                } else {
                    loadMoreView.showNoMore("");
                    isLastPage = true;
                }
            }
        });
    }


    public final void tryLoadMore() {
        // All four must hold. The fragment must be visible, the course data must have arrived in
        // the arguments, no request may be running, and the last page must not yet be reached.
        if (isVisible() && onlineDetail != null && !loading && !isLastPage) {
            loading = true;
            requestList();
        }
    }
}
