/*
 * Binds JobSearchInfo items into item_search_detail rows through BaseQuickAdapter, whose convert
 * fills one row from one job. The summary line counts the districts of a multi-district job and
 * shows them under one shared district label, and a distance gets "km" added when it has no unit.
 * Selection state comes from the job, while taps on the check area, and on tags in select mode,
 * are passed as positions to OnCheckListener. Outside select mode a tag tap opens
 * JobDetailActivity with the job's id.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.activity.JobDetailActivity;
import com.garlavo.ui.modle.JobSearchInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import util.TextViewUtil;
import util.ViewUtil;

public class JobTabAdapter extends BaseQuickAdapter<JobSearchInfo, BaseViewHolder> {
    public Context context;
    /**
     * setSelectMode does not redraw, so callers refresh the list after changing it.
     */
    public boolean selectMode = false;
    public LayoutInflater inflater;
    public OnCheckListener checkListener;
    /**
     * Label shown for multi-district jobs. It is null until setDistrict runs, which would print as
     * "null".
     */
    public String district;

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setDistrict(String district) {
        // A null or empty district is replaced by a fixed fallback label.
        if (TextUtils.isEmpty(district)) {
            this.district = "不限";
        } else {
            this.district = district;
        }
    }

    public JobTabAdapter(Context context) {
        // The base adapter inflates item_search_detail for every row.
        super(R.layout.item_search_detail);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public void convert(BaseViewHolder helper, final JobSearchInfo job) {
        String builder;
        //判断是否含有多个地区
        if (job.getDistrict_cn().contains("|")) {
            String s = job.getDistrict_cn();
            String[] split = s.split("\\|");
            builder = this.district +
                    "(" + split.length + ")" +
                    "   |   年龄 " + job.getAge() +
                    "   |   " +
                    job.getExperience_cn() +
                    "   |   " +
                    job.getEducation_cn();
        } else {
            builder = job.getDistrict_cn() +
                    "   |   年龄 " + job.getAge() +
                    "   |   " +
                    job.getExperience_cn() +
                    "   |   " +
                    job.getEducation_cn();
        }
        helper.setText(R.id.job_name, job.getJobs_name())
                .setText(R.id.job_price, job.getWage_cn())
                .setText(R.id.job_time, job.getRefreshtime())
                .setText(R.id.compy_name, job.getCompanyname())
                .setText(R.id.job_demand, builder);
        //距离
        TextView tv_km = helper.getView(R.id.job_km);
        if (TextUtils.isEmpty(job.getDistance())) {
            ViewUtil.INSTANCE.hide(tv_km);
        } else {
            ViewUtil.INSTANCE.show(tv_km);
            // A distance such as "1.2" becomes "1.2km"; one already containing "km" or "KM" is
            // shown as it is.
            if (!job.getDistance().contains("KM") && !job.getDistance().contains("km")) {
                TextViewUtil.setText(tv_km, job.getDistance() + "km");
            } else {
                TextViewUtil.setText(tv_km, job.getDistance());
            }
        }
        //选择使用
        ImageView img_sel = helper.getView(R.id.check_job);
        // The check icon's selected state comes from the job, so toggling it means changing the
        // job and redrawing.
        img_sel.setSelected(job.isSelector());
        //jp 标记
        ImageView img_jp = helper.getView(R.id.iv_jp);
        // Only a jp value of 1 shows the marker here; any other value hides it.
        if (job.getJp() == 1) {
            ViewUtil.INSTANCE.show(img_jp);
        } else {
            ViewUtil.INSTANCE.hide(img_jp);
        }

        LinearLayout ll_check = helper.getView(R.id.ll_check);
        RelativeLayout rl_sel = helper.getView(R.id.rl_sel);
        final TagFlowLayout tagLayout = helper.getView(R.id.id_flowlayout);
        // getLayoutPosition is read when the tap happens, so the reported position is the row's
        // current one rather than the one at bind time.
        ll_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    checkListener.onCheck(helper.getLayoutPosition());
                }
            }
        });
        if (selectMode) {
            ViewUtil.INSTANCE.show(rl_sel);
        } else {
            ViewUtil.INSTANCE.hide(rl_sel);
        }

        // Tags may be null here, unlike in JobInvDetailAdapter, and null or empty both hide the
        // tag area.
        if (job.getTag() == null || job.getTag().length == 0) {
            ViewUtil.INSTANCE.hide(tagLayout);
        } else {
            ViewUtil.INSTANCE.show(tagLayout);
            tagLayout.setAdapter(new TagAdapter<String>(job.getTag()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) inflater.inflate(R.layout.item_tag_flowlayout, tagLayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
            // mContext is inherited from BaseQuickAdapter. In select mode a tag tap behaves like
            // tapping the check area.
            tagLayout.setOnTagClickListener((view, pos, parent) -> {
                if (!selectMode) {
                    String id = job.getId();
                    Intent intent = new Intent(mContext, JobDetailActivity.class);
                    intent.putExtra("job_ids", id);
                    mContext.startActivity(intent);
                } else {
                    if (checkListener != null) {
                        checkListener.onCheck(helper.getLayoutPosition());
                    }
                }

                // Returning false reports the tap as not consumed by this listener.
                return false;
            });
        }

        rl_sel.setOnClickListener(view -> {

        });

    }

    public interface OnCheckListener {
        void onCheck(int pos);
    }

    /**
     * May be set at any time; the click handlers read this field when tapped, not when the row is
     * bound.
     */
    public void setCheckListener(OnCheckListener checkListener) {
        this.checkListener = checkListener;
    }
}
