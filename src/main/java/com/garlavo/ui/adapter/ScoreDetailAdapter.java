/*
 * Shows CompanyScore entries from ScoreDetailModle, each as an item_score row with a user name and
 * four star ratings. Data comes in through setItems or addItems, and both tell the list to redraw.
 * getView recycles row views and keeps a ButterKnife-bound ViewHolder in each view's tag, so ids
 * are looked up once per inflated row.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.modle.ScoreDetailModle;
import com.garlavo.ui.widget.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class ScoreDetailAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    /**
     * Null until setItems, addItems or getItems first runs; getCount reports 0 while it is null.
     */
    public List<ScoreDetailModle.CompanyScore> items;
    public Context context;

    public ScoreDetailAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * The first call stores the given list itself. Later calls append into it, so that first list
     * is changed by later appends.
     */
    public void addItems(List<ScoreDetailModle.CompanyScore> items) {
        if (this.items == null) {
            setItems(items);
        } else {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Creates an empty list on first use so callers never get null, without notifying the list.
     */
    public List<ScoreDetailModle.CompanyScore> getItems() {
        if (this.items == null) {
            items = new ArrayList<ScoreDetailModle.CompanyScore>();
        }
        return items;
    }

    public void setItems(List<ScoreDetailModle.CompanyScore> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // No list, or a position past the end, gives null instead of an exception.
        return this.items != null && position < this.items.size() ? this.items.get(position) : null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the slot, not the entry, when the data
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ScoreDetailModle.CompanyScore item = items.get(position);
        ViewHolder holder = null;
        // Inflate and bind only when no view is handed in for reuse; a reused view already carries
        // its holder in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_score, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Any exception while filling the row is printed and swallowed, so the row is still
        // returned, possibly only partly filled.
        try {
            // Only a non-empty username is written to the name field.
            if (!TextUtils.isEmpty(item.getUsername())) {
                holder.tv_name.setText(item.getUsername());
            }
            // start1 to start4 show getWelfare_score, getDeve_score, getEnv_score and
            // getSacle_score, in that order.
            holder.start1.setStar(item.getWelfare_score());
            holder.start2.setStar(item.getDeve_score());
            holder.start3.setStar(item.getEnv_score());
            holder.start4.setStar(item.getSacle_score());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.start1)
        MyRatingBar start1;
        @BindView(R.id.start2)
        MyRatingBar start2;
        @BindView(R.id.start3)
        MyRatingBar start3;
        @BindView(R.id.start4)
        MyRatingBar start4;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
