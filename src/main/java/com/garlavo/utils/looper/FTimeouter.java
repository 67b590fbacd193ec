/*
 * Contract for a timeout: start it, check expiry, set duration, run its Runnable.
 */
package com.garlavo.utils.looper;

public interface FTimeouter {
    void startTimeout();

    boolean isTimeout();

    long getTimeout();

    void setTimeout(long timeout);

    void setTimeoutRunnable(Runnable runnable);

    void runTimeoutRunnable();
}
