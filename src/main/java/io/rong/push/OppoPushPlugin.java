/*
 * Reads the OPPO app key and secret from manifest meta-data through ManifestMetaData. When both
 * are present it hands them to the builder to enable OPPO push; otherwise it throws a
 * RuntimeException.
 */
package io.rong.push;

import android.content.Context;
import android.text.TextUtils;

import annotation.NonNull;

import io.rong.push.pushconfig.PushConfig;

public class OppoPushPlugin implements IPushPlugin {
    private static final String TAG = "OppoPushPlugin";
    private static final String OPPO_APP_KEY = "RONG_OPPO_PUSH_APP_KEY";
    private static final String OPPO_APP_SECRET = "RONG_OPPO_PUSH_APP_SECRET";

    @Override
    public void initConfig(@NonNull Context context, @NonNull PushConfig.Builder builder)
            throws Exception {
        String oppoAppKey = ManifestMetaData.getMetaString(context, OPPO_APP_KEY);
        String oppoAppSecret = ManifestMetaData.getMetaString(context, OPPO_APP_SECRET);
        // TextUtils.isEmpty returns true for null as well as for an empty string, so a missing
        // entry and a blank one both fail.
        if (!TextUtils.isEmpty(oppoAppSecret) && !TextUtils.isEmpty(oppoAppKey)) {
            builder.enableOppoPush(oppoAppKey, oppoAppSecret);
        } else {
            throw new RuntimeException("oppoAppId or oppoAppKey is null");
        }
    }
}
