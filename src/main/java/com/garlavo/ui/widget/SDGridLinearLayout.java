/*
 * Builds its rows from a ListAdapter without recycling. buildItems clears every child, then asks
 * the adapter for each view with no convertView, so a rebuild always creates all views anew.
 * Rebuilds happen when the adapter is set, when the column count changes, and when the registered
 * observer hears onChanged or onInvalidated. colNumber must be at least 1; 0 makes i % colNumber
 * throw ArithmeticException.
 */
package com.garlavo.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Lays the adapter's views out in rows of colNumber equal cells, and lays them out again whenever
 * the adapter reports a change. A tap on a cell whose view has no click listener of its own goes
 * to the OnItemClickListener with the item's index.
 */
public class SDGridLinearLayout extends LinearLayout {

    private int colNumber = 1;
    private ListAdapter adapter;
    private OnItemClickListener itemClickListener;
    /**
     * Held in a field so the same instance can be unregistered from an adapter that is replaced.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildItems();
        }

        @Override
        public void onInvalidated() {
            buildItems();
        }
    };

    public interface OnItemClickListener {
        void onItemClick(int index, View itemView, ViewGroup parent);
    }

    public SDGridLinearLayout(Context context) {
        this(context, null);
    }

    public SDGridLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setColNumber(int colNumber) {
        this.colNumber = colNumber;
        // Rebuilds at once so that existing items move into the new row width.
        buildItems();
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // Unregistering first stops the old adapter's changes from rebuilding this layout.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        buildItems();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void buildItems() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // Always assigned on the first pass, since 0 % colNumber is 0, so the addView below never
        // sees null.
        LinearLayout row = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (i % colNumber == 0) {
                row = new LinearLayout(getContext());
                // Each cell has weight 1 out of colNumber. With 7 items and 3 columns, rows start
                // at 0, 3 and 6, and the last row's one cell takes a third of the width while the
                // rest stays empty.
                row.setWeightSum(colNumber);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            // Copied into a final local so each click listener keeps its own index.
            final int index = i;
            View item = adapter.getView(i, null, row);
            // A view with its own click listener keeps it, and its taps never reach
            // itemClickListener.
            if (!item.hasOnClickListeners()) {
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time, so a listener set after the build still receives
                        // taps.
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(index, v, SDGridLinearLayout.this);
                        }
                    }
                });
            }
            // Width 0 with weight 1 splits the row's width equally among its cells.
            row.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
