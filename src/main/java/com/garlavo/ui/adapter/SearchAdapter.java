/*
 * Feeds a list with one text row per search history entry, showing that entry's name. The row
 * count and contents come from whatever list the adapter holds when the rows are drawn.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.modle.SearchHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history rows (SearchActivity, HrSearchActivity). The caller's list is used directly, so
 * its changes show after notifyDataSetChanged.
 */
public class SearchAdapter extends BaseAdapter {

    public Context context;
    public List<SearchHistory> history;

    public SearchAdapter(Context context, List<SearchHistory> history) {
        this.context = context;
        // A null list becomes a new empty list, so getCount returns 0 rather than failing. Items
        // later added by the caller never reach that private list.
        this.history = history == null ? new ArrayList<SearchHistory>() : history;
    }

    @Override
    public int getCount() {
        return history.size();
    }

    @Override
    public Object getItem(int position) {
        return history.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so a row's id changes whenever entries before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // With a null parent, the row root's layout parameters are ignored. A recycled row is
            // reused as it is, and only its text is replaced.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_history, null);
        }
        ((TextView) convertView.findViewById(R.id.text)).setText(history.get(position).getName());
        return convertView;
    }
}
