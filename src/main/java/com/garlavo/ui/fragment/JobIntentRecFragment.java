/*
 * Lets the user view and edit a saved job intention: on start it loads the record from the server
 * and fills six rows, keeping each shown name beside its server id in a field. Nature, wage and
 * work status come from in-place single pickers over parallel label and id arrays. Location and
 * job names come back from chooser activities through onActivityResult, and the start date comes
 * from a date picker limited to the next year. submit checks the fields in screen order, posts
 * them under a request tag that onDestroy also cancels, and closes the host activity on success.
 * The submit button stays unclickable until a load has been bound.
 */
package com.garlavo.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.garlavo.R;
import com.garlavo.ui.activity.ChooiceCityActivity;
import com.garlavo.ui.activity.ChooiceIntentJobActivity;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.IntentJobModle;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.FormUtils;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import java.util.Calendar;

import com.sd.lib.http.RequestManager;


public class JobIntentRecFragment extends BaseFragment {

    public static final String REQ_CITY_REC_INTENT="req_cicty_rec_intent";

    /**
     * Tag for the load request; onDestroy cancels pending requests under it.
     */
    public static final String GET_JOB_REC_INTENT = "get_job_rec_intent";

    /**
     * Tag for the submit request, cancelled in onDestroy with the others.
     */
    public static final String SEND_REC_JOB_INTENT = "send_rec_job_intent";


    @BindView(R.id.scroll_view)
    ScrollView scroll_view;

    @BindView(R.id.tv_submit)
    TextView tv_submit;


    @BindView(R.id.tv_xingzhi)
    TextView tv_xingzhi;

    @BindView(R.id.tv_loaction)
    TextView tv_loaction;

    @BindView(R.id.tv_wage)
    TextView tv_wage;

    @BindView(R.id.tv_work_status)
    TextView tv_work_status;

    @BindView(R.id.tv_job_name)
    TextView tv_job_name;

    @BindView(R.id.tv_worke_time)
    TextView tv_worke_time;


    /**
     * Matched in onActivityResult to tell the job chooser's result from the city chooser's
     * (cityRequestCode), so the two values must differ.
     */
    public  int jobRequestCode=1971;

    /**
     * Today's date as set in initData, with the month counted 1 to 12; the work-time picker uses
     * it as its lower bound and the same day a year later as its upper bound.
     */
    public int year,month,day;

    public  int cityRequestCode=1871;

    /**
     * Display text and ids of the chosen jobs, taken from the server record or the chooser result
     * and sent unchanged on submit.
     */
    public String jobName;

    public String jobIds;

    public String workTime;

    /**
     * Labels and server ids share indexes: a pick at index i stores natureIds[i], so both arrays
     * must keep the same length and order.
     */
    public  String[] natureOptions = new String[]{"全职", "兼职", "实习"};

    public  String[] natureIds = new  String[]{"62", "63", "64"};

    /**
     * Starts at 0 and changes only on a user pick, so until then the picker opens on the first
     * label even after a load.
     */
    public int natureIndex;

    public  String natureName="";

    public  String natureId="";

    /**
     * Location ids and names; names are kept comma-separated here and turned into '|'-separated
     * text when handed to the city chooser.
     */
    public String districtId; public String districtName;

    public  String[] wageOptions=new String[]{"面议", "4000以下", "4000-5000","5000-7000","7000-10000",
            "10000-15000","15000-30000","30000以上"};

    /**
     * Aligned with wageOptions by index; picking index 2 sets wageName to the third label and
     * wageId to "60".
     */
    public String[] wageIds=new String[]{ "56","189", "60","59","2881","58","57","2877"};

    public  int wageIndex;

    public  String wageName="";

    public  String wageId="";

    public  String[] workStatusOptions=new String[]{"离职-随时到岗", "在职-月内到岗", "在职-考虑机会","在职-暂不考虑","应届毕业生"};

    /**
     * Aligned with workStatusOptions by index, used the same way as the wage arrays.
     */
    public String[] workStatusIds=new String[]{ "2839","2840", "2841","2842","2843"};

    public   int workStatusIndex;

    public  String workStatusId="";

    public  String workStatusName="";



    @Override
    public boolean useEventBus() {
        return false;
    }


    @Override
    public boolean isTranslucent() {
        return false;
    }

    /**
     * Layout whose view ids JobIntentRecFragment_ViewBinding looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.frag_job_rec_intent;
    }


    /**
     * Splits the text from FormUtils.formatDate(1) on '-' into year, month and day; when that text
     * is empty it uses the device calendar instead. The date must be set before a picker can open.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String sysdate = FormUtils.formatDate(1);
        if (!TextUtils.isEmpty(sysdate)) {
            year = Integer.valueOf(sysdate.split("-")[0]);
            month = Integer.valueOf(sysdate.split("-")[1]);
            day = Integer.valueOf(sysdate.split("-")[2]);
        } else {
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so adding 1 gives the same 1 to 12 range as the text
            // branch.
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        loadJobIntent();
    }

    /**
     * Makes submit unclickable until a non-null response has been bound, so a tap cannot send
     * fields that were never filled; if the load returns null, the button stays off.
     */
    public final void  loadJobIntent(){
        tv_submit.setClickable(false);

        ApiRequests.getIntentJobResume(GET_JOB_REC_INTENT, new JsonResponseCallback<IntentJobModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onSuccess(IntentJobModle data) {
                super.onSuccess(data);
                if (data != null) {
                    bindJobIntent(data.getData());
                    tv_submit.setClickable(true);
                    // Returns to the top once every row has been filled.
                    ViewUtil.INSTANCE.scrollToTop(scroll_view);
                }
            }
        });
    }

    /**
     * One handler for all seven bound views, chosen by view id: three rows open pickers here, two
     * open chooser activities whose results come back in onActivityResult, and tv_submit runs
     * submit.
     */
    @OnClick({R.id.tv_submit, R.id.rl_xingzhi, R.id.rl_loaction, R.id.rl_job_name,
            R.id.rl_wage, R.id.rl_work_status, R.id.rl_worke_time
    })
    public void intentAction(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                submit();
                break;

            case R.id.rl_xingzhi:
                showNaturePicker();
                break;
            case R.id.rl_loaction:
                Intent intent = new Intent(getContext(),ChooiceCityActivity.class);
                intent.putExtra("show_top_extra",true);

                // A location already chosen is passed in with its commas turned into '|', for
                // example "A,B" becomes "A|B", the same separator the city result arrives with.
                if (!TextUtils.isEmpty(districtId) && !TextUtils.isEmpty(districtName)) {
                    intent.putExtra("citys_extra", districtName.replace(",","|"));
                    intent.putExtra("citys_id_extra", districtId);
                }

                startActivityForResult(intent, cityRequestCode);

                break;

            case R.id.rl_job_name:
               Intent jobintent = new Intent(getContext(),ChooiceIntentJobActivity.class);
                jobintent.putExtra("show_job_top_extra",true);
                jobintent.putExtra("hide_index",true);

                if (!TextUtils.isEmpty(districtId) && !TextUtils.isEmpty(districtName)) {
                    jobintent.putExtra("jobs_extra", jobName);
                    jobintent.putExtra("jobs_id_extra", jobIds);
                }
                // The job result comes back through onActivityResult under jobRequestCode.
                startActivityForResult(jobintent, jobRequestCode);
                break;

            case R.id.rl_wage:
                showWagePicker();
                break;


            case R.id.rl_work_status:
                showWorkStatusPicker();
                break;


            case R.id.rl_worke_time:
               showWorkTimePicker();
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == jobRequestCode) {
            if (data != null) {
                String chooiceJobs = data.getStringExtra("chooice_jobs");
                String chooiceJobIds = data.getStringExtra("chooice_job_ids");

                if (!TextUtils.isEmpty(chooiceJobs)) {
                    jobName=chooiceJobs;
                    jobIds=chooiceJobIds;
                    TextViewUtil.setText(tv_job_name, chooiceJobs);
                    ViewUtil.INSTANCE. setTextColorRes(tv_job_name,R.color.text_gray3);
                }
            }
        }

        if (requestCode == cityRequestCode) {
            if (data != null) {
                String chooiceCitys = data.getStringExtra("chooice_citys");
                String chooiceCityIds = data.getStringExtra("chooice_city_ids");
                // Turns the chooser's '|' separators back into commas, for example "A|B" becomes
                // "A,B", the form the location extras expect on the next open.
                String citys=chooiceCitys.replace("|",",");

                districtId = chooiceCityIds;
                districtName = citys;

                TextViewUtil.setText(tv_loaction, citys);
                ViewUtil.INSTANCE. setTextColorRes(tv_loaction,R.color.text_gray3);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests under all three tags when the fragment is destroyed.
        super.onDestroy();

        RequestManager.getInstance().cancelTag(REQ_CITY_REC_INTENT);
        RequestManager.getInstance().cancelTag(SEND_REC_JOB_INTENT);
        RequestManager.getInstance().cancelTag(GET_JOB_REC_INTENT);
    }

    /**
     * Offers dates from today through the same day next year. The picked date is written only into
     * tv_worke_time as year-month-day text, and submit reads it back from that view.
     */
    public void showWorkTimePicker() {
        final DatePicker picker = new DatePicker(getActivity());
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ViewUtil.INSTANCE.dpToPx(getActivity(), 10.0F));

        picker.setRangeEnd(year + 1, month, day);
        picker.setRangeStart(year, month, day);

        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                TextViewUtil.setText(tv_worke_time, year + "-" + month + "-" + day);
               tv_worke_time.setTextColor(getResources().getColor(R.color.text_gray3));
            }
        });

        // Keeps the picker title in step with the wheels
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onDayWheeled(int i, String s) {
                // Each wheel callback builds the title from the wheel that moved plus the other
                // two wheels' current values.
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + s);
            }

            @Override
            public void onMonthWheeled(int i, String s) {
                picker.setTitleText(picker.getSelectedYear() + "-" + s + "-" + picker.getSelectedDay());
            }

            @Override
            public void onYearWheeled(int i, String s) {
                picker.setTitleText(s + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }
        });
        picker.show();
    }

    /**
     * Copies each name and id pair from the server record into the fields and sets its row. An
     * empty name shows the placeholder "请选择", and a filled row switches to the text_gray3 colour.
     * Work time is then normalised and shown through bindWorkTime.
     */
    public final void  bindJobIntent(IntentJobModle.IntentJob intentJob){


            natureName=intentJob.getNature_cn();
            natureId=intentJob.getNature();
            TextViewUtil.setTextOrDefault(tv_xingzhi,natureName,"请选择");
            if(!TextUtils.isEmpty(natureName)) {
                ViewUtil.INSTANCE. setTextColorRes(tv_xingzhi,R.color.text_gray3);
            }


         districtId=intentJob.getDistrict();
         districtName=intentJob.getDistrict_cn();
            TextViewUtil.setTextOrDefault(tv_loaction,districtName,"请选择");
            if(!TextUtils.isEmpty(districtName)) {
                ViewUtil.INSTANCE. setTextColorRes(tv_loaction, R.color.text_gray3);
            }


        jobName=intentJob.getIntention_jobs();
        jobIds=intentJob.getIntention_jobs_id();
            TextViewUtil.setTextOrDefault(tv_job_name,jobName,"请选择");
            if(!TextUtils.isEmpty(jobName)) {
                ViewUtil.INSTANCE. setTextColorRes(tv_job_name, R.color.text_gray3);
            }


        wageName=intentJob.getWage_cn();
        wageId=intentJob.getWage();
            TextViewUtil.setTextOrDefault(tv_wage,wageName,"请选择");
            if(!TextUtils.isEmpty(wageId)) {
                ViewUtil.INSTANCE. setTextColorRes(tv_wage, R.color.text_gray3);
            }

        workStatusName=intentJob.getWork_status_cn();
        workStatusId=intentJob.getWork_status();
        TextViewUtil.setTextOrDefault(tv_work_status,workStatusName,"请选择");
        if(!TextUtils.isEmpty(workStatusId)) {
            ViewUtil.INSTANCE.setTextColorRes(tv_work_status, R.color.text_gray3);
        }


        // A year-month value gets the first day of the month appended
        if(!TextUtils.isEmpty(intentJob.getWork_time()) && intentJob.getWork_time().contains("-")){
            // Counts the parts produced by splitting on '-': two parts get "-01" appended, and
            // three or more are kept as they are.
            if (intentJob.getWork_time().split("-").length == 2) {
                workTime = intentJob.getWork_time() + "-01";
            } else {
                workTime = intentJob.getWork_time();
            }
        }else{
            // Empty text, or text without '-', passes through unchanged; bindWorkTime shows the
            // placeholder when it is empty.
            workTime=intentJob.getWork_time();
        }

        bindWorkTime(workTime);
    }


    /**
     * Shows the placeholder for empty text; submit treats that exact placeholder text as no date
     * chosen.
     */
    public final void  bindWorkTime(String workTime){
        TextViewUtil.setTextOrDefault(tv_worke_time,workTime,"请选择");
        if(!TextUtils.isEmpty(workTime)) {
            ViewUtil.INSTANCE. setTextColorRes(tv_worke_time, R.color.text_gray3);
        }
    }

    /**
     * Opens on the last picked index; a pick updates the index, label and id together, so submit
     * always sends a matching pair.
     */
    public final void  showWagePicker(){
        final SinglePicker picker = new SinglePicker<String>(getActivity(), wageOptions);
        picker.setSelectedIndex(wageIndex);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int i, String s) {
                wageIndex = i;
                wageName = s;
                wageId = wageIds[i];

                TextViewUtil.setText(tv_wage, s);
                ViewUtil.INSTANCE.setTextColorRes(tv_wage,R.color.text_gray3);
            }
        });
        picker.show();
    }

    /**
     * Same flow as showWagePicker, over the work status arrays.
     */
    public final void  showWorkStatusPicker(){
        final SinglePicker picker = new SinglePicker<String>(getActivity(), workStatusOptions);
        picker.setSelectedIndex(workStatusIndex);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int i, String s) {
                workStatusIndex = i;
                workStatusName = s;
                workStatusId = workStatusIds[i];

                TextViewUtil.setText(tv_work_status, s);
                ViewUtil.INSTANCE.setTextColorRes(tv_work_status,R.color.text_gray3);
            }
        });
        picker.show();
    }


    /**
     * Same flow as showWagePicker, over the nature arrays.
     */
    public final void  showNaturePicker(){
        final SinglePicker picker = new SinglePicker<String>(getActivity(), natureOptions);
        picker.setSelectedIndex(natureIndex);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int i, String s) {
                natureIndex = i;
                natureName = s;
                natureId = natureIds[i];

                TextViewUtil.setText(tv_xingzhi, s);
                ViewUtil.INSTANCE.setTextColorRes(tv_xingzhi,R.color.text_gray3);
            }
        });
        picker.show();
    }


    /**
     * Checks required values in screen order and stops at the first missing one with a toast
     * naming it. Location is checked by id and the other pickers by name. Work time is read from
     * the view's text, and the placeholder counts as empty.
     */
    public final void  submit(){

        if(TextUtils.isEmpty(natureName)){
            ToastUtil.INSTANCE.show("请选择：工作性质");
            return;
        }

        if(TextUtils.isEmpty(districtId)){
            ToastUtil.INSTANCE.show("请选择：工作地点");
            return;
        }

        if(TextUtils.isEmpty(jobName)){
            ToastUtil.INSTANCE.show("请选择：职位名称");
            return;
        }

        if(TextUtils.isEmpty(wageName)){
            ToastUtil.INSTANCE.show("请选择：期望薪资");
            return;
        }

        if(TextUtils.isEmpty(workStatusName)){
            ToastUtil.INSTANCE.show("请选择：工作状态");
            return;
        }

        workTime  = tv_worke_time.getText().toString().trim();

        if(TextUtils.isEmpty(workTime) || workTime.equals("请选择")){
            ToastUtil.INSTANCE.show("请选择：预计到岗时间");
            return;
        }

        // Disabled while the request runs so a second tap cannot send twice; onFinish enables it
        // again.
        tv_submit.setEnabled(false);

        ApiRequests.submitResumeIntention(SEND_REC_JOB_INTENT,jobName,jobIds,districtId,districtName,
               natureName,natureId,wageName,wageId,workStatusName,workStatusId,
                workTime,
                new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                tv_submit.setEnabled(true);
            }

            @Override
            public void onSuccess(BaseModle data) {
                super.onSuccess(data);
                ToastUtil.INSTANCE.show("操作成功!");

                // getActivity may return null if the fragment was detached before the response
                // arrived.
                Activity act=getActivity();
                if(act!=null){
                    act.finish();
                }
            }
        });
    }
}
