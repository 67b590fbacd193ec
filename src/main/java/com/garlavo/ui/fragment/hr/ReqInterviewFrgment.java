/*
 * Lets an HR user send an interview invitation for one resume. initData reads the resume id, and
 * optionally a phone, from the fragment argument, records today's date and fills a row of quick
 * remark tags. Taps either load the job list and show a job picker, show a date-time picker, or
 * submit the form. submitInvite validates the fields and sends the request. On success it posts an
 * EventBus event and opens a dialog that finishes the activity, offering an SMS with the
 * invitation text when the argument carried a phone. The fields jobs, jobIndex, jobId, phone and
 * companyName carry state between these callbacks.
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
import cn.qqtheme.framework.picker.SinglePicker;

import com.garlavo.R;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.HrJobListModle;
import com.garlavo.ui.modle.InterViewModle;
import com.garlavo.ui.modle.receive.HrJobListRecevie;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.FormUtils;
import app.util.LogUtils;
import app.util.MaxLengthWatcher;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import org.greenrobot.eventbus.EventBus;

/**
 * 面试邀请书
 */
public class ReqInterviewFrgment extends BaseFragment {
    /**
     * The argument holds either "resumeId" or "resumeId-phone". For example, "42-555" gives
     * resumeId 42 and phone "555".
     */
    public static final String EXTRA_REC_ID = "extra_rec_id";
    /**
     * Caps the remark text. The counter under the remark field shows this value minus the current
     * length.
     */
    public static final int MAX_INPUT_LENGTH = 200;

    @BindView(R.id.tv_job)
    TextView tv_job;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_nums)
    TextView tv_nums;

    @BindView(R.id.ed_job_address)
    EditText edAddress;

    @BindView(R.id.ed_contact_name)
    EditText edContactName;

    @BindView(R.id.ed_phone)
    EditText edPhone;

    @BindView(R.id.ed_exp)
    EditText ed_exp;

    @BindView(R.id.tv_submit)
    Button tv_submit;

    @BindView(R.id.id_flowlayout)
    TagFlowLayout flow;
    /**
     * year, month and day hold today's date when initData runs, with month 1-based. They are the
     * earliest date the time picker allows.
     */
    public int year;
    public int month;
    public int day;
    public LayoutInflater inflater;
    /**
     * Stays 0 when the argument is missing or empty.
     */
    public int resumeId;
    /**
     * This is the phone from the argument, not the phone typed into the form. It alone decides
     * whether an SMS is offered, and it is the SMS recipient.
     */
    public String phone;
    public List<String> tags = new ArrayList<>();
    /**
     * Filled from the server on the first job tap. An empty list is what makes the click handler
     * load it.
     */
    public List<HrJobListModle> jobs = new ArrayList<>();
    /**
     * -1 means no job has been picked yet, and submitInvite rejects the form in that state.
     */
    public int jobId = -1;
    /**
     * The index preselected in the job picker. It starts at 1 and afterwards tracks the last
     * picked index.
     */
    public int jobIndex = 1;
    /**
     * Set only from the submit response, before the success dialog opens. sendInviteSms puts it at
     * the start of the message.
     */
    public String companyName;

    @Override
    public boolean useEventBus() {
        // The post in submitInvite calls EventBus.getDefault() directly and does not read this
        // value.
        return false;
    }

    @OnClick({R.id.rl_job, R.id.rl_time, R.id.tv_submit})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_job:

                // With no jobs yet, the list is fetched and its success callback opens the picker.
                // If the fetch fails or returns nothing, the list stays empty and the next tap
                // fetches again.
                if (jobs.size() == 0) {
                    loadJobList();
                } else {
                    showJobPicker();
                }


                break;
            case R.id.rl_time:
                showTimePicker();
                break;

            case R.id.tv_submit:
                submitInvite();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_request_interview;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String rec_id = bundle.getString(EXTRA_REC_ID);
            if (!TextUtils.isEmpty(rec_id)) {
                // Only the first part is parsed as the id. The phone is taken only when there are
                // exactly two parts, so "42-555-1" gives id 42 and no phone. Integer.valueOf
                // throws on a non-numeric id.
                if (rec_id.contains("-")) {
                    resumeId = Integer.valueOf(rec_id.split("-")[0]);
                    String[] arr = rec_id.split("-");
                    if (arr.length == 2) {
                        phone = arr[1];
                    }
                } else {
                    resumeId = Integer.valueOf(rec_id);
                }
            }
        }
        LogUtils.d("TAG", "面试邀请  resume_id:" + resumeId + "；phone：" + phone);

        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the picker's 1-based month.
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DATE);


        inflater = LayoutInflater.from(getContext());


        // List order gives the position that the tag click listener uses to read the tag back.
        tags.add("请携带简历");
        tags.add("请带纸笔");
        tags.add("请携带身份证");
        tags.add("请着正装");
        flow.setAdapter(new TagAdapter<String>(tags) {

            @Override
            public View getView(FlowLayout parent, int position, String t) {
                // attachToRoot is false because the view is returned to the adapter rather than
                // added here.
                TextView tv = (TextView) inflater.inflate(R.layout.item_resume_interview, flow, false);
                tv.setText(t);
                return tv;

            }

        });


    }

    @Override
    public void initListener() {
        super.initListener();
        flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Appends the tag and a "、" separator to the current remark. Tapping 请带纸笔 and then
                // 请着正装 on an empty field gives "请带纸笔、请着正装、".
                String s = ed_exp.getText() + tags.get(position);
                ed_exp.setText(s + "、");

                return false;
            }
        });
        ed_exp.addTextChangedListener(new MaxLengthWatcher(ed_exp, MAX_INPUT_LENGTH, getContext(), new MaxLengthWatcher
                .OnEditedListener() {
            @Override
            public void onTextEdited(Editable s) {
                // With 37 characters typed, num is 200 - 37 = 163.
                int num = MAX_INPUT_LENGTH - s.length();
                TextViewUtil.setText(tv_nums, "您还可以输入" + num + "字");
            }
        }));
    }

    public final void loadJobList() {
        ApiRequests.getJobAllList(new JsonResponseCallback<HrJobListRecevie>() {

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
            public void onServerError(int status, String msg) {
                super.onServerError(status, msg);
                ToastUtil.INSTANCE.show(msg);
            }

            @Override
            public void onSuccess(HrJobListRecevie data) {
                // Appends to jobs instead of replacing them. The click handler calls this only
                // while the list is empty.
                jobs.addAll(data.getData());
                // Skips the picker when the fragment is no longer attached by the time the
                // response arrives.
                if (getContext() != null) {
                    showJobPicker();
                }
            }
        });
    }

    public void showJobPicker() {
        SinglePicker<HrJobListModle> picker = new SinglePicker<>(getActivity(), jobs);
        picker.setSelectedIndex(jobIndex);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<HrJobListModle>() {
            @Override
            public void onItemPicked(int index, HrJobListModle item) {
                jobIndex = index;
                // The id is read from the list at the picked index. submitInvite sends this id,
                // not the displayed job name.
                jobId = jobs.get(jobIndex).getId();
                TextViewUtil.setText(tv_job, jobs.get(index).getJobs_name());
                ViewUtil.INSTANCE.setTextColorRes(tv_job, R.color.text_gray3);
            }
        });
        picker.show();
    }

    /**
     * 选择日期
     */
    public void showTimePicker() {
        DateTimePicker picker = new DateTimePicker(getActivity(), 3);
        // Allows dates from today through 30 December of the next year, and times from 9:00 to
        // 18:30.
        picker.setDateRangeStart(year, month, day);
        picker.setDateRangeEnd(year + 1, 12, 30);
        picker.setTimeRangeStart(9, 0);
        picker.setTimeRangeEnd(18, 30);
        picker.setTopLineColor(getContext().getResources().getColor(R.color.main_color_press));
        picker.setLabelTextColor(getContext().getResources().getColor(R.color.main_color_press));
        picker.setDividerColor(getContext().getResources().getColor(R.color.main_color_press));

        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The label keeps only month, day, hour and minute, with no year. submitInvite
                // sends this label text as the interview time.
                TextViewUtil.setText(tv_time, month + "-" + day + " " + hour+":"+minute);
                ViewUtil.INSTANCE.setTextColorRes(tv_time, R.color.text_gray3);

            }
        });
        picker.show();
    }

    public final void sendInviteSms() {
        String job = tv_job.getText().toString();
        String time = tv_time.getText().toString().trim();
        String address = edAddress.getText().toString().trim();
        String contact = edContactName.getText().toString().trim();
        // This local phone is the contact number from the form and goes into the message body. The
        // recipient below is the field this.phone taken from the argument.
        String phone = edPhone.getText().toString().trim();
        String remark = ed_exp.getText().toString().trim();

        StringBuilder sb = new StringBuilder();
        sb.append(companyName);
        sb.append("邀请您面试，面试职位：");
        sb.append(job);
        sb.append("，面试时间：");
        sb.append(time);
        sb.append("，面试地点：");
        sb.append(address);
        sb.append("，联系人：");
        sb.append(contact);
        sb.append("，联系电话：");
        sb.append(phone);
        sb.append("，备注：");
        sb.append(remark);
        // The message joins the fields in a fixed order: company, job, time, address, contact,
        // phone, remark.
        sb.append("  谢谢！【示例招聘平台】");

        String content = sb.toString();

        FormUtils.sendSms(getContext(), this.phone, content);

    }

    public final void showInviteSuccessDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
        // Both outside touches and back are disabled, so the user must press one of the two
        // buttons. Either button finishes the activity.
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(false);


        confirmDialog.setMessageGravity(Gravity.CENTER);

        confirmDialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        confirmDialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
        confirmDialog.setMessageColor(getResources().getColor(R.color.main_color));

        confirmDialog.setMessage("您的面试邀请发送成功，是否短信通知对方？")
                .setTitleText("温馨提示!")
                .setCancelText("取消")
                .setConfirmText("短息通知");
        confirmDialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View v, CustomDialog dialog) {
                // The activity is finished first. The SMS is offered only when the argument
                // supplied a phone.
                getActivity().finish();

                if (!TextUtils.isEmpty(phone)) {
                    sendInviteSms();
                }

            }

            @Override
            public void onCancel(View v, CustomDialog dialog) {
                getActivity().finish();
            }
        }).show();
    }


    /**
     * Fields are checked in order: job, time, address, contact, phone, remark. The first failure
     * shows a toast and stops without sending.
     */
    public final void submitInvite() {


        String time = tv_time.getText().toString().trim();
        String address = edAddress.getText().toString().trim();
        String contact = edContactName.getText().toString().trim();
        String phone = edPhone.getText().toString().trim();
        String remark = ed_exp.getText().toString().trim();

        if (jobId == -1) {
            ToastUtil.INSTANCE.show("请选择面试职位");
            return;
        }
        // "请选择时间" is the label's initial text, so matching it means no time was picked.
        if (TextUtils.isEmpty(time) || time.equals("请选择时间")) {
            ToastUtil.INSTANCE.show("请选择时间");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            ToastUtil.INSTANCE.show("请输入面试地址");
            return;
        }

        if (TextUtils.isEmpty(contact)) {
            ToastUtil.INSTANCE.show("请输入联系人");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.INSTANCE.show("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(remark)) {
            ToastUtil.INSTANCE.show("请填写备注");
            return;
        }

        // Blocks repeat taps while the request is in flight. onFinish makes the button clickable
        // again.
        tv_submit.setClickable(false);

        ApiRequests.sendInterviewResume(resumeId, jobId, time, address, contact, phone, remark,
                new JsonResponseCallback<InterViewModle>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Views are touched only while the fragment is attached.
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
                    public void onServerError(int status, String msg) {
                        super.onServerError(status, msg);
                        ToastUtil.INSTANCE.show(msg);
                    }

                    @Override
                    public void onSuccess(InterViewModle data) {
                        super.onSuccess(data);
                        // A null response does nothing: no event is posted and no dialog is shown.
                        if (data != null) {
                            companyName = data.getData().getCompanyname();
                            ToastUtil.INSTANCE.show(data.getMsg());
                            // The event carries no data, so receivers can only react to code INTERVIEW_JOB
                            // itself.
                            EventMessage message = new EventMessage<>(EventCode.INTERVIEW_JOB, new
                                    EmptyEventData());
                            EventBus.getDefault().post(message);
                            // The event is posted even when the fragment is already detached. Only
                            // the dialog depends on the fragment being attached.
                            if (getContext() != null) {
                                showInviteSuccessDialog();
                            }
                        }
                    }
                });
    }
}
