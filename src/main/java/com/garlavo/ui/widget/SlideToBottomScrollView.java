/*
 * Watches the vertical scroll offset of a ScrollView and tells one listener when the bottom of its
 * content is on screen. The listener is set with setOnScrollToBottomListener and may be null.
 */
package com.garlavo.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that calls onScrollToBottom on every scroll change that leaves its content's bottom
 * edge in view.
 */
public class SlideToBottomScrollView extends ScrollView {

    private OnScrollToBottomListener onScrollToBottomListener;

    public interface OnScrollToBottomListener {
        void onScrollToBottom();
    }

    public SlideToBottomScrollView(Context context) {
        super(context);
    }

    public SlideToBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideToBottomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollToBottomListener(OnScrollToBottomListener listener) {
        this.onScrollToBottomListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // The bottom counts as reached when the scroll offset plus the viewport height covers the
        // first child's height. For example, y 400 and height 600 against a child of 1000 fires.
        // It fires again on every later change that stays at the bottom, and stays silent when
        // there is no child or no listener.
        if (onScrollToBottomListener != null && getChildCount() > 0
                && y + getHeight() >= getChildAt(0).getHeight()) {
            onScrollToBottomListener.onScrollToBottom();
        }
    }
}
