/*
 * Lists candidate resumes in a BaseAdapter, each row showing an avatar, name, company, optional
 * intended job, a summary line and a refresh time. Data comes in through setResumes or
 * appendResumes, which notify the list, and getView binds one resume to a recycled row through its
 * tagged ViewHolder. When no avatar string is given, the avatar falls back to a bundled head image
 * chosen by sex. The wage range in the summary is reformatted one part at a time.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.modle.HrResumeModle;
import com.garlavo.ui.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader2;
import app.util.StringUtil;
import util.TextViewUtil;
import util.ViewUtil;

public class HrMainHostAdapter extends BaseAdapter {

    public List<HrResumeModle> resumes;
    public LayoutInflater inflater;
    public Context context;

    public HrMainHostAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * With no list yet the batch becomes the backing list; otherwise it is appended in place and
     * the list refreshes.
     */
    public void appendResumes(List<HrResumeModle> resumes) {
        if (this.resumes == null) {
            setResumes(resumes);
        } else {
            this.resumes.addAll(resumes);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, creating an empty one lazily without notifying.
     */
    public List<HrResumeModle> getResumes() {
        if (resumes == null)
            resumes = new ArrayList<>();
        return resumes;
    }

    /**
     * Accepts any list, including null, which makes getCount report zero.
     */
    public void setResumes(List<HrResumeModle> resumes) {
        this.resumes = resumes;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return resumes == null ? 0 : resumes.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for a position past the end.
        return resumes != null && i < resumes.size() ? resumes.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        HrResumeModle resume = resumes.get(position);
        // New rows are inflated and tagged with their holder; recycled rows reuse it.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_hr_main_host, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // With an empty avatar string, sex 1 and sex 2 each select a bundled drawable; any other
        // value loads nothing here.
        if (TextUtils.isEmpty(resume.getAvatars())) {
            if (resume.getSex() == 1) {
                ImageLoader2.loadResource(R.drawable.ic_head_man, viewHolder.iv_header);
            } else if (resume.getSex() == 2) {
                ImageLoader2.loadResource(R.drawable.ic_head_girl, viewHolder.iv_header);
            }
        } else {
            // A non-empty avatar value goes to the loader, which fills the circular header view.
            ImageLoader2.loadAvatar(resume.getAvatars(), viewHolder.iv_header);
        }
        TextViewUtil.setText(viewHolder.tv_name, resume.getFullname());
        TextViewUtil.setText(viewHolder.tv_company_name, resume.getCompany());
        // The job view is shown again whenever there is an intended job, since a recycled row may
        // have been hidden by an earlier resume.
        if (TextUtils.isEmpty(resume.getIntention_jobs())) {
            ViewUtil.INSTANCE.hide(viewHolder.tv_job);
        } else {
            ViewUtil.INSTANCE.show(viewHolder.tv_job);
            TextViewUtil.setText(viewHolder.tv_job, resume.getIntention_jobs());
        }
        // experience | education | wage | district
        String wage = resume.getWage_cn();
        // Only a non-empty wage containing a dash is treated as a range; otherwise the raw wage
        // text is used as is.
        if (!TextUtils.isEmpty(resume.getWage_cn()) && resume.getWage_cn().contains("-")) {
            // A limit of -1 keeps trailing empty parts, so split[1] exists once a dash is present.
            // "5000-8000" yields "5000" and "8000", each passed through formatWage and rejoined
            // with a dash. "5000-" yields "5000" and an empty end. Any parts after the second are
            // dropped.
            String[] split = resume.getWage_cn().split("-", -1);
            String begin = split[0];
            String end = split[1];
            wage = StringUtil.formatWage(begin) + "-" + StringUtil.formatWage(end);
        }
        // Fields are joined in the order experience, education, wage and district, with " | "
        // between them.
        String desc = resume.getExperience_cn() + " | " + resume.getEducation_cn() + " | " + wage + " | " + resume.getDistrict_cn();
        TextViewUtil.setText(viewHolder.tv_desc, desc);
        // The refresh time is shown as the model's raw text.
        TextViewUtil.setText(viewHolder.tv_time, resume.getRefreshtime());
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tv_company_name)
        TextView tv_company_name;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_job)
        TextView tv_job;
        @BindView(R.id.iv_header)
        CircleImageView iv_header;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
