/*
 * Blocks paging by finger while swipeable is false, by answering false to touch events without
 * handing them to ViewPager; programmatic page changes still work.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that ignores swipes until setSwipeable(true); setCurrentItem always works.
 */
public class NonSwipeableViewPager extends ViewPager {

    /**
     * Starts false, so a new pager ignores swipes until setSwipeable(true) is called.
     */
    private boolean swipeable = false;

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuit: while false, ViewPager never sees the event, so no drag starts and
        // children keep receiving their touches.
        return swipeable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeable && super.onTouchEvent(ev);
    }
}
