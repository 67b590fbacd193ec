/*
 * Feeds a grid of City entries, building each cell from the city's name and hiding, but not
 * removing, entries that should not be picked. Items build up through addItems on a list created
 * on first use. setShowUnlimited changes only how the existing entries render, and it triggers a
 * redraw.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.modle.CityModle.City;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of cities in SelectorCityView (hot cities, or the areas of the chosen city). Entries with id
 * "-2" only pad the grid and stay blank; with showUnlimited off an entry named "不限" stays blank too.
 */
public class CityRecommendAdapter extends BaseAdapter {

    public Context context;
    public List<City> items;
    /**
     * Read on every bind, so a change shows only after a redraw, which setShowUnlimited triggers.
     */
    public boolean showUnlimited;

    public CityRecommendAdapter(Context context, boolean showUnlimited) {
        this.context = context;
        this.showUnlimited = showUnlimited;
    }

    public void addItems(List<City> addItems) {
        getItems().addAll(addItems);
        notifyDataSetChanged();
    }

    /**
     * Creates the list on first use so addItems works before any data exists; getCount reads the
     * field directly and reports 0 without allocating.
     */
    public List<City> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setShowUnlimited(boolean showUnlimited) {
        this.showUnlimited = showUnlimited;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    /** The city's name. */
    @Override
    public String getItem(int position) {
        // Returns the name, not the City object, so callers of getItem receive a String.
        return items.get(position).getName();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever entries are added ahead of a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sel_city_sub_cate, null);
        }
        City city = items.get(position);
        ((TextView) convertView.findViewById(R.id.text)).setText(city.getName());
        boolean blank = "-2".equals(city.getId()) || (!showUnlimited && "不限".equals(city.getName()));
        // INVISIBLE keeps the cell's space so the remaining cells keep their grid positions; both
        // states are set every time because a recycled cell may arrive already hidden.
        convertView.setVisibility(blank ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }
}
