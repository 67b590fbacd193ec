/*
 * Turns PayRecordModle orders into rows showing package name, amount and time exactly as the model
 * gives them. setItems adopts the caller's list, addItems appends to a list created on first use,
 * and both trigger a redraw.
 */
package com.garlavo.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.modle.PayRecordModle;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;

/**
 * Orders of the company: package name, amount and time.
 */
public class PaymentRecordAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public List<PayRecordModle> items;

    /**
     * Takes an Activity, which is a Context, only to fetch its inflater once.
     */
    public PaymentRecordAdapter(Activity activity) {
        this.inflater = LayoutInflater.from(activity);
    }

    public List<PayRecordModle> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<PayRecordModle> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field, so the append goes through getItems(), which creates the
     * list if needed.
     */
    public void addItems(List<PayRecordModle> items) {
        getItems().addAll(items);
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
        PayRecordModle modle = items.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_paymeny_record, null);
        }
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_name), modle.getSetmeal_name());
        // The amount is shown as the model returns it; no formatting happens here.
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_money), modle.getPay_money());
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_time), modle.getAddtime());
        return convertView;
    }
}
