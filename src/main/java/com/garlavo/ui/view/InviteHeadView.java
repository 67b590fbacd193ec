/*
 * Header of an interview-invitation detail screen that shows the job, company and interview
 * details and lets the user refuse or accept. Both buttons send jobId, which starts as null, so
 * setJobId must be called before either can be tapped. After a successful response the action row
 * is hidden and the InterviewListener, if set, is told the outcome. setData fills every text field
 * and uses fixed fallback text when a value is empty.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.JobInvDetModle;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.TextViewUtil;
import util.ViewUtil;

public class InviteHeadView extends SDAppView {
    public TextView jobNameView;
    public TextView timeView;
    public TextView salaryView;
    public TextView companyView;
    public TextView seeTimeView;
    public TextView seeAddressView;
    public TextView seeContactsView;
    public TextView othersView;
    public TextView noView;
    public TextView okView;
    public RelativeLayout actionLayout;
    public InterviewListener listener;
    /**
     * The decimal string form of the id given to setJobId; it is null until that method runs.
     */
    public String jobId;
    public RelativeLayout recommendLayout;

    public final void initView(final Context context) {
        setContentView(R.layout.view_invite_head);

        jobNameView = (TextView) findView(R.id.tv_job_name);
        timeView = (TextView) findView(R.id.tv_time);
        salaryView = (TextView) findView(R.id.tv_xinzi);
        companyView = (TextView) findView(R.id.tv_company_name);
        seeAddressView = (TextView) findView(R.id.tv_see_address);
        seeTimeView = (TextView) findView(R.id.tv_see_time);
        seeContactsView = (TextView) findView(R.id.tv_see_contacts);
        othersView = (TextView) findView(R.id.tv_others);
        noView = (TextView) findView(R.id.tv_no);
        okView = (TextView) findView(R.id.tv_ok);
        actionLayout = (RelativeLayout) findView(R.id.rl_action);
        recommendLayout = (RelativeLayout) findView(R.id.rl_remmend);

        bindClicks();

    }

    public final void bindClicks() {
        noView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refuseInvite();
            }
        });

        okView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptInvite();
            }
        });
    }

    public final void refuseInvite() {
        // Only the success path is overridden here, so the action row is hidden and the listener
        // told only after the server accepts the refusal.
        ApiRequests.refuseInterview(jobId, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onSuccess(BaseModle data) {
                super.onSuccess(data);
                setActionVisible(false);

                if (listener != null) {
                    listener.onRefuse();
                }
            }
        });
    }

    public final void acceptInvite() {
        // Mirrors refuseInvite, with the accept request and the onAccept callback.
        ApiRequests.acceptInterview(jobId, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onSuccess(BaseModle data) {
                super.onSuccess(data);
                setActionVisible(false);
                if (listener != null) {
                    listener.onAccept();
                }
            }
        });
    }

    public void setActionVisible(boolean visible) {
        if (visible) {
            ViewUtil.INSTANCE.show(actionLayout);
        } else {
            ViewUtil.INSTANCE.hide(actionLayout);
        }
    }

    public void setJobId(int jobId) {
        // Turns the int into its decimal text, so 15 becomes "15".
        this.jobId = "" + jobId;
    }


    public void setData(JobInvDetModle detailModle) {
        TextViewUtil.setText(jobNameView, detailModle.getJobs_name());
        TextViewUtil.setText(timeView, detailModle.getInterview_addtime());
        // An empty wage shows a fixed fallback instead of a blank field.
        TextViewUtil.setTextOrDefault(salaryView, detailModle.getWage_cn(), "面议");

        TextViewUtil.setText(companyView, detailModle.getCompany_name());

        TextViewUtil.setText(seeTimeView, prefixedOrDefault("面试时间：", detailModle.getInterview_time(), "面试时间：待定"));
        TextViewUtil.setText(seeAddressView, prefixedOrDefault("面试地点：", detailModle.getInterview_area(), "面试地点：暂无"));
        String tel = detailModle.getInterview_tel();
        String mobile = detailModle.getInterview_mobile();
        // Joins the phone with the mobile in brackets. Tel '123' with mobile '456' gives
        // '123(456)', a mobile alone gives '(456)', and both empty give '', which falls back
        // below.
        String contact = (TextUtils.isEmpty(tel) ? "" : tel) + (TextUtils.isEmpty(mobile) ? "" : "(" + mobile + ")");
        TextViewUtil.setText(seeContactsView, prefixedOrDefault("联系人：", contact, "联系人：暂无"));
        TextViewUtil.setText(othersView, prefixedOrDefault("备注：", detailModle.getNotes(), "备注：暂无"));

        // The recommend row is shown only when the detail lists at least one job.
        if (detailModle.getJobs() == null || detailModle.getJobs().size() == 0) {
            ViewUtil.INSTANCE.hide(recommendLayout);
        } else {
            ViewUtil.INSTANCE.show(recommendLayout);
        }
    }

    /**
     * Adds the prefix only to a non-empty value. Null or empty input returns the fallback
     * unchanged, so ('备注：', 'x', '备注：暂无') gives '备注：x'.
     */
    private static String prefixedOrDefault(String prefix, String value, String fallback) {
        return TextUtils.isEmpty(value) ? fallback : prefix + value;
    }

    public InviteHeadView(Context context) {
        super(context);
        initView(context);
    }

    public InviteHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InviteHeadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Receives the result of a successful refuse or accept request, after the action row has
     * already been hidden.
     */
    public interface InterviewListener {
        void onRefuse();

        void onAccept();
    }

    public void setOnInterViewListener(InterviewListener listener) {
        this.listener = listener;
    }
}
