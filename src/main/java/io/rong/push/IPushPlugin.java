/*
 * Contract each vendor plugin implements: enable its vendor on the builder, or throw.
 */
package io.rong.push;

import android.content.Context;

import annotation.NonNull;

import io.rong.push.pushconfig.PushConfig;

public interface IPushPlugin {
    void initConfig(@NonNull Context context, @NonNull PushConfig.Builder builder)
            throws Exception;
}
