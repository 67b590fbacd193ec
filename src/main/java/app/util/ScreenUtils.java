/*
 * Switches a window between drawing content under a transparent status bar and below it, using
 * window flags and system UI visibility bits, and reads those bits back to tell which mode is on.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar of a screen: whether the content is drawn under it.
 */
public class ScreenUtils {

	private static final int LAYOUT_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

	/**
	 * With translucent true the status bar turns transparent and the content is drawn under it;
	 * with false the content starts below it again. Returns whether the content is under the bar,
	 * false also without an activity.
	 */
	public static boolean applyStatusBar(Activity activity, boolean translucent) {
		if (activity == null) return false;
		Window window = activity.getWindow();
		View decor = window.getDecorView();
		if (translucent) {
			// A translucent-status flag would draw its own scrim and ignore the colour set below,
			// and DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
			decor.setSystemUiVisibility(decor.getSystemUiVisibility() | LAYOUT_FLAGS);
		} else {
			// Only the two layout bits are removed; other system UI bits set elsewhere stay.
			decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~LAYOUT_FLAGS);
		}
		return translucent;
	}

	/**
	 * True when the screen's content is drawn under the status bar, so a title bar there keeps
	 * its top padding.
	 */
	public static boolean isImmersive(Activity activity) {
		Window window = activity.getWindow();
		// Either the layout flag set by applyStatusBar or a translucent-status window flag counts
		// as immersive.
		return (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0
				|| (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
	}
}
