/*
 * A TextView that draws its content rotated, while measuring and layout stay as in TextView. Both
 * constructors only pass their arguments through.
 */
package com.garlavo.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class RotateTextView extends TextView {

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Draws the text rotated by 45 degrees around the view's center.
    @Override
    public void onDraw(Canvas canvas) {
        // The pivot uses integer division, so a width of 101 gives 50. The rotation must come
        // before super.onDraw so the text is drawn onto the rotated canvas.
        canvas.rotate(45, this.getMeasuredWidth() / 2, this.getMeasuredHeight() / 2);
        super.onDraw(canvas);
    }
}
