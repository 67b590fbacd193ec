/*
 * Reads colors, dimensions, drawables, strings and identifiers from the Resources of the context
 * held by the ThemeProvider singleton, so each call depends on
 * ThemeProvider.getInstance().getContext() returning a usable context.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import style.ThemeProvider;

public class ResourceUtils {
    public static int getColor(int id) {
        return getResources().getColor(id);
    }

    public static float getDimension(int id) {
        return getResources().getDimension(id);
    }

    public static int getDimensionPixelOffset(int id) {
        return getResources().getDimensionPixelOffset(id);
    }

    public static int getDimensionPixelSize(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    public static Drawable getDrawable(int id) {
        return getResources().getDrawable(id);
    }

    public static int getResourceId(String name, String defType, String defPackage) {
        try {
            Resources res = getResources();
            // getIdentifier returns 0 when no resource matches, and an exception also ends in 0,
            // so callers check for 0 either way.
            return res.getIdentifier(name, defType, defPackage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int getDrawableId(String name) {
        // The name is looked up as a drawable in the package that PackageUtils reports.
        return getResourceId(name, "drawable", PackageUtils.getPackageName());
    }

    public static Resources getResources() {
        return ThemeProvider.getInstance().getContext().getResources();
    }

    public static String getString(int id) {
        return getResources().getString(id);
    }
}
