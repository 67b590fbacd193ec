/*
 * Adds no behaviour to AppCompatTextView: all three constructors only pass their arguments up, so
 * the count is shown through ordinary setText calls.
 */
package com.garlavo.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Badge that shows the unread count as its text.
 */
public class DragPointView extends AppCompatTextView {

    public DragPointView(Context context) {
        super(context);
    }

    public DragPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
