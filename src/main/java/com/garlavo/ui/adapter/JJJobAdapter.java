/*
 * Backs a ListView of job search results, binding each JobSearchInfo into an item_search_detail
 * row. setData replaces the list and addData appends to it, and both call notifyDataSetChanged.
 * getView reuses rows through a ViewHolder kept in the view's tag, then fills in the text fields,
 * a distance label and a tag flow layout. Tapping a tag opens JobDetailActivity with the row's job
 * id, so mContext must be able to start activities.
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
import util.TextViewUtil;
import util.ViewUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class JJJobAdapter extends BaseAdapter {

    private LayoutInflater mInflater;

    /**
     * Null until the first setData or addData; getCount and getItem treat null as empty. The list
     * passed to setData is kept by reference, so addData grows that same list object.
     */
    private List<JobSearchInfo> datas;

    public JJJobAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    public void setData(List<JobSearchInfo> data) {
        this.datas = data;
        notifyDataSetChanged();
    }

    public void addData(List<JobSearchInfo> messageInfo) {
        if (datas == null) { // 如果为空
            setData(messageInfo);
        } else {
            // Requires the stored list to support addAll.
            datas.addAll(messageInfo);
            notifyDataSetChanged();
        }
    }

    public List<JobSearchInfo> getData() {
        return datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        // Only an index at or past the end yields null; the null case covers an adapter that has
        // no data yet.
        if (datas == null || position >= datas.size()) {
            return null;
        }
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its id, so ids are not stable across changes to the data.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    Context mContext;

    @Override
    public View getView(final int index, View convertView, ViewGroup parent) {

        // Assumes datas is non-null and index is in range, which holds when the ListView asks only
        // for rows below getCount.
        final JobSearchInfo info = datas.get(index);
        ViewHolder holder;
        // Views are looked up only when a row is first inflated; recycled rows get them back from
        // the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_search_detail, null);
            holder = new ViewHolder(convertView);
            holder.job_name = (TextView) convertView.findViewById(R.id.job_name);
            holder.job_price = (TextView) convertView.findViewById(R.id.job_price);
            holder.job_time = (TextView) convertView.findViewById(R.id.job_time);
            holder.compy_name = (TextView) convertView.findViewById(R.id.compy_name);
            holder.company_logo = (ImageView) convertView.findViewById(R.id.company_logo);
            holder.iv_jp = (ImageView) convertView.findViewById(R.id.iv_jp);
            holder.job_demand = (TextView) convertView.findViewById(R.id.job_demand);
            holder.job_km = (TextView) convertView.findViewById(R.id.job_km);
            holder.rl_sel = (RelativeLayout) convertView.findViewById(R.id.rl_sel);
            holder.flow = (TagFlowLayout) convertView.findViewById(R.id.id_flowlayout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String result_str = "";
        // A multi-value district shows its first part plus the count: "A|B|C" becomes "A(3)",
        // followed by age, experience and education. A single district is shown as is.
        if (info.getDistrict_cn().contains("|")) {
            String[] district = info.getDistrict_cn().split("\\|");
            result_str = district[0] + "(" + district.length + ")   |   年龄 " + info.getAge() + "   |   " + info.getExperience_cn() + "   |   " + info.getEducation_cn();
        } else {
            result_str = info.getDistrict_cn() + "   |   年龄 " + info.getAge() + "   |   " + info.getExperience_cn() + "   |   " + info.getEducation_cn();
        }

        ViewHolder finalHolder = holder;
        TextViewUtil.setText(holder.job_demand, result_str);
        TextViewUtil.setText(holder.job_name, info.getJobs_name());
        TextViewUtil.setText(holder.job_price, info.getWage_cn());
        TextViewUtil.setText(holder.job_time, info.getRefreshtime());
        TextViewUtil.setText(holder.compy_name, info.getCompanyname());

        // A null or empty distance hides the label. Otherwise "km" is appended unless the text
        // already contains "KM" or "km", so "3.2" shows as "3.2km" and "3.2KM" is left unchanged.
        if (TextUtils.isEmpty(info.getDistance())) {
            ViewUtil.INSTANCE.hide(holder.job_km);
        } else {
            ViewUtil.INSTANCE.show(holder.job_km);
            if (info.getDistance().contains("KM") || info.getDistance().contains("km")) {
                TextViewUtil.setText(holder.job_km, info.getDistance());
            } else {
                TextViewUtil.setText(holder.job_km, info.getDistance() + "km");
            }
        }
        // Shown on every row, with no condition.
        ViewUtil.INSTANCE.show(holder.iv_jp);
        // tag

        if(info.getTag().length==0){
            // getTag must return a non-null array. The flow is only hidden here; the adapter below
            // is still set even when it is empty.
            ViewUtil.INSTANCE.hide(holder.flow);
        } else {
            ViewUtil.INSTANCE.show(holder.flow);
        }

        // 设置数据
        holder.flow.setAdapter(new TagAdapter<String>(info.getTag()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is inflated into a TextView against the flow with attachToRoot false,
                // leaving the FlowLayout to add it.
                TextView tv = (TextView) mInflater.inflate(R.layout.item_tag_flowlayout,
                        finalHolder.flow, false);
                tv.setText(s);
                return tv;
            }
        });
        holder.flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
               // The job id is read through getData() at the row index captured at bind time, and
               // the tapped tag's position is not used, so every tag in a row opens the same job.
               String id= getData().get(index).getId();


                Intent intent = new Intent(mContext, JobDetailActivity.class);
                intent.putExtra("job_ids", id);
                mContext.startActivity(intent);
                return false;
            }
        });


        holder.rl_sel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        return convertView;
    }


    /**
     * Its fields are assigned in getView right after construction; the constructor ignores the
     * view it is given.
     */
    public class ViewHolder {
        TextView job_name;
        TextView compy_name;
        TextView job_price;
        TextView job_time;
        TextView job_demand;
        TextView job_km;
        ImageView company_logo;
        ImageView iv_jp;
        RelativeLayout rl_sel;
        TagFlowLayout flow;

        ViewHolder(View view) {
        }
    }

}
