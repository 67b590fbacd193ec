/*
 * Shows KchModle entries as single-line rows carrying the courseware name. Items arrive only
 * through addItems, which appends to a list created on first use. OnlineKchMenuAdapter inherits
 * all of this unchanged.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.modle.KchModle;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;

/**
 * The courses (courseware) of a training (KchListFragment).
 */
public class KchListAdapter extends BaseAdapter {

    public Context context;
    public List<KchModle> items;

    public KchListAdapter(Context context) {
        this.context = context;
    }

    public void addItems(List<KchModle> addItems) {
        // A null page adds nothing, but the redraw below still runs.
        if (addItems != null) {
            getItems().addAll(addItems);
        }
        notifyDataSetChanged();
    }

    public List<KchModle> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    @Override
    public int getCount() {
        // Reads the field, so before any data the count is 0 without creating the list.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kch_list, null);
        }
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.kch_title), items.get(position).getCourseware_name());
        return convertView;
    }
}
