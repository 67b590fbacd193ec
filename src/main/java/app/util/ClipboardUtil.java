/*
 * Puts plain text on the system clipboard and starts another app's launcher screen by its explicit
 * component, so the user can paste the text there.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Copying text for the user, e.g. a WeChat id, and opening WeChat to paste it.
 */
public class ClipboardUtil {

	public static void copy(Context context, String text) {
		ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		if (manager != null) {
			manager.setPrimaryClip(ClipData.newPlainText("text", text));
		}
	}

	/**
	 * Starts WeChat's launcher screen; when WeChat is missing the failure is only logged.
	 */
	public static void openWeChat(Context context) {
		try {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			// NEW_TASK lets a non-Activity context start the screen.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
			context.startActivity(intent);
		} catch (Exception e) {
			// When the package is absent, ActivityNotFoundException ends up here, so nothing
			// reaches the caller.
			e.printStackTrace();
		}
	}
}
