/*
 * Shows the user's own resume read-only. initView fills every section with placeholder text and
 * shows the progress view. onResume then calls loadResume, whose success callback stores the
 * response data in resume and passes it to applyResume. applyResume fills the header, contact
 * details, job intent, work and education lists and self-description. The needRefresh flag links
 * these steps: it starts true, is cleared once onResume has started the load, and is set again
 * when a list row opens a detail screen, so the resume is fetched again on return.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.adapter.TeachExperienceAdapter;
import com.garlavo.ui.adapter.WorkExperienceAdapter;
import com.garlavo.ui.modle.ResumeModle;
import com.garlavo.ui.modle.receive.ResumeReceive;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.MyListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.ImageLoader2;
import util.TextViewUtil;
import util.ViewUtil;

import com.sd.lib.http.RequestManager;

/**
 * Describe: 简历查看的fragment
 */
public class ResumeGetFragment extends BaseFragment {

    /**
     * Tag shared by the resume request in loadResume and the cancel call in onDestroy.
     */
    public static final String REQ_TAG = "req_resume_info2";

    public WorkExperienceAdapter workAdapter;
    public TeachExperienceAdapter teachAdapter;
    /**
     * Last resume received; assigned only in loadResume's success callback, so it is null before
     * the first successful load.
     */
    public ResumeModle resume;
    /**
     * When true, the next onResume fetches the resume again; it starts true so the first resume
     * loads, and row clicks set it before leaving the screen.
     */
    public boolean needRefresh = true;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.llProgress)
    LinearLayout llProgress;
    @BindView(R.id.ll_set_resume)
    LinearLayout ll_set_resume;
    @BindView(R.id.user_show)
    TextView user_show;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.iv_header)
    CircleImageView iv_header;

    //求职意向
    @BindView(R.id.ll_job_intent)
    LinearLayout ll_job_intent;
    @BindView(R.id.rl_no_job_intent)
    RelativeLayout rl_no_job_intent;
    @BindView(R.id.tv_add_job_intent)
    TextView tv_add_job_intent;
    @BindView(R.id.tv_job_name)
    TextView tv_job_name;
    @BindView(R.id.tv_job_salary)
    TextView tv_job_salary;
    @BindView(R.id.tv_job_location)
    TextView tv_job_location;
    @BindView(R.id.tv_job_nature)
    TextView tv_job_nature;
    @BindView(R.id.tv_job_status)
    TextView tv_job_status;
    //工作经历
    @BindView(R.id.rl_no_work_epx)
    RelativeLayout rl_no_work_epx;
    @BindView(R.id.tv_add_work_exp)
    TextView tv_add_work_exp;
    //教育经历
    @BindView(R.id.rl_no_teach_epx)
    RelativeLayout rl_no_teach_epx;
    @BindView(R.id.tv_add_teach_exp)
    TextView tv_add_teach_exp;
    //自我评价
    @BindView(R.id.rl_no_comemnt)
    RelativeLayout rl_no_comemnt;
    @BindView(R.id.tv_add_comment)
    TextView tv_add_comment;
    @BindView(R.id.tv_coment)
    TextView tv_coment;
    @BindView(R.id.work_list)
    MyListView workListView;
    @BindView(R.id.teach_list)
    MyListView teachListView;

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        // Placeholder texts stay until applyResume replaces them; the name's drawable is removed,
        // and the progress view stays visible until a successful load hides it.
        TextViewUtil.setText(tv_name, "---的简历");
        tv_name.setCompoundDrawables(null, null, null, null);
        ViewUtil.INSTANCE.show(llProgress);
        ViewUtil.INSTANCE.hide(ll_set_resume);
        TextViewUtil.setText(user_show, "暂无");
        TextViewUtil.setText(tv_phone, "暂无填写手机号");
        TextViewUtil.setText(tv_qq, "暂无填写QQ");
        TextViewUtil.setText(tv_email, "暂无填写常用邮箱");
        TextViewUtil.setText(tv_add_job_intent, "暂无求职意向");

        TextViewUtil.setText(tv_add_work_exp, "暂无工作/实习经历");
        TextViewUtil.setText(tv_add_teach_exp, "暂无教育经历");
        TextViewUtil.setText(tv_add_comment, "暂无自我描述");

        // Adapters are kept in fields because applyResume later hands them the work and education
        // lists.
        workAdapter = new WorkExperienceAdapter(getContext());
        workListView.setAdapter(workAdapter);
        teachAdapter = new TeachExperienceAdapter(getContext());
        teachListView.setAdapter(teachAdapter);

        workListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the screen stale so the resume reloads on return, then opens the detail
                // screen in read-only mode through a static flag. It passes the clicked entry's
                // id, taken from the adapter's current work list at this position, together with
                // the work-experience type.
                needRefresh = true;
                AddWorkExpFragment.readOnly = true;
                Intent intent = new Intent(getContext(), MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TEXT,
                        workAdapter.getWorkList().get(position).getId());
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_ADD_WORK_EXP);
                startActivity(intent);
            }
        });
        teachListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same flow as the work list: flag a reload, set the education screen's static
                // read-only flag, and pass the clicked entry's id with the education type.
                needRefresh = true;
                AddEducaExpFragment.readOnly = true;
                Intent intent = new Intent(getContext(), MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TEXT,
                        teachAdapter.getTeachList().get(position).getId());
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_ADD_EDUCA_EXP);
                startActivity(intent);
            }
        });
    }


    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_resume_get;
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests sent under REQ_TAG once the fragment is destroyed.
        RequestManager.getInstance().cancelTag(REQ_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when flagged; the flag is cleared after the request starts, so a plain return
        // to this screen without a row click does not refetch.
        if (needRefresh) {
            loadResume();
        }
        if (needRefresh) {
            needRefresh = false;
        }
    }


    public void loadResume() {
        ApiRequests.getResumeInfo(REQ_TAG, new JsonResponseCallback<ResumeReceive>() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onServerError(int errorCode, String errorMessage) {
                super.onServerError(errorCode, errorMessage);
            }

            @Override
            public void onSuccess(ResumeReceive response) {
                super.onSuccess(response);
                // A null response, or a fragment no longer attached to a context, is ignored and
                // the progress view stays shown.
                if (response == null || getContext() == null) return;
                resume = response.getData();
                applyResume(resume);
                // The progress view is hidden only here, so after a server error it remains
                // visible.
                ViewUtil.INSTANCE.hide(llProgress);
            }
        });
    }

    /**
     * Expects a non-null resume. Each section is switched between its filled view and its empty
     * placeholder, so calling this again with new data fully replaces the previous state.
     */
    public final void applyResume(ResumeModle resume) {
        ImageLoader2.loadAvatar(resume.getUserimg(), iv_header);
        TextViewUtil.setText(tv_name, resume.getFullname() + "的简历");
        // Builds the summary line: for example birthdate "24", experience "1-3年" and residence
        // "北京" give "24岁  |  1-3年  |  北京".
        String show = resume.getBirthdate() + "岁  |  " + resume.getExperience_cn() + "  |  " + resume.getResidence_cn();
        TextViewUtil.setText(user_show, show);
        //联系信息
        TextViewUtil.setTextOrDefault(tv_phone, resume.getMobile(), "请填写手机号");
        TextViewUtil.setTextOrDefault(tv_qq, resume.getQq(), "请填写QQ");
        TextViewUtil.setTextOrDefault(tv_email, resume.getEmail(), "请填写常用邮箱");
        //求职意向
        if (!TextUtils.isEmpty(resume.getIntention_jobs())) {
            ViewUtil.INSTANCE.show(ll_job_intent);
            ViewUtil.INSTANCE.hide(rl_no_job_intent);
            TextViewUtil.setText(tv_job_name, resume.getIntention_jobs());
            TextViewUtil.setText(tv_job_salary, resume.getWage_cn());
            TextViewUtil.setText(tv_job_location, resume.getDistrict_cn());
            TextViewUtil.setText(tv_job_nature, resume.getNature_cn());
            TextViewUtil.setText(tv_job_status, resume.getWork_status_cn());
        } else {
            ViewUtil.INSTANCE.hide(ll_job_intent);
            ViewUtil.INSTANCE.show(rl_no_job_intent);
        }
        //工作经历
        if (resume.getWork() == null || resume.getWork().size() == 0) {
            ViewUtil.INSTANCE.hide(workListView);
            ViewUtil.INSTANCE.show(rl_no_work_epx);
        } else {
            ViewUtil.INSTANCE.show(workListView);
            ViewUtil.INSTANCE.hide(rl_no_work_epx);
            workAdapter.setWorkList(resume.getWork());
        }
        //教育经历
        if (resume.getEducation() == null || resume.getEducation().size() == 0) {
            ViewUtil.INSTANCE.hide(teachListView);
            ViewUtil.INSTANCE.show(rl_no_teach_epx);
        } else {
            ViewUtil.INSTANCE.show(teachListView);
            ViewUtil.INSTANCE.hide(rl_no_teach_epx);
            teachAdapter.setTeachList(resume.getEducation());
        }
        //自我描述
        if (!TextUtils.isEmpty(resume.getSpecialty())) {
            ViewUtil.INSTANCE.show(tv_coment);
            ViewUtil.INSTANCE.hide(rl_no_comemnt);
            String coms = resume.getSpecialty();
            // Long self-descriptions are cut to their first 500 characters: a 620-character text
            // shows characters 0 to 499, while one of exactly 500 is shown whole.
            if (resume.getSpecialty().length() > 500) {
                coms = resume.getSpecialty().substring(0, 500);
            }
            TextViewUtil.setText(tv_coment, coms);
        } else {
            ViewUtil.INSTANCE.hide(tv_coment);
            ViewUtil.INSTANCE.show(rl_no_comemnt);
        }
    }


}
