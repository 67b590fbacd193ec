/*
 * Loads the school index in a single request and flattens it into one sectioned list for
 * SchoolAdapter. loadData sets up the recycler, adapter and retry/refresh triggers, then calls
 * loadIndex. Each response rebuilds the whole list through buildItems and replaceData, so there is
 * no paging and no page state. The BaseEventFragment hooks initViews, handleEvent, onUserVisible
 * and onUserInvisible are empty. needEventBus still returns true, so messages arrive and are
 * ignored.
 */
package com.garlavo.ui.fragment.school;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.adapter.SchoolAdapter;
import com.garlavo.ui.fragment.BaseEventFragment;
import com.garlavo.ui.modle.LiveModle;
import com.garlavo.ui.modle.OnLineKchModle;
import com.garlavo.ui.modle.SchoolItem;
import com.garlavo.ui.modle.SchoolModle;
import com.garlavo.ui.modle.SchoolOrgModle;
import com.garlavo.ui.modle.SectionMultipleItem;
import com.garlavo.ui.modle.TrainModle;
import com.garlavo.ui.modle.receive.SchoolReceive;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.TextViewUtil;
import util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;

/**
 * 推荐: the school index in four sections (live, training, online course, organisation), each
 * with a "more" link to its tab.
 */
public class RecommendFragment extends BaseEventFragment {

    @BindView(R.id.xrv_android) XRecyclerView xRecyclerView;
    @BindView(R.id.rl_error) RelativeLayout rl_error;
    @BindView(R.id.tv_error) TextView tv_error;
    @BindView(R.id.view_loading) View view_loading;

    /**
     * Created in loadData. It is null until then.
     */
    private SchoolAdapter adapter;

    public static RecommendFragment newInstance() {
        RecommendFragment fragment = new RecommendFragment();
        // An empty Bundle, so getArguments is never null for instances made here.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_school_recommend;
    }

    @Override
    public void initViews() {
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void handleEvent(EventMessage message) {
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onUserInvisible() {
    }

    @Override
    public void loadData() {
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setItemAnimator(null);
        // A span count of 1 gives a single column.
        xRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The activity is the adapter's context, so a "more" link can switch its tab.
        adapter = new SchoolAdapter(getActivity(), R.layout.item_school_head, null);
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.INSTANCE.show(view_loading);
                ViewUtil.INSTANCE.hide(rl_error);
                loadIndex();
            }
        });
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadIndex();
            }

            @Override
            public void onLoadMore() {
            }
        });
        loadIndex();
    }

    /**
     * Header entries get an empty SchoolItem too, so every entry in the list carries one.
     */
    private SectionMultipleItem head(String title) {
        SectionMultipleItem head = new SectionMultipleItem(true, title, true);
        head.setSchoolItem(new SchoolItem());
        return head;
    }

    /**
     * Sections always appear in the order live, training, online course, organisation. A section
     * whose list is null or empty is left out together with its header. The numbers 1 to 4 tag
     * each section's rows. Example: 2 live, no training, 3 online and no organisations give header
     * + 2 + header + 3 = 7 entries.
     */
    private List<SectionMultipleItem> buildItems(SchoolModle model) {
        List<SectionMultipleItem> list = new ArrayList<>();
        if (model.getLiveList() != null && model.getLiveList().size() > 0) {
            list.add(head("直播"));
            for (LiveModle modle : model.getLiveList()) {
                SchoolItem item = new SchoolItem();
                item.setLive_id(modle.getId());
                item.setLive_img(modle.getLimg());
                item.setLive_status(modle.getLivestatus());
                item.setLive_title(modle.getCourse_name());
                item.setLive_sub_title(modle.getCourse_contents());
                item.setLive_time(modle.getLivestarttime());
                item.setLive_url(modle.getLive_url());
                list.add(new SectionMultipleItem(1, item));
            }
        }
        if (model.getTrainlist() != null && model.getTrainlist().size() > 0) {
            list.add(head("面授培训"));
            for (TrainModle modle : model.getTrainlist()) {
                SchoolItem item = new SchoolItem();
                item.setTrain_id(modle.getId());
                item.setTrain_img(modle.getTrain_img());
                item.setTrain_location(modle.getAddress());
                item.setTrain_name(modle.getOrg_name());
                item.setTrain_price(modle.getPrice());
                item.setTrain_time(modle.getStarttime());
                item.setTrain_title(modle.getTitle());
                list.add(new SectionMultipleItem(2, item));
            }
        }
        if (model.getOnlinelist() != null && model.getOnlinelist().size() > 0) {
            list.add(head("在线课程"));
            for (OnLineKchModle modle : model.getOnlinelist()) {
                SchoolItem item = new SchoolItem();
                item.setOnline_id(modle.getId());
                item.setOnline_img(modle.getCourse_img());
                item.setOnline_name(modle.getCourse_name());
                item.setOnline_price(modle.getCourse_price());
                item.setOnline_total(modle.getCourse_total());
                list.add(new SectionMultipleItem(3, item));
            }
        }
        if (model.getOrglist() != null && model.getOrglist().size() > 0) {
            list.add(head("入驻机构"));
            for (SchoolOrgModle modle : model.getOrglist()) {
                SchoolItem item = new SchoolItem();
                item.setOrg_id(modle.getId());
                item.setOrg_logo(modle.getLogo());
                item.setOrg_name(modle.getOrg_name());
                item.setOrg_address(modle.getAddress());
                list.add(new SectionMultipleItem(4, item));
            }
        }
        return list;
    }

    /**
     * Shared by the first load, pull-to-refresh and the error-view retry.
     */
    private void loadIndex() {
        ApiRequests.getSchoolIndex(new JsonResponseCallback<SchoolReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // The previous list stays in the adapter. tv_error keeps whatever text it last
                // had, because nothing sets it here.
                ViewUtil.INSTANCE.show(rl_error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the refresh animation and hides the loading view for both success and
                // failure.
                xRecyclerView.refreshComplete();
                ViewUtil.INSTANCE.hide(view_loading);
            }

            @Override
            public void onSuccess(SchoolReceive result) {
                super.onSuccess(result);
                // When data is null, neither the list nor the error view changes.
                if (result.getData() != null) {
                    List<SectionMultipleItem> items = buildItems(result.getData());
                    adapter.replaceData(items);
                    // Empty only when all four sections were null or empty.
                    if (items.isEmpty()) {
                        ViewUtil.INSTANCE.show(rl_error);
                        TextViewUtil.setText(tv_error, "暂无信息!");
                    } else {
                        ViewUtil.INSTANCE.hide(rl_error);
                    }
                }
            }
        });
    }
}
