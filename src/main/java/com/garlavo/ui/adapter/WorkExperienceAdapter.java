/*
 * Lists WorkModle entries in item_work_experience rows, each with a logo and two text lines.
 * setWorkList replaces the list and redraws. getView recycles rows through a ViewHolder kept in
 * the row view's tag and fills one entry per position. When isbys equals 1, the two lines show
 * jobs_area and achievements instead of company name and job.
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
import com.garlavo.ui.modle.WorkModle;

import java.util.List;

import app.util.ImageLoader2;
import util.TextViewUtil;

public class WorkExperienceAdapter extends BaseAdapter {
    public List<WorkModle> workList;
    public Context context;

    public LayoutInflater inflater;

    public WorkExperienceAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Returns null until setWorkList has been given a list.
     */
    public List<WorkModle> getWorkList() {
        return workList;
    }

    /**
     * Keeps the caller's list by reference. Null makes the list report zero rows.
     */
    public void setWorkList(List<WorkModle> workList) {
        this.workList = workList;
        notifyDataSetChanged();
    }

    /*获取总数*/
    @Override
    public int getCount() {
        return workList == null ? 0 : workList.size();
    }

    /*选择指定的数据源*/
    @Override
    public Object getItem(int position) {
        // Returns null when there is no list or the position is at or past the end.
        if (workList != null && position < workList.size()) {
            return workList.get(position);
        }
        return null;
    }

    /*获取下标*/
    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes when earlier entries are inserted.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final WorkModle itemData = workList.get(position);
        ViewHolder itemHolder = null;
        // Inflates only without a recycled view, caching the holder in the tag so later binds skip
        // the lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.item_work_experience, null);
            itemHolder = new ViewHolder(view);
            view.setTag(itemHolder);
        } else {
            itemHolder = (ViewHolder) view.getTag();
        }
        // An empty or null logo falls back to the default company drawable. Setting an image in
        // both branches stops a recycled row from keeping an earlier logo.
        if (!TextUtils.isEmpty(itemData.getCompanylogo())) {
            ImageLoader2.loadCompanyAvatar(itemData.getCompanylogo(), itemHolder.company_logo);
        } else {
            itemHolder.company_logo.setImageResource(R.drawable.ic_default_company_head);
        }

        // isbys equal to 1 fills the two lines from jobs_area and achievements. Any other value
        // uses company name and job title.
        if (itemData.getIsbys() == 1) {
            TextViewUtil.setText(itemHolder.company_name, itemData.getJobs_area());
            TextViewUtil.setText(itemHolder.resume_name, itemData.getAchievements());
        } else {
            TextViewUtil.setText(itemHolder.company_name, itemData.getCompanyname());
            TextViewUtil.setText(itemHolder.resume_name, itemData.getJobs());
        }

        return view;
    }

    /*创建协同布局*/
    public class ViewHolder {

        @BindView(R.id.company_logo)
        ImageView company_logo;
        @BindView(R.id.company_name)
        TextView company_name;
        @BindView(R.id.resume_name)
        TextView resume_name;

        /**
         * Binds the three fields through the matching ViewBinding class. Binding fails if the row
         * layout lacks any of these ids.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
