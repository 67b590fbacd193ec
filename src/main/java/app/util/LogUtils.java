/*
 * Thin wrappers over android.util.Log at debug, info and error level; String.valueOf turns a null
 * message into the text "null".
 */
package app.util;

import android.util.Log;

/**
 * Logcat output. log(msg) writes under the tag "TAG" that most callers pass.
 */
public class LogUtils {

	public static final String TAG = "TAG";

	public static void log(String msg) {
		d(TAG, msg);
	}

	public static void d(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void i(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}
}
