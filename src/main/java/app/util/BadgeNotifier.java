/*
 * Clears the launcher badge by cancelling every notification the app has posted.
 */
package app.util;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

/**
 * The unread badge on the launcher icon, which the launcher counts from the app's notifications.
 */
public class BadgeNotifier {

	/**
	 * Removes the badge by removing the app's notifications.
	 */
	public static void clear(Activity activity) {
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// A null service is skipped silently.
		if (manager != null) {
			manager.cancelAll();
		}
	}
}
