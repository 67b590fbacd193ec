/*
 * Tracks pull distance itself from raw touch events and draws no header: the row at position 0 is
 * an empty, zero-height view that only shifts the adapter's rows down by one. WrapAdapter sits
 * between RecyclerView and the caller's adapter, translating positions and forwarding change
 * notices. The refreshing flag gates both callbacks, so refreshComplete must be called after
 * onRefresh or neither refresh nor load-more fires again.
 */
package com.garlavo.ui.widget.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView with pull-to-refresh: pulling down at the top past the ready distance calls
 * onRefresh once until refreshComplete. With load-more enabled, coming to rest at the bottom
 * calls onLoadMore. As in the library, the refresh header is row 0, so the adapter's rows sit at
 * layout positions from 1 (callers subtract 1); getAdapter gives the adapter that was set.
 */
public class XRecyclerView extends RecyclerView {

    private LoadingListener loadingListener;
    /**
     * On by default; turning it off stops only onLoadMore.
     */
    private boolean loadingMoreEnabled = true;
    /**
     * Set when onRefresh is called and cleared only by refreshComplete.
     */
    private boolean refreshing = false;
    private float lastY = -1;
    /**
     * Downward travel in pixels, summed while the list is at its top; it is never negative.
     */
    private float pulled = 0;
    /**
     * 60dp in pixels, for example 120 at density 2.
     */
    private final int readyDistance;
    private WrapAdapter wrapAdapter;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readyDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        this.loadingMoreEnabled = enabled;
    }

    public void refreshComplete() {
        refreshing = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                pulled = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY == -1) {
                    lastY = e.getRawY();
                }
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                // At the top, downward steps add and upward steps subtract, down to 0. Once the
                // list can scroll up again, the count resets. For example, moves of +50, +50 and
                // -30 leave 70.
                pulled = !canScrollVertically(-1) ? Math.max(0, pulled + dy) : 0;
                break;
            default:
                lastY = -1;
                // Needs more than readyDistance of net pull at release, and fires only once until
                // refreshComplete.
                if (pulled > readyDistance && !refreshing && loadingListener != null) {
                    refreshing = true;
                    loadingListener.onRefresh();
                }
                pulled = 0;
                break;
        }
        // The event is always passed on, so the list still scrolls and flings while the pull is
        // counted.
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Checked only when scrolling stops. Any stop where the list can't scroll further down
        // calls onLoadMore, including a short list that never scrolls. It is called again on each
        // later stop there.
        if (state == SCROLL_STATE_IDLE && loadingMoreEnabled && !refreshing && loadingListener != null
                && !canScrollVertically(1)) {
            loadingListener.onLoadMore();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // A new wrapper is made for each adapter; null clears it.
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    @Override
    public Adapter getAdapter() {
        // Returns the caller's adapter, not the wrapper, so casts to its own type work. Positions
        // reported by the view still count the header row.
        return wrapAdapter == null ? null : wrapAdapter.adapter;
    }

    /** The set adapter's rows after the refresh header, an empty row at position 0. */
    private static class WrapAdapter extends Adapter<ViewHolder> {
        /**
         * View type for position 0; the wrapped adapter must not use this value for its own rows.
         */
        private static final int TYPE_REFRESH_HEADER = 10000;
        final Adapter<ViewHolder> adapter;

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            // Every position in a change notice is shifted by one so RecyclerView updates the
            // right rows. For example, inserting 2 rows at 0 becomes an insert at 1.
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + 1, count);
                }

                @Override
                public void onItemRangeChanged(int start, int count, Object payload) {
                    notifyItemRangeChanged(start + 1, count, payload);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + 1, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + 1, count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    // Shifted by one like the other notices; for example, a move from 3 to 0
                    // becomes 4 to 1.
                    notifyItemMoved(from + 1, to + 1);
                }
            });
        }

        @Override
        public int getItemCount() {
            // One more than the wrapped count, so an empty adapter still yields one row, the
            // header.
            return adapter.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Positions past 0 are handed down shifted; for example, position 5 asks the wrapped
            // adapter about its row 4.
            return position == 0 ? TYPE_REFRESH_HEADER : adapter.getItemViewType(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                android.view.View header = new android.view.View(parent.getContext());
                // Full width and zero height, so the header row takes no space on screen.
                header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
                // An empty anonymous subclass, since ViewHolder is abstract.
                return new ViewHolder(header) {
                };
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The header has nothing to bind; every other position binds the wrapped row one
            // lower.
            if (position > 0) {
                adapter.onBindViewHolder(holder, position - 1);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            // Passed on so the wrapped adapter still receives its attach hook.
            adapter.onAttachedToRecyclerView(recyclerView);
        }
    }
}
