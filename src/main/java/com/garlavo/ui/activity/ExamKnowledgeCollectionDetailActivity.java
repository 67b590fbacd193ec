/*
 * Shows one saved knowledge point at a time from the user's favorites, fetched from the server.
 * The user can step forward and back through the list, toggle the favorite, share the item, report
 * an error on it, and add, edit or delete a personal note. Each fetch that returns data stores the
 * item in knowledge and calls updateViews, which rebuilds the title, content and note area from
 * that one model. Navigation and note actions then read the item's id, favid, current and total.
 * The three fetches and the note delete show a non-cancellable progress dialog in onStart and
 * dismiss it in onFinish. initListener2 starts the first load with detailId, which initData reads
 * from the launching intent; tapping the error panel retries that load.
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
import com.garlavo.ui.modle.ExamKnowledgeModle;
import com.garlavo.ui.modle.MyAdModle;
import com.garlavo.ui.modle.receive.ExamKnowledgeReceive;

import api.ApiRequests;
import api.JsonResponseCallback;
import androidx.core.content.ContextCompat;
import app.util.LogUtils;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

public class ExamKnowledgeCollectionDetailActivity extends BaseActivity {

    /**
     * Intent extra key for the int id of the favorite to open first; a caller must put it with
     * putExtra(KNOWLEDGE_COLLECTION_DETAIL_ID, someInt).
     */
    public static final String KNOWLEDGE_COLLECTION_DETAIL_ID = "knowledge_collection_detail_id";
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.img_edit_note)
    ImageView img_edit_note;
    @BindView(R.id.img_del_note)
    ImageView img_del_note;
    @BindView(R.id.img_send_error)
    ImageView img_send_error;
    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.img_ad)
    ImageView img_ad;
    @BindView(R.id.img_ad2)
    ImageView img_ad2;
    @BindView(R.id.img_down)
    ImageView img_down;
    @BindView(R.id.img_up)
    ImageView img_up;
    @BindView(R.id.tv_add_note)
    TextView tv_add_note;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.ll_answer_parent)
    LinearLayout ll_answer_parent;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.rl_pase)
    RelativeLayout rl_pase;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_pase)
    TextView tv_pase;
    @BindView(R.id.tv_note)
    TextView tv_note;
    public MyAdModle ad;
    @BindView(R.id.rl_note)
    RelativeLayout rl_note;
    /**
     * Id of the first item to fetch; it is 0 if the launching intent lacks the extra.
     */
    public int detailId;
    /**
     * Currently displayed item; null until the first successful load, replaced wholesale by each
     * next or previous fetch.
     */
    public ExamKnowledgeModle knowledge;
    /**
     * Id of the current item's note; set to -1 after a successful delete.
     */
    public int noteId;
    /**
     * Single note editor reused for adding and editing; built in initParams, so it is non-null
     * before any click reaches btnTitleClick.
     */
    public AddNoteDialog noteDialog;
    /**
     * Text of the current note, used to prefill the editor when editing; emptied after a delete
     * and replaced after a save.
     */
    public String noteContent = "";

    /**
     * Deletes the note on the current item, keyed by the item id rather than noteId, and on
     * success resets the note area to its empty state.
     */
    public final void deleteNote() {

        ApiRequests.deleteQuestionNote(knowledge.getId(), new JsonResponseCallback<BaseModle>() {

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
            public void onSuccess(BaseModle modle) {
                super.onSuccess(modle);
                if (isFinishing()) {
                    return;
                }
                // Only a message of exactly "OK" counts as success; any other message is shown to
                // the user and the note UI is left as it was.
                if (modle.getMsg().equals("OK")) {
                    ToastUtil.INSTANCE.show("删除成功!");
                    noteContent = "";
                    noteId = -1;
                    // The note text is cleared to a single space, matching what updateViews does
                    // when there is no note, and the add button replaces the edit and delete
                    // icons.
                    TextViewUtil.setText(tv_note, " ");
                    ViewUtil.INSTANCE.show(tv_add_note);
                    ViewUtil.INSTANCE.hide(img_del_note);
                    ViewUtil.INSTANCE.hide(img_edit_note);
                } else {
                    ToastUtil.INSTANCE.show(modle.getMsg());
                }
            }

            @Override
            public void onServerError(int error, String message) {
                super.onServerError(error, message);
                if (isFinishing()) {
                    return;
                }
                ToastUtil.INSTANCE.show(message);
            }


            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                if (isFinishing()) {

                    return;
                }
                ToastUtil.INSTANCE.show("请求失败~!");
            }

            // onFinish dismisses the dialog on every outcome, so it is not left up after a server
            // error or failure.
            @Override
            public void onFinish() {
                super.onFinish();
                dismissMessageDialog();
            }
        });
    }

    /**
     * Fetches the favorite identified by detailId and, on data, reveals the content area and
     * bottom bar before rendering it; null data shows the error panel with a no-data message
     * instead.
     */
    public final void loadDetail() {
        ApiRequests.getFavKnowledge(detailId, new JsonResponseCallback<ExamKnowledgeReceive>() {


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
            public void onSuccess(ExamKnowledgeReceive receive) {
                super.onSuccess(receive);
                if (isFinishing()) {
                    return;
                }
                if (receive.getData() != null) {
                    ViewUtil.INSTANCE.hide(rl_error);
                    ViewUtil.INSTANCE.show(ll_btm);
                    ViewUtil.INSTANCE.show(view_line);
                    ViewUtil.INSTANCE.show(sv);
                    ViewUtil.INSTANCE.show(ll_answer_parent);
                    // Both the root and the divider take the line color once content exists.
                    ViewUtil.INSTANCE.setBackgroundRes(rl_parent, R.color.line_color);
                    ViewUtil.INSTANCE.setBackgroundRes(view_line, R.color.line_color);
                    knowledge = receive.getData();
                    if (TextUtils.isEmpty(knowledge.getShareurl())) {
                        ViewUtil.INSTANCE.hide(img_share);
                    }
                    updateViews();
                } else {
                    ViewUtil.INSTANCE.show(rl_error);
                    TextViewUtil.setText(tv_error, "暂无知识点~！");
                }
            }

            // Unlike the success path, the error paths do not check isFinishing and go straight to
            // showing the tappable error panel.
            @Override
            public void onServerError(int error, String message) {
                super.onServerError(error, message);
                ViewUtil.INSTANCE.show(rl_error);
                TextViewUtil.setText(tv_error, message);
            }

            // On failure the panel is shown with whatever text tv_error already holds.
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
        });
    }

    /**
     * Fetches the item after the current one, located by the current item's id and favid; the
     * caller must make sure knowledge is non-null, as btnTitleClick does.
     */
    public final void loadNextDetail() {
        ApiRequests.getNextFavKnowledge(knowledge.getId(), knowledge.getFavid(), new JsonResponseCallback<ExamKnowledgeReceive>() {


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
            public void onSuccess(ExamKnowledgeReceive receive) {
                super.onSuccess(receive);
                if (isFinishing()) {
                    return;
                }
                // The error panel is hidden only on a successful step; an empty result keeps the
                // current item and just shows the server message.
                if (receive.getData() != null) {
                    ViewUtil.INSTANCE.hide(rl_error);
                    knowledge = receive.getData();
                    updateViews();
                } else {
                    ToastUtil.INSTANCE.show(receive.getMsg());
                }

            }


            @Override
            public void onServerError(int error, String message) {
                super.onServerError(error, message);
                if (isFinishing()) {
                    return;
                }
                ToastUtil.INSTANCE.show(message);
            }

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
        });
    }

    /**
     * Mirror of loadNextDetail for the preceding item, with its own null guard on knowledge.
     */
    public final void loadPrevDetail() {
        if (knowledge == null) {
            return;
        }
        ApiRequests.preFavKnowledge(knowledge.getId(), knowledge.getFavid(), new JsonResponseCallback<ExamKnowledgeReceive>() {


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
            public void onSuccess(ExamKnowledgeReceive receive) {
                super.onSuccess(receive);
                if (isFinishing()) {
                    return;
                }
                if (receive.getData() != null) {
                    ViewUtil.INSTANCE.hide(rl_error);
                    knowledge = receive.getData();
                    updateViews();
                } else {
                    ToastUtil.INSTANCE.show(receive.getMsg());
                }

            }


            @Override
            public void onServerError(int error, String message) {
                super.onServerError(error, message);
                if (isFinishing()) {
                    return;
                }
                ToastUtil.INSTANCE.show(message);
            }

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
        });
    }

    /**
     * Renders knowledge into the screen; every loader calls it after replacing knowledge, so the
     * view always reflects the latest item.
     */
    public final void updateViews() {
        ViewUtil.INSTANCE.show(img_share);
        ViewUtil.INSTANCE.show(img_collection);
        ViewUtil.INSTANCE.show(img_send_error);
        // A list of one item has nowhere to step, so the previous/next bar is hidden; for any
        // other total it is shown again in case a prior item hid it.
        if (knowledge.getTotal() == 1) {
            ViewUtil.INSTANCE.hide(ll_btm);
        } else {
            ViewUtil.INSTANCE.show(ll_btm);
        }
        // Each new item starts scrolled to the top instead of keeping the previous item's scroll
        // position.
        sv.fullScroll(ScrollView.FOCUS_UP);
        applyCollectionIcon(knowledge.isIsfav());
        // Title is prefixed with the position, e.g. current 3, total 10 and title "Cell" give
        // "3/10  Cell" with two spaces.
        TextViewUtil.setText(tv_title, knowledge.getCurrent() + "/" + knowledge.getTotal() + "  " + knowledge.getTitle());
        // The content block is hidden entirely when the item has no text.
        if (!TextUtils.isEmpty(knowledge.getContents())) {
            ViewUtil.INSTANCE.show(rl_pase);
            TextViewUtil.setText(tv_pase, knowledge.getContents());
        } else {
            ViewUtil.INSTANCE.hide(rl_pase);
        }
        // Three cases: a note with text shows it with edit and delete icons; an empty note and a
        // missing note both show the add button and a blank note line.
        if (knowledge.getNotes() != null) {

            if (!TextUtils.isEmpty(knowledge.getNotes().getContents())) {
                ViewUtil.INSTANCE.hide(tv_add_note);
                ViewUtil.INSTANCE.show(img_edit_note);
                ViewUtil.INSTANCE.show(img_del_note);
                // noteId and noteContent are refreshed only in the non-empty case, from the note
                // object carried with the item.
                noteId = knowledge.getNotes().getId();
                noteContent = knowledge.getNotes().getContents();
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
     * Reads the starting id from the intent and tints both navigation arrows with the main color.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent() != null) {
            detailId = getIntent().getIntExtra(KNOWLEDGE_COLLECTION_DETAIL_ID, 0);
        }
        LogUtils.d("TAG", "笔记id:" + detailId);

        img_up.setColorFilter(ContextCompat.getColor(this, R.color.main_color));
        img_down.setColorFilter(ContextCompat.getColor(this, R.color.main_color));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_exam_knowledge_practise;
    }

    /**
     * Shows collection_2 when the item is a favorite and collection_1 otherwise; the null check
     * keeps it from failing if the view is not bound.
     */
    public final void applyCollectionIcon(boolean isCollection) {

        if (isCollection) {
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
     * Sets up the note editor once; its callback updates the note area locally after a save,
     * without refetching the item.
     */
    @Override
    public void initParams() {
        super.initParams();
        noteDialog = new AddNoteDialog(this);
        noteDialog.setCanceledOnTouchOutside(false);
        noteDialog.setTargetType(1);
        noteDialog.setCallback(new AddNoteDialog.AddNoteCallback() {
            @Override
            public void onError(int error, String message) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.INSTANCE.show(message);
            }


            @Override
            public void onSuccess(String content) {
                // The dialog is dismissed before the isFinishing check, so it closes even if the
                // activity is going away.
                if (noteDialog != null) {
                    noteDialog.dismiss();
                }
                if (isFinishing()) {
                    return;
                }
                // Saving stores the new text so a later edit opens with it, and switches the note
                // area to its filled state.
                noteContent = content;
                TextViewUtil.setText(tv_note, content);
                ViewUtil.INSTANCE.hide(tv_add_note);
                ViewUtil.INSTANCE.show(img_edit_note);
                ViewUtil.INSTANCE.show(img_del_note);

            }

            // The editor's own request uses showLoading/dismissLoading rather than the message
            // dialog used by the fetches.
            @Override
            public void onStart() {
                showLoading("");
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            // Back simply closes the editor and leaves the note area untouched.
            @Override
            public void onBack() {
                if (noteDialog != null) {
                    noteDialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds a fresh non-cancellable confirmation on each call; only the confirm button triggers
     * deleteNote, and cancel does nothing.
     */
    public final void confirmDeleteNote() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        if (!confirmDialog.isShowing()) {
            confirmDialog.setCancelable(false);
            confirmDialog.setCanceledOnTouchOutside(false);
            confirmDialog.setMessageGravity(Gravity.CENTER);
            confirmDialog.setMessage("确定删除这条笔记?")
                    .setTitleText("操作提示!")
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
     * Single click handler for the toolbar, note and navigation views, dispatched by view id.
     */
    @OnClick({R.id.img_collection, R.id.img_share, R.id.ll_up_next, R.id.ll_down_next, R.id.img_send_error, R.id.tv_add_note, R.id.img_del_note, R.id.img_edit_note})
    public void btnTitleClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_collection:

                if (knowledge == null) {
                    return;
                }
                // The favorite button is disabled while its request is in flight, so repeated taps
                // cannot send overlapping favorite and cancel calls; onFinish re-enables it unless
                // the activity is finishing.
                img_collection.setEnabled(false);
                // The current isfav flag picks the request: not a favorite sends
                // favoriteKnowledge, already a favorite sends cancelKnowledge.
                if (!knowledge.isIsfav()) {
                    ApiRequests.favoriteKnowledge(knowledge.getId(), new JsonResponseCallback<BaseModle>() {

                        @Override
                        public void onSuccess(BaseModle modle) {
                            super.onSuccess(modle);
                            if (isFinishing()) {
                                return;
                            }
                            // Icon and model flag change only after the server reports success, so
                            // a failed request leaves both unchanged.
                            applyCollectionIcon(true);
                            knowledge.setIsfav(true);
                            ToastUtil.INSTANCE.show("收藏成功");
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (isFinishing()) {
                                return;
                            }
                            img_collection.setEnabled(true);
                        }
                    });
                } else {
                    ApiRequests.cancelKnowledge(knowledge.getId(), new JsonResponseCallback<BaseModle>() {

                        @Override
                        public void onSuccess(BaseModle modle) {
                            super.onSuccess(modle);
                            if (isFinishing()) {
                                return;
                            }
                            applyCollectionIcon(false);
                            knowledge.setIsfav(false);
                            ToastUtil.INSTANCE.show("取消成功");
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (isFinishing()) {
                                return;
                            }
                            img_collection.setEnabled(true);
                        }
                    });
                }
                break;
            // Opens the editor for the current item prefilled with the stored note text.
            case R.id.img_edit_note://修改笔记
                noteDialog.showNote(knowledge.getId(), noteContent);
                noteDialog.showBottomAnimated();
                break;
            case R.id.img_del_note:
                confirmDeleteNote();
                break;
            case R.id.img_send_error://试题纠错
                intent = new Intent(this, MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_KNOWLEDGE_ERROR_SUBMIT);
                // The item id is passed to the error-report screen as an int extra under
                // EXTRA_TEXT.
                int id = Integer.valueOf(knowledge.getId());
                intent.putExtra(MyContentActivity.EXTRA_TEXT, id);
                startActivity(intent);
                break;
            // Shares the item title and its share URL; nothing happens before an item is loaded.
            case R.id.img_share://分享

                if (null != knowledge) {
                    shareWithBitmap(this, "海量知识点，快来在线学习!", knowledge.getTitle(), null, knowledge.getShareurl());
                }

                break;
            case R.id.ll_down_next://下一题
                if (knowledge != null) {
                    // Steps forward unless at the end, e.g. current 5 of total 5 shows the
                    // last-item toast instead of fetching.
                    if (knowledge.getCurrent() != knowledge.getTotal()) {
                        loadNextDetail();
                    } else {
                        ToastUtil.INSTANCE.show("已经是最后一个了~！");
                    }
                }
                break;
            case R.id.ll_up_next://上一题
                if (knowledge != null) {
                    // Steps back unless current is 1, the first position.
                    if (knowledge.getCurrent() != 1) {
                        loadPrevDetail();
                    } else {
                        ToastUtil.INSTANCE.show("已经是第一个了~！");
                    }
                }
                break;
            case R.id.tv_add_note://添加笔记
                LogUtils.d("TAG", "试题笔记id：" + knowledge.getId());
                // Opens the editor for the current item with an empty text, since no note exists
                // yet.
                noteDialog.showNote(knowledge.getId(), "");
                noteDialog.showBottomAnimated();
                break;

        }
    }

    /**
     * Makes the error panel a retry button for the initial fetch, then starts that fetch.
     */
    @Override
    public void initListener2() {
        super.initListener2();
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDetail();
            }
        });
        loadDetail();
    }
}
