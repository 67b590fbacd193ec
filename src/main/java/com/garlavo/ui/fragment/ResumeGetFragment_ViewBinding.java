package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.MyListView;

import d.g1_2;
import d.i_2;

import f3.f_2;

public class ResumeGetFragment_ViewBinding implements Unbinder {
    public ResumeGetFragment target;

    @g1_2
    public ResumeGetFragment_ViewBinding(ResumeGetFragment target, View source) {
        this.target = target;

        target.tv_name = f_2.f(source, R.ViewIds.tv_name, "field 'tv_name'", TextView.class);
        target.llProgress = f_2.f(source, R.ViewIds.llProgress, "field 'llProgress'", LinearLayout.class);
        target.ll_set_resume = f_2.f(source, R.ViewIds.ll_set_resume, "field 'll_set_resume'", LinearLayout.class);
        target.user_show = f_2.f(source, R.ViewIds.user_show, "field 'user_show'", TextView.class);
        target.tv_phone = f_2.f(source, R.ViewIds.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_qq = f_2.f(source, R.ViewIds.tv_qq, "field 'tv_qq'", TextView.class);
        target.tv_email = f_2.f(source, R.ViewIds.tv_email, "field 'tv_email'", TextView.class);
        target.iv_header = f_2.f(source, R.ViewIds.iv_header, "field 'iv_header'", CircleImageView.class);
        target.ll_job_intent = f_2.f(source, R.ViewIds.ll_job_intent, "field 'll_job_intent'", LinearLayout.class);
        target.rl_no_job_intent = f_2.f(source, R.ViewIds.rl_no_job_intent, "field 'rl_no_job_intent'", RelativeLayout.class);
        target.tv_add_job_intent = f_2.f(source, R.ViewIds.tv_add_job_intent, "field 'tv_add_job_intent'", TextView.class);
        target.tv_job_name = f_2.f(source, R.ViewIds.tv_job_name, "field 'tv_job_name'", TextView.class);
        target.tv_job_salary = f_2.f(source, R.ViewIds.tv_job_salary, "field 'tv_job_salary'", TextView.class);
        target.tv_job_location = f_2.f(source, R.ViewIds.tv_job_location, "field 'tv_job_location'", TextView.class);
        target.tv_job_nature = f_2.f(source, R.ViewIds.tv_job_nature, "field 'tv_job_nature'", TextView.class);
        target.tv_job_status = f_2.f(source, R.ViewIds.tv_job_status, "field 'tv_job_status'", TextView.class);
        target.rl_no_work_epx = f_2.f(source, R.ViewIds.rl_no_work_epx, "field 'rl_no_work_epx'", RelativeLayout.class);
        target.tv_add_work_exp = f_2.f(source, R.ViewIds.tv_add_work_exp, "field 'tv_add_work_exp'", TextView.class);
        target.rl_no_teach_epx = f_2.f(source, R.ViewIds.rl_no_teach_epx, "field 'rl_no_teach_epx'", RelativeLayout.class);
        target.tv_add_teach_exp = f_2.f(source, R.ViewIds.tv_add_teach_exp, "field 'tv_add_teach_exp'", TextView.class);
        target.rl_no_comemnt = f_2.f(source, R.ViewIds.rl_no_comemnt, "field 'rl_no_comemnt'", RelativeLayout.class);
        target.tv_add_comment = f_2.f(source, R.ViewIds.tv_add_comment, "field 'tv_add_comment'", TextView.class);
        target.tv_coment = f_2.f(source, R.ViewIds.tv_coment, "field 'tv_coment'", TextView.class);
        // The layout ids work_list and teach_list differ from the field names workListView and
        // teachListView.
        target.workListView = f_2.f(source, R.ViewIds.work_list, "field 'workListView'", MyListView.class);
        target.teachListView = f_2.f(source, R.ViewIds.teach_list, "field 'teachListView'", MyListView.class);
    }

    @Override
    @i_2
    public void unbind() {
        ResumeGetFragment target = this.target;
        // A second unbind fails, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        // After this the fragment holds no view references. Any code that uses these fields after
        // unbind sees null.
        target.tv_name = null;
        target.llProgress = null;
        target.ll_set_resume = null;
        target.user_show = null;
        target.tv_phone = null;
        target.tv_qq = null;
        target.tv_email = null;
        target.iv_header = null;
        target.ll_job_intent = null;
        target.rl_no_job_intent = null;
        target.tv_add_job_intent = null;
        target.tv_job_name = null;
        target.tv_job_salary = null;
        target.tv_job_location = null;
        target.tv_job_nature = null;
        target.tv_job_status = null;
        target.rl_no_work_epx = null;
        target.tv_add_work_exp = null;
        target.rl_no_teach_epx = null;
        target.tv_add_teach_exp = null;
        target.rl_no_comemnt = null;
        target.tv_add_comment = null;
        target.tv_coment = null;
        target.workListView = null;
        target.teachListView = null;
    }
}
