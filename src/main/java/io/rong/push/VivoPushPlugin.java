/*
 * Enables vivo push on the builder when both the vivo app id and API key meta-data entries are
 * non-empty, and throws a RuntimeException when either is missing.
 */
package io.rong.push;

import android.content.Context;
import android.text.TextUtils;

import annotation.NonNull;

import io.rong.push.pushconfig.PushConfig;

public class VivoPushPlugin implements IPushPlugin {
    private static final String TAG = "VivoPushPlugin";
    private static final String VIVO_APP_ID = "com.vivo.push.app_id";
    private static final String VIVO_APP_KEY = "com.vivo.push.api_key";

    @Override
    public void initConfig(@NonNull Context context, @NonNull PushConfig.Builder builder)
            throws Exception {

        String vivoAppId = ManifestMetaData.getMetaString(context, VIVO_APP_ID);
        String vivoAppKey = ManifestMetaData.getMetaString(context, VIVO_APP_KEY);
        if (!TextUtils.isEmpty(vivoAppId) && !TextUtils.isEmpty(vivoAppKey)) {
            // The two values are only checked here; the builder receives a flag, not the
            // credentials themselves.
            builder.enableVivoPush(true);
        } else {
            throw new RuntimeException("vivoAppId or vivoAppKey is null");
        }
    }
}
