/*
 * Adds no behaviour of its own: both constructors pass straight to AppCompatEditText, so the view
 * acts as a plain edit text, built in code or inflated from XML.
 */
package com.garlavo.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The keyword input of the address search.
 */
public class SearchView extends AppCompatEditText {

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
