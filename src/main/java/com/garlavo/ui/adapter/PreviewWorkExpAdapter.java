/*
 * Supplies work-history rows to a ListView-style widget. setWorkList stores the list by reference
 * and asks the widget to redraw. getView fills each recycled row from one WorkModle. The company
 * name and the achievements text are shown as they are, while the time and job title get fixed
 * label prefixes. Each row's ViewHolder is stored as its tag, so the view lookups happen only once
 * per inflated row.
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
import com.garlavo.ui.modle.WorkModle;

import java.util.List;

import util.TextViewUtil;

public class PreviewWorkExpAdapter extends BaseAdapter {

    public List<WorkModle> workList;
    public LayoutInflater inflater;
    public Context context;

    public PreviewWorkExpAdapter(Context context) {
        // One inflater is created from the context and shared by every row.
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }


    public List<WorkModle> getWorkList() {
        return workList;
    }

    public void setWorkList(List<WorkModle> workList) {
        this.workList = workList;
        // The widget re-queries its count and rows only after this notify.
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before setWorkList is called, the null list counts as zero rows.
        return workList == null ? 0 : workList.size();
    }

    @Override
    public Object getItem(int position) {


        // Returns null rather than throwing when the list is null or the position is past its end.
        return workList != null && position < workList.size() ? workList.get(position) : null;

    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids move when the list changes.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WorkModle item = workList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_preview_work_exp, null);
            holder = new ViewHolder(convertView);
            // The holder is kept on the view so that recycled rows skip the id lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TextViewUtil.setText(holder.company_name, item.getCompanyname());
        // The years are joined by a slash after the label, so 2015 and 2019 show as "2015/2019".
        TextViewUtil.setText(holder.time, "在职时间：" + item.getStartyear() + "/" + item.getEndyear());
        TextViewUtil.setText(holder.job_name, "职位名称：" + item.getJobs());
        TextViewUtil.setText(holder.tv_dec, item.getAchievements());

        return convertView;

    }

    /**
     * Holds one row's text views. ButterKnife fills the annotated fields in the constructor.
     */
    public class ViewHolder {

        @BindView(R.id.company_name)
        TextView company_name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.job_name)
        TextView job_name;
        @BindView(R.id.tv_dec)
        TextView tv_dec;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
