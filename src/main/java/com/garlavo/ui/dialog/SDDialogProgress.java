package com.garlavo.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.utils.RDZViewBinder;
import com.garlavo.utils.RDZViewUtil;
import com.garlavo.utils.handle.SDDrawable;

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
        // Replaces the bar's default indeterminate animation.
        pb_progress.setIndeterminateDrawable(getContext().getResources().getDrawable(R.drawable.rotate_progress_white));
        // 0x55 alpha is 85/255, about 33% opaque black, with 5dp rounded corners.
        SDDrawable drawable = new SDDrawable().color(Color.parseColor("#55000000")).cornerAll(
                RDZViewUtil.INSTANCE.dp2px(5.0F));

        RDZViewUtil.INSTANCE.setBackgroundDrawable(getContentView(), drawable);
    }

    /**
     * Returns this so calls can be chained.
     */
    public SDDialogProgress setTextMsg(String msg) {
        RDZViewBinder.setTextViewVisibleOrGone(tv_msg, msg);
        return this;
    }
}
