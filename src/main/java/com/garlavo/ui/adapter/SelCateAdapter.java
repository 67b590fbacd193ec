/*
 * Backs the category list with one text row per JobCate, showing its categoryname. Exactly one
 * row, the one at selectedPosition, is drawn as chosen: a visible line, the darker text colour and
 * a white background instead of the grey one. Callers set the list with setItems and move the
 * choice with setSelectedPosition, and both redraw.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.modle.JobCateModle.JobCate;

import java.util.ArrayList;
import java.util.List;

/**
 * The top-level job categories of SelectorJobTypeView, with the chosen row marked like
 * GirdDropDownAdapter's.
 */
public class SelCateAdapter extends BaseAdapter {

    public Context context;
    public List<JobCate> items;
    /** -1 means no row is selected. */
    public int selectedPosition = -1;

    public SelCateAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<JobCate> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Creates and keeps an empty list on first use, so callers can add to the returned list. It is
     * the same list the adapter draws, so edits show after notifyDataSetChanged.
     */
    public List<JobCate> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city_drop_down_layout, null);
        }
        TextView text = convertView.findViewById(R.id.text);
        text.setText(items.get(position).getCategoryname());
        // Every styling line below sets both states because a recycled row may arrive styled for
        // the other one. For example, the old selected row reused at position 3 while
        // selectedPosition is 0 gets its line hidden and its grey background back.
        boolean selected = position == selectedPosition;
        convertView.findViewById(R.id.line).setVisibility(selected ? View.VISIBLE : View.GONE);
        text.setTextColor(context.getResources().getColor(selected ? R.color.text_gray3 : R.color.text_gray6));
        convertView.findViewById(R.id.rl_parent).setBackgroundColor(selected ? Color.WHITE
                : context.getResources().getColor(R.color.gray_f5));
        return convertView;
    }
}
