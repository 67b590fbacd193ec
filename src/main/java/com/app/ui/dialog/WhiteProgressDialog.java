/*
 * A progress dialog that cannot be cancelled. It has a dark translucent rounded background, an
 * optional message line, and a progress bar that callers show with animateProgress or hide with
 * resetProgress.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garlavo.R;

import util.TextViewUtil;
import util.ViewUtil;
import shape.ShapeBuilder;

public class WhiteProgressDialog extends BaseDialog {

    public WhiteProgressDialog(Activity context, int theme) {
        super(context, theme);
        initViews();
    }

    public TextView messageText;
    public ProgressBar progressBar;

    public final void initViews() {
        setContentView(R.layout.dialog_white_bg);
        messageText = findViewById(R.id.dialog_progress_tv_msg);

        progressBar = findViewById(R.id.progress);

        // Being non-cancelable means the back key does not close the dialog; it closes only when
        // code dismisses it.
        setCancelable(false);
        ShapeBuilder shapeBuilder = new ShapeBuilder()
                .color(Color.parseColor("#3B3A39"))
                .setRadius(ViewUtil.INSTANCE.dpToPx(5.0F));

        ViewUtil.INSTANCE.setBackground(getContentView(), shapeBuilder);
        // An alpha of 192 out of 255 makes the background about 75% opaque. This depends on
        // setBackground above having given the content view a background drawable.
        getContentView().getBackground().setAlpha(192);
    }

    /**
     * Returns this so that setting the message can be chained after construction.
     */
    public WhiteProgressDialog setMessage(String message) {
        TextViewUtil.setTextOrGone(messageText, message);
        return this;
    }

    public void animateProgress() {
        ViewUtil.INSTANCE.show(progressBar);
    }

    public void resetProgress() {
        ViewUtil.INSTANCE.hide(progressBar);
    }

}
