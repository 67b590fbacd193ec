/*
 * Shows each string of a list owned by SelectorCityView as a text cell. It keeps no copy, so the
 * owner's edits appear once notifyDataSetChanged is called, which this class never does itself.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garlavo.R;

import java.util.List;

/**
 * The recently chosen city names of SelectorCityView; it shares the view's list.
 */
public class NearByCityAdapter extends BaseAdapter {

    public Context context;
    public List<String> cities;

    public NearByCityAdapter(Context context, List<String> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        // A null list yields an empty grid instead of an exception here.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public String getItem(int position) {
        // Returns the city name itself, so a click handler can use getItem directly.
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_nearby_city_layout, null);
        }
        ((TextView) convertView.findViewById(R.id.text)).setText(cities.get(position));
        return convertView;
    }
}
