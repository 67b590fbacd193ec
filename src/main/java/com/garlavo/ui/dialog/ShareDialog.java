/*
 * Shows a share panel: init inflates dialog_share and binds MyShareView to the owner activity.
 * Taps in the panel go to whatever listener the caller passes to setClickListener.
 */
package com.garlavo.ui.dialog;

import android.app.Activity;

import com.garlavo.R;
import com.garlavo.ui.view.MyShareView;

/**
 * 分享的Dialog
 */
public class ShareDialog extends SDDialogBase {

    private MyShareView view_share;

    public ShareDialog(Activity activity) {
        super(activity);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_share);
        // Zero padding lets the share view fill the dialog edge to edge, and a touch outside the
        // panel dismisses it.
        paddings(0);
        setCanceledOnTouchOutside(true);

        view_share = (MyShareView) findViewById(R.id.view_share);
        view_share.bindData(getOwnerActivity());
    }


    /**
     * Passes the listener straight to the share view, which the constructor has already created.
     */
    public void setClickListener(MyShareView.ClickListener clickListener) {
        view_share.setClickListener(clickListener);
    }
}
