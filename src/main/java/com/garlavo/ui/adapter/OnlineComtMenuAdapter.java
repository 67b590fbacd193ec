/*
 * Renders KchCommentModle ratings with avatar, name, star value, text and time. addItems appends
 * each page to a list created on first use and then redraws. A null page adds nothing but still
 * triggers the redraw.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.modle.KchCommentModle;
import com.garlavo.ui.widget.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader2;
import util.TextViewUtil;

/**
 * The ratings of an online course (OnlineKchCommentFragment), appended page by page.
 */
public class OnlineComtMenuAdapter extends BaseAdapter {

    public Context context;
    public List<KchCommentModle> items;

    public OnlineComtMenuAdapter(Context context) {
        this.context = context;
    }

    public void addItems(List<KchCommentModle> addItems) {
        if (addItems != null) {
            getItems().addAll(addItems);
        }
        notifyDataSetChanged();
    }

    public List<KchCommentModle> getItems() {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_online_kch_comment, null);
        }
        // Every view below is set on each bind, so no field of a recycled row lingers from an
        // earlier rating.
        KchCommentModle item = items.get(position);
        ImageLoader2.loadAvatar(item.getAvatars(), (ImageView) convertView.findViewById(R.id.img_head));
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_name), item.getUsername());
        ((MyRatingBar) convertView.findViewById(R.id.start)).setStar(item.getStar());
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_content), item.getContents());
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_time), item.getAddtime());
        return convertView;
    }
}
