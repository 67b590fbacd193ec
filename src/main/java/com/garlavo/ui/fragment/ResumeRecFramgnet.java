/*
 * Shows the signed-in user's résumé and routes each section to an editor screen. onResume calls
 * loadResume, which asks the server for the résumé, stores the result in resumeModle and draws it
 * through showResume. showResume uses the four set*SectionVisible methods to choose between filled
 * sections and their empty placeholders. The click handlers read resumeModle and do nothing until
 * one load has succeeded. Server errors about login or missing basic info open reusable confirm
 * dialogs. onDestroy cancels outstanding requests by their tags.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.activity.BaseActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.adapter.TeachExperienceAdapter;
import com.garlavo.ui.adapter.WorkExperienceAdapter;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ResumeModle;
import com.garlavo.ui.modle.TeachModle;
import com.garlavo.ui.modle.WorkModle;
import com.garlavo.ui.modle.receive.ResumeReceive;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.MyListView;
import com.garlavo.ui.widget.MyScrollView;

import com.sd.lib.http.RequestManager;

import api.ApiRequests;
import api.JsonResponseCallback;
import app.util.ImageLoader2;
import app.util.PreferenceStore;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;
import com.garlavo.ui.business.LoginNavigator;

public class ResumeRecFramgnet extends BaseFragment   {
   

    @BindView(R.id.ll_shuaxin) LinearLayout ll_shuaxin;
    @BindView(R.id.tv_genxin) TextView tv_genxin;
    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.tv_progress) TextView tv_progress;
    @BindView(R.id.progressBar_status) ProgressBar progressBar;
    @BindView(R.id.user_show) TextView user_show;
    @BindView(R.id.line_top0) View line_top0;

    @BindView(R.id.tv_phone) TextView tv_phone;
    @BindView(R.id.tv_qq) TextView tv_qq;
    @BindView(R.id.tv_email) TextView tv_email;
    @BindView(R.id.tv_remark) TextView tv_remark;

    @BindView(R.id.rl_no_job_intent) RelativeLayout rl_no_job_intent;
    @BindView(R.id.ll_job_intent) LinearLayout ll_job_intent;
    @BindView(R.id.tv_job_name) TextView tv_job_name;
    @BindView(R.id.tv_job_salary) TextView tv_job_salary;
    @BindView(R.id.tv_job_location) TextView tv_job_location;
    @BindView(R.id.tv_job_nature) TextView tv_job_nature;
    @BindView(R.id.tv_job_status)TextView tv_job_status;
    @BindView(R.id.tv_job_time) TextView tv_job_time;

    @BindView(R.id.img_add_comment) ImageView img_add_comment;
    @BindView(R.id.img_add_job_intent) ImageView img_add_job_intent;
    @BindView(R.id.scroll_view) MyScrollView scroll_view;
    @BindView(R.id.tv_job_title) TextView tv_job_title;
    @BindView(R.id.iv_header) CircleImageView iv_header;
    @BindView(R.id.rl_no_comemnt) RelativeLayout rl_no_comemnt;
    @BindView(R.id.tv_coment) TextView tv_coment;
    @BindView(R.id.ll_top) LinearLayout ll_top;

    /**
     * The adapters set in initView back these lists. The item click handlers index into the
     * adapters' lists, so those lists must match what is shown.
     */
    @BindView(R.id.work_list) MyListView workListView;
    @BindView(R.id.teach_list) MyListView teachListView;
    @BindView(R.id.tv_add_work_exp) TextView tv_add_work_exp;//添加工作经验
    @BindView(R.id.tv_add_work_experience) TextView addWork;
    @BindView(R.id.tv_add_teach_exp) TextView tv_add_teach_exp;//添加教育经历
    @BindView(R.id.tv_add_teach_experience) TextView addTeach;
    @BindView(R.id.tv_add_comment) TextView tv_add_comment;
    @BindView(R.id.rl_no_teach_epx) RelativeLayout rl_no_teach_epx;
    @BindView(R.id.rl_no_work_epx) RelativeLayout rl_no_work_epx;


    /**
     * Tags attached to requests so onDestroy can cancel them through RequestManager.
     */
    public static final String REQ_REC_RESUME_INFO = "req_rec_resume_info";
    public static final String REQ_UPDATE_REC_RESUME = "req_gengxin_rec_resume";
    public static final String REQ_SET_REC_RESUME_STATUS = "req_set_rec_resume_status";


    public WorkExperienceAdapter workAdapter;
    public TeachExperienceAdapter teachAdapter;
    /**
     * The last résumé received from the server, or null before the first successful load. Most
     * click cases check it before acting.
     */
    public ResumeModle resumeModle;
    public float dimRatio = 0.3f;
    public ConfirmDialog completeInfoDialog;
    /**
     * Built on first use and then reused, so later calls only re-show the same dialog.
     */
    public ConfirmDialog loginDialog;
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
        return R.layout.frag_resume_rec;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // When translucent is set, the spacer is sized to the status bar height so the content
        // below sits clear of the status bar.
        if (translucent) {
            ViewUtil.INSTANCE.setHeight(line_top0, ViewUtil.INSTANCE.getStatusBarHeight(getContext()));
        }

        // The adapters are created once here. showResume only feeds them new lists on each load.
        workAdapter = new WorkExperienceAdapter(getContext());
        workListView.setAdapter(workAdapter);
        teachAdapter = new TeachExperienceAdapter(getContext());
        teachListView.setAdapter(teachAdapter);

        TextViewUtil.setText(tv_job_title, "工作经历");
    }


    /**
     * Runs on every onResume, so the screen reloads after the user returns from any editor it
     * opened.
     */
    public void loadResume() {
        // With no token, the login prompt is shown and no request is sent.
        if(ApiRequests.isTokenEmpty()){
            showLoginDialog();
        }
        else {
            // The request carries REQ_REC_RESUME_INFO so onDestroy can cancel it.
            ApiRequests.getResumeAdvancedInfo(REQ_REC_RESUME_INFO, new JsonResponseCallback<ResumeReceive>() {
                @Override
                public void onSuccess(ResumeReceive response) {
                    super.onSuccess(response);
                    // The response is stored and drawn only while the fragment is attached, since
                    // showResume touches views and resources.
                    if (response != null) {
                        if(getContext() != null){
                            resumeModle = response.getData();
                            showResume(resumeModle);
                        }
                    }
                }

                @Override
                public void onServerError(int errorType, String errorDesc) {
                    super.onServerError(errorType, errorDesc);

                    // If the stored user name contains the recruiting-adviser label, server errors
                    // show no dialog at all.
                    String userName = PreferenceStore.getInstance().getString3("sp_user_name", "");
                    if (!TextUtils.isEmpty(userName)) {
                        if (userName.contains("招聘顾问")) {
                            return;
                        }
                    }

                    // Both dialogs need a host activity, so nothing is shown once the fragment is
                    // detached.
                    if (getActivity() == null) {
                        return;
                    }
                    // The two checks are separate ifs. A 400 message containing both phrases opens
                    // both dialogs.
                    if (errorType == 400 && errorDesc.contains("完善基本信息")) {
                        showCompleteInfoDialog();
                    }
                    // The second phrase triggers the login prompt whatever the error type is.
                    if ((errorType == 400 && errorDesc.contains("没有登录")) || errorDesc.contains("请登录后再进行操作！")) {
                        showLoginDialog();
                    }
                }
            });
        }
    }

    /**
     * Fills every section from the model. Each optional block is either shown with data or swapped
     * for its placeholder through the matching set*SectionVisible call.
     */
    public final void showResume(ResumeModle resumeModle) {
        ImageLoader2.loadAvatar(resumeModle.getUserimg(), iv_header);
        TextViewUtil.setText(tv_name, resumeModle.getFullname() + "的简历");

        // The same percentage drives both the bar and the label; 75 gives a bar at 75 and the text
        // "简历完整度75%".
        TextViewUtil.setProgress(progressBar, resumeModle.getComplete_percent());
        TextViewUtil.setText(tv_progress, "简历完整度" + resumeModle.getComplete_percent() + "%");


        // Joins three values with a padded bar. Values A, B and C give "A岁  |  B  |  C". A null
        // value appears as the text "null".
        String show = resumeModle.getBirthdate() + "岁  |  " +   resumeModle.getExperience_cn()+"  |  "+ resumeModle.getResidence_cn();
        TextViewUtil.setText(user_show, show);


        // Each contact field falls back to a prompt to fill it in when the model's value is empty.
        TextViewUtil.setTextOrDefault(tv_phone, resumeModle.getMobile(), "请填写手机号");
        TextViewUtil.setTextOrDefault(tv_qq, resumeModle.getQq(), "请填写QQ");
        TextViewUtil.setTextOrDefault(tv_email, resumeModle.getEmail(), "请填写常用邮箱");

        //顾问评语
        if(TextUtils.isEmpty(resumeModle.getRemark())){
            TextViewUtil.setText(tv_remark,"招聘顾问评语：" + "客服暂未填写");
        }else {
            TextViewUtil.setText(tv_remark,"招聘顾问评语："+resumeModle.getRemark());
        }


        //求职意向
        if (!TextUtils.isEmpty(resumeModle.getIntention_jobs())) {
            // The job-intent block counts as filled only when intention_jobs is non-empty. The
            // other intent fields are shown without their own checks.
            setJobIntentSectionVisible(true);

            TextViewUtil.setText(tv_job_name, resumeModle.getIntention_jobs());
            TextViewUtil.setText(tv_job_salary, resumeModle.getWage_cn());

            TextViewUtil.setText(tv_job_location, resumeModle.getDistrict_cn());
            TextViewUtil.setText(tv_job_nature, resumeModle.getNature_cn());
            TextViewUtil.setText(tv_job_status, resumeModle.getWork_status_cn());
            TextViewUtil.setTextOrDefault(tv_job_time, resumeModle.getWork_time(), "暂未填写");
        } else {
            setJobIntentSectionVisible(false);
        }
       //工作经历与教育经历
        if (resumeModle.getWork() != null && resumeModle.getWork().size() != 0) {
            // The list is shown only when the model has at least one work entry. Null and empty
            // lists both give the placeholder.
            setWorkSectionVisible(true);
            workAdapter.setWorkList(resumeModle.getWork());
        } else {
            setWorkSectionVisible(false);
        }

        // Same rule as the work section, applied to education entries.
        if (resumeModle.getEducation() != null && resumeModle.getEducation().size() != 0) {
            setTeachSectionVisible(true);
            teachAdapter.setTeachList(resumeModle.getEducation());
        } else {
            setTeachSectionVisible(false);
        }


        //显示求职评语
        if(!TextUtils.isEmpty(resumeModle.getSpecialty())){
            // The comment block depends on the specialty field. Its text is later passed back to
            // the editor from tv_coment.
            setCommentSectionVisible(true);
            TextViewUtil.setText(tv_coment, resumeModle.getSpecialty());
        }else {
            setCommentSectionVisible(false);
        }


    }

    @Override
    public void initListener() {
        super.initListener();

        // Tapping an existing entry opens the same editor type used for adding, but with that
        // entry's id as the extra text.
        workListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TEXT, workAdapter.getWorkList().get(position).getId());
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_ADD_REC_WORK_EXP);
                startActivity(intent);
            }
        });
        teachListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), MyContentActivity.class);
                // Education entries follow the same pattern: the entry id plus the add-education
                // type.
                intent.putExtra(MyContentActivity.EXTRA_TEXT, teachAdapter.getTeachList().get(position).getId());
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_ADD_EDUCA_EXP);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the load and refresh tags are cancelled here.
        RequestManager.getInstance().cancelTag(REQ_REC_RESUME_INFO);
        RequestManager.getInstance().cancelTag(REQ_UPDATE_REC_RESUME);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadResume();
    }

    /**
     * One handler covers every clickable header, button and placeholder. Paired ids, such as an
     * icon and its text, share one case.
     */
    @OnClick({ R.id.tv_add_work_exp, R.id.tv_add_teach_exp, R.id.tv_add_comment, R.id.ll_shuaxin, R.id.ll_base_info, R.id.rl_share,
            R.id.iv_header, R.id.rl_setting, R.id.ll_out, R.id.ll_yulan, R.id.ll_name, R.id.img_add_job_intent, R.id.tv_add_job_intent,
            R.id.tv_add_work_experience, R.id.tv_add_teach_experience,R.id.img_add_comment})
    public void resumeOnlick(View view) {
        // Every case first requires a loaded resumeModle, so taps before the first successful load
        // are ignored.
        switch (view.getId()) {
            case R.id.ll_base_info://基本信息
                if (resumeModle != null) {
                    openMyContent(MyContentActivity.TYPE_USER_INFO);
                }

                break;
            case R.id.img_add_comment:
            case R.id.tv_add_comment://求职评语添加修改
                if(resumeModle != null){
                    Intent intent = new Intent(getContext(),MyContentActivity.class);
                    intent.putExtra(MyContentActivity.EXTRA_TEXT,tv_coment.getText().toString().trim());
                    intent.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_RESUME_COMMENT_SEL);
                    startActivity(intent);
                }
                break;
            case R.id.img_add_job_intent://求职意向
            case R.id.tv_add_job_intent://求职意向
                if (resumeModle != null) {
                    openMyContent(MyContentActivity.TYPE_JOB_INTENT_REC);
                }
                break;
            case R.id.tv_add_work_exp://工作经历
            case R.id.tv_add_work_experience:
                if (resumeModle != null) {
                    // Adding work or education is refused with a toast until a job intent exists.
                    // Adding education has the same rule.
                    if(!TextUtils.isEmpty(resumeModle.getIntention_jobs())){
                        openMyContent(MyContentActivity.TYPE_ADD_REC_WORK_EXP);
                    }else{
                        ToastUtil.INSTANCE.show("请先完善求职意向!");
                    }

                }
                break;
            case R.id.tv_add_teach_exp://教育经历
            case R.id.tv_add_teach_experience:
                if (resumeModle != null) {
                    if(!TextUtils.isEmpty(resumeModle.getIntention_jobs())){
                        openMyContent(MyContentActivity.TYPE_ADD_EDUCA_EXP);
                    }else{
                        ToastUtil.INSTANCE.show("请先完善求职意向!");
                    }

                }

                break;
            case R.id.ll_shuaxin://刷新简历
                // A refresh is only tried once a résumé is loaded, because refreshResume reads its
                // completeness.
                if (resumeModle != null) {
                    refreshResume();
                }
                break;

            case R.id.iv_header:
            case R.id.ll_name:
                if (resumeModle != null) {
                    openMyContent(MyContentActivity.TYPE_USER_INFO);
                }
                break;
            case R.id.rl_setting://简历设置
                if (resumeModle != null) {
                    openMyContent(MyContentActivity.TYPE_RESUME_SETTING);
                }
                break;
            case R.id.ll_yulan://预览简历
                if (resumeModle != null) {
                    openMyContent(MyContentActivity.TYPE_PREVIEW_RESUME);
                }
                break;
            case R.id.ll_out://导出简历
                if (resumeModle != null) {
                    openMyContent(MyContentActivity.TYPE_RESUME_OUT);
                }
                break;
            case R.id.rl_share://分享
                if (resumeModle != null) {
                    // Sharing also needs a job intent. The description is "应聘职位：" plus the job
                    // name, a newline, then the same summary line shown under the name.
                    if(!TextUtils.isEmpty(resumeModle.getIntention_jobs())){
                        // The avatar's bitmap is handed to the activity before
                        // checkPermissionAndShare is called, together with the title, description,
                        // image and share link.
                        String describtion = "应聘职位：" + tv_job_name.getText() + "\n" + user_show.getText().toString();
                        ((BaseActivity) getActivity()).shareBitmap = ((BitmapDrawable)iv_header.getDrawable()).getBitmap();
                        ((BaseActivity) getActivity()).checkPermissionAndShare(getActivity(), resumeModle.getFullname() + "的简历", describtion, resumeModle.getUserimg(), resumeModle.getShare_link());

                    }else {
                        ToastUtil.INSTANCE.show("请先添加求职意向!");
                    }

                }
                break;
        }
    }

    /**
     * Refreshing requires at least 60% completeness: 59 is refused with a toast, while 60 goes
     * through. The refresh row stays unclickable until the request finishes.
     */
    public final void refreshResume() {
        if(resumeModle.getComplete_percent() < 60){
            ToastUtil.INSTANCE.show("简历完整度必须>=60%");
            return;
        }
        ll_shuaxin.setClickable(false);
        ApiRequests.refreshResume(REQ_UPDATE_REC_RESUME, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onSuccess(BaseModle response) {
                super.onSuccess(response);
                ViewUtil.INSTANCE.show(tv_genxin);
                // On success the "updated" label is shown and hidden again 3000 ms later through a
                // Handler on the current thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewUtil.INSTANCE.hide(tv_genxin);
                    }
                }, 3000);
            }

            @Override
            public void onServerError(int errorType, String errorDesc) {
                super.onServerError(errorType, errorDesc);
                ToastUtil.INSTANCE.show(errorDesc);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error, so the refresh row always becomes clickable again.
                ll_shuaxin.setClickable(true);
            }

        });
    }


 
    /**
     * Toggles the work list and its header add button against the empty placeholder. When hidden,
     * it also forces the placeholder's add link visible. When shown, it leaves that link as it is.
     */
    public final void setWorkSectionVisible(boolean isVisble) {
        if (isVisble) {
            ViewUtil.INSTANCE.show(addWork);
            ViewUtil.INSTANCE.show(workListView);
            ViewUtil.INSTANCE.hide(rl_no_work_epx);

        } else {
            ViewUtil.INSTANCE.hide(addWork);
            ViewUtil.INSTANCE.hide(workListView);
            ViewUtil.INSTANCE.show(rl_no_work_epx);
            ViewUtil.INSTANCE.show(tv_add_work_exp);
        }
    }


    /**
     * Mirrors setWorkSectionVisible for the education list, its add button and its placeholder.
     */
    public final void setTeachSectionVisible(boolean isVisble) {
        if (isVisble) {
            ViewUtil.INSTANCE.show(addTeach);
            ViewUtil.INSTANCE.show(teachListView);
            ViewUtil.INSTANCE.hide(rl_no_teach_epx);

        } else {
            ViewUtil.INSTANCE.hide(addTeach);
            ViewUtil.INSTANCE.hide(teachListView);
            ViewUtil.INSTANCE.show(rl_no_teach_epx);
            ViewUtil.INSTANCE.show(tv_add_teach_exp);
        }
    }

    /**
     * Shows either the comment text with its edit icon or the empty placeholder with its add link.
     */
    public final void setCommentSectionVisible(boolean isVisble) {
        if(isVisble){
            ViewUtil.INSTANCE.show(img_add_comment);
            ViewUtil.INSTANCE.show(tv_coment);
            ViewUtil.INSTANCE.hide(rl_no_comemnt);
        }else{
            ViewUtil.INSTANCE.hide(img_add_comment);
            ViewUtil.INSTANCE.hide(tv_coment);
            ViewUtil.INSTANCE.show(rl_no_comemnt);
            ViewUtil.INSTANCE.show(tv_add_comment);
        }
    }

    /**
     * Unlike the other sections, the hidden state does not touch any add link; only the icon,
     * block and placeholder switch.
     */
    public final void setJobIntentSectionVisible(boolean isVisble) {

        if(isVisble){
            ViewUtil.INSTANCE.show(img_add_job_intent);
            ViewUtil.INSTANCE.show(ll_job_intent);
            ViewUtil.INSTANCE.hide(rl_no_job_intent);
        }else{
            ViewUtil.INSTANCE.hide(img_add_job_intent);
            ViewUtil.INSTANCE.hide(ll_job_intent);
            ViewUtil.INSTANCE.show(rl_no_job_intent);
        }
    }

    /**
     * The caller has already checked that the activity exists. Confirming opens the basic-info
     * editor.
     */
    public final void showCompleteInfoDialog() {

        if (completeInfoDialog == null) {
            completeInfoDialog = new ConfirmDialog(getActivity());
            completeInfoDialog.setCanceledOnTouchOutside(false);
            // The dialog cannot be closed by touching outside or pressing back, so the user must
            // pick one of its two buttons.
            completeInfoDialog.setCancelable(false);
            completeInfoDialog.setMessageGravity(Gravity.CENTER);
            completeInfoDialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
            completeInfoDialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
            completeInfoDialog.setMessageColor(getResources().getColor(R.color.main_color));
            completeInfoDialog.setMessage("请先完善基本信息！").setTitleText("操作提示!").setCancelText("取消").setConfirmText("去完善");
            completeInfoDialog.setListener(new CustomDialog.CustomListener() {
                @Override
                public void onConfirm(View mView, CustomDialog customDialog) {
                    openMyContent(MyContentActivity.TYPE_USER_INFO);
                }

                @Override
                public void onCancel(View mView, CustomDialog customDialog) {
                }
            }).show();

        } else {
            // Because loadResume runs on each resume, this check keeps a repeated error from
            // showing a dialog that is already up.
            if (!completeInfoDialog.isShowing()) {
                completeInfoDialog.show();
            }
        }
    }


    public final void showLoginDialog(){
        // Checks for the host activity itself, since it is also called straight from loadResume
        // when there is no token.
        if(getActivity() != null){

            if (loginDialog == null) {
                loginDialog = new ConfirmDialog(getActivity());
                loginDialog.setCanceledOnTouchOutside(false);
                loginDialog.setCancelable(false);
                loginDialog.setMessageGravity(Gravity.CENTER);
                loginDialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
                loginDialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
                loginDialog.setMessageColor(getResources().getColor(R.color.main_color));
                loginDialog.setMessage("您还未登录,是否去登录?").setTitleText("操作提示!").setCancelText("再看看").setConfirmText("去登陆");
                loginDialog.setListener(new CustomDialog.CustomListener() {
                    @Override
                    public void onConfirm(View mView, CustomDialog customDialog) {
                        // Confirming hands off to LoginNavigator. After login, the next onResume
                        // loads the résumé again.
                        LoginNavigator.toLogin(getContext());
                    }

                    @Override
                    public void onCancel(View mView, CustomDialog customDialog) {
                    }
                }).show();

            } else {
                if (!loginDialog.isShowing()) {
                    loginDialog.show();
                }
            }
        }

    }


}
