/*
 * Declares a hook that receives a MotionEvent and returns a boolean.
 */
package app.widget;

import android.view.MotionEvent;

public interface TouchInterceptor {
    boolean interceptTouch(MotionEvent ev);
}
