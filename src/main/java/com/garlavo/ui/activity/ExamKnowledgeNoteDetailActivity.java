/*
 * Shows one knowledge point together with the user's note on it, loads it by a note id passed in
 * the launching Intent, and lets the user step to the previous or next item, favorite or
 * unfavorite it, report an error, share it, and add, edit or delete the note. initData reads the
 * id, initParams builds the reusable note dialog whose callbacks update the note views, and
 * initListener2 fetches a bottom banner and starts loadKnowledge, which needs that id to be set
 * first. Every successful load replaces knowledgeModle and calls showKnowledge to redraw the
 * screen. The click handler and the note callbacks read and change the shared knowledgeModle,
 * noteContent and noteId.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.app.ui.dialog.AddNoteDialog;
import com.app.ui.dialog.CustomDialog;
import com.app.ui.dialog.ConfirmDialog;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ExamBtmModle;
import com.garlavo.ui.modle.ExamKnowledgeModle;
import com.garlavo.ui.modle.MyAdModle;
import com.garlavo.ui.modle.receive.ExamKnowledgeReceive;

import api.ApiRequests;
import api.JsonResponseCallback;
import app.util.ImageLoader2;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;
import app.util.LogUtils;
import androidx.core.content.ContextCompat;
import com.garlavo.ui.business.AdClickHandler;

/**
 * 知识点练习-带笔记
 */
public class ExamKnowledgeNoteDetailActivity extends BaseActivity {
    /**
     * These view fields are filled by ButterKnife binding against the layout returned by
     * getLayoutId, so they can be touched only after binding has run.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_pase)
    TextView tv_pase;
    @BindView(R.id.rl_pase)
    RelativeLayout rl_pase;
    @BindView(R.id.img_ad)
    ImageView img_ad;
    @BindView(R.id.ll_answer_parent)
    LinearLayout ll_answer_parent;
    @BindView(R.id.tv_add_note)
    TextView tv_add_note;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.rl_note)
    RelativeLayout rl_note;
    @BindView(R.id.img_up)
    ImageView img_up;
    @BindView(R.id.img_down)
    ImageView img_down;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;
    @BindView(R.id.img_share)
    ImageView img_share;

    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.img_send_error)
    ImageView img_send_error;
    @BindView(R.id.img_edit_note)
    ImageView img_edit_note;
    @BindView(R.id.img_del_note)
    ImageView img_del_note;

    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.img_ad2)
    ImageView img_ad2;


    /**
     * The item now on screen: null until the first load succeeds, then replaced as a whole by each
     * load, next or previous request, and read by every click branch.
     */
    ExamKnowledgeModle knowledgeModle;
    /**
     * Intent extra key under which the caller passes the note id to open.
     */
    public static final String KNOWLEDGE_NOTE_DETAIL_ID = "knowledge_note_detail_id";
    /**
     * The note id the first request is made with; it stays 0 when there is no Intent or the extra
     * is absent.
     */
    int knowledgeNoteDetailId;
    /**
     * Built once in initParams and reused for both adding and editing, so its callback always
     * writes back into this activity.
     */
    public AddNoteDialog addNoteDialog;
    /**
     * Id of the note now shown, taken from the loaded item and set to -1 after a successful
     * delete.
     */
    int noteId;
    /**
     * Text of the current note, handed to the dialog so editing opens prefilled; the empty string
     * means there is no note.
     */
    String noteContent = "";
    private MyAdModle myAdModle;
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent() != null) {
            // getIntExtra falls back to 0 when the key is missing.
            knowledgeNoteDetailId = getIntent().getIntExtra(KNOWLEDGE_NOTE_DETAIL_ID, 0);
        }
        LogUtils.d("TAG","笔记id:"+knowledgeNoteDetailId);
        // Both arrows are tinted with the app's main color at runtime rather than through their
        // drawables.
        img_up.setColorFilter(ContextCompat.getColor(this,R.color.main_color));
        img_down.setColorFilter(ContextCompat.getColor(this,R.color.main_color));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_exam_knowledge_practise;
    }

    @Override
    public void initParams() {
        super.initParams();
        // The dialog cannot be closed by tapping outside, so the user leaves it only through its
        // own back or save paths; setTargetType receives 1 as is.
        addNoteDialog = new AddNoteDialog(this);
        addNoteDialog.setCanceledOnTouchOutside(false);
        addNoteDialog.setTargetType(1);
        addNoteDialog.setCallback(new AddNoteDialog.AddNoteCallback() {
            @Override
            public void onError(int code, String message) {
                // isFinishing guards stop toasts and view updates from running after the activity
                // has begun closing.
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(message);
                }
            }

            @Override
            public void onSuccess(final String noteContent) {

                if (addNoteDialog != null) {
                    addNoteDialog.dismiss();
                }
                if (!isFinishing()) {
                    // Storing the saved text here means a later edit reopens the dialog with it,
                    // then the note bar switches from add mode to edit and delete mode.
                    ExamKnowledgeNoteDetailActivity.this.noteContent = noteContent;
                    TextViewUtil.setText(tv_note, noteContent);
                    ViewUtil viewState = ViewUtil.INSTANCE;
                    viewState.hide(tv_add_note);
                    viewState.show(img_edit_note);
                    viewState.show(img_del_note);
                }

            }

            @Override
            public void onStart() {
                // onStart and onFinish bracket the dialog's request with the activity's loading
                // indicator.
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
        // Tapping the error panel retries the same load by note id.
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadKnowledge();
            }
        });
        // The banner request runs on its own, apart from the knowledge load; img_ad2 is shown and
        // made clickable only when the response carries data.
        ApiRequests.getBannerGm(new JsonResponseCallback<ExamBtmModle>() {
            @Override
            public void onSuccess(final ExamBtmModle btmModle) {
                super.onSuccess(btmModle);
                if (!isFinishing()) {
                    if (btmModle != null && btmModle.getData() != null) {
                        ViewUtil.INSTANCE.show(img_ad2);
                        ImageLoader2.loadUrl(btmModle.getData().getImgsrc(), img_ad2);
                        img_ad2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // btmModle is final so this listener can capture it; the click is
                                // handed to AdClickHandler with the banner data.
                                AdClickHandler.handleClick(ExamKnowledgeNoteDetailActivity.this, btmModle.getData());
                            }
                        });
                    }
                }
            }
        });
        loadKnowledge();
    }


    /**
     * One handler serves all eight clickable ids and branches on the id of the tapped view.
     */
    @OnClick({R.id.img_send_error, R.id.tv_add_note, R.id.img_share, R.id.img_collection, R.id.img_edit_note, R.id.img_del_note, R.id.ll_down_next, R.id.ll_up_next})
    public void btnTitleClick(View v) {
        switch (v.getId()) {
            case R.id.img_collection:
                // Favoriting needs a loaded item; before the first load succeeds the tap does
                // nothing.
                if (knowledgeModle == null) {
                    return;
                }
                // The icon stays disabled while the request is in flight to block a second tap,
                // and onFinish enables it again whether the call succeeded or not.
                img_collection.setEnabled(false);
                // The current isfav flag picks the request: not favorite sends favoriteKnowledge,
                // favorite sends cancelKnowledge.
                if (!knowledgeModle.isIsfav()) {
                    ApiRequests.favoriteKnowledge(knowledgeModle.getId(), new JsonResponseCallback<BaseModle>() {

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
                                // Both the icon and the model flag change, so the next tap sends
                                // the opposite request.
                                updateFavoriteIcon(true);
                                knowledgeModle.setIsfav(true);
                                ToastUtil.INSTANCE.show("收藏成功");
                            }

                        }
                    });
                } else {
                    ApiRequests.cancelKnowledge(knowledgeModle.getId(), new JsonResponseCallback<BaseModle>() {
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
                                updateFavoriteIcon(false);
                                knowledgeModle.setIsfav(false);
                                ToastUtil.INSTANCE.show("取消成功");
                            }
                        }
                    });
                }
                break;
            case R.id.img_send_error:
                Intent pIntent = new Intent(ExamKnowledgeNoteDetailActivity.this, MyContentActivity.class);
                pIntent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_KNOWLEDGE_ERROR_SUBMIT);
                // The id is turned into an int with Integer.valueOf, so the receiving screen reads
                // an int extra.
                int knowledgeId = Integer.valueOf(knowledgeModle.getId());
                pIntent.putExtra(MyContentActivity.EXTRA_TEXT, knowledgeId);
                startActivity(pIntent);
                break;
            case R.id.img_edit_note:
                // Editing opens the dialog with the stored note text, while adding at tv_add_note
                // opens it with an empty string.
                addNoteDialog.showNote(knowledgeModle.getId(), noteContent);
                addNoteDialog.showBottomAnimated();
                break;
            case R.id.img_del_note:
                // Deletion always goes through a confirmation dialog first.
                showDeleteDialog();
                break;
            case R.id.tv_add_note:
                LogUtils.d("TAG","试题笔记id："+knowledgeModle.getId());
                addNoteDialog.showNote(knowledgeModle.getId(), "");
                addNoteDialog.showBottomAnimated();
                break;
            case R.id.ll_up_next:
                if (knowledgeModle != null) {
                    // current counts from 1 up to total, so for 1 of 8 the up button shows a toast
                    // and sends no request.
                    if (knowledgeModle.getCurrent() == 1) {
                        ToastUtil.INSTANCE.show("已经是第一个了~！");
                    } else {
                        loadPreKnowledge();
                    }
                }
                break;
            case R.id.ll_down_next:

                if (knowledgeModle != null) {
                    // For item 8 of 8 the down button shows a toast instead of requesting the next
                    // one.
                    if (knowledgeModle.getCurrent() == knowledgeModle.getTotal()) {
                        ToastUtil.INSTANCE.show("已经是最后一个了~！");
                    } else {
                        loadNextKnowledge();
                    }
                }
                break;
            case R.id.img_share:
                if (knowledgeModle != null) {
                    // The share call gets a fixed description, the item title, null for the fourth
                    // argument and the item's share url.
                    shareWithBitmap(ExamKnowledgeNoteDetailActivity.this, "海量知识点，快来在线学习!", knowledgeModle.getTitle(), null, knowledgeModle.getShareurl());
                }
                break;
            default:
                break;
        }
    }

    /**
     * The delete request is keyed by the knowledge item's id, not by noteId; success counts only
     * when the returned msg equals "OK", and any other msg is shown as a toast.
     */
    private void deleteNote() {
        ApiRequests.deleteQuestionNote(knowledgeModle.getId(), new JsonResponseCallback<BaseModle>() {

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
                // The progress dialog is dismissed in onFinish so it closes on success, failure
                // and server error alike.
                dismissMessageDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                showMessageDialog("正在删除笔记..");
                // The progress dialog is made non-cancelable so the user cannot dismiss it while
                // the delete runs.
                if (messageDialog != null) {
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onServerError(int errorCode, String errorMessage) {
                super.onServerError(errorCode, errorMessage);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(errorMessage);
                }
            }

            @Override
            public void onSuccess(BaseModle baseModle) {
                super.onSuccess(baseModle);
                if (!isFinishing()) {
                    if (baseModle.getMsg().equals("OK")) {
                        ToastUtil.INSTANCE.show("删除成功!");
                        noteContent = "";
                        noteId = -1;
                        // tv_note gets a single space, the same empty state showKnowledge uses,
                        // and the bar goes back to add mode.
                        TextViewUtil.setText(tv_note, " ");
                        ViewUtil viewStateHelper = ViewUtil.INSTANCE;
                        viewStateHelper.show(tv_add_note);
                        viewStateHelper.hide(img_del_note);
                        viewStateHelper.hide(img_edit_note);
                    } else {
                        ToastUtil.INSTANCE.show(baseModle.getMsg());
                    }
                }

            }
        });
    }


    /**
     * Loads the item for the note id from the Intent; failure shows the error panel, a server
     * error shows it with the server message, and success reveals the content containers before
     * drawing.
     */
    private void loadKnowledge() {
        ApiRequests.getKnowledgeByNoteId(knowledgeNoteDetailId, new JsonResponseCallback<ExamKnowledgeReceive>() {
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
            public void onServerError(int errorCode, String errorMessage) {
                super.onServerError(errorCode, errorMessage);
                ViewUtil.INSTANCE.show(rl_error);
                TextViewUtil.setText(tv_error, errorMessage);
            }

            @Override
            public void onSuccess(ExamKnowledgeReceive r) {
                super.onSuccess(r);
                if (!isFinishing()) {
                    if (r.getData() != null) {
                        ViewUtil viewState = ViewUtil.INSTANCE;
                        viewState.hide(rl_error);
                        viewState.show(ll_btm);
                        viewState.show(view_line);
                        viewState.show(sv);
                        viewState.show(ll_answer_parent);
                        // The parent and divider backgrounds are set only on this first-load path,
                        // not when stepping between items.
                        viewState.setBackgroundRes(rl_parent,R.color.line_color);
                        viewState.setBackgroundRes(view_line,R.color.line_color);
                        knowledgeModle = r.getData();
                        if(TextUtils.isEmpty(knowledgeModle.getShareurl())){
                            viewState.hide(img_share);
                        }
                        showKnowledge();
                    } else {
                        // A response with no data shows the error panel with a placeholder text,
                        // and tapping the panel retries.
                        ViewUtil.INSTANCE.show(rl_error);
                        TextViewUtil.setText(tv_error, "暂无知识点~！");
                    }

                }
            }
        });

    }

    /**
     * 加载下一个
     */
    private void loadNextKnowledge() {
        // Navigation is keyed by both the current knowledge id and its note id, so stepping is
        // relative to the note being shown; an item without a note object has none to step from.
        if (knowledgeModle.getNotes() == null)
            return;
        ApiRequests.getNextNoteKnowledge(knowledgeModle.getId(), knowledgeModle.getNotes().getId(), new JsonResponseCallback<ExamKnowledgeReceive>() {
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
            public void onServerError(int errorCode, String errorMessage) {
                super.onServerError(errorCode, errorMessage);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(errorMessage);
                }
            }

            @Override
            public void onSuccess(ExamKnowledgeReceive r) {
                super.onSuccess(r);
                if (!isFinishing()) {
                    if (r.getData() != null) {
                        ViewUtil.INSTANCE.hide(rl_error);
                        // A successful step replaces the whole item and redraws; null data leaves
                        // the current item on screen and shows the server message.
                        knowledgeModle = r.getData();
                        showKnowledge();
                    } else {
                        ToastUtil.INSTANCE.show(r.getMsg());
                    }
                }

            }
        });

    }

    /**
     * 加载上一个
     */
    private void loadPreKnowledge() {
        // Stepping back needs both a loaded item and its note object, since the request is keyed
        // by the item id and the note id.
        if (knowledgeModle == null || knowledgeModle.getNotes() == null)
            return;
        // Mirrors loadNextKnowledge, using the previous-item request.
        ApiRequests.getPreNoteKnowledge(knowledgeModle.getId(), knowledgeModle.getNotes().getId(), new JsonResponseCallback<ExamKnowledgeReceive>() {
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
            public void onServerError(int errorCode, String errorMessage) {
                super.onServerError(errorCode, errorMessage);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(errorMessage);
                }
            }

            @Override
            public void onSuccess(ExamKnowledgeReceive r) {
                super.onSuccess(r);
                if (!isFinishing()) {
                    if (r.getData() != null) {
                        ViewUtil.INSTANCE.hide(rl_error);
                        // As with the next step, the new item replaces the old one only when data
                        // is present.
                        knowledgeModle = r.getData();
                        showKnowledge();
                    } else {
                        ToastUtil.INSTANCE.show(r.getMsg());
                    }
                }

            }
        });

    }

    /**
     * Redraws every part of the screen from knowledgeModle, so it must run after that field has
     * been replaced.
     */
    private void showKnowledge() {

        ViewUtil viewState = ViewUtil.INSTANCE;
        viewState.show(img_share);
        viewState.show(img_collection);
        viewState.show(img_send_error);
        // With only one item there is nowhere to step, so the bottom navigation bar is hidden.
        if (knowledgeModle.getTotal() == 1) {
            viewState.hide(ll_btm);
        } else {
            viewState.show(ll_btm);
        }
        // Scrolls back to the top so a newly loaded item is not shown at the old scroll position.
        sv.fullScroll(ScrollView.FOCUS_UP);
        updateFavoriteIcon(knowledgeModle.isIsfav());
        // The title joins position and text, for example current 3 and total 12 give "3/12  " with
        // two spaces before the title.
        TextViewUtil.setText(tv_title, knowledgeModle.getCurrent() + "/" + knowledgeModle.getTotal() + "  " + knowledgeModle.getTitle());
        // The contents section is hidden when the item has no contents text.
        if (TextUtils.isEmpty(knowledgeModle.getContents())) {
            viewState.hide(rl_pase);
        } else {
            viewState.show(rl_pase);
            TextViewUtil.setText(tv_pase, knowledgeModle.getContents());
        }
        // There are three note cases: a note with text puts the bar in edit and delete mode, a
        // note object with empty text and no note object both put it in add mode.
        if (knowledgeModle.getNotes() != null) {
            if (!TextUtils.isEmpty(knowledgeModle.getNotes().getContents())) {
                viewState.hide(tv_add_note);
                viewState.show(img_edit_note);
                viewState.show(img_del_note);
                // noteId and noteContent are taken from the loaded note only in this branch.
                noteId = knowledgeModle.getNotes().getId();
                noteContent = knowledgeModle.getNotes().getContents();
                TextViewUtil.setText(tv_note, noteContent);
            } else {
                viewState.show(tv_add_note);
                viewState.hide(img_del_note);
                viewState.hide(img_edit_note);
                noteContent = "";
                TextViewUtil.setText(tv_note, " ");
            }
        }else{
            viewState.show(tv_add_note);
            viewState.hide(img_del_note);
            viewState.hide(img_edit_note);
            TextViewUtil.setText(tv_note, " ");
        }

    }

    /**
     * collection_2 marks a favorite and collection_1 marks a non-favorite; the null checks skip
     * the change if the view is not bound.
     */
    private void updateFavoriteIcon(boolean isFavorite) {
        if (isFavorite) {
            if (img_collection != null)
                img_collection.setImageResource(R.drawable.collection_2);
        } else {
            if (img_collection != null)
                img_collection.setImageResource(R.drawable.collection_1);
        }
    }


    private void showDeleteDialog() {
        // A new ConfirmDialog is built on each call.
        ConfirmDialog dialog = new ConfirmDialog(this);
        if (!dialog.isShowing()) {
            // The dialog cannot be cancelled by back or by an outside tap, so the user must pick
            // one of its two buttons.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessageGravity(Gravity.CENTER);
            dialog.setMessage("确定删除这条笔记?")
                    .setTitleText("操作提示!")
                    .setCancelText("取消")
                    .setConfirmText("确定");
            dialog.setListener(new CustomDialog.CustomListener() {
                @Override
                public void onConfirm(View view, CustomDialog d) {
                    // Confirm starts the delete request, and cancel only closes the dialog without
                    // touching the note.
                    deleteNote();
                }

                @Override
                public void onCancel(View view, CustomDialog d) {
                }
            }).show();
        }
    }


}
