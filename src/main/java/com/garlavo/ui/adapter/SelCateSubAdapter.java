/*
 * Holds a growing list of sub-categories and renders each as one text cell. Callers fill the list
 * through appendCategories or by editing the list from getCategories. The first-cell rule and the
 * blank padding cells are decided per position in getView, so they follow whatever list is
 * current.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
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
 * Grid of the sub-categories of the chosen category (SelectorJobTypeView). While firstItemAll is on,
 * the first entry stands for the whole category and shows its name, as the click reports it. Entries with id "-2" only pad the grid and stay
 * blank.
 */
public class SelCateSubAdapter extends BaseAdapter {

    public Context context;
    public List<JobCate> categories;
    /**
     * Defaults to true. setFirstItemAll does not redraw, so set it before the list is filled or
     * call notifyDataSetChanged afterwards.
     */
    public boolean firstItemAll = true;

    public SelCateSubAdapter(Context context) {
        this.context = context;
    }

    public List<JobCate> getCategories() {
        if (categories == null) {
            categories = new ArrayList<>();
        }
        return categories;
    }

    public void appendCategories(List<JobCate> cates) {
        // Appends rather than replaces, so entries from earlier calls stay ahead of the new ones
        // unless the list is cleared through getCategories().
        getCategories().addAll(cates);
        notifyDataSetChanged();
    }

    public void setFirstItemAll(boolean firstItemAll) {
        this.firstItemAll = firstItemAll;
    }

    @Override
    public int getCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sel_city_sub_cate, null);
        }
        JobCate cate = categories.get(position);
        ((TextView) convertView.findViewById(R.id.text)).setText(position == 0 && firstItemAll ? cate.getName()
                : cate.getCategoryname());
        // INVISIBLE rather than GONE keeps the padding cell's space in the grid, so the real cells
        // keep their columns. Other entries are set back to VISIBLE because a recycled cell may
        // have been hidden.
        convertView.setVisibility("-2".equals(cate.getId()) ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }
}
