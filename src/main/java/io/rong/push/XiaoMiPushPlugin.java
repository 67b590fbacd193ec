/*
 * Looks up the Xiaomi app id and key in manifest meta-data and, if both are non-empty, enables Mi
 * push on the builder with those values. A missing or empty value ends in a RuntimeException.
 */
package io.rong.push;

import android.content.Context;
import android.text.TextUtils;

import annotation.NonNull;

import io.rong.push.pushconfig.PushConfig;

public class XiaoMiPushPlugin implements IPushPlugin {
    private static final String TAG = "XiaoMiPushPlugin";

    private static final String XIAO_MI_APP_ID = "RONG_MI_PUSH_APP_ID";
    private static final String XIAO_MI_APP_KEY = "RONG_MI_PUSH_APP_KEY";

    @Override
    public void initConfig(@NonNull Context context, @NonNull PushConfig.Builder builder)
            throws Exception {
        String xiaomiAppId = ManifestMetaData.getMetaString(context, XIAO_MI_APP_ID);
        String xiaomiAppKey = ManifestMetaData.getMetaString(context, XIAO_MI_APP_KEY);
        // Both values are required; for example, an id set with no key still takes the throwing
        // branch.
        if (!TextUtils.isEmpty(xiaomiAppId) && !TextUtils.isEmpty(xiaomiAppKey)) {
            builder.enableMiPush(xiaomiAppId, xiaomiAppKey);
        } else {
            throw new RuntimeException("xiaomiAppId or xiaomiAppKey is null");
        }
    }
}
