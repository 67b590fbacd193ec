/*
 * Places every item in one pass per layout. The view width minus padding is the row limit, and
 * rows stack by the tallest item in each. No scrolling method is overridden, so offsets never
 * change after layout.
 */
package com.garlavo.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays tags out in rows, left to right, starting a new row when the next tag does not fit. It
 * does not scroll: with auto-measure on, the RecyclerView grows to hold every row.
 */
public class SpecLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All views are scrapped and laid out again from position 0 on each pass, so every item is
        // bound and measured every time.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
            // Wraps only when the tag would pass the right edge and is not first in its row, so a
            // tag wider than the row gets a row to itself and overflows. For example, with right
            // at 300 and x at 250, an 80-wide tag moves to the next row at x = left.
            if (x + width > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y, x + width, y + height);
            x += width;
            // The row height is the tallest item so far in the row, so the next row starts below
            // that item.
            rowHeight = Math.max(rowHeight, height);
        }
    }
}
