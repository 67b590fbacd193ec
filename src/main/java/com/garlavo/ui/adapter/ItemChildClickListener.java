/*
 * Callback for a click on a view inside a list row, with its position and item.
 */
package com.garlavo.ui.adapter;

import android.view.View;

public interface ItemChildClickListener<T> {
    public void onItemChildClick(int position, T data, View v);
}
