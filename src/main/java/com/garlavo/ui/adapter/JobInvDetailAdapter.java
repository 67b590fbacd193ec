/*
 * Turns JobInfo items into item_user_main_host rows for a list widget, reusing recycled views
 * through a tagged ViewHolder. Each row shows a marker icon by the jp flag, the job's tags in a
 * TagFlowLayout, a district, experience and education summary, and the name, company, time and
 * wage. Tapping any tag starts JobDetailActivity with the row's job id under the "job_ids" extra.
 * Data comes in through setJobs or addJobs, and both redraw the list.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.activity.JobDetailActivity;
import com.garlavo.ui.modle.JobInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;
import util.ViewUtil;

/**
 * @包名 com.garlavo.ui.adapter
 */

public class JobInvDetailAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    /**
     * May be null until data arrives, and getCount and getItem treat null as empty.
     */
    public List<JobInfo> jobs;
    public Context context;

    public JobInvDetailAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * With no list yet, the given list is adopted as it is. Otherwise the new jobs are appended to
     * the current list and the rows redrawn.
     */
    public void addJobs(List<JobInfo> jobs) {
        if (this.jobs == null) {
            setJobs(jobs);
        } else {
            this.jobs.addAll(jobs);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Creates an empty list on first use; the tag click handler also reads jobs through this
     * method.
     */
    public List<JobInfo> getJobs() {
        if (jobs == null) {
            jobs = new ArrayList<>();
        }
        return jobs;
    }

    public void setJobs(List<JobInfo> jobs) {
        this.jobs = jobs;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return jobs == null ? 0 : jobs.size();
    }

    @Override
    public Object getItem(int position) {
        return jobs == null || position >= jobs.size() ? null : jobs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {
        @BindView(R.id.id_flowlayout)
        TagFlowLayout flow;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reads jobs directly; the widget asks for a row only while getCount is above zero.
        final JobInfo job = jobs.get(position);
        ViewHolder h = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_user_main_host, null);
            h = new ViewHolder(convertView);
            convertView.setTag(h);
        } else {
            h = (ViewHolder) convertView.getTag();
        }
        // Only a jp value of 0 hides the marker; any other value shows it.
        if (job.getJp() == 0) {
            ViewUtil.INSTANCE.hide(h.iv_jp);
        } else {
            ViewUtil.INSTANCE.show(h.iv_jp);
        }

        // getTag() must not be null here, since its length is read directly.
        if (job.getTag().length == 0) {
            h.flow.setVisibility(View.GONE);
        } else {
            final ViewHolder holder = h;
            h.flow.setVisibility(View.VISIBLE);
            // A new TagAdapter is built on each bind, so a recycled flow layout shows only this
            // job's tags.
            h.flow.setAdapter(new TagAdapter<String>(job.getTag()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflating with the flow as parent but without attaching gives each tag the
                    // flow's layout params and leaves adding the view to TagFlowLayout.
                    TextView tv = (TextView) inflater.inflate(R.layout.item_tag_flowlayout, holder.flow, false);
                    tv.setText(s);
                    return tv;
                }
            });
            h.flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int tagPosition, FlowLayout parent) {
                    // Looks the job up by position when the tag is tapped, so it opens whichever
                    // job is at that index at that moment.
                    String id = getJobs().get(position).getId();
                    Intent intent = new Intent(context, JobDetailActivity.class);
                    intent.putExtra("job_ids", id);
                    context.startActivity(intent);
                    // Returning false reports the tap as not consumed by this listener.
                    return false;
                }
            });
        }
        // Joins district, experience and education with a wide bar separator, for example "a    |
        // b    |    c".
        String builder = job.getDistrict_cn() +
                "    |    " +
                job.getExperience_cn() +
                "    |    " +
                job.getEducation_cn()
                ;
        TextViewUtil.setText(h.job_demand, builder);
        TextViewUtil.setText(h.job_name, job.getJobs_name());
        TextViewUtil.setText(h.compy_name, job.getCompanyname());
        TextViewUtil.setText(h.job_name, job.getJobs_name());
        TextViewUtil.setText(h.job_time, job.getRefreshtime());
        TextViewUtil.setText(h.job_price, job.getWage_cn());
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }
}
