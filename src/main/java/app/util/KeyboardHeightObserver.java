/*
 * Detects the soft keyboard from changes in the window's visible frame height on each global
 * layout of the activity's decor view. A drop of more than 200 px reports shown, a rise of more
 * than 200 px reports hidden, and each reports the size of the change. attach builds an observer
 * and sets its listener, and the layout listener is never removed.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘高度
 */
public class KeyboardHeightObserver {


    public KeyboardHeightListener listener;
    public View decorView;
    /**
     * A value of 0 means no baseline yet, so the first layout only records the height.
     */
    public int lastVisibleHeight;

    public KeyboardHeightObserver(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int visibleHeight = rect.height();
                if (lastVisibleHeight == 0) {
                    lastVisibleHeight = visibleHeight;
                    return;
                }
                if (lastVisibleHeight == visibleHeight) {
                    return;
                }
                // For example, a change from 1800 to 1000 reports shown with 800. Changes of 200
                // or less are ignored and do not move the baseline, so small steps can add up
                // until one comparison exceeds 200.
                if (lastVisibleHeight - visibleHeight > 200) {
                    if (listener != null)
                        listener.onKeyboardShown(lastVisibleHeight - visibleHeight);
                    lastVisibleHeight = visibleHeight;
                    return;
                }
                if (visibleHeight - lastVisibleHeight > 200) {
                    if (listener != null)
                        listener.onKeyboardHidden(visibleHeight - lastVisibleHeight);
                    lastVisibleHeight = visibleHeight;
                    return;
                }
            }
        });

    }


    public static void attach(Activity activity, KeyboardHeightListener l) {
        KeyboardHeightObserver observer = new KeyboardHeightObserver(activity);
        observer.setListener(l);
    }

    public final void setListener(KeyboardHeightListener l) {
        listener = l;
    }

    public static interface KeyboardHeightListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }
}
