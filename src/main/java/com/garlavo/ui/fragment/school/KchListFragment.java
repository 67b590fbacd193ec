/*
 * Pages through the courses of one training inside CurriculumDetailActivity. initView reads the
 * TrainDetailModle argument and attaches an adapter to a single-column grid. initListener wires
 * the activity's scroll view (reaching the bottom) and the footer retry to loadMoreIfNeeded, then
 * requests the first page. requestKchList sends the training id with the current page. Its
 * callbacks move the footer between states and update loading, noMoreData, loadError and page. A
 * page of fewer than 10 items ends paging, and status 400 on the first page switches to the
 * empty-data text.
 */
package com.garlavo.ui.fragment.school;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.CurriculumDetailActivity;
import com.garlavo.ui.adapter.KchListAdapter;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.KchModle;
import com.garlavo.ui.modle.TrainDetailModle;
import com.garlavo.ui.modle.receive.KchReceive;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.SDGridLinearLayout;
import com.garlavo.ui.widget.SlideToBottomScrollView;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.ViewUtil;

import java.util.List;

public class KchListFragment extends BaseFragment {
    /**
     * Argument key for the serialized TrainDetailModle whose id is sent with every request.
     */
    public static final String EXTRA_TRAIN_LIST = "extra_train_list";
    private TrainDetailModle trainDetail;
    @BindView(R.id.gll_info) SDGridLinearLayout gll_info;
    @BindView(R.id.tv_no_dara) TextView tv_no_dara;
    @BindView(R.id.load_view) MyLoadMoreView loadMoreView;
    private KchListAdapter adapter;
    /**
     * Cast from getActivity in initListener, so the host must be a CurriculumDetailActivity or the
     * cast throws ClassCastException.
     */
    private CurriculumDetailActivity activity;
    private SlideToBottomScrollView scrollView;


    /**
     * Counts successful responses, so it is the page requested next (from 0); 0 also tells the
     * first response from later ones.
     */
    private int page = 0;
    /**
     * True while a request is in flight, which keeps loadMoreIfNeeded from starting another;
     * cleared in onFinish.
     */
    private boolean loading;
    /**
     * Set only when the first page returns status 400. It stops both the scroll trigger and the
     * retry trigger.
     */
    private boolean noMoreData = false;
    /**
     * Also set when a page returns fewer than 10 items, so it marks the end of paging as well as
     * status errors. Once set, no further page is requested.
     */
    private boolean loadError = false;




    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle args = getArguments();
        if(args!=null){
            trainDetail = (TrainDetailModle) args.getSerializable(EXTRA_TRAIN_LIST);
        }
        loadMoreView.showLoading("上拉加载更多...");
        adapter = new KchListAdapter(getContext());
        // One column turns the grid into a vertical list.
        gll_info.setColNumber(1);
        gll_info.setAdapter(adapter);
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
        return R.layout.frag_company_job;
    }
    @Override
    protected void initListener() {
        super.initListener();
        activity = (CurriculumDetailActivity) getActivity();
        scrollView = activity.getLsv();
        scrollView.setOnScrollToBottomListener(new SlideToBottomScrollView.OnScrollToBottomListener() {
            @Override
            public void onScrollToBottom() {
                if (!noMoreData) {
                    loadMoreIfNeeded();
                }
            }
        });
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {

            @Override
            public void onRetry() {
                if (!noMoreData) {
                    loadMoreIfNeeded();
                }
            }
        });

        gll_info.setItemClickListener(new SDGridLinearLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View sdItemGridLayout, ViewGroup parent) {

            }
        });
        // The first page is requested directly, skipping the visibility and state checks in
        // loadMoreIfNeeded.
        loading = true;
        requestKchList();
    }
    private void loadMoreIfNeeded() {
        // Any one of these blocks a load: the fragment is hidden, there is no training, a request
        // is in flight, or paging has ended.
        if (!isVisible()||trainDetail==null || loading||loadError) {
            return;
        }
        loading = true;
        requestKchList();
    }
    private void requestKchList() {
        // page equals the number of successful responses so far, e.g. after two successful pages
        // it sends 2.
        ApiRequests.getTrainware(trainDetail.getId(), page, new JsonResponseCallback<KchReceive>() {
            @Override
            public void onFinish() {
                super.onFinish();
                loading = false;
                // The footer follows loadError: the "pull up to load more" prompt while more pages
                // may follow, otherwise the no-more state.
                if (!loadError) {
                    loadMoreView.showLoading("上拉加载更多...");
                }else {
                    loadMoreView.showNoMore("");
                }

            }

            @Override
            public void onStart() {
                super.onStart();
                loadMoreView.showLoading("");
            }

            @Override
            public void onStatusError() {
                super.onStatusError();
                // Status 400 on page 0 means the training has no courses. The grid and footer are
                // hidden, and the no-data text is shown at half the screen width, e.g. 540 px on a
                // 1080 px screen.
                if (((BaseModle) getData()).getStatus() == 400 && page == 0) {
                    noMoreData = true;
                    ViewUtil helper = ViewUtil.INSTANCE;
                    helper.setWidth(tv_no_dara, helper.getScreenWidth() / 2);
                    helper.hide(gll_info);
                    helper.hide(loadMoreView);
                    helper.show(tv_no_dara);
                } else {
                    loadMoreView.showNoMore("");
                    loadError = true;
                }
            }
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // A network failure leaves loadError unset and page unchanged, so a retry or a
                // scroll requests the same page again.
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onSuccess(KchReceive receive) {
                super.onSuccess(receive);
                List<KchModle> list = receive.getData();
                // A short page is treated as the last one, e.g. 7 items set the no-more footer and
                // loadError. page is still incremented and the items are still added.
                if (list== null||list.size() < 10) {
                    loadMoreView.showNoMore("");
                    loadError = true;
                }
                page++;
                adapter.addItems(receive.getData());
            }
        });
    }





}
