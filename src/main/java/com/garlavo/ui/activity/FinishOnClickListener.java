/*
 * Dialog listener that finishes the activity held by the given upload callback when its cancel
 * button is pressed; confirm does nothing here.
 */
package com.garlavo.ui.activity;

import android.view.View;

import com.app.ui.dialog.CustomDialog;

public class FinishOnClickListener implements CustomDialog.CustomListener {
    public final UploadResultCallback callback;

    public FinishOnClickListener(UploadResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm(View v, CustomDialog dialog) {

    }

    @Override
    public void onCancel(View v, CustomDialog dialog) {
        callback.activity.finish();
    }
}
