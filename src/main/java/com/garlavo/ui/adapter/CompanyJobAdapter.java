/*
 * Shows a list of HunterModle entries as job rows, using the item_company_job layout and a tagged
 * ViewHolder for reuse. setJobs replaces the data and addJobs appends it, both followed by a
 * refresh. getView sets the badge, builds a demand line from district, age, experience and
 * education, and fills name, time and wage. It also writes a placeholder age into the model
 * whenever the age is empty or "-".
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
import com.garlavo.ui.modle.HunterModle;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;
import util.ViewUtil;

public class CompanyJobAdapter extends BaseAdapter {


    public LayoutInflater inflater;

    public Context context;

    public List<HunterModle> jobs;

    public CompanyJobAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context=context;
    }

    /**
     * On the first call the caller's list becomes the backing list itself; after that new items
     * are appended into it.
     */
    public void addJobs(List<HunterModle> obj) {
        if (jobs == null) {
            setJobs(obj);
        } else {
            jobs.addAll(obj);
            notifyDataSetChanged();
        }
    }

    /**
     * Lazily creates an empty list without notifying the view.
     */
    public List<HunterModle> getJobs() {
        if (jobs == null) {
            jobs = new ArrayList<>();
        }
        return jobs;
    }

    public void setJobs(List<HunterModle> obj) {
        jobs = obj;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.jobs == null ? 0 : this.jobs.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions past the end return null.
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
        // Safe only for positions below getCount, which is 0 while jobs is null.
        HunterModle obj = jobs.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_company_job, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only jp equal to 1 shows the badge; the explicit hide keeps recycled rows from showing a
        // stale one.
        if (obj.getJp() == 1) {
            ViewUtil.INSTANCE.show(holder.iv_jp);
        } else {
            ViewUtil.INSTANCE.hide(holder.iv_jp);
        }

        // Empty and "-" ages both become the same placeholder, stored back into the model, so
        // later binds and callers see the changed value.
        if (TextUtils.isEmpty(obj.getAge()))
        {
            obj.setAge("不限");
        }

        if (!TextUtils.isEmpty(obj.getAge())&&obj.getAge().equals("-"))
        {
            obj.setAge("不限");
        }

        // A plain district is shown as is; a "|"-separated list shows its first name and the count
        // of parts, e.g. "A|B" gives "A(2)".
        if (!obj.getDistrict_cn().contains("|"))
        {
            String s=obj.getDistrict_cn()+"    |   年龄 "+obj.getAge()+"   |   "+obj.getExperience_cn()+"    |    "+obj.getEducation_cn();
            TextViewUtil.setText(holder.job_demand,s);
        }
        else
        {
            String[] ss=obj.getDistrict_cn().split("\\|");
            String s=ss[0]+"("+ss.length+")    |   年龄 "+obj.getAge()+"   |   "+obj.getExperience_cn()+"    |    "+obj.getEducation_cn();
            TextViewUtil.setText(holder.job_demand,s);
        }

        TextViewUtil.setText(holder.job_name,obj.getJobs_name());
        TextViewUtil.setText(holder.job_time,obj.getRefreshtime());
        TextViewUtil.setText(holder.job_price,obj.getWage_cn());

        return convertView;
    }

    public class ViewHolder {

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.iv_jp)
        ImageView iv_jp;

        @BindView(R.id.job_name)
        TextView job_name;

        @BindView(R.id.job_demand)
        TextView job_demand;

        @BindView(R.id.job_time)
        TextView job_time;

        @BindView(R.id.job_price)
        TextView job_price;

    }
}
