/*
 * Every show call goes through post, which drops empty text and then runs showNow on the main
 * thread, either directly or through a main-looper Handler. showNow cancels the Toast held in the
 * shared field and builds a new one, using the centred custom layout when asked.
 */
package util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garlavo.R;
import com.garlavo.app.App;

/**
 * One toast at a time: a new message cancels the one showing. Calls from any thread are shown on
 * the main thread; an empty message shows nothing.
 */
public class ToastUtil {

    public static final ToastUtil INSTANCE = new ToastUtil();

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only read and written on the main thread, since showNow is its one writer and runs only
     * there.
     */
    private Toast toast;

    /**
     * Toast.LENGTH_SHORT
     */
    public void show(String text) {
        post(text, Toast.LENGTH_SHORT, false);
    }

    /**
     * Toast.LENGTH_LONG
     */
    public void showLong(String text) {
        post(text, Toast.LENGTH_LONG, false);
    }

    /**
     * A short toast in the middle of the screen, in the toast_custom layout.
     */
    public void showToastCenter(String text) {
        post(text, Toast.LENGTH_SHORT, true);
    }

    /**
     * The toast shown last, or null; callers cancel it when their screen closes.
     */
    public Toast getToast() {
        return toast;
    }

    private void post(final String text, final int duration, final boolean center) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Already on the main thread: show at once rather than queueing behind pending messages.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text, duration, center);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showNow(text, duration, center);
                }
            });
        }
    }

    private void showNow(String text, int duration, boolean center) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(App.instance, text, duration);
        if (center) {
            View view = LayoutInflater.from(App.instance).inflate(R.layout.toast_custom, null);
            ((TextView) view.findViewById(R.id.tv_toast)).setText(text);
            // setView swaps the default toast look for the inflated layout, whose tv_toast holds
            // the text.
            toast.setView(view);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
