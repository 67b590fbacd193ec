// Stand-in for RongCloud push 5.x io.rong.push.common.PushCacheHelper: push settings kept on the
// device, such as whether notifications show the message text.
package io.rong.push.common;

import android.content.Context;

public class PushCacheHelper {
    private static final PushCacheHelper INSTANCE = new PushCacheHelper();
    private static final String PREFS = "RongPushAppConfig";

    public static PushCacheHelper getInstance() {
        return INSTANCE;
    }

    public void setPushContentShowStatus(Context context, boolean show) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("push_content_show", show).apply();
    }
}
