/*
 * Lists UserMainData job entries in an AdapterView using the item_user_main_host row layout and a
 * tagged ViewHolder for reuse. Data arrives through setJobs or addJobs, both of which refresh the
 * list, and getView fills each row: the badge, a flow of tag chips, a demand line built from
 * district, age, experience and education, and the plain text fields. Tapping any tag chip opens
 * JobDetailActivity for that row's job. getView also writes a placeholder age back into the model
 * when the age is empty or "-".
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.activity.JobDetailActivity;
import com.garlavo.ui.modle.UserMainModle.UserMainData;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;
import util.ViewUtil;

public class CollectionJobAdapter extends BaseAdapter {


    public LayoutInflater inflater;

    public Context context;

    public List<UserMainData> jobs;

    public CollectionJobAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context=context;
    }

    /**
     * The first call keeps the caller's list as the backing list, and later calls append into it
     * before refreshing.
     */
    public void addJobs(List<UserMainData> obj) {
        if (jobs == null) {
            setJobs(obj);
        } else {
            jobs.addAll(obj);
            notifyDataSetChanged();
        }
    }

    public List<UserMainData> getJobs() {
        if (jobs == null) {
            jobs = new ArrayList<>();
        }
        return jobs;
    }

    public void setJobs(List<UserMainData> obj) {
        jobs = obj;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.jobs == null ? 0 : this.jobs.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end give null rather than an exception.
        return jobs != null && position < jobs.size() ? jobs.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Reads jobs without a null check, relying on getCount being 0 while jobs is null.
        UserMainData job = jobs.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_user_main_host, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Unlike the other adapters, any non-zero jp shows the badge and only 0 hides it; the hide
        // branch also resets recycled rows.
        if (job.getJp() == 0) {
            ViewUtil.INSTANCE.hide(holder.iv_jp);
        } else {
            ViewUtil.INSTANCE.show(holder.iv_jp);
        }

        // A null or empty tag array hides the whole flow layout; otherwise a fresh TagAdapter is
        // set on each bind so a recycled row never keeps the previous job's chips.
        if (job.getTag()==null||job.getTag().length== 0) {
            holder.flow.setVisibility(View.GONE);
        } else {
            holder.flow.setVisibility(View.VISIBLE);
            final ViewHolder flowHolder = holder;
            holder.flow.setAdapter(new TagAdapter<String>(job.getTag()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflating against the flow layout without attaching it gives the chip that
                    // parent's layout params while TagFlowLayout adds it itself.
                    TextView tv = (TextView) inflater.inflate(R.layout.item_tag_flowlayout, flowHolder.flow, false);
                    tv.setText(s);
                    return tv;
                }


            });
            holder.flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position1, FlowLayout parent) {
                    // Uses the row's captured position, not the tapped chip's position1, so every
                    // chip in a row opens the same job, passed under the extra key "job_ids".
                    String job_id=CollectionJobAdapter.this.getJobs().get(position).getJob_id();
                    Intent intent=new Intent(context,JobDetailActivity.class);
                    intent.putExtra("job_ids",job_id);
                    context.startActivity(intent);
                    return false;
                }
            });
        }

        // Empty ages and the value "-" are both replaced by a fixed placeholder, and the model
        // itself is changed, so the placeholder stays on later binds and in getJobs.
        if (TextUtils.isEmpty(job.getAge()))
        {
            job.setAge("不限");
        }

        if (!TextUtils.isEmpty(job.getAge())&&job.getAge().equals("-"))
        {
            job.setAge("不限");
        }
        // A district without "|" is shown whole, while a district list shows its first entry with
        // a count, e.g. "A|B|C" splits into three parts and shows "A(3)"; split drops trailing
        // empty parts, so "A|B|" shows "A(2)".
        if (!job.getDistrict_cn().contains("|"))
        {
            String s=job.getDistrict_cn()+"    |   年龄 "+job.getAge()+"   |   "+job.getExperience_cn()+"    |    "+job.getEducation_cn();
            TextViewUtil.setText(holder.job_demand,s);
        }
        else
        {
            String[] ss=job.getDistrict_cn().split("\\|");
            String s=ss[0]+"("+ss.length+")    |   年龄 "+job.getAge()+"   |   "+job.getExperience_cn()+"    |    "+job.getEducation_cn();
            TextViewUtil.setText(holder.job_demand,s);
        }
        // The remaining fields are reset on every bind, so recycled rows never show stale text.
        TextViewUtil.setText(holder.compy_name, job.getCompanyname());
        TextViewUtil.setText(holder.job_name, job.getJob_name());
        TextViewUtil.setText(holder.job_time,job.getRefreshtime());
        TextViewUtil.setText(holder.job_price,job.getWage_cn());

        return convertView;
    }

    public class ViewHolder {

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.id_flowlayout)
        TagFlowLayout flow;

        @BindView(R.id.iv_jp)
        ImageView iv_jp;

        @BindView(R.id.job_name)
        TextView job_name;

        @BindView(R.id.job_demand)
        TextView job_demand;

        @BindView(R.id.job_price)
        TextView job_price;

        @BindView(R.id.job_time)
        TextView job_time;

        @BindView(R.id.compy_name)
        TextView compy_name;

    }
}
