/*
 * Supplies the rows of a paged list of ResumeSendModle records, each showing the job, company,
 * time, wage and status. Pages come in through setList, which replaces the list, or appendList,
 * which adds to it. Both end with a redraw. getView recycles rows through a tagged ViewHolder. The
 * wage shows a fixed fallback label through setTextOrDefault. The first list passed in becomes the
 * backing list itself, so appended pages are added to that same caller-owned list.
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
import com.garlavo.ui.modle.ResumeSendModle;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;

public class ResumeHasInvAdapter extends BaseAdapter {
    public List<ResumeSendModle> list;
    public LayoutInflater inflater;
    public Context context;


    public ResumeHasInvAdapter(Context context) {
        // The inflater comes from the context once and is reused for every row.
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * If no list exists yet, the argument becomes the backing list. Otherwise its items are added
     * to the end and the widget is told to redraw. For example, 10 rows plus a page of 10 gives 20
     * rows.
     */
    public void appendList(List<ResumeSendModle> list) {
        if (this.list == null) {
            setList(list);
        } else {
            // addAll changes the backing list in place, so that list must support adding.
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Creates an empty ArrayList the first time if none exists, without notifying. Items added
     * through the returned list appear only after the next notify.
     */
    public List<ResumeSendModle> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<ResumeSendModle> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows until data arrives.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of throwing when the list is null or the position is past its end.
        return list != null && position < list.size() ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids do not follow records when the list changes.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResumeSendModle item = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_resume_has_inv, null);
            holder = new ViewHolder(convertView);
            // The tag carries the holder, so recycled views skip the id lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        TextViewUtil.setText(holder.job_name, item.getJobs_name());
        TextViewUtil.setText(holder.compy_name, item.getCompany_name());
        TextViewUtil.setText(holder.job_name, item.getJobs_name());
        TextViewUtil.setText(holder.job_time, item.getAddtime());

        // The wage goes through setTextOrDefault with a fixed fallback label, unlike the other
        // fields.
        TextViewUtil.setTextOrDefault(holder.job_price, item.getWage_cn(), "面议");

        TextViewUtil.setText(holder.tv_status, item.getStatus());

        return convertView;
    }


    /**
     * Holds one row's five text views. Field names differ from the ids for job_price and job_time.
     */
    public class ViewHolder {

        @BindView(R.id.job_name)
        TextView job_name;
        @BindView(R.id.xinzhi)
        TextView job_price;
        @BindView(R.id.time)
        TextView job_time;
        @BindView(R.id.compy_name)
        TextView compy_name;
        @BindView(R.id.tv_status)
        TextView tv_status;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
