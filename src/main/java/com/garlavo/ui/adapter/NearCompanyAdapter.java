/*
 * ListView adapter for nearby companies that shows name, open-job count, a
 * district/scale/nature/trade line, distance and logo for each NearModle. The host sets or appends
 * the list, and every change calls notifyDataSetChanged. One row layout is reused through the
 * convertView and tag holder pattern, and locationVisible shows or hides the distance label on all
 * rows at once.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.modle.NearModle;

import java.util.List;

import app.util.ImageLoader2;
import util.TextViewUtil;
import util.ViewUtil;

/**
 * describe：附近企业
 */
public class NearCompanyAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public Context context;

    public NearCompanyAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Null until the first set or add, and getCount reports zero rows while it is null.
     */
    public List<NearModle> companies;

    /**
     * On the first call the passed list object itself becomes the backing list, so later adds
     * append into the caller's list.
     */
    public void addCompanies(List<NearModle> list) {
        if (companies == null) {
            setCompanies(list);
        } else {
            this.companies.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the backing list itself, possibly null, not a copy.
     */
    public List<NearModle> getCompanies() {
        return companies;
    }

    public void setCompanies(List<NearModle> comps) {
        this.companies = comps;
        notifyDataSetChanged();
    }


    /**
     * Field names must match those assigned by NearCompanyAdapter$ViewHolder_ViewBinding, which
     * ButterKnife.bind uses to fill them.
     */
    public class ViewHolder {
        @BindView(R.id.company_name)
        TextView company_name;
        @BindView(R.id.tv_job_count)
        TextView tv_job_count;
        @BindView(R.id.company_demand)
        TextView company_demand;
        @BindView(R.id.company_logo)
        ImageView company_logo;
        @BindView(R.id.tv_loc)
        TextView tv_loc;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Defaults to true, and a change applies to every row on the next redraw.
     */
    public boolean locationVisible = true;

    public void setLocationVisible(boolean visible) {
        this.locationVisible = visible;
        notifyDataSetChanged();
    }
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getCount() {
        return companies == null ? 0 : companies.size();
    }

    @Override
    public Object getItem(int position) {
        // A position past the end returns null instead of throwing.
        if (companies != null && position < companies.size()) {
            return companies.get(position);
        } else {
            return null;
        }

    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so ids do not stay with a company when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getView reads companies directly, so it expects a non-null list and a position below
        // getCount.
        NearModle model = companies.get(position);
        ViewHolder holder;
        // A new row inflates the layout and stores its holder in the tag; a recycled row takes the
        // holder back and skips the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_nearby_company, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TextViewUtil.setText(holder.company_name, model.getCompanyname());
        // A count_job of 0 falls back to countjob; with count_job 0 and countjob 5 the text
        // becomes "在招职位5个".
        if (model.getCount_job() == 0) {
            TextViewUtil.setText(holder.tv_job_count, "在招职位" + model.getCountjob() + "个");
        } else {
            TextViewUtil.setText(holder.tv_job_count, "在招职位" + model.getCount_job() + "个");
        }
        StringBuilder builder = new StringBuilder();
        // The four parts are joined with " | ", and StringBuilder appends a null part as the text
        // "null".
        builder.append(model.getDistrict_cn()).append(" | ")
                .append(model.getScale_cn()).append(" | ").append(model.getNature_cn()).append(" | ")
                .append(model.getTrade_cn());
        TextViewUtil.setText(holder.company_demand, builder.toString());
        if (locationVisible) {
            ViewUtil.INSTANCE.show(holder.tv_loc);
        } else {
            ViewUtil.INSTANCE.hide(holder.tv_loc);
        }
        // A distance already containing "KM" or "km" is shown as given; otherwise "km" is
        // appended, so "3.2" becomes "3.2km".
        if (model.getDistance().contains("KM") || model.getDistance().contains("km")) {
            TextViewUtil.setText(holder.tv_loc, model.getDistance());
        } else {
            TextViewUtil.setText(holder.tv_loc, model.getDistance() + "km");
        }

        ImageLoader2.loadCompanyAvatar(model.getLogo(), holder.company_logo);
        return convertView;
    }

}
