/*
 * Shows a user's favourited exam questions one at a time, lets the user answer each one, and then
 * reveals the correct option, the explanation, the answer record, the knowledge point and a
 * personal note. initData reads the collection id and attaches the answer adapter. initParams
 * builds the note dialog. initListener2 wires the list and the ad banner and then calls
 * loadCollection for the first question. Every server reply replaces practiseModle and goes
 * through refreshPractiseView. answerEnabled locks the option list between a successful answer and
 * the next question load. onConfigurationChanged moves the inherited video view between a
 * full-screen container and the normal layout.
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

import api.ApiRequests;
import api.JsonResponseCallback;
import app.util.BitmapUtils;
import app.util.ImageLoader2;
import app.util.LogUtils;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;
import com.garlavo.ui.business.AdClickHandler;
import androidx.core.content.ContextCompat;

public class ExamBankCollectionDetailActivity extends BaseVideoActivity {

    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.img_collection)
    ImageView img_collection;

    @BindView(R.id.rl_bar)
    RelativeLayout rl_bar;
    @BindView(R.id.ll_top1)
    LinearLayout ll_top1;

    @BindView(R.id.rl_top1)
    RelativeLayout rl_top1;

    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.ll_answer_parent)
    LinearLayout ll_answer_parent;
    @BindView(R.id.tv_my_answer)
    TextView tv_my_answer;
    @BindView(R.id.tv_answer_right)
    TextView tv_answer_right;
    @BindView(R.id.tv_record)
    TextView tv_record;//作答信息

    @BindView(R.id.rl_tag)
    RelativeLayout rl_tag;
    @BindView(R.id.tv_tag)
    TextView tv_tag;//考点
    @BindView(R.id.rl_note)
    RelativeLayout rl_note;

    @BindView(R.id.tv_note)
    TextView tv_note;//笔记

    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.img_del_note)
    ImageView img_del_note;

    @BindView(R.id.img_edit_note)
    ImageView img_edit_note;

    @BindView(R.id.tv_add_note)
    TextView tv_add_note;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.listView)
    MyListView listView;

    @BindView(R.id.view_btm)
    View view_btm;

    @BindView(R.id.view_line)
    View view_line;

    @BindView(R.id.img_up)
    ImageView img_up;

    @BindView(R.id.img_down)
    ImageView img_down;

    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;

    @BindView(R.id.rl_answer)
    RelativeLayout rl_answer;

    @BindView(R.id.tv_error)
    TextView tv_error;

    @BindView(R.id.ll1)
    LinearLayout ll1;

    @BindView(R.id.ll2)
    LinearLayout ll2;

    @BindView(R.id.rl_ad)
    RelativeLayout rl_ad;

    @BindView(R.id.img_ad)
    ImageView img_ad;

    @BindView(R.id.img_ad2)
    ImageView img_ad2;


    /**
     * The question on screen, replaced on every successful load, next or previous request; the
     * navigation, note, share and favourite handlers all read its id, position and flags.
     */
    public ExamBankPractiseModle practiseModle;
    /**
     * Holds the option rows of the current question and tracks the selected, wrong and correct
     * rows drawn after an answer.
     */
    public ExamAnswerAdapter answerAdapter;

    public MyAdModle adModle;
    /**
     * Created once in initParams and reused for both adding and editing; its callback writes the
     * saved text back into noteContent and tv_note.
     */
    public AddNoteDialog noteDialog;
    public String noteContent = "";//答题后显示的笔记内容
    public int noteId;//答题后显示的笔记id
    /**
     * Reset to true each time the next or previous question loads, and set to false only after the
     * server accepts an answer, so each question can be answered once per visit.
     */
    public boolean answerEnabled = true;//是否可以答题；决定ListView是否可以点击
    /**
     * Intent extra key that callers use to pass the int collection id read in initData.
     */
    public static final String EXTRA_COLLECTION_ID = "exam_bank_collectiondetail_id";

    public int collectionId;//题库收藏大的id
    public boolean hasKnowledge = false;//标记是否显示了考点，控制屏幕旋转的回调布局显示

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        if (getIntent() != null) {
            // If the extra is absent the id stays 0, and that 0 is sent as-is to the first, next
            // and previous question requests.
            collectionId = getIntent().getIntExtra(EXTRA_COLLECTION_ID, 0);
        }

        LogUtils.d("TAG", "收藏大类id:" + collectionId);
        // The adapter must exist before initListener2 runs, because loadCollection fills it
        // through refreshPractiseView and the item click handler reads from it.
        answerAdapter = new ExamAnswerAdapter(this);
        listView.setAdapter(answerAdapter);
        // Tints both navigation arrows with the app's main colour rather than their drawable
        // colour.
        img_up.setColorFilter(ContextCompat.getColor(this, R.color.main_color));
        img_down.setColorFilter(ContextCompat.getColor(this, R.color.main_color));


    }

    @Override
    public int getLayoutId() {
        return R.layout.act_exam_bank_practise;
    }

    @Override
    public void initParams() {
        super.initParams();

        // Must not close on outside taps, so a half-written note is not lost by accident.
        noteDialog = new AddNoteDialog(this);
        noteDialog.setCanceledOnTouchOutside(false);
        noteDialog.setCallback(new AddNoteDialog.AddNoteCallback() {
            @Override
            public void onError(int code, String msg) {
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(msg);
                }

            }

            @Override
            public void onSuccess(String note) {
                // Closes the sheet first, then updates the views only while the activity is alive,
                // so a reply that arrives late does not touch a finishing screen.
                if (noteDialog != null) {
                    noteDialog.dismiss();
                }
                if (!isFinishing()) {
                    // Storing the saved text here lets a later edit tap prefill the dialog with
                    // it.
                    noteContent = note;
                    TextViewUtil.setText(tv_note, note);
                    ViewUtil.INSTANCE.hide(tv_add_note);
                    ViewUtil.INSTANCE.show(img_edit_note);
                    ViewUtil.INSTANCE.show(img_del_note);
                }
            }

            @Override
            public void onStart() {
                // onStart and onFinish surround the dialog's save request with the loading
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
    public void initListener2() {
        super.initListener2();

        // Tapping the error panel retries the initial load with the same collection id.
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCollection();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // After an answer is accepted, further taps are ignored until another question is
                // loaded.
                if (!answerEnabled) {//如果不可以点击
                    return;
                }
                LogUtils.d("TAG", "点击了：i:" + i + ";id:" + answerAdapter.getItems().get(i).getId() + ";标题：" + answerAdapter.getItems().get(i).getAtitle());
                // The tapped row is highlighted before the request goes out, so the choice stays
                // visible while the blocking progress dialog is shown.
                answerAdapter.setSelectedIndex(i);
                answerAdapter.notifyDataSetChanged();
                submitAnswer(i);
            }
        });
        //获取广告
        ApiRequests.getBannerGm(new JsonResponseCallback<ExamBtmModle>() {
            @Override
            public void onSuccess(ExamBtmModle model) {
                super.onSuccess(model);

                if (!isFinishing()) {
                    if (model != null && model.getData() != null) {
                        ViewUtil.INSTANCE.show(img_ad2);
                        ImageLoader2.loadUrl(model.getData().getImgsrc(), img_ad2);
                        img_ad2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Uses the ad data captured from this reply, so each click opens
                                // whatever the banner was loaded with.
                                AdClickHandler.handleClick(ExamBankCollectionDetailActivity.this, model.getData());
                            }
                        });
                    }
                }
            }
        });


        // Called last, after the click listeners are attached, so the first question can be
        // answered as soon as it is drawn.
        loadCollection();
    }

    /**
     * One handler for the title-bar and bottom-bar buttons, dispatched by view id.
     */
    @OnClick({R.id.img_edit_note, R.id.img_share, R.id.ll_up_next, R.id.tv_add_note, R.id.img_del_note, R.id.ll_down_next, R.id.img_collection, R.id.tv_take_error})
    public void btnTitleClick(View v) {
        switch (v.getId()) {
            case R.id.tv_take_error:
                // Opens the error-report screen for the current question, passing its id as an int
                // extra.
                Intent intent = new Intent(this, MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_EXAM_ERROR_SUBMIT);
                int m = Integer.valueOf(practiseModle.getId());
                intent.putExtra(MyContentActivity.EXTRA_TEXT, m);
                startActivity(intent);
                break;
            case R.id.img_share:
                if (practiseModle != null) {
                    // Captures the whole visible question area as a bitmap and shares it together
                    // with the question title and its share URL.
                    Bitmap bitmap = BitmapUtils.captureView(rl_parent);
                    shareWithBitmap(this, "海量题库，快来在线执兽考试!", practiseModle.getTitle(), bitmap, practiseModle.getShareurl());
                }

                break;
            case R.id.ll_down_next:
                if (practiseModle != null) {
                    // Example: at 3/5 the next question is requested; at 5/5 a toast reports that
                    // this is the last question and no request is made.
                    if (practiseModle.getCurrent() != practiseModle.getTotal()) {
                        loadNextQuestion();
                    } else {
                        ToastUtil.INSTANCE.show("已经是最后一题了~！");
                    }
                }

                break;
            case R.id.ll_up_next:
                if (practiseModle != null) {
                    // Position 1 is the first question, so going back from it only shows a toast.
                    if (practiseModle.getCurrent() != 1) {
                        loadPrevQuestion();
                    } else {
                        ToastUtil.INSTANCE.show("已经是第一题了~！");
                    }
                }

                break;
            case R.id.tv_add_note:
                LogUtils.d("TAG", "试题笔记id：" + practiseModle.getId());
                // An empty string opens the dialog blank for a new note, while the edit branch
                // below passes the stored noteContent.
                noteDialog.showNote(practiseModle.getId(), "");
                noteDialog.showBottomAnimated();
                break;
            case R.id.img_edit_note:
                noteDialog.showNote(practiseModle.getId(), noteContent);
                noteDialog.showBottomAnimated();

                break;
            case R.id.img_del_note:
                showDeleteNoteDialog();
                break;
            case R.id.img_collection:
                if (practiseModle == null) {
                    return;
                }
                // The icon is disabled while the request runs to block double taps, and onFinish
                // turns it back on whether the request succeeded or failed.
                img_collection.setEnabled(false);
                // The current favourite flag chooses between the favourite and unfavourite
                // requests.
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
                        public void onSuccess(BaseModle baseModle) {
                            super.onSuccess(baseModle);
                            if (!isFinishing()) {
                                // The icon and the local flag change only on success, so after a
                                // failed request the icon still shows the server state the
                                // question was loaded with.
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
                        public void onSuccess(BaseModle baseModle) {
                            super.onSuccess(baseModle);
                            if (!isFinishing()) {
                                updateCollectionIcon(false);
                                practiseModle.setIsfav(false);
                                ToastUtil.INSTANCE.show("取消成功");
                            }
                        }
                    });
                }
                break;
        }
    }


    /**
     * 加载收藏试题
     */
    private void loadCollection() {
        // Fetches the first favourited question of collectionId and shows it. If there is none, or
        // the request fails, the error panel is shown, and tapping it calls this method again.
        ApiRequests.getFavQuestion(collectionId, new JsonResponseCallback<ExamBankPractiseReceive>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissMessageDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                // The progress dialog is made non-cancelable so the user cannot dismiss it and
                // interact with a half-loaded screen; the next, previous, submit and delete
                // requests use the same pattern.
                showMessageDialog("");
                if (messageDialog != null) {
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onSuccess(ExamBankPractiseReceive practiseReceive) {
                super.onSuccess(practiseReceive);
                if (!isFinishing()) {

                    // Data marks a successful load. The error panel is hidden and the question
                    // views and bottom bar are revealed. A null body means the collection is
                    // empty, and the panel shows an empty-collection message instead.
                    if (practiseReceive.getData() != null) {
                        ViewUtil.INSTANCE.hide(rl_error);
                        ViewUtil.INSTANCE.show(ll_btm);
                        ViewUtil.INSTANCE.show(view_line);
                        ViewUtil.INSTANCE.show(sv);
                        ViewUtil.INSTANCE.setBackgroundRes(rl_parent, R.color.line_color);
                        ViewUtil.INSTANCE.setBackgroundRes(view_line, R.color.line_color);
                        practiseModle = practiseReceive.getData();
                        if (TextUtils.isEmpty(practiseModle.getShareurl())) {
                            ViewUtil.INSTANCE.hide(img_share);
                        }
                        refreshPractiseView();
                    } else {
                        ViewUtil.INSTANCE.show(rl_error);
                        TextViewUtil.setText(tv_error, "暂无收藏内容~！");
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // A network failure shows the panel and leaves whatever text tv_error held before,
                // while a server error below puts the server's message in it.
                ViewUtil.INSTANCE.show(rl_error);
            }

            @Override
            public void onServerError(int errorCode, String msg) {
                super.onServerError(errorCode, msg);
                ViewUtil.INSTANCE.show(rl_error);
                TextViewUtil.setText(tv_error, msg);
            }
        });
    }

    /**
     * 加载下一题
     */
    private void loadNextQuestion() {
        // Pausing first keeps the previous question's video from playing on while the next one
        // loads.
        if (videoView != null) {
            videoView.pause();
        }

        // Sends the current question id, its favourite id and the collection id, so the server
        // picks the neighbouring favourite. The previous-question request takes the same three
        // values.
        ApiRequests.getNextFavQuestion(practiseModle.getId(), practiseModle.getFavid(), collectionId, new JsonResponseCallback<ExamBankPractiseReceive>() {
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
            public void onServerError(int errorCode, String msg) {
                super.onServerError(errorCode, msg);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(msg);
                }


            }

            @Override
            public void onSuccess(ExamBankPractiseReceive practiseReceive) {
                super.onSuccess(practiseReceive);
                if (!isFinishing()) {
                    if (practiseReceive.getData() != null) {
                        ViewUtil.INSTANCE.hide(rl_error);
                        practiseModle = practiseReceive.getData();
                        // Hides the previous answer's explanation panel and unlocks the option
                        // list for the new question.
                        ViewUtil.INSTANCE.hide(ll_answer_parent);
                        answerEnabled = true;
                        refreshPractiseView();
                    } else {
                        ToastUtil.INSTANCE.show(practiseReceive.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 加载上一题
     */
    private void loadPrevQuestion() {
        // Unlike the next-question path, this method checks for a loaded question itself before
        // reading its id.
        if (practiseModle == null) {
            return;
        }

        if (videoView != null) {
            videoView.pause();
        }

        ApiRequests.getPreFavQuestion(practiseModle.getId(), practiseModle.getFavid(), collectionId, new JsonResponseCallback<ExamBankPractiseReceive>() {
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
            public void onServerError(int errorCode, String msg) {
                super.onServerError(errorCode, msg);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(msg);
                }

            }

            @Override
            public void onSuccess(ExamBankPractiseReceive practiseReceive) {
                super.onSuccess(practiseReceive);
                if (!isFinishing()) {
                    if (practiseReceive.getData() != null) {
                        ViewUtil.INSTANCE.hide(rl_error);
                        practiseModle = practiseReceive.getData();
                        refreshPractiseView();
                        ViewUtil.INSTANCE.hide(ll_answer_parent);
                        answerEnabled = true;
                    } else {
                        ToastUtil.INSTANCE.show(practiseReceive.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 刷新视图
     */
    private void refreshPractiseView() {
        // Share and favourite icons are shown for every question; the favourite icon then gets the
        // image matching the question's flag.
        ViewUtil.INSTANCE.show(img_share);
        ViewUtil.INSTANCE.show(img_collection);

        // A collection with a single question has nothing to navigate to, so the previous and next
        // bar is hidden.
        if (practiseModle.getTotal() == 1) {
            ViewUtil.INSTANCE.hide(ll_btm);
        } else {
            ViewUtil.INSTANCE.show(ll_btm);
        }
        // Scrolls back to the top so a new question starts at its title, even if the last one was
        // scrolled down to its notes.
        sv.fullScroll(ScrollView.FOCUS_UP);
        updateCollectionIcon(practiseModle.isIsfav());
        // The title shows the position before the text, for example "3/12" followed by two spaces
        // and the question title.
        TextViewUtil.setText(tv_title, practiseModle.getCurrent() + "/" + practiseModle.getTotal() + "  " + practiseModle.getTitle());
        // Clears the previous question's highlights before the new options are set, so no marks
        // carry over.
        answerAdapter.clearSelection();
        answerAdapter.setItems(practiseModle.getAnswer());
        // Hands the question's video to the inherited player setup.
        showVideo(practiseModle.getVideo());
    }

    /**
     * 回答问题
     */
    private void submitAnswer(final int position) {
        // Sends the question id together with the id of the chosen option, looked up by the list
        // position the user tapped.
        ApiRequests.submitAnswer(practiseModle.getId(), answerAdapter.getItems().get(position).getId(), new JsonResponseCallback<ExamPractiseAnswerReceive>() {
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
            public void onServerError(int errorCode, String msg) {
                super.onServerError(errorCode, msg);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(msg);
                }
            }

            @Override
            public void onSuccess(ExamPractiseAnswerReceive answerReceive) {
                super.onSuccess(answerReceive);
                if (!isFinishing()) {
                    if (answerReceive.getData() != null) {
                        // Answering is locked only when the server returns a result, so after an
                        // error the user can tap an option again.
                        answerEnabled = false;
                        ExamPractiseAnswerModle model = answerReceive.getData();
                        // A correct value of 1 means the answer was right, and -1 clears any
                        // wrong-answer mark. Otherwise the tapped row is marked wrong, and in both
                        // cases the row whose id equals the correct id is marked right.
                        if (model.getCorrect() == 1) {//对了
                            answerAdapter.setErrorIndex(-1);
                        } else {//错了
                            answerAdapter.setErrorIndex(position);
                        }
                        answerAdapter.setCorrectId(model.getCorrectid());
                        answerAdapter.notifyDataSetChanged();
                        showAnswerResult(position, model);
                    } else {
                        ToastUtil.INSTANCE.show(answerReceive.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 显示解析内容
     */
    private void showAnswerResult(int pos, ExamPractiseAnswerModle model) {
        // Reveals the answer panel and fills the correct letter, the user's letter, the answer
        // record, the explanation, the knowledge point and the note state from the server reply.
        ViewUtil.INSTANCE.show(ll_answer_parent);
        // Holds a list position, not an option id, despite its name.
        int correctId = 0;

        // Scans all options for the one whose id equals the correct id. If several match, the last
        // one wins; if none match, the value stays 0.
        for (int i = 0; i < answerAdapter.getItems().size(); i++) {
            if (answerAdapter.getItems().get(i).getId() == model.getCorrectid()) {
                correctId = i;
            }
        }
        // Positions 0 to 4 map to the letters A to E. For a position above 4 none of these
        // branches runs, and the previous text stays in place.
        if (correctId == 0) {
            TextViewUtil.setText(tv_answer_right, "正确答案：A");
        }
        if (correctId == 1) {
            TextViewUtil.setText(tv_answer_right, "正确答案：B");
        }
        if (correctId == 2) {
            TextViewUtil.setText(tv_answer_right, "正确答案：C");
        }
        if (correctId == 3) {
            TextViewUtil.setText(tv_answer_right, "正确答案：D");
        }
        if (correctId == 4) {
            TextViewUtil.setText(tv_answer_right, "正确答案：E");
        }

        // Maps the tapped position to a letter in the same way; a position above 4 leaves the old
        // letter shown.
        if (pos == 0) {
            TextViewUtil.setText(tv_my_answer, "A");
        }
        if (pos == 1) {
            TextViewUtil.setText(tv_my_answer, "B");
        }
        if (pos == 2) {
            TextViewUtil.setText(tv_my_answer, "C");
        }
        if (pos == 3) {
            TextViewUtil.setText(tv_my_answer, "D");
        }
        if (pos == 4) {
            TextViewUtil.setText(tv_my_answer, "E");
        }
        // Builds the record line from three server counts: times attempted, times correct and
        // times wrong.
        String r = "共做过" + model.getDonum() + "次，做对" + model.getCorrectnum() + "次，做错" + model.getErrornum() + "次";
        TextViewUtil.setText(tv_record, r);

        // Falls back to a placeholder text when the server gives no explanation.
        if (TextUtils.isEmpty(model.getParse())) {
            TextViewUtil.setText(tvPase2, "暂无解析");
        } else {
            TextViewUtil.setText(tvPase2, model.getParse());
        }

        // hasKnowledge remembers whether the knowledge row was shown, so a return from landscape
        // brings it back only in that case.
        if (TextUtils.isEmpty(model.getKnowledge())) {
            hasKnowledge = false;
            ViewUtil.INSTANCE.hide(rl_tag);
        } else {
            hasKnowledge = true;
            ViewUtil.INSTANCE.show(rl_tag);
            TextViewUtil.setText(tv_tag, model.getKnowledge());
        }

        // A note object with non-empty text means a note exists: edit and delete are shown and its
        // id and text are stored. A missing note or empty text shows only the add button and
        // blanks the note view.
        if (model.getNote() != null) {
            if (!TextUtils.isEmpty(model.getNote().getContents())) { //已经有了笔记
                ViewUtil.INSTANCE.hide(tv_add_note);
                ViewUtil.INSTANCE.show(img_edit_note);
                ViewUtil.INSTANCE.show(img_del_note);

                // The note id is stored here, but deletion is addressed by question id.
                noteId = model.getNote().getId();
                //显示笔记，有笔记id
                noteContent = model.getNote().getContents();
                TextViewUtil.setText(tv_note, noteContent);
            } else {//添加笔记
                ViewUtil.INSTANCE.show(tv_add_note);
                ViewUtil.INSTANCE.hide(img_del_note);
                ViewUtil.INSTANCE.hide(img_edit_note);
                TextViewUtil.setText(tv_note, " ");
            }
        } else {//添加笔记
            ViewUtil.INSTANCE.show(tv_add_note);
            ViewUtil.INSTANCE.hide(img_del_note);
            ViewUtil.INSTANCE.hide(img_edit_note);
            TextViewUtil.setText(tv_note, " ");
        }
    }


    /**
     * 展示收藏状态
     */
    private void updateCollectionIcon(boolean isSelected) {
        // Both branches check the view for null before setting the filled or empty icon.
        if (isSelected) {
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
     * Asks for confirmation before deleting; the dialog cannot be dismissed by back or outside
     * taps, so the user must pick one of its two buttons.
     */
    private void showDeleteNoteDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        if (!dialog.isShowing()) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessageGravity(Gravity.CENTER);
            dialog.setMessage("确定删除这条笔记?").setTitleText("操作提示!").setCancelText("取消").setConfirmText("确定");
            dialog.setListener(new CustomDialog.CustomListener() {
                @Override
                public void onConfirm(View v, CustomDialog dialog) {
                    // Only confirm sends the delete request; cancel leaves the note as it is.
                    deleteNote();
                }

                @Override
                public void onCancel(View v, CustomDialog dialog) {

                }
            }).show();
        }
    }

    private void deleteNote() {
        // Deletes the note of the current question by question id.
        ApiRequests.deleteQuestionNote(practiseModle.getId(), new JsonResponseCallback<BaseModle>() {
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
                if (messageDialog != null) {
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onServerError(int errorCode, String msg) {
                super.onServerError(errorCode, msg);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(msg);
                }


            }

            @Override
            public void onSuccess(BaseModle model) {
                super.onSuccess(model);
                if (!isFinishing()) {
                    // Success is judged by the reply message being exactly "OK"; any other message
                    // is shown to the user and the note views are left unchanged.
                    if (model.getMsg().equals("OK")) {
                        ToastUtil.INSTANCE.show("删除成功!");
                        noteContent = "";
                        // -1 marks that no note exists now; the local text is cleared and only the
                        // add button is shown again.
                        noteId = -1;
                        TextViewUtil.setText(tv_note, " ");
                        //ui 处理
                        ViewUtil.INSTANCE.show(tv_add_note);
                        ViewUtil.INSTANCE.hide(img_del_note);
                        ViewUtil.INSTANCE.hide(img_edit_note);
                    } else {
                        ToastUtil.INSTANCE.show(model.getMsg());

                    }
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // In landscape, every view except the video area is hidden and the player is moved into
        // the top container for full screen. In portrait, the layout is restored and the player
        // goes back into llTop2.
        super.onConfigurationChanged(newConfig);
        // 切换为横屏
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
            rlPaseTitle.setVisibility(View.GONE);

            // The player is detached from its current container before being added to the other,
            // because Android will not add a view that still has a parent.
            llTop2.removeAllViews();
            ll_top1.addView(videoView);

            // isFullScreen is set on each branch and then passed to the player components at the
            // end of the method.
            isFullScreen = true;
            rl_top1.setVisibility(View.VISIBLE);
            ll_top1.setVisibility(View.VISIBLE);
            llTop2.setVisibility(View.GONE);
            setFullScreen(true);

        } else {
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

            // rl_tag is restored only if the current answer had a knowledge point; otherwise it
            // stays hidden.
            if (hasKnowledge) {
                rl_tag.setVisibility(View.VISIBLE);
            }

            isFullScreen = false;

            ll_top1.removeAllViews();
            llTop2.addView(videoView);

            rl_top1.setVisibility(View.GONE);
            ll_top1.setVisibility(View.GONE);
            llTop2.setVisibility(View.VISIBLE);
            setFullScreen(false);
        }

        // Publishes the orientation under the "isLandscape" key of the inherited receiver group,
        // so attached player components can adjust their own controls.
        receiverGroup.getGroupValue().putBoolean("isLandscape", isFullScreen);
    }
}
