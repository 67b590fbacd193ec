/*
 * Shows each ScanModle.ScanInfo as one line of text, taking its name or, when that is empty, its
 * category name. This lets one adapter serve both kinds of search. Items are only ever appended,
 * through addItems, on a list created on first use.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.modle.ScanModle;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;

/**
 * Search suggestions: job names (SearchActivity) or job categories (SearchIntentJobActivity).
 */
public class ScanAdapter extends BaseAdapter {

    public Context context;
    public List<ScanModle.ScanInfo> items;

    public ScanAdapter(Context context) {
        this.context = context;
    }

    /**
     * There is no replace method, so a new result set means clearing getItems() first and then
     * adding.
     */
    public void addItems(List<ScanModle.ScanInfo> addItems) {
        getItems().addAll(addItems);
        notifyDataSetChanged();
    }

    public List<ScanModle.ScanInfo> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    @Override
    public int getCount() {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_scan_history, null);
        }
        ScanModle.ScanInfo item = items.get(position);
        // With a name of "" or null and categoryname "X", the row reads "X"; a non-empty name
        // always wins.
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.text),
                TextUtils.isEmpty(item.getName()) ? item.getCategoryname() : item.getName());
        return convertView;
    }
}
