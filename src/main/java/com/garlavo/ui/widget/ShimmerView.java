/*
 * Draws nothing of its own: both constructors pass straight to View, so the view can be built in
 * code or inflated from XML.
 */
package com.garlavo.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The light strip over the user header.
 */
public class ShimmerView extends View {

    public ShimmerView(Context context) {
        super(context);
    }

    public ShimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
