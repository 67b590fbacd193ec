/*
 * Shows one lecturer's profile, followed by sections for their live courses and in-person
 * trainings, all in one XRecyclerView. initData reads the lecturer ID from the Intent, sets up the
 * list and adapter, and calls loadTeacherDesc; pull-to-refresh and a tap on the error panel call
 * it again. loadTeacherDesc fetches the lecturer data, and buildSectionItems flattens it into
 * profile, header and item rows. The adapter's data is then replaced with that list.
 */
package com.garlavo.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlavo.R;
import com.garlavo.ui.adapter.TeacherDescAdapter;
import com.garlavo.ui.modle.LiveModle;
import com.garlavo.ui.modle.SchoolItem;
import com.garlavo.ui.modle.SchoolModle;
import com.garlavo.ui.modle.SectionMultipleItem;
import com.garlavo.ui.modle.TrainModle;
import com.garlavo.ui.modle.receive.SchoolReceive;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.ToastUtil;
import util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：讲师介绍
 */
public class TeacherDescActivity extends BaseActivity {
    /**
     * Intent key for the lecturer ID. When the extra is absent, the ID falls back to DEFAULT_ID,
     * which is 0, and 0 is sent to the server as is.
     */
    public static final String EXTRA_TEACHER_ID = "extra_teacher_id";
    public static final int DEFAULT_ID = 0;

    @BindView(R.id.xrv_android)
    XRecyclerView xRecyclerView;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.view_loading)
    View view_loading;
    @BindView(R.id.tv_nokch)
    TextView tv_nokch;  //提示无课程

    private TeacherDescAdapter adapter;
    /**
     * Page number. Every load path in this class sets it to 0 before calling loadTeacherDesc, so
     * onFailure shows the error panel for each failed load.
     */
    private int pageIndex = 0;

    public int teacherId;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        teacherId = getIntent().getIntExtra(EXTRA_TEACHER_ID, DEFAULT_ID);
        // Paging is switched off. One reply carries the whole profile, and onLoadMore does
        // nothing.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setItemAnimator(null);
        // A one-column grid makes every row, header or item, span the full width.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        xRecyclerView.setLayoutManager(manager);
        adapter = new TeacherDescAdapter(this, R.layout.item_school_head, null);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's rows all come from buildSectionItems as SectionMultipleItem
                // objects, so the cast holds at every position.
                SectionMultipleItem sectionMultipleItem = (SectionMultipleItem) adapter.getData().get(position);
                // Only the live and training child views react. For a training, the toast shows
                // train_name, which buildSectionItems fills from the organization name.
                switch (view.getId()) {
                    case R.id.rl_live://直播
                        ToastUtil.INSTANCE.show("直播item" + sectionMultipleItem.getSchoolItem().getLive_title());
                        break;
                    case R.id.ll_train://面授培训
                        ToastUtil.INSTANCE.show("面授培训item" + sectionMultipleItem.getSchoolItem().getTrain_name());
                        break;
                }
            }
        });
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry swaps the error panel for the loading view, then reloads from page 0.
                ViewUtil.INSTANCE.show(view_loading);
                ViewUtil.INSTANCE.hide(rl_error);
                pageIndex = 0;
                loadTeacherDesc();
            }
        });
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 0;
                loadTeacherDesc();
            }

            @Override
            public void onLoadMore() {
            }
        });
        pageIndex = 0;
        loadTeacherDesc();
    }

    private void loadTeacherDesc() {
        ApiRequests.getLecturerInfo(teacherId, new JsonResponseCallback<SchoolReceive>() {
            @Override
            public void onSuccess(SchoolReceive resp) {
                super.onSuccess(resp);
                if (resp.getData() != null) {
                    // replaceData swaps in the whole list, so a refresh replaces the rows rather
                    // than appending to them.
                    adapter.replaceData(buildSectionItems(resp.getData())); //数据赋值
                }
            }

            @Override
            public void onFailure(Exception error) {
                super.onFailure(error);
                if (pageIndex == 0) {
                    ViewUtil.INSTANCE.show(rl_error);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // When the request completes, this stops the pull indicator and hides the loading
                // view.
                xRecyclerView.refreshComplete();
                ViewUtil.INSTANCE.hide(view_loading);
            }
        });
    }

    /**
     * Flattens one lecturer reply into adapter rows: type 0 for the profile, then a header and
     * type 1 rows for the live courses, then a header and type 2 rows for the trainings. For
     * example, a reply with a name, two live courses and no trainings gives four rows: the
     * profile, the 直播 header and two live rows.
     */
    private List<SectionMultipleItem> buildSectionItems(SchoolModle schoolModle) {
        List<SectionMultipleItem> list = new ArrayList<>();
        //讲师信息
        if (!TextUtils.isEmpty(schoolModle.getJs_name())) {
            SchoolItem SchoolItem = new SchoolItem();
            SchoolItem.setImg(schoolModle.getLimg());
            SchoolItem.setName(schoolModle.getJs_name());
            SchoolItem.setOrg(schoolModle.getOrg_name());
            SchoolItem.setDesc(schoolModle.getContents());
            list.add(new SectionMultipleItem(0, SchoolItem));
        }
        if (schoolModle.getLivelist() != null && schoolModle.getLivelist().size() > 0) {
            SectionMultipleItem head = new SectionMultipleItem(true, "直播", true);
            SchoolItem hdSchoolItem = new SchoolItem();
            hdSchoolItem.setLive_id(teacherId);
            head.setSchoolItem(hdSchoolItem);
            list.add(head);
            for (LiveModle liveModle : schoolModle.getLivelist()) {
                SchoolItem liveItem = new SchoolItem();
                liveItem.setLive_id(liveModle.getId());
                liveItem.setLive_img(liveModle.getLimg());
                liveItem.setLive_status(liveModle.getLivestatus());
                liveItem.setLive_title(liveModle.getCourse_name());
                liveItem.setLive_sub_title(liveModle.getCourse_contents());
                liveItem.setLive_time(liveModle.getLivestarttime());
                liveItem.setLive_url(liveModle.getLive_url());
                list.add(new SectionMultipleItem(1, liveItem));
            }
        }
        if (schoolModle.getTrainlist() != null && schoolModle.getTrainlist().size() > 0) {
            SectionMultipleItem head = new SectionMultipleItem(true, "面授培训", true);
            SchoolItem hdSchoolItem = new SchoolItem();
            hdSchoolItem.setTrain_id(teacherId);
            head.setSchoolItem(hdSchoolItem);
            list.add(head);
            for (TrainModle trainModle : schoolModle.getTrainlist()) {
                SchoolItem trainItem = new SchoolItem();
                trainItem.setTrain_id(trainModle.getId());
                trainItem.setTrain_img(trainModle.getTrain_img());
                trainItem.setTrain_location(trainModle.getAddress());
                trainItem.setTrain_name(trainModle.getOrg_name());
                trainItem.setTrain_price(trainModle.getPrice());
                trainItem.setTrain_time(trainModle.getStarttime());
                trainItem.setTrain_title(trainModle.getTitle());
                list.add(new SectionMultipleItem(2, trainItem));
            }
        }
        // The no-course hint is shown when both lists are null, or when both exist and are empty.
        // One null list beside an empty one does not show it. Nothing in this class hides the hint
        // again.
        if (schoolModle.getLivelist() == null && schoolModle.getTrainlist() == null) {
            ViewUtil.INSTANCE.show(tv_nokch);
        }
        if (schoolModle.getLivelist() != null && schoolModle.getTrainlist() != null) {
            if (schoolModle.getLivelist().size() == 0 && schoolModle.getTrainlist().size() == 0) {
                ViewUtil.INSTANCE.show(tv_nokch);
            }
        }
        return list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_teacher_desc;
    }
}
