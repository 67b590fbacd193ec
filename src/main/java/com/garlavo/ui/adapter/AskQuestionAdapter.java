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

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader2;
import util.TextViewUtil;

/**
 * The replies under a company comment (CommentDetailActivity).
 */
public class AskQuestionAdapter extends BaseAdapter {

    public Context context;
    public List<ReplayModle> items;

    public AskQuestionAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<ReplayModle> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<ReplayModle> addItems) {
        if (addItems != null) {
            getItems().addAll(addItems);
            notifyDataSetChanged();
        }
    }

    public List<ReplayModle> getItems() {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ask_question, null);
        }
        ReplayModle reply = items.get(position);
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_name), reply.getUsername());
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.time), reply.getAddtime());
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_content), reply.getContents());
        ImageLoader2.loadAvatar(reply.getUserimg(), (ImageView) convertView.findViewById(R.id.iv_header));
        return convertView;
    }
}
