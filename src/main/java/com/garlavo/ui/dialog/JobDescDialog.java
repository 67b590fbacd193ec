/*
 * Lets the user edit a job description in a full-screen dialog, limited to maxTextLength
 * characters, with a live "n/max" counter. Callers seed the text with setDialogContent after
 * construction and set an OnSaveClickListener. On save, the trimmed text goes to that listener
 * with a flag saying whether it differs from the seeded text.
 */
package com.garlavo.ui.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.utils.MyTextWatcher;
import util.ToastUtil;
import util.TextViewUtil;

/**
 * 职位描述弹框 / 职位要求描述弹框
 * <p>
 * 存在字数限制
 */
public class JobDescDialog extends SDDialogBase {
    /**
     * 原始文字
     */
    private String beforeTextChanged;
    /**
     * 编辑后的文字
     */
    private String mModifyText;
    /**
     * 控制输入字数最大值
     */
    private int maxTextLength = 2000;

    private EditText ed_input;
    /**
     * 显示当前输入字数
     */
    private TextView tv_num;
    private TextView tv_save;
    private TextView tv_cancel;


    private OnSaveClickListener mListener;

    /**
     * @param onSaveClickListener 保存输入内容回调
     */
    public void setOnSaveClickListener(OnSaveClickListener onSaveClickListener) {
        this.mListener = onSaveClickListener;
    }

    public JobDescDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_job_desc);
        initView();
    }

    private void initView() {
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_save = (TextView) findViewById(R.id.tv_save);
        tv_num = (TextView) findViewById(R.id.tv_num);
        ed_input = (EditText) findViewById(R.id.ed_input);

        // MyTextWatcher receives the limit and the context, and its callback refreshes the counter
        // on every change; for example, 15 characters show "15/2000".
        ed_input.addTextChangedListener(new MyTextWatcher(ed_input, maxTextLength, getContext(), new MyTextWatcher.OnTextChangedListener() {
            @Override
            public void textChanged(Editable s) {
                TextViewUtil.setText(tv_num, s.length() + "/" + maxTextLength);
            }
        }));

        setFullScreen();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the input is not checked and the dialog simply dismisses.
                if (null != mListener) {
                    mModifyText = ed_input.getText().toString().trim();
                    // If the input is empty after trimming, a toast is shown and the method
                    // returns early, so the dialog stays open for another try.
                    if (TextUtils.isEmpty(mModifyText)) {
                        ToastUtil.INSTANCE.show("输入不可为空");
                        return;
                    } else {
                        // The flag compares the trimmed text with the seed. Seeding "abc " and
                        // saving unchanged yields "abc", which differs, so hasModify is true. If
                        // setDialogContent was never called, the seed is null and any non-empty
                        // text counts as modified.
                        if (TextUtils.equals(beforeTextChanged, mModifyText)) {
                            mListener.onSaveClick(mModifyText, false);
                        } else {
                            mListener.onSaveClick(mModifyText, true);
                        }
                    }
                }
                dismiss();
            }
        });

    }

    /**
     * @param content 默认传过来的内容
     */
    public void setDialogContent(String content) {
        // The seed is stored even when it is the placeholder, so saving typed text after a
        // placeholder seed reports a modification unless the text is exactly that placeholder.
        beforeTextChanged = content;
        if (!content.equals("请输入")) {//如果是默认提示则不作操作
            ed_input.setText(content);
            //默认光标移到末尾
            ed_input.setSelection(ed_input.getText().toString().length());
            //每次进来后需要获取编辑内容长度跟默认字数做比较，提示剩余字数的作用
            int currentLength = getCurrentLength(content);
            tv_num.setText(currentLength + "/" + maxTextLength);
        }
    }

    /**
     * Returns 0 for null or empty input; otherwise returns the character count.
     */
    private int getCurrentLength(String content) {
        if (TextUtils.isEmpty(content)) {
            return 0;
        }
        return content.length();
    }

    public interface OnSaveClickListener {
        /**
         * 点击保存时回调
         *
         * @param modifyContent 保存的数据
         * @param hasModify     是否有编辑过
         */
        void onSaveClick(String modifyContent, boolean hasModify);
    }
}
