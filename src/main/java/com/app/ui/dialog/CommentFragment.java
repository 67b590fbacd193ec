/*
 * Shows a bottom-sheet comment input as a DialogFragment whose host activity must implement
 * CommentFragmentCallback. The activity supplies the draft, receives it back whenever the dialog
 * closes, and receives the trimmed text on send. onCreateDialog builds the window, binds views,
 * prefills from getContent, requests the keyboard and only then attaches the watcher and click
 * listeners, so the prefill does not pass through the watcher. The watcher keeps the send button
 * state and count label current and trims input past maxLength.
 */
package com.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garlavo.R;

import util.TextViewUtil;
import androidx.core.content.ContextCompat;

/**
 * @description: 评论输入框
 */
public class CommentFragment extends DialogFragment implements View.OnClickListener {

    EditText inputEdit;
    ImageView photoButton;
    ImageView atButton;
    ImageView sendButton;
    TextView lengthText;

    private int maxLength = 200; // 评论框最大输入字数限制
    private InputMethodManager inputMethodManager;
    private CommentFragmentCallback callback;


    /**
     * 在这里初始化
     */
    private void initContent() {
        // The host activity is the callback; onAttach has already rejected hosts that do not
        // implement it. getContent must not return null, because its length is read right away.
        callback = (CommentFragmentCallback) getActivity();
        inputEdit.setText(callback.getContent());
        inputEdit.setSelection(callback.getContent().length());

        lengthText.setText(callback.getContent().length() + "/" + maxLength);
        // Only an empty draft disables and greys send here; a non-empty draft keeps the layout's
        // default button state until the first edit.
        if (callback.getContent().length() == 0) {
            sendButton.setEnabled(false);
            sendButton.setColorFilter(ContextCompat.getColor(getActivity(),R.color.iconCover));
        }
    }

    /**
     * Lets the host empty the field after a send, since onClick neither clears nor dismisses.
     */
    public void clearInput() {
        TextViewUtil.setText(inputEdit,"");
    }

    private void showKeyboard() {
        /**
         * 请求获取焦点时，自动弹出软键盘:
         */
        inputEdit.setFocusable(true);
        inputEdit.setFocusableInTouchMode(true);
        //请求获得焦点
        inputEdit.requestFocus();
        //调用系统输入法
        inputEdit.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null && inputMethodManager.showSoftInput(inputEdit, 0)) {
                    inputEdit.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

    }


    @Override
    public void onAttach(Context context) {
        // Fails fast with IllegalStateException when the host activity does not implement the
        // callback.
        if (!(getActivity() instanceof CommentFragmentCallback))
            throw new IllegalStateException("DialogFragment \u6240\u5728\u7684 activity \u5fc5\u987b\u5b9e\u73b0 DialogFragmentDataCallback \u63a5\u53e3");
        super.onAttach(context);
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancel and dismiss both hand the untrimmed text back to the host, so the draft survives
        // closing the dialog.
        callback.saveContent(inputEdit.getText().toString());
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        callback.saveContent(inputEdit.getText().toString());
        super.onDismiss(dialog);
    }

    @Override
    public void onClick(View view) {
        // Only the send button is acted on; the text is trimmed before it reaches the host, and
        // the dialog stays open.
        if (view.getId() == R.id.image_btn_comment_send) {
            callback.onSend(inputEdit.getText().toString().trim());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        //去掉标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 加载你的布局
        dialog.setContentView(R.layout.dialog_fragment_comment_layout);
        //点击外部消失
        dialog.setCanceledOnTouchOutside(true);

        // 设置Dialog位置和宽度
        Window window = dialog.getWindow();
        // Gravity and width are applied only when the dialog has a window.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        photoButton = dialog.findViewById(R.id.image_btn_photo);
        atButton = dialog.findViewById(R.id.image_btn_at);
        sendButton = dialog.findViewById(R.id.image_btn_comment_send);
        inputEdit = dialog.findViewById(R.id.edit_comment);
        lengthText = dialog.findViewById(R.id.tv_length);

        // initContent needs the views bound above and runs before the watcher is attached.
        initContent();
        showKeyboard();

        inputEdit.addTextChangedListener(textWatcher);
        photoButton.setOnClickListener(this);
        atButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        return dialog;
    }

    // 编辑时实时更新最大字数限制
    private TextWatcher textWatcher = new TextWatcher() {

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
            // The send button's enabled state follows whether lastText is non-empty.
            if (lastText.length() > 0) {
                sendButton.setEnabled(true);
                sendButton.setClickable(true);
                sendButton.setColorFilter(ContextCompat.getColor(getActivity(),R.color.colorAccent));
            } else {
                sendButton.setEnabled(false);
                sendButton.setColorFilter(ContextCompat.getColor(getActivity(),R.color.iconCover));
            }
            int length = editable.length();
            lengthText.setText(this.lastText.length() + "/" + maxLength);
            // At the 200 limit, pasting 4 characters at position 0 into 199 gives length 203,
            // lengthLong 3, stageLength 4 and selEndIndex 1, so delete(1, 4) keeps only the first
            // pasted character and leaves 200.
            if (lastText.length() > maxLength) {
                int lengthLong = length - maxLength;
                int stageLength = length - lastLength;
                int selEndIndex = stageLength - lengthLong + changeStart;
                Editable newEle = editable.delete(selEndIndex, stageLength + changeStart);
                inputEdit.setText(newEle.toString());
                inputEdit.setSelection(selEndIndex);
            }
        }
    };


    public interface CommentFragmentCallback {
        String getContent();

        void saveContent(String content);

        void onSend(String content);
    }
}
