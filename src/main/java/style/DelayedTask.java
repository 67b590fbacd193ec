/*
 * Subclasses supply run; the task posts itself to a Handler on the main looper, so run always
 * executes on the main thread. Because the task itself is the posted Runnable, cancel removes only
 * its own pending run.
 */
package style;

import android.os.Handler;
import android.os.Looper;

/**
 * A Runnable run once on the main thread after a delay. Scheduling again replaces the pending
 * run.
 */
public abstract class DelayedTask implements Runnable {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void schedule(long delayMillis) {
        cancel();
        handler.postDelayed(this, delayMillis);
    }

    public void cancel() {
        handler.removeCallbacks(this);
    }
}
