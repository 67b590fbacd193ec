/*
 * Static helpers that change a screen's status bar through its window: the bar colour, drawing
 * content under the bar, and the light or dark icon flag.
 */
package statusbar;

import android.app.Activity;
import android.view.View;

import app.util.ScreenUtils;
import util.ViewUtil;

/**
 * Colour and icon mode of a screen's status bar.
 */
public class StatusBarUtils {

    public static void setColor(Activity activity, int color) {
        // Takes a colour int, not a resource id.
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * Draws the content under a transparent status bar. A given topView gets the bar's height as
     * top padding so it stays below the bar.
     */
    public static void setTranslucent(Activity activity, View topView) {
        ScreenUtils.applyStatusBar(activity, true);
        if (topView != null) {
            ViewUtil.INSTANCE.setTopPadding(topView, ViewUtil.INSTANCE.getStatusBarHeight(activity));
        }
    }

    /**
     * Dark icons, for a light bar.
     */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // OR sets only the light-bar flag and keeps the other system UI flags already set.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Light icons, for a dark bar.
     */
    public static void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // AND with the inverse clears just that flag and leaves the rest.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
