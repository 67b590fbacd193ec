/*
 * Contract for a repeating runner: start or delay a Runnable, stop it, set its interval, and
 * observe state changes.
 */
package com.garlavo.utils.looper;

public interface FLooper {
    interface OnStateChangeCallback {
        void onStateChanged(boolean isStarted);
    }

    boolean isStarted();

    void start(Runnable runnable);

    void startDelayed(Runnable runnable, long delay);

    void stop();

    void setInterval(long interval);

    long getInterval();

    void setOnStateChangeCallback(OnStateChangeCallback callback);
}
