/*
 * Shows a titled, expandable list of outline sections for one exam outline id, fetched from the
 * server. initView reads the id and title from the fragment arguments and attaches an empty
 * adapter. initListener wires the retry and list listeners, then calls loadData, which on success
 * fills both outlineList and the adapter, or otherwise swaps in the error panel. The click
 * listeners index into outlineList by group and child position, so they rely on it holding the
 * same groups given to the adapter.
 */
package com.garlavo.ui.fragment.exam;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.adapter.OutlineExpandableAdapter;
import com.app.ui.dialog.ExamExitDialog;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.ExamOutLineSubModle;
import com.garlavo.ui.modle.receive.ExamOutLineSubReceive;
import com.garlavo.ui.widget.RDZTitleBar;

import api.ApiRequests;
import api.JsonResponseCallback;

import java.util.List;

import app.util.LogUtils;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

public class ExamOutlineSubFragment extends BaseFragment {
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.title_bar)
    RDZTitleBar titleBar;
    @BindView(R.id.list_view)
    ExpandableListView list_view;
    public OutlineExpandableAdapter adapter;
    /**
     * Argument keys: EXTRA_ID must hold an int and EXTRA_TITLE a String in the fragment's
     * arguments Bundle.
     */
    public static final String EXTRA_ID = "exam_outlinesub_id";
    public static final String EXTRA_TITLE = "exam_outlinesub_title";
    /**
     * Stays 0 when no arguments are set, and is then sent as is with the request in loadData.
     */
    public int outlineId;
    public String outlineTitle;
    /**
     * Assigned only on a non-empty successful response, to the same list passed to
     * adapter.setGroups, so group positions in the click listeners line up with it.
     */
    public List<ExamOutLineSubModle> outlineList;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, outlineId keeps its default 0 and outlineTitle stays null, which then
        // becomes the title bar text.
        if (arguments != null) {
            outlineId = arguments.getInt(EXTRA_ID);
            outlineTitle = arguments.getString(EXTRA_TITLE);
        }
        LogUtils.d("TAG", "ID:" + outlineId + ";标题:" + outlineTitle);
        titleBar.setTitle(outlineTitle);

        adapter = new OutlineExpandableAdapter();
        list_view.setAdapter(adapter);
        // Passing null removes the default expand/collapse indicator drawn beside each group.
        list_view.setGroupIndicator(null);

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
        return R.layout.frag_exam_outline_sub;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Tapping the error panel reruns the same request with the current outlineId.
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        list_view.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so a group whose info list is null or empty
                // never expands and only shows a toast; returning false lets the list expand it as
                // usual.
                if (outlineList.get(groupPosition).getInfo() == null || outlineList.get(groupPosition).getInfo().size() == 0) {
                    ToastUtil.INSTANCE.show("暂无内容~!");
                    return true;
                }
                return false;
            }
        });

        // Only one group may stay expanded at a time
        list_view.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Expanding group 2 of 4, for example, collapses groups 0, 1 and 3, whether or not
                // they were open.
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    if (i != groupPosition) {
                        list_view.collapseGroup(i);
                    }
                }
            }
        });
        list_view.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The tapped child's title and contents are read from outlineList, not from the
                // adapter, and shown in a dialog; returning false leaves the click unconsumed.
                String title = outlineList.get(groupPosition).getInfo().get(childPosition).getTitle();
                String content = outlineList.get(groupPosition).getInfo().get(childPosition).getContents();
                ExamExitDialog dialog = new ExamExitDialog(getActivity(), title, content);
                dialog.show();
                return false;
            }
        });
        // Called last, after every listener above is registered.
        loadData();

    }

    /**
     * 加载数据
     */
    public final void loadData() {
        // onFinish dismisses the progress dialog that onStart shows.
        ApiRequests.getExamSmallCate(outlineId, new JsonResponseCallback<ExamOutLineSubReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);

                // A thrown failure shows the error panel without updating tv_error, so it keeps
                // whatever text it already holds.
                ViewUtil.INSTANCE.show(rl_error);
                ViewUtil.INSTANCE.hide(list_view);
            }

            @Override
            public void onFinish() {
                super.onFinish();

                dismissProgressDialog();
            }

            @Override
            public void onStart() {
                super.onStart();

                showProgress("");
            }

            @Override
            public void onServerError(int errorCode, String msg) {
                super.onServerError(errorCode, msg);

                ViewUtil.INSTANCE.show(rl_error);
                ViewUtil.INSTANCE.hide(list_view);
                TextViewUtil.setText(tv_error, msg);
            }

            @Override
            public void onSuccess(ExamOutLineSubReceive modle) {
                super.onSuccess(modle);

                // Returns when the fragment is no longer attached, so no views are touched after
                // it has left its activity.
                if (getActivity() == null) {
                    return;
                }
                // A null data list and an empty one end the same way: error panel shown with a
                // no-content message and the list hidden.
                if (modle.getData() != null) {
                    if (modle.getData().size() == 0) {
                        ViewUtil.INSTANCE.show(rl_error);
                        ViewUtil.INSTANCE.hide(list_view);
                        TextViewUtil.setText(tv_error, "暂无内容~！");
                    } else {
                        outlineList = modle.getData();
                        ViewUtil.INSTANCE.hide(rl_error);
                        ViewUtil.INSTANCE.show(list_view);
                        adapter.setGroups(modle.getData());
                    }
                } else {
                    ViewUtil.INSTANCE.show(rl_error);
                    ViewUtil.INSTANCE.hide(list_view);
                    TextViewUtil.setText(tv_error, "暂无内容~！");
                }
            }
        });
    }
}
