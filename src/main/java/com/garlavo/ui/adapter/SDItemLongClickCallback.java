/*
 * Callback given the long-pressed position, its item and the pressed view.
 */
package com.garlavo.ui.adapter;

import android.view.View;

/**
 * 通用的item长按监听类
 */
public interface SDItemLongClickCallback<T>
{
    public void onItemLongClick(int position, T item, View view);
}
