/*
 * Form screen that collects a job seeker's job intention (work nature, location, target jobs, wage
 * and work status) and saves it through ApiRequests.saveJobIntention. initData either fills the
 * form from a serialized IntentJob handed to newInstance, when hosted by UpResumeDetailActivity,
 * or fetches the saved intention from the server via loadIntentJob. The three fixed options are
 * chosen in SinglePicker dialogs that store the display name, its parallel id and the index.
 * Location and jobs come back from chooser activities through onActivityResult. submitIntentJob
 * checks that each of the five fields is set, then sends them, posts SET_RESUME_OK on EventBus and
 * closes the host activity on success.
 */
package com.garlavo.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.garlavo.R;
import com.garlavo.ui.activity.ChooiceCityActivity;
import com.garlavo.ui.activity.ChooiceIntentJobActivity;
import com.garlavo.ui.activity.UpResumeDetailActivity;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.IntentJobModle;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import com.sd.lib.http.RequestManager;
import org.greenrobot.eventbus.EventBus;

public class JobIntentFragment extends BaseFragment {

    /**
     * Request tags; onDestroy cancels all three. GET tags the load call and SEND tags the save
     * call, while REQ appears here only in that cancel.
     */
    public static final String SEND_JOB_INTENT_ACTION = "send_job_intent";
    public static final String REQ_JOB_INTENT_ACTION = "req_job_intent";
    public static final String GET_JOB_INTENT_ACTION = "get_job_intent";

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

    @BindView(R.id.rlTop)
    RelativeLayout rlTop;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(R.id.tvTop)
    TextView tvTop;

    /**
     * Request codes given to startActivityForResult and matched in onActivityResult to tell the
     * job chooser's result from the city chooser's.
     */
    private int jobRequestCode = 0x00000790;
    private int cityRequestCode = 0x000047eb;

    /**
     * natureNames and natureIds are parallel arrays: the picker index selects both, e.g. picking
     * index 1 stores natureName "兼职" and natureId "63". Changing one array without the other would
     * send mismatched pairs.
     */
    private String[] natureNames = {"全职", "兼职", "实习"};
    private String[] natureIds = {"62", "63", "64"};
    private String natureName = "", natureId = "";

    /**
     * Same parallel-array rule for wages: index 4 maps "7000-10000" to id "2881". The ids follow
     * no order, so one can never be derived from the other.
     */
    private String[] wageNames = {"面议", "4000以下", "4000-5000", "5000-7000", "7000-10000", "10000-15000", "15000-30000", "30000以上"};
    private String[] wageIds = {"56", "189", "60", "59", "2881", "58", "57", "2877"};
    private String wageName = "", wageId = "";

    /**
     * Parallel arrays for work status; the picker index picks both the name and the id.
     */
    private String[] workStatusNames = {"离职-随时到岗", "在职-月内到岗", "在职-考虑机会", "在职-暂不考虑", "应届毕业生"};
    private String[] workStatusIds = {"2839", "2840", "2841", "2842", "2843"};
    private String workStatusId = "";
    private String workStatusName = "";

    /**
     * Last picked positions, used to preselect the row when a picker reopens. They start at 0 and
     * fillViews does not set them, so a prefilled form still opens each picker on its first row.
     */
    private int natureIndex;
    private int wageIndex;
    private int workStatusIndex;

    /**
     * Filled by fillViews or onActivityResult and sent unchanged by submitIntentJob. districtName
     * uses ',' as separator while the city chooser uses '|'.
     */
    private String jobNames, jobIds;
    private String districtId, districtName;

    /**
     * A null job leaves the Bundle without "dataMole", so initData finds no data, skips fillViews
     * and only shows the empty form.
     */
    public static JobIntentFragment newInstance(IntentJobModle.IntentJob job) {
        Bundle args = new Bundle();
        JobIntentFragment fragment = new JobIntentFragment();
        if (job != null) {
            args.putSerializable("dataMole", job);
        }
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * One click handler for all seven views bound by JobIntentFragment_ViewBinding; both submit
     * views lead to submitIntentJob.
     */
    @OnClick({R.id.rl_xingzhi, R.id.rl_loaction, R.id.rl_job_name, R.id.rl_wage, R.id.rl_work_status, R.id.btn_submit, R.id.tv_submit})
    public void intentAction(View view){
        switch (view.getId()) {
            case R.id.rl_xingzhi:
                showNaturePicker();
                break;
            case R.id.rl_loaction:
                // Opens the city chooser; when a location is already set, its names and ids are
                // handed over for preselection.
                Intent intent1 = new Intent(getContext(), ChooiceCityActivity.class);
                intent1.putExtra("show_top_extra", true);
                if (!TextUtils.isEmpty(districtId) && !TextUtils.isEmpty(districtName)) {
                    // the city chooser separates names with '|'
                    intent1.putExtra("citys_extra", districtName.replace(",", "|"));
                    intent1.putExtra("citys_id_extra", districtId);
                }
                startActivityForResult(intent1, cityRequestCode);
                break;
            case R.id.rl_job_name:
                // The current jobs are passed only when districtId and districtName are both
                // non-empty.
                Intent intent2 = new Intent(getContext(), ChooiceIntentJobActivity.class);
                intent2.putExtra("show_job_top_extra", true);
                intent2.putExtra("hide_index", true);
                if (!TextUtils.isEmpty(districtId) && !TextUtils.isEmpty(districtName)) {
                    intent2.putExtra("jobs_extra", jobNames);
                    intent2.putExtra("jobs_id_extra", jobIds);
                }
                startActivityForResult(intent2, jobRequestCode);
                break;
            case R.id.rl_wage:
                showWagePicker();
                break;
            case R.id.rl_work_status:
                showWorkStatusPicker();
                break;
            case R.id.btn_submit:
            case R.id.tv_submit:
                submitIntentJob();
                break;
            default:
                break;
        }
    }

    private void showNaturePicker() {
        // Opens at the last chosen index. The listener stores index, name and the id from the
        // parallel array, then switches the label to text_gray3, the same color fillViews uses for
        // a set value.
        SinglePicker<String> picker = new SinglePicker<>(getActivity(), natureNames);
        picker.setSelectedIndex(natureIndex);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                natureIndex = index;
                natureName = item;
                natureId = natureIds[index];
                TextViewUtil.setText(tv_xingzhi, item);
                ViewUtil.INSTANCE.setTextColorRes(tv_xingzhi, R.color.text_gray3);
            }
        });
        picker.show();
    }

    private void showWagePicker() {
        // Same flow as showNaturePicker, over the wage arrays.
        SinglePicker<String> picker = new SinglePicker<>(getActivity(), wageNames);
        picker.setSelectedIndex(wageIndex);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                wageIndex = index;
                wageName = item;
                wageId = wageIds[index];
                TextViewUtil.setText(tv_wage, item);
                ViewUtil.INSTANCE.setTextColorRes(tv_wage, R.color.text_gray3);
            }
        });
        picker.show();
    }

    private void showWorkStatusPicker() {
        // Same flow as showNaturePicker, over the work status arrays.
        SinglePicker<String> picker = new SinglePicker<>(getActivity(), workStatusNames);
        picker.setSelectedIndex(workStatusIndex);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                workStatusIndex = index;
                workStatusName = item;
                workStatusId = workStatusIds[index];
                TextViewUtil.setText(tv_work_status, item);
                ViewUtil.INSTANCE.setTextColorRes(tv_work_status, R.color.text_gray3);
            }
        });
        picker.show();
    }

    /**
     * Loads the saved job intention and fills the form with it.
     */
    private void loadIntentJob() {
        // Both submit views stay unclickable while the load runs. onFinish re-enables only
        // btn_submit, while onSuccess re-enables both.
        tv_submit.setClickable(false);
        btn_submit.setClickable(false);
        ApiRequests.getJobIntention(GET_JOB_INTENT_ACTION, new JsonResponseCallback<IntentJobModle>(){
            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // getActivity() null means the fragment is detached, so its views are not touched.
                if (getActivity() != null) {
                    dismissLoading();
                    btn_submit.setClickable(true);
                }
            }

            @Override
            public void onSuccess(IntentJobModle intentJobModle) {
                super.onSuccess(intentJobModle);
                // On a null response scroll_view stays hidden, since in this path only onSuccess
                // shows it.
                if (getActivity() == null || intentJobModle == null) {
                    return;
                }
                fillViews(intentJobModle.getData());
                tv_submit.setClickable(true);
                btn_submit.setClickable(true);
                ViewUtil.INSTANCE.show(scroll_view);
            }
        });
    }

    /**
     * Copies each name/id pair into the fields and labels. An empty name shows the placeholder
     * "请选择", and a set value turns the label text_gray3. For wage and work status the color test
     * uses the id, for the others the name.
     */
    private void fillViews(IntentJobModle.IntentJob data) {
        // 工作性质
        natureName = data.getNature_cn();
        natureId = data.getNature();
        TextViewUtil.setTextOrDefault(tv_xingzhi, natureName, "请选择");
        if (!TextUtils.isEmpty(natureName)) {
            ViewUtil.INSTANCE.setTextColorRes(tv_xingzhi, R.color.text_gray3);
        }

        // 期望工作地点
        districtId = data.getDistrict();
        districtName = data.getDistrict_cn();
        TextViewUtil.setTextOrDefault(tv_loaction, districtName, "请选择");
        if (!TextUtils.isEmpty(districtName)) {
            ViewUtil.INSTANCE.setTextColorRes(tv_loaction, R.color.text_gray3);
        }

        // 期望职位
        jobNames = data.getIntention_jobs();
        jobIds = data.getIntention_jobs_id();

        TextViewUtil.setTextOrDefault(tv_job_name, jobNames, "请选择");
        if (!TextUtils.isEmpty(jobNames)) {
            ViewUtil.INSTANCE.setTextColorRes(tv_job_name, R.color.text_gray3);
        }

        // 期望薪资
        wageName = data.getWage_cn();
        wageId = data.getWage();
        TextViewUtil.setTextOrDefault(tv_wage, wageName, "请选择");
        if (!TextUtils.isEmpty(wageId)) {
            ViewUtil.INSTANCE.setTextColorRes(tv_wage, R.color.text_gray3);
        }

        // 工作状态
        workStatusName = data.getWork_status_cn();

        workStatusId = data.getWork_status();
        TextViewUtil.setTextOrDefault(tv_work_status, workStatusName, "请选择");
        if (!TextUtils.isEmpty(workStatusId)) {
            ViewUtil.INSTANCE.setTextColorRes(tv_work_status, R.color.text_gray3);
        }

    }

    private void submitIntentJob() {
        // Checks run in form order and stop at the first missing value with a toast naming it.
        // Nature, jobs, wage and status are tested by name, location by id.
        if (TextUtils.isEmpty(natureName)) {
            ToastUtil.INSTANCE.show("请选择：工作性质");
            return;
        }

        if (TextUtils.isEmpty(districtId)) {
            ToastUtil.INSTANCE.show("请选择：工作地点");
            return;
        }

        if (TextUtils.isEmpty(jobNames)) {
            ToastUtil.INSTANCE.show("请选择：职位名称");
            return;
        }

        if (TextUtils.isEmpty(wageName)) {
            ToastUtil.INSTANCE.show("请选择：期望薪资");
            return;
        }

        if (TextUtils.isEmpty(workStatusName)) {
            ToastUtil.INSTANCE.show("请选择：工作状态");
            return;
        }

        // Disabled while the request runs to block a second submit; onFinish turns both back on.
        tv_submit.setEnabled(false);
        btn_submit.setEnabled(false);
        ApiRequests.saveJobIntention(SEND_JOB_INTENT_ACTION, jobNames, jobIds, districtId, districtName,
                            natureName, natureId, wageName, wageId, workStatusName, workStatusId, new JsonResponseCallback<BaseModle>(){

                            @Override
                            public void onStatusError() {
                                super.onStatusError();
                                if (getActivity() != null) {
                                    btn_submit.setEnabled(true);
                                }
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
                                    tv_submit.setEnabled(true);
                                    btn_submit.setEnabled(true);
                                }
                            }

                            @Override
                            public void onFailure(Exception e) {
                                super.onFailure(e);
                                if (getActivity() != null) {
                                    btn_submit.setEnabled(true);
                                }
                            }

                            @Override
                            public void onSuccess(BaseModle baseModle) {
                                super.onSuccess(baseModle);
                                if (getActivity() == null) { return; }

                                // Tells other screens that the resume changed. This fragment does
                                // not receive it, as useEventBus returns false.
                                EventMessage eventMessage = new EventMessage(EventCode.SET_RESUME_OK, new EmptyEventData());
                                EventBus.getDefault().post(eventMessage);

                                // Inside UpResumeDetailActivity the caller gets RESULT_OK with
                                // extra "type" = 1; any other host shows a toast and just closes.
                                if (getActivity() instanceof UpResumeDetailActivity) {
                                    Intent intent = new Intent();
                                    intent.putExtra("type", 1);
                                    getActivity().setResult(Activity.RESULT_OK, intent);
                                    getActivity().finish();
                                } else {
                                    ToastUtil.INSTANCE.show("操作成功!");
                                    Activity activity = getActivity();
                                    if (activity != null) { activity.finish(); }
                                }
                            }
                        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_job_intent;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // With UpResumeDetailActivity the data comes from newInstance and no network load is made;
        // any other host fetches it with loadIntentJob.
        if (getActivity() instanceof UpResumeDetailActivity) {
            if (getArguments() != null) {
                IntentJobModle.IntentJob data = (IntentJobModle.IntentJob) getArguments().getSerializable("dataMole");
                if (data != null) {
                    fillViews(data);
                }
                ViewUtil.INSTANCE.show(scroll_view);
            }
        } else {
            loadIntentJob();
        }
        // Only btn_submit is shown; tv_submit stays bound to the same handler but hidden.
        ViewUtil.INSTANCE.hide(tv_submit);
        ViewUtil.INSTANCE.show(btn_submit);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are matched by request code only. An empty job list from the chooser keeps the
        // previous selection.
        if (requestCode == jobRequestCode && data != null) {
            String jobNames = data.getStringExtra("chooice_jobs");
            String jobIds = data.getStringExtra("chooice_job_ids");
            if (!TextUtils.isEmpty(jobNames)) {
                this.jobNames = jobNames;
                this.jobIds = jobIds;
                TextViewUtil.setText(tv_job_name, jobNames);
                ViewUtil.INSTANCE.setTextColorRes(tv_job_name, R.color.text_gray3);
            }
        }

        if (requestCode == cityRequestCode && data != null) {
            String chooiceCityNames = data.getStringExtra("chooice_citys");
            String chooiceCityIds = data.getStringExtra("chooice_city_ids");
            // Turns the chooser's '|' separators back into ',', the reverse of the conversion done
            // before launching it; e.g. "A|B" becomes "A,B".
            String dataInfo = chooiceCityNames.replace("|", ",");
            districtId = chooiceCityIds;
            districtName = dataInfo;
            TextViewUtil.setText(tv_loaction, dataInfo);
            ViewUtil.INSTANCE.setTextColorRes(tv_loaction, R.color.text_gray3);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests carrying this fragment's tags once it is destroyed.
        RequestManager.getInstance().cancelTag(REQ_JOB_INTENT_ACTION);
        RequestManager.getInstance().cancelTag(SEND_JOB_INTENT_ACTION);
        RequestManager.getInstance().cancelTag(GET_JOB_INTENT_ACTION);
    }


}
