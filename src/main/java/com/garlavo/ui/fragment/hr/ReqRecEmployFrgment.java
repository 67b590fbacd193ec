/*
 * Lets an HR user either accept a candidate with a start date or reject one with a written reason,
 * depending on a type code parsed from the fragment's argument string. initData splits that
 * argument into resumeId, type and an optional phone, then shows either the date row or the reason
 * box. click sends taps to the date picker or to the matching submit method. Each submit checks
 * its input, locks the button, calls ApiRequests and unlocks the button in onFinish. On success it
 * stores the company name, posts an EventBus refresh event, and then either shows a dialog
 * offering an SMS or closes the screen; type, phone and companyName are shared with sendSms.
 */
package com.garlavo.ui.fragment.hr;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.garlavo.R;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.InterViewModle;

import api.ApiRequests;
import api.JsonResponseCallback;

import org.greenrobot.eventbus.EventBus;


import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import java.util.Calendar;

import app.util.FormUtils;
import app.util.LogUtils;
import app.util.MaxLengthWatcher;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

/**
 * 录用  邀请入职
 */

public class ReqRecEmployFrgment extends BaseFragment {
    /**
     * Argument key whose value is "resumeId", "resumeId-type" or "resumeId-type-phone", split on
     * "-" in initData.
     */
    public static final String extraEmployId = "extra_employ_id";
    /**
     * Character cap given to MaxLengthWatcher for the reason box and used to compute the
     * remaining-characters label.
     */
    public static final int maxInputLength = 200;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ed_exp)
    EditText ed_exp;
    @BindView(R.id.tv_nums)
    TextView tv_nums;
    @BindView(R.id.ll_no)
    LinearLayout ll_no;
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    @BindView(R.id.tv_submit)
    Button tv_submit;
    //0 通过  1 不录用
    public String type;
    public int resumeId;
    /**
     * Set only when the argument has three parts; its presence decides whether a rejection ends in
     * the SMS dialog and whether an SMS can be sent.
     */
    public String phone;
    /**
     * Filled from the server response in either submit path and quoted in the SMS text.
     */
    public String companyName;
    /**
     * year, month and day hold today's date with a 1-based month; they are set only in the accept
     * branch of initData and become the picker's earliest date.
     */
    public int year;
    public int month;
    public int day;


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
        return R.layout.frag_request_rec_employ;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            String resume_id = bundle.getString(extraEmployId);
            if (!TextUtils.isEmpty(resume_id)){
                if (resume_id.contains("-")){
                    // Example: "42-0-13800000000" gives resumeId 42, type "0" and the third part
                    // as phone; "42-1" gives type "1" and leaves phone null; other part counts set
                    // only resumeId.
                    resumeId = Integer.valueOf(resume_id.split("-")[0]);
                    String[] parts = resume_id.split("-");
                    if (parts.length ==2){
                        type = parts[1];
                    }
                    if (parts.length ==3){
                        type = parts[1];
                        phone = parts[2];
                    }
                }else {
                    resumeId = Integer.valueOf(resume_id);
                }
            }
        }
        LogUtils.d("TAG","面试邀请"+"  resume_id:"+resumeId+"；type："+type);
        //0 通过  1 不录用
        if (type.equals("0")){//通过
            final Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            // Calendar.MONTH counts from zero, so adding one yields 1 to 12, the form passed to
            // setRangeStart.
            month = c.get(Calendar.MONTH)+1;
            day = c.get(Calendar.DAY_OF_MONTH);
            ViewUtil.INSTANCE.show(rl_time);
            ViewUtil.INSTANCE.hide(ll_no);
        }else{
            ViewUtil.INSTANCE.hide(rl_time);
            ViewUtil.INSTANCE.show(ll_no);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        ed_exp.addTextChangedListener(new MaxLengthWatcher(ed_exp, maxInputLength, getContext(),
                new MaxLengthWatcher.OnEditedListener() {
                    @Override
                    public void onTextEdited(Editable s) {
                        // Example: with the cap of 200 and 35 characters typed, the label reports
                        // 165 remaining.
                        int surplusLength = maxInputLength - s.length();
                        TextViewUtil.setText(tv_nums, "您还可以输入" + surplusLength +"字");
                    }
                }));
    }

    @OnClick({R.id.rl_time,R.id.tv_submit})
    public void click(View v) {
        switch (v.getId()){
            case R.id.rl_time:
                showDatePicker();
                break;
            case R.id.tv_submit:
                // Same type test as initData, so the submit matches the section that is visible.
                if (type.equals("0")){//通过
                    submitInterviewTime();
                }else{
                    submitRejectReason();
                }
                break;
        }
    }

    public final void submitInterviewTime() {
        String time = tv_time.getText().toString().trim();
        // A label still showing this "please select" prompt counts as empty, so nothing is sent
        // until a date is picked.
        if (TextUtils.isEmpty(time) || time.equals("请选择")){
            ToastUtil.INSTANCE.show("请选择时间");
            return;
        }
        // Blocks a second request while this one is in flight; onFinish re-enables the button
        // whether the call succeeded or failed.
        tv_submit.setClickable(false);
        ApiRequests.employSuccess(resumeId,time, new JsonResponseCallback<InterViewModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // The callback can arrive after the fragment has detached, so views are touched
                // only while a context still exists.
                if (getContext() != null) {
                    tv_submit.setClickable(true);
                    dismissLoading();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onServerError(int errorCode, String errorMessage) {
                super.onServerError(errorCode, errorMessage);
                ToastUtil.INSTANCE.show( errorMessage);
            }

            @Override
            public void onSuccess(InterViewModle info) {
                super.onSuccess(info);
                if (info != null) {
                    companyName = info.getData().getCompanyname();
                    if (!TextUtils.isEmpty(info.getMsg())) {
                        ToastUtil.INSTANCE.show(info.getMsg());
                    }
                    //刷新
                    EventMessage messageEvent = new EventMessage<EmptyEventData>(
                            19327, new EmptyEventData());
                    EventBus.getDefault().post(messageEvent);
                    // The activity may be gone by the time the response returns, and both the
                    // dialog and finish need it.
                    if (getActivity() == null) {
                        return;
                    }
                    showSuccessDialog();
                }
            }
        });
    }
    public final void submitRejectReason() {
        String exps = ed_exp.getText().toString().trim();
        if (TextUtils.isEmpty(exps)){
            ToastUtil.INSTANCE.show("请输入不录用理由");
            return;
        }
        tv_submit.setClickable(false);
        ApiRequests.employFailed(resumeId,exps, new JsonResponseCallback<InterViewModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                if (getContext() != null) {
                    tv_submit.setClickable(true);
                    dismissLoading();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onServerError(int errorCode, String errorMessage) {
                super.onServerError(errorCode, errorMessage);
                ToastUtil.INSTANCE.show( errorMessage);
            }

            @Override
            public void onSuccess(InterViewModle info) {
                super.onSuccess(info);
                if (info != null) {
                    companyName = info.getData().getCompanyname();
                    if (!TextUtils.isEmpty(info.getMsg())) {
                        ToastUtil.INSTANCE.show(info.getMsg());
                    }
                    //刷新
                    EventMessage messageEvent = new EventMessage<EmptyEventData>(
                            EventCode.INTERVIEW_EMPLOY_NO, new EmptyEventData());
                    EventBus.getDefault().post(messageEvent);
                    if (getActivity() == null) {
                        return;
                    }
                    // With no phone there is nobody to text, so a rejection closes the screen at
                    // once instead of offering the SMS dialog.
                    if (TextUtils.isEmpty(phone)){
                        getActivity().finish();
                    }else{
                        showSuccessDialog();
                    }
                }
            }
        });
    }

    public void showDatePicker() {
        DatePicker picker = new DatePicker(getActivity());
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ViewUtil.INSTANCE.dpToPx(getActivity(), 10.0F));
        // Example: opened on 5 March of a given year, dates run from that day up to 30 December of
        // the following year.
        picker.setRangeStart(year, month, day);
        picker.setRangeEnd(year+1, 12, 30);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // This "year-month-day" text is what submitInterviewTime sends and what sendSms
                // quotes.
                TextViewUtil.setText(tv_time, year + "-" + month + "-" + day);
                // Switches the label from the prompt styling to normal text once a real date is
                // present.
                tv_time.setTextColor(getResources().getColor(R.color.text_gray3));
            }
        });
        // The title tracks the wheels live: each callback combines the value of the wheel just
        // turned with the picker's current values for the other two.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }
        });
        picker.show();
    }
    /**
     * Accept messages quote the company and the start date from tv_time; reject messages quote the
     * company and the trimmed reason. The text goes to the stored phone.
     */
    public final void sendSms(){
        String msg;
        String time = tv_time.getText().toString().trim();
        String exps = ed_exp.getText().toString().trim();
        if (type.equals("0")){//通过
            msg ="您已被"+companyName+"，入职时间："+time+"  " +   "谢谢！【示例招聘】";
        }else {
            msg = companyName+"未录用您，未录用原因："+exps+"。  谢谢！【示例招聘】";
        }
        FormUtils.sendSms(getContext(),phone,msg);
    }
    /**
     * The dialog cannot be dismissed by touch or back, so the user must choose; both buttons
     * finish the activity, and confirm also texts the candidate when a phone is known.
     */
    public final void showSuccessDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        dialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
        dialog.setMessageColor(getResources().getColor(R.color.main_color));
        dialog.setMessage("您的信息提交成功，是否短信通知对方？").
                setTitleText("温馨提示!").setCancelText("取消")
                .setConfirmText("短息通知");
        dialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View v, CustomDialog dialog) {
                getActivity().finish();
                if (!TextUtils.isEmpty(phone)){
                    sendSms();
                }
            }

            @Override
            public void onCancel(View v, CustomDialog dialog) {
                getActivity().finish();
            }
        }).show();
    }
}
