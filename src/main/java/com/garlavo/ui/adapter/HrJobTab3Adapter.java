/*
 * Shows job entries as read-only rows with a name and a one-line summary, with no click handling
 * of its own. Callers fill it with setJobs or appendJobs, both of which tell the list to redraw.
 * getView binds one job to a recycled row through the holder kept in the row's tag.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.modle.JobPauseModle;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;

public class HrJobTab3Adapter extends BaseAdapter {

    public List<JobPauseModle> jobs;
    public LayoutInflater inflater;
    public Context context;

    public HrJobTab3Adapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }


    /**
     * With no backing list the batch is taken as is; otherwise its items go onto the end of the
     * existing list before the refresh.
     */
    public void appendJobs(List<JobPauseModle> jobs) {
        if (this.jobs == null) {
            setJobs(jobs);
        } else {
            this.jobs.addAll(jobs);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, creating an empty one if none exists, without notifying.
     */
    public List<JobPauseModle> getJobs() {
        if (jobs == null)
            jobs = new ArrayList<>();
        return jobs;
    }

    /**
     * Replaces the data with any list, including null, for which getCount reports zero.
     */
    public void setJobs(List<JobPauseModle> jobs) {
        this.jobs = jobs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return jobs == null ? 0 : jobs.size();
    }

    @Override
    public Object getItem(int i) {
        // Positions past the end give null.
        return jobs != null && i < jobs.size() ? jobs.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        JobPauseModle job = jobs.get(i);
        // Inflation happens only for new rows; reused rows reach their views through the stored
        // holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_hr_tab_job3, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Uses the same summary format as the release tab: district, the amount between two fixed
        // literals, and nature, joined by padded bars.
        String desc = job.getDistrict_cn() + "  |  " + "招聘" + job.getAmount() + "人" + "  |  " + job.getNature_cn();
        TextViewUtil.setText(viewHolder.desc, desc);
        TextViewUtil.setText(viewHolder.job_name, job.getJobs_name());
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.job_name)
        TextView job_name;
        @BindView(R.id.desc)
        TextView desc;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
