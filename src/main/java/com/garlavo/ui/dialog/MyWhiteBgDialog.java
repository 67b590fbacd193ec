/*
 * Shows a progress spinner and an optional message on a rounded translucent panel. Callers pass a
 * theme to the constructor, toggle the spinner with showProgress and hideProgress, and set the
 * message through setTextMsg, which returns the dialog so calls can be chained.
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

public class MyWhiteBgDialog extends SDDialogBase {

    private ProgressBar progress;
    private TextView tv_msg;


    public MyWhiteBgDialog(Activity activity, int them) {
        super(activity, them);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_white_bg);
        tv_msg = (TextView) findViewById(R.id.dialog_progress_tv_msg);
        progress = (ProgressBar) findViewById(R.id.progress);
        // setCancelable(false) stops the user from cancelling the dialog, so code must dismiss it.
        setCancelable(false);
        ShapeBuilder drawable = new ShapeBuilder().color(Color.parseColor("#3B3A39")).setRadius(ViewUtil.INSTANCE.dpToPx(5));
        ViewUtil.INSTANCE.setBackground(getContentView(), drawable);
        // An alpha of 192 out of 255 makes the panel about 75% opaque. It applies to the shape set
        // just above, so this line must stay after setBackground.
        getContentView().getBackground().setAlpha(192);
    }

    public void showProgress() {
        ViewUtil.INSTANCE.show(progress);
    }

    public void hideProgress() {
        ViewUtil.INSTANCE.hide(progress);
    }

    public MyWhiteBgDialog setTextMsg(String msg) {
        TextViewUtil.setTextOrGone(tv_msg, msg);
        return this;
    }

}
