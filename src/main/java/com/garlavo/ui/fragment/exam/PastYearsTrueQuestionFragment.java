/*
 * Lists past exam papers in an expandable list, with each paper as a group and the entries of its
 * cateinfo as children. loadQuestions fetches the papers on every onResume and whenever the error
 * panel is tapped. It switches between the list and rl_error, showing a message for server errors
 * and empty results. The last non-empty result is kept in questions, which the group and child
 * click listeners index by position. A child click opens the practice activity with the paper id,
 * the child's category id and the paper name, and only one group stays expanded at a time.
 */
package com.garlavo.ui.fragment.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.ExamTrueQuestionPractiseActivity;
import com.garlavo.ui.adapter.QuestionExpandableAdapter;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.ExamTureQuestionModle;
import com.garlavo.ui.modle.receive.ExamTureQuestionReceive;
import com.garlavo.ui.widget.RDZTitleBar;

import api.ApiRequests;
import api.JsonResponseCallback;

import java.util.List;

import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

/**
 * 历年真题
 */

public class PastYearsTrueQuestionFragment extends BaseFragment {

    @BindView(R.id.list_view)
    ExpandableListView list_view;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.title_bar)
    RDZTitleBar titleBar;

    /**
     * Stays true until the first non-empty result. Until then, each load shows a progress dialog;
     * later reloads, such as those from onResume, show none. Failures leave it true, so retries
     * still show progress.
     */
    public boolean isFirstLoad = true;
    public QuestionExpandableAdapter adapter;
    public List<ExamTureQuestionModle> questions;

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
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar.setTitle("历年真题");
        adapter = new QuestionExpandableAdapter();
        list_view.setAdapter(adapter);
        // Drops the default expand and collapse arrow.
        list_view.setGroupIndicator(null);
    }

    /**
     * Reloads every time the fragment resumes, including on return from the practice activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadQuestions();
    }

    private void loadQuestions() {
        ApiRequests.getAllPapers(new JsonResponseCallback<ExamTureQuestionReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ViewUtil.INSTANCE.show(rl_error);
                ViewUtil.INSTANCE.hide(list_view);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure, and dismisses even when onStart showed
                // nothing.
                dismissProgressDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                if (isFirstLoad) {
                    showProgress("");
                }
            }

            @Override
            public void onServerError(int error, String msg) {
                super.onServerError(error, msg);
                ViewUtil.INSTANCE.show(rl_error);
                ViewUtil.INSTANCE.hide(list_view);
                // Shows the server's message in the error panel, which the user can tap to retry.
                TextViewUtil.setText(tv_error, msg);
            }

            @Override
            public void onSuccess(ExamTureQuestionReceive receive) {
                super.onSuccess(receive);

                // Results that arrive after the fragment has detached are dropped.
                if (getActivity() != null) {

                    if (receive.getData() != null) {
                        if (receive.getData().size() == 0) {
                            ViewUtil.INSTANCE.show(rl_error);
                            ViewUtil.INSTANCE.hide(list_view);
                            TextViewUtil.setText(tv_error, "暂无内容~！");

                        } else {
                            // questions is assigned only here. After an empty or null result the
                            // list is hidden, and the click listeners keep the previous non-empty
                            // data.
                            questions = receive.getData();
                            ViewUtil.INSTANCE.hide(rl_error);
                            ViewUtil.INSTANCE.show(list_view);
                            adapter.setGroups(receive.getData());
                            isFirstLoad = false;
                        }

                    } else {
                        ViewUtil.INSTANCE.show(rl_error);
                        ViewUtil.INSTANCE.hide(list_view);
                        TextViewUtil.setText(tv_error, "暂无内容~！");

                    }
                }
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        // The error panel also acts as a retry button.
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadQuestions();
            }
        });

        // Returning false lets the list expand the group. Returning true consumes the click, so a
        // paper whose cateinfo is null or empty only shows a toast and never opens.
        list_view.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                if (questions.get(i).getCateinfo() != null) {
                    if (questions.get(i).getCateinfo().size() != 0) {
                        return false;
                    }
                }
                ToastUtil.INSTANCE.show("暂无试题~!");
                return true;
            }
        });

        // Keeps a single group open: with four groups, expanding group 2 collapses groups 0, 1 and
        // 3.
        list_view.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    if (i != groupPosition) {
                        list_view.collapseGroup(i);
                    }
                }
            }
        });

        list_view.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {

                // i is the group (paper) position and i1 the child position within that paper's
                // cateinfo.
                String paperName = questions.get(i).getPapername();

                Intent intent = new Intent(getActivity(), ExamTrueQuestionPractiseActivity.class);
                int cateId = questions.get(i).getId();
                int subCateId = questions.get(i).getCateinfo().get(i1).getCateid();

                // Extras passed to the practice activity: the paper's id, the chosen category id
                // and the paper name.
                intent.putExtra("exam_true_question_practise_id", cateId);
                intent.putExtra("exam_true_question_practise_sub_id", subCateId);
                intent.putExtra("exam_true_question_practise_title", paperName);
                startActivity(intent);

                // The click is left unconsumed even after the activity has been started.
                return false;
            }
        });
    }
}
