// Stand-in for Aliyun OSS SDK com.alibaba.sdk.android.oss.common.OSSLog: the SDK's logger.
package com.alibaba.sdk.android.oss.common;

import android.util.Log;

public class OSSLog {

    public static void logError(String msg) {
        Log.e("OSS-Android-SDK", msg);
    }
}
