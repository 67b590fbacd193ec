/*
 * Shows and edits one education entry of a résumé: school, major, start and end dates, degree and
 * a description, which can be created, updated, deleted or imported. initView picks the mode from
 * the arguments and the host activity. loadRecord then fetches an existing entry and fillForm
 * copies it into both the string fields and the views. The date and degree pickers write the
 * views, and validateAndSave reads every view back into the fields, checks them, and calls
 * submitAdd or submitUpdate depending on recordId. Each successful add, update or delete posts
 * SET_RESUME_OK and finishes the host activity; the static readOnly flag is shared by all
 * instances until onDestroy clears it.
 */
package com.garlavo.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.garlavo.ui.activity.UpResumeDetailActivity;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.app.ui.dialog.MenuDialog2;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.TeachModle;
import com.garlavo.ui.modle.receive.EudcationModleReceive;

import java.util.Calendar;

import api.ApiRequests;
import api.JsonResponseCallback;
import org.greenrobot.eventbus.EventBus;
import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;
import com.sd.lib.http.RequestManager;
import app.util.MaxLengthWatcher;
import app.util.ResourceUtils;
import app.util.StringUtil;
import util.TextViewUtil;
import app.util.TimeUtils;
import util.ToastUtil;
import util.ViewUtil;

public class AddEducaExpFragment extends BaseFragment {

    /**
     * Argument key read in initView as the id of the record to edit; newInstance itself never
     * writes it.
     */
    public static final String EXTRA_TEXT = "extra_educa_text";
    /**
     * The four REQ_ tags label each network call so onDestroy can cancel them by tag.
     */
    public static final String REQ_ADD_EXP = "req_add_educa_exp";
    public static final String REQ_GET_EXP = "req_get_educa_exp";
    public static final String REQ_UP_DATA_EXP = "req_up_data_educa_exp";
    public static final String REQ_DELETE_EXP = "req_delete_educa_exp";
    /**
     * Used both to build the MaxLengthWatcher and as the upper bound in validateAndSave;
     * fillDescription writes the same 800 as a literal.
     */
    public static final int MAX_LENGTH = 800;//描述限制的最大字数

    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.btn_submit2)
    Button btn_submit2;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    @BindView(R.id.ed_school_name)
    EditText ed_school_name;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_xuli)
    TextView tv_xuli;
    @BindView(R.id.tv_job_name)
    EditText tv_job_name;
    @BindView(R.id.ed_exp)
    EditText ed_exp;
    @BindView(R.id.imgShool)
    ImageView imgShool;
    @BindView(R.id.imgJobName)
    ImageView imgJobName;
    @BindView(R.id.llXueli)
    ImageView llXueli;
    @BindView(R.id.imgTime1)
    ImageView imgTime1;
    @BindView(R.id.imgTime2)
    ImageView imgTime2;

    @BindView(R.id.tv_nums)
    TextView tv_nums;

    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;

    /**
     * Decides add versus update in validateAndSave, and whether initView shows the delete action
     * and calls loadRecord.
     */
    public String recordId;//当前记录的id(如果为空,则表示新建)
    /**
     * Preselected date for the picker, 1998-1-1 until a start date is picked or parsed from
     * startTime; the end-date picker also opens on these values.
     */
    public int startYear = 1998,startMonth=1,startDay=1;
    /**
     * Parallel to educationCodes: the picked position indexes both arrays, so both must keep the
     * same length and order.
     */
    public String[] educationNames = {"初中", "高中", "中技", "中专", "大专", "本科", "硕士", "博士","博后"};
    public String educationName,educationCode;
    public String[] educationCodes = {"65", "66", "67", "68", "69", "70", "71", "72","73"};

    /**
     * Form values shared between fillForm, the pickers and the submit calls; validateAndSave
     * overwrites all of them except extraNote from the views before sending.
     */
    public String schoolName,startTime,endTime,jobName,description,extraNote;

    /**
     * Static, so setting it affects every instance of this fragment until onDestroy resets it to
     * false.
     */
    public static boolean readOnly = false;

    /**
     * Stores the model and index only when dataModel is non-null, so a null model gives an empty
     * bundle and initView then shows no imported data.
     */
    public static AddEducaExpFragment newInstance(TeachModle dataModel, String teachIndex) {
        AddEducaExpFragment fragment = new AddEducaExpFragment();
        Bundle bundle = new Bundle();
        if (dataModel != null) {
            bundle.putSerializable("dataModel", dataModel);
            bundle.putString("teachIndex", teachIndex);
        }

        fragment.setArguments(bundle);
        return fragment;
    }

    public int currentYear,currentMonth,currentDay;
    @Override
    public void initParams(Bundle params) {
        super.initParams(params);
        // Calendar.MONTH counts from 0, hence the +1 to get a 1-12 month.
        final Calendar c = Calendar.getInstance();
        currentYear = c.get(Calendar.YEAR);
        currentMonth = c.get(Calendar.MONTH) + 1;
        currentDay = c.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public boolean useEventBus() {
        // The fragment only posts events through EventBus.getDefault and has no subscriber
        // methods.
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The description box scrolls to half the screen height when it gains focus, replacing the
        // 300 default.
        scrollOffset = ViewUtil.INSTANCE.getScreenHeight() / 2;
        Bundle bundle = getArguments();
        if (bundle != null) {
            recordId = bundle.getString(EXTRA_TEXT);
        }

        // A non-empty id means an existing record: the delete action is shown and the record is
        // fetched before the form becomes visible.
        if (!TextUtils.isEmpty(recordId)) {
            ViewUtil.INSTANCE.show(tv_delete);
            loadRecord();
        }
        // In an UpResumeDetailActivity the form is filled from the passed model for import, and
        // the button text ends with the given index.
        if (getActivity() instanceof UpResumeDetailActivity) {
            String teachIndex = bundle.getString("teachIndex");
            btn_submit.setText("确认导入" + teachIndex);
            TeachModle model = (TeachModle) bundle.getSerializable("dataModel");
            if (model != null) {
                fillForm(model);
                ViewUtil.INSTANCE.show(scroll_view);
            }
            tv_submit.setVisibility(View.GONE);
            btn_submit2.setVisibility(View.VISIBLE);
        }
        // New records also use the bottom button instead of the top submit text.
        if (TextUtils.isEmpty(recordId)) {
            tv_submit.setVisibility(View.GONE);
            btn_submit2.setVisibility(View.VISIBLE);
        }
        // Read-only mode hides every edit affordance and the counter, and a null key listener
        // stops typing in the three text fields; intentAction also refuses to open pickers.
        if (readOnly) {
            tv_submit.setVisibility(View.GONE);
            imgShool.setVisibility(View.GONE);
            imgJobName.setVisibility(View.GONE);
            llXueli.setVisibility(View.GONE);
            imgTime1.setVisibility(View.GONE);
            imgTime2.setVisibility(View.GONE);
            tv_nums.setVisibility(View.GONE);
            tv_delete.setVisibility(View.GONE);
            ed_school_name.setKeyListener(null);
            tv_job_name.setKeyListener(null);
            ed_exp.setKeyListener(null);


        }

    }

    /**
     * 向服务器提交创建
     */
    public final void submitAdd() {
        // Both buttons are disabled for the request; tv_submit is re-enabled in onFinish, but
        // btn_submit only on error or failure, because on success the activity finishes.
        btn_submit.setClickable(false);
        tv_submit.setClickable(false);
        ApiRequests.addEducation(REQ_ADD_EXP, schoolName, startTime, endTime, jobName, educationCode, educationName, description,new JsonResponseCallback<BaseModle>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Callbacks can arrive after the fragment is detached, so views are touched only
                // while an activity is still attached.
                if (getActivity() != null) {
                    dismissLoading();
                    tv_submit.setClickable(true);
                }
            }

            @Override
            public void onServerError(int status, String error) {
                super.onServerError(status, error);
                if (getActivity() != null) {
                    btn_submit.setClickable(true);
                    ToastUtil.INSTANCE.show(error);
                }

            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                if (getActivity() != null) {
                    btn_submit.setClickable(true);
                }
            }

            @Override
            public void onSuccess(BaseModle data) {
                super.onSuccess(data);
                if (getActivity() == null) {
                    return;
                }

                // The same message code SET_RESUME_OK is sent after add, update and delete succeed.
                EventMessage msg = new EventMessage<>(EventCode.SET_RESUME_OK, new EmptyEventData());
                EventBus.getDefault().post(msg);

                // On import the host gets RESULT_OK with type 2 before finishing; otherwise it
                // simply finishes after the save toast.
                if (getActivity() instanceof UpResumeDetailActivity) {
                    ToastUtil.INSTANCE.show("导入成功!");
                    btn_submit.setText("已导入");
                    Intent intent = new Intent();
                    intent.putExtra("type", 2);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();

                } else {
                    ToastUtil.INSTANCE.show("保存成功!");
                    getActivity().finish();
                }
             }
        });
    }

    /**
     * 删除一条教育经历的记录
     */
    public final void deleteRecord() {
        // Disabled for the duration of the call so repeated taps cannot send several deletes;
        // onFinish re-enables it.
        tv_delete.setClickable(false);
        ApiRequests.deleteEducation(REQ_DELETE_EXP, recordId, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onSuccess(BaseModle data) {
                super.onSuccess(data);
                // The activity is captured once so the null check and the finish call use the same
                // instance.
                android.app.Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                ToastUtil.INSTANCE.show("删除成功");
                EventMessage msg = new EventMessage<>(EventCode.SET_RESUME_OK, new EmptyEventData());
                EventBus.getDefault().post(msg);
                activity.finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                tv_delete.setClickable(true);
            }
        });
    }

    /**
     * 填充修改的数据
     */
    public final void fillForm(TeachModle dataModel) {

        schoolName = dataModel.getSchool();
        fillSchoolName(schoolName);

        // Dates with two dash parts get a day added: "2015-09" becomes "2015-09-01", while
        // "2015-09-03" is kept and a value with no separator is passed through unchanged.
        if (!TextUtils.isEmpty(dataModel.getStartyear()) && dataModel.getStartyear().contains("-")) {
            String[] strs = dataModel.getStartyear().split("-");
            if (strs.length == 2) {
                startTime  = dataModel.getStartyear() + "-" +"01";
            } else {
                startTime = dataModel.getStartyear();
            }
        } else if (!TextUtils.isEmpty(dataModel.getStartyear()) && dataModel.getStartyear().contains(".")) {
            String s1 = dataModel.getStartyear().replace(".", "-");
            String[] strs = s1.split("-");
            if (strs.length == 2) {
                startTime   = s1 + "-" +"01";
            } else {
                startTime   = s1;
            }
        } else {
            startTime  = dataModel.getStartyear();
        }
        fillStartTime(startTime);

        if (!TextUtils.isEmpty(dataModel.getEndyear()) && dataModel.getEndyear().contains("-")) {
            String[] strs = dataModel.getEndyear().split("-");
            if (strs.length == 2) {
                endTime = dataModel.getEndyear() + "-" +"01";
            } else {
                endTime = dataModel.getEndyear();
            }
        } else if (!TextUtils.isEmpty(dataModel.getEndyear()) && dataModel.getEndyear().contains(".")) {
            String s1 = dataModel.getEndyear().replace(".", "-");
            String[] strs = s1.split("-");
            if (strs.length == 2) {
                endTime = s1 + "-" +"01";
            } else {
                endTime = s1;
            }
        } else {
            endTime = dataModel.getEndyear();
        }
        // An end year of "至今" is replaced by the current date from TimeUtils, overriding the value
        // set just above.
        if (!TextUtils.isEmpty(dataModel.getEndyear()) && dataModel.getEndyear().equals("至今")) {
            endTime = TimeUtils.getCurrentDate();
        }



        fillEndTime(endTime);

        jobName = dataModel.getSpeciality();
        fillJobName(jobName);

        educationName = dataModel.getEducation_cn();
        fillDegree(educationName);

        // The code is taken as sent, not looked up from educationCodes, so it is whatever the
        // server stored.
        educationCode = dataModel.getEducation();

        description = dataModel.getZycontent();
        fillDescription(description);
    }

    /**
     * 向服务器提交修改
     */
    public final void submitUpdate() {
        // Only tv_submit is disabled here; onFinish re-enables it whether the update succeeds or
        // not.
        tv_submit.setClickable(false);
        ApiRequests.updateEducation(REQ_UP_DATA_EXP, recordId, schoolName, startTime, endTime, jobName, educationCode, educationName, description, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                if (getActivity() != null) {
                    dismissLoading();
                    tv_submit.setClickable(true);
                }
            }

            @Override
            public void onServerError(int status, String error) {
                super.onServerError(status, error);
                if (getActivity() != null) {
                   ToastUtil.INSTANCE.show(error);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onSuccess(BaseModle data) {
                super.onSuccess(data);
                if (getActivity() != null) {
                    ToastUtil.INSTANCE.show("保存成功!");
                    EventMessage msg = new EventMessage<>(EventCode.SET_RESUME_OK, new EmptyEventData());
                    EventBus.getDefault().post(msg);
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * 获取当前一条记录
     */
    public final void loadRecord() {
        // Saving is blocked until the record has arrived and filled the form.
        tv_submit.setClickable(false);
        ApiRequests.getEducationSingle(REQ_GET_EXP, recordId, new JsonResponseCallback<EudcationModleReceive>() {
            @Override
            public void onStart() {
                super.onStart();
                // The form stays hidden behind the loading view until onSuccess fills it and shows
                // it again.
                ViewUtil.INSTANCE.hide(scroll_view);
                showLoading("");
            }

            @Override
            public void onSuccess(EudcationModleReceive data) {
                super.onSuccess(data);
                if (data != null) {
                    // Only the first item of the returned list is used.
                    fillForm(data.getData().get(0));
                }
                ViewUtil.INSTANCE.show(scroll_view);
                tv_submit.setClickable(true);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    /**
     * The fill helpers below skip empty values, so the views keep their placeholder text and
     * colour in that case.
     */
    public final void fillStartTime(String loadTime) {
        if (!TextUtils.isEmpty(loadTime)) {
            TextViewUtil.setText(tv_start_time, loadTime);
            ViewUtil.INSTANCE.setTextColorRes(tv_start_time, R.color.text_gray3);
        }
    }

    public final void fillJobName(String jobNameStr) {
        if (!TextUtils.isEmpty(jobNameStr)) {
            TextViewUtil.setText(tv_job_name, jobNameStr);
            tv_job_name.setTextColor(ResourceUtils.getColor(R.color.text_gray3));
        }
    }

    /**
     * Unlike the other fill helpers, this one always writes the text, and the counter shows
     * "0/800" for an empty or null description.
     */
    public final void fillDescription(String description) {
        TextViewUtil.setText(ed_exp, description);
        ed_exp.setTextColor(ResourceUtils.getColor(R.color.text_gray3));
        if (!TextUtils.isEmpty(description)) {
            TextViewUtil.setText(tv_nums, description.length() + "/800");
        } else {
            TextViewUtil.setText(tv_nums, "0/800");
        }
    }

    public final void fillDegree(String newEducationStr) {
        if (!TextUtils.isEmpty(newEducationStr)) {
            TextViewUtil.setText(tv_xuli, newEducationStr);
            ViewUtil.INSTANCE.setTextColorRes(tv_xuli, R.color.text_gray3);
        }
    }

    public final void fillEndTime(String newEndTime) {
        if (!TextUtils.isEmpty(newEndTime)) {
            TextViewUtil.setText(tv_end_time, newEndTime);
            ViewUtil.INSTANCE.setTextColorRes(tv_end_time, R.color.text_gray3);
        }
    }

    public final void fillSchoolName(String newSchoolName) {
        if (!TextUtils.isEmpty(newSchoolName)) {
            TextViewUtil.setText(ed_school_name, newSchoolName);
            ed_school_name.setTextColor(ResourceUtils.getColor(R.color.text_gray3));
        }
    }

    /**
     * 显示开始/结束日期选择器
     */
    public void showDatePicker(final int type) {
        // Clearing focus from the description makes its focus listener set scrolling to false, so
        // the delayed scroll does not move the view under the picker.
        ed_exp.clearFocus();

        final DatePicker picker = new DatePicker(getActivity());
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ViewUtil.INSTANCE.dpToPx(getActivity(), 10));
        // Dates can be picked from 1900-01-01 to 2100-01-01.
        picker.setRangeEnd(2100, 1, 1);
        picker.setRangeStart(1900, 1, 1);
        picker.setSelectedItem(startYear,startMonth,startDay);
        picker.setResetWhileWheel(false);

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(final String year, final String month, final String day) {
                if (type == 0) { // 开始日期
                    // The chosen date goes into the view only; startTime and endTime are read back
                    // from the views in validateAndSave.
                    TextViewUtil.setText(tv_start_time, year + "-" + month + "-" + day);
                    tv_start_time.setTextColor(getResources().getColor(R.color.text_gray3));
                    startYear = Integer.valueOf(year);
                    startMonth = Integer.valueOf(month);
                    startDay = Integer.valueOf(day);
                } else { // 结束日期
                    TextViewUtil.setText(tv_end_time, year + "-" + month + "-" + day);
                    tv_end_time.setTextColor(getResources().getColor(R.color.text_gray3));
                }

            }

        });

        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onDayWheeled(final int index, final String day) {
                // Each wheel listener rebuilds the title from the wheel that moved plus the
                // current selection of the other two.
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }

            @Override
            public void onMonthWheeled(final int index, final String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onYearWheeled(final int index, final String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }
        });
        picker.show();

    }

    @Override
    public void initListener() {
        super.initListener();

        // The watcher is built with MAX_LENGTH and calls back after each edit, keeping the counter
        // in the form "n/800".
        ed_exp.addTextChangedListener(new MaxLengthWatcher(ed_exp, MAX_LENGTH, getContext(), new MaxLengthWatcher.OnEditedListener() {
            @Override
            public void onTextEdited(Editable s) {
                if (!TextUtils.isEmpty(ed_exp.getText().toString())) {
                    int nums = ed_exp.getText().toString().length();
                    TextViewUtil.setText(tv_nums, nums + "/" + MAX_LENGTH);
                } else {
                    TextViewUtil.setText(tv_nums, "0/" + MAX_LENGTH);
                }

            }
        }));

        // 删除当前记录
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteConfirm();
            }
        });

        ed_exp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Both branches post the same runnable after 200 ms; it scrolls only if scrolling
                // is still true when it runs, so a quick focus loss cancels the jump.
                if (hasFocus) {
                    scrolling = true;
                    scrollHandler.postDelayed(scrollRunnable, 200);

                } else {
                    scrolling = false;
                    scrollHandler.postDelayed(scrollRunnable, 200);

                }

            }
        });

    }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment.
     */
    public Handler scrollHandler = new Handler();
    public int scrollOffset = 300;
    public boolean scrolling = false;
    public Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (scrolling) {
                // Scrolls to an absolute offset, scrollOffset, not by a relative amount.
                scroll_view.scrollTo(0, scrollOffset);
            }
        }
    };

    /**
     * Confirming calls deleteRecord; cancelling does nothing.
     */
    public final void showDeleteConfirm() {
        ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        dialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
        dialog.setMessageColor(getResources().getColor(R.color.main_color));
        dialog.setMessage("确定要删除这份经历?")
                .setTitleText("操作提示!").setCancelText("取消").setConfirmText("确定")
                .setListener(new CustomDialog.CustomListener() {
                    @Override
                    public void onConfirm(View confirmView, CustomDialog dialog) {
                        deleteRecord();
                    }

                    @Override
                    public void onCancel(View cancelView, CustomDialog dialog) {
                    }

                }).show();

    }

    public final void showDegreePicker() {
        final MenuDialog2 menuDialog = new MenuDialog2(getActivity());
        menuDialog.setItemsArray(educationNames);
        menuDialog.setTitleText("选择学历");
        menuDialog.setListener(new MenuDialog2.MenuListener() {
            @Override
            public void onItemClick(View view, int position, final MenuDialog2 itemDialog) {

                // The position indexes both arrays, so the code and name sent to the server stay
                // paired.
                educationCode = educationCodes[position];
                educationName =  educationNames[position];
                tv_xuli.setText(educationNames[position]);
                tv_xuli.setTextColor(getResources().getColor(R.color.text_gray3));
                itemDialog.dismiss();
            }

            @Override
            public void onCancel(View view, MenuDialog2 menuDialog2) {

            }
        });

        menuDialog.showBottomAnimated();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_add_educa_exp;
    }

    /**
     * All three submit controls go through the same validation and save path.
     */
    @OnClick({R.id.rl_xueli, R.id.tv_submit, R.id.rl_start_time, R.id.rl_end_time, R.id.btn_submit, R.id.btn_submit2})
    public void intentAction(View v) {
        switch (v.getId()) {
            case R.id.rl_xueli:
                if(readOnly) {
                    return;
                }
                ed_exp.clearFocus();
                showDegreePicker();
                break;
            case R.id.tv_submit:
            case R.id.btn_submit2:
            case R.id.btn_submit:
                validateAndSave();

                break;
            case R.id.rl_end_time:
                if(readOnly) {
                    return;
                }
                showDatePicker(1);
                break;
            case R.id.rl_start_time:
                if(readOnly) {
                    return;
                }
                // Seeds the picker from startTime. The first dash piece becomes the year; a second
                // piece is the month only when there are exactly two pieces, and a third is the
                // day only when there are three; otherwise each falls back to 1.
                if (!TextUtils.isEmpty(startTime) && startTime.contains("-") && !startTime.startsWith("-")) {
                    String[] strs = startTime.split("-");
                    String startTimeStr = strs[0];
                    startYear = Integer.valueOf(startTimeStr);

                    String startMonsth = null;
                    if (strs.length==2) {
                        startMonsth = strs[1];
                        startMonth = Integer.valueOf(startMonsth);
                    } else {
                        startMonth = 1;
                    }

                    String startDays = null;
                    if (strs.length ==3) {
                        startDays = strs[2];
                        startDay = Integer.valueOf(startDays);
                    } else {
                        startDay = 1;
                    }
                }
                showDatePicker(0);
                break;
        }
    }

    /**
     * 内部值验证
     */
    public final void validateAndSave() {
        schoolName = ed_school_name.getText().toString().trim();
        startTime = tv_start_time.getText().toString().trim();
        endTime = tv_end_time.getText().toString().trim();
        jobName = tv_job_name.getText().toString().trim();
        // The degree name is read from the view, while educationCode keeps whatever the picker or
        // fillForm set last.
        educationName = tv_xuli.getText().toString().trim();
        description = ed_exp.getText().toString().trim();

        if (TextUtils.isEmpty(schoolName)) {
            ToastUtil.INSTANCE.show("学校名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(jobName)) {
            ToastUtil.INSTANCE.show("专业名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            ToastUtil.INSTANCE.show("开始时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtil.INSTANCE.show("结束时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(educationName)) {
            ToastUtil.INSTANCE.show("学历不能为空");
            return;
        }
        if (TextUtils.isEmpty(description)) {
            ToastUtil.INSTANCE.show("专业描述不能为空");
            return;
        }

        // The trimmed description must be 10 to 800 characters; for example 9 characters is
        // rejected and 10 is accepted.
        if (description.length() < 10 || description.length() > MAX_LENGTH) {
            ToastUtil.INSTANCE.show("请输入10-800字的工作描述");
            return;
        }

        // These locals shadow the fields with the same trimmed values so the date check can use
        // them.
        String startTime = tv_start_time.getText().toString().trim();
        String endTime = tv_end_time.getText().toString().trim();
        try {
            // An end date of "至今" skips the ordering check. Otherwise a two-part start such as
            // "2015-09" is parsed as yyyy-MM, while the end is always parsed as yyyy-MM-dd.
            if(!endTime.equals("至今")) {
                String format = "yyyy-MM-dd";
                if (startTime.split("-").length == 2) {
                    format = "yyyy-MM";
                }
                long start = StringUtil.parseTimeMillis(startTime, format);
                long end = StringUtil.parseTimeMillis(endTime, "yyyy-MM-dd");
                // Equal start and end are rejected as well as a later start.
                if (start >= end) {
                    ToastUtil.INSTANCE.show("开始时间要小于结束时间");
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(recordId)) {
            submitAdd();
        } else {
            submitUpdate();
        }

    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the static flag so the next instance does not start read-only, then cancels
        // requests under all four tags.
        readOnly = false;
        RequestManager.getInstance().cancelTag(REQ_ADD_EXP);
        RequestManager.getInstance().cancelTag(REQ_GET_EXP);
        RequestManager.getInstance().cancelTag(REQ_UP_DATA_EXP);
        RequestManager.getInstance().cancelTag(REQ_DELETE_EXP);
    }

}
