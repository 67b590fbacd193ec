/*
 * Holds the drawing settings a subclass paints with, sized from dp at construction.
 */
package com.garlavo.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

/**
 * Base of the numbered progress bars: the paint, stroke widths and colours a subclass draws with.
 */
public class HorizontalProgressBarWithNumber extends ProgressBar {

    protected Paint paint = new Paint();
    /**
     * Field initializers run after the ProgressBar constructor, so getResources is ready here.
     */
    protected int progressStrokeWidth = dp2px(2);
    protected int backgroundStrokeWidth = dp2px(2);
    protected int progressColor = 0xFFFF7F00;
    protected int backgroundColor = 0xFFE0E0E0;
    /**
     * Only set here; a subclass decides whether it reads it.
     */
    protected boolean drawText = true;

    /**
     * The only constructor takes attrs, so the bar is meant to be built from XML.
     */
    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected int dp2px(int dp) {
        // The result is cut, not rounded: 2 dp at density 1.5 is 3 px, and at density 2.625 it is
        // 5.25, giving 5 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
