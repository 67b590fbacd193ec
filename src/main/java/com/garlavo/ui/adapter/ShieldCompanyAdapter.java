/*
 * Lists the shielded companies by name and turns each row's remove button into a callback carrying
 * the row position. The adapter never removes anything itself. The listener's owner must change
 * the list, through getCompanies or setCompanies, and have it redrawn.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.modle.ShieldCompanyModle;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;

/**
 * Companies the resume is hidden from (ResumeSettingFragment); each row has a remove button.
 */
public class ShieldCompanyAdapter extends BaseAdapter {

    public Context context;
    public List<ShieldCompanyModle> companies;
    /**
     * Optional. With no listener set, remove taps are ignored.
     */
    public OnDeleteListener listener;

    public ShieldCompanyAdapter(Context context) {
        this.context = context;
    }

    public List<ShieldCompanyModle> getCompanies() {
        if (companies == null) {
            companies = new ArrayList<>();
        }
        return companies;
    }

    public void setCompanies(List<ShieldCompanyModle> companies) {
        this.companies = companies;
        notifyDataSetChanged();
    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return companies == null ? 0 : companies.size();
    }

    @Override
    public Object getItem(int position) {
        return companies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_company_shield, null);
        }
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_name), companies.get(position).getCompany_name());
        // A new click listener is attached on every bind and replaces the one from the row's
        // previous position, so a recycled row reports its current position. For example, a row
        // first drawn at 0 and reused at 5 reports 5.
        convertView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onDelete(position);
            }
        });
        return convertView;
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
