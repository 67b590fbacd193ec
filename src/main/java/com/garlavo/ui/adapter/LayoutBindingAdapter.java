/*
 * Splits row creation into two steps: inflating a subclass-chosen layout once per new view, and
 * binding the item on every call. Partial refreshes rebind a view without inflating.
 */
package com.garlavo.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class LayoutBindingAdapter<T> extends BaseListAdapter<T> {

    public LayoutBindingAdapter(List<T> items, Activity activity) {
        super(items, activity);
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Asked only when no recycled view exists; returning 0 skips inflation, and bindView
            // then gets a null convertView.
            int layoutId = getLayoutResId(position, convertView, parent);
            if (layoutId != 0) {
                convertView = inflateView(layoutId, parent);
                onViewInflated(position, convertView, parent);
            }
        }
        bindView(position, convertView, parent, getItem(position));
        return convertView;
    }

    public void onViewInflated(int position, View convertView, ViewGroup parent) {
    }

    public abstract int getLayoutResId(int position, View convertView, ViewGroup parent);

    public abstract void bindView(int position, View convertView, ViewGroup parent, T data);

    /**
     * Rebinds the existing view directly instead of passing through getView.
     */
    @Override
    public void refreshView(int position, View convertView, ViewGroup parent, T data) {
        bindView(position, convertView, parent, data);
    }

}
