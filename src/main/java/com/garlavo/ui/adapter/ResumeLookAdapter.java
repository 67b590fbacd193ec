/*
 * Renders ResumeLookModle.ResumeLook entries with company name, time and company logo. setItems
 * takes the caller's list, while addItems appends to the current one, creating it if needed. Both
 * trigger a redraw.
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
import com.garlavo.ui.modle.ResumeLookModle;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader2;
import util.TextViewUtil;

/**
 * Companies that viewed or downloaded the user's resume (ResumeLookFragment).
 */
public class ResumeLookAdapter extends BaseAdapter {

    public Context context;
    public List<ResumeLookModle.ResumeLook> items;

    public ResumeLookAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the list from getItems, so it works whether or not setItems was called first.
     */
    public void addItems(List<ResumeLookModle.ResumeLook> addItems) {
        getItems().addAll(addItems);
        notifyDataSetChanged();
    }

    public List<ResumeLookModle.ResumeLook> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<ResumeLookModle.ResumeLook> items) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_resume_look, null);
        }
        ResumeLookModle.ResumeLook item = items.get(position);
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.compy_name), item.getCompany_name());
        // The time column shows down_addtime.
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.time), item.getDown_addtime());
        // Uses loadCompanyAvatar, not the personal avatar loader; it runs on every bind, so a
        // recycled row never keeps the previous logo.
        ImageLoader2.loadCompanyAvatar(item.getCompanylogo(), (ImageView) convertView.findViewById(R.id.img_logo));
        return convertView;
    }
}
