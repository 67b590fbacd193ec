/*
 * Builds stateful backgrounds from the shared Theme: a white ShapeBuilder for the normal state and
 * one in the theme's pressed colour for the pressed state, both with the same radius.
 */
package style;

import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;

import shape.ShapeBuilder;

/**
 * Backgrounds of dialog panels and rows: white, in the theme's pressed colour while touched.
 */
public class DialogDefaults {

    /**
     * Rounded by the theme's corner radius when corner is true, square otherwise.
     */
    public StateListDrawable createBackground(boolean corner) {
        return createBackground(corner, ThemeProvider.getInstance().getTheme().getCornerRadius());
    }

    public StateListDrawable createBackground(boolean corner, int radius) {
        // With corner false the radius is 0, which gives square corners whatever value was passed.
        float r = corner ? radius : 0;
        Theme theme = ThemeProvider.getInstance().getTheme();
        return ShapeBuilder.createStateList(new ShapeBuilder().color(Color.WHITE).setRadius(r), null, null,
                new ShapeBuilder().color(theme.getPressedColor()).setRadius(r));
    }
}
