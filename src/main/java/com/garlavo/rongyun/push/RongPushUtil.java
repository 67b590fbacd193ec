/*
 * Sets up Rong push and registers a single listener for its events. initPush first initializes the
 * push plugin with the given context. It then installs a PushEventListener that logs arrivals,
 * token delivery and token reporting, and records each arrival. On a notification click, the
 * listener opens InitActivity unless the message came from the admin source.
 */
package com.garlavo.rongyun.push;

import android.content.Context;
import android.content.Intent;

import com.garlavo.ui.activity.InitActivity;
import app.util.LogUtils;

import io.rong.push.PushEventListener;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.RongPushPlugin;
import io.rong.push.notification.PushNotificationMessage;

public class RongPushUtil {

    public static void initPush(final Context context) {
        RongPushPlugin.init(context);
        RongPushClient.setPushEventListener(new PushEventListener() {
            @Override
            public boolean preNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage notificationMessage) {
                LogUtils.log("收到 融云推送消息 preNotificationMessageArrived 消息前");
                // The arrival is recorded before returning false, so every notification that
                // reaches this callback is reported.
                RongPushClient.recordPushArriveEvent(context, pushType, notificationMessage);

                return false;
            }

            @Override
            public void afterNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage notificationMessage) {
                LogUtils.log("收到 融云推送消息 afterNotificationMessageArrived 消息后");
            }

            @Override
            public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage notificationMessage) {
                LogUtils.log("点击 融云推送消息 onNotificationMessageClicked");
                // Admin-sourced notifications skip this branch and return false. Every other
                // source opens InitActivity and returns true.
                if (!notificationMessage.getSourceType().equals(PushNotificationMessage.PushSourceType.FROM_ADMIN)) {
                    final Intent intent = new Intent(context, InitActivity.class);
                    // The callback's context need not be an Activity, and Android requires
                    // FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
                    // context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return true;
                }
                return false;
            }

            @Override
            public void onTokenReceived(PushType pushType, String token) {
                LogUtils.log("融云推送消息 获取token ===> onTokenReceived: pushType = " + pushType + ",token = " + token);
            }

            @Override
            public void onTokenReportResult(PushType reportType, int code, PushType finalType, String finalToken) {
                LogUtils.log("融云推送消息 token onTokenReportResult ===> onTokenReportResult: reportType = " + reportType + ",code = " + code + ",finalType = " + finalType + ",finalToken = " + finalToken);
            }

            @Override
            public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {

            }
        });
    }

}
