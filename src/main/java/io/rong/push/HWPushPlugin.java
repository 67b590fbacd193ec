/*
 * Turns on HW push in a push configuration builder when the app's manifest meta-data sets
 * RONG_HW_PUSH_ENABLE to true. Otherwise it throws a RuntimeException before the builder is
 * touched.
 */
package io.rong.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import annotation.NonNull;

import io.rong.push.pushconfig.PushConfig;

public class HWPushPlugin implements IPushPlugin {
    private static final String HW_PUSH_ENABLE = "RONG_HW_PUSH_ENABLE";
    private static final String TAG = "HWPushPlugin";

    @Override
    public void initConfig(@NonNull Context context, @NonNull PushConfig.Builder builder)
            throws Exception {
        ApplicationInfo appInfo =
                context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        Bundle metaBundle = appInfo.metaData;

        // An absent key falls back to false, so a manifest without the flag is treated the same as
        // one that disables it.
        boolean hwPushEnable = metaBundle.getBoolean(HW_PUSH_ENABLE, false);
        if (hwPushEnable) {
            builder.enableHWPush(true);
        } else {
            throw new RuntimeException("hwPushEnable is false");
        }
    }
}
