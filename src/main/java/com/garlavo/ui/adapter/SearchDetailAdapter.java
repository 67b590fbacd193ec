/*
 * A ListView adapter that shows job search results, one row per JobSearchInfo, and has an optional
 * select mode. Data comes in through setJobs, which replaces the list, or addJobs, which appends
 * to it. getView inflates or reuses a row through a tagged ViewHolder and fills in the texts, the
 * distance and the tag chips. Taps on the check area, or on tags in select mode, go to
 * checkListener with the row position. Outside select mode, a tag tap opens JobDetailActivity.
 * setSelectMode and setDistrictText do not refresh the list, so they take effect on the next bind.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.activity.JobDetailActivity;
import com.garlavo.ui.modle.JobSearchInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;
import util.ViewUtil;

public class SearchDetailAdapter extends BaseAdapter {
    public LayoutInflater inflater;

    public List<JobSearchInfo> jobs;

    public String keyword;
    public boolean selectMode = false;                 //选择模式
    public Context context;

    /**
     * The first call stores the caller's list itself, through setJobs. Later calls append into
     * that same list object, so the caller's list grows as well.
     */
    public void addJobs(List<JobSearchInfo> jobs) {
        if (this.jobs == null) {
            setJobs(jobs);
        } else {
            this.jobs.addAll(jobs);
            notifyDataSetChanged();
        }
    }

    /**
     * Creates an empty list when none is set but does not refresh the view. It returns the live
     * backing list, not a copy.
     */
    public List<JobSearchInfo> getJobs() {
        if (jobs == null)
            jobs = new ArrayList<>();
        return jobs;
    }

    public void setJobs(List<JobSearchInfo> jobs) {
        this.jobs = jobs;
        notifyDataSetChanged();
    }


    // 构造函数
    public SearchDetailAdapter(Context context, String keyword) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        return jobs == null ? 0 : jobs.size();
    }

    @Override
    public Object getItem(int position) {
        if (jobs == null || position >= jobs.size())
            return null;
        return jobs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow row order and not the jobs themselves.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    /**
     * Only stores the flag; the caller must call notifyDataSetChanged for the rows to show or hide
     * rl_sel.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * holder是存储item各个view的容器
     */
    public class ViewHolder {
        @BindView(R.id.ll_check)
        LinearLayout ll_check;

        @BindView(R.id.rl_sel)
        RelativeLayout rl_sel;

        @BindView(R.id.iv_jp)
        ImageView iv_jp;

        @BindView(R.id.check_job)
        ImageView img_sel;

        @BindView(R.id.job_name)
        TextView job_name;

        @BindView(R.id.job_price)
        TextView job_price;

        @BindView(R.id.job_time)
        TextView job_time;

        @BindView(R.id.compy_name)
        TextView compy_name;

        @BindView(R.id.job_demand)
        TextView job_demand;

        @BindView(R.id.job_km)
        TextView job_km;

        @BindView(R.id.id_flowlayout)
        TagFlowLayout flow;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * "不限" is the default. In getView it means no district has been chosen, and the row's own
     * district text is used instead.
     */
    public String districtText = "不限";

    /**
     * A null or empty value is ignored and the previous districtText stays.
     */
    public void setDistrictText(String districtText) {
        if (!TextUtils.isEmpty(districtText))
            this.districtText = districtText;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Relies on jobs being non-null. getView is only reached when getCount() is above 0, which
        // needs a set list.
        final JobSearchInfo job = jobs.get(position);
        final ViewHolder holder;
        // A new row is inflated and its holder is stored as the tag. A recycled row gets its
        // holder back from the tag, so every field below must be reset on each bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_search_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (job.getJp() == 1)
            ViewUtil.INSTANCE.show(holder.iv_jp);
        else
            ViewUtil.INSTANCE.hide(holder.iv_jp);
        // Builds the demand line from district, age, experience and education. With districtText
        // "X" and district_cn "A|B|C", it starts "X(3)". With no chosen district, the same data
        // starts "A(3)". A district with no pipe is shown as it is.
        if (!districtText.equals("不限") && job.getDistrict_cn().contains("|")) {
            // split takes a regex, so the pipe must be escaped to split on a literal "|".
            String[] dis = job.getDistrict_cn().split("\\|");
            String demands = districtText + "(" + dis.length + ")" + "    |    " + "年龄 " + job.getAge() + "   |   " + job.getExperience_cn() +
                    "    |    " + job.getEducation_cn();
            TextViewUtil.setText(holder.job_demand, demands);
        } else if (!job.getDistrict_cn().contains("|")) {
            String demands = job.getDistrict_cn() + "    |   " + "年龄 " + job.getAge() + "   |   " + job.getExperience_cn() +
                    "    |    " + job.getEducation_cn();
            TextViewUtil.setText(holder.job_demand, demands);
        } else {
            String[] dis = job.getDistrict_cn().split("\\|");
            String demands = dis[0] + "(" + dis.length + ")" + "    |   " + "年龄 " + job.getAge() + "   |   " + job.getExperience_cn() +
                    "    |    " + job.getEducation_cn();
            TextViewUtil.setText(holder.job_demand, demands);
        }
        TextViewUtil.setText(holder.job_name, job.getJobs_name());
        TextViewUtil.setText(holder.compy_name, job.getCompanyname());
        TextViewUtil.setText(holder.job_price, job.getWage_cn());
        TextViewUtil.setText(holder.job_time, job.getRefreshtime());
        holder.img_sel.setSelected(job.isSelector());
        // The listener is set again on every bind, so a recycled row reports its current position
        // and not the one it had before.
        holder.ll_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    checkListener.onCheck(position);
                }
            }
        });
        // An empty distance hides job_km. "3.2" becomes "3.2km", while "3.2KM" or "3.2km" is shown
        // unchanged.
        if (TextUtils.isEmpty(job.getDistance())) {
            ViewUtil.INSTANCE.hide(holder.job_km);
        } else {
            ViewUtil.INSTANCE.show(holder.job_km);
            if (!job.getDistance().contains("KM") && !job.getDistance().contains("km"))
                TextViewUtil.setText(holder.job_km, job.getDistance() + "km");
            else
                TextViewUtil.setText(holder.job_km, job.getDistance());
        }
        if (selectMode)
            ViewUtil.INSTANCE.show(holder.rl_sel);
        else
            ViewUtil.INSTANCE.hide(holder.rl_sel);

        // A null or empty tag array hides the flow layout. Otherwise a fresh TagAdapter is set,
        // which replaces the chips left from a recycled row.
        if (job.getTag() == null || job.getTag().length == 0) {
            ViewUtil.INSTANCE.hide(holder.flow);
        } else {
            ViewUtil.INSTANCE.show(holder.flow);
            holder.flow.setAdapter(new TagAdapter<String>(job.getTag()) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    // The view is inflated against holder.flow with attachToRoot false, so the
                    // chip gets layout params from the flow layout, and TagFlowLayout adds it
                    // itself.
                    TextView tv = (TextView) inflater.inflate(R.layout.item_tag_flowlayout,
                            holder.flow, false);
                    tv.setText(o);
                    return tv;
                }
            });
            holder.flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int tagPosition, FlowLayout parent) {
                    // Uses the row position captured from getView, not tagPosition, so every tag
                    // in a row acts on the same job. The job id is passed as the "job_ids" extra.
                    if (!selectMode) {
                        String cur_ids = getJobs().get(position).getId();
                        Intent intent = new Intent(context, JobDetailActivity.class);
                        intent.putExtra("job_ids", cur_ids);
                        context.startActivity(intent);
                    } else {
                        if (checkListener != null)
                            checkListener.onCheck(position);
                    }
                    return false;
                }
            });
        }


        // Setting any click listener makes rl_sel clickable, so taps on it are taken here and do
        // nothing.
        holder.rl_sel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return convertView;
    }


    /**
     * Called with the adapter position of the row whose check area or tag was tapped in select
     * mode.
     */
    public interface OnCheckListener {
        void onCheck(int position);
    }

    /**
     * May be null; both click paths check it before calling.
     */
    public OnCheckListener checkListener;

    public void setCheckListener(OnCheckListener checkListener) {
        this.checkListener = checkListener;

    }
}
