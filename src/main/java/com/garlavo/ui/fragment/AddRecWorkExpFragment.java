/*
 * Lets the user create or edit one work-experience entry in a form. When the fragment arguments
 * carry an id, the form loads that entry and also offers delete. initView reads the id and calls
 * loadWorkExp, whose success fills the views and the shared fields through populateForm. Pickers,
 * the company search activity and text watchers then change those views and fields, such as
 * companyName, companyId, wage, wageText and the selected start date. validateAndSubmit reads
 * everything back, checks it in a fixed order and calls submitAdd or submitUpdate. Each request
 * carries a tag constant that onDestroy cancels, and a successful save or delete finishes the host
 * activity.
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
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.garlavo.R;
import com.garlavo.ui.activity.SearchCompanyActivity;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.WorkModle;
import com.garlavo.ui.modle.receive.WorkModleReceive;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.MaxLengthWatcher;
import app.util.ResourceUtils;
import app.util.StringUtil;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import java.util.Calendar;

import com.sd.lib.http.RequestManager;


/**
 * 新增工作经历
 */
public class AddRecWorkExpFragment extends BaseFragment {

    @BindView(R.id.ed_exp)
    EditText ed_exp;

    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    private int defaultRequestCode = 0x859;
    /**
     * Request code for SearchCompanyActivity. onActivityResult only reads the company name and id
     * when a result comes back under this value.
     */
    private int companyRequestCode = 0x859;

    @BindView(R.id.ed_job_name)
    EditText ed_job_name;

    @BindView(R.id.ed_job_address)
    EditText ed_job_address;

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;

    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    @BindView(R.id.tv_wage)
    TextView tv_wage;

    /**
     * Label and position of the chosen wage option. wageIndex preselects the wage picker the next
     * time it opens. An empty wageText makes validation stop with the wage toast.
     */
    private String wageText = "";
    private int wageIndex = 0;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.ed_up)
    EditText ed_up;

    @BindView(R.id.ed_num)
    EditText ed_num;

    @BindView(R.id.ed_why)
    EditText ed_why;

    @BindView(R.id.scroll_view)
    ScrollView scroll_view;

    @BindView(R.id.tv_delete)
    TextView tv_delete;

    @BindView(R.id.tv_nums)
    TextView tv_nums;

    /**
     * Id of the entry being edited, read from the arguments. Empty or null means a new entry; this
     * decides between add and update and whether the delete button is shown.
     */
    private String workExpId;

    /**
     * Values sent to the server. validateAndSubmit overwrites the company name, both times, job
     * name, address and description from the views before sending. companyId only changes on load
     * or on a company search result.
     */
    private String companyName, companyId, startTime, endTime, jobName, jobAddress, workDesc;
    /**
     * Copied from the loaded entry and sent back on update. In populateForm it also chooses which
     * server field supplies the description.
     */
    private int isBys;
    /**
     * Numeric wage code sent with the request. It comes from wg_vals at the picked index or from
     * the loaded entry, and stays 0 until one of those sets it.
     */
    private int wage;

    /**
     * Today's date, used as the last date either picker allows.
     */
    private int pickerYear;
    private int pickerMonth;
    private int pickerDay;

    /**
     * Argument key under which the caller passes the id of an existing entry.
     */
    public static final String EXTRA_WORK_EXP_ID = "rec_work_exr_text";

    /**
     * Tags attached to each request so onDestroy can cancel them by name.
     */
    public static final String ADD_WORK_EXP_REQ = "rec_req_add_wor_exp";
    public static final String GET_WORK_EXP_REQ = "rec_req_get_wor_exp";
    public static final String UPDATE_WORK_EXP_REQ = "rec_req_up_data_wor_exp";
    public static final String DELETE_WORK_EXP_REQ = "rec_req_delete_work_exp";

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
        return R.layout.frag_add_rec_work_exp;
    }

    /**
     * Date the start picker opens on. A pick in the start picker stores its date here, so later
     * openings of the start picker, and the first build of the end picker, begin at that date.
     */
    private int selectedYear = 2020, selectedMonth = 1, selectedDay = 1;
    /**
     * Built once by showEndTimePicker and reused, so its listeners and header are attached only on
     * the first call.
     */
    private DatePicker datePicker;

    private Handler handler = new Handler();
    private int scrollOffset = 300;
    /**
     * Read by scrollRunnable when it runs 200 ms after a focus change, so the focus state at run
     * time decides whether the form scrolls.
     */
    private boolean focusing = false;

    @Override
    public void initParams(Bundle params) {
        super.initParams(params);

        //获取当前年月日

        Calendar calendar = Calendar.getInstance();
        pickerYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get the 1–12 month the picker ranges use.
        // For example, in March MONTH is 2 and pickerMonth becomes 3.
        pickerMonth = calendar.get(Calendar.MONTH) + 1;
        // Calendar.DATE is the day of the month.
        pickerDay = calendar.get(Calendar.DATE);
    }


    private View pickerHeadView;
    private TextView cancelView, titleView, nowView, okView;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        //加载自定义布局
        scrollOffset = ViewUtil.INSTANCE.getScreenWidth()/2;
        // Header used only by the end-date picker. showEndTimePicker attaches listeners to its
        // cancel, now and ok views, and titleView shows the wheel date as it turns.
        pickerHeadView = LayoutInflater.from(getContext()).inflate(R.layout.view_pick_data_head, null);
        cancelView = pickerHeadView.findViewById(R.id.tv_cancel);
        titleView = pickerHeadView.findViewById(R.id.tv_title);
        nowView = pickerHeadView.findViewById(R.id.tv_now);
        okView = pickerHeadView.findViewById(R.id.tv_ok);

        Bundle bundle = getArguments();
        if (null != bundle) {
            workExpId = bundle.getString(EXTRA_WORK_EXP_ID);
        }
        // With an id, the delete button is shown and the entry is fetched. Without one, the form
        // stays blank for a new entry.
        if (!TextUtils.isEmpty(workExpId)) {
            ViewUtil.INSTANCE.show(tv_delete);
            loadWorkExp();
        }
    }

    /**
     * Upper bound for the description, shared by the length watcher, the remaining-count label and
     * the 10–500 check in validateAndSubmit.
     */
    public static final int MAX_DESC_LENGTH = 500;

    @Override
    public void initListener() {
        super.initListener();

        // The callback shows how many characters remain after each edit, e.g. 500 minus 120 typed
        // gives 380.
        ed_exp.addTextChangedListener(new MaxLengthWatcher(ed_exp, MAX_DESC_LENGTH, getContext(),new MaxLengthWatcher.OnEditedListener(){
            @Override
            public void onTextEdited(Editable s) {
                int diff = MAX_DESC_LENGTH - s.length();
                TextViewUtil.setText(tv_nums,"您还可以输入" + diff + "字");
            }
        }));


        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });

        // The description and address fields behave the same way. Gaining focus sets focusing and
        // posts a delayed scroll. Losing focus clears focusing, so a run posted at that moment
        // does not scroll.
        ed_exp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusing = true;
                    handler.postDelayed(scrollRunnable, 200);
                } else {
                    focusing = false;
                    handler.postDelayed(scrollRunnable, 200);
                }
            }
        });

        ed_job_address.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusing = true;
                    handler.postDelayed(scrollRunnable, 200);
                } else {
                    focusing = false;
                    handler.postDelayed(scrollRunnable, 200);
                }
            }
        });

        // Limits the leaving-reason field to 10; its edit callback does nothing.
        ed_why.addTextChangedListener(new MaxLengthWatcher(ed_why, 10, getContext(),new MaxLengthWatcher.OnEditedListener(){
            @Override
            public void onTextEdited(Editable s) {

            }
        }));
    }

    private void loadWorkExp() {
        // Submit stays unclickable, and onStart hides the form, until onSuccess fills the form.
        // Only onSuccess shows the form again and re-enables submit.
        tv_submit.setClickable(false);
        ApiRequests.getSingleExperienceResume(GET_WORK_EXP_REQ, workExpId, new JsonResponseCallback<WorkModleReceive>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                ViewUtil.INSTANCE.hide(scroll_view);
                showLoading("");
            }

            @Override
            public void onSuccess(WorkModleReceive bookModle) {
                super.onSuccess(bookModle);

                // A null body skips filling but still shows the form. getData() is handed to
                // populateForm as it is.
                if (null != bookModle) {
                    populateForm(bookModle.getData());
                }

                ViewUtil.INSTANCE.show(scroll_view);
                // Null check covers the callback arriving when the bound view field is no longer
                // set.
                if (null != tv_submit) {
                    tv_submit.setClickable(true);
                }
            }
        });
    }


    /**
     * ButterKnife routes clicks on these rows and the submit button here. Clearing focus on the
     * two scrolling fields before opening a picker or the search sets focusing to false, so a
     * pending scrollRunnable does not scroll behind the dialog.
     */
    @OnClick({R.id.rl_company_name, R.id.rl_start_time, R.id.rl_end_time, R.id.rl_wage, R.id.tv_submit})
    public void intentAction(View v) {
        switch (v.getId()) {

            case R.id.rl_company_name:
                ed_exp.clearFocus();
                ed_job_address.clearFocus();
                Intent intent = new Intent(getContext(), SearchCompanyActivity.class);
                // Flag extra for SearchCompanyActivity; its reply is handled in onActivityResult.
                intent.putExtra("company_type_extra", true);
                startActivityForResult(intent, companyRequestCode);
                break;

            case R.id.rl_start_time:
                ed_exp.clearFocus();
                ed_job_address.clearFocus();
                showStartTimePicker();
                break;

            case R.id.rl_end_time:
                ed_exp.clearFocus();
                ed_job_address.clearFocus();
                showEndTimePicker();
                break;

            case R.id.rl_wage:
                showWagePicker();
                break;

            case R.id.tv_submit:
                validateAndSubmit();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Requires only the matching request code and a non-null Intent. The returned name and id
        // replace both fields, and the name is shown in its row.
        if (requestCode == companyRequestCode && null != data) {
            //说明是公司数据
            String name = data.getStringExtra("company_result");
            String id = data.getStringExtra("company_id_result");
            companyName = name;
            companyId = id;
            setCompanyName(name);
        }
    }

    /**
     * Scrolls to the fixed y of scrollOffset only if focusing is still true when it runs.
     */
    Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (focusing) {
                scroll_view.scrollTo(0, scrollOffset);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests under all four tags this fragment uses.
        RequestManager.getInstance().cancelTag(ADD_WORK_EXP_REQ);
        RequestManager.getInstance().cancelTag(GET_WORK_EXP_REQ);
        RequestManager.getInstance().cancelTag(UPDATE_WORK_EXP_REQ);
        RequestManager.getInstance().cancelTag(DELETE_WORK_EXP_REQ);
    }

    /**
     * Wage labels shown in the picker. wg_vals holds the matching code at the same index, so both
     * arrays must keep the same length and order.
     */
    private String[] wageOptions = new String[]{"面议", "4000以下", "4000-5000", "5000-7000", "7000-10000", "10000-15000", "15000-30000", "30000以上"};
    /**
     * Each entry is parsed with Integer.valueOf when its label is picked, so every value must be
     * numeric text.
     */
    private String[] wg_vals = new String[]{"56", "189", "60", "59", "2881", "58", "57", "2877"};

    /**
     * Reads every field fresh from the views and stops with a toast at the first failing check. It
     * then compares the dates and calls add or update.
     */
    private void validateAndSubmit() {
        companyName = tv_company_name.getText().toString().trim();
        startTime = tv_start_time.getText().toString().trim();
        endTime = tv_end_time.getText().toString().trim();

        jobName = ed_job_name.getText().toString().trim();
        jobAddress = ed_job_address.getText().toString().trim();
        workDesc = ed_exp.getText().toString().trim();

        String up = ed_up.getText().toString().trim();
        String num = ed_num.getText().toString().trim();
        String why = ed_why.getText().toString().trim();

        // The placeholder "请选择", also the default text of tv_wage, counts as no value.
        if (TextUtils.isEmpty(companyName) || companyName.equals("请选择")) {
            ToastUtil.INSTANCE.show("公司名称不能为空");
            return;
        }

        if (TextUtils.isEmpty(startTime) || startTime.equals("请选择")) {
            ToastUtil.INSTANCE.show("开始时间不能为空");
            return;
        }

        if (TextUtils.isEmpty(endTime) || endTime.equals("请选择")) {
            ToastUtil.INSTANCE.show("结束时间不能为空");
            return;
        }

        if (TextUtils.isEmpty(jobName) || jobName.equals("请选择")) {
            ToastUtil.INSTANCE.show("职位名称不能为空");
            return;
        }

        if (TextUtils.isEmpty(jobName)) {
            ToastUtil.INSTANCE.show("职位名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(up)) {
            ToastUtil.INSTANCE.show("汇报上级不能为空");
            return;
        }
        if (TextUtils.isEmpty(num)) {
            ToastUtil.INSTANCE.show("下属人数不能为空");
            return;
        }

        if (TextUtils.isEmpty(jobAddress)) {
            ToastUtil.INSTANCE.show("工作地点不能为空");
            return;
        }
        // The wage is checked through wageText, not the view, because tv_wage shows the
        // placeholder when nothing is chosen.
        if (TextUtils.isEmpty(wageText)) {
            ToastUtil.INSTANCE.show("请选择：薪资待遇");
            return;
        }
        if (TextUtils.isEmpty(why)) {
            ToastUtil.INSTANCE.show("离职原因不能为空");
            return;
        }


        if (TextUtils.isEmpty(workDesc)) {
            ToastUtil.INSTANCE.show("工作描述不能为空");
            return;
        }

        // Length is counted in chars after trimming. For example, a 9-char description fails and a
        // 10-char one passes.
        if (workDesc.length() < 10 || workDesc.length() > MAX_DESC_LENGTH) {
            ToastUtil.INSTANCE.show("请输入10-500字的工作描述");
            return;
        }

        // Any exception in the date parsing below is printed, and then neither request is sent.
        try {
            String start = tv_start_time.getText().toString().trim();
            String end = tv_end_time.getText().toString().trim();

            // A start with exactly two dash parts, e.g. "2019-05", is parsed as yyyy-MM. Anything
            // else is parsed as yyyy-MM-dd, e.g. "2019-05-01".
            String aa[] = start.split("-");
            long l = aa.length == 2 ? StringUtil.parseTimeMillis(start, "yyyy-MM") : StringUtil.parseTimeMillis(start, "yyyy-MM-dd");
            long e = 0L;

            // "至今", set by the end picker's now button, leaves e at 0 and skips the order check.
            // Otherwise the start must be strictly earlier, so equal dates are rejected.
            if (!end.equals("至今")) e = StringUtil.parseTimeMillis(end, "yyyy-MM-dd");

            if (!end.equals("至今") && l >= e) {
                ToastUtil.INSTANCE.show("开始时间要小于结束时间");
                return;
            }

            // An empty workExpId means the form opened without an id, so a new entry is created;
            // otherwise the loaded entry is updated.
            if (TextUtils.isEmpty(workExpId)) {
                //新增
                submitAdd();
            } else {
                //修改
                submitUpdate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The superior, headcount and reason texts are read again here. The other values come from the
     * fields validateAndSubmit just set, so this must run after it.
     */
    private void submitAdd() {
        tv_submit.setClickable(false);
        String up = ed_up.getText().toString().trim();
        String num = ed_num.getText().toString().trim();
        String why = ed_why.getText().toString().trim();

        ApiRequests.addWorkExperienceAdvanced(ADD_WORK_EXP_REQ, startTime, endTime, companyName, jobName, jobAddress, workDesc, companyId, why, wage, wageText, up, num, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Submit is re-enabled on finish whatever the outcome. Server errors show the
                // message the server returned.
                tv_submit.setClickable(true);
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onServerError(int code, String message) {
                super.onServerError(code, message);
                ToastUtil.INSTANCE.show(message);
            }

            @Override
            public void onSuccess(BaseModle bookModle) {
                super.onSuccess(bookModle);
                ToastUtil.INSTANCE.show("保存成功!");

                // getActivity() is null once the fragment is detached, so the finish is guarded.
                Activity activity = getActivity();
                if (null != activity) activity.finish();
            }
        });
    }

    private void submitUpdate() {
        tv_submit.setClickable(false);
        String up = ed_up.getText().toString().trim();
        String num = ed_num.getText().toString().trim();
        String why = ed_why.getText().toString().trim();

        // Same flow as submitAdd, but also sends workExpId and the isBys value kept from the
        // loaded entry.
        ApiRequests.updateWorkExperienceAdvanced(UPDATE_WORK_EXP_REQ, isBys, workExpId, startTime, endTime, companyName, jobName, jobAddress, workDesc, companyId, why, wage, wageText, up, num, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                tv_submit.setClickable(true);
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onServerError(int code, String message) {
                super.onServerError(code, message);
                ToastUtil.INSTANCE.show(message);
            }

            @Override
            public void onSuccess(BaseModle bookModle) {
                super.onSuccess(bookModle);

                ToastUtil.INSTANCE.show("保存成功!");

                Activity activity = getActivity();
                if (null != activity) activity.finish();
            }
        });
    }

    private void deleteWorkExp() {
        // The delete button stays unclickable while the request runs. It is reached only through
        // the confirm dialog, whose button is shown only when an id was given.
        tv_delete.setClickable(false);
        ApiRequests.deleteWorkExperience(DELETE_WORK_EXP_REQ, workExpId, new JsonResponseCallback<BaseModle>() {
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

            @Override
            public void onSuccess(BaseModle bookModle) {
                super.onSuccess(bookModle);
                ToastUtil.INSTANCE.show("删除成功");
                if (null != getActivity()) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Copies a loaded entry into the fields and views. Dates become dash-separated: a dot is
     * replaced by a dash, and a two-part value gets "-01" appended.
     */
    private void populateForm(WorkModle workModle) {
        companyName = workModle.getCompanyname();
        setCompanyName(companyName);
        companyId = workModle.getCompanyid();

        // For example, "2018.3" becomes "2018-3-01" and "2018-03" becomes "2018-03-01". Three-part
        // values, and values with neither separator, including null or empty, are kept as they
        // are.
        if (!TextUtils.isEmpty(workModle.getStartyear()) && workModle.getStartyear().contains("-")) {
            String[] parts = workModle.getStartyear().split("-");
            if (parts.length == 2)  startTime = workModle.getStartyear()+"-"+"01";
            else startTime = workModle.getStartyear();
        } else if (!TextUtils.isEmpty(workModle.getStartyear()) && workModle.getStartyear().contains(".")) {

            String dashed =  workModle.getStartyear().replace(".", "-");

            String[] parts = dashed.split("-");
            if (parts.length == 2)  startTime = dashed + "-"+"01";
            else startTime = dashed;
        } else {
            startTime = workModle.getStartyear();
        }

        setStartTime(startTime);
        // The end date follows the same rules. A stored "至今" has no dash or dot, so it is shown
        // unchanged, and validateAndSubmit treats it as open-ended.
        if (!TextUtils.isEmpty(workModle.getEndyear())  && workModle.getEndyear().contains("-")) {
            String[] parts = workModle.getEndyear().split("-");
            if (parts.length == 2) endTime = workModle.getEndyear()+"-"+"01";
            else endTime = workModle.getEndyear();
        } else if (!TextUtils.isEmpty(workModle.getEndyear()) && workModle.getEndyear().contains(".")) {

            String dashed =  workModle.getEndyear().replace(".", "-");

            String[] parts = dashed.split("-");
            if (parts.length == 2) endTime = dashed +"-"+"01";
            else endTime = dashed;
        } else {
            endTime = workModle.getEndyear();
        }
        setEndTime(endTime);

        jobName = workModle.getJobs();
        setJobName(jobName);
        jobAddress = workModle.getJobs_area();
        setJobAddress(jobAddress);

        isBys = workModle.getIsbys();

        // An isBys of 1 takes the description from sx_content; any other value takes it from
        // achievements. Both end up in the same ed_exp field.
        if (workModle.getIsbys() == 1) {
            workDesc = workModle.getSx_content();
        } else {
            workDesc = workModle.getAchievements();
        }

        TextViewUtil.setText(ed_why, workModle.getOut_reason());
        TextViewUtil.setText(ed_up, workModle.getSuperiors());
        TextViewUtil.setText(ed_num, workModle.getSubordinate());

        // wage and wageText come from the server as a pair. wageIndex is not derived from them, so
        // the wage picker still opens on its first option.
        wage = workModle.getWage();
        wageText = workModle.getWage_cn();

        // Shows the placeholder when wageText is empty, and switches to the filled-in text colour
        // only when a wage exists.
        TextViewUtil.setTextOrDefault(tv_wage, wageText, "请选择");
        if (!TextUtils.isEmpty(wageText)) ViewUtil.INSTANCE.setTextColorRes(tv_wage, R.color.text_gray3);

        setWorkDesc(workDesc);
    }

    /**
     * This setter and the ones below write the text and switch the view to the filled-in text
     * colour.
     */
    private void setWorkDesc(String workDesc) {
        TextViewUtil.setText(ed_exp, workDesc);
        ed_exp.setTextColor(ResourceUtils.getColor(R.color.text_gray3));
    }

    private void setJobAddress(String address) {
        TextViewUtil.setText(ed_job_address, address);
        ed_job_address.setTextColor(ResourceUtils.getColor(R.color.text_gray3));
    }

    private void setJobName(String name) {
        TextViewUtil.setText(ed_job_name, name);
        ViewUtil.INSTANCE.setTextColorRes(ed_job_name, R.color.text_gray3);
    }

    private void setCompanyName(String companyName) {
        TextViewUtil.setText(tv_company_name, companyName);
        ViewUtil.INSTANCE.setTextColorRes(tv_company_name, R.color.text_gray3);
    }


    private void setStartTime(String time) {
        TextViewUtil.setText(tv_start_time, time);
        ViewUtil.INSTANCE.setTextColorRes(tv_start_time, R.color.text_gray3);
    }

    private void setEndTime(String time) {
        TextViewUtil.setText(tv_end_time, time);
        ViewUtil.INSTANCE.setTextColorRes(tv_end_time, R.color.text_gray3);
    }


    /**
     * Picking stores the index, the label and the code from wg_vals at the same index. For
     * example, index 2 gives the label "4000-5000" and the wage 60.
     */
    private void showWagePicker() {
        SinglePicker<String> dataPicker = new SinglePicker<>(getActivity(), wageOptions);

        dataPicker.setSelectedIndex(wageIndex);
        dataPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String data) {
                wageIndex = index;
                wageText = data;
                wage = Integer.valueOf(wg_vals[index]);
                TextViewUtil.setText(tv_wage, data);
                ViewUtil.INSTANCE.setTextColorRes(tv_wage, R.color.text_gray3);
            }
        });
        dataPicker.show();
    }

    /**
     * Confirm runs deleteWorkExp; cancel does nothing here.
     */
    private void showDeleteDialog() {
        ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setMessageGravity(Gravity.CENTER);

        dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        dialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
        dialog.setTitleColor(getResources().getColor(R.color.main_color));

        dialog.setMessage("确定要删除这份工作经历?")
                .setTitleText("操作提示!")
                .setCancelText("取消")
                .setConfirmText("确定");

        dialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View v, CustomDialog d) {
                deleteWorkExp();
            }

            @Override
            public void onCancel(View v, CustomDialog d) {

            }
        }).show();
    }

    /**
     * On the first call the picker is built with the range 1950-01-01 to today, with the shared
     * header in place of its own, and with its wheels set from the selected date. Later calls show
     * the same instance.
     */
    private void showEndTimePicker() {
        if (null == datePicker) {
            datePicker = new DatePicker(getActivity());
            datePicker.setCanceledOnTouchOutside(true);

            datePicker.setUseWeight(true);

            datePicker.setHeaderView(pickerHeadView);

            datePicker.setTopPadding(ViewUtil.INSTANCE.dpToPx(getActivity(), 10.0F));

            datePicker.setRangeEnd(pickerYear, pickerMonth, pickerDay);

            datePicker.setRangeStart(1950, 1, 1);

            // Read only during this first build, so a start date picked later does not move this
            // picker.
            datePicker.setSelectedItem(selectedYear, selectedMonth, selectedDay);

            datePicker.setResetWhileWheel(false);

            datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String y, String m, String d) {
                    // Writes the date as y-m-d using the strings the picker passes.
                    TextViewUtil.setText(tv_end_time, y + "-" + m + "-" + d);
                    ViewUtil.INSTANCE.setTextColorRes(tv_end_time, R.color.text_gray3);
                }
            });

            //时间改变的时候

            datePicker.setOnWheelListener(new DatePicker.OnWheelListener() {
                // Keeps the header title showing the wheel date: the changed part comes from the
                // argument and the rest from the picker.
                @Override
                public void onDayWheeled(int index, String d) {
                    //日改变了
                    TextViewUtil.setText(titleView, datePicker.getSelectedYear()+"-"+datePicker.getSelectedMonth()+"-"+d);
                }


                @Override
                public void onMonthWheeled(int index, String m) {
                    //月改变了
                    TextViewUtil.setText(titleView, datePicker.getSelectedYear()+"-"+m+"-"+datePicker.getSelectedDay());
                }


                @Override
                public void onYearWheeled(int index, String y) {
                    //年改变了
                    TextViewUtil.setText(titleView, y+"-"+datePicker.getSelectedMonth()+"-"+datePicker.getSelectedDay());
                }
            });

            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    datePicker.dismiss();
                }
            });

            // "至今" marks an open-ended end date. validateAndSubmit skips parsing and the order
            // check for it.
            nowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextViewUtil.setText(tv_end_time, "至今");
                    ViewUtil.INSTANCE.setTextColorRes(tv_end_time, R.color.text_gray3);
                    datePicker.dismiss();
                }
            });

            // Reads the wheels directly and joins them as y-m-d, so a date chosen here has three
            // dash parts, which matches the yyyy-MM-dd parse in validateAndSubmit.
            okView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String y = datePicker.getSelectedYear();
                    String m = datePicker.getSelectedMonth();
                    String d = datePicker.getSelectedDay();
                    TextViewUtil.setText(tv_end_time, y + "-" + m + "-" + d);
                    ViewUtil.INSTANCE.setTextColorRes(tv_end_time, R.color.text_gray3);
                    datePicker.dismiss();
                }
            });

            datePicker.show();
        } else {
            datePicker.show();
        }
    }

    /**
     * Builds a new picker on every call with the library's own header, so it opens on the last
     * picked start date held in selectedYear, selectedMonth and selectedDay.
     */
    public void showStartTimePicker() {
        final DatePicker picker = new DatePicker(getActivity());
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ViewUtil.INSTANCE.dpToPx(getActivity(), 10.0F));

        picker.setRangeEnd(pickerYear, pickerMonth, pickerDay);

        picker.setRangeStart(1950, 1, 1);

        picker.setSelectedItem(selectedYear, selectedMonth, selectedDay);

        picker.setResetWhileWheel(false);

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String y, String m, String d) {
                TextViewUtil.setText(tv_start_time, y + "-" + m + "-" + d);
                ViewUtil.INSTANCE.setTextColorRes(tv_start_time, R.color.text_gray3);

                // Stored so the next opening of this picker, and the first build of the end
                // picker, start at this date. Integer.valueOf also reads zero-padded strings, e.g.
                // "05" becomes 5.
                selectedYear = Integer.valueOf(y);
                selectedMonth = Integer.valueOf(m);
                selectedDay = Integer.valueOf(d);
            }
        });

        //时间改变的时候

        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            // Shows the wheel date in the picker's own title as the wheels turn, taking the
            // changed part from the argument.
            @Override
            public void onDayWheeled(int index, String d) {
                //日改变了
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + d);
            }


            @Override
            public void onMonthWheeled(int index, String m) {
                //月改变了
                picker.setTitleText(picker.getSelectedYear() + "-" + m + "-" + picker.getSelectedDay());
            }


            @Override
            public void onYearWheeled(int index, String y) {
                //年改变了
                picker.setTitleText(y + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }
        });

        picker.show();
    }

}
