/*
 * Tells whether a tap falls within the interval after the last accepted one, measured by monotonic
 * uptime, so a quick repeat can be ignored.
 */
package click;

import android.os.SystemClock;

/**
 * Drops repeated taps: isFastClick is true for a tap that comes less than the interval after the
 * last one let through.
 */
public class ClickFilter {

    private final long interval;
    private long lastTime;

    public ClickFilter(long interval) {
        this.interval = interval;
    }

    public boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // With an interval of 500, taps at 1000, 1300 and 1600 ms give false, true, false, because
        // a rejected tap does not move lastTime.
        if (lastTime != 0 && now - lastTime < interval) {
            return true;
        }
        lastTime = now;
        return false;
    }
}
