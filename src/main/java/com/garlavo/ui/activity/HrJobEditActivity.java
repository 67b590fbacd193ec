/*
 * Collects the fields of one job posting and sends them to the server, either as a new posting or
 * as an edit of the posting named by the job id extra. On start it loads the posting into the
 * shared job model and mirrors that model into the views. Each picker, dialog or child screen then
 * writes its choice both to a view and to the model. Submitting checks that required fields no
 * longer show the "请选择" placeholder, then posts the model and broadcasts events on success.
 * Leaving a partly filled new form offers a choice between saving a draft and exiting.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.garlavo.R;
import com.garlavo.app.App;
import com.app.ui.dialog.JobDescDialog;
import com.app.ui.dialog.MenuDialog2;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.CategoryModle;
import com.garlavo.ui.modle.CityModle;
import com.garlavo.ui.modle.EducationModle;
import com.garlavo.ui.modle.JobEditModle;
import com.garlavo.ui.modle.XumuZyModle;
import com.garlavo.ui.modle.receive.JobEditRecevie;
import com.garlavo.ui.modle.receive.XumuZyRecevie;
import com.garlavo.ui.widget.RDZTitleBar;

import java.util.ArrayList;
import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;
import org.greenrobot.eventbus.EventBus;
import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;
import app.util.FormUtils;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

public class HrJobEditActivity extends BaseActivity {

    /**
     * Bound to the category row's view id, but the nature picker writes to it and submitJob
     * reports it as "职位性质".
     */
    @BindView(R.id.tv_job_cate)
    TextView jobType;
    /**
     * Shows the category name returned by the category screen; submitJob reports it as "职位类别".
     */
    @BindView(R.id.tv_job_type)
    TextView jobCate;
    @BindView(R.id.tv_scale)
    TextView jobSalary;
    @BindView(R.id.ed_job_name)
    EditText jobName;
    /**
     * Read as a string and parsed with Integer.valueOf when saving or submitting; submitJob
     * rejects the exact text "0".
     */
    @BindView(R.id.ed_peoper_num)
    EditText needPeoNum;
    @BindView(R.id.tv_fuli)
    TextView jobFuli;
    @BindView(R.id.tv_hukou)
    TextView tv_hukou;
    @BindView(R.id.tv_work_exp)
    TextView workExp;
    @BindView(R.id.tv_teach_exp)
    TextView teachExp;
    /**
     * Receives the text saved in descDialog; submitJob needs at least 10 characters here after
     * trimming.
     */
    @BindView(R.id.tv_job_desc)
    TextView jobDesc;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.btn_release)
    public Button btnRelease;
    @BindView(R.id.tv_job_address)
    TextView tvAddress;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.ed_job_contact_name)
    EditText contactName;
    @BindView(R.id.ed_job_ontact_email)
    EditText contactEmail;
    @BindView(R.id.ed_job_ontact_phone)
    EditText contactPhone;
    @BindView(R.id.tv_maxage)
    TextView tv_maxage;
    @BindView(R.id.tv_minage)
    TextView tv_minage;
    @BindView(R.id.tv_zhuanye)
    TextView tv_zhuanye;
    /**
     * Shown together with rl_error when loading fails; tapping it calls loadJob again.
     */
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;


    /**
     * The request codes differ from each other so onActivityResult can tell which child screen
     * answered.
     */
    public int jobCateRequestCode = 0x4b72;
    public int welfareRequestCode = 0x4b73;
    //城市选择的请求码
    public int addressRequestCode = 0x4792;
    //城市选择
    public List<CityModle.City> cities = new ArrayList<>();

    //专业
    public List<XumuZyModle> majors = new ArrayList<>();
    //编辑初始化，详情，发布需要
    public JobEditModle job = new JobEditModle();

    public String categoryId;
    public String categoryName;

    public boolean isEdit;//此界面是作为 编辑 还是 新建
    /**
     * Built once in initListener2 and reused each time the description row is tapped.
     */
    public JobDescDialog descDialog;

    /**
     * Intent extra keys read in initData.
     */
    public static final String JOB_ID_EXTRA = "job_id_extr";
    public static final String EDIT_JOB_EXTRA = "edit_job_extr";
    /**
     * Stays -1 when the intent carries no id, and is then passed unchanged to getJobEdit and
     * saveJobEdit.
     */
    public int jobId = -1;//编辑职位时需要

    @Override
    public int getLayoutId() {
        return R.layout.act_hr_edit_job;
    }

    @Override
    public void initListener2() {
        super.initListener2();

        // Retry path: reloads the posting with the same jobId after a failed load.
        this.ll_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                HrJobEditActivity.this.loadJob();
            }
        });
        // Mirrors onBackPressed: edit mode closes at once, a new form closes only when isFormEmpty
        // is true, and otherwise the save-or-exit dialog opens.
        this.titleBar.setOnBackPressListener(new RDZTitleBar.BackPressListener(){
            @Override
            public void onBackPress(){
                if(isEdit){
                    finish();
                }else {
                    if(HrJobEditActivity.this.isFormEmpty()){
                        finish();
                    }else {
                        HrJobEditActivity.this.showExitDialog();
                    }

                }


            }
        });
        descDialog = new JobDescDialog(this);
        // Copies the saved text into jobDesc and switches it to the filled color; isAI is not
        // used.
        descDialog.setListener(new JobDescDialog.OnSaveListener(){
            @Override
            public void onSave(String content, boolean isAI){
                TextViewUtil.setText(HrJobEditActivity.this.jobDesc,content);
                ViewUtil.INSTANCE.setTextColorRes(HrJobEditActivity.this.jobDesc,R.color.text_gray3);
            }
        });
    }

    @OnClick({R.id.rl_job_cate, R.id.rl_salary, R.id.rl_address, R.id.rl_xingzhi, R.id.rl_hukou, R.id.rl_xueli,
            R.id.rl_job_year, R.id.rl_sex,R.id.rl_job_desc,R.id.rl_walfare,R.id.rl_zhuanye,
            R.id.rl_minage, R.id.rl_maxage,R.id.btn_release})
    public void editJobAction(View v){
        // Rows backed by another screen start it for a result that onActivityResult handles; the
        // other rows open a picker or dialog that writes straight into job.
        switch (v.getId()){
            case R.id.rl_walfare:
                Intent it = new Intent(this,WelfareActivity.class);
                // Passes the current tag so the welfare screen can show what is already picked.
                if(!TextUtils.isEmpty(job.getTag())){
                    it.putExtra("sel_tag_extra",job.getTag());
                }
                startActivityForResult(it,welfareRequestCode);
                break;
            case R.id.rl_job_cate:
                //职位类别
                Intent it2 = new Intent(HrJobEditActivity.this, ChooiceIntentJobActivity.class);
                it2.putExtra("hide_index",true);
                startActivityForResult(it2, jobCateRequestCode);
                break;
                //工作经验
            case R.id.rl_job_year:
                showExperiencePicker();
                break;
                //职位性质
            case R.id.rl_xingzhi:
                showNaturePicker();
                break;
            case R.id.rl_sex:
                showSexPicker(FormUtils.getGenders(),tv_sex,0);
                break;
                //学历要求
            case R.id.rl_xueli:
                showEducationPicker();
                break;
                //专业要求
            case R.id.rl_zhuanye:
                // Majors are fetched once and cached. On the first tap loadMajors opens the picker
                // itself after the data arrives, which is why this branch returns early.
                if (this.majors.size() == 0){
                    loadMajors();
                    return;
                }
                showMajorPicker();
                break;
            case R.id.rl_hukou:
                // Cities are cached the same way: loadCities fills the list and then opens the
                // picker.
                if(cities.size() == 0){
                    loadCities();
                }else {
                    showCityPicker();
                }


                break;
            case R.id.rl_salary:
                showSalaryPicker();
                break;
            //工作地点
            case R.id.rl_address:
                Intent addressItent = new Intent(HrJobEditActivity.this, ChooiceCityActivity.class);
                addressItent.putExtra("show_top_extra", true);
                addressItent.putExtra("show_buxian_extra", false);
                // The current district is passed only when both its id and its name are set.
                if(!TextUtils.isEmpty(job.getDistrict()) && !TextUtils.isEmpty(job.getDistrict_cn())){
                    addressItent.putExtra("citys_extra",job.getDistrict_cn());
                    addressItent.putExtra("citys_id_extra",job.getDistrict());
                }
                HrJobEditActivity.this.startActivityForResult(addressItent,addressRequestCode);
                break;
            case R.id.rl_job_desc:
                // Seeds the dialog with the text shown now, so reopening it edits the current
                // description.
                descDialog.setContent(HrJobEditActivity.this.jobDesc.getText().toString().trim());
                descDialog.showBottomAnimated();
                break;

            case R.id.rl_minage:
                // The argument is 0 for the minimum age and 1 for the maximum; see showAgePicker.
                showAgePicker(0);
                break;
            case R.id.rl_maxage:
                showAgePicker(1);
                break;
            case R.id.btn_release:
                submitJob();
                break;
        }
    }



    /**
     * 保存草稿
     */
    public final void saveJob(){
        String name = jobName.getText().toString().trim();
        String numStr  = needPeoNum.getText().toString().trim();
        String desc  = jobDesc.getText().toString().trim();

        // Only non-empty inputs overwrite job, so a field cleared on screen keeps its earlier
        // value in the draft.
        if(!TextUtils.isEmpty(name)){
            job.setJobs_name(name);
        }
        if(!TextUtils.isEmpty(numStr)){
            // Integer.valueOf throws NumberFormatException if the text is not an integer.
            job.setAmount(Integer.valueOf(numStr));
        }
        if(!TextUtils.isEmpty(desc)){
            job.setContents(desc);
        }

        // Sends job with everything the pickers have stored so far. The screen closes only after
        // success; a server error shows its message and leaves the user on the form.
        ApiRequests.saveJobTemp(job, new JsonResponseCallback<BaseModle>(){
            @Override
            public void onFinish(){
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onStart(){
                super.onStart();
                showLoading("");
            }

            @Override
            public void onServerError(int code, String msg){
                super.onServerError(code, msg);
                ToastUtil.INSTANCE.show(msg);
            }

            @Override
            public void onSuccess(BaseModle o){
                super.onSuccess(o);
                ToastUtil.INSTANCE.show("保存成功!");
                // Avoids calling finish on an activity that is already closing.
                if(!isFinishing()){
                    finish();
                }
            }
        });
    }

    /**
     * 删除草稿
     */
    public final void deleteJob(){
        // The delete request is sent only when some field is filled; its result is not acted on.
        // With an empty form it only logs in debug builds.
        if(!isFormEmpty()){
            ApiRequests.deleteTempJobs(new JsonResponseCallback<BaseModle>(){
                @Override
                public void onSuccess(BaseModle baseModle){
                    super.onSuccess(baseModle);
                }
            });
        }else {
            if(App.instance.isDebug()){
                Log.i("TAG","没有删除~！");
            }
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // resultCode is not checked. Each branch acts only on a non-null Intent, so a return
        // without data leaves the form unchanged.
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == jobCateRequestCode){
            if(data != null){
                String name = data.getStringExtra("chooice_intent_job_name");
                String id = data.getStringExtra("chooice_intent_job_id");
                // Applied only when a name comes back; the id is parsed only when non-empty, so
                // the name can change while job keeps its old numeric category.
                if(!TextUtils.isEmpty(name)){
                    this.categoryName = name;
                    this.categoryId = id;
                    TextViewUtil.setText(jobCate, name);
                    ViewUtil.INSTANCE.setTextColorRes(jobCate, R.color.text_gray3);
                    job.setCategory_cn(name);
                    if (!TextUtils.isEmpty(id)){
                        job.setCategory(Integer.valueOf(id));
                    }
                }
            }
        }
        if(requestCode == welfareRequestCode){
            if(data != null){
                String name = data.getStringExtra("chooice_walfare_name");
                String tag = data.getStringExtra("chooice_walfare_tag");
                // Name and tag are written as returned, even when one of the extras is missing.
                TextViewUtil.setText(jobFuli,name);
                job.setTag(tag);
                ViewUtil.INSTANCE.setTextColorRes(jobFuli,R.color.text_gray3);
            }
        }

        if(requestCode == addressRequestCode){
            if(data != null){

                // District names and ids come back as strings and are stored on job unchanged.
                String districtCnStr = data.getStringExtra("chooice_citys");
                String districtIdStr = data.getStringExtra("chooice_city_ids");
                job.setDistrict_cn(districtCnStr);
                job.setDistrict(districtIdStr);
                TextViewUtil.setText(tvAddress,districtCnStr);
                ViewUtil.INSTANCE.setTextColorRes(tvAddress,R.color.text_gray3);
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState){
        super.initData(savedInstanceState);

        // Defaults: false means a new posting, -1 means no id.
        isEdit = getIntent().getBooleanExtra(EDIT_JOB_EXTRA,false);
        jobId = getIntent().getIntExtra(JOB_ID_EXTRA,-1);

        // titleBar has no @BindView, so it is looked up here. initListener2 dereferences it, so
        // it has to be assigned before that setup runs.
        titleBar = (RDZTitleBar)findViewById(R.id.title_bar);
        if(isEdit){
            TextViewUtil.setText(tv_title,"修改职位");
            TextViewUtil.setText(btnRelease,"立即修改");
        }

        // Sets the selected state only; clicks on the button are not blocked by this.
        setReleaseEnabled(true);

        // Runs in both modes. For a new posting it is called with jobId -1, and any data it
        // returns still replaces job.
        loadJob();


    }

    @Override
    public void onBackPressed(){
        // Same rule as the title bar's back button.
        if(isEdit){
            super.onBackPressed();
        }else {
            if(isFormEmpty()){
                super.onBackPressed();
            }else {
                showExitDialog();
            }

        }
    }

    //提交前的检查
    public final void submitJob(){
        // Checks run in the order their messages appear and stop at the first failure. Each
        // placeholder check compares the view text with the exact string "请选择".
        final String name = jobName.getText().toString().trim();
        // Unlike name and desc, this value is not trimmed.
        String numStr = needPeoNum.getText().toString();
        String desc = jobDesc.getText().toString().trim();
        if(!TextUtils.isEmpty(name)){
            // Written before the later checks run, so a failed check still leaves the name stored
            // in job.
            job.setJobs_name(name);
            if(jobCate.getText().toString().equals("请选择")){
                ToastUtil.INSTANCE.show("请选择：职位类别");
                return;
            }

            if(jobSalary.getText().toString().equals("请选择")){
                ToastUtil.INSTANCE.show("请选择：职位月薪");
                return;
            }

            if(jobType.getText().toString().equals("请选择")){
                ToastUtil.INSTANCE.show("请选择：职位性质");
                return;
            }

            if(tvAddress.getText().toString().equals("请选择")){
                ToastUtil.INSTANCE.show("请选择：工作地点");
                return;
            }

            // "不限" as the work place is refused only in edit mode; a new posting may submit it.
            if(isEdit && tvAddress.getText().toString().equals("不限")){
                ToastUtil.INSTANCE.show("工作地点不能为：不限");
                return;
            }

            if(!TextUtils.isEmpty(numStr)){
                // Exactly "0" is refused; for example "5" goes on and sets amount to 5.
                if(numStr.equals("0")){
                    ToastUtil.INSTANCE.show("招聘人数不能为：0");
                    return;
                }
                job.setAmount(Integer.valueOf(numStr));

                if(jobFuli.getText().toString().equals("请选择")){
                    ToastUtil.INSTANCE.show("请选择：福利待遇");
                    return;
                }

                if(tv_sex.getText().toString().equals("请选择")){
                    ToastUtil.INSTANCE.show("请选择：性别要求");
                    return;
                }


                // The age range is optional. If both ages are 0 it passes, but setting one
                // requires the other. For example, minage 25 with maxage 0 reports the missing
                // maximum.
                if(job.getMinage() != 0 || job.getMaxage() != 0){
                    if(job.getMinage() == 0){
                        ToastUtil.INSTANCE.show("请选择：最小年龄");
                        return;
                    }
                    if(job.getMaxage() == 0){
                        ToastUtil.INSTANCE.show("请选择：最大年龄");
                        return;
                    }
                }

                // The maximum must be strictly greater: 30 and 30 is rejected, 30 and 35 passes.
                if(job.getMinage() != 0 && job.getMaxage() != 0){
                    if(job.getMaxage() <= job.getMinage()){
                        ToastUtil.INSTANCE.show("最大年龄数 要大于 最小年龄数");
                        return;
                    }
                }

                if(tv_zhuanye.getText().toString().equals("请选择")){
                    ToastUtil.INSTANCE.show("请选择：专业要求");
                    return;
                }

                if(tv_hukou.getText().toString().equals("请选择")){
                    ToastUtil.INSTANCE.show("请选择：户口要求");
                    return;
                }

                if(teachExp.getText().toString().equals("请选择")){
                    ToastUtil.INSTANCE.show("请选择：学历要求");
                    return;
                }

                if(workExp.getText().toString().equals("请选择")){
                    ToastUtil.INSTANCE.show("请选择：工作经验");
                    return;
                }

                if(!TextUtils.isEmpty(desc) && desc.length()>=10){
                    job.setContents(desc);

                    // Blocks repeated taps while the request runs; onFinish makes the button
                    // clickable again.
                    btnRelease.setClickable(false);

                    // jobId is -1 for a new posting. isEdit only changes the toast text and
                    // whether REVISE_JOB is posted.
                    ApiRequests.saveJobEdit(jobId,job, new JsonResponseCallback<BaseModle>(){
                        @Override
                        public void onFinish(){
                            super.onFinish();
                            btnRelease.setClickable(true);
                            dismissLoading();
                        }

                        @Override
                        public void onStart(){
                            super.onStart();
                            showLoading("");
                        }

                        @Override
                        public void onServerError(int code, String msg){
                            super.onServerError(code, msg);
                            ToastUtil.INSTANCE.show(msg);
                        }

                        @Override
                        public void onSuccess(BaseModle o){
                            super.onSuccess(o);

                            if(isEdit){
                                ToastUtil.INSTANCE.show("修改成功!,审核中...");
                                // Only an edit posts REVISE_JOB. JOB_EDIT_VERIFY follows in both modes.
                                EventMessage msg = new EventMessage(EventCode.REVISE_JOB, new EmptyEventData());
                                EventBus.getDefault().post(msg);
                            }else {
                                ToastUtil.INSTANCE.show("发布成功!,审核中...");
                            }
                            //刷新缓存
                            EventMessage msg2 = new EventMessage(EventCode.JOB_EDIT_VERIFY, new EmptyEventData());
                            EventBus.getDefault().post(msg2);

                            // Avoids a second finish if the activity is already closing.
                            if(!isFinishing()){
                                finish();
                            }
                        }
                    });

                }else {
                    ToastUtil.INSTANCE.show("请输入10-2000字的职位描述");
                }
            }else {
                ToastUtil.INSTANCE.show("请输入：招聘人数");
            }
        }else {
            ToastUtil.INSTANCE.show("请输入：职位名称");
        }

    }

    //设置发布按钮可编辑状态
    public final void setReleaseEnabled(Boolean enabled){
        // Changes the selected state, not enabled or clickable.
        btnRelease.setSelected(enabled);
    }

    //判断是否填写了信息
    public final boolean isFormEmpty(){
        // A screen counts as empty only if every field still shows its placeholder. The ages are
        // not checked, so a form with only ages set is still treated as empty. The description
        // starts empty, showing its hint.
        if (!TextUtils.isEmpty(jobName.getText().toString())){
            return false;
        }
        if (!jobCate.getText().toString().equals("请选择")){
            return false;
        }
        if (!jobSalary.getText().toString().equals("请选择")){
            return false;
        }
        if (!jobType.getText().toString().equals("请选择")){
            return false;
        }
        if (!tvAddress.getText().toString().equals("请选择")){
            return false;
        }
        if (!TextUtils.isEmpty(needPeoNum.getText().toString())){
            return false;
        }
        if (!jobFuli.getText().toString().equals("请选择")){
            return false;
        }
        if (!tv_sex.getText().toString().equals("请选择")){
            return false;
        }
        if (!tv_zhuanye.getText().toString().equals("请选择")){
            return false;
        }
        if (!tv_hukou.getText().toString().equals("请选择")){
            return false;
        }
        if (!teachExp.getText().toString().equals("请选择")){
            return false;
        }
        if (!workExp.getText().toString().equals("请选择")){
            return false;
        }
        // The description is trimmed here, so whitespace alone still counts as empty.
        if (!TextUtils.isEmpty(jobDesc.getText().toString().trim())){
            return false;
        }
        return true;
    }

    //转换福利待遇
    public final String formatWelfare(String str){
        // Each "|"-separated entry is an "id,name" pair, and only the name is kept. Example:
        // "1,A|2,B" becomes "A | B".
        String result = "";
        if(str.contains("|")){
            // split takes a regex, so "|" must be escaped to be matched literally.
            String[] strArr = str.split("\\|");

            for(int i = 0;i<strArr.length;i++){
                String tmp = strArr[i];
                if(i == strArr.length-1){
                    // The last entry gets no trailing separator. An entry without a comma makes
                    // [1] throw ArrayIndexOutOfBoundsException.
                    result += tmp.split(",")[1];
                }else {
                    result += tmp.split(",")[1]+" | ";
                }
            }
        }else {
            // A single entry has no "|"; for example "1,A" becomes "A".
            result = str.split(",")[1];
        }
        return result;
    }

    //工作经验
    public String[] expsK =
            new String[]{"74","75","76","77","78","79"};
    /**
     * Parallel to expsK: picking index i shows exps[i] and stores expsK[i] as the experience. For
     * example, "1-3年" at index 2 stores 76.
     */
    public String[] exps =
            new String[]{"无经验","1年以下","1-3年","3-5年","5-10年","10年以上"};

    /**
     * Written by fillForm and the age picker, but submitJob validates job's ages instead.
     */
    public int minAge,maxAge;
    //职位月薪
    public String[] salaryOptions = new String[]{"面议","4000以下","4000-5000","5000-7000","7000-10000","10000-15000","15000-30000","30000以上"};
    /**
     * Parallel to salaryOptions by index. For example, "4000-5000" at index 2 stores wage 60.
     */
    public Integer[] salaryValues = new Integer[]{56,189,60,59,2881,58,57,2877};

    public String[] natureOptions = new String[]{"全职","兼职","实习"};
    /**
     * Parallel to natureOptions. For example, "兼职" at index 1 stores 63.
     */
    public Integer[] natureValues = new Integer[]{62,63,64};
    /**
     * Runs from 18 to 65, so an age's index is age minus 18; for example, 30 is at index 12.
     */
    public Integer[] ageOptions = new Integer[]{18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50,51,52,53,54,55,56,57,58,59,60,61,62,63,64,65};

    //各选择器当前选中的下标
    public int salaryIndex;
    /**
     * Each picker reopens at its remembered index. fillForm does not set these, so after loading a
     * posting the pickers open at index 0.
     */
    public int natureIndex;
    public int majorIndex;
    public int minAgeIndex,maxAgeIndex;
    public int educationIndex;
    public int cityIndex;

    /**
     * Set by the pickers alongside job; job is the value that gets sent.
     */
    public String salary = "";
    public String natureName = "";
    public int wage,nature;
    //请求现有职位数据
    public final void loadJob(){
        ApiRequests.getJobEdit(jobId,new JsonResponseCallback<JobEditRecevie>(){
            @Override
            public void onStart(){
                super.onStart();
                // Hides the error layout before a retry starts.
                ViewUtil.INSTANCE.hide(rl_error);
                showLoading("");
            }

            @Override
            public void onServerError(int code, String msg){
                super.onServerError(code, msg);
                // A server error shows the form again so it can still be filled in.
                ViewUtil.INSTANCE.show(sv);
            }

            @Override
            public void onSuccess(JobEditRecevie recevie){
                super.onSuccess(recevie);
                // Skips the update while finishing. Otherwise job is replaced whole, discarding
                // any picks made before the response arrived.
                if(recevie != null && !isFinishing()){
                    ViewUtil.INSTANCE.show(sv);
                    job = recevie.getData();
                    fillForm();
                }
            }

            @Override
            public void onFailure(Exception e){
                super.onFailure(e);
                // A request failure hides the form and shows the error layout, whose tap retries.
                ViewUtil.INSTANCE.hide(sv);
                ViewUtil.INSTANCE.show(rl_error);
            }

            @Override
            public void onFinish(){
                super.onFinish();
                dismissLoading();
            }
        });
    }

    //编辑时初始化表单数据展示
    public final void fillForm(){
        //职位名称
        TextViewUtil.setText(jobName,job.getJobs_name());

        // Each view is set only when the server value is non-empty; otherwise it keeps its
        // placeholder, which isFormEmpty and submitJob treat as unset.
        if(!TextUtils.isEmpty(job.getCategory_cn())){
            TextViewUtil.setText(jobCate,job.getCategory_cn());
            ViewUtil.INSTANCE.setTextColorRes(jobCate,R.color.text_gray3);
        }
        if(!TextUtils.isEmpty(job.getWage_cn())){
            TextViewUtil.setText(jobSalary,job.getWage_cn());
            ViewUtil.INSTANCE.setTextColorRes(jobSalary,R.color.text_gray3);
        }
        if(!TextUtils.isEmpty(job.getNature_cn())){
            TextViewUtil.setText(jobType,job.getNature_cn());
            ViewUtil.INSTANCE.setTextColorRes(jobType,R.color.text_gray3);
        }
        if(!TextUtils.isEmpty(job.getDistrict_cn())){
            TextViewUtil.setText(tvAddress,job.getDistrict_cn());
            ViewUtil.INSTANCE.setTextColorRes(tvAddress,R.color.text_gray3);
        }
        if(!TextUtils.isEmpty(job.getDistrict_cn())){
            TextViewUtil.setText(needPeoNum,String.valueOf(job.getAmount()));
        }
        //福利待遇
        if(!TextUtils.isEmpty(job.getTag())){
            // The tag stays raw in job; only the view gets the formatted names.
            String fuLi = formatWelfare(job.getTag());
            TextViewUtil.setText(jobFuli,fuLi);
            ViewUtil.INSTANCE.setTextColorRes(jobFuli,R.color.text_gray3);
        }

        if(!TextUtils.isEmpty(job.getSex_cn())){
            TextViewUtil.setText(tv_sex,job.getSex_cn());
            ViewUtil.INSTANCE.setTextColorRes(tv_sex,R.color.text_gray3);
        }

        if(!TextUtils.isEmpty(job.getXumu_zy_cn())){
            TextViewUtil.setText(tv_zhuanye,job.getXumu_zy_cn());
            ViewUtil.INSTANCE.setTextColorRes(tv_zhuanye,R.color.text_gray3);
        }

        if(!TextUtils.isEmpty(job.getCity_cn())){
            TextViewUtil.setText(tv_hukou,job.getCity_cn());
            ViewUtil.INSTANCE.setTextColorRes(tv_hukou,R.color.text_gray3);
        }

        if(!TextUtils.isEmpty(job.getEducation_cn())){
            TextViewUtil.setText(teachExp,job.getEducation_cn());
            ViewUtil.INSTANCE.setTextColorRes(teachExp,R.color.text_gray3);
        }

        if(!TextUtils.isEmpty(job.getExperience_cn())){
            TextViewUtil.setText(workExp,job.getExperience_cn());
            ViewUtil.INSTANCE.setTextColorRes(workExp,R.color.text_gray3);
        }

        if(!TextUtils.isEmpty(job.getContents())){
            TextViewUtil.setText(jobDesc,job.getContents());
            ViewUtil.INSTANCE.setTextColorRes(jobDesc,R.color.text_gray3);
        }

        // Age comes as "min-max". For example, "25-35" sets 25 and 35 on the fields, job and both
        // views. "-" is skipped, and "25-" splits to one part (trailing empties are dropped), so
        // it is skipped too.
        if(!TextUtils.isEmpty(job.getAge()) && !job.getAge().equals("-")){
            String[] str = job.getAge().split("-");
            if(str.length == 2){
                if(!TextUtils.isEmpty(str[0]) && !TextUtils.isEmpty(str[1])){
                    minAge = Integer.valueOf(str[0]);
                    maxAge = Integer.valueOf(str[1]);
                    job.setMinage(minAge);
                    job.setMaxage(maxAge);

                    TextViewUtil.setText(tv_minage,str[0]);
                    TextViewUtil.setText(tv_maxage,str[1]);
                    ViewUtil.INSTANCE.setTextColorRes(tv_minage,R.color.text_gray3);
                    ViewUtil.INSTANCE.setTextColorRes(tv_maxage,R.color.text_gray3);
                }
            }
        }
    }

    //加载专业数据
    public final void loadMajors(){
        // Called while majors is empty; it appends the result and then opens the picker.
        ApiRequests.getXumuZyCache(new JsonResponseCallback<XumuZyRecevie>(){
            @Override
            public void onFinish(){
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onStart(){
                super.onStart();
                HrJobEditActivity.this.showLoading("");
            }

            @Override
            public void onServerError(int code, String msg){
                super.onServerError(code, msg);
                ToastUtil.INSTANCE.show(msg);
            }

            @Override
            public void onSuccess(XumuZyRecevie recevie){
                super.onSuccess(recevie);
                if(recevie != null){
                    majors.addAll(recevie.getData());
                    showMajorPicker();
                }
            }
        });

    }

    //加载城市数据
    public final void loadCities(){
        // Called while cities is empty; it fills the list, moves "不限" first and then opens the
        // picker.
        ApiRequests.getAreasByCity("csacsa", "0", new JsonResponseCallback<CityModle>(){
            @Override
            public void onFinish(){
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onStart(){
                super.onStart();
                HrJobEditActivity.this.showLoading("");
            }

            @Override
            public void onStatusError(){
                super.onStatusError();
                ToastUtil.INSTANCE.show("访问失败,请稍后重试!");
            }

            @Override
            public void onSuccess(CityModle object){

                //第一项不是“不限”时，把“不限”移到列表第一位
                String name0 = object.getData().get(0).getName();
                if(!TextUtils.isEmpty(name0) && !name0.equals("不限")){
                    CityModle.City buxian = new CityModle.City();
                    for(int i= 0;i< object.getData().size();i++){
                        String nameN = object.getData().get(i).getName();
                        if(!TextUtils.isEmpty(nameN) && nameN.equals("不限")){
                            buxian.setName("不限");
                            buxian.setId(object.getData().get(i).getId());

                            //删除List对应的不限
                            object.getData().remove(i);
                        }
                    }

                    //不限放到第一位
                    if(!TextUtils.isEmpty(buxian.getName())){
                        // Added only if the loop found a "不限" entry; otherwise the list keeps its
                        // server order.
                        object.getData().add(0,buxian);
                    }
                }

                // Appended, so the index stored by the city picker refers to this reordered list.
                cities.addAll(object.getData());
                showCityPicker();

            }
        });
    }

    //选择职位月薪
    public final void showSalaryPicker(){
        SinglePicker<String> picker =
                new SinglePicker<String>(this, salaryOptions);
        // Reopens at the last picked salary.
        picker.setSelectedIndex(this.salaryIndex);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>(){
            @Override
            public void onItemPicked(int index, String str){
                salaryIndex = index;
                salary = str;
                // The same index picks the display text and the numeric value sent as wage.
                wage = salaryValues[index];

                TextViewUtil.setText(jobSalary,salary);
                ViewUtil.INSTANCE.setTextColorRes(jobSalary,R.color.text_gray3);

                job.setWage(salaryValues[index]);
                job.setWage_cn(str);
            }
        });
        picker.show();
    }

    //工作经验
    public final void showExperiencePicker(){
        // Unlike the other pickers this menu keeps no index, so it does not preselect the current
        // value.
        MenuDialog2 dialog = new MenuDialog2(this);
        dialog.setItemsArray(exps);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("选择工作经验");
        dialog.setListener(new MenuDialog2.MenuListener(){
            @Override
            public void onItemClick(View view, int i,MenuDialog2 dlg){

                job.setExperience_cn(exps[i]);
                // expsK holds numbers as strings; the parsed value is what the server receives.
                job.setExperience(Integer.valueOf(expsK[i]));

                workExp.setText(exps[i]);
                ViewUtil.INSTANCE.setTextColorRes(workExp,R.color.text_gray3);
                dlg.dismiss();
            }

            @Override
            public void onCancel(View view,MenuDialog2 dlg){

            }
        });
        dialog.showBottomAnimated();
    }

    //职位性质
    public final void showNaturePicker(){
        SinglePicker<String> picker =
                new SinglePicker<String>(this, natureOptions);
        // Reopens at the last picked nature.
        picker.setSelectedIndex(this.natureIndex);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>(){
            @Override
            public void onItemPicked(int index, String str){
                natureIndex = index;
                natureName = str;
                nature = natureValues[index];

                TextViewUtil.setText(jobType,natureName);
                ViewUtil.INSTANCE.setTextColorRes(jobType,R.color.text_gray3);

                job.setNature(natureValues[index]);
                job.setNature_cn(str);
            }
        });
        picker.show();
    }

    /**
     * @param isMin 0:表示最小年龄，1：表示最大年龄
     */
    public final void showAgePicker(final int isMin){
        SinglePicker<Integer> picker =
                new SinglePicker<>(this, ageOptions);
        // 0 means minimum, any other value means maximum, and each has its own remembered index.
        if(isMin == 0){
            picker.setSelectedIndex(minAgeIndex);
        }else {
            picker.setSelectedIndex(maxAgeIndex);
        }
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<Integer>(){
            @Override
            public void onItemPicked(int index, Integer data){
                // A pick is not compared with the other bound here; submitJob enforces min < max.
                if(isMin == 0){
                    job.setMinage(data);
                    minAge = data;
                    minAgeIndex = index;
                    TextViewUtil.setText(tv_minage,String.valueOf(data));
                    ViewUtil.INSTANCE.setTextColorRes(tv_minage,R.color.text_gray3);
                }else {
                    job.setMaxage(data);
                    maxAge = data;
                    maxAgeIndex = index;
                    TextViewUtil.setText(tv_maxage,String.valueOf(data));
                    ViewUtil.INSTANCE.setTextColorRes(tv_maxage,R.color.text_gray3);
                }
            }
        });
        picker.show();
    }

    public final void showEducationPicker(){
        // The picker is given a second getEducations() result while the listener reads index i
        // from this list, so the two calls must return the same order.
        final List<EducationModle> list = FormUtils.getEducations();

        SinglePicker educationPicker =
                new SinglePicker(this, FormUtils.getEducations());
        educationPicker.setSelectedIndex(educationIndex);
        educationPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<EducationModle>(){
            @Override
            public void onItemPicked(int i,EducationModle educationModle){
                HrJobEditActivity.this.educationIndex = i;
                HrJobEditActivity.this.job.setEducation_cn(list.get(i).getEducation_cn());
                String value = list.get(i).getEducation();
                // The education code is a string and is parsed to an integer for job.
                HrJobEditActivity.this.job.setEducation(Integer.valueOf(value));

                TextViewUtil.setText(teachExp,list.get(i).getEducation_cn());
                ViewUtil.INSTANCE.setTextColorRes(teachExp,R.color.text_gray3);
            }
        });
        educationPicker.show();
    }

    /**
     * view shows the pick and keeps the picked index in its tag. key 0 also writes sex name and id
     * into job; other keys only update the view.
     */
    public final void showSexPicker(final List<CategoryModle> list, final TextView view, final int key){
        SinglePicker sexPicker = new SinglePicker(this, list);

        // The tag holds the last picked index, so the picker reopens there; with no tag it starts
        // at 0.
        if(view.getTag() != null){
            sexPicker.setSelectedIndex((Integer) view.getTag());
        }else {
            sexPicker.setSelectedIndex(0);
        }

        sexPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<CategoryModle>(){
            @Override
            public void onItemPicked(int i,CategoryModle categoryModle){
                view.setTag(i);
                TextViewUtil.setText(view, list.get(i).getName());
                ViewUtil.INSTANCE.setTextColorRes(view,R.color.text_gray3);

                if(key == 0){
                    HrJobEditActivity.this.job.setSex_cn(list.get(i).getName());
                    // The id is a string in CategoryModle and is parsed for job.
                    HrJobEditActivity.this.job.setSex(Integer.valueOf(list.get(i).getId()));
                }
            }
        });
        sexPicker.show();
    }

    /**
     * 专业选择
     */
    public void showMajorPicker(){
        // Also reached from the load callback, which can arrive after the screen has begun
        // closing.
        if (isFinishing()){
            return;
        }
        SinglePicker majorPicker =
                new SinglePicker(this, majors);
        majorPicker.setSelectedIndex(this.majorIndex);
        majorPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<XumuZyModle>(){
            @Override
            public void onItemPicked(int index, XumuZyModle data){
                majorIndex = index;
                TextViewUtil.setText(tv_zhuanye,majors.get(index).getCategoryname());
                ViewUtil.INSTANCE.setTextColorRes(tv_zhuanye,R.color.text_gray3);
                job.setXumu_zy_cn(majors.get(index).getCategoryname());
                // The major id is parsed to an integer; the name is stored as is.
                job.setXumu_zy(Integer.valueOf(majors.get(index).getId()));
            }
        });
        majorPicker.show();
    }

    /**
     * 城市选择
     */
    public void showCityPicker(){
        // Also reached from loadCities' callback, which can arrive while the screen is closing.
        if(isFinishing()){
            return;
        }
        SinglePicker secPicker = new SinglePicker(this, cities);
        secPicker.setSelectedIndex(cityIndex);
        secPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<CityModle.City>(){
            @Override
            public void onItemPicked(int i,CityModle.City city){
                HrJobEditActivity.this.cityIndex = i;
                TextViewUtil.setText(tv_hukou,cities.get(i).getName());
                ViewUtil.INSTANCE.setTextColorRes(tv_hukou,R.color.text_gray3);

                job.setCity_cn(cities.get(i).getName());
                // The stored index and id come from cities after the "不限" reordering.
                job.setCity(Integer.valueOf(cities.get(i).getId()));
            }
        });
        secPicker.show();
    }

    public final void showExitDialog(){
        // Position 0 saves a draft; position 1 discards and exits.
        String[] params = new String[]{"保存为草稿","退出发布"};
        MenuDialog2 dlg = new MenuDialog2(this);
        dlg.setItemsArray(params);
        dlg.setTitleText("操作选择");
        dlg.setTitleColor(getResources().getColor(R.color.text_gray6));
        dlg.setListener(new MenuDialog2.MenuListener(){
            @Override
            public void onItemClick(View view, int position, MenuDialog2 dialog){
                switch (position){
                    case 0:
                        // saveJob finishes the screen itself on success; on failure the dialog
                        // still closes and the form stays.
                        saveJob();
                        break;
                    case 1:
                        // The delete request is started and the screen closes without waiting for
                        // its result.
                        deleteJob();
                        finish();
                        break;
                }
                dialog.dismiss();
            }

            @Override
            public void onCancel(View view, MenuDialog2 dialog){
            }
        });
        dlg.showBottomAnimated();
    }
}
