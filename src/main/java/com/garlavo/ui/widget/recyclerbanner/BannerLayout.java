/*
 * Builds a horizontal RecyclerView in code and fills the whole frame with it. Callers supply only
 * the adapter, which provides the cards. Paging comes from a snap helper attached once at
 * construction.
 */
package com.garlavo.ui.widget.recyclerbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner of cards from a RecyclerView adapter, one card per page, paged by swiping.
 */
public class BannerLayout extends FrameLayout {

    private final RecyclerView recyclerView;

    public interface BannerClickListener {
        void onBannerClick(int position);
    }

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        // Horizontal and not reversed, so adapter position 0 is the leftmost card.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Snapping makes each drag or fling settle on a single card instead of scrolling freely.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }
}
