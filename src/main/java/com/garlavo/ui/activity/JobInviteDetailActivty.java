/*
 * Shows one interview invitation: a header view with accept and refuse actions above a list of the
 * invitation's jobs. initData reads the invite id, push flag, HR flag and city code from the
 * intent, attaches the header and adapter, then calls loadDetail, whose response fills both. Every
 * detail request carries REQ_TAG and is cancelled in onDestroy. When a city code was passed,
 * accept or refuse sets a result whose code is that city code and whose "data" extra is "ok" or
 * "no". A job row opens JobDetailActivity, and screens opened from a push can lead back to
 * MainActivity.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.adapter.JobInvDetailAdapter;
import com.garlavo.ui.modle.JobInfo;
import com.garlavo.ui.modle.JobInvDetModle;
import com.garlavo.ui.modle.receive.JobInvDetModleReceive;
import com.garlavo.ui.view.InviteHeadView;
import com.garlavo.ui.widget.RDZTitleBar;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.ActivityStack;
import app.util.PreferenceStore;

import com.sd.lib.http.RequestManager;

public class JobInviteDetailActivty extends BaseActivity {
    /**
     * Shared by loadDetail and the cancellation in onDestroy, so both must use the same value.
     */
    public static final String REQ_TAG = "req_job_inv_detail";
    public static final String INVITE_ID_EXTRA = "inv_id_tag";
    public static final String INVITE_JPUSH_EXTRA = "inv_jpush_extra";
    public static final String HR_EXTRA = "hr_extra";
    public static final String CITY_CODE_EXTRA = "city_code_extra";
    public boolean fromJpush = false;
    public boolean isHr = false;
    public InviteHeadView headView;
    @BindView(R.id.xlistview)
    ListView listview;
    public JobInvDetailAdapter adapter;
    public int inviteId;
    /**
     * -1 means the intent carried no city code; in that case accept and refuse set no result.
     */
    public int cityCode = -1;

    public final void loadDetail() {
        ApiRequests.getInterviewInfo(REQ_TAG, inviteId, isHr,
                new JsonResponseCallback<JobInvDetModleReceive>() {
                    @Override
                    public void onSuccess(JobInvDetModleReceive data) {
                        super.onSuccess(data);
                        // A null response leaves the header and list as they were.
                        if (data != null) {
                            updateHeader(data.getData());
                            adapter.setJobs(data.getData().getJobs());
                        }

                    }


                });

    }


    @Override
    public void onBackPressed() {
        // Only for user_role 2, opened from a push, with no MainActivity in the stack, is
        // MainActivity opened before the normal back handling.
        if (PreferenceStore.getInstance().getInt2("user_role", 0) == 2) {
            if (fromJpush && !ActivityStack.getInstance().hasActivity(MainActivity.class)) {
                openActivity(MainActivity.class);
            }
        }
        super.onBackPressed();
    }


    public final void updateHeader(final JobInvDetModle data) {
        // Actions are shown only when personal_status is 0 and the viewer is not HR; an HR viewer
        // with status 0 gets them hidden.
        if (data.getPersonal_status() == 0 && isHr == false) {
            headView.setActionVisible(true);
        } else {
            headView.setActionVisible(false);
        }
        headView.setData(data);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().cancelTag(REQ_TAG);
    }

    public RDZTitleBar titleBar;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        titleBar = findViewById(R.id.title_bar);
        headView = new InviteHeadView(this);
        cityCode = getIntent().getIntExtra(CITY_CODE_EXTRA, -1);

        // A missing invite id defaults to 0 and is still sent to the server.
        inviteId = getIntent().getIntExtra(INVITE_ID_EXTRA, 0);
        fromJpush = getIntent().getBooleanExtra(INVITE_JPUSH_EXTRA, false);
        isHr = getIntent().getBooleanExtra(HR_EXTRA, false);
        if (isHr) {
            titleBar.setTitle("面邀详情");
        }
        adapter = new JobInvDetailAdapter(this);
        // The header is added before setAdapter, which older ListView versions require.
        headView.setJobId(inviteId);
        listview.addHeaderView(headView);
        listview.setAdapter(adapter);
        loadDetail();

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_job_inv_detail;
    }

    @Override
    public void initListener2() {
        super.initListener2();

        // Only then does the title bar's back button open MainActivity; this path skips the
        // user_role check made in onBackPressed.
        if (fromJpush && !ActivityStack.getInstance().hasActivity(MainActivity.class)) {
            titleBar.setOnBackPressListener(new RDZTitleBar.BackPressListener() {
                @Override
                public void onBackPress() {
                    openActivity(MainActivity.class);
                }
            });
        }
        headView.setOnInterViewListener(new InviteHeadView.InterviewListener() {

            @Override
            public void onRefuse() {
                if (getCityCode(JobInviteDetailActivty.this) != -1) {
                    Intent intent = new Intent();
                    intent.putExtra("data", "no");
                    // The result code is the city code itself, not RESULT_OK, so the caller must
                    // match on that value.
                    JobInviteDetailActivty.this.setResult(getCityCode(JobInviteDetailActivty.this), intent);
                }


            }

            @Override
            public void onAccept() {
                if (getCityCode(JobInviteDetailActivty.this) != -1) {
                    Intent intent = new Intent();
                    intent.putExtra("data", "ok");
                    JobInviteDetailActivty.this.setResult(getCityCode(JobInviteDetailActivty.this), intent);
                }
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows report id -1 and are skipped. The id is used as an index into the
                // jobs list, so the adapter's item id must equal its position.
                if (id >= 0) {
                    int pos = Integer.valueOf(id + "");
                    JobInfo job = adapter.getJobs().get(pos);
                    String jobId = job.getId();
                    Intent intent = new Intent(JobInviteDetailActivty.this,
                            JobDetailActivity.class);
                    intent.putExtra("job_ids", jobId);

                    startActivity(intent);
                }

            }
        });

    }

    /**
     * Static accessors that only read or act on the given instance.
     */
    public static int getCityCode(JobInviteDetailActivty jobInviteDetailActivty) {
        return jobInviteDetailActivty.cityCode;
    }

    public static JobInvDetailAdapter getAdapter(JobInviteDetailActivty jobInviteDetailActivty) {
        return jobInviteDetailActivty.adapter;
    }

    public static void applyDetail(JobInviteDetailActivty jobInviteDetailActivty,
                                   JobInvDetModle data) {
        jobInviteDetailActivty.updateHeader(data);
    }
}
