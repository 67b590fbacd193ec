/*
 * Feeds a list widget with headhunter job postings, one row per HunterModle. The data lives in
 * hunters, which setHunters replaces and addHunters extends. Each change calls
 * notifyDataSetChanged so the widget queries getCount and getView again. getView reuses recycled
 * rows through a ViewHolder kept in the row's tag and fills it from the posting.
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
import com.garlavo.ui.modle.HunterModle;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;
import util.ViewUtil;

public class HeadhunterAdapter extends BaseAdapter {

    /**
     * Stays null until the first set or add, or until getHunters creates an empty list; getCount
     * treats null as zero rows.
     */
    public List<HunterModle> hunters;
    public LayoutInflater inflater;
    public Context context;


    public HeadhunterAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * The first batch adopts the caller's list object itself, so later batches are appended to
     * that same object and the caller sees it grow.
     */
    public void addHunters(List<HunterModle> hunter) {
        if (hunters == null) {
            setHunters(hunter);
        } else {
            this.hunters.addAll(hunter);
            notifyDataSetChanged();
        }

    }

    /**
     * Creates an empty list lazily without notifying, so a caller that adds to it directly must
     * call notifyDataSetChanged afterwards.
     */
    public List<HunterModle> getHunters() {
        if (hunters == null) {
            hunters = new ArrayList<HunterModle>();
        }
        return hunters;
    }

    public void setHunters(List<HunterModle> hunters) {
        this.hunters = hunters;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return hunters == null ? 0 : hunters.size();
    }

    @Override
    public Object getItem(int position) {
        // A position at or past the end yields null rather than an exception.
        return hunters == null || position >= hunters.size() ? null : hunters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The widget only asks for positions below getCount, so hunters is non-null whenever this
        // runs.
        HunterModle hunter = hunters.get(position);

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_headhunter, null);
            holder = new ViewHolder(convertView);
            // The holder is kept as the tag so a recycled row skips the view lookups and takes the
            // else branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Only jp == 1 shows the badge; any other value hides it, which also clears a badge left
        // on a recycled row.
        if (hunter.getJp() == 1) {
            ViewUtil.INSTANCE.show(holder.iv_jp);
        } else {
            ViewUtil.INSTANCE.hide(holder.iv_jp);
        }

        // District, experience and education are joined with padded bars, for example "A    |    B
        // |    C".
        String demand = hunter.getDistrict_cn() + "    |    " + hunter.getExperience_cn() + "    |    " + hunter.getEducation_cn();
        TextViewUtil.setText(holder.job_demand, demand);
        TextViewUtil.setText(holder.job_name, hunter.getJobs_name());
        TextViewUtil.setText(holder.compy_name, hunter.getCompanyname());
        TextViewUtil.setText(holder.job_name, hunter.getJobs_name());
        TextViewUtil.setText(holder.job_time, hunter.getRefreshtime());
        TextViewUtil.setText(holder.job_price, hunter.getWage_cn());

        return convertView;
    }

    /**
     * A single view type means every recycled view has the item_headhunter layout, which the tag
     * cast above relies on.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    /**
     * ButterKnife.bind fills these fields through the matching binding class, which assigns them
     * directly, so they must not be private.
     */
    public class ViewHolder {
        @BindView(R.id.job_name)
        TextView job_name;
        @BindView(R.id.compy_name)
        TextView compy_name;
        @BindView(R.id.job_demand)
        TextView job_demand;
        @BindView(R.id.job_time)
        TextView job_time;
        @BindView(R.id.job_price)
        TextView job_price;
        @BindView(R.id.iv_jp)
        ImageView iv_jp;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
