/*
 * Renders HrResumeModle entries with name, wanted job, a summary line, refresh time and avatar.
 * setItems adopts the caller's list, and addItems appends to a list created on first use. Each of
 * them triggers a redraw.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.modle.HrResumeModle;
import com.garlavo.ui.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader2;
import util.TextViewUtil;

/**
 * Resumes of one job (applicants or recommended ones), one row per resume.
 */
public class JobMangeTab1Adapter extends BaseAdapter {

    public LayoutInflater inflater;
    public List<HrResumeModle> items;

    /**
     * The inflater is obtained once here and reused for every new row.
     */
    public JobMangeTab1Adapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public List<HrResumeModle> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<HrResumeModle> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field, so the append goes through getItems(), which creates the
     * list if needed.
     */
    public void addItems(List<HrResumeModle> items) {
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
        HrResumeModle modle = items.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_job_mange_tab1, null);
        }
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_name), modle.getFullname());
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_job), modle.getIntention_jobs());
        // Order is experience, education, district, wage with single spaces around each bar,
        // giving "A | B | C | D". The search-result rows of HrSearchDetailAdapter instead put wage
        // before district and use wider spacing.
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_desc), modle.getExperience_cn() + " | "
                + modle.getEducation_cn() + " | " + modle.getDistrict_cn() + " | " + modle.getWage_cn());
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_time), modle.getRefreshtime());
        CircleImageView header = convertView.findViewById(R.id.img);
        // An empty or null avatar falls back to a bundled head: sex 2 gives the girl image, any
        // other value the man image.
        if (!TextUtils.isEmpty(modle.getAvatars())) {
            ImageLoader2.loadAvatar(modle.getAvatars(), header);
        } else {
            ImageLoader2.loadResource(modle.getSex() == 2 ? R.drawable.ic_head_girl : R.drawable.ic_head_man, header);
        }
        return convertView;
    }
}
