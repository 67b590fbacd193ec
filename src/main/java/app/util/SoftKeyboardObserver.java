/*
 * Tracks whether the soft keyboard is showing from global layout passes of a root view and
 * notifies registered listeners when that state changes. onGlobalLayout compares the root height
 * with the visible frame against a threshold of 100 dp. It then calls dispatchKeyboardShown, which
 * also stores the height, or dispatchKeyboardHidden. Static helpers hide or show the keyboard
 * through InputMethodManager.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.LinkedList;
import java.util.List;

public class SoftKeyboardObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View rootView;

    /**
     * This starts from the constructor argument. setKeyboardShowing can resync it, and a wrong
     * value suppresses the next matching transition.
     */
    public boolean keyboardShowing;
    /**
     * This is set only on show, so after a hide it keeps the last shown height.
     */
    public int keyboardHeight;

    /**
     * Duplicates and nulls can be added, and nulls are skipped on dispatch. Adding or removing a
     * listener from inside a callback throws ConcurrentModificationException from the iterator.
     */
    public final List<SoftKeyboardListener> listeners = new LinkedList<SoftKeyboardListener>();

    public SoftKeyboardObserver(final View activityRootView) {
        this(activityRootView, false);
    }

    public SoftKeyboardObserver(final View activityRootView, final boolean isShowing) {
        this.rootView = activityRootView;
        this.keyboardShowing = isShowing;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addListener(final SoftKeyboardListener keyboardListener) {
        listeners.add(keyboardListener);
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }



    public boolean isKeyboardShowing() {
        return keyboardShowing;
    }

    public final void dispatchKeyboardHidden() {
        for (final SoftKeyboardListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }
    }

    public final void dispatchKeyboardShown(final int height) {
       keyboardHeight = height;
        for (final SoftKeyboardListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardShown(height);
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        final Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);

        // For example, at density 3 the threshold is 300 px. A 2400 px root with a 1500 px visible
        // frame gives a difference of 900, which reports shown with 900.
        final int heightDiff = rootView.getRootView().getHeight() - (r.bottom - r.top);
        final float threshold = 100 * rootView.getResources().getDisplayMetrics().density;
        // The state flag makes each transition dispatch once. A difference of exactly the threshold
        // changes nothing.
        if (!keyboardShowing && heightDiff > threshold) {
            keyboardShowing = true;
            dispatchKeyboardShown(heightDiff);
        } else if (keyboardShowing && heightDiff < threshold) {
            keyboardShowing = false;
            dispatchKeyboardHidden();
        }
    }

    public void removeListener(final SoftKeyboardListener keyboardListener) {
        listeners.remove(keyboardListener);
    }

    public void setKeyboardShowing(final boolean visible) {
        this.keyboardShowing = visible;
    }

    public interface SoftKeyboardListener {

        /**
         * Invoked when the software keyboard is hidden.
         */
        void onKeyboardHidden();

        /**
         * Invoked when the software keyboard is shown.
         * @param keyboardHeight 键盘高度
         */
        void onKeyboardShown(final int keyboardHeight);
    }

    /**
     * Hides the soft keyboard.
     *
     * @param activity host
     */
    public static void hideKeyboard(final Activity activity) {
        if (activity == null)
            return;
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // When no view has focus, getCurrentFocus returns null and the NullPointerException is
            // caught and logged, so nothing is hidden.
            if (imm != null && imm.isActive() && activity.getCurrentFocus().getWindowToken() != null)
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the soft keyboard.
     *
     * @param context activity
     * @param edittext 获取焦点view
     */
    public static void showKeyboard(Context context, EditText edittext) {
        if (context == null)
            return;
        if (edittext != null) {
            // The view is made focusable and focused first, because showSoftInput targets the view
            // that currently has input focus.
            edittext.setFocusable(true);
            edittext.setFocusableInTouchMode(true);
            edittext.requestFocus();
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without an edittext this toggles the keyboard, so if it is already shown the call can hide it.
        if (edittext != null)
            imm.showSoftInput(edittext, InputMethodManager.SHOW_IMPLICIT);
        else
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
