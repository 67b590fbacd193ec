package com.garlavo.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.utils.RDZViewBinder;
import com.garlavo.utils.RDZViewUtil;
import com.garlavo.utils.handle.SDDrawable;

public class MyWhiteBgDialog extends SDDialogBase {

    private ProgressBar progress;
    private TextView tv_msg;


    /**
     * The int is passed unchanged to the base constructor.
     */
    public MyWhiteBgDialog(Activity activity, int them) {
        super(activity, them);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_white_bg);
        tv_msg = (TextView) findViewById(R.id.dialog_progress_tv_msg);
        progress = (ProgressBar) findViewById(R.id.progress);
        // Not cancelable, so the back key and outside taps do not close it. Code must call
        // dismiss.
        setCancelable(false);
        SDDrawable drawable = new SDDrawable().color(Color.parseColor("#3B3A39")).cornerAll(RDZViewUtil.INSTANCE.dp2px(5));
        RDZViewUtil.INSTANCE.setBackgroundDrawable(getContentView(), drawable);
        // Alpha 192 of 255 gives about 75% opacity. It applies to the dark rounded drawable set
        // just above.
        getContentView().getBackground().setAlpha(192);
    }

    public void showProgress() {
        RDZViewUtil.INSTANCE.setVisible(progress);
    }

    public void hideProgress() {
        RDZViewUtil.INSTANCE.setGone(progress);
    }

    /**
     * Returns this, so it can be chained right after construction.
     */
    public MyWhiteBgDialog setTextMsg(String msg) {
        RDZViewBinder.setTextViewVisibleOrGone(tv_msg, msg);
        return this;
    }

}
