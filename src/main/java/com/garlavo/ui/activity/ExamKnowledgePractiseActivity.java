/*
 * An Android screen that loads one exam knowledge item by an id taken from the launching intent
 * and shows its position, title, contents, favourite state and the user's note. From there the
 * user can step to the previous or next item, favourite or unfavourite it, share it, report an
 * error, and add, edit or delete the note. Every load path stores the response in the knowledge
 * field and then calls showKnowledge, which redraws the views from that field. The click handlers
 * and request methods all read the same field, so most actions need a successful load first. The
 * noteContent and notesId fields keep the current note in step between server responses and the
 * note dialog.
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
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ExamBtmModle;
import com.garlavo.ui.modle.ExamKnowledgeModle;
import com.garlavo.ui.modle.MyAdModle;
import com.garlavo.ui.modle.receive.ExamKnowledgeReceive;

import api.ApiRequests;
import api.JsonResponseCallback;
import app.util.ImageLoader2;
import app.util.LogUtils;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;
import com.garlavo.ui.business.AdClickHandler;
import androidx.core.content.ContextCompat;

public class ExamKnowledgePractiseActivity extends BaseActivity {

    /**
     * initData reads this extra with a literal string equal to this value, so renaming the key
     * means changing both places.
     */
    public static final String EXTRA_EXAM_KNOWLEDGE_PRACTISE_ID = "exam_knowledge_practise_id";

    /**
     * Shown when the first load fails or returns no data; initListener2 makes a tap on it retry
     * loadKnowledge.
     */
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.tv_error)
    TextView tv_error;

    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;

    /**
     * Holds the item's contents text; showKnowledge hides it whenever the contents are empty.
     */
    @BindView(R.id.rl_pase)
    RelativeLayout rl_pase;

    @BindView(R.id.tv_pase)
    TextView tv_pase;

    @BindView(R.id.rl_note)
    RelativeLayout rl_note;

    @BindView(R.id.img_send_error)
    ImageView img_send_error;

    @BindView(R.id.tv_add_note)
    TextView tv_add_note;
    @BindView(R.id.img_edit_note)
    ImageView img_edit_note;
    @BindView(R.id.img_del_note)
    ImageView img_del_note;
    @BindView(R.id.tv_note)
    TextView tv_note;

    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.img_share)
    ImageView img_share;

    @BindView(R.id.img_ad)
    ImageView img_ad;
    @BindView(R.id.img_ad2)
    ImageView img_ad2;

    @BindView(R.id.ll_answer_parent)
    LinearLayout ll_answer_parent;

    @BindView(R.id.view_line)
    View view_line;


    public MyAdModle myAdModle;
    /**
     * The item on screen. It stays null until a load succeeds, and previous/next navigation
     * replaces it.
     */
    public ExamKnowledgeModle knowledge;
    /**
     * Id from the launching intent, 0 if the extra is absent. Only loadKnowledge uses it and
     * navigation never updates it, so a retry reloads the item the screen was opened with, not the
     * one last shown.
     */
    public int knowledgeId;

    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;

    @BindView(R.id.img_up)
    ImageView img_up;
    @BindView(R.id.img_down)
    ImageView img_down;

    /**
     * Created once in initParams and reused for both adding and editing a note.
     */
    public AddNoteDialog noteDialog;

    /**
     * Taken from the server note in showKnowledge and set to -1 after a delete.
     */
    public int notesId;

    /**
     * Text of the current note, which the edit button passes into the dialog. It is set from the
     * server note, replaced when the dialog reports success, and cleared to "" after a delete.
     */
    public String noteContent = "";

    /**
     * Deletes the note by sending the knowledge item's id, not notesId. A non-cancelable message
     * dialog covers the request, and onFinish removes it whatever the outcome.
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
            public void onFinish() {
                super.onFinish();
                dismissMessageDialog();
            }

            @Override
            public void onServerError(int code, String desc) {
                super.onServerError(code, desc);
                if (isFinishing()) return;
                ToastUtil.INSTANCE.show(desc);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                if (isFinishing()) return;
                ToastUtil.INSTANCE.show("请求失败~!");
            }

            @Override
            public void onSuccess(BaseModle entity) {
                super.onSuccess(entity);
                if (isFinishing()) return;
                // Success is decided by an exact, case-sensitive match on the message "OK". Any
                // other message counts as a failure and is shown to the user, and the note views
                // are left unchanged.
                if (entity.getMsg().equals("OK")) {
                    ToastUtil.INSTANCE.show("删除成功!");
                    noteContent = "";
                    notesId = -1;
                    // Uses the same single-space text that showKnowledge sets for the no-note
                    // state, so both paths leave tv_note looking the same.
                    TextViewUtil.setText(tv_note, " ");
                    ViewUtil.INSTANCE.show(tv_add_note);
                    ViewUtil.INSTANCE.hide(img_del_note);
                    ViewUtil.INSTANCE.hide(img_edit_note);
                } else {
                    ToastUtil.INSTANCE.show(entity.getMsg());
                }
            }
        });
    }

    /**
     * Dispatches every action button by view id. The share, favourite and navigation branches
     * return early while no item is loaded.
     */
    @OnClick({R.id.img_collection, R.id.img_share, R.id.img_edit_note, R.id.tv_add_note, R.id.img_send_error,
            R.id.img_del_note, R.id.ll_up_next, R.id.ll_down_next})
    public void btnTitleClick(View view) {
        switch (view.getId()) {
            case R.id.img_del_note:
                showDeleteNoteDialog();
                break;
            case R.id.tv_add_note:
                LogUtils.d("TAG", "试题笔记id：" + knowledge.getId());
                // Adding opens the dialog with empty text. Editing below passes noteContent so the
                // existing note is prefilled.
                noteDialog.showNote(knowledge.getId(), "");
                noteDialog.showBottomAnimated();
                break;
            case R.id.img_edit_note:
                noteDialog.showNote(knowledge.getId(), noteContent);
                noteDialog.showBottomAnimated();
                break;
            case R.id.img_share:
                if (knowledge == null) return;
                shareWithBitmap(ExamKnowledgePractiseActivity.this, "海量知识点，快来在线学习!", knowledge.getTitle(), null, knowledge.getShareurl());
                break;
            case R.id.img_send_error:
                Intent intent = new Intent(ExamKnowledgePractiseActivity.this, MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_KNOWLEDGE_ERROR_SUBMIT);
                // The id is converted to an int extra because MyContentActivity receives it under
                // EXTRA_TEXT for the knowledge-error form.
                int des = Integer.valueOf(knowledge.getId());
                intent.putExtra(MyContentActivity.EXTRA_TEXT, des);
                startActivity(intent);
                break;
            case R.id.img_collection:
                if (knowledge == null) return;
                // The button stays disabled until the request's onFinish re-enables it, so a
                // second tap cannot send a duplicate favourite or cancel request. The icon and
                // isfav flag change only on success, so a failed request leaves the old state
                // showing.
                img_collection.setEnabled(false);
                if (!knowledge.isIsfav()) {
                    ApiRequests.favoriteKnowledge(knowledge.getId(), new JsonResponseCallback<BaseModle>() {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // When the activity is finishing, re-enabling is skipped because
                            // nothing will be shown again.
                            if (isFinishing()) return;
                            img_collection.setEnabled(true);
                        }

                        @Override
                        public void onSuccess(BaseModle entity) {
                            super.onSuccess(entity);
                            if (isFinishing()) return;
                            setCollectionIcon(true);
                            knowledge.setIsfav(true);
                            ToastUtil.INSTANCE.show("收藏成功");
                        }
                    });
                } else {
                    ApiRequests.cancelKnowledge(knowledge.getId(), new JsonResponseCallback<BaseModle>() {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (isFinishing()) return;
                            img_collection.setEnabled(true);
                        }

                        @Override
                        public void onSuccess(BaseModle entity) {
                            super.onSuccess(entity);
                            if (isFinishing()) return;
                            setCollectionIcon(false);
                            knowledge.setIsfav(false);
                            ToastUtil.INSTANCE.show("取消成功");
                        }
                    });
                }
                break;
            case R.id.ll_up_next:
                if (knowledge == null) return;
                // current is the item's 1-based position among total items. For example, current 1
                // blocks "previous" with a toast, and current 10 of 10 blocks "next"; anything in
                // between sends a request.
                if (knowledge.getCurrent() != 1) {
                    loadPrevKnowledge();
                } else {
                    ToastUtil.INSTANCE.show("已经是第一个了~！");
                }
                break;
            case R.id.ll_down_next:
                if (knowledge == null) return;
                if (knowledge.getCurrent() != knowledge.getTotal()) {
                    loadNextKnowledge();
                } else {
                    ToastUtil.INSTANCE.show("已经是最后一个了~！");
                }
                break;
        }
    }

    /**
     * Asks the server for the item after the current id. On success it replaces knowledge and
     * redraws. When data is null it only shows the server message, so the current item stays on
     * screen.
     */
    public final void loadNextKnowledge() {
        ApiRequests.getNextKnowledge(knowledge.getId(), new JsonResponseCallback<ExamKnowledgeReceive>() {
            @Override
            public void onStart() {
                super.onStart();
                // Shows a blocking progress dialog that cannot be dismissed, so no other
                // navigation taps get through while the request runs.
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
            public void onServerError(int code, String desc) {
                super.onServerError(code, desc);
                if (isFinishing()) return;
                ToastUtil.INSTANCE.show(desc);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                if (isFinishing()) return;
                ToastUtil.INSTANCE.show("请求失败~!");
            }

            @Override
            public void onSuccess(ExamKnowledgeReceive entity) {
                super.onSuccess(entity);
                if (isFinishing()) return;
                if (entity.getData() != null) {
                    ViewUtil.INSTANCE.hide(rl_error);
                    knowledge = entity.getData();
                    showKnowledge();
                } else {
                    ToastUtil.INSTANCE.show(entity.getMsg());
                }
            }
        });
    }

    /**
     * Mirror of loadNextKnowledge for the preceding item, and it returns at once when nothing is
     * loaded yet.
     */
    public final void loadPrevKnowledge() {
        if (knowledge == null) return;
        ApiRequests.getPreKnowledge(knowledge.getId(), new JsonResponseCallback<ExamKnowledgeReceive>() {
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
            public void onServerError(int code, String desc) {
                super.onServerError(code, desc);
                if (isFinishing()) return;
                ToastUtil.INSTANCE.show(desc);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                if (isFinishing()) return;
                ToastUtil.INSTANCE.show("请求失败~!");
            }

            @Override
            public void onSuccess(ExamKnowledgeReceive entity) {
                super.onSuccess(entity);
                if (isFinishing()) return;
                if (entity.getData() != null) {
                    ViewUtil.INSTANCE.hide(rl_error);
                    knowledge = entity.getData();
                    showKnowledge();
                } else {
                    ToastUtil.INSTANCE.show(entity.getMsg());
                }
            }
        });
    }

    /**
     * Initial load, also used by the retry tap. Unlike navigation, a failure reveals the error
     * panel instead of only toasting. A server error puts its description in tv_error, while a
     * network error shows the panel with whatever text it already held.
     */
    public final void loadKnowledge() {
        ApiRequests.getKnowledgeById(knowledgeId, new JsonResponseCallback<ExamKnowledgeReceive>() {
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
            public void onServerError(int code, String desc) {
                super.onServerError(code, desc);
                ViewUtil.INSTANCE.show(rl_error);
                TextViewUtil.setText(tv_error, desc);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                ViewUtil.INSTANCE.show(rl_error);
            }

            @Override
            public void onSuccess(ExamKnowledgeReceive entity) {
                super.onSuccess(entity);
                if (isFinishing()) return;
                if (entity.getData() != null) {
                    ViewUtil.INSTANCE.hide(rl_error);
                    // The bottom bar is revealed here, but showKnowledge hides it again when there
                    // is only one item.
                    ViewUtil.INSTANCE.show(ll_btm);
                    ViewUtil.INSTANCE.show(view_line);
                    ViewUtil.INSTANCE.show(sv);
                    ViewUtil.INSTANCE.show(ll_answer_parent);
                    ViewUtil.INSTANCE.setBackgroundRes(rl_parent, R.color.line_color);
                    ViewUtil.INSTANCE.setBackgroundRes(view_line, R.color.line_color);
                    knowledge = entity.getData();
                    if (TextUtils.isEmpty(knowledge.getShareurl())) {
                        ViewUtil.INSTANCE.hide(img_share);
                    }
                    showKnowledge();
                } else {
                    // A response with no data is treated as an empty result, and tapping the panel
                    // retries.
                    ViewUtil.INSTANCE.show(rl_error);
                    TextViewUtil.setText(tv_error, "暂无知识点~！");
                }
            }
        });
    }

    /**
     * Redraws every view from knowledge and runs after each successful load. The note area has
     * three cases: a note with text shows edit/delete and records its id and text, while a null
     * note or an empty one shows the add button with a blank placeholder.
     */
    public final void showKnowledge() {
        ViewUtil.INSTANCE.show(img_share);
        ViewUtil.INSTANCE.show(img_collection);
        ViewUtil.INSTANCE.show(img_send_error);
        if (knowledge.getTotal() == 1)
            ViewUtil.INSTANCE.hide(ll_btm);
        else
            ViewUtil.INSTANCE.show(ll_btm);

        // Jumps back to the top so a newly loaded item does not open at the previous item's scroll
        // position.
        sv.fullScroll(ScrollView.FOCUS_UP);
        setCollectionIcon(knowledge.isIsfav());
        // Builds the header as position, slash, total, two spaces, then title, e.g. current 2,
        // total 5 and title "Tax" give "2/5  Tax".
        TextViewUtil.setText(tv_title, knowledge.getCurrent() + "/" + knowledge.getTotal() + "  " + knowledge.getTitle());

        if (TextUtils.isEmpty(knowledge.getContents()))
            ViewUtil.INSTANCE.hide(rl_pase);
        else {
            ViewUtil.INSTANCE.show(rl_pase);
            TextViewUtil.setText(tv_pase, knowledge.getContents());
        }
        if (knowledge.getNotes() != null) {
            if (!TextUtils.isEmpty(knowledge.getNotes().getContents())) {
                ViewUtil.INSTANCE.hide(tv_add_note);
                ViewUtil.INSTANCE.show(img_edit_note);
                ViewUtil.INSTANCE.show(img_del_note);
                notesId = knowledge.getNotes().getId();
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
     * Picks collection_2 for a favourited item and collection_1 otherwise. It does nothing if the
     * view is not bound.
     */
    public final void setCollectionIcon(boolean isCollection) {
        if (isCollection) {
            if (img_collection != null)
                img_collection.setImageResource(R.drawable.collection_2);
        } else {
            if (img_collection != null)
                img_collection.setImageResource(R.drawable.collection_1);
        }
    }

    /**
     * Asks for confirmation before deleting the note. The dialog cannot be cancelled by back or by
     * touching outside, cancel does nothing, and confirm calls deleteNote.
     */
    public final void showDeleteNoteDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        if (dialog.isShowing()) return;
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setMessage("确定删除这条笔记?")
                .setTitleText("操作提示!")
                .setCancelText("取消").setConfirmText("确定");
        dialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onCancel(View v, CustomDialog d) {
            }

            @Override
            public void onConfirm(View v, CustomDialog d) {
                deleteNote();
            }
        }).show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent() != null) {
            // Uses a literal equal to EXTRA_EXAM_KNOWLEDGE_PRACTISE_ID. A missing extra yields 0,
            // which loadKnowledge sends as is.
            knowledgeId = getIntent().getIntExtra("exam_knowledge_practise_id", 0);
        }
        LogUtils.d("TAG", "小类id:" + knowledgeId);
        // Tints both navigation arrows with the app's main colour.
        img_up.setColorFilter(ContextCompat.getColor(this, R.color.main_color));
        img_down.setColorFilter(ContextCompat.getColor(this, R.color.main_color));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_exam_knowledge_practise;
    }

    /**
     * Sets up the note dialog, and its callbacks keep the screen in step with saves. onStart and
     * onFinish bracket the save with the loading indicator. A successful save updates noteContent
     * and the note views in place without reloading the item, and leaves notesId unchanged.
     */
    @Override
    public void initParams() {
        super.initParams();
        noteDialog = new AddNoteDialog(this);
        noteDialog.setCanceledOnTouchOutside(false);
        noteDialog.setTargetType(1);
        noteDialog.setCallback(new AddNoteDialog.AddNoteCallback() {
            @Override
            public void onBack() {
                if (noteDialog != null) noteDialog.dismiss();
            }

            @Override
            public void onStart() {
                showLoading("");
            }

            @Override
            public void onError(int code, String desc) {
                if (isFinishing()) return;
                ToastUtil.INSTANCE.show(desc);
            }

            @Override
            public void onSuccess(String note) {
                // The dialog is dismissed before the finishing check so it never outlives a
                // closing activity.
                if (noteDialog != null) noteDialog.dismiss();
                if (isFinishing()) return;
                noteContent = note;
                TextViewUtil.setText(tv_note, note);
                ViewUtil.INSTANCE.hide(tv_add_note);
                ViewUtil.INSTANCE.show(img_edit_note);
                ViewUtil.INSTANCE.show(img_del_note);
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }


    /**
     * Wires the retry tap, requests the bottom banner and starts the first item load. The banner
     * request overrides only onSuccess, so a banner failure shows nothing to the user.
     */
    @Override
    public void initListener2() {
        super.initListener2();

        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadKnowledge();
            }
        });

        ApiRequests.getBannerGm(new JsonResponseCallback<ExamBtmModle>() {
            @Override
            public void onSuccess(ExamBtmModle entity) {
                super.onSuccess(entity);
                if (isFinishing()) return;
                // The banner is shown and made clickable only when both the response and its data
                // are present. The click hands the same data object to AdClickHandler.
                if (entity != null && entity.getData() != null) {
                    ViewUtil.INSTANCE.show(img_ad2);
                    ImageLoader2.loadUrl(entity.getData().getImgsrc(), img_ad2);
                    img_ad2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AdClickHandler.handleClick(ExamKnowledgePractiseActivity.this,entity.getData());
                        }
                    });
                }
            }
        });
        // Runs after the retry listener is attached, so a failed first load can already be retried
        // by tapping the error panel.
        loadKnowledge();
    }

}
