/*
 * Lets an HR user send an interview invitation for one resume. initData reads the resume id and an
 * optional phone from the arguments and fills a tag row with preset notes. initListener wires the
 * tag clicks and the note counter, and the time row opens a date-time picker. submitInterview
 * checks the form and posts it through ApiRequests; on success it posts an EventBus event and
 * shows a dialog that finishes the activity and can open an SMS to the argument phone. The year,
 * month, day, phone and companyName fields carry state between these steps.
 */
package com.garlavo.ui.fragment.hr;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.garlavo.R;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.InterViewModle;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import api.ApiRequests;
import api.JsonResponseCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import app.util.FormUtils;
import app.util.LogUtils;
import app.util.MaxLengthWatcher;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;
import org.greenrobot.eventbus.EventBus;

/**
 * ================================================
 * hr端请求面试
 * ================================================
 */
public class ReqRecInterviewFrgment extends BaseFragment {

    @BindView(R.id.id_flowlayout)
    TagFlowLayout flow;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ed_job_address)
    EditText edAddress;
    @BindView(R.id.ed_contact_name)
    EditText edContactName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_nums)
    TextView tv_nums;
    @BindView(R.id.tv_submit)
    Button tv_submit;
    @BindView(R.id.ed_exp)
    EditText ed_exp;
    @BindView(R.id.ed_job_name)
    EditText ed_job_name;

    /**
     * Today's date, set in initData; month is 1-based here and sets the earliest day the picker
     * allows.
     */
    public int year, month, day;// 当前时间
    /**
     * Parsed from the EXTRA_REC_ID argument and sent as the resume id on submit; stays 0 when the
     * argument is missing or empty.
     */
    public int resumeId;
    public static final String EXTRA_REC_ID = "extra_rec_id";
    /**
     * Limit passed to the note watcher and used for the remaining-characters counter.
     */
    public static final int MAX_EXP_LENGTH = 200;
    public LayoutInflater inflater;
    /**
     * Recipient of the optional SMS, taken from the second part of the argument; separate from the
     * contact phone typed into edPhone, which only appears in the message body.
     */
    public String phone;
    /**
     * Filled from the submit response and placed at the start of the SMS text; null until a submit
     * succeeds.
     */
    public String companyName;

    /**
     * Preset note phrases shown as tags; list indices match the positions the tag click listener
     * receives.
     */
    public List<String> tagList = new ArrayList<>();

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
        return R.layout.frag_request_rec_interview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //获取拨打电话的id号
        Bundle bundle = getArguments();
        // The argument is either an id alone or id-phone. For example "42-x" splits into ["42",
        // "x"], giving resumeId 42 and phone "x"; "42" gives resumeId 42 and leaves phone null;
        // with more than one dash only the id is read. A non-numeric id makes Integer.valueOf
        // throw NumberFormatException.
        if (bundle != null) {
            String rec_id = bundle.getString(EXTRA_REC_ID);
            if (!TextUtils.isEmpty(rec_id)) {
                if (rec_id.contains("-")) {//要求手机号，id ，随意拼接格式为：resumeId-phone
                    resumeId = Integer.valueOf(rec_id.split("-")[0]);
                    String[] split = rec_id.split("-");
                    if (split.length == 2) {
                        phone = split[1];
                    }
                } else {
                    resumeId = Integer.valueOf(rec_id);
                }
            }
        }
        LogUtils.d("TAG", "面试邀请  resume_id:" + resumeId + "；phone：" + phone);

        //获取系统时间
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March reads 2 and is stored as 3, matching the 1-based
        // months the picker takes.
        month = cal.get(Calendar.MONTH) + 1;
        day = cal.get(Calendar.DAY_OF_MONTH);
        // Kept for the tag adapter, which inflates one view per tag.
        inflater = LayoutInflater.from(getContext());

        //初始化本地数据
        tagList.add("请携带简历");
        tagList.add("请带纸笔");
        tagList.add("请携带身份证");
        tagList.add("请着正装");
        // Each tag is inflated from item_resume_interview without attaching, so the flow layout
        // adds it itself; the layout's root must be a TextView for the cast.
        flow.setAdapter(new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) inflater.inflate(R.layout.item_resume_interview, flow, false);
                tv.setText(o);
                return tv;
            }
        });
    }

    @OnClick({R.id.rl_time, R.id.tv_submit, R.id.rl_job})
    public void click(View v) {
        // Dispatches by view id: the time row opens the picker and the submit button runs the
        // checks and the request.
        switch (v.getId()) {
            case R.id.rl_time:
                showTimePicker();
                break;
            case R.id.tv_submit:
                submitInterview();
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Appends the tapped phrase plus a "、" separator to the current note; tapping
                // position 0 on an empty note gives "请携带简历、". Returning false reports the click as
                // not consumed.
                String content = ed_exp.getText() + tagList.get(position);
                ed_exp.setText(content + "、");
                return false;
            }
        });

        ed_exp.addTextChangedListener(new MaxLengthWatcher(ed_exp, MAX_EXP_LENGTH, getContext(), new MaxLengthWatcher.OnEditedListener() {
            @Override
            public void onTextEdited(Editable s) {
                // Remaining characters, e.g. a 150-character note leaves 200 - 150 = 50.
                int len = MAX_EXP_LENGTH - s.length();
                TextViewUtil.setText(tv_nums, "您还可以输入" + len + "字");
            }
        }));
    }

    public void showTimePicker() {
        // Selectable dates run from today to December 30 of next year, and times from 09:00 to
        // 18:30.
        DateTimePicker picker = new DateTimePicker(getActivity(), 3);
        picker.setDateRangeStart(year, month, day);
        picker.setDateRangeEnd(year + 1, 12, 30);
        picker.setTimeRangeStart(9, 0);
        picker.setTimeRangeEnd(18, 30);
        picker.setTopLineColor(getContext().getResources().getColor(R.color.main_color_press));
        picker.setLabelTextColor(getContext().getResources().getColor(R.color.main_color_press));
        picker.setDividerColor(getContext().getResources().getColor(R.color.main_color_press));
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day,
                          String hour, String minute) {
                // The year is left out of the label; with the picker strings "05", "12", "14",
                // "30" it shows "05-12 14:30", and this text is what submitInterview sends as the
                // time.
                TextViewUtil.setText(tv_time, month + "-" + day + " " + hour + ":" + minute);
                // Recolours the label once a time has been chosen.
                ViewUtil.INSTANCE.setTextColorRes(tv_time, R.color.text_gray3);
            }
        });
        picker.show();
    }

    public final void submitInterview() {
        String name = ed_job_name.getText().toString().trim();
        String time = tv_time.getText().toString().trim();
        String address = edAddress.getText().toString().trim();
        String contactName = edContactName.getText().toString().trim();
        String phone = edPhone.getText().toString().trim();
        String exp = ed_exp.getText().toString().trim();
        // Checks run in form order and stop at the first empty field, showing its prompt; a time
        // label still holding the text "请选择时间" counts as unset.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.INSTANCE.show("请输入面试职位");
            return;
        }
        if (TextUtils.isEmpty(time) || time.equals("请选择时间")) {
            ToastUtil.INSTANCE.show("请选择时间");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtil.INSTANCE.show("请输入面试地址");
            return;
        }
        if (TextUtils.isEmpty(contactName)) {
            ToastUtil.INSTANCE.show("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.INSTANCE.show("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(exp)) {
            ToastUtil.INSTANCE.show("请填写备注");
            return;
        }

        // Blocks repeat submits while the request is running; onFinish makes the button clickable
        // again.
        tv_submit.setClickable(false);
        ApiRequests.submitAdvancedInterview(resumeId, name, time, address, contactName, phone,
                exp, new JsonResponseCallback<InterViewModle>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The callback can arrive after the fragment has detached, so the button
                        // and loading updates run only while a context exists.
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
                    public void onServerError(int code, String rawJson) {
                        super.onServerError(code, rawJson);
                        // The raw response body is shown to the user as the error text.
                        ToastUtil.INSTANCE.show(rawJson);
                    }

                    @Override
                    public void onSuccess(InterViewModle response) {
                        super.onSuccess(response);
                        if (response != null) {
                            // Stored for the SMS body; a null response skips the toast, the event
                            // and the dialog.
                            companyName = response.getData().getCompanyname();
                            ToastUtil.INSTANCE.show(response.getMsg());
                            //成功返回，发送事件通知
                            EventMessage eventMessage = new EventMessage<>(EventCode.INTERVIEW_JOB, new EmptyEventData());
                            EventBus.getDefault().post(eventMessage);
                            if (getContext() != null) {
                                buildSmsConfirmDialog();
                            }
                        }
                    }
                });
    }

    public final void buildSmsConfirmDialog() {
        ConfirmDialog dialog = new ConfirmDialog(getActivity());
        // Touch-outside and back are both turned off, so the user must press one of the two
        // buttons, and either one finishes the activity.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        dialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
        dialog.setMessageColor(getResources().getColor(R.color.main_color));
        dialog.setMessage("您的面试邀请发送成功，是否短信通知对方？")
                .setTitleText("温馨提示!")
                .setCancelText("取消")
                .setConfirmText("短息通知");
        dialog.setListener(new CustomDialog.CustomListener() {
                    @Override
                    public void onConfirm(View view, CustomDialog dialog) {
                        // Finishing is requested first; the SMS is then built from the current
                        // field text, and only when an argument phone exists.
                        getActivity().finish();
                        if (!TextUtils.isEmpty(phone)) {
                            buildAndSendSms();
                        }
                    }

                    @Override
                    public void onCancel(View view, CustomDialog dialog) {
                        getActivity().finish();
                    }
                }).show();
    }

    /**
     * 构建短信内容，并发送短信
     */
    public final void buildAndSendSms() {
        // The job name is not trimmed, unlike the other fields.
        String jobName = ed_job_name.getText().toString();
        String time = tv_time.getText().toString().trim();
        String address = edAddress.getText().toString().trim();
        String contactName = edContactName.getText().toString().trim();
        String phone2 = edPhone.getText().toString().trim();
        String ex = ed_exp.getText().toString().trim();
        // The body lists company, job, time, address, contact, contact phone and note in that
        // order; companyName comes from the last successful submit.
        String smsContent = companyName + "邀请您面试，面试职位：" + jobName + "，面试时间：" + time + "，面试地点：" + address + "，联系人：" + contactName + "，联系电话：" + phone2 + "，备注：" + ex + "  谢谢！【示例招聘】";
        // Sent to the phone field from the arguments, not to phone2, which is only quoted in the
        // text.
        FormUtils.sendSms(getContext(), phone, smsContent);
    }
}
