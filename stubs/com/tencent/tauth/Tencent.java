// Stand-in for the QQ open SDK com.tencent.tauth.Tencent. A share needs the QQ app, which is not
// installed here, so every share reports an error to its listener on the UI thread, as the SDK does
// when it cannot reach QQ.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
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
        activity.runOnUiThread(() -> listener.onError(new UiError("QQ未安装")));
    }
}
