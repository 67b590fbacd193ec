/*
 * Shows one exam question fetched by a saved note's id and lets the user answer it once, keep a
 * note on it, favourite it, share it or report an error in it. initListener2 starts the first load
 * through loadNoteDetail, using the id that initData read from the intent. Each successful load,
 * and each step made by loadNextQuestion or loadPrevQuestion, replaces currentModle and redraws
 * the screen through bindQuestion. Tapping an option calls submitAnswer, whose reply sets
 * canSelect to false and fills the result panel in showAnswerResult, including the note state held
 * in noteContent and noteId. Rotation moves the inherited video view between a full-screen
 * container and its normal container.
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
 * Fields and helpers used here but not declared, such as videoView, llTop2, rlPaseTitle, tvPase2,
 * messageDialog, isFullScreen and receiverGroup, come from BaseVideoActivity. currentModle stays
 * null until the first load succeeds, and several click handlers check it for null before using
 * it.
 */
public class ExamTrueQuestionNoteDetailActivity extends BaseVideoActivity {

    @BindView(R.id.title_bar)
    RDZTitleBar titleBar;

    // 内容区域
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.listView)
    MyListView listView;

    // 广告
    @BindView(R.id.img_ad2)
    ImageView img_ad2;

    // 底部导航
    @BindView(R.id.img_up)
    ImageView img_up;
    @BindView(R.id.img_down)
    ImageView img_down;

    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;

    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;

    @BindView(R.id.img_ad)
    ImageView img_ad;

    @BindView(R.id.rl_ad)
    RelativeLayout rl_ad;
    @BindView(R.id.rl_bar)
    RelativeLayout rl_bar;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;

    @BindView(R.id.ll_answer_parent)
    LinearLayout ll_answer_parent;
    @BindView(R.id.rl_answer)
    RelativeLayout rl_answer;
    @BindView(R.id.tv_my_answer)
    TextView tv_my_answer;
    @BindView(R.id.tv_answer_right)
    TextView tv_answer_right;
    @BindView(R.id.tv_record)
    TextView tv_record;

    @BindView(R.id.rl_note)
    RelativeLayout rl_note;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.tv_add_note)
    TextView tv_add_note;
    @BindView(R.id.img_del_note)
    ImageView img_del_note;
    @BindView(R.id.img_edit_note)
    ImageView img_edit_note;

    @BindView(R.id.imgTitle)
    ImageView imgTitle;

    /**
     * Adapter for the option list. Its item order gives the letters A to E in showAnswerResult,
     * and it also carries the selected, correct and error marks drawn on the rows.
     */
    public ExamAnswerAdapter answerAdapter;
    /**
     * Question currently on screen, replaced on each successful load. bindQuestion and the click
     * handlers read everything from it.
     */
    public ExamBankPractiseModle currentModle;

    @BindView(R.id.rl_tag)
    RelativeLayout rl_tag;
    @BindView(R.id.rl_top1)
    RelativeLayout rl_top1;
    @BindView(R.id.ll_top1)
    LinearLayout ll_top1;
    @BindView(R.id.tv_tag)
    TextView tv_tag;

    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.view_btm)
    View view_btm;
    @BindView(R.id.sv)
    ScrollView sv;

    /**
     * Note text as last loaded or saved. It is passed to the edit dialog so the dialog opens with
     * the existing text, and it is reset to empty after a delete.
     */
    public String noteContent="";
    /**
     * Gate for the option list. It starts true, is cleared once the server accepts an answer, and
     * is set again when another question loads, so each loaded question can be answered once.
     */
    public boolean canSelect=true;
    /**
     * Records whether the last answer result carried a knowledge tag. Landscape hides the tag
     * panel, and the portrait branch of onConfigurationChanged reads this flag to decide whether
     * to show it again.
     */
    public boolean hasKnowledge=false;
    public MyAdModle adModle;

    public AddNoteDialog addNoteDialog;
    /**
     * Id of the note from the last answer result, set to -1 after a delete. The delete request
     * itself is keyed by currentModle.getId().
     */
    public int noteId;

    /**
     * Intent extra that carries the note id used to fetch the first question. initData falls back
     * to 0 when the extra is absent.
     */
    public static final String EXTRA_NOTE_ID="exam_true_question_note_id";
    public int questionNoteId;

    /**
     * 删除笔记
     */
    public final void deleteNote(){
        // Keyed by the current question's id. On an "OK" reply the note panel returns to the same
        // empty state that showAnswerResult shows for a question with no note.
        ApiRequests.deleteQuestionNote(currentModle.getId(), new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFailure(Exception error) {
                super.onFailure(error);
                if (!isFinishing()){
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
                // The wait dialog is made non-cancelable so it stays up until onFinish dismisses
                // it. The same pattern repeats in each request method below.
                if (messageDialog!=null){
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onServerError(int errorCode, String msg) {
                super.onServerError(errorCode, msg);
                if (!isFinishing()){
                    ToastUtil.INSTANCE.show(msg);
                }
            }

            @Override
            public void onSuccess(BaseModle dataSourceModel) {
                super.onSuccess(dataSourceModel);
                // The isFinishing guard stops a late reply from touching views or showing a toast
                // while the activity is closing.
                if (!isFinishing()){
                    // Only the exact message "OK" counts as a successful delete. Any other message
                    // is shown to the user as it is.
                    if (dataSourceModel.getMsg().equals("OK")){
                        ToastUtil.INSTANCE.show("删除成功!");
                        noteContent="";
                        noteId=-1;
                        TextViewUtil.setText(tv_note," ");
                        ViewUtil.INSTANCE.show(tv_add_note);
                        ViewUtil.INSTANCE.hide(img_del_note);
                        ViewUtil.INSTANCE.hide(img_edit_note);
                    } else {
                        ToastUtil.INSTANCE.show(dataSourceModel.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 提交答案
     * @param index
     */
    public final void submitAnswer(final int index){
        // index is the tapped list position. The option id at that position is sent together with
        // the question id. The same index later marks the wrong row and names the user's letter.
        ApiRequests.submitPaperAnswer(currentModle.getId(), answerAdapter.getItems().get(index).getId(), new JsonResponseCallback<ExamPractiseAnswerReceive>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissMessageDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                showMessageDialog("");
                if (messageDialog!=null){
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onServerError(int errorCode, String msg) {
                super.onServerError(errorCode, msg);
                if (!isFinishing()){
                    ToastUtil.INSTANCE.show(msg);
                }
            }

            @Override
            public void onSuccess(ExamPractiseAnswerReceive examPractiseAnswerReceive) {
                super.onSuccess(examPractiseAnswerReceive);
                if (!isFinishing()){
                    // When the reply has no data, canSelect stays true, so the user can tap an
                    // option again.
                    if (examPractiseAnswerReceive.getData()!=null){
                        canSelect=false;
                        ExamPractiseAnswerModle modle=examPractiseAnswerReceive.getData();
                        // getCorrect() equal to 1 means a right answer, and errorIndex -1 clears
                        // any wrong mark. Otherwise the tapped row is marked wrong. For example,
                        // tapping row 2 when the correct option is row 0 marks row 2 as wrong, and
                        // setCorrectId marks row 0.
                        if (modle.getCorrect()==1){
                            answerAdapter.setErrorIndex(-1);
                        } else {
                            answerAdapter.setErrorIndex(index);
                        }
                        answerAdapter.setCorrectId(modle.getCorrectid());
                        answerAdapter.notifyDataSetChanged();
                        // showAnswerResult works out the position of the correct option on its
                        // own, from the id returned here.
                        showAnswerResult(index,modle);

                    } else {
                        ToastUtil.INSTANCE.show(examPractiseAnswerReceive.getMsg());
                    }
                }
            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        if (getIntent()!=null){
            // getIntExtra returns 0 when the extra is missing. If there is no intent,
            // questionNoteId keeps its field default, which is also 0.
            questionNoteId=getIntent().getIntExtra(EXTRA_NOTE_ID,0);
        }

        LogUtils.d("TAG","笔记id:"+questionNoteId);

        titleBar.setTitle("");
        titleBar.setTitleMarginRight(0,ViewUtil.INSTANCE.dpToPx(120.0F));

        answerAdapter=new ExamAnswerAdapter(this);
        listView.setAdapter(answerAdapter);

        img_up.setColorFilter(ContextCompat.getColor(this,R.color.main_color));
        img_down.setColorFilter(ContextCompat.getColor(this,R.color.main_color));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_exam_true_question_practise;
    }

    @Override
    public void initParams() {
        super.initParams();
        // One dialog is created here and reused for both adding and editing. The callback below
        // updates the note panel after a save.
        addNoteDialog=new AddNoteDialog(this);
        addNoteDialog.setCanceledOnTouchOutside(false);
        addNoteDialog.setTargetType(2);
        addNoteDialog.setCallback(new AddNoteDialog.AddNoteCallback() {
            @Override
            public void onSuccess(String data) {

                // The dialog is dismissed even when the activity is finishing. Only the view
                // updates after it are skipped.
                if (addNoteDialog!=null){
                    addNoteDialog.dismiss();
                }

                if (!isFinishing()) {
                    // A saved note replaces the add link with the edit and delete icons and keeps
                    // the text in noteContent for the next edit.
                    noteContent=data;

                    TextViewUtil.setText(tv_note, data);
                    ViewUtil.INSTANCE.hide(tv_add_note);
                    ViewUtil.INSTANCE.show(img_edit_note);
                    ViewUtil.INSTANCE.show(img_del_note);
                }

            }

            @Override
            public void onError(int code, String msg) {
                if (!isFinishing()){
                    ToastUtil.INSTANCE.show(msg);
                }
            }

            @Override
            public void onStart() {
                showLoading("");
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onBack() {
                if (addNoteDialog != null) {
                    addNoteDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void initListener2() {
        super.initListener2();
        // Tapping the error panel retries the first load with the same questionNoteId.
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadNoteDetail();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored once an answer has been accepted, until a new question loads
                // and resets canSelect.
                if (!canSelect){
                    return;
                }
                LogUtils.d("TAG","点击了：i:"+position+";id:"+answerAdapter.getItems().get(position).getId()+";标题："+answerAdapter.getItems().get(position).getAtitle());
                // The selection is drawn before the request is sent, so the tapped row is marked
                // while the answer is being submitted.
                answerAdapter.setSelectedIndex(position);
                answerAdapter.notifyDataSetChanged();
                submitAnswer(position);
            }
        });

        // The bottom banner is fetched apart from the question. img_ad2 is shown and made
        // clickable only when the reply has data; otherwise its visibility stays as the layout set
        // it.
        ApiRequests.getBannerGm(new JsonResponseCallback<ExamBtmModle>() {

            @Override
            public void onSuccess(final ExamBtmModle btmModle) {
                super.onSuccess(btmModle);
                if (!isFinishing()) {
                    if (btmModle != null && btmModle.getData()!=null){

                        ViewUtil.INSTANCE.show(img_ad2);

                        ImageLoader2.loadUrl(btmModle.getData().getImgsrc(),img_ad2);

                        img_ad2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AdClickHandler.handleClick(ExamTrueQuestionNoteDetailActivity.this, btmModle.getData());
                            }
                        });

                    }
                }
            }
        });

        // First question load. It runs after the listeners above are set, so a failure can already
        // be retried through rl_error.
        loadNoteDetail();
    }

    /**
     * 获取笔记详情
     */
    public final void loadNoteDetail(){
        ApiRequests.getPaperQuestionByNoteId(questionNoteId, new JsonResponseCallback<ExamBankPractiseReceive>() {
            @Override
            public void onFailure(Exception error) {
                super.onFailure(error);
                // A network failure shows the error panel and leaves tv_error unchanged. A server
                // error, by contrast, also writes its message into tv_error.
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
                if (messageDialog!=null){
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onServerError(int errorCode, String msg) {
                super.onServerError(errorCode, msg);
                ViewUtil.INSTANCE.show(rl_error);
                TextViewUtil.setText(tv_error,msg);
            }

            @Override
            public void onSuccess(ExamBankPractiseReceive examBankPractiseReceive) {
                super.onSuccess(examBankPractiseReceive);
                if (!isFinishing()){
                    if (examBankPractiseReceive.getData()!=null){

                        ViewUtil.INSTANCE.hide(rl_error);

                        // The bottom bar, divider and scroll area are shown before bindQuestion
                        // runs. bindQuestion may hide ll_btm again when the set has only one
                        // question.
                        ViewUtil.INSTANCE.show(ll_btm);
                        ViewUtil.INSTANCE.show(view_line);
                        ViewUtil.INSTANCE.show(sv);

                        ViewUtil.INSTANCE.setBackgroundRes(rl_parent,R.color.line_color);
                        ViewUtil.INSTANCE.setBackgroundRes(view_line,R.color.line_color);

                        currentModle = examBankPractiseReceive.getData();

                        if (TextUtils.isEmpty(currentModle.getShareurl())){
                            ViewUtil.INSTANCE.hide(img_share);
                        }

                        bindQuestion();

                    } else {
                        // A reply with no data is shown as an empty-content error, so tapping
                        // rl_error retries the load.
                        ViewUtil.INSTANCE.show(rl_error);
                        TextViewUtil.setText(tv_error,"暂无内容~！");
                    }
                }
            }
        });
    }

    /**
     * 点击事件
     * @param v
     */
    @OnClick({R.id.img_collection,R.id.img_share,R.id.ll_up_next,R.id.ll_down_next,
            R.id.tv_add_note,R.id.img_del_note,R.id.img_edit_note,R.id.tv_take_error})
    public void btnTitleClick(View v){
        switch (v.getId()){
            case R.id.tv_take_error:

                Intent tIntent=new Intent(this,MyContentActivity.class);
                tIntent.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_TRUE_QUESTION_ERROR_SUBMIT);
                // The question id is passed to the error-report screen as an Integer under the
                // EXTRA_TEXT key, together with the submit type.
                int qId= Integer.valueOf(currentModle.getId());
                tIntent.putExtra(MyContentActivity.EXTRA_TEXT,qId);
                startActivity(tIntent);

                break;

            case R.id.img_edit_note:
                // Edit opens the dialog filled with noteContent, while add below opens it with
                // empty text. Both key the note by the question id.
                addNoteDialog.showNote(currentModle.getId(),noteContent);
                addNoteDialog.showBottomAnimated();
                break;

            case R.id.tv_add_note:
                LogUtils.d("TAG","试题笔记id："+currentModle.getId());
                addNoteDialog.showNote(currentModle.getId(),"");
                addNoteDialog.showBottomAnimated();
                break;

            case R.id.img_del_note:
                showDeleteDialog();
                break;

            case R.id.img_collection:

                if (currentModle==null){
                    return;
                }

                // The icon stays disabled until onFinish, so repeated taps cannot send overlapping
                // favourite requests. onFinish turns it back on whether the call succeeds or
                // fails.
                img_collection.setEnabled(false);

                // isIsfav decides which request is sent: favoritePaperQuestion when the question
                // is not yet favourited, cancelPaperFavQuestion otherwise. The local flag and the
                // icon change only on success, so a failed call leaves both as they were.
                if (!currentModle.isIsfav()) {
                    ApiRequests.favoritePaperQuestion(currentModle.getId(), new JsonResponseCallback<BaseModle>() {
                        @Override
                        public void onSuccess(BaseModle modle) {
                            super.onSuccess(modle);
                            if (!isFinishing()) {
                                updateCollectionIcon(true);
                                currentModle.setIsfav(true);
                                ToastUtil.INSTANCE.show("收藏成功");
                            }
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (!isFinishing())
                                img_collection.setEnabled(true);
                        }
                    });
                } else {
                    ApiRequests.cancelPaperFavQuestion(currentModle.getId(), new JsonResponseCallback<BaseModle>() {
                        @Override
                        public void onSuccess(BaseModle modle) {
                            super.onSuccess(modle);
                            if (!isFinishing()) {
                                updateCollectionIcon(false);
                                currentModle.setIsfav(false);
                                ToastUtil.INSTANCE.show("取消成功");
                            }
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (!isFinishing())
                                img_collection.setEnabled(true);
                        }
                    });
                }

                break;

            case R.id.img_share:

                if (currentModle != null) {
                    // The shared image is a capture of rl_parent as it is currently laid out. It
                    // is sent with the question title and the share URL.
                    Bitmap bitmap = BitmapUtils.captureView(rl_parent);
                    shareWithBitmap(this,"海量真题，快来在线执兽考试!", currentModle.getTitle(),
                        bitmap, currentModle.getShareurl());
                }

                break;

            case R.id.ll_down_next:

                if (currentModle != null) {
                    // Next is refused on the last question, for example when current is 20 and
                    // total is 20.
                    if (currentModle.getCurrent() != currentModle.getTotal()) {
                        loadNextQuestion();
                    } else {
                        ToastUtil.INSTANCE.show("已经是最后一题了~！");
                    }
                }

                break;

            case R.id.ll_up_next:

                if (currentModle != null) {
                    // Positions start at 1, so when current is 1 the user is on the first question
                    // and previous is refused.
                    if (currentModle.getCurrent() != 1) {
                        loadPrevQuestion();
                    } else {
                        ToastUtil.INSTANCE.show("已经是第一题了~！");
                    }
                }

                break;
        }
    }

    public final void loadNextQuestion(){

        // The request is keyed by both the question id and getNotes().getId(), so the method does
        // nothing when notes is null.
        if (currentModle.getNotes()==null){
            return;
        }

        // Pausing stops the old question's video while the next one loads. bindQuestion then calls
        // showVideo for the new question.
        if (videoView!=null) {
            videoView.pause();
        }

        ApiRequests.getPaperNextNotQuestion(currentModle.getId(), currentModle.getNotes().getId(), new JsonResponseCallback<ExamBankPractiseReceive>() {
            @Override
            public void onFailure(Exception error) {
                super.onFailure(error);
                if (!isFinishing()){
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
                if (messageDialog!=null){
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onServerError(int errorCode, String msg) {
                super.onServerError(errorCode, msg);
                if (!isFinishing()){
                    ToastUtil.INSTANCE.show(msg);
                }
            }

            @Override
            public void onSuccess(ExamBankPractiseReceive examBankPractiseReceive) {
                super.onSuccess(examBankPractiseReceive);
                if (!isFinishing()){
                    if (examBankPractiseReceive.getData()!=null){
                        ViewUtil.INSTANCE.hide(rl_error);

                        // The new question replaces currentModle, the answer panel is hidden and
                        // canSelect is reset, so the question starts unanswered.
                        currentModle = examBankPractiseReceive.getData();
                        ViewUtil.INSTANCE.hide(ll_answer_parent);

                        canSelect=true;

                        bindQuestion();

                    } else {
                        ToastUtil.INSTANCE.show(examBankPractiseReceive.getMsg());
                    }
                }
            }
        });
    }

    public final void loadPrevQuestion(){

        // This method uses the same keys as loadNextQuestion, and it also returns early when no
        // question has loaded yet.
        if (currentModle==null || currentModle.getNotes()==null){
            return;
        }

        if (videoView!=null) {
            videoView.pause();
        }

        ApiRequests.preNotePaperQuestion(currentModle.getId(), currentModle.getNotes().getId(), new JsonResponseCallback<ExamBankPractiseReceive>() {
            @Override
            public void onFailure(Exception error) {
                super.onFailure(error);
                if (!isFinishing()){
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
                if (messageDialog!=null){
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onServerError(int errorCode, String msg) {
                super.onServerError(errorCode, msg);
                if (!isFinishing()){
                    ToastUtil.INSTANCE.show(msg);
                }
            }

            @Override
            public void onSuccess(ExamBankPractiseReceive examBankPractiseReceive) {
                super.onSuccess(examBankPractiseReceive);
                if (!isFinishing()){
                    if (examBankPractiseReceive.getData()!=null){
                        ViewUtil.INSTANCE.hide(rl_error);

                        // The result is the same as a forward step: a fresh, unanswered question
                        // with the answer panel hidden and selection enabled again.
                        currentModle = examBankPractiseReceive.getData();
                        bindQuestion();
                        ViewUtil.INSTANCE.hide(ll_answer_parent);

                        canSelect=true;

                    } else {
                        ToastUtil.INSTANCE.show(examBankPractiseReceive.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 绑定试题
     */
    public final void bindQuestion() {
        // Redraws every question-specific part of the screen from currentModle, so callers must
        // assign currentModle first.
        ViewUtil.INSTANCE.show(img_share);
        ViewUtil.INSTANCE.show(img_collection);

        // A set with only one question needs no previous/next bar.
        if (currentModle.getTotal()==1){
            ViewUtil.INSTANCE.hide(ll_btm);
        } else {
            ViewUtil.INSTANCE.show(ll_btm);
        }

        if (!TextUtils.isEmpty(currentModle.getImg())) {
            ViewUtil.INSTANCE.show(imgTitle);
            ImageLoader2.loadUrl(currentModle.getImg(),imgTitle);
        } else {
            ViewUtil.INSTANCE.hide(imgTitle);
        }

        // Scrolls back to the top, so a new question does not open at the previous question's
        // scroll position.
        sv.fullScroll(ScrollView.FOCUS_UP);

        updateCollectionIcon(currentModle.isIsfav());

        // The title line combines position and text. For example, current 3 and total 20 give
        // "3/20" followed by two spaces and the title.
        TextViewUtil.setText(tv_title,
            currentModle.getCurrent()+"/"+currentModle.getTotal()+"  "+currentModle.getTitle());

        // The selection is cleared before the new options are set, so the old tapped row is not
        // marked on the new list.
        answerAdapter.clearSelection();
        answerAdapter.setItems(currentModle.getAnswer());

        showVideo(currentModle.getVideo());
    }

    /**
     * 显示答案结果
     * @param selectIndex 我的选择index
     * @param result 实体
     */
    public final void showAnswerResult(int selectIndex, ExamPractiseAnswerModle result) {
        ViewUtil.INSTANCE.show(ll_answer_parent);

        int rightId=0;

        // Finds the list position whose option id equals the returned correct id. With option ids
        // 11, 12 and 13 and a correct id of 13, rightId becomes 2 and the text reads C. If no id
        // matches, rightId stays 0 and A is shown.
        for (int i=0;i<answerAdapter.getItems().size();i++){
            if (answerAdapter.getItems().get(i).getId()==result.getCorrectid()){
                rightId=i;
            }
        }

        if (rightId == 0) {
            TextViewUtil.setText(tv_answer_right,"正确答案：A");
        }
        if (rightId == 1) {
            TextViewUtil.setText(tv_answer_right,"正确答案：B");
        }
        if (rightId == 2) {
            TextViewUtil.setText(tv_answer_right,"正确答案：C");
        }
        if (rightId == 3) {
            TextViewUtil.setText(tv_answer_right,"正确答案：D");
        }
        if (rightId == 4) {
            TextViewUtil.setText(tv_answer_right,"正确答案：E");
        }

        // selectIndex is mapped the same way, from 0 for A through 4 for E. Any other position
        // leaves tv_my_answer unchanged.
        if (selectIndex == 0) {
            TextViewUtil.setText(tv_my_answer,"A");
        }

        if (selectIndex == 1) {
            TextViewUtil.setText(tv_my_answer,"B");
        }

        if (selectIndex == 2) {
            TextViewUtil.setText(tv_my_answer,"C");
        }

        if (selectIndex == 3) {
            TextViewUtil.setText(tv_my_answer,"D");
        }

        if (selectIndex == 4) {
            TextViewUtil.setText(tv_my_answer,"E");
        }

        // For example, donum 5, correctnum 3 and errornum 2 produce the user's history line with
        // those three counts in that order.
        String recordStr="共做过"+result.getDonum()+"次，做对"+result.getCorrectnum()+"次，做错"+result.getErrornum()+"次";

        TextViewUtil.setText(tv_record,recordStr);

        // When there is no parse text, the inherited tvPase2 view shows a placeholder instead.
        if (TextUtils.isEmpty(result.getParse())){
            TextViewUtil.setText(tvPase2,"暂无解析");
        } else {
            TextViewUtil.setText(tvPase2,result.getParse());
        }

        // hasKnowledge records whether the tag panel should be visible, so onConfigurationChanged
        // can restore it after landscape.
        if (TextUtils.isEmpty(result.getKnowledge())){
            hasKnowledge=false;
            ViewUtil.INSTANCE.hide(rl_tag);
        } else {
            hasKnowledge=true;
            ViewUtil.INSTANCE.show(rl_tag);
            TextViewUtil.setText(tv_tag,result.getKnowledge());
        }

        // A note with empty contents is treated the same as no note. In that branch noteId and
        // noteContent keep their previous values.
        if (result.getNote()!=null) {
            if (!TextUtils.isEmpty(result.getNote().getContents())) {
                ViewUtil.INSTANCE.hide(tv_add_note);
                ViewUtil.INSTANCE.show(img_edit_note);
                ViewUtil.INSTANCE.show(img_del_note);
                noteId=result.getNote().getId();
                String currentNote=result.getNote().getContents();
                noteContent=currentNote;
                TextViewUtil.setText(tv_note, currentNote);
            } else {
                ViewUtil.INSTANCE.show(tv_add_note);
                ViewUtil.INSTANCE.hide(img_del_note);
                ViewUtil.INSTANCE.hide(img_edit_note);
                TextViewUtil.setText(tv_note," ");
            }
        } else {
            ViewUtil.INSTANCE.show(tv_add_note);
            ViewUtil.INSTANCE.hide(img_del_note);
            ViewUtil.INSTANCE.hide(img_edit_note);
            TextViewUtil.setText(tv_note," ");
        }
    }

    /**
     * 更新收藏图标
     */
    public final void updateCollectionIcon(boolean isCollected){
        // collection_2 marks a favourited question and collection_1 an unfavourited one. The null
        // checks skip the update when the view is not bound.
        if (isCollected) {
            if (img_collection!=null) {
                img_collection.setImageResource(R.drawable.collection_2);
            }
        } else {
            if (img_collection!=null) {
                img_collection.setImageResource(R.drawable.collection_1);
            }
        }
    }

    /**
     * 显示删除笔记对话框
     */
    public final void showDeleteDialog(){
        // A new dialog is built on each call, so isShowing is false and the setup always runs. The
        // note is deleted only when the user taps confirm.
        final ConfirmDialog confirmDialog = new ConfirmDialog(this);
        if (!confirmDialog.isShowing()) {
            confirmDialog.setCancelable(false);
            confirmDialog.setCanceledOnTouchOutside(false);
            confirmDialog.setMessageGravity(Gravity.CENTER);
            confirmDialog.setMessage("确定删除这条笔记?")
                    .setTitleText("操作提示!").setCancelText("取消").setConfirmText("确定");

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

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Both containers are emptied first because videoView can have only one parent. Adding it
        // to the other container while it is still attached would throw an IllegalStateException.
        llTop2.removeAllViews();
        ll_top1.removeAllViews();

        // Landscape hides every part of the screen except the top video container and enters full
        // screen. Portrait restores the normal layout and puts the video back in llTop2.
        if (newConfig.orientation==Configuration.ORIENTATION_LANDSCAPE){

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

            isFullScreen=true;

            rl_top1.setVisibility(View.VISIBLE);
            ll_top1.setVisibility(View.VISIBLE);

            llTop2.setVisibility(View.GONE);
            setFullScreen(true);
        } else{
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

            // rl_tag is shown again only when the last answer carried a knowledge tag, in line
            // with showAnswerResult.
            if (hasKnowledge) {
                rl_tag.setVisibility(View.VISIBLE);
            }

            isFullScreen=false;

            llTop2.addView(videoView);

            rl_top1.setVisibility(View.GONE);
            ll_top1.setVisibility(View.GONE);

            llTop2.setVisibility(View.VISIBLE);

            setFullScreen(false);
        }

        //给receiver传方向值
        receiverGroup.getGroupValue().putBoolean("isLandscape",isFullScreen);

    }
}
