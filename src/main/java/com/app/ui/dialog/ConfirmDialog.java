/*
 * Fills CustomDialog's content area with a layout holding one message TextView and adds setters
 * for its text, colour and placement; every setter needs initViews to have run, which the
 * CustomDialog constructor makes sure of.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlavo.R;

/**
 * CustomDialog with dialog_confirm as its content. initViews runs inside the CustomDialog
 * constructor, before this class's field initializers. An initializer on messageView would reset
 * it to null afterwards.
 */
public class ConfirmDialog extends CustomDialog {
    public TextView messageView;

    public ConfirmDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Must follow super.initViews(), which creates contentLayout.
        inflateContent(R.layout.dialog_confirm);
        // Looked up in the dialog's whole view tree after the content layout is attached.
        messageView = (TextView) findViewById(R.id.dialog_confirm_tv_content);
    }

    public CustomDialog setMessageColor(int color) {
        messageView.setTextColor(color);
        return this;
    }

    public ConfirmDialog setMessage(String message) {
        // Null or empty text sets the line to GONE, so a dialog with only a title keeps no blank
        // space for it.
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }
        return this;
    }

    /**
     * Centres the text inside the view. This only applies when it sits in a LinearLayout.
     */
    public ConfirmDialog centerMessage() {
        if (messageView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            messageView.setGravity(Gravity.CENTER);
        }
        return this;
    }

    /**
     * Sets layout gravity, not text gravity. Params are reassigned only when the value changes.
     */
    public ConfirmDialog setMessageGravity(int gravity) {
        if (messageView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) messageView.getLayoutParams();
            // Skipping equal values avoids a needless layout pass; setLayoutParams is what makes
            // the parent apply the new gravity.
            if (params.gravity != gravity) {
                params.gravity = gravity;
                messageView.setLayoutParams(params);
            }
        }
        return this;
    }
}
