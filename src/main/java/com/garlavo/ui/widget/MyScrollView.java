/*
 * Forwards each scroll offset change to one optional listener, passing itself as the scroll view.
 */
package com.garlavo.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll change to its OnScrollListener.
 */
public class MyScrollView extends ScrollView {

    private OnScrollListener scrollViewListener;

    public interface OnScrollListener {
        void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy);
    }

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(OnScrollListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Super runs first so the view's own handling is done before the listener sees the change.
        // Example: scrolling down 40 px from y 100 gives y 140 and oldy 100.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
