/*
 * Declares an item-matching test and a visibility test against a Rect.
 */
package app.widget;

import android.graphics.Rect;

/**
 * @desc : 根据自己的可见区域rect 决定子项是否可见
 */
public interface VisibilityChecker {
    boolean matches(Object item);

    boolean isVisible(Rect visibleRect);
}
