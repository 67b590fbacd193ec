/*
 * Shows a bottom-anchored comment box that validates the typed text and hands it to a
 * CommentCallback, with emoji and picker buttons that close the box and notify the same callback.
 * Views are built in onCreate through initDialog, so the content and replyTo given to the
 * three-argument constructor are already set when bindViews prefills the field and initDialog sets
 * the reply hint. A TextWatcher keeps the send button state and the count label in step with the
 * text and trims input past maxLength. The sent flag records whether a validated send reached the
 * callback.
 */
package com.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlavo.R;

import androidx.annotation.StyleRes;
import androidx.annotation.NonNull;

import util.ToastUtil;
import util.ViewUtil;
import androidx.core.content.ContextCompat;

/**
 * title: 评论Dialog
 */

public class CommentDialog extends androidx.appcompat.app.AppCompatDialog {

    BackEditText editText;

    ImageView sendButton;

    ImageView emojiButton;

    ImageView chooseButton;
    TextView lengthText;

    /**
     * Set only by a validated send that had a callback, or through setSent; the host reads it with
     * isSent, and nothing here resets it.
     */
    private boolean sent;

    private String content = "";
    /**
     * Upper bound for both the watcher's trimming and the count label.
     */
    private int maxLength = 200;

    private CommentCallback callback;

    /**
     * Stores content and replyTo after the delegating constructor returns; this works because
     * views are only built later, in onCreate.
     */
    public CommentDialog(@NonNull Context context, String content, String replyTo) {
        this(context, R.style.CustomDialog);
        this.content = content;
        this.replyTo = replyTo;
    }

    public String replyTo;//回复

    /**
     * Builds no views; content stays empty and replyTo stays null, so the box opens blank with the
     * layout's own hint.
     */
    public CommentDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);

    }

    private void initDialog(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        View view = View.inflate(context, R.layout.dialog_comment, null);

        bindViews(view);
        setListeners();
        // 将对话框的布局设置给对话框
        setContentView(view);
        // The box spans the full width at content height and is pinned to the bottom edge.
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);

        // A null or empty replyTo keeps the layout's hint.
        if (!TextUtils.isEmpty(replyTo)) {
            editText.setHint("\u56de\u590d\uff1a" + replyTo);
        }
    }

    private void setListeners() {
        editText.addTextChangedListener(textWatcher);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // On focus, the alternate-IME flag is cleared and the soft keyboard is
                    // requested as always visible, so the keyboard can appear for this window.
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

                }
            }
        });

        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes before notifying, so the callback runs with the box already dismissed;
                // sent is left unchanged.
                dismiss();
                if (callback != null) {
                    callback.onEmojiClick();

                }
            }
        });

        chooseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onChooseClick();

                }
            }
        });

        // A back press delivered through the edit field closes the whole box.
        editText.setCallBack(new BackEditText.BackPressListener() {
            @Override
            public void onBackPressed() {
                dismiss();
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString();
                // Both checks use the raw untrimmed text: a single character is rejected, while
                // two spaces pass and are sent as they are.
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.INSTANCE.show("\u8bc4\u8bba\u70b9\u4ec0\u4e48\u5427!");
                    return;
                }
                if (text.length()<2){
                    ToastUtil.INSTANCE.show("\u8bf7\u8f93\u51652-200\u5b57\u5185\u5bb9!");
                    return;
                }
                // Without a callback the text is dropped and sent stays false, but the box still
                // closes.
                if (callback != null) {
                    sent = true;
                    callback.onSend(text);
                }
                dismiss();
            }
        });

    }

    private void bindViews(View view) {
        editText = (BackEditText) view.findViewById(R.id.edit_comment);
        sendButton = (ImageView) view.findViewById(R.id.image_btn_comment_send);
        emojiButton = (ImageView) view.findViewById(R.id.img_yy);
        chooseButton = (ImageView) view.findViewById(R.id.img_choose);
        lengthText = (TextView) view.findViewById(R.id.tv_length);

        // A null or empty prefill leaves send disabled and greyed; otherwise the prefill is shown
        // with the cursor at its end and the count set, so 12 characters show 12/200.
        if (TextUtils.isEmpty(content)) {
            sendButton.setEnabled(false);
            sendButton.setColorFilter(ContextCompat.getColor(getContext(),R.color.iconCover));
        } else {
            editText.setText(content);
            editText.setSelection(content.length());
            lengthText.setText(content.length() + "/" + maxLength);
            sendButton.setColorFilter(ContextCompat.getColor(getContext(),R.color.colorAccent));
        }
    }

    public boolean isSent() {
        return sent;
    }

    /**
     * Returns the trimmed text, or an empty string both for whitespace-only input and before
     * onCreate has bound the field.
     */
    public String getContent() {
        if (editText != null && !TextUtils.isEmpty(editText.getText().toString().trim())) {
            return editText.getText().toString().trim();
        } else {
            return "";
        }
    }

    public void setCallback(CommentDialog.CommentCallback callback) {
        this.callback = callback;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public void recycleIcons() {
        ViewUtil viewUtil = ViewUtil.INSTANCE;
        viewUtil.recycle(emojiButton);
        viewUtil.recycle(chooseButton);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All view setup waits until here, after the constructors, so the fields they set are
        // already in place.
        initDialog(getContext());
    }

    // 编辑时实时更新最大字数限制
    private TextWatcher textWatcher = new TextWatcher() {

        // Captured before each edit; afterTextChanged reads its length for the send button state,
        // the count label and the trimming check.
        private CharSequence lastText;
        private int lastLength;
        private int changeStart = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // 记录修改之前edittext的内容
            this.lastText = s;
            lastLength = s.length();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            changeStart = start;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // A non-empty lastText enables and tints send; an empty one disables and greys it.
            if (lastText.length() > 0) {
                sendButton.setEnabled(true);
                sendButton.setClickable(true);
                sendButton.setColorFilter(ContextCompat.getColor(getContext(),R.color.colorAccent));
            } else {
                sendButton.setEnabled(false);
                sendButton.setColorFilter(ContextCompat.getColor(getContext(),R.color.iconCover));
            }
            int length = editable.length();
            lengthText.setText(this.lastText.length() + "/" + maxLength);
            // Trimming example with maxLength 200: 198 characters plus 5 pasted at position 10
            // give length 203, lengthLong 3, stageLength 5 and selEndIndex 12, so delete(12, 15)
            // drops the last 3 pasted characters, leaving 200 with the cursor at 12.
            if (lastText.length() > maxLength) {
                int lengthLong = length - maxLength;
                int stageLength = length - lastLength;
                int selEndIndex = stageLength - lengthLong + changeStart;
                Editable newEle = editable.delete(selEndIndex, stageLength + changeStart);
                // setText re-enters this watcher with text at the limit, and that pass skips
                // trimming.
                editText.setText(newEle.toString());
                editText.setSelection(selEndIndex);
            }
        }
    };


    public interface CommentCallback {
        void onSend(String content);

        void onEmojiClick();

        void onChooseClick();
    }
}
