package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.modle.ReplayModle;

import java.util.List;

import app.util.ImageLoader2;
import util.TextViewUtil;

/**
 * The replies to one news comment (ReplyActivity).
 */
public class ReplyAdapter extends BaseAdapter {

    public Context context;
    public List<ReplayModle> items;

    public ReplyAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<ReplayModle> items) {
        this.items = items;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_reply, null);
        }
        ReplayModle item = items.get(position);
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_name), item.getUsername());
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.time), item.getAddtime());
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_content), item.getContents());
        ImageLoader2.loadAvatar(item.getUserimg(), (ImageView) convertView.findViewById(R.id.iv_header));
        return convertView;
    }
}
