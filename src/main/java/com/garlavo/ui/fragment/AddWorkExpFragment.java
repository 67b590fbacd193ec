/*
 * Shows a form for one work-experience entry of a résumé and creates, updates or deletes it
 * through ApiRequests. When a record id arrives in the arguments, the form is loaded from the
 * server. When the host is UpResumeDetailActivity, the form is pre-filled from a serialized
 * WorkModle and submitting imports it. The company comes from SearchCompanyActivity via
 * onActivityResult, the dates from two wheel date pickers, and the rest from edit texts.
 * submitForm reads everything back from the views, validates it, then calls saveWorkExp when no id
 * is set or updateWorkExp otherwise; each successful write or delete posts SET_RESUME_OK on
 * EventBus and finishes the activity.
 */
package com.garlavo.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.garlavo.R;
import com.garlavo.ui.activity.SearchCompanyActivity;
import com.garlavo.ui.activity.UpResumeDetailActivity;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.WorkModle;
import com.garlavo.ui.modle.receive.WorkModleReceive;

import java.util.Calendar;

import com.sd.lib.http.RequestManager;

import util.ToastUtil;
import util.TextViewUtil;
import util.ViewUtil;
import app.util.ResourceUtils;
import app.util.StringUtil;
import app.util.MaxLengthWatcher;
import app.util.TimeUtils;

import event.EventMessage;
import com.garlavo.ui.event.EventCode;
import event.EmptyEventData;
import org.greenrobot.eventbus.EventBus;
import api.ApiRequests;
import api.JsonResponseCallback;

/**
 * --工作经验
 */

public class AddWorkExpFragment  extends BaseFragment {
    /**
     * Tags passed with each request, so onDestroy can cancel any that are still running through
     * RequestManager.
     */
    public static final String REQ_ADD_WORK_EXP = "req_add_work_exp";
    public static final String REQ_GET_WORK_EXP = "req_get_work_exp";
    public static final String REQ_UP_DATA_WORK_EXP = "req_up_data_work_exp";
    public static final String REQ_DELETE_WORK_EXP = "req_delete_work_exp";

    /**
     * Argument key from which initView reads the id of an existing record; a non-empty id switches
     * the form to edit mode, with loading and deletion.
     */
    public static final String JOB_EXP_EXTRA_TEXT = "job_exp_extra_text";
    /**
     * Static, so every instance shares it, and it must be set before initView runs; onDestroy
     * resets it to false so the next form opens editable.
     */
    public static boolean readOnly=false;

    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.btn_submit2)
    TextView btn_submit2;

    @BindView(R.id.tv_delete)
    TextView tv_delete;
    /**
     * Views inside pickerHeadView, the custom header of the end-date picker; they are found in
     * initView, not bound by BindView.
     */
    public TextView tvPickerCancel,tvPickerTitle, tvPickerNow,tvPickerOk;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.ed_job_name)
    EditText ed_job_name;
    @BindView(R.id.ed_job_address)
    EditText ed_job_address;
    @BindView(R.id.ed_exp)
    EditText ed_exp;
    @BindView(R.id.tv_nums)
    TextView tv_nums;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;

    /**
     * Edit hint icons that initView hides in read-only mode.
     */
    @BindView(R.id.imgIcon1)
    ImageView imgIcon1;
    @BindView(R.id.imgIcon2)
    ImageView imgIcon2;
    @BindView(R.id.imgIcon3)
    ImageView imgIcon3;
    @BindView(R.id.imgIcon4)
    ImageView imgIcon4;
    @BindView(R.id.imgIcon5)
    ImageView imgIcon5;

    /**
     * Upper bound for the description: enforced while typing by MaxLengthWatcher, checked again in
     * submitForm, and shown in the n/800 counter.
     */
    public static final int MAX_DESC_LENGTH = 800;
    public int minYear = 1937;
    /**
     * Today's date, filled in initParams with a 1-based month; both pickers use it as the latest
     * allowed date.
     */
    public int currentYear, currentMonth, currentDay;
    /**
     * Request code that onActivityResult matches to recognise the company search result.
     */
    public int companyRequestCode = 1837;
    /**
     * Created on the first showEndTimePicker call and reused afterwards, so its range, initial
     * selection and listeners are set only once.
     */
    public cn.qqtheme.framework.picker.DatePicker datePicker;
    public View pickerHeadView;
    /**
     * Initial wheel position of the pickers; the start picker overwrites these with each date it
     * picks.
     */
    public int selectedYear = 2020, selectedMonth = 1, selectedDay = 1;//已选择的时间

    /**
     * Form values: fillForm sets them from a record, and submitForm overwrites them from the views
     * before they are sent.
     */
    public String companyName, startTime, endTime, jobName, jobAddress, description;
    /**
     * Taken from the record's isbys in fillForm and sent back by updateWorkExp; it stays 0 when
     * fillForm has not run.
     */
    public int contentType;//为1时描述取实习内容
    public String companyId;
    public String jobId;

    /**
     * Main-thread handler used to delay scrollRunnable.
     */
    public Handler handler = new Handler();
    /**
     * Scroll position used when an edit text gains focus; initView replaces it with half the
     * screen height.
     */
    public int scrollOffset=300;

    /**
     * Stores the model and workIndex only when dataModel is non-null, so a null model gives empty
     * arguments and initView skips pre-filling.
     */
    public static AddWorkExpFragment newInstance(WorkModle dataModel, String workIndex) {
        AddWorkExpFragment fragment = new AddWorkExpFragment();
        Bundle args = new Bundle();
        if(dataModel!=null){
            args.putSerializable("dataModel",dataModel);
            args.putString("workIndex",workIndex);
        }
        fragment.setArguments(args);
        return fragment;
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
        return R.layout.frag_add_work_exp;
    }

    @Override
    public void initParams(Bundle params) {
        super.initParams(params);
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so one is added to match the 1-based months the pickers
        // take.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);

    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Half the screen height becomes the scroll target, e.g. a 1920 px tall screen gives a
        // scroll to y = 960.
        scrollOffset=ViewUtil.INSTANCE.getScreenHeight()/2;

        // Inflated without a parent because the end picker receives it later through
        // setHeaderView.
        pickerHeadView = LayoutInflater.from(getContext()).inflate(R.layout.view_pick_data_head, null);
        tvPickerCancel = pickerHeadView.findViewById(R.id.tv_cancel);
        tvPickerTitle = pickerHeadView.findViewById(R.id.tv_title);
        tvPickerNow = pickerHeadView.findViewById(R.id.tv_now);
        tvPickerOk = pickerHeadView.findViewById(R.id.tv_ok);

        Bundle b = getArguments();
        if (b != null) {
            jobId = b.getString(JOB_EXP_EXTRA_TEXT);
        }

        // A record id means edit mode: the delete button is shown and the record is fetched, with
        // the scroll view hidden until it arrives.
        if (!TextUtils.isEmpty(jobId)) {
            ViewUtil.INSTANCE.show(tv_delete);
            loadWorkExp();
        }

        // Import mode: workIndex is appended to the button label, and the form is filled from the
        // serialized model instead of the server.
        if(getActivity() instanceof UpResumeDetailActivity){
           String workIndex = b.getString("workIndex");
            btn_submit.setText("确认导入"+workIndex);

            WorkModle modle=(WorkModle) b.getSerializable("dataModel");
            if(modle!=null){
                fillForm(modle);
                // The scroll view is shown only when a model was passed.
                ViewUtil.INSTANCE.show(scroll_view);
            }

            tv_submit.setVisibility(View.GONE);
            btn_submit2.setVisibility(View.VISIBLE);
        }

        // A new record and import mode both use btn_submit2 in place of tv_submit.
        if(TextUtils.isEmpty(jobId)){
            tv_submit.setVisibility(View.GONE);
            btn_submit2.setVisibility(View.VISIBLE);
        }

        if(readOnly){
            imgIcon1.setVisibility(View.GONE);
            imgIcon2.setVisibility(View.GONE);
            imgIcon3.setVisibility(View.GONE);
            imgIcon4.setVisibility(View.GONE);
            imgIcon5.setVisibility(View.GONE);
            tv_submit.setVisibility(View.GONE);
            tv_delete.setVisibility(View.GONE);
            tv_nums.setVisibility(View.GONE);
            // Removing the key listener blocks typing while the text stays visible; the picker
            // rows are blocked separately in intentAction.
            ed_exp.setKeyListener(null);
            ed_job_address.setKeyListener(null);
            ed_job_name.setKeyListener(null);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The counter shows the current length over the limit, e.g. 25 characters gives 25/800,
        // and shows 0/800 once the field is emptied.
        ed_exp.addTextChangedListener(new MaxLengthWatcher(ed_exp, MAX_DESC_LENGTH, getContext(), new MaxLengthWatcher.OnEditedListener() {
            @Override
            public void onTextEdited(Editable s) {
                if (!TextUtils.isEmpty(ed_exp.getText().toString())) {
                    int nums = ed_exp.getText().toString().length();
                    TextViewUtil.setText(tv_nums, nums + "/" + MAX_DESC_LENGTH);
                } else {
                    TextViewUtil.setText(tv_nums,  "0/" + MAX_DESC_LENGTH);
                }
            }
        }));
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog();
            }
        });

        // Both focus listeners record the state and post the scroll 200 ms later. The runnable
        // scrolls only if focus is still held when it runs, so a quick loss of focus leaves the
        // pending post without effect.
        ed_exp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    focused=true;
                    handler.postDelayed(scrollRunnable,200);
                }else{
                    focused=false;
                    handler.postDelayed(scrollRunnable,200);
                }
            }
        });

        // Same delayed scroll for the address field; the job name field has no such listener.
        ed_job_address.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    focused=true;
                    handler.postDelayed(scrollRunnable,200);
                }else{
                    focused=false;
                    handler.postDelayed(scrollRunnable,200);
                }
            }
        });

    }

    /**
     * Shared by both focus listeners and read when scrollRunnable runs, so the latest focus change
     * decides whether the delayed scroll happens.
     */
    public boolean focused=false;
    public Runnable scrollRunnable=new Runnable() {
        @Override
        public void run() {
            if(focused){//输入框获得焦点时滚动到指定位置
                scroll_view.scrollTo(0,scrollOffset);
            }
        }
    };

    /**
     * Every branch except the submit ones returns early in read-only mode.
     */
    @OnClick({R.id.rl_company_name, R.id.rl_start_time, R.id.rl_end_time, R.id.tv_submit,R.id.btn_submit,R.id.btn_submit2})
    public void intentAction(View view) {
        switch (view.getId()){
            case R.id.rl_company_name://选择公司名称
                {
                    if(readOnly){
                        return ;
                    }
                    // Clearing focus fires the focus listeners with false, so any scroll still
                    // pending from those fields does nothing.
                    ed_exp.clearFocus();
                    ed_job_address.clearFocus();
                    Intent intent = new Intent(getContext(), SearchCompanyActivity.class);
                    // Flag extra for SearchCompanyActivity; its result comes back with
                    // company_result and company_id_result, read in onActivityResult.
                    intent.putExtra("company_type_extra", true);
                    startActivityForResult(intent, companyRequestCode);
                }
                break;
            case R.id.rl_start_time://开始时间
                {
                    if(readOnly){
                        return ;
                    }
                    ed_exp.clearFocus();
                    ed_job_address.clearFocus();
                    showStartTimePicker();
                }
                break;
            case R.id.rl_end_time://结束时间
                {
                    if(readOnly){
                        return ;
                    }
                    ed_exp.clearFocus();
                    ed_job_address.clearFocus();
                    showEndTimePicker();
                }
                break;
            // All three submit buttons share one path; submitForm chooses create or update from
            // jobId.
            case R.id.tv_submit://保存
            case R.id.btn_submit://保存导入
            case R.id.btn_submit2://保存导入
                {
                    submitForm();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any returned intent with data updates the company
        // name and id.
        if (requestCode == companyRequestCode && data != null) {
            String company = data.getStringExtra("company_result");
            String id = data.getStringExtra("company_id_result");
            companyName = company;
            companyId = id;
            TextViewUtil.setText(tv_company_name, company);
            ViewUtil.INSTANCE.setTextColorRes(tv_company_name,R.color.text_gray3);
        }
    }

    public final void showEndTimePicker() {
        // Only the first call builds and wires the picker; later calls show the same instance
        // again.
        if (datePicker == null) {
            datePicker = new DatePicker(getActivity());
            datePicker.setCanceledOnTouchOutside(true);
            datePicker.setUseWeight(true);
            datePicker.setHeaderView(pickerHeadView);//顶部view

            datePicker.setTopPadding(ViewUtil.INSTANCE.dpToPx(getActivity(),10.0F));
            // The allowed range runs from 1950-01-01 to today.
            datePicker.setRangeEnd(currentYear, currentMonth, currentDay);//设置时间最大值
            datePicker.setRangeStart(1950, 1, 1);//设置时间最小值
            // The initial selection is read only here, so start dates picked after the first
            // opening do not move this picker.
            datePicker.setSelectedItem(selectedYear, selectedMonth, selectedDay);
            datePicker.setResetWhileWheel(false);


            datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                 @Override
                 public void onDatePicked(String year, String month, String day) {
                     TextViewUtil.setText(tv_end_time, year + "-" + month + "-" + day);
                     ViewUtil.INSTANCE.setTextColorRes(tv_end_time,R.color.text_gray3);
                 }
             }
            );

            // Each wheel change writes the current year-month-day into the custom header title,
            // taking the moved wheel's value and the other two from the picker.
            datePicker.setOnWheelListener(new DatePicker.OnWheelListener() {
                @Override
                public void onDayWheeled(int index, String value) {
                    TextViewUtil.setText(tvPickerTitle, datePicker.getSelectedYear() + "-" + datePicker.getSelectedMonth() + "-" + value);
                }

                @Override
                public void onMonthWheeled(int index, String value) {
                    TextViewUtil.setText(tvPickerTitle, datePicker.getSelectedYear() + "-" + value + "-" + datePicker.getSelectedDay());
                }

                @Override
                public void onYearWheeled(int index, String value) {
                    TextViewUtil.setText(tvPickerTitle, value + "-" + datePicker.getSelectedMonth() + "-" + datePicker.getSelectedDay());

                }
            });

            tvPickerCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    datePicker.dismiss();
                }
            });
            // Writes the literal 至今 instead of a date; submitForm skips the date-order check for
            // that value and sends it unchanged.
            tvPickerNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TextViewUtil.setText(tv_end_time, "至今");
                    ViewUtil.INSTANCE.setTextColorRes(tv_end_time,R.color.text_gray3);
                    datePicker.dismiss();
                }
            });
            // The custom OK button reads the wheels directly and formats the date as
            // year-month-day.
            tvPickerOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String year = datePicker.getSelectedYear();
                    String month = datePicker.getSelectedMonth();
                    String day = datePicker.getSelectedDay();
                    TextViewUtil.setText(tv_end_time, year + "-" + month + "-" + day);
                    ViewUtil.INSTANCE.setTextColorRes(tv_end_time,R.color.text_gray3);
                    datePicker.dismiss();
                }
            });

            datePicker.show();
        } else {
            datePicker.show();
        }

    }

    /**
     * Like the other setters below except setDescriptionText, an empty value leaves the view
     * unchanged, so whatever it held before stays and is what submitForm validates.
     */
    public final void setCompanyNameText(String name) {
        if (!TextUtils.isEmpty(name)) {
            TextViewUtil.setText(tv_company_name, name);
            ViewUtil.INSTANCE.setTextColorRes(tv_company_name,R.color.text_gray3);
        }
    }

    public final void setEndTimeText(String endTime) {
        if (!TextUtils.isEmpty(endTime)) {
            TextViewUtil.setText(tv_end_time, endTime);
            ViewUtil.INSTANCE.setTextColorRes(tv_end_time,R.color.text_gray3);
        }
    }

    public final void setStartTimeText(String startTime) {
        if (!TextUtils.isEmpty(startTime)) {
            TextViewUtil.setText(tv_start_time, startTime);
            ViewUtil.INSTANCE.setTextColorRes(tv_start_time,R.color.text_gray3);
        }

    }

    /**
     * Unlike the other setters, this always writes the text, even an empty one, and refreshes the
     * counter; e.g. a 42-character description shows 42/800.
     */
    public final void setDescriptionText(String des) {
        TextViewUtil.setText(ed_exp, des);
        ed_exp.setTextColor(ResourceUtils.getColor(R.color.text_gray3));
        if (!TextUtils.isEmpty(des)) {
            TextViewUtil.setText(tv_nums, des.length() + "/" + MAX_DESC_LENGTH);
        } else {
            TextViewUtil.setText(tv_nums,  "0/" + MAX_DESC_LENGTH);
        }
    }

    public final void setJobAddressText(String job_address) {
        if (!TextUtils.isEmpty(job_address)) {
            TextViewUtil.setText(ed_job_address, job_address);
            ed_job_address.setTextColor(ResourceUtils.getColor(R.color.text_gray3));
        }
    }

    public final void setJobNameText(String job_name) {
        if (!TextUtils.isEmpty(job_name)) {
            TextViewUtil.setText(ed_job_name, job_name);
            ViewUtil.INSTANCE.setTextColorRes(ed_job_name,R.color.text_gray3);
        }
    }

    //删除工作经验
    public final void showDeleteDialog() {
        // Deletion runs only on confirm; the cancel callback does nothing here.
        ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        dialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
        dialog.setMessageColor(getResources().getColor(R.color.main_color));
        dialog.setMessage("确定要删除这份工作经历?").setTitleText("操作提示!").setCancelText("取消").setConfirmText("确定");
        dialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View confirmButton, CustomDialog dialog) {
                deleteWorkExp();
            }

            @Override
            public void onCancel(View cancelButton, CustomDialog dialog) {
            }

        }).show();
    }

    public final void deleteWorkExp() {
        // Kept unclickable until onFinish, so a second tap cannot send another delete while one is
        // in flight.
        tv_delete.setClickable(false);
        ApiRequests.deletePersonalWorkExp(REQ_DELETE_WORK_EXP, jobId, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onSuccess(BaseModle jsonModle) {
                super.onSuccess(jsonModle);
                // The callback may arrive after the fragment has left its activity, so the
                // activity is checked before toasting, posting and finishing.
                if (getActivity() != null) {
                    ToastUtil.INSTANCE.show("删除成功");
                    // SET_RESUME_OK notifies EventBus subscribers that the résumé changed.
                    EventMessage eventMessage = new EventMessage(EventCode.SET_RESUME_OK, new EmptyEventData());
                    EventBus.getDefault().post(eventMessage);
                    getActivity().finish();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                tv_delete.setClickable(true);
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }
        });
    }

    public final void loadWorkExp() {
        // tv_submit becomes clickable again only in onSuccess; onFinish does not restore it.
        tv_submit.setClickable(false);
        ApiRequests.getWorkExperienceSingle(REQ_GET_WORK_EXP,jobId,new JsonResponseCallback<WorkModleReceive>() {
            @Override
            public void onStart() {
                super.onStart();
                ViewUtil.INSTANCE.hide(scroll_view);
                showLoading("");
            }

            @Override
            public void onSuccess(WorkModleReceive jsonModle) {
                super.onSuccess(jsonModle);
                // The scroll view is shown again even when the response is null, which leaves the
                // form empty.
                if(jsonModle!=null){
                    WorkModle modle = jsonModle.getData();
                    fillForm(modle);
                }
                ViewUtil.INSTANCE.show(scroll_view);
                if(tv_submit!=null){
                    tv_submit.setClickable(true);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    /**
     * Copies a record into the fields and views; modle must be non-null, since its getters are
     * called without a check.
     */
    public final void fillForm(WorkModle modle) {
        companyName = modle.getCompanyname();
        setCompanyNameText(companyName);

        companyId = modle.getCompanyid();

        // Start dates are normalised toward yyyy-MM-dd: 2018-05 becomes 2018-05-01, 2018.05
        // becomes 2018-05-01, and 2018-05-03 is kept as is. Any text without a dash or dot is used
        // unchanged.
        if (!TextUtils.isEmpty(modle.getStartyear()) && modle.getStartyear().contains("-")) {
            String[] str = modle.getStartyear().split("-");
            if(str.length==2){
                startTime = modle.getStartyear() + "-01";
            }else {
                startTime = modle.getStartyear();
            }
        } else if (!TextUtils.isEmpty(modle.getStartyear()) && modle.getStartyear().contains(".")) {
            String time = modle.getStartyear().replace(".", "-");
            String[] str = time.split("-");
            if(str.length==2){
                startTime = time + "-01";
            }else {
                startTime = time;
            }
        } else {
            startTime = modle.getStartyear();
        }
        setStartTimeText(startTime);

        // The end date follows the same rules as the start date.
        if (!TextUtils.isEmpty(modle.getEndyear()) && modle.getEndyear().contains("-")) {
            String[] str = modle.getEndyear().split("-");
            if(str.length==2){
                endTime = modle.getEndyear() + "-01";
            }else {
                endTime = modle.getEndyear();
            }
        } else if (!TextUtils.isEmpty(modle.getEndyear()) && modle.getEndyear().contains(".")) {
            String time = modle.getEndyear().replace(".", "-");
            String[] str = time.split("-");
            if(str.length==2){
                endTime = time + "-01";
            }else {
                endTime = time;
            }
        } else {
            endTime = modle.getEndyear();
        }

        // 至今 contains no dash or dot, so it passes the branches above unchanged and is then
        // replaced by the current date from TimeUtils for display.
        if (!TextUtils.isEmpty(modle.getEndyear())&&modle.getEndyear().equals("至今")) {//结束时间为 至今 时取当前日期
            endTime = TimeUtils.getCurrentDate();
        }
        setEndTimeText(endTime);

        jobName = modle.getJobs();
        setJobNameText(jobName);
        jobAddress = modle.getJobs_area();
        setJobAddressText(jobAddress);

        // isbys decides where the description comes from: 1 takes sx_content, and any other value
        // takes achievements.
        contentType = modle.getIsbys();
        if (modle.getIsbys() == 1) {
            description = modle.getSx_content();
        } else {
            description = modle.getAchievements();
        }
        setDescriptionText(description);
    }

    public void showStartTimePicker() {
        // Unlike the end picker, a new picker is built on every call, and it uses its own title
        // instead of pickerHeadView.
        DatePicker picker = new DatePicker(getActivity());
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);

        picker.setTopPadding(ViewUtil.INSTANCE.dpToPx(getActivity(),10.0F));
        picker.setRangeEnd(currentYear, currentMonth, currentDay);//设置时间最大值
        picker.setRangeStart(1950, 1, 1);//设置时间最小值
        picker.setSelectedItem(selectedYear, selectedMonth, selectedDay);
        picker.setResetWhileWheel(false);

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                         @Override
                         public void onDatePicked(String year, String month, String day) {
                             // The picked date is shown and also stored in selectedYear,
                             // selectedMonth and selectedDay, which seed the next start picker.
                             TextViewUtil.setText(tv_start_time, year + "-" + month + "-" + day);
                             ViewUtil.INSTANCE.setTextColorRes(tv_start_time,R.color.text_gray3);
                             //更新记录
                             selectedYear = Integer.valueOf(year);
                             selectedMonth = Integer.valueOf(month);
                             selectedDay = Integer.valueOf(day);
                         }
                     }
        );

        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onDayWheeled(int index, String value) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + value);
            }

            @Override
            public void onMonthWheeled(int index, String value) {
                picker.setTitleText(picker.getSelectedYear() + "-" + value + "-" + picker.getSelectedDay());
            }

            @Override
            public void onYearWheeled(int index, String value) {
                picker.setTitleText(value + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }
        });


        picker.show();
    }

    public final void submitForm() {
        // Values are read back from the views, so whatever text fillForm, the pickers or the user
        // left there is what gets validated and sent.
        companyName = tv_company_name.getText().toString().trim();
        startTime = tv_start_time.getText().toString().trim();
        endTime = tv_end_time.getText().toString().trim();
        jobName = ed_job_name.getText().toString().trim();
        jobAddress = ed_job_address.getText().toString().trim();
        description = ed_exp.getText().toString().trim();


        // Each check shows one toast and returns at the first failure; 请选择 counts as an empty
        // value for these fields.
        if (!TextUtils.isEmpty(companyName) && !companyName.equals("请选择")) {

        } else {
            ToastUtil.INSTANCE.show("公司名称不能为空");
            return;
        }

        if (!TextUtils.isEmpty(startTime) && !startTime.equals("请选择")) {

        } else {
            ToastUtil.INSTANCE.show("开始时间不能为空");
            return;
        }

        if (!TextUtils.isEmpty(endTime) && !endTime.equals("请选择")) {

        } else {
            ToastUtil.INSTANCE.show("结束时间不能为空");
            return;
        }

        if (!TextUtils.isEmpty(jobName) && !jobName.equals("请选择")) {

        } else {
            ToastUtil.INSTANCE.show("职位名称不能为空");
            return;
        }

        if (TextUtils.isEmpty(jobName)) {
            ToastUtil.INSTANCE.show("职位名称不能为空");
            return;
        }

        if (TextUtils.isEmpty(jobAddress)) {
            ToastUtil.INSTANCE.show("工作地点不能为空");
            return;
        }

        if (TextUtils.isEmpty(description)) {
            ToastUtil.INSTANCE.show("工作描述不能为空");
            return;
        }
        // Together with the check below, the trimmed description must have 10 to 800 characters,
        // e.g. 9 characters is rejected.
        if (description.length() > MAX_DESC_LENGTH) {
            ToastUtil.INSTANCE.show("工作描述已超过" + MAX_DESC_LENGTH + "字限制");
            return;
        }


        if (description.length() < 10 || description.length() > MAX_DESC_LENGTH) {
            ToastUtil.INSTANCE.show("请输入10-" + MAX_DESC_LENGTH + "字的工作描述");
            return;
        }


        String start=tv_start_time.getText().toString().trim();
        String end=tv_end_time.getText().toString().trim();

        // The start date may be yyyy-MM or yyyy-MM-dd, chosen by counting the dash-separated
        // parts. The end date is parsed as yyyy-MM-dd unless it is 至今. Start must be strictly
        // earlier, so 2019-03-01 to 2019-03-01 is rejected.
        try {
            // This long shadows the String field startTime only inside the try block; the request
            // later sends the String field.
            long startTime = 0;
            if(start.split("-").length==2){
                startTime=StringUtil.parseTimeMillis(start,"yyyy-MM");
            }else {
                startTime=StringUtil.parseTimeMillis(start,"yyyy-MM-dd");
            }
            if(!end.equals("至今")){
                long endTime=StringUtil.parseTimeMillis(end,"yyyy-MM-dd");
                if(startTime>=endTime){
                    ToastUtil.INSTANCE.show("开始时间要小于结束时间");
                    return ;
                }
            }
        } catch (Exception e) {
            // A parse failure is only logged, and the submission goes on without the date-order
            // check.
            e.printStackTrace();
        }

        // No record id means a new entry; otherwise the loaded record is updated.
        if (TextUtils.isEmpty(jobId)) {
            saveWorkExp();
        }else {
            updateWorkExp();
        }

    }

    public final void saveWorkExp() {
        // Both save buttons are blocked while the request runs; onFinish restores only tv_submit,
        // while onError and onCancel re-enable btn_submit.
        btn_submit.setClickable(false);
        tv_submit.setClickable(false);
        ApiRequests.addWorkExperience(REQ_ADD_WORK_EXP, startTime, endTime, companyName, jobName, jobAddress, description,companyId,new JsonResponseCallback<BaseModle>() {
            @Override
            public void onSuccess(BaseModle jsonModle) {
                super.onSuccess(jsonModle);
                Activity act = getActivity();
                if (act != null) {
                    EventMessage eventMessage = new EventMessage(EventCode.SET_RESUME_OK, new EmptyEventData());
                    EventBus.getDefault().post(eventMessage);
                    // In import mode the host gets result -1, which is Activity.RESULT_OK, with
                    // type 3 before finishing; elsewhere the activity just finishes.
                    if(getActivity() instanceof UpResumeDetailActivity){
                        ToastUtil.INSTANCE.show("导入成功!");
                        btn_submit.setText("已导入");
                        Intent intent=new Intent();
                        intent.putExtra("type",3);
                        getActivity().setResult(-1,intent);

                        getActivity().finish();
                    }else {
                        ToastUtil.INSTANCE.show("保存成功!");
                        act.finish();
                    }

                }

            }

            @Override
            public void onServerError(int errorCode, String errorDes) {
                super.onServerError(errorCode, errorDes);
                // Server-side failures show the message the server returned.
                ToastUtil.INSTANCE.show(errorDes);
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                if(getActivity() != null) {
                    btn_submit.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(getActivity() != null) {
                    tv_submit.setClickable(true);
                    dismissLoading();
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if(getActivity() != null) {
                    btn_submit.setEnabled(true);
                }
            }
        });
    }

    public final void updateWorkExp() {
        // Blocked until onFinish makes it clickable again.
        tv_submit.setClickable(false);
        // Sends the same fields as saveWorkExp plus jobId and contentType.
        ApiRequests.updatePersonalWorkExperience(REQ_UP_DATA_WORK_EXP,contentType, jobId, startTime, endTime, companyName, jobName, jobAddress, description,companyId,new JsonResponseCallback<BaseModle>() {

            @Override
            public void onSuccess(BaseModle jsonModle) {
                super.onSuccess(jsonModle);
                if (getActivity() != null) {
                    EventMessage eventMessage = new EventMessage(EventCode.SET_RESUME_OK, new EmptyEventData());
                    EventBus.getDefault().post(eventMessage);

                    ToastUtil.INSTANCE.show("保存成功!");
                    getActivity().finish();
                }
            }

            @Override
            public void onServerError(int errorCode, String errorDes) {
                super.onServerError(errorCode, errorDes);
                ToastUtil.INSTANCE.show(errorDes);
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (getActivity() != null) {
                    dismissLoading();
                    tv_submit.setClickable(true);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared read-only flag and cancels, by tag, every request this form may still
        // have pending.
        readOnly=false;
        RequestManager.getInstance().cancelTag(REQ_ADD_WORK_EXP);
        RequestManager.getInstance().cancelTag(REQ_GET_WORK_EXP);
        RequestManager.getInstance().cancelTag(REQ_UP_DATA_WORK_EXP);
        RequestManager.getInstance().cancelTag(REQ_DELETE_WORK_EXP);
    }
}
