/*
 * Shows the user's favorited exam questions one at a time for the collection whose id arrives in
 * the launching intent, and lets them answer, share, unfavorite and take notes on each one.
 * loadPractise fetches the first question. The next and previous buttons then send the current
 * question's id, its favid and the collectionId to the server. Every fetched question replaces the
 * shared practise field, and refreshViews redraws the title, options and video from it. Tapping an
 * option posts the answer once, since canAnswer locks further taps until another question loads,
 * and showAnswerResult then fills the result, analysis, knowledge tag and note panels. Rotation
 * moves the inherited videoView between a full-screen container and its inline container.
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
import com.garlavo.ui.business.AdClickHandler;

import app.util.BitmapUtils;
import app.util.ImageLoader2;
import app.util.LogUtils;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;
import androidx.core.content.ContextCompat;

/**
 * 真题收藏详情-做题
 */
public class ExamTrueQuestionCollectionDetailActivity extends BaseVideoActivity {
    @BindView(R.id.ll_top1)
    LinearLayout ll_top1;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.rl_top1)
    RelativeLayout rl_top1;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.ll_answer_parent)
    LinearLayout ll_answer_parent;
    @BindView(R.id.rl_answer)
    RelativeLayout rl_answer;
    @BindView(R.id.tv_answer_right)
    TextView tv_answer_right;
    @BindView(R.id.tv_my_answer)
    TextView tv_my_answer;
    @BindView(R.id.tv_record)
    TextView tv_record;

    @BindView(R.id.rl_note)
    RelativeLayout rl_note;
    @BindView(R.id.tv_add_note)
    TextView tv_add_note;
    @BindView(R.id.tv_note)
    TextView tv_note;

    @BindView(R.id.rl_tag)
    RelativeLayout rl_tag;
    @BindView(R.id.tv_tag)
    TextView tv_tag;

    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;
    @BindView(R.id.rl_bar)
    RelativeLayout rl_bar;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.rl_ad)
    RelativeLayout rl_ad;
    @BindView(R.id.view_btm)
    View view_btm;
    /**
     * The question currently on screen, replaced whole by each successful load. It stays null
     * until the first load succeeds, which is why the share, collection and navigation clicks
     * check it first.
     */
    ExamBankPractiseModle practise;
    @BindView(R.id.img_down)
    ImageView img_down;
    @BindView(R.id.img_up)
    ImageView img_up;
    @BindView(R.id.img_edit_note)
    ImageView img_edit_note;
    @BindView(R.id.img_del_note)
    ImageView img_del_note;
    /**
     * Intent extra key for the collection id; a caller must put an int under it, because initData
     * reads it with getIntExtra.
     */
    public static final String EXTRA_ID="exam_truequestion_collectiondetail_id";
    /**
     * Collection id sent with every question request; it stays 0 when the extra is absent.
     */
    int collectionId;
    /**
     * Adapter for the option list. It holds the selected, wrong and correct markers that
     * submitAnswer sets, and refreshViews resets the selection for each new question.
     */
    ExamAnswerAdapter answerAdapter;
    @BindView(R.id.img_ad2)
    ImageView img_ad2;
    @BindView(R.id.img_ad)
    ImageView img_ad;
    MyAdModle ad;
    /**
     * A single note dialog, built once in initParams and reused for both adding a note (empty
     * text) and editing one (prefilled with noteText).
     */
    private AddNoteDialog noteDialog;
    /**
     * Id of the note shown in showAnswerResult; deleteNote sets it to -1.
     */
    int noteId;
    /**
     * Kept in step with tv_note so the edit icon can reopen the dialog with the current text,
     * including a note just saved through the dialog callback.
     */
    private String noteText = "";//真题考试或解析笔记
    /**
     * Set to false once the server accepts an answer, and back to true only when a next or
     * previous question loads, so each shown question takes one submission.
     */
    private boolean canAnswer = true;//可以提交答案
    /**
     * Remembered from the last answer result so that rotating back to portrait re-shows the
     * knowledge tag only when the question had one.
     */
    boolean hasKnowledge = false;//当前题目是否有知识点标签

    @Override
    public int getLayoutId() {
        return R.layout.act_exam_bank_practise;
    }

    /**
     * Reads the collection id, attaches the answer adapter to the list before any data arrives,
     * and tints both navigation arrows with the main colour.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without an intent, collectionId keeps its default of 0 and is still sent to the server.
        if(getIntent()!=null){
            collectionId=getIntent().getIntExtra(EXTRA_ID,0);

        }
        LogUtils.d("TAG","收藏大类id:"+collectionId);
        // The adapter must exist before loadPractise runs, because refreshViews and the item click
        // handler both call it.
        answerAdapter=new ExamAnswerAdapter(this);
        listView.setAdapter(answerAdapter);
        img_up.setColorFilter(ContextCompat.getColor(this,R.color.main_color));
        img_down.setColorFilter(ContextCompat.getColor(this,R.color.main_color));
    }

    /**
     * Sets up the note dialog once per activity. Because the dialog keeps its own callback, a save
     * updates this screen's note views directly and needs no reload of the question.
     */
    @Override
    public void initParams() {
        super.initParams();
        noteDialog = new AddNoteDialog(this);
        noteDialog.setCanceledOnTouchOutside(false);
        noteDialog.setTargetType(2);
        // The callback reports the dialog's save request: onStart and onFinish wrap it in the
        // loading indicator, onError shows the server message, and onBack only closes the dialog.
        noteDialog.setCallback(new AddNoteDialog.AddNoteCallback() {
            @Override
            public void onError(int code, String des) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.INSTANCE.show(des);
            }

            @Override
            public void onSuccess(String note) {
                if (noteDialog != null) {
                    noteDialog.dismiss();
                }
                if (isFinishing()) {
                    return;
                }
                // Storing the saved text lets a later edit tap prefill it. Swapping the add label
                // for the edit and delete icons switches the row into "note exists" mode.
                noteText=note;
                TextViewUtil.setText(tv_note,note);
                ViewUtil.INSTANCE.hide(tv_add_note);
                ViewUtil.INSTANCE.show(img_edit_note);
                ViewUtil.INSTANCE.show(img_del_note);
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
                if(noteDialog!=null){
                    noteDialog.dismiss();
                }
            }
        });

    }

    /**
     * Wires retry, option taps and the ad banner, then starts the first question load. The click
     * listeners are in place before any result can arrive.
     */
    @Override
    public void initListener2() {
        super.initListener2();


        // The error panel acts as a retry button that re-runs the first-question request with the
        // same collectionId.
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPractise();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores taps once this question has been answered, so a second tap cannot
                // resubmit or move the highlight.
                if(!canAnswer){
                    //不能提交答案
                    return;
                }
                LogUtils.d("TAG","点击了：i:"+position+";id:"
                        +answerAdapter.getItems().get(position).getId()+";标题："
                        +answerAdapter.getItems().get(position).getAtitle());
                // Highlights the tapped option at once, before the server replies. The server's
                // verdict then adds the wrong and correct markers.
                answerAdapter.setSelectedIndex(position);
                answerAdapter.notifyDataSetChanged();
                submitAnswer(position);
            }
        });
        // Requests a bottom banner independently of the question. The image and its click handler
        // are installed only when a non-null banner item comes back, so img_ad2 otherwise keeps
        // its layout visibility.
        ApiRequests.getBannerGm(new JsonResponseCallback<ExamBtmModle>() {
            @Override
            public void onSuccess(ExamBtmModle dat) {
                super.onSuccess(dat);
                if(isFinishing()||dat==null||dat.getData()==null){
                    return;
                }
                ViewUtil.INSTANCE.show(img_ad2);
                ImageLoader2.loadUrl(dat.getData().getImgsrc(),img_ad2);
                img_ad2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdClickHandler.handleClick(ExamTrueQuestionCollectionDetailActivity.this,dat.getData());
                    }
                });

            }
        });
        // The question request is issued last, after all listeners exist.
        loadPractise();
    }

    /**
     * 提交答案
     */
    private void submitAnswer(final int appendIndex){
        ApiRequests.submitPaperAnswer(practise.getId(),answerAdapter.getItems().get(appendIndex).getId(), new JsonResponseCallback<ExamPractiseAnswerReceive>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissMessageDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                showMessageDialog("");
                // The dialog is made non-cancellable here, after showMessageDialog has created it,
                // and only when it exists.
                if(messageDialog!=null){
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onServerError(int errorCode, String des) {
                super.onServerError(errorCode, des);
                if(isFinishing()){
                    return;
                }
                ToastUtil.INSTANCE.show(des);
            }

            @Override
            public void onSuccess(ExamPractiseAnswerReceive dat) {
                super.onSuccess(dat);
                if(isFinishing()){
                    return;
                }
                // A null data body leaves canAnswer true, so the user can tap again after the
                // toast.
                if(dat.getData()!=null){
                    // Locks answering before the views are updated, so the result cannot be
                    // overwritten by another tap.
                    canAnswer=false;
                    ExamPractiseAnswerModle answer=dat.getData();
                    //设置答案正误
                    if(answer.getCorrect()==1){
                        answerAdapter.setErrorIndex(-1);
                    }else{
                        answerAdapter.setErrorIndex(appendIndex);
                    }
                    answerAdapter.setCorrectId(answer.getCorrectid());
                    answerAdapter.notifyDataSetChanged();
                    showAnswerResult(appendIndex,answer);
                }else{
                    ToastUtil.INSTANCE.show(dat.getMsg());
                }
            }
        });
    }

    /**
     * First load for the collection. Success reveals the question area, sets the grey backgrounds
     * and renders the question. A network failure or server error shows rl_error, whose click
     * calls this method again.
     */
    private void loadPractise(){
        ApiRequests.getPaperFavQuestion(collectionId, new JsonResponseCallback<ExamBankPractiseReceive>() {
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
                if(messageDialog!=null){
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onServerError(int errorCode, String des) {
                super.onServerError(errorCode, des);
                ViewUtil.INSTANCE.show(rl_error);
                // The server's description replaces the error text, so the retry panel explains
                // what failed.
                TextViewUtil.setText(tv_error,des);
            }

            @Override
            public void onSuccess(ExamBankPractiseReceive dat) {
                super.onSuccess(dat);
                if(isFinishing()){
                    return;
                }
                if(dat.getData()!=null){
                    ViewUtil.INSTANCE.hide(rl_error);
                    ViewUtil.INSTANCE.show(ll_btm);
                    ViewUtil.INSTANCE.show(view_line);
                    ViewUtil.INSTANCE.show(sv);
                    ViewUtil.INSTANCE.setBackgroundRes(rl_parent, R.color.line_color);
                    ViewUtil.INSTANCE.setBackgroundRes(view_line, R.color.line_color);
                    practise=dat.getData();
                    // Questions with no share url get their share icon hidden here.
                    if(TextUtils.isEmpty(practise.getShareurl())){
                        ViewUtil.INSTANCE.hide(img_share);
                    }
                    refreshViews();
                }else{
                    // An empty body is treated as "no content" and shows the retry panel instead
                    // of an empty question.
                    ViewUtil.INSTANCE.show(rl_error);
                    TextViewUtil.setText(tv_error,"暂无内容~！");
                }
            }
        });
    }

    /**
     * 加载下一题
     */
    private void loadNextPractise(){
        // Pauses the current video first, so it does not keep playing while the next question
        // loads.
        if(videoView!=null){
            videoView.pause();
        }
        ApiRequests.getPaperNextFavQuestion(practise.getId(), practise.getFavid(), collectionId, new JsonResponseCallback<ExamBankPractiseReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                if(isFinishing()){
                    return;
                }
                ToastUtil.INSTANCE.show("请求失败~!");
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
                if(messageDialog!=null){
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onServerError(int errorCode, String des) {
                super.onServerError(errorCode, des);
                if(isFinishing()){
                    return;
                }
                ToastUtil.INSTANCE.show(des);
            }

            @Override
            public void onSuccess(ExamBankPractiseReceive dat) {
                super.onSuccess(dat);
                if(isFinishing()){
                    return;
                }
                if(dat.getData()!=null){
                    ViewUtil.INSTANCE.hide(rl_error);
                    // Replacing practise, hiding the previous result panel and unlocking answers
                    // together put the new question in its unanswered state before redraw.
                    practise=dat.getData();
                    ViewUtil.INSTANCE.hide(ll_answer_parent);
                    canAnswer=true;
                    refreshViews();
                }else{
                    ToastUtil.INSTANCE.show(dat.getMsg());
                }
            }
        });
    }
    /**
     * 加载上一题
     */
    private void loadPreviousPractise(){
        if(practise==null){
            return;
        }

        if(videoView!=null){
            videoView.pause();
        }
        ApiRequests.getPreFavPaperQuestion(practise.getId(), practise.getFavid(), collectionId, new JsonResponseCallback<ExamBankPractiseReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                if(isFinishing()){
                    return;
                }
                ToastUtil.INSTANCE.show("请求失败~!");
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
                if(messageDialog!=null){
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onServerError(int errorCode, String des) {
                super.onServerError(errorCode, des);
                if(isFinishing()){
                    return;
                }
                ToastUtil.INSTANCE.show(des);
            }

            @Override
            public void onSuccess(ExamBankPractiseReceive dat) {
                super.onSuccess(dat);
                if(isFinishing()){
                    return;
                }
                if(dat.getData()!=null){
                    ViewUtil.INSTANCE.hide(rl_error);
                    practise=dat.getData();
                    refreshViews();
                    ViewUtil.INSTANCE.hide(ll_answer_parent);
                    canAnswer=true;
                }else{
                    ToastUtil.INSTANCE.show(dat.getMsg());
                }
            }
        });
    }

    /**
     * 刷新题目显示
     */
    private void refreshViews(){
        ViewUtil.INSTANCE.show(img_share);
        ViewUtil.INSTANCE.show(img_collection);
        // A collection with a single question needs no previous and next bar.
        if(practise.getTotal()==1){

            ViewUtil.INSTANCE.hide(ll_btm);
        }else{
            ViewUtil.INSTANCE.show(ll_btm);
        }
        // Jumps back to the top so a new question is not shown scrolled to where the last one
        // ended.
        sv.fullScroll(ScrollView.FOCUS_UP);
        setCollectionIcon(practise.isIsfav());
        // The title shows position then text, for example "3/10  " followed by the question title.
        TextViewUtil.setText(tv_title,practise.getCurrent()+"/"+practise.getTotal()+"  "+practise.getTitle());
        // Clears the old selection before the new options are set, so the previous question's
        // highlight does not carry over to the same index.
        answerAdapter.clearSelection();
        answerAdapter.setItems(practise.getAnswer());
        showVideo(practise.getVideo());
    }

    /**
     * A single handler for the header and footer buttons, dispatched by view id.
     */
    @OnClick({R.id.img_share,R.id.ll_up_next,R.id.tv_take_error,R.id.tv_add_note,
            R.id.img_collection,R.id.img_edit_note,R.id.img_del_note,R.id.ll_down_next})
    public void btnTitleClick(View v){
        switch (v.getId()){
            case R.id.img_del_note://删除笔记
                showDeleteNoteDialog();
                break;
            case R.id.img_edit_note://编辑笔记
                // Reopens the shared dialog prefilled with the stored note text.
                noteDialog.showNote(practise.getId(),noteText);
                noteDialog.showBottomAnimated();
                break;
            case R.id.img_share:
                if(practise==null){
                    return;
                }
                // Shares a screenshot of the whole question area together with the question title
                // and share url.
                Bitmap bitmap= BitmapUtils.captureView(rl_parent);
                shareWithBitmap(this,
                        "海量真题，快来在线执兽考试!",
                        practise.getTitle(),
                        bitmap,
                        practise.getShareurl());
                break;
            case R.id.ll_up_next:
                if(practise!=null){
                    // Position 1 is the first question, so the previous button only toasts there.
                    // For example, at "1/10" no request is sent.
                    if(practise.getCurrent()!=1){
                        loadPreviousPractise();
                    }else{
                        ToastUtil.INSTANCE.show("已经是第一题了~！");
                    }
                }
                break;
            case R.id.ll_down_next:
                if(practise!=null){
                    // When current equals total, for example "10/10", the next button only toasts.
                    if(practise.getCurrent()!=practise.getTotal()){
                        loadNextPractise();
                    }else{
                        ToastUtil.INSTANCE.show("已经是最后一题了~！");
                    }
                }
                break;
            case R.id.img_collection://收藏
                if(practise==null){
                    return;
                }

                // The button is disabled until the toggle request finishes, which stops double
                // taps from sending both favorite and unfavorite. Each onFinish re-enables it.
                img_collection.setEnabled(false);
                if( practise.isIsfav()){
                    ApiRequests.cancelPaperFavQuestion(practise.getId(), new JsonResponseCallback<BaseModle>() {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if(isFinishing()){
                                return;
                            }
                            img_collection.setEnabled(true);
                        }

                        @Override
                        public void onSuccess(BaseModle dat) {
                            super.onSuccess(dat);
                            if(isFinishing()){
                                return;
                            }
                            // The local flag is flipped only on success, so the next tap sends the
                            // opposite request. A failed request leaves the icon unchanged.
                            setCollectionIcon(false);
                            practise.setIsfav(false);
                            ToastUtil.INSTANCE.show("取消成功");
                        }
                    });

                }else{
                    ApiRequests.favoritePaperQuestion(practise.getId(), new JsonResponseCallback<BaseModle>() {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if(isFinishing()){
                                return;
                            }
                            img_collection.setEnabled(true);
                        }

                        @Override
                        public void onSuccess(BaseModle dat) {
                            super.onSuccess(dat);
                            if(isFinishing()){
                                return;
                            }
                            setCollectionIcon(true);
                            practise.setIsfav(true);
                            ToastUtil.INSTANCE.show("收藏成功");
                        }
                    });
                }
                break;
            case R.id.tv_take_error://我要纠错
                // Opens the error-report screen in question-error mode, passing the current
                // question id as an int extra.
                Intent intent=new Intent(this, MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_TRUE_QUESTION_ERROR_SUBMIT);
                int id=Integer.valueOf(practise.getId());
                intent.putExtra(MyContentActivity.EXTRA_TEXT,id);
                startActivity(intent);
                break;
            case R.id.tv_add_note://添加试题笔记
                LogUtils.d("TAG","试题笔记id："+practise.getId());
                // Opens the note dialog empty for a new note on this question.
                noteDialog.showNote(practise.getId(),"");
                noteDialog.showBottomAnimated();
                break;
        }
    }

    /**
     * Fills the result panel after a submission. correctI is found by matching option ids against
     * correctid, and the last match wins. If nothing matches it stays 0, so "A" is shown. For
     * example, with option ids 11, 12 and 13 and correctid 13, correctI becomes 2 and "C" is
     * shown. Only indices 0 to 4 map to letters; any other index leaves the text as it was.
     */
    private void showAnswerResult(int i,ExamPractiseAnswerModle answer){
        ViewUtil.INSTANCE.show(ll_answer_parent);
        int correctI=0;
        for(int j=0;j<answerAdapter.getItems().size();j++){
            if(answerAdapter.getItems().get(j).getId()==answer.getCorrectid()){
                correctI=j;
            }
        }
        if(correctI==0)TextViewUtil.setText(tv_answer_right,"正确答案：A");
        if(correctI==1)TextViewUtil.setText(tv_answer_right,"正确答案：B");
        if(correctI==2)TextViewUtil.setText(tv_answer_right,"正确答案：C");
        if(correctI==3)TextViewUtil.setText(tv_answer_right,"正确答案：D");
        if(correctI==4)TextViewUtil.setText(tv_answer_right,"正确答案：E");
        // i is the tapped list position, mapped to the same letters as the correct answer.
        if(i==0){
            TextViewUtil.setText(tv_my_answer,"A");
        }
        if(i==1){
            TextViewUtil.setText(tv_my_answer,"B");
        }
        if(i==2){
            TextViewUtil.setText(tv_my_answer,"C");
        }
        if(i==3){
            TextViewUtil.setText(tv_my_answer,"D");
        }
        if(i==4){
            TextViewUtil.setText(tv_my_answer,"E");
        }
        // Shows how many times this question was attempted, answered right and answered wrong,
        // from the counts returned with the answer.
        String record="共做过"+answer.getDonum()+"次，做对"+answer.getCorrectnum()
                +"次，做错"+answer.getErrornum()+"次";
        TextViewUtil.setText(tv_record,record);
        if(TextUtils.isEmpty(answer.getParse())){
            TextViewUtil.setText(tvPase2,"暂无解析");
        }else{
            TextViewUtil.setText(tvPase2,answer.getParse());
        }

        // hasKnowledge is recorded here so onConfigurationChanged can restore the tag row
        // correctly.
        if(TextUtils.isEmpty(answer.getKnowledge())){
            hasKnowledge=false;
            ViewUtil.INSTANCE.hide(rl_tag);
        }else{
            hasKnowledge=true;
            ViewUtil.INSTANCE.show(rl_tag);
            TextViewUtil.setText(tv_tag,answer.getKnowledge());
        }
        // A note with text switches the row into edit and delete mode and stores its id and text.
        // A missing or empty note shows the add label, and tv_note is set to a single space rather
        // than emptied.
        if(answer.getNote()!=null){
            if(!TextUtils.isEmpty(answer.getNote().getContents())){
                ViewUtil.INSTANCE.hide(tv_add_note);
                ViewUtil.INSTANCE.show(img_edit_note);
                ViewUtil.INSTANCE.show(img_del_note);
                noteId=answer.getNote().getId();
                noteText=answer.getNote().getContents();
                TextViewUtil.setText(tv_note,noteText);
            }else{
                ViewUtil.INSTANCE.show(tv_add_note);
                ViewUtil.INSTANCE.hide(img_del_note);
                ViewUtil.INSTANCE.hide(img_edit_note);
                noteText="";
                TextViewUtil.setText(tv_note," ");
            }
        }else{
            ViewUtil.INSTANCE.show(tv_add_note);
            ViewUtil.INSTANCE.hide(img_del_note);
            ViewUtil.INSTANCE.hide(img_edit_note);
            TextViewUtil.setText(tv_note," ");
        }
    }

    /**
     * collection_2 marks a favorited question and collection_1 an unfavorited one. The null check
     * keeps late callbacks from touching a missing view.
     */
    private void setCollectionIcon(boolean isCollected){
        if(isCollected){
            if(img_collection!=null){
                img_collection.setImageResource(R.drawable.collection_2);
            }
        }else{
            if(img_collection!=null){
                img_collection.setImageResource(R.drawable.collection_1);
            }
        }
    }
    /**
     * 显示删除笔记对话框
     */
    private void showDeleteNoteDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(this);
        if (!confirmDialog.isShowing()) {
            confirmDialog.setCancelable(false);
            confirmDialog.setCanceledOnTouchOutside(false);
            confirmDialog.setMessageGravity(Gravity.CENTER);
            confirmDialog.setMessage("确定删除这条笔记?").setTitleText("操作提示!")
                    .setCancelText("取消").setConfirmText("确定");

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
     * 删除笔记
     */
    private void deleteNote() {
        ApiRequests.deleteQuestionNote(practise.getId(), new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                if (isFinishing()) {
                    return;
                }
                ToastUtil.INSTANCE.show("请求失败~!");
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
            public void onServerError(int errorCode, String des) {
                super.onServerError(errorCode, des);
                if (isFinishing()) {
                    return;
                }
                ToastUtil.INSTANCE.show(des);
            }

            @Override
            public void onSuccess(BaseModle dat) {
                super.onSuccess(dat);
                if (isFinishing()) {
                    return;
                }
                // Success is recognised only by a message of exactly "OK". Any other message is
                // shown as a toast and the note stays on screen.
                if (dat.getMsg().equals("OK")) {
                    ToastUtil.INSTANCE.show("删除成功!");
                    // Clears the stored note state and returns the row to "add note" mode,
                    // matching what showAnswerResult shows for a question without a note.
                    noteText="";
                    noteId=-1;
                    TextViewUtil.setText(tv_note," ");
                    ViewUtil.INSTANCE.show(tv_add_note);
                    ViewUtil.INSTANCE.hide(img_del_note);
                    ViewUtil.INSTANCE.hide(img_edit_note);
                } else {
                    ToastUtil.INSTANCE.show(dat.getMsg());
                }
            }
        });
    }
    /**
     * 横竖屏切换回调
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //全屏
            //转化成横屏了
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
            //视频移到顶部全屏容器
            llTop2.removeAllViews();
            ll_top1.addView(videoView);
            isFullScreen=true;
            rl_top1.setVisibility(View.VISIBLE);
            ll_top1.setVisibility(View.VISIBLE);
            llTop2.setVisibility(View.GONE);
            setFullScreen(true);

        } else {
            //Configuration.ORIENTATION_PORTRAIT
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
            // The tag row reappears only if the last answered question had a knowledge tag, since
            // showAnswerResult hid it otherwise.
            if(hasKnowledge){
                rl_tag.setVisibility(View.VISIBLE);
            }

            isFullScreen=false;
            ll_top1.removeAllViews();
            llTop2.addView(videoView);
            rl_top1.setVisibility(View.GONE);
            ll_top1.setVisibility(View.GONE);
            llTop2.setVisibility(View.VISIBLE);
            setFullScreen(false);
        }
        // Publishes the orientation to the player's receiver group under "isLandscape", so the
        // player controls can follow the full-screen state set above.
        receiverGroup.getGroupValue().putBoolean("isLandscape",isFullScreen);
    }
}
