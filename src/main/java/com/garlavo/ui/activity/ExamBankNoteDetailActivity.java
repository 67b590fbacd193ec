/*
 * Shows one exam question reached from a note, fetched by the note id passed in the intent, and
 * lets the user answer it and step to the neighbouring questions in the same note list. initData
 * reads the id and attaches the answer adapter; initListener2 wires the clicks, requests a bottom
 * banner and calls loadPractise. Every loader replaces practiseModle and calls refreshView to
 * redraw the question. Picking an answer submits it, locks the list through itemClickable, and
 * showAnswerResult fills in the result, statistics, explanation, knowledge tag and note. Rotating
 * moves the inherited video view between a fullscreen container and the inline one.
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
import app.util.BitmapUtils;
import app.util.ImageLoader2;
import app.util.LogUtils;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;
import androidx.core.content.ContextCompat;

/**
 * Describe:笔记详情
 */


public class ExamBankNoteDetailActivity extends BaseVideoActivity {

    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.rl_bar)
    RelativeLayout rl_bar;
    @BindView(R.id.rl_top1)
    RelativeLayout rl_top1;
    @BindView(R.id.ll_top1)
    LinearLayout ll_top1;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.img_up)
    ImageView img_up;
    @BindView(R.id.img_down)
    ImageView img_down;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.tv_record)
    TextView tv_record;
    @BindView(R.id.tv_my_answer)
    TextView tv_my_answer;
    @BindView(R.id.tv_answer_right)
    TextView tv_answer_right;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;//上下
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;//父布局
    @BindView(R.id.img_ad)
    ImageView img_ad;//顶部广告
    @BindView(R.id.img_ad2)
    ImageView img_ad2;//底部广告
    @BindView(R.id.rl_ad)
    RelativeLayout rl_ad;
    @BindView(R.id.tv_add_note)//添加笔记
            TextView tv_add_note;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.view_btm)
    View view_btm;
    @BindView(R.id.img_del_note)
    ImageView img_del_note; //删除笔记
    @BindView(R.id.img_edit_note)
    ImageView img_edit_note;//编辑笔记
    @BindView(R.id.rl_tag)
    RelativeLayout rl_tag; //知识点
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.ll_answer_parent)
    LinearLayout ll_answer_parent;
    @BindView(R.id.rl_answer)
    RelativeLayout rl_answer;
    @BindView(R.id.rl_note)
    RelativeLayout rl_note;

    /**
     * One dialog serves both adding and editing a note; its callback is set once in initParams,
     * and every later showNote call reuses it.
     */
    private AddNoteDialog noteEditDialog;
    /**
     * The question currently on screen. It is null until the first load succeeds, and each
     * successful loader replaces it whole. The share, next, previous and collection handlers
     * return early while it is null.
     */
    private ExamBankPractiseModle practiseModle;
    /**
     * Intent key holding the note id as an int; initData reads it with a default of 0.
     */
    public static final String EXTRA_NOTE_ID = "exam_bank_notedetail_id";
    /**
     * The note id the first question is loaded by; loadPractise sends it again when the error
     * layout is tapped.
     */
    private int intentNoteId;//笔记id
    /**
     * Set from the server's note in showAnswerResult and reset to -1 after a deletion.
     */
    private int noteId;//新增或编辑的id
    /**
     * Text of the current note, prefilled into the edit dialog; it is cleared to an empty string
     * after a deletion.
     */
    private String noteContent = "";//文字记录
    private ExamAnswerAdapter answerAdapter;
    private MyAdModle adModle;//广告实体类
    /**
     * Set to false once a submitted answer comes back, and set back to true only by the previous
     * and next loaders, so each question takes one answer.
     */
    private boolean itemClickable = true;//答题后不可选择
    /**
     * Remembers whether the last answer result carried a knowledge point, so that returning to
     * portrait re-shows rl_tag only in that case.
     */
    private boolean hasKnowledge = false;

    @Override
    public int getLayoutId() {
        return R.layout.act_exam_bank_practise;
    }

    @Override
    public void initParams() {
        super.initParams();
        // The dialog is built here so that it exists before any note button can be tapped.
        noteEditDialog = new AddNoteDialog(this);
        // Outside taps are ignored; the dialog closes through onSuccess or onBack.
        noteEditDialog.setCanceledOnTouchOutside(false);
        noteEditDialog.setCallback(new AddNoteDialog.AddNoteCallback() {
            @Override
            public void onError(int code, String msg) {
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(msg);
                }
            }

            @Override
            public void onSuccess(String content) {
                // On a successful save the dialog closes first, and the screen is updated only
                // while the activity is still alive.
                if (noteEditDialog != null) {
                    noteEditDialog.dismiss();
                }
                if (!isFinishing()) {
                    // The saved text becomes the new noteContent, so a later edit opens prefilled
                    // with it; the buttons switch to the same edit and delete state that
                    // showAnswerResult uses when a note exists.
                    noteContent = content;
                    TextViewUtil.setText(tv_note, content);
                    ViewUtil.INSTANCE.hide(tv_add_note);
                    ViewUtil.INSTANCE.show(img_edit_note);
                    ViewUtil.INSTANCE.show(img_del_note);
                }
            }

            @Override
            public void onStart() {
                // The dialog's save request is wrapped in the base activity's loading indicator
                // from onStart to onFinish.
                showLoading("");
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onBack() {
                if (noteEditDialog != null) {
                    noteEditDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void initListener2() {
        super.initListener2();
        // The error layout works as a retry button and repeats the first load with the same
        // intentNoteId.
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPractise();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Once an answer has been accepted, taps are ignored until another question is
                // loaded.
                if (!itemClickable) {
                    return;
                }
                LogUtils.d("TAG", "点击了：i:" + position + ";id:" + answerAdapter.getItems().get(position).getId() + ";标题：" + answerAdapter.getItems().get(position).getAtitle());
                // The tapped row is marked and redrawn before the request goes out, so the choice
                // stays visible while the submit is pending.
                answerAdapter.setSelectedIndex(position);
                answerAdapter.notifyDataSetChanged();
                submitAnswer(position);
            }
        });
        //加载代码广告
        ApiRequests.getBannerGm(new JsonResponseCallback<ExamBtmModle>() {
            @Override
            public void onSuccess(final ExamBtmModle model) {
                super.onSuccess(model);
                // The banner is shown only when the response carries data; the click listener
                // captures that same data object for AdClickHandler.
                if (!isFinishing()) {
                    if (model != null) {
                        if (model.getData() != null) {
                            //底部广告
                            ViewUtil.INSTANCE.show(img_ad2);
                            ImageLoader2.loadUrl(model.getData().getImgsrc(), img_ad2);
                            img_ad2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AdClickHandler.handleClick(ExamBankNoteDetailActivity.this, model.getData());
                                }
                            });
                        }
                    }
                }
            }
        });
        // The first question is requested only after the retry and answer listeners are in place.
        loadPractise();
    }

    @OnClick({R.id.img_share, R.id.ll_down_next, R.id.ll_up_next, R.id.img_collection, R.id.tv_add_note, R.id.img_edit_note, R.id.img_del_note,R.id.tv_take_error})
    public void btnTitleClick(View v) {
        switch (v.getId()) {
            case R.id.img_share://分享
                if (practiseModle == null) {
                    return;
                }
                // The share image is a capture of the whole parent layout, sent with the question
                // title and its share URL.
                Bitmap bitmap = BitmapUtils.captureView(rl_parent);
                shareWithBitmap(this, "海量题库，快来在线执兽考试!", practiseModle.getTitle(), bitmap, practiseModle.getShareurl());
                break;
            case R.id.ll_down_next://下一项
                if (practiseModle == null) {
                    return;
                }
                // current is the 1-based position and total the list size; for example current 5
                // of total 5 shows the last-question toast instead of making a request.
                if (practiseModle.getCurrent() == practiseModle.getTotal()) {
                    ToastUtil.INSTANCE.show("已经是最后一题了~！");
                } else {
                    loadNextQuestion();
                }
                break;
            case R.id.ll_up_next://上一项
                if (practiseModle == null) {
                    return;
                }
                // At current 1 there is nothing before, so a toast is shown and no request is
                // made.
                if (practiseModle.getCurrent() == 1) {
                    ToastUtil.INSTANCE.show("已经是第一题了~！");
                } else {
                    loadPreviousQuestion();//上一项
                }
                break;
            case R.id.img_collection://收藏 取消
                if (practiseModle == null) {
                    return;
                }
                // The button stays disabled until the request's onFinish, so repeated taps cannot
                // send overlapping requests. The icon and the isfav flag change only on success,
                // so a failed request leaves both as they were.
                img_collection.setEnabled(false);
                if (!practiseModle.isIsfav()) {
                    ApiRequests.favoriteQuestion(practiseModle.getId(), new JsonResponseCallback<BaseModle>() {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (!isFinishing()) {
                                img_collection.setEnabled(true);
                            }
                        }

                        @Override
                        public void onSuccess(BaseModle model) {
                            super.onSuccess(model);
                            if (!isFinishing()) {
                                updateCollectionIcon(true);
                                practiseModle.setIsfav(true);
                                ToastUtil.INSTANCE.show("收藏成功");
                            }
                        }
                    });
                } else {
                    ApiRequests.cancelFavQuestion(practiseModle.getId(), new JsonResponseCallback<BaseModle>() {

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (!isFinishing()) {
                                img_collection.setEnabled(true);
                            }
                        }

                        @Override
                        public void onSuccess(BaseModle model) {
                            super.onSuccess(model);
                            if (!isFinishing()) {
                                updateCollectionIcon(false);
                                practiseModle.setIsfav(false);
                                ToastUtil.INSTANCE.show("取消成功");
                            }
                        }
                    });
                }
                break;
            // A new note is opened for the current question id with empty text.
            case R.id.tv_add_note://获取题目id添加笔记
                LogUtils.d("TAG", "试题笔记id：" + practiseModle.getId());
                noteEditDialog.showNote(practiseModle.getId(), "");
                noteEditDialog.showBottomAnimated();
                break;
            case R.id.img_del_note://删除笔记
                showDeleteConfirm();
                break;
            case R.id.img_edit_note://编辑默认笔记的id
                // Editing reopens the same dialog prefilled with the text last saved or loaded.
                noteEditDialog.showNote(practiseModle.getId(), noteContent);
                noteEditDialog.showBottomAnimated();
                break;
            case R.id.tv_take_error://纠错
                // Opens MyContentActivity in its exam-error-submit mode for the current question.
                Intent intent = new Intent(this,MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_EXAM_ERROR_SUBMIT);
                // The question id is passed to MyContentActivity as an int extra under
                // EXTRA_TEXT.
                int id = Integer.valueOf(practiseModle.getId());
                intent.putExtra(MyContentActivity.EXTRA_TEXT,id);
                startActivity(intent);
                break;
        }

    }

    //刷新界面
    private void refreshView() {
        ViewUtil.INSTANCE.show(img_share);
        ViewUtil.INSTANCE.show(img_collection);
        // A list with only one question hides the previous/next bar.
        if (practiseModle.getTotal() == 1) {
            ViewUtil.INSTANCE.hide(ll_btm);
        } else {
            ViewUtil.INSTANCE.show(ll_btm);
        }
        //滚动到顶部
        sv.fullScroll(ScrollView.FOCUS_UP);
        // The collection icon follows the isfav flag that came with the loaded question.
        updateCollectionIcon(practiseModle.isIsfav());
        // The title is built as position, total and text, for example "3/10  " followed by the
        // title.
        TextViewUtil.setText(tv_title, practiseModle.getCurrent() + "/" + practiseModle.getTotal() + "  " + practiseModle.getTitle());
        // The selection is cleared before the new options are set, so marks from the last question
        // do not carry over; the answer marks set by submitAnswer are not touched here.
        answerAdapter.clearSelection();
        answerAdapter.setItems(practiseModle.getAnswer());
        //加载视频
        showVideo(practiseModle.getVideo());
    }

    //答题详情
    private void showAnswerResult(int position, ExamPractiseAnswerModle modle) {
        ViewUtil.INSTANCE.show(ll_answer_parent);
        // pos becomes the index of the option whose id equals correctid, and the last match wins.
        // If no option matches, pos stays 0 and the letter A is shown.
        int pos = 0;
        for (int i = 0; i < answerAdapter.getItems().size(); i++) {
            int correctId = modle.getCorrectid();
            int id = answerAdapter.getItems().get(i).getId();
            if (id == correctId) {
                pos = i;
            }
        }
        // Option indices 0 to 4 map to the letters A to E. For example, if correctid matches the
        // item at index 2, the text reads C. Indices above 4 leave whatever text was shown before.
        if (pos == 0) {
            TextViewUtil.setText(tv_answer_right, "正确答案：A");
        }
        if (pos == 1) {
            TextViewUtil.setText(tv_answer_right, "正确答案：B");
        }
        if (pos == 2) {
            TextViewUtil.setText(tv_answer_right, "正确答案：C");
        }
        if (pos == 3) {
            TextViewUtil.setText(tv_answer_right, "正确答案：D");
        }
        if (pos == 4) {
            TextViewUtil.setText(tv_answer_right, "正确答案：E");
        }

        // position is the tapped row index, mapped to a letter the same way as the correct answer.
        if (position == 0) {
            TextViewUtil.setText(tv_my_answer, "A");
        }
        if (position == 1) {
            TextViewUtil.setText(tv_my_answer, "B");
        }
        if (position == 2) {
            TextViewUtil.setText(tv_my_answer, "C");
        }
        if (position == 3) {
            TextViewUtil.setText(tv_my_answer, "D");
        }
        if (position == 4) {
            TextViewUtil.setText(tv_my_answer, "E");
        }

        // For example donum 5, correctnum 3 and errornum 2 give a line saying the question was
        // done 5 times, right 3 and wrong 2.
        String line = "共做过" + modle.getDonum() + "次，做对" + modle.getCorrectnum() + "次，做错" + modle.getErrornum() + "次";
        TextViewUtil.setText(tv_record, line);
        // An empty or null explanation shows a placeholder text in the inherited tvPase2 view.
        if (TextUtils.isEmpty(modle.getParse())) {
            TextViewUtil.setText(tvPase2, "暂无解析");
        } else {
            TextViewUtil.setText(tvPase2, modle.getParse());
        }

        // hasKnowledge is kept in step with rl_tag here because onConfigurationChanged needs it to
        // restore the tag.
        if (TextUtils.isEmpty(modle.getKnowledge())) {
            hasKnowledge = false;
            ViewUtil.INSTANCE.hide(rl_tag);
        } else {
            hasKnowledge = true;
            ViewUtil.INSTANCE.show(rl_tag);
            TextViewUtil.setText(tv_tag, modle.getKnowledge());
        }

        // A note counts as present only when it exists and its contents are non-empty. In that
        // case the view switches to edit and delete mode and noteId and noteContent are filled.
        // Otherwise add mode is shown with a single-space note text.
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
                TextViewUtil.setText(tv_note, " ");
            }
        } else {
            ViewUtil.INSTANCE.show(tv_add_note);
            ViewUtil.INSTANCE.hide(img_del_note);
            ViewUtil.INSTANCE.hide(img_edit_note);
            TextViewUtil.setText(tv_note, " ");
        }
    }

    //更改收藏的样式
    private void updateCollectionIcon(boolean isFav) {
        // Both branches check for a null view before setting the filled or empty icon.
        if (isFav) {
            if (img_collection != null) {
                img_collection.setImageResource(R.drawable.collection_2);
            }
        } else {
            if (img_collection != null) {
                img_collection.setImageResource(R.drawable.collection_1);
            }
        }
    }

    //题目页面 上一页 的接口调用
    private void loadPreviousQuestion() {
        // The previous-question request needs both the current question id and the id of its notes
        // object, so it stops if either one is missing.
        if (practiseModle == null || practiseModle.getNotes() == null) {
            return;
        }
        // The inherited video is paused before its question is replaced.
        if (videoView != null) {
            videoView.pause();
        }
        ApiRequests.getPreNoteQuestion(practiseModle.getId(), practiseModle.getNotes().getId(), new JsonResponseCallback<ExamBankPractiseReceive>() {

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show("请求失败~!");
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // A blocking message dialog covers the request; it cannot be cancelled by back or
                // outside taps and is closed in onFinish.
                showMessageDialog("");
                if (messageDialog != null) {
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissMessageDialog();
            }

            @Override
            public void onServerError(int errorType, String msg) {
                super.onServerError(errorType, msg);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(msg);
                }
            }

            @Override
            public void onSuccess(ExamBankPractiseReceive response) {
                super.onSuccess(response);
                if (!isFinishing()) {
                    if (response.getData() != null) {
                        ViewUtil.INSTANCE.hide(rl_error);
                        // On success the new question is drawn, the old answer panel is hidden and
                        // the list is unlocked for a fresh answer. On failure or server error only
                        // a toast is shown and the current question stays.
                        practiseModle = response.getData();
                        refreshView();
                        ViewUtil.INSTANCE.hide(ll_answer_parent);
                        itemClickable = true;
                    } else {
                        ToastUtil.INSTANCE.show(response.getMsg());
                    }
                }
            }
        });
    }

    //请求题目详情
    private void loadPractise() {
        // The first question is looked up by the intent's note id alone, unlike the next and
        // previous requests, which use the question and notes ids.
        ApiRequests.getQuestionByNoteId(intentNoteId, new JsonResponseCallback<ExamBankPractiseReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // A network failure shows the error layout, which doubles as the retry button
                // wired in initListener2.
                ViewUtil.INSTANCE.show(rl_error);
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
            public void onFinish() {
                super.onFinish();
                dismissMessageDialog();
            }

            @Override
            public void onServerError(int errorType, String msg) {
                super.onServerError(errorType, msg);
                ViewUtil.INSTANCE.show(rl_error);
                // A server error shows its message inside the error layout.
                TextViewUtil.setText(tv_error, msg);
            }

            @Override
            public void onSuccess(ExamBankPractiseReceive response) {
                super.onSuccess(response);
                if (!isFinishing()) {
                    if (response.getData() != null) {
                        ViewUtil.INSTANCE.hide(rl_error);
                        // The first successful load reveals the bottom bar, the divider and the
                        // scroll view, and sets the background colours.
                        ViewUtil.INSTANCE.show(ll_btm);
                        ViewUtil.INSTANCE.show(view_line);
                        ViewUtil.INSTANCE.show(sv);
                        ViewUtil.INSTANCE.setBackgroundRes(rl_parent, R.color.line_color);
                        ViewUtil.INSTANCE.setBackgroundRes(view_line, R.color.line_color);
                        practiseModle = response.getData();
                        if (TextUtils.isEmpty(practiseModle.getShareurl())) {
                            ViewUtil.INSTANCE.hide(img_share);
                        }
                        refreshView();
                    } else {
                        ViewUtil.INSTANCE.show(rl_error);
                        // A response with no data shows a no-content message in the error layout.
                        TextViewUtil.setText(tv_error, "暂无内容~！");
                    }
                }
            }
        });
    }

    //题目页面 下一页 的接口调用
    private void loadNextQuestion() {
        // Only the notes object is checked here; the caller has already returned when
        // practiseModle is null.
        if (practiseModle.getNotes() == null) {
            return;
        }
        if (videoView != null) {
            videoView.pause();
        }
        // The next-question request sends the same question id and notes id as the
        // previous-question request.
        ApiRequests.getNextNotQuestion(practiseModle.getId(), practiseModle.getNotes().getId(), new JsonResponseCallback<ExamBankPractiseReceive>() {

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show("请求失败~!");
                }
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
            public void onFinish() {
                super.onFinish();
                dismissMessageDialog();
            }

            @Override
            public void onServerError(int errorType, String msg) {
                super.onServerError(errorType, msg);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(msg);
                }
            }

            @Override
            public void onSuccess(ExamBankPractiseReceive response) {
                super.onSuccess(response);
                if (!isFinishing()) {
                    if (response.getData() != null) {
                        ViewUtil.INSTANCE.hide(rl_error);
                        practiseModle = response.getData();
                        // As in loadPreviousQuestion, the answer panel is hidden and the list
                        // unlocked so the new question can be answered.
                        ViewUtil.INSTANCE.hide(ll_answer_parent);
                        itemClickable = true;
                        refreshView();
                    } else {
                        ToastUtil.INSTANCE.show(response.getMsg());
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
    private void submitAnswer(final int index) {
        // The request sends the question id and the id of the chosen option, looked up by its row
        // index in the adapter.
        ApiRequests.submitAnswer(practiseModle.getId(), answerAdapter.getItems().get(index).getId(), new JsonResponseCallback<ExamPractiseAnswerReceive>() {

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
            public void onFinish() {
                super.onFinish();
                dismissMessageDialog();
            }

            @Override
            public void onServerError(int errorType, String msg) {
                super.onServerError(errorType, msg);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(msg);
                }
            }

            @Override
            public void onSuccess(ExamPractiseAnswerReceive response) {
                super.onSuccess(response);
                if (!isFinishing()) {
                    if (response.getData() != null) {
                        // The list is locked only once the server has returned a result; a server
                        // error leaves it open so another choice can be tried.
                        itemClickable = false;
                        ExamPractiseAnswerModle model = response.getData();
                        // getCorrect equal to 1 means no row is marked wrong (-1); any other value
                        // marks the tapped row. setCorrectId lets the adapter highlight the right
                        // option either way.
                        if (model.getCorrect() == 1) {
                            answerAdapter.setErrorIndex(-1);
                        } else {
                            answerAdapter.setErrorIndex(index);
                        }
                        answerAdapter.setCorrectId(model.getCorrectid());
                        answerAdapter.notifyDataSetChanged();
                        // The answer panel is filled from the same result, using the tapped index
                        // for the user's letter.
                        showAnswerResult(index, model);
                    } else {
                        ToastUtil.INSTANCE.show(response.getMsg());
                    }
                }
            }
        });
    }

    //删除笔记
    private void deleteNote(){
        // The note is deleted by the current question id.
        ApiRequests.deleteQuestionNote(practiseModle.getId(), new JsonResponseCallback<BaseModle>() {

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show("请求失败~!");
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                showMessageDialog("正在删除笔记..");
                if (messageDialog != null) {
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissMessageDialog();
            }

            @Override
            public void onServerError(int errorType, String msg) {
                super.onServerError(errorType, msg);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(msg);
                }
            }

            @Override
            public void onSuccess(BaseModle model) {
                super.onSuccess(model);
                if (!isFinishing()) {
                    // The deletion counts as done only when the message equals "OK"; any other
                    // message is shown as a toast and the note stays on screen.
                    if(model.getMsg().equals("OK")){
                        ToastUtil.INSTANCE.show("删除成功!");
                        // After a deletion the view returns to add mode and the stored text and id
                        // are cleared.
                        noteContent ="";
                        noteId = -1;
                        TextViewUtil.setText(tv_note," ");
                        ViewUtil.INSTANCE.show(tv_add_note);
                        ViewUtil.INSTANCE.hide(img_del_note);
                        ViewUtil.INSTANCE.hide(img_edit_note);
                    }else{
                        ToastUtil.INSTANCE.show(model.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both containers are emptied first so that videoView has no parent when it is added
        // again; Android's addView throws if the child already has a parent.
        llTop2.removeAllViews();
        ll_top1.removeAllViews();
        // Landscape hides everything except the top container that holds the video and switches to
        // fullscreen.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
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
            rlPaseTitle.setVisibility(View.GONE);
            ll_top1.addView(videoView);
            isFullScreen = true;
            rl_top1.setVisibility(View.VISIBLE);
            ll_top1.setVisibility(View.VISIBLE);
            llTop2.setVisibility(View.GONE);
            setFullScreen(true);
        } else {//竖屏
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
            // The knowledge tag comes back only if the last answer result had one, so a question
            // without a tag does not show an empty one.
            if (hasKnowledge) {
                rl_tag.setVisibility(View.VISIBLE);
            }
            isFullScreen = false;
            // Portrait returns the video to the inline container and hides the fullscreen one.
            llTop2.addView(videoView);
            rl_top1.setVisibility(View.GONE);
            ll_top1.setVisibility(View.GONE);
            llTop2.setVisibility(View.VISIBLE);
            setFullScreen(false);
        }
        // The new fullscreen state is stored under isLandscape in the receiver group's shared
        // values.
        receiverGroup.getGroupValue().putBoolean("isLandscape", isFullScreen);
    }

    //弹窗删除
    private void showDeleteConfirm() {
        final ConfirmDialog dialog = new ConfirmDialog(this);
        if (!dialog.isShowing()) {
            // The confirm dialog cannot be dismissed with the back key or an outside tap.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessageGravity(Gravity.CENTER);
            dialog.setMessage("确定删除这条笔记?").setTitleText("操作提示!").setCancelText("取消").setConfirmText("确定");
            dialog.setListener(new CustomDialog.CustomListener() {
                @Override
                public void onConfirm(View v, CustomDialog dialog) {
                    // Confirming starts the delete request; cancelling does nothing else.
                    deleteNote();
                }

                @Override
                public void onCancel(View v, CustomDialog dialog) {

                }
            }).show();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent() != null) {
            // If the extra is missing, the id falls back to 0.
            intentNoteId = getIntent().getIntExtra(EXTRA_NOTE_ID, 0);
        }

        LogUtils.d("TAG", "笔记id:" + intentNoteId);

        // The adapter created here is the one the item-click handler, submitAnswer and refreshView
        // read their options from.
        answerAdapter = new ExamAnswerAdapter(this);
        listView.setAdapter(answerAdapter);
        // Both arrows are tinted with the main colour.
        img_up.setColorFilter(ContextCompat.getColor(this, R.color.main_color));
        img_down.setColorFilter(ContextCompat.getColor(this, R.color.main_color));
    }

}
