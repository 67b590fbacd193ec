/*
 * Supplies the rows of a paged list of ResumeJobRecModle records. Each row shows a company logo,
 * the company name, a time and a RecJobItemStepView set from the record's status. setList replaces
 * the data and appendList adds pages; both redraw the widget. getView recycles rows with a tagged
 * ViewHolder and passes the adapter's context to the step view. The first list passed in is kept
 * by reference, and later pages are added into it.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.modle.ResumeJobRecModle;
import com.garlavo.ui.view.RecJobItemStepView;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader2;
import util.TextViewUtil;

public class ResumeRecAdapter extends BaseAdapter {

    public List<ResumeJobRecModle> list;
    public LayoutInflater inflater;
    public Context context;


    public ResumeRecAdapter(Context context) {
        // The inflater is made from the context once. The context is also kept for the step view
        // in getView.
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * If no list exists yet, the argument becomes the backing list. Otherwise its items are added
     * in place, so 10 rows plus a page of 10 gives 20.
     */
    public void appendList(List<ResumeJobRecModle> list) {
        if (this.list == null) {
            setList(list);
        } else {
            // The backing list must support addAll, since it is changed in place.
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Creates an empty ArrayList the first time if none exists, without notifying. Later edits
     * through it appear only after a notify.
     */
    public List<ResumeJobRecModle> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<ResumeJobRecModle> list) {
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
        // The position is used as the id, so ids change when rows shift.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResumeJobRecModle item = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_resume_job_rec, null);
            holder = new ViewHolder(convertView);
            // The holder is kept in the tag, so recycled rows skip the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The logo is loaded into the holder's image view through ImageLoader2 every time a row is
        // bound, including recycled rows.
        ImageLoader2.loadUrl(item.getLogo(), holder.img_logo);

        TextViewUtil.setText(holder.compy_name, item.getCompanyname());
        TextViewUtil.setText(holder.job_time, item.getAddtime());

        // The step view gets the stored context and the record's status each time the row is
        // bound.
        holder.step_view.setBg(context, item.getStatus());

        return convertView;
    }


    /**
     * Holds one row's views. ButterKnife fills the annotated fields from the row view in the
     * constructor.
     */
    public class ViewHolder {

        @BindView(R.id.compy_name)
        TextView compy_name;
        @BindView(R.id.img_logo)
        ImageView img_logo;
        @BindView(R.id.time)
        TextView job_time;
        @BindView(R.id.step_view)
        RecJobItemStepView step_view;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
