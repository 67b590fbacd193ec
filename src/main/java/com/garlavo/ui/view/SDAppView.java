/*
 * Gives composite views a FrameLayout root that fills itself from a layout resource. It also has
 * two empty hooks, one for loading server data and one for cancelling requests; subclasses
 * override them and callers invoke them.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Base of the app's composite views: setContentView inflates a layout into the view itself.
 */
public class SDAppView extends FrameLayout {

    public SDAppView(Context context) {
        super(context);
    }

    public SDAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SDAppView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentView(int layoutId) {
        // Clearing first makes a second call replace the old content instead of stacking both
        // layouts.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    public <T extends View> T findView(int id) {
        // T is inferred at the call site; the result is null when no descendant has the id, and a
        // wrong type fails with ClassCastException at the assignment.
        return findViewById(id);
    }

    /** Loads the view's data from the server; views that have any override it. */
    public void getNetData() {
    }

    /** Cancels the view's pending requests; views that send any override it. */
    public void cancelRequests() {
    }
}
