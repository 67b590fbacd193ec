/*
 * Shows an editor for a company description of up to 1000 characters and reports the saved text to
 * a CompanyDescCallback, together with whether it differs from the text the editor opened with.
 * setInitialText records that starting text and prefills the field. A MaxLengthWatcher drives the
 * count label on edits, and the save button validates, notifies and closes.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlavo.R;

import app.util.MaxLengthWatcher;
import util.TextViewUtil;
import util.ToastUtil;

/**
 * 公司描述 维护弹窗
 */
public class CompanyDescDialog extends BaseDialog {
    private ImageView cancelButton;
    private TextView saveButton;
    private TextView countText;
    private EditText inputEdit;
    /**
     * Holds the text passed to setInitialText, placeholder included, and serves as the baseline
     * for the changed flag.
     */
    private String originalText;

    private int maxLength = 1000; // 最大输入字数限制:
    private CompanyDescCallback callback;
    private String content;

    public CompanyDescDialog(Activity context) {
        super(context);
        setContentView(R.layout.dialog_company_desc);
        initViews();
    }

    /**
     * 1. 字数统计，回显的文本也需要
     * 2. 点击保存，回调，并且dismiss()
     * 3. 点击取消，dismiss()
     */

    /**
     * 字数统计：空文本计为0
     *
     * @param input
     * @return
     */
    private int countChars(String input) {
        if (TextUtils.isEmpty(input)) {
            return 0;
        }
        return input.length();
    }


    private void initViews() {
        cancelButton = (ImageView) findViewById(R.id.img_cancel);
        saveButton = (TextView) findViewById(R.id.tv_save);
        countText = (TextView) findViewById(R.id.tv_num);
        inputEdit = (EditText) findViewById(R.id.ed_input);

        // The count label is refreshed by the listener given to MaxLengthWatcher, using the edited
        // length over maxLength.
        inputEdit.addTextChangedListener(new MaxLengthWatcher(inputEdit,maxLength,getContext(),new MaxLengthWatcher.OnEditedListener(){
            @Override
            public void onTextEdited(Editable content) {
                TextViewUtil.setText(countText, content.length() + "/" + maxLength);
            }
        }));
        applyDefaults();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback, saving skips validation and just closes.
                if (callback != null) {
                    content = inputEdit.getText().toString().trim();
                    /**
                     * 判断输入是否为空：
                     */
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.INSTANCE.show("\u8f93\u5165\u4e0d\u53ef\u4e3a\u7a7a");
                        return;
                    }

                    /**
                     * 检查内容是否发生变化：
                     */
                    if (TextUtils.equals(originalText, content)) {
                        callback.onSave(content, false);
                    } else {
                        callback.onSave(content, true);
                    }
                }
                dismiss();

            }
        });
    }


    public void setCallback(CompanyDescCallback callback) {
        this.callback = callback;
    }

    public void setInitialText(String text) {
        /**
         * 文本为 "请输入" 时不回显
         */
        originalText = text;
        // text must be non-null because equals is called on it; the placeholder string is neither
        // shown nor counted, but it still becomes originalText.
        if (!text.equals("\u8bf7\u8f93\u5165")) {
            inputEdit.setText(text);
            inputEdit.setSelection(inputEdit.getText().toString().length());

            /**
             * 设置字数统计：
             */
            int count = countChars(text);
            // Sets the count for the prefill directly, so a 42-character text shows 42/1000.
            countText.setText(count + "/" + maxLength);
        }

    }


    public interface CompanyDescCallback {
        void onSave(String content, boolean isChanged);

    }
}
