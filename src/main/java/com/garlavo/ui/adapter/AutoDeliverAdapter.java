/*
 * Shows a list of JobInfo entries as rows in an AdapterView, one inflated item_auto_deliver layout
 * per row, reused through a tagged ViewHolder. Callers fill the data with setJobs or addJobs, both
 * of which trigger a refresh, while getView copies a job's fields into the row's views. A tap on a
 * row's check area is passed out as the row position through OnSelectListener, and the caller
 * decides what selection means. The row only reflects the model's isSelector flag, so the caller
 * must update the model and refresh for a change to show.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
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
import com.garlavo.ui.modle.JobInfo;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;
import util.ViewUtil;

public class AutoDeliverAdapter extends BaseAdapter {


    public LayoutInflater inflater;

    public Context context;

    /**
     * Stays null until data arrives; getCount reports 0 while it is null, so getView is not asked
     * for rows.
     */
    public List<JobInfo> jobs;

    public AutoDeliverAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context=context;
    }

    /**
     * The first call adopts the given list itself as the backing list, and later calls append into
     * that same list, so the caller's first list grows with every add.
     */
    public void addJobs(List<JobInfo> obj) {
        if (jobs == null) {
            setJobs(obj);
        } else {
            jobs.addAll(obj);
            notifyDataSetChanged();
        }
    }

    /**
     * Creates an empty list on demand but does not notify, so items added to the returned list
     * appear only after the next refresh.
     */
    public List<JobInfo> getJobs() {
        if (jobs == null) {
            jobs = new ArrayList<>();
        }
        return jobs;
    }

    /**
     * Replaces the whole backing reference, null included, then asks the view to rebind.
     */
    public void setJobs(List<JobInfo> obj) {
        jobs = obj;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.jobs == null ? 0 : this.jobs.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for positions at or past the end instead of throwing.
        return jobs != null && position < jobs.size() ? jobs.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index, so it changes whenever items are inserted or removed
        // before a row.
        return position;
    }


    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Reads jobs directly, relying on the AdapterView asking only for positions below
        // getCount.
        JobInfo obj = jobs.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_auto_deliver, null);
            holder = new ViewHolder(convertView);
            // Storing the holder on the row lets a recycled convertView skip the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches are needed because a recycled row keeps the badge visibility of whichever
        // job it showed before; only jp equal to 1 shows it.
        if (obj.getJp() == 1) {
            ViewUtil.INSTANCE.show(holder.iv_jp);
        } else {
            ViewUtil.INSTANCE.hide(holder.iv_jp);
        }

        TextViewUtil.setText(holder.job_name, obj.getJobs_name());
        TextViewUtil.setText(holder.job_price, obj.getWage_cn());
        TextViewUtil.setText(holder.job_time,obj.getRefreshtime());
        TextViewUtil.setText(holder.compy_name, obj.getCompanyname());
        // Joins three fields with padded bars, for example district A, experience B, education C
        // gives "A    |    B    |    C".
        String s=obj.getDistrict_cn()+"    |    "+obj.getExperience_cn()+"    |    "+obj.getEducation_cn();
        TextViewUtil.setText(holder.job_demand,s);

        holder.img_sel.setSelected(obj.isSelector());

        // The listener is rebuilt on every bind so it carries this row's current position, and the
        // adapter's listener field is read at click time, so one set after binding still receives
        // taps.
        holder.ll_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null)
                listener.onItemSelected(position);
            }
        });

        holder.rl_sel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return convertView;
    }

    public OnSelectListener listener;

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onItemSelected(int position);
    }

    /**
     * ButterKnife.bind fills the fields below through the ViewHolder_ViewBinding class, matching
     * each field to its annotated id.
     */
    public class ViewHolder {

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.ll_check)
        LinearLayout ll_check;

        @BindView(R.id.check_job)
        ImageView img_sel;

        @BindView(R.id.iv_jp)
        ImageView iv_jp;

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

        @BindView(R.id.rl_sel)
        RelativeLayout rl_sel;
    }
}
