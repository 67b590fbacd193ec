/*
 * An Android screen for practising a question bank one question at a time: it fetches a question
 * by category id and optional search id, lists its answers, submits the tapped answer, and then
 * reveals the correct answer, the user's choice, a do/right/wrong record, the analysis, a
 * knowledge tag and the user's note. Setup runs through initData, which reads the intent extras
 * and builds the answer adapter, and initListener2, which wires the listeners, requests a banner
 * and starts loadQuestion. Every successful fetch (first, next or previous) replaces the shared
 * field practise and calls updateUi. The id in practise is then used by the submit, note,
 * favourite and navigation requests. canAnswer locks the answer list after a graded submit and
 * unlocks it on navigation. Rotation moves the inherited videoView between two containers and
 * hides or restores the rest of the page.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.adapter.ExamAnswerAdapter;
import com.app.ui.dialog.AddNoteDialog;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ExamAnswerModle;
import com.garlavo.ui.modle.ExamBankPractiseModle;
import com.garlavo.ui.modle.ExamBtmModle;
import com.garlavo.ui.modle.ExamPractiseAnswerModle;
import com.garlavo.ui.modle.MyAdModle;
import com.garlavo.ui.modle.receive.ExamBankPractiseReceive;
import com.garlavo.ui.modle.receive.ExamPractiseAnswerReceive;
import com.garlavo.ui.widget.MyListView;

import com.garlavo.ui.business.AdClickHandler;
import api.ApiRequests;
import api.JsonResponseCallback;
import androidx.core.content.ContextCompat;
import app.util.BitmapUtils;
import app.util.ImageLoader2;
import app.util.LogUtils;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;
import app.util.PreferenceStore;

/**
 * Activity built on BaseVideoActivity, whose inherited members (videoView, llTop2, rlPaseTitle,
 * tvPase2, messageDialog, isFullScreen and the dialog, share, video and full-screen helpers) are
 * used unqualified throughout.
 */
public class ExamBankPractiseActivity extends BaseVideoActivity {
    //广告
    @BindView(R.id.img_ad)
    ImageView img_ad;
    @BindView(R.id.img_ad2)
    ImageView img_ad2;
    @BindView(R.id.rl_ad)
    RelativeLayout rl_ad;
    @BindView(R.id.view_line)
    View view_line;

    //分享，收藏
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.ll_top1)
    LinearLayout ll_top1;
    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.img_collection)
    ImageView img_collection;

    //题标题
    @BindView(R.id.tv_title)
    TextView tv_title;

    //答案
    @BindView(R.id.rl_answer)
    RelativeLayout rl_answer;
    @BindView(R.id.listView)
    MyListView listView;

    //记录
    @BindView(R.id.tv_record)
    TextView tv_record;
    @BindView(R.id.ll_answer_parent)
    LinearLayout ll_answer_parent;

    //正确答案
    @BindView(R.id.tv_answer_right)
    TextView tv_answer_right;
    @BindView(R.id.tv_my_answer)
    TextView tv_my_answer;
    @BindView(R.id.rl_bar)
    RelativeLayout rl_bar;
    @BindView(R.id.ll1)
    LinearLayout ll1;

    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.rl_tag)
    RelativeLayout rl_tag;
    @BindView(R.id.tv_tag)
    TextView tv_tag;

    @BindView(R.id.tv_note)
    TextView tv_note;

    //底部
    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;
    @BindView(R.id.img_up)
    ImageView img_up;
    @BindView(R.id.img_down)
    ImageView img_down;
    @BindView(R.id.view_btm)
    View view_btm;

    @BindView(R.id.rl_top1)
    RelativeLayout rl_top1;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.sv)
    ScrollView sv;

    @BindView(R.id.tv_add_note)
    TextView tv_add_note;
    @BindView(R.id.img_edit_note)
    ImageView img_edit_note;
    @BindView(R.id.img_del_note)
    ImageView img_del_note;
    @BindView(R.id.rl_note)
    RelativeLayout rl_note;



    /**
     * Holds the answers of the current question; list positions double as answer letters, so
     * position 0 is A and position 4 is E.
     */
    public ExamAnswerAdapter answerAdapter;

    /**
     * The question on screen. It stays null until a fetch succeeds, and each successful fetch
     * replaces it wholesale.
     */
    public ExamBankPractiseModle practise;
    //小类id
    public static final String EXTRA_ID = "exam_bank_practise_id";
    //进行搜索或筛选题目
    public static final String EXTRA_SEARCH_ID = "exam_bank_practise_sreach_id";
    /**
     * Intent key for the question position. Like EXTRA_TOTAL, in this class it is only read into a
     * field and logged.
     */
    public static final String EXTRA_INDEX = "exam_bank_practise_index";
    /**
     * Intent key for the question count; the count shown on screen comes from practise, not from
     * this extra.
     */
    public static final String EXTRA_TOTAL = "exam_bank_practise_total";
    /**
     * examId defaults to 0 when EXTRA_ID is absent and is sent with searchId on the first fetch.
     */
    public int examId, questionIndex, questionTotal;
    public MyAdModle adModel;

    /**
     * Created once in initParams and reused for both adding and editing a note.
     */
    public AddNoteDialog noteDialog;
    /**
     * Text of the saved note, or "" when there is none. The edit button pre-fills the dialog with
     * it.
     */
    public String noteContent = "";
    /**
     * Server id of the current note, set from an answer result and reset to -1 after a successful
     * delete.
     */
    public int noteId;

    /**
     * Gate for the answer list. It starts true, turns false once a submit returns data, and turns
     * true again after next or previous succeeds.
     */
    public boolean canAnswer = true;
    /**
     * -1 means no search or filter. The same -1 is used as the default when the extra is missing.
     */
    public int searchId = -1;
    /**
     * Remembers whether the last result had a knowledge tag, so the tag row is only restored on a
     * portrait rotation when there is something to show.
     */
    public boolean hasTag = false;

    /**
     * 删除笔记
     */
    public final void deleteNote() {
        // Deletes the note tied to the current question id. The blocking progress dialog shown in
        // onStart is closed in onFinish whichever way the request ends.
        ApiRequests.deleteQuestionNote(practise.getId(), new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show("请求失败~!");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissMessageDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                showMessageDialog("正在删除笔记..");
                // The progress dialog is made non-cancelable so the user cannot dismiss it or
                // touch the page while the delete is running.
                if (messageDialog != null) {
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onServerError(int errorCode, String errorMsg) {
                super.onServerError(errorCode, errorMsg);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseModle modle) {
                super.onSuccess(modle);
                if (!isFinishing()) {
                    // Success is judged by the message text being exactly "OK". Any other message
                    // is shown as a toast, and the note UI stays as it was.
                    if (modle.getMsg().equals("OK")) {
                        ToastUtil.INSTANCE.show("删除成功!");
                        noteContent = "";
                        noteId = -1;
                        // Clears the note to a single space, matching the no-note branches in
                        // showAnswerResult, and switches the buttons back to add-only.
                        TextViewUtil.setText(tv_note, " ");
                        //笔记ui
                        ViewUtil.INSTANCE.show(tv_add_note);
                        ViewUtil.INSTANCE.hide(img_del_note);
                        ViewUtil.INSTANCE.hide(img_edit_note);
                    } else {
                        ToastUtil.INSTANCE.show(modle.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 提交答案
     *
     * @param index
     */
    public final void submitAnswer(final int index) {
        // index is the tapped list position. The id of the answer at that position is sent along
        // with the question id.
        ApiRequests.submitAnswer(practise.getId(), answerAdapter.getItems().get(index).getId()
                , new JsonResponseCallback<ExamPractiseAnswerReceive>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissMessageDialog();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showMessageDialog("");
                        if (messageDialog != null) {
                            messageDialog.setCancelable(false);
                            messageDialog.setCanceledOnTouchOutside(false);
                        }
                    }

                    @Override
                    public void onServerError(int errorCode, String errorMsg) {
                        super.onServerError(errorCode, errorMsg);
                        if (!isFinishing()) {
                            ToastUtil.INSTANCE.show(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(ExamPractiseAnswerReceive receive) {
                        super.onSuccess(receive);
                        if (!isFinishing()) {
                            // A graded result locks the list, so a second tap cannot resubmit
                            // until the user navigates away.
                            if (receive.getData() != null) {
                                canAnswer = false;
                                ExamPractiseAnswerModle answerModle = receive.getData();
                                // correct equal to 1 clears any wrong-answer mark with -1.
                                // Otherwise the tapped position is marked wrong. For example,
                                // tapping position 2 on a wrong answer sets errorIndex 2, and
                                // correctId lets the adapter also highlight the right row.
                                if (answerModle.getCorrect() == 1) {
                                    answerAdapter.setErrorIndex(-1);
                                } else {
                                    answerAdapter.setErrorIndex(index);
                                }
                                answerAdapter.setCorrectId(answerModle.getCorrectid());
                                answerAdapter.notifyDataSetChanged();
                                // The adapter is redrawn first, then the result panel below it is
                                // filled using the same tapped position.
                                showAnswerResult(index, answerModle);
                            } else {
                                ToastUtil.INSTANCE.show(receive.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 加载题目
     */
    public final void loadQuestion() {
        // Initial fetch by category id and search id. It is also the retry action behind the error
        // view, which is shown on network failure or server error.
        ApiRequests.getExamQuestionById(examId, searchId, new JsonResponseCallback<ExamBankPractiseReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ViewUtil.INSTANCE.show(rl_error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissMessageDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                showMessageDialog("");
                if (messageDialog != null) {
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onServerError(int errorCode, String errorMsg) {
                super.onServerError(errorCode, errorMsg);
                ViewUtil.INSTANCE.show(rl_error);
                // A server error replaces the error text with the server's message. Network
                // failure shows the error view with whatever text it already had.
                TextViewUtil.setText(tv_error, errorMsg);
            }

            @Override
            public void onSuccess(ExamBankPractiseReceive receive) {
                super.onSuccess(receive);
                if (!isFinishing()) {
                    if (receive.getData() != null) {
                        ViewUtil.INSTANCE.hide(rl_error);
                        // The bottom bar is shown here before updateUi runs, because updateUi
                        // hides it again when the question set has only one question.
                        ViewUtil.INSTANCE.show(ll_btm);
                        ViewUtil.INSTANCE.show(view_line);
                        ViewUtil.INSTANCE.show(sv);
                        // The page and divider get the line colour only once real content has
                        // arrived.
                        ViewUtil.INSTANCE.setBackgroundRes(rl_parent, R.color.line_color);
                        ViewUtil.INSTANCE.setBackgroundRes(view_line, R.color.line_color);
                        practise = receive.getData();
                        updateUi();
                    } else {
                        ViewUtil.INSTANCE.show(rl_error);
                        // A response without data is treated as an empty bank rather than a
                        // failure, and gets its own message.
                        TextViewUtil.setText(tv_error, "暂无内容~！");
                    }
                }
            }
        });
    }

    /**
     * 加载下一题
     */
    public final void loadNextQuestion() {
        // Pauses the current question's video before the request, so it does not keep playing
        // behind the next question.
        if (videoView != null) {
            videoView.pause();
        }
        // Asks the server for the question after the current id. The bounds check against
        // practise's current and total happens in the click handler before this call.
        ApiRequests.getNextQuestion(practise.getId(), new JsonResponseCallback<ExamBankPractiseReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show("请求失败~!");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissMessageDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                showMessageDialog("");
                if (messageDialog != null) {
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onServerError(int errorCode, String errorMsg) {
                super.onServerError(errorCode, errorMsg);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(errorMsg);
                }
            }

            @Override
            public void onSuccess(ExamBankPractiseReceive receive) {
                super.onSuccess(receive);
                if (!isFinishing()) {
                    if (receive.getData() != null) {
                        ViewUtil.INSTANCE.hide(rl_error);
                        practise = receive.getData();
                        //每次题目都需要隐藏答案
                        ViewUtil.INSTANCE.hide(ll_answer_parent);
                        canAnswer = true;
                        updateUi();
                    } else {
                        ToastUtil.INSTANCE.show(receive.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 加载上一题
     */
    public final void loadPrevQuestion() {
        // Unlike the next-question path, this method guards itself against having no loaded
        // question.
        if (practise == null) return;
        if (videoView != null) {
            videoView.pause();
        }
        // Asks for the question before the current id. On success it swaps practise, redraws,
        // hides the answer panel and unlocks the list, the same as loading the next question.
        ApiRequests.getPreQuestion(practise.getId(), new JsonResponseCallback<ExamBankPractiseReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show("请求失败~!");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissMessageDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                showMessageDialog("");
                if (messageDialog != null) {
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onServerError(int errorCode, String errorMsg) {
                super.onServerError(errorCode, errorMsg);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(errorMsg);
                }
            }

            @Override
            public void onSuccess(ExamBankPractiseReceive receive) {
                super.onSuccess(receive);
                if (!isFinishing()) {
                    if (receive.getData() != null) {
                        ViewUtil.INSTANCE.hide(rl_error);
                        practise = receive.getData();
                        updateUi();
                        ViewUtil.INSTANCE.hide(ll_answer_parent);
                        canAnswer = true;
                    } else {
                        ToastUtil.INSTANCE.show(receive.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Single click handler for eight header, note and navigation views, dispatched by view id.
     */
    @OnClick({R.id.img_collection, R.id.img_share, R.id.tv_take_error, R.id.img_edit_note, R.id.img_del_note, R.id.tv_add_note, R.id.ll_up_next, R.id.ll_down_next})
    public void btnTitleClick(View v) {
        switch (v.getId()) {
            case R.id.tv_take_error://提交错误
                Intent intent5 = new Intent(ExamBankPractiseActivity.this, MyContentActivity.class);
                intent5.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_EXAM_ERROR_SUBMIT);
                // Passes the current question id as an int extra, so the error-report screen knows
                // which question is meant.
                int questionId = Integer.valueOf(practise.getId());
                intent5.putExtra(MyContentActivity.EXTRA_TEXT, questionId);
                startActivity(intent5);
                break;
            case R.id.ll_down_next://下一题
                if (practise != null) {
                    // Next is allowed unless current equals total. For example, on question 5 of 5
                    // only the last-question toast appears.
                    if (practise.getCurrent() != practise.getTotal()) {
                        loadNextQuestion();
                    } else {
                        ToastUtil.INSTANCE.show("已经是最后一题了~！");
                    }
                }
                break;
            case R.id.ll_up_next://上一题
                if (practise != null) {
                    // Previous is allowed unless current is 1, since numbering starts at 1 as
                    // shown in the title.
                    if (practise.getCurrent() != 1) {
                        loadPrevQuestion();
                    } else {
                        ToastUtil.INSTANCE.show("已经是第一题了~！");
                    }
                }
                break;
            case R.id.img_collection://收藏
                if (practise == null) return;
                // The favourite button is disabled for the length of the request and re-enabled in
                // onFinish, so repeated taps cannot send overlapping add and cancel calls.
                img_collection.setEnabled(false);
                // The local isfav flag decides whether to add or cancel. Updating it on success
                // makes the next tap send the opposite request.
                if (!practise.isIsfav()) {
                    ApiRequests.favoriteQuestion(practise.getId(), new JsonResponseCallback<BaseModle>() {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (!isFinishing()) {
                                img_collection.setEnabled(true);
                            }
                        }

                        @Override
                        public void onSuccess(BaseModle modle) {
                            super.onSuccess(modle);
                            if (!isFinishing()) {
                                updateCollectionIcon(true);
                                practise.setIsfav(true);
                                ToastUtil.INSTANCE.show("收藏成功");
                            }
                        }
                    });
                } else {
                    ApiRequests.cancelFavQuestion(practise.getId(), new JsonResponseCallback<BaseModle>() {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (!isFinishing()) {
                                img_collection.setEnabled(true);
                            }
                        }

                        @Override
                        public void onSuccess(BaseModle modle) {
                            super.onSuccess(modle);
                            if (!isFinishing()) {
                                updateCollectionIcon(false);
                                practise.setIsfav(false);
                                ToastUtil.INSTANCE.show("取消成功");
                            }
                        }
                    });
                }
                break;
            case R.id.img_del_note:
                confirmDeleteNote();
                break;
            case R.id.img_edit_note:
                // Editing opens the dialog with the stored note text. Adding, below, opens it with
                // an empty string.
                noteDialog.showNote(practise.getId(), noteContent);
                noteDialog.showBottomAnimated();
                break;
            case R.id.tv_add_note://添加编辑笔记
                LogUtils.d("TAG", "试题笔记id：" + practise.getId());
                noteDialog.showNote(practise.getId(), "");
                noteDialog.showBottomAnimated();
                break;
            case R.id.img_share://分享
                if (practise == null) return;
                // Captures the visible page as a bitmap and shares it with the question title and
                // its share link.
                Bitmap bitmap = BitmapUtils.captureView(rl_parent);
                shareWithBitmap(ExamBankPractiseActivity.this, "海量题库，快来在线执兽考试!", practise.getTitle(), bitmap,
                        practise.getShareurl());
                break;
            default:
                break;
        }
    }


    /**
     * 更新ui
     */
    public final void updateUi() {
        // Redraws the page for whatever question practise now holds. Callers set practise before
        // calling this method.
        ViewUtil.INSTANCE.show(img_share);
        ViewUtil.INSTANCE.show(img_collection);
        // With a one-question set, the previous and next bar is hidden because there is nowhere to
        // move.
        if (practise.getTotal() == 1) {
            ViewUtil.INSTANCE.hide(ll_btm);
        } else {
            ViewUtil.INSTANCE.show(ll_btm);
        }
        //滚动条回到顶部
        sv.fullScroll(ScrollView.FOCUS_UP);
        //收藏
        updateCollectionIcon(practise.isIsfav());
        // Title is prefixed with the position, for example "3/20  " followed by the question text.
        TextViewUtil.setText(tv_title, practise.getCurrent() + "/" + practise.getTotal() + "  " + practise.getTitle());
        // The old selection is cleared before the new answers are set, so a highlighted row does
        // not carry over to the next question.
        answerAdapter.clearSelection();
        answerAdapter.setItems(practise.getAnswer());

        //加载视频
        showVideo(practise.getVideo());
    }

    /**
     * 显示答案
     *
     * @param myIndex
     * @param modle
     */
    public final void showAnswerResult(int myIndex, ExamPractiseAnswerModle modle) {
        ViewUtil.INSTANCE.show(ll_answer_parent);
        //加载正确的答案
        int rightId = modle.getCorrectid();
        // Finds the list position of the correct answer id, with the last match winning. If
        // nothing matches, index stays 0 and the label reads A. For example, ids [11, 12, 13, 14]
        // with correctid 13 give index 2 and "正确答案：C".
        int index = 0;
        for (int i = 0; i < answerAdapter.getItems().size(); i++) {
            if (answerAdapter.getItems().get(i).getId() == rightId) {
                index = i;
            }
        }
        // Only positions 0 to 4 map to letters A to E. A position of 5 or more leaves the previous
        // label text in place.
        if (index == 0) {
            TextViewUtil.setText(tv_answer_right, "正确答案：A");
        }
        if (index == 1) {
            TextViewUtil.setText(tv_answer_right, "正确答案：B");
        }
        if (index == 2) {
            TextViewUtil.setText(tv_answer_right, "正确答案：C");
        }
        if (index == 3) {
            TextViewUtil.setText(tv_answer_right, "正确答案：D");
        }
        if (index == 4) {
            TextViewUtil.setText(tv_answer_right, "正确答案：E");
        }
        //我的答案
        if (myIndex == 0) {
            TextViewUtil.setText(tv_my_answer, "A");
        }
        if (myIndex == 1) {
            TextViewUtil.setText(tv_my_answer, "B");
        }
        if (myIndex == 2) {
            TextViewUtil.setText(tv_my_answer, "C");
        }
        if (myIndex == 3) {
            TextViewUtil.setText(tv_my_answer, "D");
        }
        if (myIndex == 4) {
            TextViewUtil.setText(tv_my_answer, "E");
        }
        //做题记录
        String record = "共做过" + modle.getDonum() + "次，做对" + modle.getCorrectnum() + "次，做错" + modle.getErrornum()
                + "次";
        TextViewUtil.setText(tv_record, record);
        //加载数据
        if (TextUtils.isEmpty(modle.getParse())) {
            TextViewUtil.setText(tvPase2, "暂无解析");
        } else {
            TextViewUtil.setText(tvPase2, modle.getParse());
        }
        // hasTag is recorded here, because onConfigurationChanged needs it to decide whether to
        // restore the tag row.
        if (TextUtils.isEmpty(modle.getKnowledge())) {
            hasTag = false;
            ViewUtil.INSTANCE.hide(rl_tag);
        } else {
            hasTag = true;
            ViewUtil.INSTANCE.show(rl_tag);
            TextViewUtil.setText(tv_tag, modle.getKnowledge());
        }
        // A non-empty note switches to edit and delete and stores its id and text. Otherwise only
        // the add button is shown and the note text is a single space.
        if (modle.getNote() != null) {
            if (!TextUtils.isEmpty(modle.getNote().getContents())) {
                ViewUtil.INSTANCE.hide(tv_add_note);
                ViewUtil.INSTANCE.show(img_edit_note);
                ViewUtil.INSTANCE.show(img_del_note);
                noteId = modle.getNote().getId();
                noteContent = modle.getNote().getContents();
                TextViewUtil.setText(tv_note, noteContent);
            } else {
                ViewUtil.INSTANCE.show(tv_add_note);
                ViewUtil.INSTANCE.hide(img_del_note);
                ViewUtil.INSTANCE.hide(img_edit_note);
                noteContent = "";
                TextViewUtil.setText(tv_note, " ");
            }
        } else {
            ViewUtil.INSTANCE.show(tv_add_note);
            ViewUtil.INSTANCE.hide(img_del_note);
            ViewUtil.INSTANCE.hide(img_edit_note);
            TextViewUtil.setText(tv_note, " ");
        }

    }

    /**
     * collection_2 marks a favourited question and collection_1 an unfavourited one. The null
     * check lets it run even if the view is not bound.
     */
    public final void updateCollectionIcon(boolean isCollected) {
        if (isCollected) {
            if (img_collection != null) {
                img_collection.setImageResource(R.drawable.collection_2);
            }
        } else {
            if (img_collection != null) {
                img_collection.setImageResource(R.drawable.collection_1);
            }
        }
    }

    /**
     * 确认删除笔记
     */
    public final void confirmDeleteNote() {
        // A new confirm dialog is built on every call. Only its confirm button triggers the delete
        // request, and cancel just closes it.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        if (!confirmDialog.isShowing()) {
            confirmDialog.setCancelable(false);
            confirmDialog.setCanceledOnTouchOutside(false);
            confirmDialog.setMessageGravity(Gravity.CENTER);
            confirmDialog.setMessage("确定删除这条笔记?")
                    .setTitleText("操作提示!")
                    .setCancelText("取消")
                    .setConfirmText("确定");
            confirmDialog.setListener(new CustomDialog.CustomListener() {
                @Override
                public void onConfirm(View v, CustomDialog dialog) {
                    deleteNote();
                }

                @Override
                public void onCancel(View v, CustomDialog dialog) {

                }
            }).show();
        }

    }

    /**
     * 当屏幕方向改变时侧屏幕切换全屏与非全屏
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Both video containers are emptied first so that videoView is detached before it is
        // re-added. An Android view with a parent cannot be added to another one.
        super.onConfigurationChanged(newConfig);
        llTop2.removeAllViews();
        ll_top1.removeAllViews();
        //如果是横屏
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            rl_bar.setVisibility(View.GONE);
            ll_btm.setVisibility(View.GONE);
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
            rl_ad.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            rl_answer.setVisibility(View.GONE);
            rl_note.setVisibility(View.GONE);
            rl_tag.setVisibility(View.GONE);
            view_btm.setVisibility(View.GONE);
            //解析标题
            rlPaseTitle.setVisibility(View.GONE);
            ll_top1.addView(videoView);
            isFullScreen = true;
            rl_top1.setVisibility(View.VISIBLE);
            ll_top1.setVisibility(View.VISIBLE);
            llTop2.setVisibility(View.GONE);
            setFullScreen(true);
        } else {
            // Portrait restores the page and puts the video back into llTop2. The tag row comes
            // back only when the last result had a knowledge tag.
            rl_bar.setVisibility(View.VISIBLE);
            ll_btm.setVisibility(View.VISIBLE);
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.VISIBLE);
            rl_ad.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            rl_answer.setVisibility(View.VISIBLE);
            rl_note.setVisibility(View.VISIBLE);
            rlPaseTitle.setVisibility(View.VISIBLE);
            view_btm.setVisibility(View.VISIBLE);
            if (hasTag) {
                rl_tag.setVisibility(View.VISIBLE);
            }
            isFullScreen = false;
            llTop2.addView(videoView);
            rl_top1.setVisibility(View.GONE);
            ll_top1.setVisibility(View.GONE);
            llTop2.setVisibility(View.VISIBLE);
            setFullScreen(false);
        }
        // Saves the full-screen state under "isLandscape" each time the orientation changes.
        PreferenceStore.getInstance().putBoolean("isLandscape", isFullScreen);
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this screen; every bound view above must exist in it.
        return R.layout.act_exam_bank_practise;
    }


    @Override
    public void initParams() {
        super.initParams();
        // Sets up the shared note dialog once. Its callback covers both creating and editing a
        // note.
        noteDialog = new AddNoteDialog(ExamBankPractiseActivity.this);
        noteDialog.setCanceledOnTouchOutside(false);
        noteDialog.setCallback(new AddNoteDialog.AddNoteCallback() {
            @Override
            public void onStart() {
                // While the dialog's save request runs, the base class loading indicator is shown
                // and then dismissed in onFinish.
                showLoading("");
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            // A saved note closes the dialog, keeps its text for later edits and switches the note
            // buttons to edit and delete.
            @Override
            public void onSuccess(String content) {
                if (noteDialog != null) noteDialog.dismiss();
                if (!isFinishing()) {
                    //显示笔记内容ui
                    noteContent = content;
                    TextViewUtil.setText(tv_note, content);
                    //笔记ui
                    ViewUtil.INSTANCE.hide(tv_add_note);
                    ViewUtil.INSTANCE.show(img_edit_note);
                    ViewUtil.INSTANCE.show(img_del_note);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(msg);
                }
            }

            @Override
            public void onBack() {
                if (noteDialog != null) noteDialog.dismiss();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Missing extras fall back to 0, and to -1 for the search id, which means no filter.
        if (getIntent() != null) {
            examId = getIntent().getIntExtra(EXTRA_ID, 0);
            searchId = getIntent().getIntExtra(EXTRA_SEARCH_ID, -1);
            questionIndex = getIntent().getIntExtra(EXTRA_INDEX, 0);
            questionTotal = getIntent().getIntExtra(EXTRA_TOTAL, 0);
        }
        LogUtils.d("TAG", "小类id:" + examId + ";当前：" + questionIndex + ";总共：" + questionTotal);
        // The adapter must exist before any fetch completes, because updateUi and the list click
        // handler both use it.
        answerAdapter = new ExamAnswerAdapter(this);
        listView.setAdapter(answerAdapter);
        // Tints the previous and next arrows with the main colour.
        img_up.setColorFilter(ContextCompat.getColor(this, R.color.main_color));
        img_down.setColorFilter(ContextCompat.getColor(this, R.color.main_color));
    }

    @Override
    public void initListener2() {
        super.initListener2();
        // Tapping the error view retries the initial fetch with the same examId and searchId.
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadQuestion();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Taps are ignored after a graded answer, until the user moves to another
                // question.
                if (canAnswer == false) return;
                LogUtils.d("TAG", "点击了：i:" + i + ";id:" + answerAdapter.getItems().get(i).getId()
                        + ";标题：" + answerAdapter.getItems().get(i).getAtitle());
                // The row is marked as selected and redrawn before the request, so the tap shows
                // at once. The grade arrives later in submitAnswer.
                answerAdapter.setSelectedIndex(i);
                answerAdapter.notifyDataSetChanged();
                submitAnswer(i);
            }
        });
        //广告
        ApiRequests.getBannerGm(new JsonResponseCallback<ExamBtmModle>() {
            @Override
            public void onSuccess(final ExamBtmModle bottomModle) {
                super.onSuccess(bottomModle);
                if (!isFinishing() && bottomModle != null && bottomModle.getData() != null) {
                    ViewUtil.INSTANCE.show(img_ad2);
                    ImageLoader2.loadUrl(bottomModle.getData().getImgsrc(), img_ad2);
                    img_ad2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AdClickHandler.handleClick(ExamBankPractiseActivity.this, bottomModle.getData());
                        }
                    });
                }
            }
        });
        // Starts the first question fetch once all the listeners are in place.
        loadQuestion();
    }

}
