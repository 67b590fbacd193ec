/*
 * Backs a list of job postings for a BaseAdapter-driven list, inflating item_user_main_host rows
 * and caching their child views in a ViewHolder stored as the row view's tag. Callers load data
 * with setJobs or appendJobs, and both call notifyDataSetChanged. getView then reads jobList by
 * position and fills one row. A row shows a premium badge, a tag cloud whose taps open
 * JobDetailActivity for that row's job id, and a demand line of district, experience and
 * education. The demand line is shortened using districtFilter when a job lists several districts.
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
import com.garlavo.ui.modle.UserMainModle;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;
import util.ViewUtil;

public class UserMainHostAdapter extends BaseAdapter {
    public List<UserMainModle.UserMainData> jobList;
    public Context context;
    /**
     * Null until setDistrictFilter is called. The value "不限" turns off the district count in
     * getView, and so does null.
     */
    public String districtFilter;

    public LayoutInflater inflater;

    public UserMainHostAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * If no list is held yet, jobs itself becomes the backing list, so later appends also grow the
     * caller's list. Once a list is held, jobs must not be null.
     */
    public void appendJobs(List<UserMainModle.UserMainData> jobs) {
        if (jobList == null) {
            setJobs(jobs);
        } else {
            this.jobList.addAll(jobs);
            notifyDataSetChanged();
        }
    }

    /**
     * Lazily creates an empty list, so it never returns null. That list becomes the backing list,
     * so a later appendJobs adds to it.
     */
    public List<UserMainModle.UserMainData> getJobs() {
        if (this.jobList == null) {
            this.jobList = new ArrayList<>();
        }
        return jobList;
    }

    /**
     * Empty or null input is stored as "不限", which getView treats the same as having no filter.
     */
    public void setDistrictFilter(String filter){
        if (TextUtils.isEmpty( filter )){
            this.districtFilter="不限";
        }else{
            this.districtFilter=filter;
        }
    }

    /**
     * Keeps the caller's list by reference. A null list is accepted and makes getCount return 0.
     */
    public void setJobs(List<UserMainModle.UserMainData> jobs) {
        this.jobList = jobs;
        notifyDataSetChanged();
    }

    /*获取总数*/
    @Override
    public int getCount() {
        return jobList == null ? 0 : jobList.size();
    }

    /*选择指定的数据源*/
    @Override
    public Object getItem(int position) {
        // Returns null rather than throwing when no list is held or the position is at or past the
        // end.
        if (jobList != null && position < jobList.size()) {
            return jobList.get(position);
        }
        return null;
    }

    /*获取下标*/
    @Override
    public long getItemId(int position) {
        // The id is just the position, so a row's id changes when items are inserted before it.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final UserMainModle.UserMainData itemData = jobList.get(position);
        ViewHolder itemHolder = null;
        // A fresh row is inflated only when there is no recycled view. A recycled view already
        // carries its holder in the tag, so the lookups in ViewHolder run once per row view.
        if (view == null) {
            view = inflater.inflate(R.layout.item_user_main_host, null);
            itemHolder = new ViewHolder(view);
            view.setTag(itemHolder);
        } else {
            itemHolder = (ViewHolder) view.getTag();
        }

        // jp equal to 1 shows the badge and any other value hides it. Both branches are needed
        // because a recycled row may still show the previous item's badge.
        if (itemData.getJp() == 1) {//精品
            ViewUtil.INSTANCE.show(itemHolder.iv_jp);
        } else {
            ViewUtil.INSTANCE.hide(itemHolder.iv_jp);
        }

        // A final copy lets the anonymous TagAdapter use this row's flow layout as the inflate
        // parent.
        final ViewHolder currentHolder = itemHolder;

        // A null or empty tag array hides the tag layout. Otherwise a new TagAdapter and click
        // listener are installed on every bind.
        if (itemData.getTag() == null || itemData.getTag().length == 0) {
            itemHolder.flow.setVisibility(View.GONE);
        } else {
            itemHolder.flow.setVisibility(View.VISIBLE);
            itemHolder.flow.setAdapter(new TagAdapter<String>(itemData.getTag()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflating with attachToRoot false gives the TextView layout params from flow
                    // but leaves adding it to the TagFlowLayout.
                    TextView tv = (TextView) getInflater(UserMainHostAdapter.this).inflate(R.layout.item_tag_flowlayout, currentHolder.flow, false);
                    tv.setText(s);
                    return tv;
                }
            });

            itemHolder.flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position0, FlowLayout parent) {
                    // Uses the row position captured at bind time, not the tapped tag index
                    // position0, so every tag in a row opens the same job id.
                    String jobId = getJobs().get(position).getId();
                    Intent intent = new Intent(context, JobDetailActivity.class);
                    intent.putExtra("job_ids", jobId);
                    context.startActivity(intent);
                    return false;
                }
            });
        }

        // With several "|"-separated districts and a real filter, the filter and the district
        // count replace the list. For example, district_cn "A|B|C" with filter "X" gives "X(3)
        // |    <experience>    |    <education>". Otherwise district_cn is shown as is.
        if (itemData.getDistrict_cn().contains( "|" )&&districtFilter!=null&&!districtFilter.equals( "不限" )){
            String[] tp=itemData.getDistrict_cn().split( "\\|" );
            String tempStr=districtFilter+"("+tp.length+")"+"    |    "+itemData.getExperience_cn()+"    |    "+itemData.getEducation_cn();
            TextViewUtil.setText(itemHolder.job_demand,tempStr);
        }else{
            String tempStr=itemData.getDistrict_cn()+"    |    "+itemData.getExperience_cn()+"    |    "+itemData.getEducation_cn();
            TextViewUtil.setText(itemHolder.job_demand,tempStr);
        }

        TextViewUtil.setText(itemHolder.job_name, itemData.getJobs_name());
        TextViewUtil.setText(itemHolder.compy_name, itemData.getCompanyname());

        TextViewUtil.setText(itemHolder.job_name, itemData.getJobs_name());
        TextViewUtil.setText(itemHolder.job_time, itemData.getRefreshtime());
        TextViewUtil.setText(itemHolder.job_price, itemData.getWage_cn());
        return view;
    }

    /**
     * Lets the anonymous TagAdapter reach the outer adapter's inflater.
     */
    public static LayoutInflater getInflater(UserMainHostAdapter adp) {
        return adp.inflater;
    }

    /*创建协同布局*/
    public class ViewHolder {
        /**
         * Filled by the matching ViewBinding class when the constructor calls ButterKnife.bind.
         */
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

        /**
         * Looks up all seven fields in the row view. Binding fails with an exception if the layout
         * lacks any of these ids.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
