/*
 * Shows a modal loading dialog built on SDDialogBase. The constructor runs init, which inflates
 * dialog_progress and gives the spinner the rotate_progress_white drawable.
 */
package com.garlavo.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garlavo.R;
import util.TextViewUtil;
import util.ViewUtil;
import shape.ShapeBuilder;

public class SDDialogProgress extends SDDialogBase {
    private ProgressBar pb_progress;
    private TextView tv_msg;

    public SDDialogProgress(Activity activity) {
        super(activity);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_progress);
        tv_msg = (TextView) findViewById(R.id.dialog_progress_tv_msg);
        pb_progress = (ProgressBar) findViewById(R.id.dialog_progress_pb_progress);
        pb_progress.setIndeterminateDrawable(getContext().getResources().getDrawable(R.drawable.rotate_progress_white));
        // Gives the content view a translucent black background (alpha 0x55) with corners rounded
        // to 5dp, converted to pixels.
        ShapeBuilder drawable = new ShapeBuilder().color(Color.parseColor("#55000000")).setRadius(
                ViewUtil.INSTANCE.dpToPx(5.0F));

        ViewUtil.INSTANCE.setBackground(getContentView(), drawable);
    }

    /**
     * Returns this, so a message can be chained right after construction.
     */
    public SDDialogProgress setTextMsg(String msg) {
        TextViewUtil.setTextOrGone(tv_msg, msg);
        return this;
    }
}
