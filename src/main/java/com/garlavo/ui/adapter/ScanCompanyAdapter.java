/*
 * Renders company names as HTML so that every occurrence of the current keyword appears in a red
 * font. The name and the keyword are both escaped before matching. The result is parsed back with
 * Html.fromHtml.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.text.Html;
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

/**
 * Company names found by SearchCompanyActivity, the searched keyword shown in red.
 */
public class ScanCompanyAdapter extends BaseAdapter {

    public Context context;
    public List<ScanModle.ScanInfo> items;
    public String keyword;

    public ScanCompanyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Causes no redraw: the new keyword applies to rows bound afterwards, or to all rows after
     * notifyDataSetChanged.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_scan_company, null);
        }
        // Escaping first makes markup characters in a name show as text instead of being read as
        // tags.
        String name = TextUtils.htmlEncode(String.valueOf(items.get(position).getCompanyname()));
        if (!TextUtils.isEmpty(keyword)) {
            // The keyword is escaped the same way so it matches the escaped name: for "A&B" with
            // keyword "&B", the name becomes "A&amp;B" and its "&amp;B" is wrapped in the font
            // tag. Matching is case-sensitive and covers every occurrence.
            name = name.replace(TextUtils.htmlEncode(keyword), "<font color='#D62018'>" + TextUtils.htmlEncode(keyword) + "</font>");
        }
        ((TextView) convertView.findViewById(R.id.text)).setText(Html.fromHtml(name));
        return convertView;
    }
}
