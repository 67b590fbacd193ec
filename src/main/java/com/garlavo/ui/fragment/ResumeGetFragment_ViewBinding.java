/*
 * Connects ResumeGetFragment's annotated view fields to the views of an inflated layout and later
 * releases them. The constructor looks up each id in the source view and assigns the cast result
 * to the matching field on the target. unbind clears the stored target first and then sets every
 * one of those fields back to null, so the fragment keeps no view references afterwards. Each
 * binding can be unbound only once.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.MyListView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class ResumeGetFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; set in the constructor and cleared by unbind, which uses
     * its null state to detect a second call.
     */
    public ResumeGetFragment target;

    @UiThread
    public ResumeGetFragment_ViewBinding(ResumeGetFragment target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.llProgress = Utils.findRequiredViewAsType(source, R.id.llProgress, "field 'llProgress'", LinearLayout.class);
        target.ll_set_resume = Utils.findRequiredViewAsType(source, R.id.ll_set_resume, "field 'll_set_resume'", LinearLayout.class);
        target.user_show = Utils.findRequiredViewAsType(source, R.id.user_show, "field 'user_show'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
        target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
        target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
        target.ll_job_intent = Utils.findRequiredViewAsType(source, R.id.ll_job_intent, "field 'll_job_intent'", LinearLayout.class);
        target.rl_no_job_intent = Utils.findRequiredViewAsType(source, R.id.rl_no_job_intent, "field 'rl_no_job_intent'", RelativeLayout.class);
        target.tv_add_job_intent = Utils.findRequiredViewAsType(source, R.id.tv_add_job_intent, "field 'tv_add_job_intent'", TextView.class);
        target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
        target.tv_job_salary = Utils.findRequiredViewAsType(source, R.id.tv_job_salary, "field 'tv_job_salary'", TextView.class);
        target.tv_job_location = Utils.findRequiredViewAsType(source, R.id.tv_job_location, "field 'tv_job_location'", TextView.class);
        target.tv_job_nature = Utils.findRequiredViewAsType(source, R.id.tv_job_nature, "field 'tv_job_nature'", TextView.class);
        target.tv_job_status = Utils.findRequiredViewAsType(source, R.id.tv_job_status, "field 'tv_job_status'", TextView.class);
        target.rl_no_work_epx = Utils.findRequiredViewAsType(source, R.id.rl_no_work_epx, "field 'rl_no_work_epx'", RelativeLayout.class);
        target.tv_add_work_exp = Utils.findRequiredViewAsType(source, R.id.tv_add_work_exp, "field 'tv_add_work_exp'", TextView.class);
        target.rl_no_teach_epx = Utils.findRequiredViewAsType(source, R.id.rl_no_teach_epx, "field 'rl_no_teach_epx'", RelativeLayout.class);
        target.tv_add_teach_exp = Utils.findRequiredViewAsType(source, R.id.tv_add_teach_exp, "field 'tv_add_teach_exp'", TextView.class);
        target.rl_no_comemnt = Utils.findRequiredViewAsType(source, R.id.rl_no_comemnt, "field 'rl_no_comemnt'", RelativeLayout.class);
        target.tv_add_comment = Utils.findRequiredViewAsType(source, R.id.tv_add_comment, "field 'tv_add_comment'", TextView.class);
        target.tv_coment = Utils.findRequiredViewAsType(source, R.id.tv_coment, "field 'tv_coment'", TextView.class);
        // The two list fields are bound to ids whose names differ from the fields: work_list to
        // workListView and teach_list to teachListView.
        target.workListView = Utils.findRequiredViewAsType(source, R.id.work_list, "field 'workListView'", MyListView.class);
        target.teachListView = Utils.findRequiredViewAsType(source, R.id.teach_list, "field 'teachListView'", MyListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResumeGetFragment target = this.target;
        // A second call finds target already null and throws, because the stored reference is
        // cleared before the views are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, in the same order, so the fragment
        // can no longer reach the old views.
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
