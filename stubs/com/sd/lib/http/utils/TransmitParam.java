// Stand-in for FHttp (com.sd.lib.http.utils.TransmitParam): bytes sent or received so far and the
// percentage of the whole.
package com.sd.lib.http.utils;

public class TransmitParam {

    private final long mCurrent;
    private final long mTotal;

    public TransmitParam(long current, long total) {
        mCurrent = current;
        mTotal = total;
    }

    public long getCurrent() {
        return mCurrent;
    }

    public int getProgress() {
        return mTotal > 0 ? (int) (mCurrent * 100 / mTotal) : 0;
    }
}
