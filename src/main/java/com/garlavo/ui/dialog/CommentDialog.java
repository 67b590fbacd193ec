/*
 * Bottom-anchored, full-width comment input that can prefill a draft and show a reply hint naming
 * the user being answered. onCreate inflates the layout, binds the views in initView and then
 * installs listeners, so the views are null until it has run. A TextWatcher keeps the length
 * counter and the send button state current and cuts input beyond 200 characters. Send, the voice
 * icon and the image icon each dismiss the dialog and report to OnDialogClikListener. isSendDiss
 * lets the caller see afterwards whether the dismissal came from a send.
 */
package com.garlavo.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.garlavo.R;
import util.ToastUtil;
import util.ViewUtil;

public class CommentDialog extends AlertDialog {
    private BackEditText editText;
    private ImageView send, img_yy, img_choose;
    /**
     * The maximum comment length, enforced by the watcher and shown in the counter.
     */
    private int limit = 200;
    private String comment = "";
    private TextView tvLength;
    private String replay_name;
    private OnDialogClikListener onDialogClikListener;
    /**
     * Set to true only when a send reaches a listener; nothing here resets it except setSendDiss.
     */
    private boolean isSendDiss = false;

    public void setOnDialogClikListener(OnDialogClikListener onDialogClikListener) {
        this.onDialogClikListener = onDialogClikListener;
    }

    protected CommentDialog(Context context, int themeResId) {

        super(context, themeResId);
    }

    public CommentDialog(Context context, String str, String replay_name) {
        this(context, R.style.CustomDialog);
        comment = str;
        this.replay_name = replay_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        init(getContext());
    }

    private void init(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.dialog_comment, null);
        initView(view);
        initListener();
        setContentView(view);
        // The window attributes are changed after setContentView, so the dialog spans the full
        // width at its content height.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(p);
        // A non-empty reply name replaces the layout's hint.
        if (!TextUtils.isEmpty(replay_name)) {
            editText.setHint("回复：" + replay_name);
        }

    }

    /**
     * 需要显示图标
     */
    public void showRecordWithImgIcon() {
        // img_yy and img_choose are assigned in onCreate, so calling this earlier passes null
        // views.
        ViewUtil.INSTANCE.show(img_yy);
        ViewUtil.INSTANCE.show(img_choose);
    }

    private void initListener() {
        editText.addTextChangedListener(mTextWatcher);

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // On focus the window drops FLAG_ALT_FOCUSABLE_IM and requests an
                    // always-visible soft input, so focusing the field can bring up the keyboard.
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });
        img_yy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener opens the record view.
                dismiss();
                if (onDialogClikListener != null) {
                    onDialogClikListener.showRecordView();
                }
            }
        });
        img_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onDialogClikListener != null) {
                    onDialogClikListener.showChooseImgView();
                }
            }
        });
        editText.setCallBack(new BackEditText.PressBackCallBack() {
            @Override
            public void callBack() {
                dismiss();
            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = editText.getText().toString();
                if (TextUtils.isEmpty(str)) {
                    ToastUtil.INSTANCE.show("评论点什么吧!");
                    return;
                } else if (str.length() < 2) {
                    ToastUtil.INSTANCE.show("请输入2-200字内容!");
                    return;
                }
                if (onDialogClikListener != null) {
                    // The flag is set before send, so the listener already sees it as true.
                    // Without a listener the dialog simply closes.
                    isSendDiss = true;
                    onDialogClikListener.send(str);
                }
                dismiss();
            }
        });
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;
        int cursor = 0;
        int before_length;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
            before_length = s.length();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            cursor = start;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Send state follows the text captured in beforeTextChanged. Only the enable branch
            // touches clickability.
            if (temp.length() > 0) {
                send.setEnabled(true);
                send.setClickable(true);
                send.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorAccent));
            } else {
                send.setEnabled(false);
                send.setColorFilter(ContextCompat.getColor(getContext(), R.color.iconCover));
            }
            int len_change = s.length();
            tvLength.setText(temp.length() + "/" + limit);
            if (temp.length() > limit) {
                // Example: with 198 characters and five pasted at position 10, len_change is 203
                // and id is 3. delete_start is 5 - 3 + 10 = 12 and the end is 5 + 10 = 15, so the
                // last three pasted characters are removed, 200 remain and the caret sits at 12.
                int id = len_change - limit;
                //删除后长度变化-删除字符个数+光标所在位置;
                int delete_start = (len_change - before_length) - id + cursor;
                Editable editable = s.delete(delete_start, ((len_change - before_length)) + cursor);
                // setText fires this watcher again with the shortened content.
                editText.setText(editable.toString());
                editText.setSelection(delete_start);
            }

        }
    };

    private void initView(View paramView) {
        editText = paramView.findViewById(R.id.edit_comment);
        send = paramView.findViewById(R.id.image_btn_comment_send);
        img_yy = paramView.findViewById(R.id.img_yy);
        img_choose = paramView.findViewById(R.id.img_choose);
        tvLength = paramView.findViewById(R.id.tv_length);
        // An empty draft leaves send disabled and grey. A draft fills the field, puts the caret at
        // its end and sets the counter.
        if (TextUtils.isEmpty(comment)) {
            send.setEnabled(false);
            send.setColorFilter(ContextCompat.getColor(getContext(), R.color.iconCover));
        } else {
            editText.setText(comment);
            editText.setSelection(comment.length());
            tvLength.setText(comment.length() + "/" + limit);
            send.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorAccent));
        }

    }

    public boolean isSendDiss() {
        return isSendDiss;
    }

    public void setSendDiss(boolean sendDiss) {
        isSendDiss = sendDiss;
    }

    public String getComment() {
        // Returns the trimmed text, or an empty string when the field is blank or not yet created.
        if (editText != null && !TextUtils.isEmpty(editText.getText().toString().trim())) {
            return editText.getText().toString().trim();
        }
        return "";
    }


    public interface OnDialogClikListener {
        void send(String content);

        void showChooseImgView();

        void showRecordView();
    }

}
