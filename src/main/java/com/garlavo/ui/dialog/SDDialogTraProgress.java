/*
 * Shows a loading dialog with the same dialog_progress layout as SDDialogProgress. Here the
 * spinner and message start hidden and the background is fully transparent, so the dialog shows
 * nothing visible while it blocks the screen.
 */
package com.garlavo.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garlavo.R;
import util.TextViewUtil;
import util.ViewUtil;
import shape.ShapeBuilder;

public class SDDialogTraProgress extends SDDialogBase {
    private ProgressBar pb_progress;
    private TextView tv_msg;

    public SDDialogTraProgress(Activity activity) {
        super(activity);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_progress);
        tv_msg = (TextView) findViewById(R.id.dialog_progress_tv_msg);
        pb_progress = (ProgressBar) findViewById(R.id.dialog_progress_pb_progress);
        pb_progress.setVisibility(View.GONE);
        tv_msg.setVisibility(View.GONE);
        // The spinner drawable is still set even though the bar starts hidden, so it looks right
        // if the bar is later made visible.
        pb_progress.setIndeterminateDrawable(getContext().getResources().getDrawable(R.drawable.rotate_progress_white));
        // An alpha of 00 makes the rounded background fully transparent, unlike the translucent
        // one in SDDialogProgress.
        ShapeBuilder drawable = new ShapeBuilder().color(Color.parseColor("#00000000")).setRadius(
                ViewUtil.INSTANCE.dpToPx(5.0F));

        ViewUtil.INSTANCE.setBackground(getContentView(), drawable);
    }

    /**
     * Returns this for chaining. A message can be set here even though init hid the text view.
     */
    public SDDialogTraProgress setTextMsg(String msg) {
        TextViewUtil.setTextOrGone(tv_msg, msg);
        return this;
    }
}
