/*
 * Enables Honor push on the builder only when the manifest meta-data carries a non-empty
 * com.hihonor.push.app_id, and throws a RuntimeException otherwise.
 */
package io.rong.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import annotation.NonNull;

import io.rong.push.pushconfig.PushConfig;

public class HonorPushPlugin implements IPushPlugin {
    private static final String TAG = "HonorPushPlugin";
    private static final String HONOR_APP_ID = "com.hihonor.push.app_id";

    @Override
    public void initConfig(@NonNull Context context, @NonNull PushConfig.Builder builder)
            throws Exception {
        ApplicationInfo appInfo =
                context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        Bundle metaBundle = appInfo.metaData;
        // Bundle.get is used instead of getString because Android stores a numeric-looking
        // meta-data value as a number, which getString would report as null; toString then covers
        // both forms.
        Object appId = metaBundle.get(HONOR_APP_ID);
        if (appId != null && !TextUtils.isEmpty(appId.toString())) {
            builder.enableHonorPush(true);
        } else {
            throw new RuntimeException("HONOR_APP_ID is empty");
        }
    }
}
