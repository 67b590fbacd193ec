/*
 * Wraps a Context to build and post notifications whose options come from public fields or the
 * chainable setters. On API 26+ the constructor registers the "default" channel, and notify and
 * createNotification use the platform Notification.Builder bound to it; below 26 they use
 * createCompatBuilder. notifyCompat always takes the compat path. After building, each extraFlags
 * value is ORed into Notification.flags. Options persist on the instance, so every later
 * notification reuses them until they are changed.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;

import androidx.core.app.NotificationCompat;

public class NotificationHelper extends ContextWrapper {
	public NotificationManager notificationManager;

	public static final String CHANNEL_ID = "default";
	public static final String CHANNEL_NAME = "Default_Channel";
	public boolean ongoing = false;
	public RemoteViews contentView = null;	// 布局
	public PendingIntent contentIntent = null;
	public String ticker = "";
	public int priority = Notification.PRIORITY_DEFAULT;
	public boolean onlyAlertOnce = false;
	/**
	 * Zero means "not set", so the builder keeps its own timestamp.
	 */
	public long when = 0L;
	public Uri sound = null;
	/**
	 * Zero means setDefaults is skipped entirely.
	 */
	public int defaults = 0;
	public long[] vibrate = null;
	/**
	 * Raw bits ORed into flags after build. Example: FLAG_AUTO_CANCEL (0x10) from setAutoCancel
	 * plus FLAG_NO_CLEAR (0x20) gives 0x30.
	 */
	public int[] extraFlags;

	public NotificationHelper(Context base) {
		super(base);

		// The channel must exist before any API 26+ builder posts under CHANNEL_ID.
		if (android.os.Build.VERSION.SDK_INT >= 26) {
			createChannel();
		}
	}
	
	public void cancelAll(){
		// Any failure from the manager is printed and swallowed, so callers get no signal.
		try {
			this.getNotificationManager().cancelAll();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@TargetApi(26)
    public final void createChannel() {
		NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
				NotificationManager.IMPORTANCE_DEFAULT);
		//下面都是属性设置
		channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);// 屏幕锁定时的可见性
		channel.canShowBadge();
		getNotificationManager().createNotificationChannel(channel);
    }

	@RequiresApi(api = Build.VERSION_CODES.O)
	public final Notification.Builder buildNotification(String title, String content, int smallIconRes) {
		Notification.Builder builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID)
				.setContentTitle(title)	// 标题
				.setContentText(content)// 内容
				.setSmallIcon(smallIconRes)	// 图标，用于 下拉通知栏
				.setOngoing(ongoing)	// 无法取消
				.setPriority(priority)	// 优先级
				.setOnlyAlertOnce(onlyAlertOnce)
				.setAutoCancel(true);	// 点击后消失

		if (contentView != null)
			builder.setContent(contentView);

		if (contentIntent != null)
			builder.setContentIntent(contentIntent);

		// An empty ticker is treated the same as null.
		if (ticker != null && ticker.length() > 0)
			builder.setTicker(ticker);

		if (when != 0L)
			builder.setWhen(when);

		if (sound != null)
			builder.setSound(sound);

		if (defaults != 0)
			builder.setDefaults(defaults);

		if (vibrate != null)
			builder.setVibrate(vibrate);

		return builder;
	}

	public NotificationManager getNotificationManager() {
		// The service lookup happens once and is then cached in the public field.
		if (notificationManager == null) {
			notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		}
		return notificationManager;
	}
	
	/**
	 * Builds without posting. notify does the same and posts under id, and reusing an id replaces
	 * that notification.
	 */
	public Notification createNotification(String title, String content, int smallIconRes) {
		Notification notification;
		if (Build.VERSION.SDK_INT >= 26) {
			notification = buildNotification(title, content, smallIconRes).build();
		} else {
			notification = this.createCompatBuilder(
					title, content, smallIconRes).build();
		}
		
		// Runs after build() because the flags live on the Notification, not the builder.
		if (extraFlags != null && extraFlags.length > 0) {
			for(int i=0; i<extraFlags.length; i++){
				notification.flags = notification.flags | extraFlags[i];
			}
		}
		
		return notification;
	}

	public final NotificationCompat.Builder createCompatBuilder(String title, String content,
			int smallIconRes) {
		NotificationCompat.Builder builder;
		// On 26+ the compat builder still targets CHANNEL_ID, so both paths post to the same
		// channel.
		if (android.os.Build.VERSION.SDK_INT >= 26) {
			builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
		} else {
			builder = new NotificationCompat.Builder(getApplicationContext());
			// Overwritten a few lines below by the configured priority.
			builder.setPriority(Notification.PRIORITY_DEFAULT);	// 设置优先级，8.0+上不生效
		}

		builder.setContentTitle(title);	// 标题
		builder.setContentText(content);	// 内容
		builder.setSmallIcon(smallIconRes);	// 图标，用于 下拉通知栏
		builder.setPriority(priority);	// 优先级
		builder.setOnlyAlertOnce(onlyAlertOnce);
		builder.setOngoing(ongoing);	// 无法取消

		if (contentView != null) {
			builder.setContent(contentView);
		}

		if (contentIntent != null) {
			builder.setContentIntent(contentIntent);
		}

		if (ticker != null && ticker.length() > 0) {
			builder.setTicker(ticker);
		}

		if (when != 0L) {
			builder.setWhen(when);
		}

		if (sound != null) {
			builder.setSound(sound);
		}

		if (defaults != 0) {
			builder.setDefaults(defaults);
		}

		// Always set, so a tap dismisses the notification unless extraFlags or ongoing keep it.
		builder.setAutoCancel(true);	// 点击后消失
		return builder;
	}
	
	public void notify(int id, String title, String content,
                             int smallIconRes) {
		Notification notification;
		if (Build.VERSION.SDK_INT >= 26) {
			notification = buildNotification(title, content, smallIconRes).build();
		} else {
			notification = this.createCompatBuilder(
					title, content, smallIconRes).build();
		}
		
		if (extraFlags != null && extraFlags.length > 0) {
			for(int i=0; i<extraFlags.length; i++){
				notification.flags = notification.flags | extraFlags[i];
			}
		}
		
		// Posting happens after the flags are merged, so they take effect on this post.
		getNotificationManager().notify(id, notification);
	}

	/**
	 * Skips the API check: the compat builder is used on every version, and vibrate is not
	 * applied.
	 */
	public void notifyCompat(int id, String title, String content,
                             int smallIconRes) {
		NotificationCompat.Builder builder = this.createCompatBuilder(
				title, content, smallIconRes);
		Notification notification = builder.build();
		
		if (extraFlags != null && extraFlags.length > 0) {
			for(int i=0; i<extraFlags.length; i++){
				notification.flags = notification.flags | extraFlags[i];
			}
		}
		
		getNotificationManager().notify(id, notification);
	}

	public NotificationHelper setContentView(RemoteViews contentView){
		this.contentView = contentView;
		return this;
	}

	public NotificationHelper setContentIntent(PendingIntent contentIntent){
		this.contentIntent = contentIntent;
		return this;
	}

	public NotificationHelper setDefaults(int defaults){
		this.defaults = defaults;
		return this;
	}

	/**
	 * Calling with no arguments stores an empty array, which the length checks treat as no extra
	 * flags.
	 */
	public NotificationHelper setExtraFlags(int... extraFlags){
		this.extraFlags = extraFlags;
		return this;
	}

	public NotificationHelper setOngoing(boolean ongoing){
		this.ongoing = ongoing;
		return this;
	}

	public NotificationHelper setOnlyAlertOnce(boolean onlyAlertOnce){
		this.onlyAlertOnce = onlyAlertOnce;
		return this;
	}

	public NotificationHelper setPriority(int priority){
		this.priority = priority;
		return this;
	}

	public NotificationHelper setSound(Uri sound){
		this.sound = sound;
		return this;
	}

	public NotificationHelper setTicker(String ticker){
		this.ticker = ticker;
		return this;
	}

	public NotificationHelper setVibrate(long[] vibrate){
		this.vibrate = vibrate;
		return this;
	}

	public NotificationHelper setWhen(long when){
		this.when = when;
		return this;
	}
}
