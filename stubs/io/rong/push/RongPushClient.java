// Stand-in for RongCloud push 5.x io.rong.push.RongPushClient. There is no push server or vendor
// channel: a notification click reaches the app as the broadcast io.rong.push.intent.MESSAGE_CLICKED
// (extras "message": PushNotificationMessage, "pushType": PushType name), which RongPushPlugin.init
// listens for. The app's listener may take the click; otherwise the chat it names is opened through
// rong://<package>/conversation/<type>?targetId=&title=&isFromPush=true.
package io.rong.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import io.rong.push.notification.PushNotificationMessage;

public class RongPushClient {
    public static final String ACTION_MESSAGE_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    private static PushEventListener pushEventListener;

    public static void setPushEventListener(PushEventListener listener) {
        pushEventListener = listener;
    }

    /** Arrival statistics go to the push server, which the stand-in has not; they are logged. */
    public static void recordPushArriveEvent(Context context, PushType pushType, PushNotificationMessage message) {
        Log.i("RongPushClient", "push arrived via " + pushType + " for " + message.getTargetId());
    }

    static void onNotificationClicked(Context context, Intent intent) {
        PushNotificationMessage message = intent.getParcelableExtra("message");
        String typeName = intent.getStringExtra("pushType");
        PushType pushType = typeName == null ? PushType.RONG : PushType.valueOf(typeName);
        if (message == null || pushEventListener != null
                && pushEventListener.onNotificationMessageClicked(context, pushType, message)) {
            return;
        }
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(String.valueOf(message.getConversationType()))
                .appendQueryParameter("targetId", message.getTargetId())
                .appendQueryParameter("title", message.getPushTitle())
                .appendQueryParameter("isFromPush", "true").build();
        Intent open = new Intent(Intent.ACTION_VIEW, uri);
        open.setPackage(context.getPackageName());
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(open);
    }
}
