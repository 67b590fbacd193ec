/*
 * Shows one exam question at a time from a paper chosen by intent extras, submits the option the
 * user taps, then reveals the correct letter, answer statistics, explanation, knowledge tag and
 * personal note. initData reads the ids and creates the answer adapter, initParams builds the note
 * dialog, and initListener2 wires the clicks, fetches the bottom banner and makes the first
 * loadPractise call. Every load stores the returned question in practise and redraws it through
 * updateView, and later actions key off practise.getId(). canAnswer locks the option list after a
 * submission until another question loads, and onConfigurationChanged moves the video view between
 * landscape and portrait containers.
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
import com.garlavo.ui.widget.RDZTitleBar;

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

/**
 * 真题
 */
public class ExamTrueQuestionPractiseActivity extends BaseVideoActivity {
    /**
     * Intent extra keys. The caller supplies the title, the paper id and an optional category id,
     * all read in initData.
     */
    public static final String EXTRA_TITLE = "exam_true_question_practise_title";
    public static final String EXTRA_PRACTISE_ID = "exam_true_question_practise_id";
    public static final String EXTRA_SUB_ID = "exam_true_question_practise_sub_id";
    /**
     * Paper id sent to getPaperQuestions. It stays 0 when the extra is absent.
     */
    public int practiseId;
    /**
     * Category id passed along with practiseId. -1 is both the field default and the fallback when
     * the extra is missing.
     */
    public int subId = -1;
    public String practiseTitle;
    /**
     * Question currently on screen. It is null until the first successful load, which is why
     * several handlers check it before use.
     */
    public ExamBankPractiseModle practise;
    @BindView(R.id.rl_top1)
    RelativeLayout rl_top1;
    @BindView(R.id.ll_top1)
    LinearLayout ll_top1;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.imgTitle)
    ImageView imgTitle;
    @BindView(R.id.listView)
    MyListView listView;
    /**
     * Lists the options of the current question and holds the selected, wrong and correct markers
     * that submitAnswer sets. It is created in initData, so the item-click handler and
     * submitAnswer need initData to have run first.
     */
    public ExamAnswerAdapter answerAdapter;
    //底部广告
    @BindView(R.id.rl_ad)
    RelativeLayout rl_ad;
    @BindView(R.id.img_ad)
    ImageView img_ad;
    @BindView(R.id.img_ad2)
    ImageView img_ad2;
    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;
    @BindView(R.id.tv_record)
    TextView tv_record;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.rl_answer)
    RelativeLayout rl_answer;
    @BindView(R.id.tv_my_answer)
    TextView tv_my_answer;
    @BindView(R.id.tv_answer_right)
    TextView tv_answer_right;
    @BindView(R.id.rl_tag)
    RelativeLayout rl_tag;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.ll_answer_parent)
    LinearLayout ll_answer_parent;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.title_bar) RDZTitleBar titleBar;
    @BindView(R.id.view_btm) View view_btm;
    @BindView(R.id.img_up)
    ImageView img_up;
    @BindView(R.id.img_down)
    ImageView img_down;

    public MyAdModle myAd;
    /**
     * Text of the saved note, handed to the note dialog when editing. It is updated by the dialog
     * callback, by showAnswerResult and by deleteNote.
     */
    public String noteContent = "";
    public AddNoteDialog noteDialog;
    /**
     * Server id of the loaded note. It is set in showAnswerResult and reset to -1 after a
     * deletion.
     */
    public int noteId;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.tv_add_note)
    TextView tv_add_note;
    @BindView(R.id.img_edit_note) ImageView img_edit_note;
    @BindView(R.id.img_del_note) ImageView img_del_note;
    @BindView(R.id.rl_note) RelativeLayout rl_note;
    /**
     * Gate for the option list. It is true while the question is unanswered and set false after a
     * submit returns data. loadNextPractise and loadPrevPractise set it back to true, so taps made
     * after a result is shown are ignored until then.
     */
    public boolean canAnswer = true;
    /**
     * Records whether the last answer came with a knowledge tag, so onConfigurationChanged
     * re-shows rl_tag in portrait only when there is one.
     */
    public boolean hasKnowledge = false;

    /**
     * Reads the paper id, category id and title from the launching intent, then sets up the title
     * bar, the option adapter and the tint of the up and down arrows.
     */
    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Without an intent, practiseId stays 0, subId stays -1 from its initialiser, and
        // practiseTitle stays null.
        if (getIntent() != null) {
            practiseId = getIntent().getIntExtra(EXTRA_PRACTISE_ID, 0);
            subId = getIntent().getIntExtra(EXTRA_SUB_ID, -1);
            practiseTitle = getIntent().getStringExtra(EXTRA_TITLE);
        }
        LogUtils.d("TAG", "试卷ID:" + practiseId + ";类别ID：" + subId + ";标题：" + practiseTitle);
        titleBar.setTitle(practiseTitle);
        // Reserves 120dp to the right of the title text, converted to pixels for the current
        // screen density.
        int dp120 = ViewUtil.INSTANCE.dpToPx(120.0F);
        titleBar.setTitleMarginRight(0, dp120);

        answerAdapter = new ExamAnswerAdapter(this);
        listView.setAdapter(answerAdapter);

        // Both navigation arrows are tinted with main_color instead of keeping their drawable
        // colour.
        img_up.setColorFilter(ContextCompat.getColor(this, R.color.main_color));
        img_down.setColorFilter(ContextCompat.getColor(this, R.color.main_color));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_exam_true_question_practise;
    }

    /**
     * Creates one note dialog that is reused for both adding and editing. Tapping outside does not
     * close it, and its callbacks drive the loading indicator and the note area.
     */
    @Override
    public void initParams() {
        super.initParams();
        noteDialog = new AddNoteDialog(this);
        noteDialog.setCanceledOnTouchOutside(false);
        noteDialog.setTargetType(2);
        noteDialog.setCallback(new AddNoteDialog.AddNoteCallback() {

            @Override
            public void onStart() {
                showLoading("");
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(error_msg);
                }
            }

            // After the note is saved, the dialog closes. The note area then switches from the add
            // prompt to the note text, with edit and delete icons.
            @Override
            public void onSuccess(String content) {
                if (noteDialog != null) {
                    noteDialog.dismiss();
                }
                // A callback can arrive after the screen has started finishing, so view updates
                // are skipped then. The same guard recurs in the network callbacks.
                if (!isFinishing()) {
                    noteContent = content;
                    TextViewUtil.setText(tv_note, content);
                    ViewUtil.INSTANCE.hide(tv_add_note);
                    ViewUtil.INSTANCE.show(img_edit_note);
                    ViewUtil.INSTANCE.show(img_del_note);
                }
            }

            @Override
            public void onBack() {
                if (noteDialog != null) {
                    noteDialog.dismiss();
                }
            }
        });

    }

    /**
     * Wires the retry area and the option list, starts the banner request, then loads the first
     * question using the practiseId and subId set in initData.
     */
    @Override
    public void initListener2() {
        super.initListener2();
        // Tapping the error overlay retries the first load with the same ids.
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPractise();
            }
        });
        // Tapping an option marks it selected at once and then submits it. The server response
        // decides which rows get the correct and wrong markers.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignored once an answer has been accepted for the current question.
                if (!canAnswer) {
                    return;
                }
                LogUtils.d("TAG", "点击了：i:" + position + ";id:" + answerAdapter.getItems().get(position).getId() + ";标题：" + answerAdapter.getItems().get(position).getAtitle());
                answerAdapter.setSelectedIndex(position);
                answerAdapter.notifyDataSetChanged();
                submitAnswer(position);
            }
        });
        // Bottom banner, requested once here. When the response has data, the image goes into
        // img_ad2 and a tap passes the same data object to AdClickHandler.
        ApiRequests.getBannerGm(new JsonResponseCallback<ExamBtmModle>() {
            @Override
            public void onSuccess(ExamBtmModle bean) {
                super.onSuccess(bean);
                if (!isFinishing()) {
                    if (bean != null && bean.getData() != null) {
                        ViewUtil.INSTANCE.show(img_ad2);
                        ImageLoader2.loadUrl(bean.getData().getImgsrc(), img_ad2);
                        img_ad2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AdClickHandler.handleClick(ExamTrueQuestionPractiseActivity.this, bean.getData());
                            }
                        });
                    }
                }
            }
        });
        loadPractise();
    }

    /**
     * Fetches the question for practiseId and subId. A network failure shows the error overlay,
     * and a server error shows it with the server message. A response with no data shows it with a
     * no-content text. Only a response carrying data reveals the question area and calls
     * updateView.
     */
    public final void loadPractise() {
        ApiRequests.getPaperQuestions(practiseId, subId, new JsonResponseCallback<ExamBankPractiseReceive>() {
            @Override
            public void onStart() {
                super.onStart();
                // The progress dialog is made non-cancellable, so it stays up until onFinish
                // closes it.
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
            public void onFailure(Exception e) {
                super.onFailure(e);
                ViewUtil.INSTANCE.show(rl_error);
            }

            @Override
            public void onServerError(int errorCode, String errorMsg) {
                super.onServerError(errorCode, errorMsg);
                ViewUtil.INSTANCE.show(rl_error);
                TextViewUtil.setText(tv_error, errorMsg);
            }

            @Override
            public void onSuccess(ExamBankPractiseReceive bean) {
                super.onSuccess(bean);
                if (!isFinishing()) {
                    if (bean.getData() != null) {
                        ViewUtil.INSTANCE.hide(rl_error);
                        ViewUtil.INSTANCE.show(ll_btm);
                        ViewUtil.INSTANCE.show(view_line);
                        ViewUtil.INSTANCE.show(sv);
                        ViewUtil.INSTANCE.setBackgroundRes(rl_parent, R.color.line_color);
                        ViewUtil.INSTANCE.setBackgroundRes(view_line, R.color.line_color);

                        // Replaces the current question. Everything updateView draws is read from
                        // this object.
                        practise = bean.getData();
                        if (TextUtils.isEmpty(practise.getShareurl())) {
                            ViewUtil.INSTANCE.hide(img_share);
                        }
                        updateView();
                    } else {
                        ViewUtil.INSTANCE.show(rl_error);
                        TextViewUtil.setText(tv_error, "暂无内容~！");
                    }

                }
            }
        });
    }

    /**
     * Requests the question after the current one by practise.getId(). The click handler checks
     * practise and the last-question limit before calling it. On failure a toast appears and the
     * current question stays on screen.
     */
    public final void loadNextPractise() {
        // Pauses the current question's video before the next one is requested.
        if (videoView != null) {
            videoView.pause();
        }
        ApiRequests.getPaperNextQuestion(practise.getId(), new JsonResponseCallback<ExamBankPractiseReceive>() {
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
            public void onFailure(Exception e) {
                super.onFailure(e);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show("请求失败~!");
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
            public void onSuccess(ExamBankPractiseReceive bean) {
                super.onSuccess(bean);
                if (!isFinishing()) {
                    if (bean.getData() != null) {
                        ViewUtil.INSTANCE.hide(rl_error);
                        practise = bean.getData();
                        // Hides the previous question's result panel and re-enables answering
                        // before updateView, so the new options start unlocked.
                        ViewUtil.INSTANCE.hide(ll_answer_parent);
                        canAnswer = true;
                        updateView();
                    } else {
                        ToastUtil.INSTANCE.show(bean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Does the same as loadNextPractise for the preceding question, with its own null check on
     * practise. Here updateView runs before the result panel is hidden and canAnswer is reset.
     * Both orders end in the same state, because updateView reads neither.
     */
    public final void loadPrevPractise() {
        if (practise == null) {
            return;
        }
        if (videoView != null) {
            videoView.pause();
        }

        ApiRequests.getPrePaperQuestion(practise.getId(), new JsonResponseCallback<ExamBankPractiseReceive>() {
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
            public void onFailure(Exception e) {
                super.onFailure(e);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show("请求失败~!");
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
            public void onSuccess(ExamBankPractiseReceive bean) {
                super.onSuccess(bean);
                if (!isFinishing()) {
                    if (bean.getData() != null) {
                        ViewUtil.INSTANCE.hide(rl_error);
                        practise = bean.getData();
                        updateView();
                        ViewUtil.INSTANCE.hide(ll_answer_parent);
                        canAnswer = true;
                    } else {
                        ToastUtil.INSTANCE.show(bean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Single handler for the title-bar and bottom-bar actions, chosen by the clicked view's id.
     */
    @OnClick({R.id.img_share, R.id.ll_down_next, R.id.img_collection,
            R.id.tv_add_note, R.id.img_del_note, R.id.img_edit_note, R.id.tv_take_error, R.id.ll_up_next})
    public void btnTitleClick(View view) {
        switch (view.getId()) {
            case R.id.img_collection:
                if (practise == null) {
                    return;
                }
                // The button stays disabled until the request's onFinish re-enables it, so
                // repeated quick taps do not send overlapping favourite requests.
                img_collection.setEnabled(false);
                // The local isfav flag decides between adding and cancelling. Each success updates
                // both the icon and the flag, so the next tap sends the opposite request.
                if (!practise.isIsfav()) {
                    ApiRequests.favoritePaperQuestion(practise.getId(), new JsonResponseCallback<BaseModle>() {


                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (!isFinishing()) {
                                img_collection.setEnabled(true);
                            }
                        }

                        @Override
                        public void onSuccess(BaseModle data) {
                            super.onSuccess(data);
                            if (!isFinishing()) {
                                setCollectionIcon(true);
                                practise.setIsfav(true);
                                ToastUtil.INSTANCE.show("收藏成功");
                            }
                        }
                    });
                } else {
                    ApiRequests.cancelPaperFavQuestion(practise.getId(), new JsonResponseCallback<BaseModle>() {


                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (!isFinishing()) {
                                img_collection.setEnabled(true);
                            }
                        }

                        @Override
                        public void onSuccess(BaseModle data) {
                            super.onSuccess(data);
                            if (!isFinishing()) {
                                setCollectionIcon(false);
                                practise.setIsfav(false);
                                ToastUtil.INSTANCE.show("取消成功");
                            }
                        }
                    });
                }
                break;
            // Asks for confirmation first. The delete request starts only from the dialog's
            // confirm button.
            case R.id.img_del_note:
                showDeleteNoteDialog();
                break;
            // Opens the dialog pre-filled with the saved note for editing.
            case R.id.img_edit_note:
                noteDialog.showNote(practise.getId(), noteContent);
                noteDialog.showBottomAnimated();
                break;
            case R.id.img_share:
                if (practise != null) {
                    // The shared image is a snapshot of the whole question layout as currently
                    // drawn. It is sent with the question title and the share link.
                    Bitmap bitmap = BitmapUtils.captureView(rl_parent);
                    shareWithBitmap(this, "海量真题，快来在线执兽考试!", practise.getTitle(), bitmap, practise.getShareurl());
                }
                break;
            case R.id.ll_down_next:
                if (practise != null) {
                    // Example: on question 20 of 20, current equals total, so a toast says this is
                    // the last question and no request is made.
                    if (practise.getCurrent() != practise.getTotal()) {
                        loadNextPractise();
                    } else {
                        ToastUtil.INSTANCE.show("已经是最后一题了~！");
                    }
                }
                break;
            case R.id.ll_up_next:
                if (practise != null) {
                    // Position 1 counts as the first question. Any other position requests the
                    // previous one.
                    if (practise.getCurrent() != 1) {
                        loadPrevPractise();
                    } else {
                        ToastUtil.INSTANCE.show("已经是第一题了~！");
                    }
                }
                break;
            // Opens the same dialog with empty text, for a new note on the current question.
            case R.id.tv_add_note:
                LogUtils.d("TAG", "试题笔记id：" + practise.getId());
                noteDialog.showNote(practise.getId(), "");
                noteDialog.showBottomAnimated();
                break;
            // Opens MyContentActivity in its true-question error-submit mode, passing the question
            // id as an int extra.
            case R.id.tv_take_error:
                Intent intent = new Intent(this, MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_TRUE_QUESTION_ERROR_SUBMIT);
                int qId = Integer.valueOf(practise.getId());
                intent.putExtra(MyContentActivity.EXTRA_TEXT, qId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Redraws the screen from practise: toolbar icons, bottom navigation, title image, progress
     * title, favourite icon, options and video. It does not touch the answer panel, which the
     * callers hide themselves.
     */
    public final void updateView() {
        ViewUtil.INSTANCE.show(img_share);
        ViewUtil.INSTANCE.show(img_collection);
        // A paper with a single question has nothing to move to, so the previous/next bar is
        // hidden.
        if (practise.getTotal() == 1) {
            ViewUtil.INSTANCE.hide(ll_btm);
        } else {
            ViewUtil.INSTANCE.show(ll_btm);
        }
        if (!TextUtils.isEmpty(practise.getImg())) {
            ViewUtil.INSTANCE.show(imgTitle);
            ImageLoader2.loadUrl(practise.getImg(), imgTitle);
        } else {
            ViewUtil.INSTANCE.hide(imgTitle);
        }
        // Scrolls back to the top, so the new question opens at its title instead of at the old
        // scroll position.
        sv.fullScroll(View.FOCUS_UP);
        setCollectionIcon(practise.isIsfav());
        if (!TextUtils.isEmpty(practise.getTitle())) {
            // The title is the position, the total, two spaces, then the text, e.g. "3/20  "
            // followed by the question. Without text only "3/20" is shown.
            TextViewUtil.setText(tv_title, practise.getCurrent() + "/" + practise.getTotal() + "  " + practise.getTitle());
        } else {
            TextViewUtil.setText(tv_title, practise.getCurrent() + "/" + practise.getTotal());
        }
        // Clears the adapter's selection before the new items go in, so the previous question's
        // selected and marked rows do not carry over.
        answerAdapter.clearSelection();
        answerAdapter.setItems(practise.getAnswer());
        // Hands the question's video to the base activity's player.
        showVideo(practise.getVideo());
    }

    /**
     * Fills the result panel after a submission: correct letter, chosen letter, attempt counts,
     * explanation, knowledge tag and note state.
     */
    public final void showAnswerResult(int index, ExamPractiseAnswerModle data) {
        ViewUtil.INSTANCE.show(ll_answer_parent);
        int right = 0;
        // Finds the position of the option whose id equals the server's correct id. The loop does
        // not stop early, so the last match wins. With no match, right stays 0.
        for (int i = 0; i < answerAdapter.getItems().size(); i++) {
            if (answerAdapter.getItems().get(i).getId() == data.getCorrectid()) {
                right = i;
            }
        }

        // Positions 0 to 4 map to the letters A to E. For example, a correct id found at position
        // 2 shows "正确答案：C". A position above 4 sets no text.
        if (right == 0) {
            TextViewUtil.setText(tv_answer_right, "正确答案：A");
        }
        if (right == 1) {
            TextViewUtil.setText(tv_answer_right, "正确答案：B");
        }
        if (right == 2) {
            TextViewUtil.setText(tv_answer_right, "正确答案：C");
        }
        if (right == 3) {
            TextViewUtil.setText(tv_answer_right, "正确答案：D");
        }
        if (right == 4) {
            TextViewUtil.setText(tv_answer_right, "正确答案：E");
        }

        // The tapped position uses the same mapping. A position above 4 leaves the previous
        // answer's letter in place.
        if (index == 0) {
            TextViewUtil.setText(tv_my_answer, "A");
        }
        if (index == 1) {
            TextViewUtil.setText(tv_my_answer, "B");
        }
        if (index == 2) {
            TextViewUtil.setText(tv_my_answer, "C");
        }
        if (index == 3) {
            TextViewUtil.setText(tv_my_answer, "D");
        }
        if (index == 4) {
            TextViewUtil.setText(tv_my_answer, "E");
        }
        // Example: donum 5, correctnum 3 and errornum 2 give "共做过5次，做对3次，做错2次".
        String recordText = "共做过" + data.getDonum() + "次，做对" + data.getCorrectnum() + "次，做错" + data.getErrornum() + "次";
        TextViewUtil.setText(tv_record, recordText);
        // tvPase2 belongs to the base activity. An empty explanation shows the placeholder "暂无解析".
        if (TextUtils.isEmpty(data.getParse())) {
            TextViewUtil.setText(tvPase2, "暂无解析");
        } else {
            TextViewUtil.setText(tvPase2, data.getParse());
        }

        // Keeps hasKnowledge in step with the tag's visibility, for use after rotation.
        if (TextUtils.isEmpty(data.getKnowledge())) {
            hasKnowledge = false;
            ViewUtil.INSTANCE.hide(rl_tag);
        } else {
            hasKnowledge = true;
            ViewUtil.INSTANCE.show(rl_tag);
            TextViewUtil.setText(tv_tag, data.getKnowledge());
        }
        // A note counts as present only when the note object exists and its contents are
        // non-empty. Otherwise the add prompt shows and the text is set to a single space.
        if (data.getNote() != null) {
            if (!TextUtils.isEmpty(data.getNote().getContents())) {
                ViewUtil.INSTANCE.hide(tv_add_note);
                ViewUtil.INSTANCE.show(img_edit_note);
                ViewUtil.INSTANCE.show(img_del_note);
                noteId = data.getNote().getId();
                noteContent = data.getNote().getContents();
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

    /**
     * Switches the favourite icon between collection_2 for favourited and collection_1 otherwise.
     * It does nothing if the view is not bound.
     */
    public final void setCollectionIcon(boolean isCollected) {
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
     * Sends the tapped option's id for the current question. Only a response with data locks the
     * list. After a server error or a response with no data, canAnswer stays true and the user can
     * tap again.
     */
    public final void submitAnswer(final int index) {
        ApiRequests.submitPaperAnswer(practise.getId(), answerAdapter.getItems().get(index).getId(), new JsonResponseCallback<ExamPractiseAnswerReceive>() {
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
            public void onServerError(int errorCode, String errorMsg) {
                super.onServerError(errorCode, errorMsg);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(errorMsg);
                }
            }

            @Override
            public void onSuccess(ExamPractiseAnswerReceive bean) {
                super.onSuccess(bean);
                if (!isFinishing()) {
                    if (bean.getData() != null) {
                        // Locks the list before redrawing, so further taps are ignored.
                        canAnswer = false;
                        ExamPractiseAnswerModle data = bean.getData();
                        // When correct is 1, no row is marked wrong. Otherwise the tapped row is
                        // marked wrong. In both cases setCorrectId marks the correct row.
                        if (data.getCorrect() == 1) {
                            answerAdapter.setErrorIndex(-1);
                        } else {
                            answerAdapter.setErrorIndex(index);
                        }
                        answerAdapter.setCorrectId(data.getCorrectid());
                        answerAdapter.notifyDataSetChanged();

                        showAnswerResult(index, data);
                    } else {
                        ToastUtil.INSTANCE.show(bean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Builds a new confirmation dialog that neither back nor an outside tap can cancel. Confirming
     * calls deleteNote, and cancelling does nothing.
     */
    public final void showDeleteNoteDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        if (!dialog.isShowing()) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessageGravity(Gravity.CENTER);
            dialog.setMessage("确定删除这条笔记?").setTitleText("操作提示!").setCancelText("取消").setConfirmText("确定");
            dialog.setListener(new CustomDialog.CustomListener() {
                @Override
                public void onConfirm(View v, CustomDialog d) {
                    deleteNote();
                }

                @Override
                public void onCancel(View v, CustomDialog d) {

                }
            }).show();
        }
    }

    /**
     * Deletes the note attached to the current question. The request is keyed by the question id,
     * not by noteId.
     */
    public final void deleteNote() {
        ApiRequests.deleteQuestionNote(practise.getId(), new JsonResponseCallback<BaseModle>() {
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
            public void onFailure(Exception e) {
                super.onFailure(e);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show("请求失败~!");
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
            public void onSuccess(BaseModle bean) {
                super.onSuccess(bean);
                if (!isFinishing()) {
                    // Success means the message text is exactly "OK". Any other message is shown
                    // as a toast, and the note stays displayed.
                    if (bean.getMsg().equals("OK")) {
                        ToastUtil.INSTANCE.show("删除成功!");
                        noteContent = "";
                        // -1 marks that no note is loaded.
                        noteId = -1;
                        TextViewUtil.setText(tv_note, " ");
                        ViewUtil.INSTANCE.show(tv_add_note);
                        ViewUtil.INSTANCE.hide(img_del_note);
                        ViewUtil.INSTANCE.hide(img_edit_note);
                    } else {
                        ToastUtil.INSTANCE.show(bean.getMsg());
                    }
                }
            }


        });
    }

    /**
     * Moves the video view when the orientation changes. Landscape hides the title bar, options,
     * answer, note, tag, explanation and ad areas, then puts the video full screen in ll_top1.
     * Portrait restores those areas and puts the video back in llTop2.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both containers are emptied first because a view can have only one parent. Adding
        // videoView while it is still attached elsewhere would throw.
        llTop2.removeAllViews();
        ll_top1.removeAllViews();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            titleBar.setVisibility(View.GONE);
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
        } else {
            titleBar.setVisibility(View.VISIBLE);
            ll_btm.setVisibility(View.VISIBLE);
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.VISIBLE);
            rl_ad.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            rl_answer.setVisibility(View.VISIBLE);
            rl_note.setVisibility(View.VISIBLE);
            rlPaseTitle.setVisibility(View.VISIBLE);
            view_btm.setVisibility(View.VISIBLE);
            // The knowledge tag comes back only if the last answer had one, so a question without
            // a tag does not show an empty row.
            if (hasKnowledge) {
                rl_tag.setVisibility(View.VISIBLE);
            }

            isFullScreen = false;
            llTop2.addView(videoView);
            rl_top1.setVisibility(View.GONE);
            ll_top1.setVisibility(View.GONE);
            llTop2.setVisibility(View.VISIBLE);
            setFullScreen(false);
        }
        // Stores isFullScreen under "isLandscape" in the receiver group's shared values after each
        // orientation change.
        receiverGroup.getGroupValue().putBoolean("isLandscape", isFullScreen);
    }


}
