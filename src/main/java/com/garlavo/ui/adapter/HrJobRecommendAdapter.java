/*
 * Shows recommended companies in a list, one row per CompanyModle, with name, a nature/trade/scale
 * line, open-job count, district, distance and logo. Data arrives through setCompanies or
 * addCompanies, and both call notifyDataSetChanged. getView recycles rows through a ViewHolder
 * held in the row tag, fills the text views and asks ImageLoader2 for the logo.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.modle.CompanyModle;

import java.util.List;

import app.util.ImageLoader2;
import util.TextViewUtil;

public class HrJobRecommendAdapter extends BaseAdapter {
    /**
     * Null until the first set or add; getCount and getItem treat null as an empty list.
     */
    public List<CompanyModle> companies;
    public LayoutInflater inflater;
    public Context context;


    public HrJobRecommendAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * The first batch adopts the caller's list object itself, so later batches are appended to
     * that same object.
     */
    public void addCompanies(List<CompanyModle> company) {
        if (companies == null) {
            setCompanies(company);
        } else {
            this.companies.addAll(company);
            notifyDataSetChanged();
        }

    }

    /**
     * Returns the field as is, so it is null before any data has been set.
     */
    public List<CompanyModle> getCompanies() {
        return companies;
    }

    public void setCompanies(List<CompanyModle> companies) {
        this.companies = companies;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return companies == null ? 0 : companies.size();
    }

    @Override
    public Object getItem(int position) {
        return companies == null || position >= companies.size() ? null : companies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The widget only asks for positions below getCount, so companies is non-null whenever
        // this runs.
        CompanyModle company = companies.get(position);

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_hr_job_rec, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TextViewUtil.setText(holder.company_name, company.getCompanyname());


        // Builds a line such as "nature | trade | scale"; Java string concatenation writes a null
        // part as the text "null".
        String s = "";
        s += company.getNature_cn() + " | ";
        s += company.getTrade_cn() + " | ";
        s += company.getScale_cn();

        // The model has two count fields. count_job is shown when it is non-empty
        // (TextUtils.isEmpty treats null and "" alike), otherwise countjob is used, so count_job
        // null with countjob 5 displays "在招职位：5".
        if (!TextUtils.isEmpty(company.getCount_job())) {
            TextViewUtil.setText(holder.tv_job_num, "在招职位：" + company.getCount_job());
        } else {
            TextViewUtil.setText(holder.tv_job_num, "在招职位：" + company.getCountjob());
        }
        TextViewUtil.setText(holder.tv_job_dec, s);
        TextViewUtil.setText(holder.tv_loc, company.getDistrict_cn());
        TextViewUtil.setText(holder.tv_nearby, company.getDistance());

        // The logo is requested on every bind, so a recycled row asks for the current company's
        // image.
        ImageLoader2.loadCompanyAvatar(company.getLogo(), holder.company_logo);

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // A single view type guarantees every recycled view uses item_hr_job_rec, which the tag
        // cast relies on.
        return 1;
    }

    /**
     * ButterKnife assigns these fields through the matching binding class, so they must stay
     * non-private.
     */
    public class ViewHolder {
        @BindView(R.id.company_name)
        TextView company_name;
        @BindView(R.id.tv_job_dec)
        TextView tv_job_dec;
        @BindView(R.id.tv_job_num)
        TextView tv_job_num;
        @BindView(R.id.company_demand)
        TextView company_demand;
        @BindView(R.id.company_logo)
        ImageView company_logo;

        @BindView(R.id.tv_loc)
        TextView tv_loc;
        @BindView(R.id.tv_nearby)
        TextView tv_nearby;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
