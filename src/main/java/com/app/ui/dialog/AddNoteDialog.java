/*
 * Shows a note editor dialog whose save action posts the trimmed text, together with the target
 * type and note id, through ApiRequests.submitNote and forwards each request stage to an
 * AddNoteCallback. Callers set the target type, optionally preload an existing note with showNote,
 * and register a callback before the user saves. The request carries a fixed tag, so dismissing
 * the dialog cancels any submit that is still pending.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.modle.BaseModle;

import api.ApiRequests;
import api.JsonResponseCallback;
import com.sd.lib.http.RequestManager;
import util.ToastUtil;

/**
 * 添加笔记对话框
 *
 *  - 点击后退按钮：
 *      1、无输入，直接关闭
 *      2、有输入，交给回调处理
 *
 *  - 回调：
 *      1、请求开始、结束、出错
 *      2、保存成功
 *
 */


public class AddNoteDialog extends BaseDialog {

    /**
     * Shared by saveNote and onDismiss; the cancel in onDismiss reaches only requests sent under
     * this same tag.
     */
    private static final String REQUEST_TAG = "req_add_note_tag";
    private ImageView backButton;
    private TextView saveButton;
    private EditText noteInput;
    private int targetType;
    /**
     * Stays 0 until showNote supplies an id, so a save without showNote submits id 0.
     */
    private int noteId;

    private AddNoteCallback callback;

    public AddNoteDialog(Activity context) {
        super(context);
        setContentView(R.layout.dialog_add_note);
        initViews();
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.img_back);
        saveButton = (TextView) findViewById(R.id.tv_save);
        noteInput = (EditText) findViewById(R.id.ed_note);

        applyDefaults();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty and closes the dialog at once; real text
                // is handed to the callback instead of closing, and with no callback the tap does
                // nothing.
                if (TextUtils.isEmpty(noteInput.getText().toString().trim())) {
                    dismiss();
                } else if (callback != null) {
                    callback.onBack();
                }
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveNote();
            }
        });
    }

    private void saveNote() {
        final String content = noteInput.getText().toString().trim();
        // Empty or whitespace-only text shows a toast and sends no request, so no callback stage
        // fires.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.INSTANCE.show("\u8bf7\u8f93\u5165\u7b14\u8bb0\u5185\u5bb9~\uff01");
            return;
        }
        // content is final, so onSuccess reports exactly the text that was sent even if the field
        // changed while the request ran.
        ApiRequests.submitNote(REQUEST_TAG, targetType, noteId, content, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onServerError(int code, String errorMsg) {
                super.onServerError(code, errorMsg);
                if (callback != null) {
                    callback.onError(code, errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseModle modle) {
                super.onSuccess(modle);
                // The field is cleared only when a callback exists; without one the typed note
                // stays in place after success.
                if (callback != null) {
                    callback.onSuccess(content);
                    noteInput.setText("");
                }
            }
        });
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public int getTargetType() {
        return targetType;
    }

    /**
     * Loads an existing note for editing: the id is kept for the next submit, and the cursor moves
     * to the end of a non-empty note.
     */
    public void showNote(int id, String note) {
        this.noteId = id;
        noteInput.setText(note);
        if (!TextUtils.isEmpty(note)) {
            noteInput.setSelection(note.length());
        }
    }

    public void setCallback(AddNoteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancels the pending submit so that no callback stage runs after the dialog has closed.
        RequestManager.getInstance().cancelTag(REQUEST_TAG);
    }

    public interface AddNoteCallback {
        void onStart();

        void onFinish();

        void onError(int code,String message);
        void onSuccess(String content);

        void onBack();

    }
}
