/*
 * Shows each recorded location as a row with its area and its add time. Callers grow the list page
 * by page with appendRecords, while setRecords swaps in another list object. Both methods redraw,
 * and a null list shows no rows.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.modle.UserLocationRecordModle;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;

/**
 * Locations the app recorded for the user (UserLocationGetFragment).
 */
public class UserLocationRecordAdapter extends BaseAdapter {

    public Context context;
    public List<UserLocationRecordModle.LocationRecordModle> records;

    public UserLocationRecordAdapter(Context context) {
        this.context = context;
    }

    public void appendRecords(List<UserLocationRecordModle.LocationRecordModle> list) {
        // Goes through getRecords, so appending before any list was set first creates one. For
        // example, two appends of 10 records give 20 rows.
        getRecords().addAll(list);
        notifyDataSetChanged();
    }

    public List<UserLocationRecordModle.LocationRecordModle> getRecords() {
        if (records == null) {
            records = new ArrayList<>();
        }
        return records;
    }

    public void setRecords(List<UserLocationRecordModle.LocationRecordModle> records) {
        // A null argument is allowed: getCount then reports 0 until appendRecords creates a new
        // list.
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_user_location_record, null);
        }
        // Both texts are set on every bind, so a recycled row does not keep the previous record's
        // values.
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_address), records.get(position).getArea());
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.time), records.get(position).getAddtime());
        return convertView;
    }
}
