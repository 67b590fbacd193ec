/*
 * Keeps a container's children in step with a data list and pools removed views for reuse. Callers
 * change data through addData, setData or clearData, then call notifyDataChanged. That call trims
 * surplus children from the end or appends views taken from the pool or from createView, and
 * rebinds each child to the item at its index. viewList holds the added children in order.
 */
package app.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pools;

import com.qmuiteam.qmui.R;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclingViewAdapter<T, V extends View> {

    public Pools.Pool<V> viewPool;
    public List<T> dataList = new ArrayList<>();
    public List<V> viewList = new ArrayList<>();

    public ViewGroup container;

    public RecyclingViewAdapter(ViewGroup container) {
        this.container = container;
    }

    public abstract void bindView(T item, V itemView, int position);

    public abstract V createView(ViewGroup container);

    public RecyclingViewAdapter<T, V> addData(T data) {
        dataList.add(data);
        return this;
    }

    public void clearData() {
        dataList.clear();
        // Removes every child at once but binds nothing.
        recycleViews(viewList.size());
    }

    public void recycleViews(int numViews) {
        // Walks viewList from the end and stops after numViews removals or when the list is empty;
        // with five views and numViews 2, indices 4 and 3 are removed.
        for (int i = viewList.size(); i > 0 && numViews > 0; i--, numViews--) {
            View child = viewList.remove(i - 1);
            // The pool is created on first use and keeps at most 12 views. Views tagged
            // not-cacheable with true are removed but not pooled, and any exception from release
            // is ignored.
            if (viewPool == null) viewPool = new Pools.SimplePool<>(12);
            Object noCacheTag = child.getTag(R.id.qmui_view_can_not_cache_tag);
            if (noCacheTag == null || !(Boolean) noCacheTag) {
                try {
                    ((Pools.Pool) viewPool).release(child);
                } catch (Exception ignored) {
                }
            }
            container.removeView(child);
        }
    }

    public T getData(int position) {
        if (dataList == null) {
            return null;
        }
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    public int getDataCount() {
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    public final V obtainView() {
        V view = viewPool != null ? viewPool.acquire() : null;
        if (view == null) {
            view = createView(container);
        }
        return view;
    }

    public List<V> getViews() {
        return viewList;
    }

    public void setData(int i, T t) throws IllegalAccessException {
        if (i < dataList.size() && i >= 0) {
            dataList.set(i, t);
        } else {
            throw new IllegalAccessException("替换数据不存在");
        }
    }

    public void notifyDataChanged() {
        int dataCount = dataList.size();
        int childCount = viewList.size();

        // With 3 children and 5 items, two views are appended; with 5 children and 3 items, the
        // last two are recycled. Both cases then rebind all remaining children.
        if (childCount > dataCount) {
            recycleViews(childCount - dataCount);
        } else if (childCount < dataCount) {
            for (int i = 0; i < dataCount - childCount; i++) {
                V view = obtainView();
                container.addView(view);
                viewList.add(view);
            }
        }

        for (int i = 0; i < dataCount; i++) {
            View childToBind = viewList.get(i);
            bindView(dataList.get(i), (V) childToBind, i);
        }

        container.invalidate();
        container.requestLayout();
    }
}
