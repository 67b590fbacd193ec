/*
 * Declares the operations of a list-backed adapter over items of type T: access to the hosting
 * Activity and to the item list, bulk and single inserts, replacement, removal by item or by
 * index, lookup, index checks and view inflation. Implementations decide how each change is stored
 * and shown.
 */
package com.garlavo.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface ListAdapterApi<T> {

    Activity getActivity();

    List<T> getItems();

    void setItems(List<T> items);

    void addAll(List<T> items);

    void addAllAt(int position, List<T> items);

    void appendAll(List<T> items);

    View inflateView(int layoutId, ViewGroup parent);

    void clear();

    void add(T item);

    T takeItem(int position);

    void setItem(int position, T item);

    void insertItem(int position, T item);

    T getItem2(int position);

    int getCount2();

    void remove(T item);

    void removeAt(int position);

    boolean isValidIndex(int position);

    int indexOf(T item);

}
