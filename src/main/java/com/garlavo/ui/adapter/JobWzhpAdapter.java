/*
 * Lists WzhpModel entries with applicant name, job name and time, and wires each row's call button
 * to OnCallListener. setItems adopts the caller's list, while addItems appends to a list created
 * on first use.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.modle.WzhpModel;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;

/**
 * 微招聘 applications: applicant, job, time, and a call button.
 */
public class JobWzhpAdapter extends BaseAdapter {

    /**
     * Receives the row's username and mobile exactly as the model holds them; the adapter itself
     * places no call.
     */
    public interface OnCallListener {
        void onCall(String name, String mobile);
    }

    public LayoutInflater inflater;
    public List<WzhpModel> items;
    public OnCallListener listener;

    public JobWzhpAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setListener(OnCallListener listener) {
        this.listener = listener;
    }

    public List<WzhpModel> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<WzhpModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<WzhpModel> items) {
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
        // Final so the click handler below reads this row's model.
        final WzhpModel modle = items.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_job_wzhp, null);
        }
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_name), modle.getUsername());
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_job), modle.getJobname());
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_time), modle.getAddtime());
        // Replaced on every bind, so a recycled row calls the person it now shows, not the one
        // first bound to it; with no listener set, a tap does nothing.
        convertView.findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCall(modle.getUsername(), modle.getUsermobile());
                }
            }
        });
        return convertView;
    }
}
