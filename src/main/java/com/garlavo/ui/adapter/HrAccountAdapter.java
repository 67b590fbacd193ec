/*
 * Shows account consumption log entries, each row listing the operation type as its title, the
 * time the entry was added and the logged value. setItems replaces the backing list and addItems
 * appends to it, taking the argument itself as the list on first use; both refresh via
 * notifyDataSetChanged. getView reuses recycled rows through the ViewHolder stored in each view's
 * tag and binds its three TextViews from one ConsumeDetailModle.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.modle.ConsumeDetailModle;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;

public class HrAccountAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    public List<ConsumeDetailModle> items;

    public HrAccountAdapter(Context context) {
        inflater = LayoutInflater.from(context);

        this.context = context;
    }

    public void addItems(List<ConsumeDetailModle> addItems) {
        // With no list yet, the argument itself becomes the backing list, so a null argument
        // leaves items null and getCount at zero.
        if (items == null) {
            setItems(addItems);
        } else {
            items.addAll(addItems);
            notifyDataSetChanged();
        }
    }

    public List<ConsumeDetailModle> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<ConsumeDetailModle> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end give null rather than an exception.
        return items != null && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder vh = null;
        // Read before the row is prepared; getCount returns zero while items is null, so this line
        // is reached only once a list is set.
        ConsumeDetailModle data = items.get(position);
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_hr_account, null);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            view = convertView;
            vh = (ViewHolder) view.getTag();
        }

        TextViewUtil.setText(vh.tv_titlt,data.getLog_op_type_cn());
        TextViewUtil.setText(vh.tv_time,data.getLog_addtime());
        TextViewUtil.setText(vh.tv_msg,data.getLog_value());

        return view;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    public class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.tv_titlt)
        TextView tv_titlt;
        @BindView(R.id.tv_msg)
        TextView tv_msg;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
