/*
 * Shows the reviewed state of one question from the host activity's current exam: the numbered
 * title, the options with the correct one and a wrong choice marked, the correct and chosen
 * letters, attempt counts, optional parse and knowledge text, a note, and a banner image.
 * newInstance stores the position and total in the arguments, and onAttach captures the host.
 * initView reads the arguments and reveals the content, then initData loads the question at that
 * position, configures the adapter and calls showAnswerResult. One AddNoteDialog handles adding
 * and editing; its callback writes the saved text into tv_note and noteContent, which the edit
 * button passes back to the dialog.
 */
package com.garlavo.ui.fragment.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.ExamMoNiPractiseActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.adapter.ExamAnswerAdapter;
import com.app.ui.dialog.AddNoteDialog;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.ExamAnswerModle;
import com.garlavo.ui.modle.ExamBankPractiseModle;
import com.garlavo.ui.modle.ExamBtmModle;
import com.garlavo.ui.widget.MyListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.ImageLoader2;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import com.garlavo.ui.business.AdClickHandler;

/**
 * The view fields below are assigned by ExamMoNiLookAnswerFragment_ViewBinding, which looks each
 * one up by its R.id in the inflated layout.
 */
public class ExamMoNiLookAnswerFragment extends BaseFragment {
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.view_line)
    View view_line;

    @BindView(R.id.ll_answer_parent)
    LinearLayout ll_answer_parent;

    @BindView(R.id.rl_answer)
    RelativeLayout rl_answer;
    @BindView(R.id.tv_answer_right)
    TextView tv_answer_right;
    @BindView(R.id.tv_my_answer)
    TextView tv_my_answer;
    @BindView(R.id.tv_take_error)
    TextView tv_take_error;
    @BindView(R.id.tv_record)
    TextView tv_record;
    @BindView(R.id.rl_pase)
    RelativeLayout rl_pase;
    @BindView(R.id.tv_pase)
    TextView tv_pase;
    @BindView(R.id.rl_tag)
    RelativeLayout rl_tag;
    @BindView(R.id.tv_tag)
    TextView tv_tag;

    @BindView(R.id.rl_note)
    RelativeLayout rl_note;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.tv_add_note)
    TextView tv_add_note;
    @BindView(R.id.img_edit_note)
    ImageView img_edit_note;
    @BindView(R.id.img_del_note)
    ImageView img_del_note;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.img_ad)
    ImageView img_ad;
    @BindView(R.id.img_ad2)
    ImageView img_ad2;
    /**
     * Created in initData. showAnswerResult finds the correct option in this adapter's items, so
     * setItems must run before that call.
     */
    public ExamAnswerAdapter answerAdapter;
    /**
     * Created once in initData. The add and edit click listeners call it directly, so they rely on
     * initData having run first.
     */
    public AddNoteDialog noteDialog;
    /**
     * Set only in onAttach, and only when the host is an ExamMoNiPractiseActivity. Otherwise it
     * stays null and initView skips its setup.
     */
    public ExamMoNiPractiseActivity activity;

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }


    /**
     * Text of the current note, filled from the question in showAnswerResult or from the dialog's
     * onSuccess. The edit button hands it back to the dialog, and it stays empty until a note with
     * contents is loaded.
     */
    public String noteContent = "";

    /**
     * pos is the zero-based index into the activity's question list, and total is only displayed.
     * For pos 2 and total 20, the title starts with "3/20".
     */
    public static ExamMoNiLookAnswerFragment newInstance(int pos, int total) {
        ExamMoNiLookAnswerFragment fragment = new ExamMoNiLookAnswerFragment();
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        args.putInt("total", total);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle = getArguments();
        // All three checks must pass before the arguments are read. If any fails, position and
        // total stay 0 and the error panel, line and scroll view keep the visibility the layout
        // gives them.
        if (bundle != null && activity != null && activity.getCurrentExamInfo().getInfo() != null) {
            position = bundle.getInt("pos");
            total = bundle.getInt("total");
            ViewUtil.INSTANCE.hide(rl_error);
            ViewUtil.INSTANCE.show(view_line);
            ViewUtil.INSTANCE.show(sv);
            ViewUtil.INSTANCE.setBackgroundRes(view_line, R.color.line_color);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.frag_exam_moni_practise;
    }

    /**
     * Set in initData. The click listeners read its id, so they depend on initData having run.
     */
    public ExamBankPractiseModle currentQuestion;
    public int position;
    public int total;
    /**
     * When true, initData prints the question's ids and choice into tv_detail and tells the
     * adapter to show ids. No code in this class changes it from false.
     */
    public boolean showDebugInfo = false;

    /**
     * Fills the result panel. The correct index comes from answerAdapter's items rather than from
     * mode, and the correctness flag comes from currentQuestion, so the adapter, currentQuestion
     * and mode must all describe the same question.
     */
    public final void showAnswerResult(int clickIndex, ExamBankPractiseModle mode) {
        ViewUtil.INSTANCE.show(ll_answer_parent);
        // If several options have collect 1, the last one wins. If none has it, 0 stays and the
        // panel shows A.
        int trueIndex = 0;
        for (int i = 0; i < answerAdapter.getItems().size(); i++) {
            if (answerAdapter.getItems().get(i).getCollect() == 1) {//是否为正确答案(1为正确答案)
                trueIndex = i;
            }
        }
        // Indices 0 to 4 map to letters A to E. An index of 5 or more leaves tv_answer_right with
        // whatever text it already had.
        if (trueIndex == 0) {
            TextViewUtil.setText(tv_answer_right, "正确答案：" + "A");
        }
        if (trueIndex == 1) {
            TextViewUtil.setText(tv_answer_right, "正确答案：" + "B");

        }
        if (trueIndex == 2) {
            TextViewUtil.setText(tv_answer_right, "正确答案：" + "C");

        }
        if (trueIndex == 3) {
            TextViewUtil.setText(tv_answer_right, "正确答案：" + "D");

        }
        if (trueIndex == 4) {
            TextViewUtil.setText(tv_answer_right, "正确答案：" + "E");

        }
        // For a correctly answered question, the user's letter is forced to the correct one. For
        // example, correct flag 1 with trueIndex 2 shows C in both views.
        if (currentQuestion.getCorrect() == 1) {
            clickIndex = trueIndex;
        }

        if (clickIndex == 0) {
            TextViewUtil.setText(tv_my_answer, "A");

        }
        if (clickIndex == 1) {
            TextViewUtil.setText(tv_my_answer, "B");

        }
        if (clickIndex == 2) {
            TextViewUtil.setText(tv_my_answer, "C");

        }
        if (clickIndex == 3) {
            TextViewUtil.setText(tv_my_answer, "D");

        }
        if (clickIndex == 4) {
            TextViewUtil.setText(tv_my_answer, "E");
        }

        // With donum 5, correctnum 3 and errornum 2, this reads 共做过5次，做对3次，做错2次.
        String  str = "共做过" + mode.getDonum() + "次，做对" + mode.getCorrectnum() + "次，做错" + mode.getErrornum() + "次";
        TextViewUtil.setText(tv_record, str);
        // The parse and knowledge rows are hidden when their text is null or empty, so each call
        // sets their visibility afresh.
        if (TextUtils.isEmpty(mode.getParse())) {
            ViewUtil.INSTANCE.hide(rl_pase);
        } else {
            ViewUtil.INSTANCE.show(rl_pase);
            TextViewUtil.setText(tv_pase, mode.getParse());
        }

        if (TextUtils.isEmpty(mode.getKnowledge())) {
            ViewUtil.INSTANCE.hide(rl_tag);
        } else {
            ViewUtil.INSTANCE.show(rl_tag);
            TextViewUtil.setText(tv_tag, mode.getKnowledge());
        }

        // With no note object, the add prompt shows and tv_note is blanked. With a note whose
        // contents are empty, the add prompt shows, but tv_note, noteId and noteContent are left
        // as they were.
        if (mode.getNote() == null) {//没有记录
            ViewUtil.INSTANCE.show(tv_add_note);
            ViewUtil.INSTANCE.hide(img_del_note);
            ViewUtil.INSTANCE.hide(img_edit_note);
            TextViewUtil.setText(tv_note, " ");
        } else {//已有记录
            if (TextUtils.isEmpty(mode.getNote().getContents())) {
                //记录为空
                ViewUtil.INSTANCE.show(tv_add_note);
                ViewUtil.INSTANCE.hide(img_del_note);
                ViewUtil.INSTANCE.hide(img_edit_note);
            } else {
                // Only a note with contents records noteId and noteContent, and the edit button
                // later passes noteContent to the dialog.
                ViewUtil.INSTANCE.hide(tv_add_note);
                ViewUtil.INSTANCE.show(img_edit_note);
                noteId = mode.getNote().getId();
                noteContent = mode.getNote().getContents();
                TextViewUtil.setText(tv_note, noteContent);
            }

        }


    }

    /**
     * Requires activity to be attached and its current exam info to hold an entry at position. The
     * adapter's error index, correct id and items are all set before showAnswerResult, which reads
     * those items.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        currentQuestion = activity.getCurrentExamInfo().getInfo().get(position);
        TextViewUtil.setText(tv_title, (position + 1) + "/" + total + "  " + currentQuestion.getTitle());
        if (showDebugInfo) {
            TextViewUtil.setText(tv_detail, "题目id:" + currentQuestion.getId() + ";选择id：" + currentQuestion.getClickIndexId()
                    + ";选择内容：" + currentQuestion.getClickIndexTitel() + ";是否正确：" + currentQuestion.getCorrect()
                    + ",正确的id:" + currentQuestion.getCorrectid());
            ViewUtil.INSTANCE.show(tv_detail);
        }
        answerAdapter = new ExamAnswerAdapter(getActivity());
        answerAdapter.setShowId(showDebugInfo);
        answerAdapter.setShowResult(true);
        listView.setAdapter(answerAdapter);
        // For a correct answer, no option is marked wrong (-1). For a wrong one, the chosen option
        // is found from the stored userAnswer string when present, or else from clickIndexId. The
        // match also becomes the question's clickIndex, which showAnswerResult receives. If
        // nothing matches, errorIndex stays 0 and clickIndex is unchanged.
        if (currentQuestion.getCorrect() == 1) {//对的
            answerAdapter.setErrorIndex(-1);
        } else {//错的
            if (currentQuestion.getUserAnswer() != null) {//刷新出来数据设置选择答案
                int errorIndex = 0;
                for (int i = 0; i < currentQuestion.getAnswer().size(); i++) {
                    // userAnswer is parsed as an integer before it is compared with each option
                    // id, so a non-numeric value makes Integer.valueOf throw
                    // NumberFormatException.
                    if (Integer.valueOf(currentQuestion.getUserAnswer()) == currentQuestion.getAnswer().get(i).getId()) {
                        errorIndex = i;
                        currentQuestion.setClickIndex(i);
                    }
                }
                answerAdapter.setErrorIndex(errorIndex);
            } else {//点击设置选项
                int errorIndex = 0;
                for (int i = 0; i < currentQuestion.getAnswer().size(); i++) {
                    if (currentQuestion.getAnswer().get(i).getId() == currentQuestion.getClickIndexId()) {
                        currentQuestion.setClickIndex(i);
                        errorIndex = i;

                    }
                }
                answerAdapter.setErrorIndex(errorIndex);
            }
        }
        // correctId is the id of the last option with collect 1, or 0 if there is none. For
        // options with ids 11, 12 and 13 where only 12 has collect 1, this gives 12.
        int correctId = 0;
        for (ExamAnswerModle mode : currentQuestion.getAnswer()) {
            if (mode.getCollect() == 1) {
                correctId = mode.getId();
            }
        }
        answerAdapter.setCorrectId(correctId);
        answerAdapter.setItems(currentQuestion.getAnswer());
        // For a wrong answer, the clickIndex passed here is the one just resolved by the matching
        // loop above.
        showAnswerResult(currentQuestion.getClickIndex(), currentQuestion);

        //设置笔记
        noteDialog = new AddNoteDialog(getActivity());
        // Touching outside does not close the dialog. It closes only in onSuccess or onBack.
        noteDialog.setCanceledOnTouchOutside(false);
        noteDialog.setCallback(new AddNoteDialog.AddNoteCallback() {
            @Override
            public void onError(int status, String msg) {
                // The getActivity check skips the toast if the fragment has detached before the
                // callback arrives.
                if (getActivity() != null) ToastUtil.INSTANCE.show(msg);
            }

            @Override
            public void onSuccess(String newNote) {
                if (noteDialog != null) {
                    noteDialog.dismiss();
                }
                if (getActivity() != null) {
                    // Storing the saved text lets a later edit open the dialog with it, and
                    // swapping the add prompt for the edit icon matches the non-empty note case in
                    // showAnswerResult.
                    noteContent=newNote;
                    TextViewUtil.setText(tv_note, newNote);
                    ViewUtil.INSTANCE.hide(tv_add_note);
                    ViewUtil.INSTANCE.show(img_edit_note);
                }
            }

            @Override
            public void onStart() {
                // onStart and onFinish bracket the dialog's request with the fragment's loading
                // indicator.
                showLoading("");
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onBack() {
                if (noteDialog != null) {
                    noteDialog.dismiss();
                }

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ExamMoNiPractiseActivity) {
            activity = (ExamMoNiPractiseActivity) context;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        //查看错题记录
        tv_take_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MyContentActivity in its exam-error mode, passing the question id as an
                // Integer extra under EXTRA_TEXT.
                Intent intent = new Intent(getActivity(), MyContentActivity.class);
                //对应的索引值
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_EXAM_ERROR_SUBMIT);
                //传递id
                int id = Integer.valueOf(currentQuestion.getId());
                intent.putExtra(MyContentActivity.EXTRA_TEXT, id);
                startActivity(intent);
            }
        });


        // Opens the note dialog for the current question with empty starting text.
        tv_add_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noteDialog.showNote(currentQuestion.getId(), "");
                noteDialog.showBottomAnimated();

            }
        });
        img_edit_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes noteContent so the dialog opens with the last known note text.
                noteDialog.showNote(currentQuestion.getId(), noteContent);
                noteDialog.showBottomAnimated();
            }
        });
        // Requested each time initListener runs. The result is applied only if the fragment still
        // has a context and the response carries data; otherwise img_ad2 keeps its layout
        // visibility.
        ApiRequests.getBannerGm(new JsonResponseCallback<ExamBtmModle>() {
            @Override
            public void onSuccess(final ExamBtmModle model) {
                super.onSuccess(model);
                if (getContext() != null && model != null && model.getData() != null) {
                    ViewUtil.INSTANCE.show(img_ad2);
                    ImageLoader2.loadUrl(model.getData().getImgsrc(), img_ad2);
                    img_ad2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click handler uses the banner data captured from this response,
                            // which is why model is declared final.
                            AdClickHandler.handleClick(getContext(), model.getData());

                        }
                    });
                }
            }
        });
    }

    /**
     * Id of the loaded note. It is set only in showAnswerResult, and only when the note has
     * contents.
     */
    public int noteId;
}
