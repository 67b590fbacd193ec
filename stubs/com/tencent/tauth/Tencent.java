// Stand-in for the QQ open SDK com.tencent.tauth.Tencent. A share needs the QQ app, which is not
// installed here, so every share reports an error to its listener on the UI thread, as the SDK does
// when it cannot reach QQ.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    private static final int ERROR_QQ_NOT_INSTALLED = -6;
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        reportNoQQ(activity, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        reportNoQQ(activity, listener);
    }

    private void reportNoQQ(Activity activity, final IUiListener listener) {
        if (listener == null) {
            return;
        }
        activity.runOnUiThread(() -> listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ未安装",
                "app " + appId + ": com.tencent.mobileqq is not installed")));
    }
}
