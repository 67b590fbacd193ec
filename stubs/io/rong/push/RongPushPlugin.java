// Stand-in for RongCloud push 5.x io.rong.push.RongPushPlugin: starts push handling. With no vendor
// channel to register, it only listens for notification clicks (see RongPushClient).
package io.rong.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class RongPushPlugin {
    private static BroadcastReceiver clickReceiver;

    public static synchronized void init(Context context) {
        if (clickReceiver != null) {
            return;
        }
        clickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                RongPushClient.onNotificationClicked(context, intent);
            }
        };
        IntentFilter filter = new IntentFilter(RongPushClient.ACTION_MESSAGE_CLICKED);
        Context app = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= 33) {
            app.registerReceiver(clickReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            app.registerReceiver(clickReceiver, filter);
        }
    }
}
