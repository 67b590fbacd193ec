/*
 * Turns ResumeSearchModle results into rows with name, company, wanted job, a summary line,
 * refresh time and an avatar. The inflater is taken once from the constructor's context. setItems
 * replaces the list with the caller's own, addItems appends to a list created on first use, and
 * both trigger a redraw.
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
import com.garlavo.ui.modle.ResumeSearchModle;
import com.garlavo.ui.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader2;
import util.TextViewUtil;

/**
 * Resume search results, in the row of item_hr_search_detail.
 */
public class HrSearchDetailAdapter extends BaseAdapter {

    /**
     * Fetched once in the constructor, so each new row skips another LayoutInflater lookup.
     */
    public LayoutInflater inflater;
    public List<ResumeSearchModle> items;

    public HrSearchDetailAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public List<ResumeSearchModle> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<ResumeSearchModle> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field, so getItems() is what reaches the stored list, creating it
     * if it is still null.
     */
    public void addItems(List<ResumeSearchModle> items) {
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
        ResumeSearchModle item = items.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_hr_search_detail, null);
        }
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_name), item.getFullname());
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_company_name), item.getCompany());
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_job), item.getIntention_jobs());
        // Joins experience, education, wage and district, in that order, with two spaces, a bar
        // and two spaces between them, giving "A  |  B  |  C  |  D".
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_desc), item.getExperience_cn() + "  |  "
                + item.getEducation_cn() + "  |  " + item.getWage_cn() + "  |  " + item.getDistrict_cn());
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_time), item.getRefreshtime());
        CircleImageView header = convertView.findViewById(R.id.iv_header);
        // A non-empty avatar URL is loaded; otherwise a bundled head is chosen by sex, where 2
        // gives the girl image and any other value the man image. One of the two is always set,
        // which also replaces a recycled row's old picture.
        if (!TextUtils.isEmpty(item.getAvatars())) {
            ImageLoader2.loadAvatar(item.getAvatars(), header);
        } else {
            ImageLoader2.loadResource(item.getSex() == 2 ? R.drawable.ic_head_girl : R.drawable.ic_head_man, header);
        }
        return convertView;
    }
}
