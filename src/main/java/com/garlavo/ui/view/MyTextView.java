/*
 * A text view that replaces its typeface with the bold font from assets at font/bold.otf,
 * whichever constructor creates it.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {
    public MyTextView(Context context) {
        super(context);
        setTypeface(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(context);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(context);
    }

    /**
     * Called after super in every constructor, so this font overrides any typeface set by XML
     * attributes.
     */
    public void setTypeface(Context context) {
        setTypeface(Typeface.createFromAsset(context.getAssets(), "font/bold.otf"));
    }
}
