/*
 * Edits a job description in a text box capped at maxLength characters, with a live counter shown
 * as current/max. Callers set the listener and prefill the box through setContent after
 * construction. On save, the input is trimmed and empty text is rejected with a toast. Otherwise
 * the listener is told whether the text differs from what setContent received.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garlavo.R;

import app.util.MaxLengthWatcher;
import util.TextViewUtil;
import util.ToastUtil;

/**
 * 简历-个人简历-编辑职位描述
 */
public class JobDescDialog extends BaseDialog {
	public TextView cancelText, saveText, numText;
	public EditText inputEdit;

	/**
	 * The field initializer runs before the constructor body, so the watcher and the counter get
	 * this value. Changing it after construction does not update the watcher.
	 */
	public int maxLength = 2000;

	public OnSaveListener listener;
	public String inputText;

	/**
	 * Returns 0 for null or empty input, and otherwise the character count.
	 */
	public final int countLength(String input) {
		return TextUtils.isEmpty(input) ? 0 : input.length();
	}
	public JobDescDialog(Activity context) {
		super(context);
		setContentView(R.layout.dialog_job_desc);
		initViews();
	}

	public String originalText;

	/**
	 * text must not be null, because equals is called on it. originalText is recorded even when
	 * text matches the literal checked below; in that case the box and the counter are left
	 * untouched.
	 */
	public void setContent(String text) {
		originalText = text;

		if(!text.equals("请输入")){
			inputEdit.setText(text);
			Editable etext = inputEdit.getText();
			int position = etext.toString().length();
			// Moves the cursor to the end of the prefilled text. A 12-character text puts it at
			// 12, and the counter reads 12/2000.
			inputEdit.setSelection(position);
			int length=countLength(text);
			numText.setText(length + "/" + maxLength);
		}

	}

	public final void initViews() {
		cancelText = (TextView) findViewById(R.id.tv_cancel);
		saveText = (TextView) findViewById(R.id.tv_save);
		numText = (TextView) findViewById(R.id.tv_num);

		inputEdit = (EditText) findViewById(R.id.ed_input);
		inputEdit.addTextChangedListener(new MaxLengthWatcher(inputEdit, maxLength, getContext(), new MaxLengthWatcher.OnEditedListener() {
			@Override
			public void onTextEdited(Editable s) {
				TextViewUtil.setText(numText, s.length() + "/" + maxLength);
			}
		}));
		applyDefaults();

		cancelText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		saveText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// With no listener, a click only dismisses. With a listener, empty trimmed input
				// shows the toast and keeps the dialog open.
				if (listener != null) {
					inputText = inputEdit.getText().toString().trim();

					if (TextUtils.isEmpty(inputText)) {
						ToastUtil.INSTANCE.show("输入不可为空");
						return;
					}
					// The comparison is against the untrimmed original. An original of " abc "
					// saved as "abc" is therefore reported as changed.
					if (TextUtils.equals(originalText,inputText)){
						listener.onSave(inputText, false);
					}else {
						listener.onSave(inputText, true);
					}

				}
				dismiss();
			}
		});

	}

	public void setListener(OnSaveListener listener) {
		this.listener = listener;
	}

	public interface OnSaveListener {
		// changed is true when the text differs from the original
		void onSave(String text, boolean changed);
	}

}
