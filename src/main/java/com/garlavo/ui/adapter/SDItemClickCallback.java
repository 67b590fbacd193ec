/*
 * Callback given the clicked position, its item and the tapped view.
 */
package com.garlavo.ui.adapter;

import android.view.View;

public interface SDItemClickCallback<T>
{
    public void onItemClick(int position, T item, View view);
}
