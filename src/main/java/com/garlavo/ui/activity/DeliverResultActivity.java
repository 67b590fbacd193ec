/*
 * Shows the result of a resume submission along with a paged list of jobs related to the job id
 * passed in the launching intent. The user ticks jobs and sends them in one apply request, after
 * which the list is swapped for a completion layout. initData builds the list and its footer, and
 * initListener wires the callbacks and starts the first load. loadJobs and the listeners share the
 * page counter and the adapter's job list. applyForJobs stores the names and tels that
 * sendHrMessage later puts into an SMS.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.garlavo.ui.adapter.AutoDeliverAdapter;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.InterViewModle;
import com.garlavo.ui.modle.JobInfo;
import com.garlavo.ui.modle.JobModle;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.FormUtils;
import app.util.PreferenceStore;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import com.sd.lib.http.RequestManager;

/**
 * 简历投递结果界面
 */
public class DeliverResultActivity extends BaseActivity {
    @BindView(R.id.ll_result)
    LinearLayout ll_result;//推荐结果布局
    @BindView(R.id.ll_complete)
    LinearLayout ll_complete;//投递成功布局
    @BindView(R.id.tv_hint)
    TextView tv_hint;//提示文字
    @BindView(R.id.tv_error)
    TextView tv_error;//错误提示
    @BindView(R.id.xlistview)
    XListView xlistview;

    @BindView(R.id.btn_back)
    Button btn_back;//返回
    @BindView(R.id.btn_deliver)
    Button btn_deliver;//投递

    /**
     * Tag for related-job requests, so onDestroy can cancel any still pending.
     */
    public static final String REQUEST_TAG_JOB_RELATED = "REQ_job_related_tag";
    /**
     * Tag for apply requests, also cancelled in onDestroy.
     */
    public static final String REQUEST_APPLY_DELIVER = "request_apply_deliver_job";
    /**
     * Intent extra key whose value initData reads into jobId, which every loadJobs call sends.
     */
    public static final String EXTRA_JOB_RELATED_ID = "job_related_id";
    public String jobId;
    public static final int PAGE_START=0;
    /**
     * Zero-based page index that the refresh listener resets and the load-more listener
     * increments; loadJobs and its callbacks read it to tell the first page from later ones.
     */
    public int page = PAGE_START;
    public MyLoadMoreView loadMoreView;
    public AutoDeliverAdapter adapter;
    /**
     * The select listener adds a job here when its tick is cleared and removes it when ticked;
     * submitSelected compares its size with the adapter's job count.
     */
    public List<JobInfo> selectedJobs=new ArrayList<>();
    /**
     * Moves by one on each toggle and is checked against 50 before any toggle happens.
     */
    public int selectedCount;
    /**
     * Set only by a successful apply response, so it stays null before one, and sendHrMessage
     * would then print "null".
     */
    public String names;
    public String tels;

    @Override
    public int getLayoutId() {
        return R.layout.act_deliver_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        jobId = getIntent().getStringExtra(EXTRA_JOB_RELATED_ID);
        loadMoreView = new MyLoadMoreView(this);
        adapter = new AutoDeliverAdapter(this);
        xlistview.addFooterView(loadMoreView);
        xlistview.setAdapter(adapter);

    }

    @Override
    public void initListener() {
        super.initListener();
        // Retry re-requests the current page without changing it, so a failed load-more is retried
        // for the same page number.
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                loadJobs();
            }
        });
        xlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Rows with a negative id are ignored; otherwise the id is used as an index into
                // the adapter's job list.
                if (l < 0) {
                    return;
                }
                Intent it = new Intent(DeliverResultActivity.this, JobDetailActivity.class);
                String pos = "" + l;//转字符串
                int index = Integer.valueOf(pos);//转数字
                JobInfo jobInfo = adapter.getJobs().get(index);
                String jobIds = jobInfo.getId();
                if (!TextUtils.isEmpty(jobIds)) {
                    // The selected job's id reaches JobDetailActivity under the "job_ids" key; an
                    // empty id only shows a toast.
                    it.putExtra("job_ids", jobIds);
                    startActivity(it);
                } else {
                    ToastUtil.INSTANCE.show("id不能为空");
                }

            }
        });
        xlistview.setXListViewListener(new XListView.XListViewListener() {

            @Override
            public void onRefresh() {
                page = PAGE_START;
                loadJobs();
            }

            @Override
            public void onLoadMore() {
                // The page is incremented before the request and is not rolled back on failure.
                page++;
                loadJobs();

            }
        });
        adapter.setListener(new AutoDeliverAdapter.OnSelectListener() {
            @Override
            public void onItemSelected(int position) {
                if(selectedCount==50){
                    ToastUtil.INSTANCE.show("不能超过50个");
                    return;
                }
                JobInfo jobInfo = adapter.getJobs().get(position);
                // A ticked job is unticked and added to selectedJobs, while an unticked job is
                // ticked and removed from it; notifyDataSetChanged then redraws the tick state.
                if (jobInfo.isSelector()) {
                    jobInfo.setSelector(false);
                    selectedJobs.add(jobInfo);
                    selectedCount--;
                } else {//选中
                    jobInfo.setSelector(true);
                    selectedJobs.remove(jobInfo);
                    selectedCount++;
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Starts the initial load only after every listener above is attached, so the first
        // response finds them in place.
        xlistview.startRefresh();
    }

    @OnClick({R.id.img_back, R.id.btn_back, R.id.btn_deliver})
    public void myAction(View v) {
        switch (v.getId()) {
            // Both back views fall through to the same finish.
            case R.id.img_back:
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_deliver://投递
                submitSelected();
                break;
        }
    }

    /**
     * 提交选中的
     */
    public final void submitSelected() {
        //判断是否已选择
        if (selectedJobs.size() == adapter.getJobs().size()) {
            ToastUtil.INSTANCE.show("请选择职位");
            return;
        }
        // Ids come from the tick flags on the adapter's jobs, not from selectedJobs.
        List<String> ids=new ArrayList<>();
        for(JobInfo info:adapter.getJobs()){
            if(info.isSelector()){
                ids.add(info.getId());
            }
        }
        Log.i("TAG","职位的id是："+ids.size()+"个,"+ids.toString());
        //提交选中投递职位前校验用户角色
        int role = PreferenceStore.getInstance().getInt2("user_role", 0);
        // The role defaults to 0 when none is stored, so an unset role may submit the same as role
        // 2; any other role only sees a toast.
        if (role == 2||role==0) {
            if (!ids.isEmpty()) {
                // List.toString gives a bracketed, comma-separated form, so ids "12" and "15" are
                // sent as "[12, 15]".
                String jobIds=ids.toString();
                //申请职位
                applyForJobs(jobIds);
            }
        } else {
            ToastUtil.INSTANCE.show("个人会员才投递简历");
        }

    }

    /**
     * 申请职位
     *
     * @param jobIds 选中职位的id列表字符串
     */
    public final void applyForJobs(String jobIds) {
        //设置投递按钮不可重复点击
        btn_deliver.setClickable(false);
        // The deliver button stops taking clicks before the request and takes them again in
        // onFinish and onServerError, which blocks repeat submits while the request runs.
        ApiRequests.applyJob(REQUEST_APPLY_DELIVER, jobIds, new JsonResponseCallback<InterViewModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                //可重复点击
                btn_deliver.setClickable(true);

            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
                btn_deliver.setClickable(true);
            }

            @Override
            public void onSuccess(InterViewModle interViewModle) {
                // On success the result area, hint, list and deliver button are hidden, and only
                // the completion layout and back button remain.
                ViewUtil.INSTANCE.hide(ll_result);
                ViewUtil.INSTANCE.hide(tv_hint);
                ViewUtil.INSTANCE.hide(xlistview);
                ViewUtil.INSTANCE.hide(btn_deliver);
                ViewUtil.INSTANCE.show(ll_complete);
                ViewUtil.INSTANCE.show(btn_back);
                // Contact numbers and names from the response are kept for sendHrMessage.
                tels = interViewModle.getData().getTels();
                names = interViewModle.getData().getNames();
            }
        });
    }

    /**
     * 加载职位
     */
    public final void loadJobs() {
        // The current page is sent, and onFinish stops both the refresh and load-more indicators
        // whichever one started the request.
        ApiRequests.getRelatedJobs(REQUEST_TAG_JOB_RELATED, jobId, page, new JsonResponseCallback<JobModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                xlistview.stopRefresh();
                xlistview.stopLoadMore();
            }

            @Override
            public void onStart() {
                super.onStart();
                // On the first page the footer is set invisible, not hidden; later pages show it
                // in its loading state.
                if (page == PAGE_START) {
                    ViewUtil.INSTANCE.setInvisible(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onStatusError() {
                super.onStatusError();
                // A status error on the first page turns the screen into an error state with both
                // pull gestures off. The server message from getData replaces the error text only
                // when it is non-empty.
                if (page == PAGE_START) {
                    xlistview.setPullLoadEnable(false);
                    xlistview.setPullRefreshEnable(false);
                    ViewUtil.INSTANCE.hide(tv_hint);
                    ViewUtil.INSTANCE.hide(btn_deliver);
                    ViewUtil.INSTANCE.show(btn_back);
                    ViewUtil.INSTANCE.show(tv_error);
                    String msg = ((BaseModle) getData()).getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        TextViewUtil.setText(tv_error, msg);
                    }
                } else {
                    // A status error on a later page is treated as the end of the list.
                    xlistview.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                }
            }

            @Override
            public void onSuccess(JobModle jobModle) {
                List<JobInfo> jobs = jobModle.getData();
                // A null or short page means no more pages follow; for example, a page with fewer
                // than Constant.PAGE_SIZE jobs disables load-more and shows the no-more footer.
                if (jobs == null || jobs.size() < Constant.PAGE_SIZE) {
                    xlistview.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    xlistview.setPullLoadEnable(true);
                }
                // The first page replaces the list, and later pages append to it.
                if (page == PAGE_START) {
                    adapter.setJobs(jobs);
                } else {
                    adapter.addJobs(jobs);
                }
                //达到1000条数据后，就停止加载更多
                if (adapter.getJobs().size() >= Constant.LOADMORE_TOTAL) {
                    loadMoreView.showNoMore("");
                    xlistview.setPullLoadEnable(false);
                }
                // The hint counts jobs loaded so far, not a server total.
                showMatchCount();
            }
        });

    }
    /**
     * 发消息到HR
     */
    public final void sendHrMessage() {
        // Uses the names saved by the last successful apply; before any apply, the text contains
        // "null".
        String content="HR，您好，我是"+names+"，已在蓝海招聘APP上向贵公司投递了简历，麻烦您及时查看，期待您的回复，谢谢！【蓝海招聘】";
        FormUtils.sendSms(this, tels, content);
    }

    /**
     * 显示一共匹配的职位个数
     */
    public final void showMatchCount() {
        String count = "还为您匹配了以下" + adapter.getJobs().size() + "个符合您的职位";
        TextViewUtil.setText(tv_hint, count);
    }

    /**
     * 简历投递成功提示对话框
     */
    public final void showDeliverSuccessDialog(){
        ConfirmDialog confirmDialog=new ConfirmDialog(this);
        // Neither outside taps nor back close the dialog, so only its two buttons dismiss it.
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(false);
        confirmDialog.setMessageGravity(Gravity.CENTER);
        confirmDialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        confirmDialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
        confirmDialog.setMessageColor(getResources().getColor(R.color.main_color));
        confirmDialog.setMessage("您的简历已投递成功，是否短信通知对方？").setTitleText("温馨提示!")
                .setCancelText("取消")
                .setConfirmText("短息通知");
        confirmDialog.setListener(new CustomDialog.CustomListener(){

            // Confirm sends the SMS to the tels saved from the apply response.
            @Override
            public void onConfirm(View v, CustomDialog dialog) {
                //发送消息到HR
                sendHrMessage();
            }

            @Override
            public void onCancel(View v, CustomDialog dialog) {

            }
        }).show();
    }
    @Override
    public void onDestroy() {
        // Both tags are cancelled before the superclass teardown, so no pending load or apply
        // callback runs against this screen after destruction.
        RequestManager.getInstance().cancelTag(REQUEST_TAG_JOB_RELATED);
        RequestManager.getInstance().cancelTag(REQUEST_APPLY_DELIVER);
        super.onDestroy();
    }
}
