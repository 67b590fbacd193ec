/*
 * Extends the platform Notification.Builder so one object both configures a notification and posts
 * or cancels it through a NotificationManager held in a field. The constructor fetches that
 * manager and, on Android O and later, registers a high-importance channel and binds the builder
 * to it. Every setter override calls the parent and returns this typed as NotificationBuilder, so
 * a chain of setters can end in notify or notifyWithTag, which call build() and post the result.
 * The cancel methods go through the same manager, by id or by tag and id.
 */
package app.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

public class NotificationBuilder extends Notification.Builder {
    /**
     * Set in both constructor branches; every notify and cancel method dereferences it.
     */
    public NotificationManager notificationManager;
    /**
     * Only assigned below Android O; on newer versions it stays null, and nothing in this class
     * reads it.
     */
    public Context appContext;

    public NotificationBuilder(Context context) {
        // The parent builder works from the application context, whatever context the caller
        // passes in.
        super(context.getApplicationContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Re-creating an existing channel is allowed, so every construction can call this.
            // Once the channel exists, the system keeps its importance and the user's settings
            // over a higher value passed here.
            NotificationChannel channel = new NotificationChannel("110", "xumrc", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            // From O on, the channel's importance, sound and vibration decide how the notification
            // alerts, so setPriority, setSound, setVibrate, setLights and setDefaults on this
            // builder do not change that.
            setChannelId("110");
        } else {
            appContext = context.getApplicationContext();
            notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }

    public void cancelNotification(int id) {
        notificationManager.cancel(id);
    }

    public void cancelNotificationTag(String tag, int id) {
        notificationManager.cancel(tag, id);
    }

    public void cancelAll() {
        notificationManager.cancelAll();
    }

    /**
     * build() runs on every call, so the builder can be changed and posted again. Reusing an id
     * replaces the notification already shown under it instead of adding another.
     */
    public void notify(int id) {
        notificationManager.notify(id, build());
    }

    /**
     * A notification posted here is identified by the tag and the id together, so
     * cancelNotification(id) alone will not remove it; cancelNotificationTag needs the same pair.
     */
    public void notifyWithTag(String tag, int id) {
        notificationManager.notify(tag, id, build());
    }

    /**
     * Each override narrows the return type from Notification.Builder to this class, so chained
     * calls can still reach notify and the cancel methods.
     */
    @Override
    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        super.setAutoCancel(autoCancel);
        return this;
    }

    @Override
    public NotificationBuilder setCategory(String category) {
        super.setCategory(category);
        return this;
    }

    @Override
    public NotificationBuilder setColor(int argb) {
        super.setColor(argb);
        return this;
    }

    @Override
    public NotificationBuilder setContent(RemoteViews views) {
        super.setContent(views);
        return this;
    }

    @Override
    public NotificationBuilder setContentInfo(CharSequence info) {
        super.setContentInfo(info);
        return this;
    }

    @Override
    public NotificationBuilder setContentIntent(PendingIntent intent) {
        super.setContentIntent(intent);
        return this;
    }

    @Override
    public NotificationBuilder setContentText(CharSequence text) {
        super.setContentText(text);
        return this;
    }

    @Override
    public NotificationBuilder setContentTitle(CharSequence title) {
        super.setContentTitle(title);
        return this;
    }

    @Override
    public NotificationBuilder setDefaults(int defaults) {
        super.setDefaults(defaults);
        return this;
    }

    @Override
    public NotificationBuilder setDeleteIntent(PendingIntent intent) {
        super.setDeleteIntent(intent);
        return this;
    }

    @Override
    public NotificationBuilder setExtras(Bundle extras) {
        super.setExtras(extras);
        return this;
    }

    @Override
    public NotificationBuilder setFullScreenIntent(PendingIntent intent, boolean highPriority) {
        super.setFullScreenIntent(intent, highPriority);
        return this;
    }

    @Override
    public NotificationBuilder setGroup(String groupKey) {
        super.setGroup(groupKey);
        return this;
    }

    @Override
    public NotificationBuilder setGroupSummary(boolean isGroupSummary) {
        super.setGroupSummary(isGroupSummary);
        return this;
    }

    @Override
    public NotificationBuilder setLargeIcon(Bitmap icon) {
        super.setLargeIcon(icon);
        return this;
    }

    @Override
    public NotificationBuilder setLights(int argb, int onMs, int offMs) {
        super.setLights(argb, onMs, offMs);
        return this;
    }

    @Override
    public NotificationBuilder setLocalOnly(boolean localOnly) {
        super.setLocalOnly(localOnly);
        return this;
    }

    @Override
    public NotificationBuilder setNumber(int number) {
        super.setNumber(number);
        return this;
    }

    @Override
    public NotificationBuilder setOngoing(boolean ongoing) {
        super.setOngoing(ongoing);
        return this;
    }

    @Override
    public NotificationBuilder setOnlyAlertOnce(boolean onlyAlertOnce) {
        super.setOnlyAlertOnce(onlyAlertOnce);
        return this;
    }

    @Override
    public NotificationBuilder setPriority(int pri) {
        super.setPriority(pri);
        return this;
    }

    /**
     * Passing max 0 with indeterminate false removes the progress bar.
     */
    @Override
    public NotificationBuilder setProgress(int max, int progress, boolean indeterminate) {
        super.setProgress(max, progress, indeterminate);
        return this;
    }

    @Override
    public NotificationBuilder setPublicVersion(Notification n) {
        super.setPublicVersion(n);
        return this;
    }

    @Override
    public NotificationBuilder setShowWhen(boolean show) {
        super.setShowWhen(show);
        return this;
    }

    @Override
    public NotificationBuilder setSmallIcon(int icon) {
        super.setSmallIcon(icon);
        return this;
    }

    /**
     * The level picks a state of a LevelListDrawable used as the small icon.
     */
    @Override
    public NotificationBuilder setSmallIcon(int icon, int level) {
        super.setSmallIcon(icon, level);
        return this;
    }

    @Override
    public NotificationBuilder setSortKey(String sortKey) {
        super.setSortKey(sortKey);
        return this;
    }

    @Override
    public NotificationBuilder setSound(Uri sound) {
        super.setSound(sound);
        return this;
    }

    @Override
    public NotificationBuilder setSound(Uri sound, AudioAttributes audioAttributes) {
        super.setSound(sound, audioAttributes);
        return this;
    }

    @Override
    public NotificationBuilder setStyle(Notification.Style style) {
        super.setStyle(style);
        return this;
    }

    @Override
    public NotificationBuilder setSubText(CharSequence text) {
        super.setSubText(text);
        return this;
    }

    @Override
    public NotificationBuilder setTicker(CharSequence tickerText) {
        super.setTicker(tickerText);
        return this;
    }

    @Override
    public NotificationBuilder setUsesChronometer(boolean b) {
        super.setUsesChronometer(b);
        return this;
    }

    @Override
    public NotificationBuilder setVibrate(long[] pattern) {
        super.setVibrate(pattern);
        return this;
    }

    @Override
    public NotificationBuilder setVisibility(int visibility) {
        super.setVisibility(visibility);
        return this;
    }

    @Override
    public NotificationBuilder setWhen(long when) {
        super.setWhen(when);
        return this;
    }
}
