/*
 * One Runnable, loop, is posted to a main-thread Handler and reposts itself after each run, so the
 * task is never queued twice. The started flag both gates each run and feeds the state callback,
 * which hears only real changes.
 */
package com.garlavo.utils.looper;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a runnable on the main thread again and again, every interval milliseconds, until stop().
 */
public class FSimpleLooper implements FLooper {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Defaults to 300 ms; a change takes effect from the next repost.
     */
    private long interval = 300;
    private Runnable runnable;
    private boolean started;
    private OnStateChangeCallback callback;

    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            // Needed when stop is called from inside the task: the repost below still happens, and
            // this check ends the loop on the next turn.
            if (!started) return;
            runnable.run();
            // The interval counts from the end of the task, so a 300 ms interval with a 50 ms task
            // runs about every 350 ms.
            handler.postDelayed(this, interval);
        }
    };

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public void start(Runnable runnable) {
        startDelayed(runnable, 0);
    }

    @Override
    public void startDelayed(Runnable runnable, long delay) {
        // Stopping first drops any pending loop, so a restart never runs two chains; the callback
        // may hear false and then true.
        stop();
        this.runnable = runnable;
        setStarted(true);
        // A delay of 0 still posts, so the first run happens on a later main-thread turn, never
        // inside this call.
        handler.postDelayed(loop, delay);
    }

    @Override
    public void stop() {
        handler.removeCallbacks(loop);
        setStarted(false);
    }

    @Override
    public void setInterval(long interval) {
        this.interval = interval;
    }

    @Override
    public long getInterval() {
        return interval;
    }

    @Override
    public void setOnStateChangeCallback(OnStateChangeCallback callback) {
        this.callback = callback;
    }

    private void setStarted(boolean started) {
        if (this.started == started) return;
        this.started = started;
        if (callback != null) callback.onStateChanged(started);
    }
}
