/*
 * Fills a ListView of job search results, one row per JobSearchInfo. The list starts as null and
 * is adopted by setJobs or by the first addJobs call. Later addJobs calls append into that same
 * list object, and each change calls notifyDataSetChanged. getView reuses row views through a
 * JobViewHolder stored as the view's tag. It builds a one-line summary of district, age,
 * experience and education, formats the distance, and installs a tag flow layout whose tag taps
 * open the job detail screen.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.activity.JobDetailActivity;
import com.garlavo.ui.modle.JobSearchInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import util.TextViewUtil;
import util.ViewUtil;

public class JobSearchAdapter extends BaseAdapter {

    /**
     * Created once from the constructor's context and used for both rows and tag labels.
     */
    private LayoutInflater inflater;

    private List<JobSearchInfo> jobs;

    private Context context;

    public JobSearchAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void addJobs(List<JobSearchInfo> jobs) {
        // The first batch is kept by reference, so later appends also change the list the caller
        // passed in.
        if (this.jobs == null) {
            setJobs(jobs);
        } else {
            this.jobs.addAll(jobs);
            notifyDataSetChanged();
        }
    }

    public List<JobSearchInfo> getJobs() {
        return jobs;
    }

    public void setJobs(List<JobSearchInfo> jobs) {
        this.jobs = jobs;
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        // All rows share one layout, so there is a single view type.
        return 1;
    }

    @Override
    public int getCount() {
        return null == jobs ? 0 : jobs.size();
    }

    @Override
    public Object getItem(int position) {
        // A missing list or an out-of-range position returns null instead of throwing.
        if (null == jobs || position >= jobs.size()) {
            return null;
        }
        return jobs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id changes whenever rows are inserted before
        // that row.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        JobSearchInfo info = jobs.get(position);
        JobViewHolder current;
        // Child views are looked up only when a row is first inflated. Recycled rows reuse the
        // holder stored in the tag.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_search_detail, null);
            current = new JobViewHolder(convertView);
            current.jobName = (TextView) convertView.findViewById(R.id.job_name);
            current.jobPrice = (TextView) convertView.findViewById(R.id.job_price);
            current.jobTime = (TextView) convertView.findViewById(R.id.job_time);

            current.companyName = (TextView) convertView.findViewById(R.id.compy_name);
            current.companyLogo = convertView.findViewById(R.id.company_logo);
            current.jpIcon = convertView.findViewById(R.id.iv_jp);
            current.jobDemand = convertView.findViewById(R.id.job_demand);
            current.jobKm = convertView.findViewById(R.id.job_km);
            current.selectRow = convertView.findViewById(R.id.rl_sel);
            current.tagLayout = convertView.findViewById(R.id.id_flowlayout);
            convertView.setTag(current);
        } else {
            current = (JobViewHolder) convertView.getTag();
        }
        String demand = "";
        // District lists are separated by pipes. Only the first district is shown, followed by the
        // count; e.g. "A|B|C" becomes "A(3)".
        if (info.getDistrict_cn().contains("|")) {
            // The pipe is escaped because split takes a regular expression, where a bare | would
            // only match empty strings.
            String[] cities = info.getDistrict_cn().split("\\|");
            int cityLength = cities.length;
            String temp = cities[0];
            temp = temp + "(" + cityLength + ")";
            demand = temp + "   |   " + "年龄 " + info.getAge() + "   |   " + info.getExperience_cn() + "   |   " + info.getEducation_cn();
        } else {
            demand = info.getDistrict_cn() + "   |   " + "年龄 " + info.getAge() + "   |   " + info.getExperience_cn() + "   |   " + info.getEducation_cn();
        }

        TextViewUtil.setText(current.jobDemand, demand);
        TextViewUtil.setText(current.jobName, info.getJobs_name());
        TextViewUtil.setText(current.jobPrice, info.getWage_cn());
        TextViewUtil.setText(current.jobTime, info.getRefreshtime());
        TextViewUtil.setText(current.companyName, info.getCompanyname());

        // Hidden when the distance is null or empty. Otherwise it is shown explicitly, because a
        // recycled row may have hidden it.
        if (TextUtils.isEmpty(info.getDistance())) {
            ViewUtil.INSTANCE.hide(current.jobKm);
        } else {
            ViewUtil.INSTANCE.show(current.jobKm);
            // A unit is appended only when neither "KM" nor "km" is present, e.g. "3.5" becomes
            // "3.5km" while "2km" stays as it is.
            if (info.getDistance().contains("KM") || info.getDistance().contains("km")) {
                TextViewUtil.setText(current.jobKm, info.getDistance());
            } else {
                TextViewUtil.setText(current.jobKm, info.getDistance() + "km");
            }
        }
        ViewUtil.INSTANCE.show(current.jpIcon);
        // getTag() must return a non-null array, since its length is read here.
        if (info.getTag().length == 0) {
            ViewUtil.INSTANCE.hide(current.tagLayout);
        } else {
            ViewUtil.INSTANCE.show(current.tagLayout);
        }
        // A new TagAdapter is set on every bind, so a recycled row shows this job's tags rather
        // than the previous job's.
        current.tagLayout.setAdapter(new TagAdapter<String>(info.getTag()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tagLabel = (TextView) inflater.inflate(R.layout.item_tag_flowlayout, current.tagLayout, false);
                tagLabel.setText(s);
                return tagLabel;
            }
        });
        current.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int tagPosition, FlowLayout parent) {
                // Looks up the job at the bound position when the tag is tapped, through
                // getJobs(), then passes its id to JobDetailActivity as "job_ids".
                String jobId = getJobs().get(position).getId();
                Intent intent = new Intent(context, JobDetailActivity.class);
                intent.putExtra("job_ids", jobId);
                context.startActivity(intent);
                return false;
            }
        });

        current.selectRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return convertView;
    }

    /**
     * A plain holder cached in the row's tag. getView fills its fields, not the constructor.
     */
    public class JobViewHolder {
        private TextView jobName;
        private TextView jobPrice;
        private TextView jobTime;
        private TextView jobDemand;
        private TextView jobKm;
        private TextView companyName;
        private ImageView companyLogo;
        private ImageView jpIcon;
        private RelativeLayout selectRow;
        private TagFlowLayout tagLayout;

        public JobViewHolder(View view) {
        }

    }
}
