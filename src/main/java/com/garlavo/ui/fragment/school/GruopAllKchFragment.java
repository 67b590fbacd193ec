/*
 * Loads all courses for one group id, taken from the "gruop_id" argument, with a single
 * ApiRequests.getOrgAllCourses call, and shows them in a one-column sectioned list. buildItems
 * turns the response into up to three sections (live, online courses and training), each a header
 * followed by its entries. Pull-to-refresh repeats the same request and replaces the list.
 * Load-more is disabled and no other page is ever requested, so page stays at FIRST_PAGE. rl_error
 * serves both as the failure view, which retries on tap, and as the empty message when the
 * response holds no courses.
 */
package com.garlavo.ui.fragment.school;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.adapter.GruopAllKchAdapter;
import com.garlavo.ui.fragment.BaseEventFragment;
import com.garlavo.ui.modle.CourseModle;
import com.garlavo.ui.modle.LiveModle;
import com.garlavo.ui.modle.OrgallCourseModle;
import com.garlavo.ui.modle.SchoolItem;
import com.garlavo.ui.modle.SectionMultipleItem;
import com.garlavo.ui.modle.TrainModle;
import com.garlavo.ui.modle.receive.OrgallCourseReceive;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.TextViewUtil;
import util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;

/**
 * 机构课程
 */

public class GruopAllKchFragment extends BaseEventFragment {

    @BindView(R.id.xrv_android) XRecyclerView xRecyclerView;
    @BindView(R.id.rl_error) RelativeLayout rl_error;
    @BindView(R.id.tv_error) TextView tv_error;
    @BindView(R.id.view_loading) View view_loading;

    private GruopAllKchAdapter adapter;
    /**
     * Only ever FIRST_PAGE here, because every load resets it first.
     */
    private int page = 0;
    private int groupId;
    /**
     * Set once the empty message is shown. From then on, taps on rl_error are ignored, so the
     * message is never replaced by a reload.
     */
    private boolean loading = false;
    public final static int FIRST_PAGE = 0;

    /**
     * Stores the group id under "gruop_id", which loadData reads back from the arguments.
     */
    public static GruopAllKchFragment newInstance(int id) {
        GruopAllKchFragment fragment = new GruopAllKchFragment();
        Bundle args = new Bundle();
        args.putInt("gruop_id", id);
        fragment.setArguments(args);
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
        // Falls back to 0 when the key is absent.
        groupId = getArguments().getInt("gruop_id", 0);

        // The whole result arrives in one response, so there is no load-more.
        xRecyclerView.setLoadingMoreEnabled(false);

        // With a null animator, replaceData swaps rows without change animations.
        xRecyclerView.setItemAnimator(null);
        // A span count of 1 lays the items out as a single column.
        xRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // Starts with no data; each successful load replaces it.
        adapter = new GruopAllKchAdapter(getContext(), R.layout.item_school_head, null);
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loading) {
                    return;
                }
                // Swaps the error view for the spinner, which onFinish hides again.
                ViewUtil.INSTANCE.show(view_loading);
                ViewUtil.INSTANCE.hide(rl_error);
                page = FIRST_PAGE;
                loadCourses();
            }
        });
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = FIRST_PAGE;
                loadCourses();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Initial load, started after the adapter and listeners exist.
        page = FIRST_PAGE;
        loadCourses();
    }

    /**
     * Builds the sections in a fixed order: live, online course, training. A section is added only
     * when its list is non-null and non-empty. Each header's SchoolItem carries groupId in that
     * section's id field, and entries use item type 1 for live, 3 for online course and 2 for
     * training. Example: 2 live items, no courses and 1 training give 5 entries: live header, 2
     * live rows, training header, 1 training row.
     */
    private List<SectionMultipleItem> buildItems(OrgallCourseModle model) {
        List<SectionMultipleItem> list = new ArrayList<>();
        if (model.getLive() != null && model.getLive().size() > 0) {
            SectionMultipleItem items = new SectionMultipleItem(true, "直播", true);
            SchoolItem item = new SchoolItem();
            item.setLive_id(groupId);
            items.setSchoolItem(item);
            list.add(items);
            for (LiveModle modle : model.getLive()) {
                item = new SchoolItem();
                item.setLive_id(modle.getId());
                item.setLive_img(modle.getLimg());
                item.setLive_status(modle.getLivestatus());
                item.setLive_title(modle.getCourse_name());
                item.setLive_sub_title(modle.getCourse_contents());
                item.setLive_time(modle.getLivestarttime());
                SectionMultipleItem tempItem = new SectionMultipleItem(1, item);
                list.add(tempItem);
            }
        }

        if (model.getCourse() != null && model.getCourse().size() > 0) {
            SectionMultipleItem items = new SectionMultipleItem(true, "在线课程", true);
            SchoolItem item = new SchoolItem();
            item.setOnline_id(groupId);
            items.setSchoolItem(item);
            list.add(items);
            for (CourseModle modle : model.getCourse()) {
                item = new SchoolItem();
                item.setOnline_id(modle.getId());
                item.setOnline_img(modle.getCourse_img());
                item.setOnline_name(modle.getCourse_name());
                item.setOnline_price(modle.getCourse_price());
                item.setOnline_total(modle.getCourse_total());
                SectionMultipleItem tempItem = new SectionMultipleItem(3, item);
                list.add(tempItem);
            }
        }

        if (model.getTrain() != null && model.getTrain().size() > 0) {
            SectionMultipleItem items = new SectionMultipleItem(true, "面授培训", true);
            SchoolItem item = new SchoolItem();
            item.setTrain_id(groupId);
            items.setSchoolItem(item);
            list.add(items);
            for (TrainModle modle : model.getTrain()) {
                item = new SchoolItem();
                item.setTrain_id(modle.getId());
                item.setTrain_img(modle.getTrain_img());
                item.setTrain_location(modle.getAddress());
                // The training name is taken from the org name field; the title goes to
                // train_title.
                item.setTrain_name(modle.getOrg_name());
                item.setTrain_price(modle.getPrice());
                item.setTrain_time(modle.getStarttime());
                item.setTrain_title(modle.getTitle());
                SectionMultipleItem tempItem = new SectionMultipleItem(2, item);
                list.add(tempItem);
            }
        }
        return list;
    }

    private void loadCourses() {
        ApiRequests.getOrgAllCourses(groupId, new JsonResponseCallback<OrgallCourseReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // Because page is always FIRST_PAGE, any failure shows the error view for a retry.
                if (page == FIRST_PAGE) {
                    ViewUtil.INSTANCE.show(rl_error);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the pull-refresh and hides the initial spinner.
                xRecyclerView.refreshComplete();
                ViewUtil.INSTANCE.hide(view_loading);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onServerError(int errorCode, String message) {
                super.onServerError(errorCode, message);
            }

            @Override
            public void onSuccess(OrgallCourseReceive result) {
                super.onSuccess(result);
                // A null data object leaves the current rows unchanged.
                if (result.getData() != null) {
                    adapter.replaceData(buildItems(result.getData()));
                }
                // The empty message needs all three lists present and empty. If any list is null,
                // for example live empty, course null and train empty, the rows are replaced with
                // nothing and no message appears.
                if (result.getData() != null
                        && result.getData().getTrain() != null && result.getData().getLive() != null && result.getData().getCourse() != null
                        && result.getData().getTrain().size() == 0 && result.getData().getLive().size() == 0 && result.getData().getCourse().size() == 0) {
                    loading = true;
                    ViewUtil.INSTANCE.show(rl_error);
                    TextViewUtil.setText(tv_error, "暂无课程信息!");
                }
            }
        });
    }
}
