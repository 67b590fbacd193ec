// Stand-in for JPush cn.jpush.android.api.JPushInterface. There is no push server: the registration id, alias and
// tags are kept on the device, and each operation's result is reported as the SDK does, by the
// broadcast cn.jpush.android.intent.RECEIVE_MESSAGE to the app's JPushMessageReceiver (declared
// in its manifest). Clearing notifications goes to the system's NotificationManager.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    private static final String PREFS = "cn.jpush.android.local";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Starts push: the device gets a registration id (kept on the device) and the app hears it by the
     * broadcast cn.jpush.android.intent.REGISTRATION, as from the SDK.
     */
    public static void init(Context context) {
        String id = prefs(context).getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs(context).edit().putString("registration_id", id).apply();
        }
        Intent intent = new Intent("cn.jpush.android.intent.REGISTRATION");
        intent.setPackage(context.getPackageName());
        intent.addCategory(context.getPackageName());
        intent.putExtra("cn.jpush.android.REGISTRATION_ID", id);
        context.sendBroadcast(intent);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
        report(context, "alias", sequence, alias, null);
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
        report(context, "alias", sequence, null, null);
    }

    public static void getAlias(Context context, int sequence) {
        report(context, "alias", sequence, prefs(context).getString("alias", null), null);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        saveTags(context, new HashSet<>(tags));
        report(context, "tags", sequence, null, tags);
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
        Set<String> all = tags(context);
        all.addAll(tags);
        saveTags(context, all);
        report(context, "tags", sequence, null, tags);
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        Set<String> all = tags(context);
        all.removeAll(tags);
        saveTags(context, all);
        report(context, "tags", sequence, null, tags);
    }

    public static void cleanTags(Context context, int sequence) {
        saveTags(context, new HashSet<String>());
        report(context, "tags", sequence, null, null);
    }

    public static void getAllTags(Context context, int sequence) {
        report(context, "tags", sequence, null, tags(context));
    }

    /**
     * cancelAll removes every notification this app has posted, including ones not shown through
     * push, while the SDK's call clears only the notifications it showed itself.
     */
    public static void clearAllNotifications(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    public static void clearNotificationById(Context context, int notificationId) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
    }

    private static Set<String> tags(Context context) {
        return new HashSet<>(prefs(context).getStringSet("tags", new HashSet<String>()));
    }

    private static void saveTags(Context context, Set<String> tags) {
        prefs(context).edit().putStringSet("tags", tags).apply();
    }

    private static void report(Context context, String operation, int sequence, String alias, Set<String> tags) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra("operation", operation);
        intent.putExtra("sequence", sequence);
        // errorCode is always 0, so every alias and tag operation reports success here, while the
        // SDK reports a non-zero code when an operation fails.
        intent.putExtra("errorCode", 0);
        intent.putExtra("alias", alias);
        if (tags != null) {
            intent.putStringArrayListExtra("tags", new ArrayList<>(tags));
        }
        context.sendBroadcast(intent);
    }
}
