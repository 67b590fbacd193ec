/*
 * Full-screen editor for a company description of up to 1000 characters. setDialogContent records
 * the starting text. On save the trimmed input is compared with it, so OnSaveClickListener learns
 * both the new text and whether it changed. MyTextWatcher is given the limit, and its callback
 * refreshes the character counter.
 */
package com.garlavo.ui.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.utils.MyTextWatcher;
import util.ToastUtil;
import util.TextViewUtil;

public class CompanyDescDialog extends SDDialogBase {
    private TextView tv_save ;
    private ImageView img_cancel;
    private TextView tv_num ;
    private EditText ed_input;
    /**
     * Passed to MyTextWatcher and used as the counter's denominator.
     */
    private int maxTextLength = 1000;
    private OnSaveClickListener mListener;
    private String beforeTextChanged , mModifyText;

    public CompanyDescDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_company_desc);
        initView();
    }

    public void setOnSaveClickListener(OnSaveClickListener listener) {
        this.mListener = listener;
    }
    private void initView() {
         img_cancel =findViewById(R.id.img_cancel);
         tv_save =findViewById(R.id.tv_save);
         tv_num =findViewById(R.id.tv_num);
        ed_input = (EditText) findViewById(R.id.ed_input);
        ed_input.addTextChangedListener(new MyTextWatcher(ed_input, maxTextLength, getContext(), new MyTextWatcher.OnTextChangedListener() {
            @Override
            public void textChanged(Editable s) {
                TextViewUtil.setText(tv_num, s.length() + "/" + maxTextLength);
            }
        }));
        setFullScreen();
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {//提交
            @Override
            public void onClick(View v) {
                // Validation runs only when a listener is set; without one the tap just closes the
                // dialog.
                if(mListener != null){
                    mModifyText = ed_input.getText().toString().trim();
                    // Blank input shows a toast and returns before dismiss, so the dialog stays
                    // open for correction.
                    if (TextUtils.isEmpty(mModifyText)) {
                        ToastUtil.INSTANCE.show("输入不可为空");
                        return;
                    } else {
                        // The stored original is not trimmed. An original with leading or trailing
                        // spaces therefore reports modify as true even when the words match, while
                        // identical text reports false.
                        if (TextUtils.equals(beforeTextChanged, mModifyText)) {
                            mListener.onSaveClick(mModifyText , false);

                        } else {
                            mListener.onSaveClick(mModifyText , true);

                        }
                    }
                }
                dismiss();
            }
        });
    }

    //设置公司简介
    public void setDialogContent(String compay_jianjie) {
        // The argument must be non-null, because equals is called on it. For the placeholder
        // literal the field stays empty while beforeTextChanged keeps the placeholder, so any
        // saved text counts as modified.
        beforeTextChanged = compay_jianjie;
        if(!compay_jianjie.equals("请输入")){
            ed_input.setText(compay_jianjie);
            ed_input.setSelection(ed_input.getText().toString().length());
            int cnt = getCurrentLength(compay_jianjie);
            tv_num.setText(cnt+"/"+maxTextLength);
        }
    }

    private int getCurrentLength(String des){
        // Null and empty both count as 0.
        return TextUtils.isEmpty(des) ? 0 : des.length();
    }
    public interface OnSaveClickListener{
        public void onSaveClick(String mTextChanged , boolean modify);
    }
}
