/*
 * Shows a candidate's work history in a list, one row per job with company logo, name, date range
 * and achievements, plus two tip lines. A flag chosen at construction switches the tip lines
 * between two forms. The detailed form shows position, subordinates, wage, superior and reason for
 * leaving, and the short form shows position and work location. setWorkList replaces the data and
 * redraws, and rows are recycled through a holder kept in the view tag. The logo is either loaded
 * from its URL or cleared.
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

import com.bumptech.glide.Glide;
import com.garlavo.R;
import com.garlavo.ui.modle.WorkModle;

import java.util.List;

import app.util.ImageLoader2;
import util.TextViewUtil;
import util.ViewUtil;

public class HrResumeWorkExpAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<WorkModle> workList;//工作经验
    /**
     * Read on every getView call; the one-argument constructor leaves it false, which gives the
     * short tip lines.
     */
    public boolean showDetail = false;//是否显示详细信息

    public HrResumeWorkExpAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public HrResumeWorkExpAdapter(Context context, boolean showDetail) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.showDetail = showDetail;
    }

    public List<WorkModle> getWorkList() {
        return workList;
    }

    public void setWorkList(List<WorkModle> workList) {
        this.workList = workList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list can be attached before data arrives.
        if (workList == null) return 0;
        return workList.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions past the end return null instead of throwing.
        if (workList == null || position >= workList.size()) {
            return null;
        }
        return workList.get(position);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        WorkModle work = workList.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_resume_work_exp, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the last row hides its divider; the else branch re-shows it on a recycled row that
        // was last before.
        if (position == workList.size() - 1) {
            ViewUtil.INSTANCE.hide(holder.buttom_line);
        } else {
            ViewUtil.INSTANCE.show(holder.buttom_line);
        }
        StringBuilder sb = new StringBuilder();
        // Dates like '2018-03' become '2018.03', giving a range such as '2018.03 - 2020.07'.
        sb.append(work.getStartyear().replace("-", "."))
                .append(" - ")
                .append(work.getEndyear().replace("-", "."));
        TextViewUtil.setText(holder.tv_time_address, sb.toString());
        TextViewUtil.setText(holder.company_name, work.getCompanyname());
        TextViewUtil.setText(holder.tv_desc, work.getAchievements());

        if (showDetail) {//显示详细信息
            ViewUtil.INSTANCE.show(holder.tv_tip1);

            StringBuilder sb_tip1 = new StringBuilder();
            // With jobs 'Manager', 5 subordinates and wage 8000, the line reads 'Manager | 下属人数：5人
            // |  8000元'.
            sb_tip1.append(work.getJobs())
                    .append(" | 下属人数：")
                    .append(work.getSubordinate())
                    .append("人")
                    .append(" |  ")
                    .append(work.getWage())
                    .append("元");
            TextViewUtil.setText(holder.tv_tip1, sb_tip1.toString());

            // An empty or null reason is replaced by the placeholder 暂未填写, so the label never ends
            // blank.
            String out_reason = TextUtils.isEmpty(work.getOut_reason()) ? "暂未填写" : work.getOut_reason();
            StringBuilder sb_tip2 = new StringBuilder();
            sb_tip2.append("汇报上级：")
                    .append(work.getSuperiors())
                    .append(" | 离职原因：")
                    .append(out_reason);
            // Both tip views are shown explicitly here, while the short branch leaves their
            // visibility as the layout or an earlier binding set it.
            ViewUtil.INSTANCE.show(holder.tv_tip2);
            TextViewUtil.setText(holder.tv_tip2, sb_tip2.toString());
        } else {//简单显示
            StringBuilder sb_tip1 = new StringBuilder();
            sb_tip1.append("在职职位：").append(work.getJobs());
            TextViewUtil.setText(holder.tv_tip1, sb_tip1.toString());
            StringBuilder sb_tip2 = new StringBuilder();
            sb_tip2.append("工作地点：").append(work.getJobs_area());
            TextViewUtil.setText(holder.tv_tip2, sb_tip2.toString());
        }

        // The logo is loaded only when a URL is present. An empty value clears the ImageView.
        if (!TextUtils.isEmpty(work.getCompanylogo())) {
            ImageLoader2.loadCompanyAvatar(work.getCompanylogo(), holder.company_logo);
        } else {
            // Clearing Glide's pending request for this view keeps a recycled row from later
            // receiving an earlier row's logo after the drawable is reset.
            Glide.with(context).clear(holder.company_logo);
            holder.company_logo.setImageDrawable(null);
        }
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.company_logo)
        ImageView company_logo;
        @BindView(R.id.company_name)
        TextView company_name;
        @BindView(R.id.tv_time_address)
        TextView tv_time_address;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.buttom_line)
        View buttom_line;
        @BindView(R.id.tv_tip1)
        TextView tv_tip1;
        @BindView(R.id.tv_tip2)
        TextView tv_tip2;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
