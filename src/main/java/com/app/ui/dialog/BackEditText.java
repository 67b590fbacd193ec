/*
 * Catches the back key in onKeyPreIme, before the input method handles it, and passes it to an
 * optional BackPressListener instead of the default handling.
 */
package com.app.ui.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * EditText that hands the back key to its callback while the soft keyboard is up, so a dialog
 * holding it can close in one press.
 */
public class BackEditText extends EditText {
    public BackPressListener callBack;

    public BackEditText(Context context) {
        super(context);
    }

    public BackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallBack(BackPressListener callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key release is taken; the press still goes to super. Without a callback the key
        // behaves as in any EditText.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && callBack != null) {
            callBack.onBackPressed();
            // Returning true consumes the event, so the input method does not act on it.
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public interface BackPressListener {
        void onBackPressed();
    }
}
