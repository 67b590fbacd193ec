/*
 * Callback reporting a clicked list row's position, item and view.
 */
package com.garlavo.ui.adapter;

import android.view.View;

public interface ItemClickListener<T> {
    public void onItemClick(int position, T data, View v);
}
