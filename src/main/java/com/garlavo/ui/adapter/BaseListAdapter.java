/*
 * Backs an Android list widget with a mutable item list that it also hands to an SDSelectManager
 * in single-selection mode. getView gets each row from the subclass's createView and records it in
 * viewPositions. notifyDataSetChanged wipes that map first, since positions may shift. Selection
 * callbacks flip the Selectable flag and rebind only the attached rows at that position. Clicks on
 * recorded rows are mapped back to a position and passed to the optional item listener.
 */
package com.garlavo.ui.adapter;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garlavo.utils.handle.SDSelectManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class BaseListAdapter<T> extends BaseAdapter implements ListAdapterApi<T>, View.OnClickListener, SDSelectManager.SelectCallback<T>, ItemClickListener<T> {

    public Activity activity;

    /**
     * setItems adopts a non-null list by reference, so the caller's list and this adapter share
     * one instance, and clearing empties it in place.
     */
    public List<T> items = new ArrayList<>();

    /**
     * Keys are the views returned by getView and values are their last bound position; weak keys
     * let discarded views be collected without explicit removal.
     */
    public Map<View, Integer> viewPositions = new WeakHashMap<>();

    public ItemClickListener<T> itemClickListener;

    public SDSelectManager<T> selectManager = new SDSelectManager<>();

    public ItemChildClickListener<T> itemChildClickListener;

    /**
     * Field initializers run first, so items is an empty ArrayList here. initSelectManager
     * precedes setItems, so the manager is already in SINGLE mode with this adapter as its
     * callback when syncSelected runs.
     */
    public BaseListAdapter(List<T> items, Activity activity) {
        this.activity = activity;
        initSelectManager();
        setItems(items);
    }

    public final void initSelectManager() {
        selectManager.setMode(SDSelectManager.Mode.SINGLE);
        selectManager.addSelectCallback(this);
    }

    /**
     * The default rebind reruns getView, which calls createView again and re-registers the view;
     * LayoutBindingAdapter overrides this to only bind data.
     */
    public void refreshView(int position, View convertView, ViewGroup parent, T data) {
        getView(position, convertView, parent);
    }

    public void setOnItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemChildClickListener(ItemChildClickListener<T> itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }

    /**
     * Sets the flag only on models implementing Selectable, then calls removeAt, which rebinds the
     * attached views at this position instead of refreshing the whole list.
     */
    @Override
    public void onItemSelected(int position, T model) {
        if (model instanceof SDSelectManager.Selectable) {
            SDSelectManager.Selectable select = (SDSelectManager.Selectable) model;
            select.setSelected(true);
        }
        removeAt(position);
    }

    @Override
    public void onItemUnselected(int position, T model) {
        if (model instanceof SDSelectManager.Selectable) {
            SDSelectManager.Selectable select = (SDSelectManager.Selectable) model;
            select.setSelected(false);
        }
        removeAt(position);
    }

    @Override
    public Activity getActivity() {
        return this.activity;
    }

    @Override
    public View inflateView(int layoutId, ViewGroup parent) {
        return getActivity().getLayoutInflater().inflate(layoutId, parent, false);
    }

    @Override
    public int getCount() {
        return getCount2();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public T getItem(int position) {
        return getItem2(position);
    }

    @Override
    public int getCount2() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    /**
     * Out-of-range positions give null rather than throwing, e.g. position 5 in a five-item list,
     * or -1.
     */
    @Override
    public T getItem2(int position) {
        if (isValidIndex(position)) {
            return items.get(position);
        } else {
            return null;
        }
    }

    /**
     * The select manager is told to drop the same index before the refresh. An invalid index, such
     * as -1 from indexOf, returns null and changes nothing.
     */
    @Override
    public T takeItem(int position) {
        T item = null;
        if (isValidIndex(position)) {
            item = items.remove(position);
            selectManager.removeIndex(position, false);
            notifyDataSetChanged();
        }
        return item;
    }

    /**
     * Goes through addAll(null), so setItems clears the current list in place, including a list
     * the caller passed in earlier, before re-syncing and refreshing.
     */
    @Override
    public void clear() {
        addAll(null);
    }

    @Override
    public void add(T item) {
        if (item != null) {
            items.add(item);
            selectManager.initItem(item);
            notifyDataSetChanged();
        }
    }

    @Override
    public void addAll(List<T> t) {
        setItems(t);
        notifyDataSetChanged();
    }

    @Override
    public void appendAll(List<T> t) {
        if (t != null && t.size() > 0) {
            items.addAll(t);
            selectManager.initItems(t);
            notifyDataSetChanged();
        }
    }

    @Override
    public void addAllAt(int index, List<T> t) {
        if (t != null && !t.isEmpty()) {
            items.addAll(index, t);
            selectManager.initItems(t);
            notifyDataSetChanged();
        }
    }

    @Override
    public void setItems(List<T> list) {
        if (list != null) {
            this.items = list;
        } else {
            items.clear();
        }
        selectManager.setItems(items);
        selectManager.syncSelected();
    }

    /**
     * Inserts at index and shifts later items right, so index may equal size; null items are
     * ignored.
     */
    @Override
    public void setItem(int index, T t) {
        if (t != null) {
            items.add(index, t);
            selectManager.initItem(t);
            notifyDataSetChanged();
        }
    }


    /**
     * Overwrites the item in place; because the count is unchanged, only the attached views at
     * that index are rebound via removeAt. Invalid indices are ignored.
     */
    @Override
    public void insertItem(int index, T t) {
        if (isValidIndex(index)) {
            items.set(index, t);
            selectManager.initItem(t);
            removeAt(index);
        }
    }

    @Override
    public void remove(T t) {
        int index = indexOf(t);
        takeItem(index);
    }

    // Rebinds the attached views that currently show the item at this index.
    @Override
    public void removeAt(int index) {
        List<View> views = findViewsAt(index);
        // findViewsAt returns null when no view is registered, and an empty list when none match.
        if (views != null && !views.isEmpty()) {
            for (View view : views) {
                refreshView(index, view, (ViewGroup) view.getParent(), getItem(index));
            }
        }
    }

    @Override
    public List<T> getItems() {
        return items;
    }

    @Override
    public boolean isValidIndex(int index) {
        return index >= 0 && index < items.size();
    }

    /**
     * Recorded positions may be stale after a data change, so the map is cleared before the widget
     * asks for views again and they re-register through getView.
     */
    @Override
    public void notifyDataSetChanged() {
        clearViewPositions();
        super.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = createView(position, convertView, parent);
        // Records the returned view, which may be new rather than convertView, so clicks and
        // partial rebinds can find it.
        viewPositions.put(convertView, position);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Only row views returned by getView are keys, so a click on a child view inside the row
        // is not matched here.
        if (viewPositions.containsKey(v)) {
            int position = viewPositions.get(v);
            onItemClick(position, getItem(position), v);
        }
    }

    @Override
    public void onItemClick(int position, T data, View v) {
        dispatchItemClick(position, data, v);
    }

    public void dispatchItemClick(int position, T data, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, data, v);
        }
    }

    public void dispatchItemChildClick(int position, T data, View v) {
        if (itemChildClickListener != null) {
            itemChildClickListener.onItemChildClick(position, data, v);
        }
    }

    public abstract View createView(int position, View convertView, ViewGroup parent);

    @Override
    public int indexOf(T t) {
        int index = -1;
        if (t != null) {
            index = items.indexOf(t);
        }
        return index;
    }

    public final void clearViewPositions() {
        viewPositions.clear();
    }

    /**
     * Several views can hold the same position, such as one that has since been detached, so only
     * views with a parent are kept.
     */
    public List<View> findViewsAt(int index) {
        if (viewPositions.size() <= 0) return null;
        List<View> result = new ArrayList<>();
        for (Map.Entry<View, Integer> entry : viewPositions.entrySet()) {
            Integer value = entry.getValue();
            if (Integer.valueOf(index).equals(value)) {
                View view = entry.getKey();
                if (view != null) {
                    if (view.getParent() != null) {
                        result.add(view);
                    }
                }
            }
        }
        return result;
    }

    // Caches looked-up child views in the convert view's tag.
    public static <V extends View> V getChildView(int id, View convertView) {
        // The tag must be unset or a SparseArray; a view tagged with any other object, such as a
        // holder, makes this cast throw ClassCastException.
        SparseArray<View> cacheAry = (SparseArray) convertView.getTag();
        if (cacheAry == null) {
            cacheAry = new SparseArray<>();
            convertView.setTag(cacheAry);
        }
        View view = cacheAry.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            cacheAry.put(id, view);
        }
        return (V) view;
    }

    public SDSelectManager<T> getSelectManager() {
        return selectManager;
    }


}
