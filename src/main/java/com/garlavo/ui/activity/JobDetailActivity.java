/*
 * Shows a single job posting fetched by the id passed in the intent, and lets the user apply,
 * favorite, share, report, chat with the publisher, call the company or open its address in a map
 * app. initView reads the extras and calls loadJobDetail; on success the response is stored in
 * jobDetail and bindJobDetailViews fills every view, so click handlers check jobDetail for null
 * because they can fire before the load finishes. bindJobDetailViews also builds phoneNumbers for
 * the call row and starts a chat-history query that may set jobInfoSent, which the chat button
 * later passes on. Applying can lead to an SMS prompt; smsSent is then read in onResume to open
 * the delivery result screen. Outstanding requests are cancelled by tag in onDestroy.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.app.App;
import com.garlavo.rongyun.ImSessionManager;
import com.garlavo.rongyun.provider.JobInfoMessage;
import com.garlavo.ui.adapter.SearchDetailAdapter;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.app.ui.dialog.ListDialog;
import com.app.ui.dialog.MenuDialog2;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.InterViewModle;
import com.garlavo.ui.modle.JobDetailModle;
import com.garlavo.ui.view.CodeImageView;
import com.garlavo.ui.widget.MyListView;
import com.garlavo.ui.widget.RDZTitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import config.AppConstants;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.ActivityStack;
import app.util.ImageLoader2;
import app.util.LogUtils;
import app.util.PermissionUtils;
import app.util.PreferenceStore;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.sd.lib.http.RequestManager;

import org.json.JSONObject;

import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import org.greenrobot.eventbus.EventBus;

import map.LocationStore;

import com.garlavo.ui.business.LoginNavigator;

/**
 * Screen built on BaseActivity: getLayoutId supplies the layout, initView reads the intent and
 * starts loading, initListener wires the title bar, tag layout and similar-jobs list, and
 * btnTitleClick handles all ButterKnife click bindings.
 */
public class JobDetailActivity extends BaseActivity {

    /**
     * Tag strings passed to each ApiRequests call so that onDestroy can cancel the matching
     * in-flight request; they act only as keys and must stay distinct from one another.
     */
    public static final String JOB_DETAIL_REQUEST = "request_job_deati";
    public static final String FAV_JOB_REQUEST = "request_fav_job";
    public static final String CANCEL_FAV_JOB_REQUEST = "request_cancel_fav_job";
    public static final String APPLY_JOB_REQUEST = "request_apply_job";
    /**
     * Request code for the runtime location permission request; onRequestPermissionsResult matches
     * it before calling locateCompany.
     */
    public static final int LOCATION_PERMISSION_REQUEST = 1126;

    // intent extra
    public static final String JOB_TAGS_EXTRA = "job_tags";
    /**
     * When this extra is true the screen runs as an HR view: initView hides share and report, and
     * bindJobDetailViews hides favorite, report, the bottom bar and the similar-jobs list.
     */
    public static final String IS_HR_TAGS_EXTRA = "is_hr_tags";
    /**
     * Carries the job id to load; the similar-jobs click handler reuses it to open another
     * instance of this screen.
     */
    public static final String JOB_IDS_EXTRA = "job_ids";

    // flag values
    public boolean hasJobTags = false;
    /**
     * Copied from IS_HR_TAGS_EXTRA in initView and checked again in binding, company click and
     * back handling.
     */
    public boolean isHrTags = false;

    // data
    public String jobId;
    /**
     * Null until loadJobDetail succeeds with a non-null response; every handler that reads it
     * checks for null first, except onResume, which only runs the read after an SMS was sent, and
     * that needs a loaded job.
     */
    public JobDetailModle jobDetail;
    /**
     * Filled from the apply response and placed into the SMS text in sendSmsToHr, which is reached
     * only after a successful apply.
     */
    public String resumeName;
    /**
     * Set only on the single-number call path, from the phone text view.
     */
    public String selectedPhone;
    /**
     * Count of messages returned by the history query, which asks for at most five, so the value
     * stays between 0 and 5.
     */
    public int historyCount = 0;
    /**
     * True when the first message in the recent chat history is a job card for this same job, or
     * after the chat button has been used once; it is passed to
     * ImSessionManager.sendJobInfoMessage on each chat tap.
     */
    public boolean jobInfoSent = false;
    /**
     * Rebuilt in bindJobDetailViews from the company telephone field; its size decides whether the
     * call row shows a toast, a single call dialog or a picker.
     */
    public List<String> phoneNumbers = new ArrayList<String>();
    /**
     * Guards locateCompany so a second tap while geocoding is running returns at once; the worker
     * thread resets it before posting back to the UI.
     */
    public boolean isLocating = false;
    /**
     * Set right after the SMS composer is launched; onResume clears it and opens the delivery
     * result screen when the user comes back.
     */
    public boolean smsSent = false;

    @BindView(R.id.codeImg)
    CodeImageView codeImg;
    @BindView(R.id.job_name)
    TextView jobName;
    @BindView(R.id.job_time)
    TextView jobTime;
    @BindView(R.id.job_salary)
    TextView job_salary;
    @BindView(R.id.job_dec_detail)
    TextView job_dec_detail;
    @BindView(R.id.job_drc)
    TextView job_drc;
    @BindView(R.id.job_address)
    TextView job_address;
    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.img_tousu)
    ImageView img_tousu;
    @BindView(R.id.img_company)
    ImageView img_company;
    @BindView(R.id.company_name)
    TextView company_name;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.company_dec)
    TextView company_dec;
    @BindView(R.id.list_view)
    MyListView listView;
    @BindView(R.id.btn_deliver)
    Button btn_deliver;
    /**
     * Created only when the similar-jobs list is shown, so the list item listener can rely on it
     * only while the list is visible.
     */
    public SearchDetailAdapter similarAdapter;
    /**
     * Kept as a field so the anonymous tag adapter can inflate one tag view per tag.
     */
    public LayoutInflater inflater;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout flow;
    @BindView(R.id.tv_hr_name)
    TextView tv_hr_name;
    @BindView(R.id.tv_phone_num)
    TextView tv_phone_num;
    @BindView(R.id.btn_im)
    Button btn_im;
    @BindView(R.id.tv_job_tag)
    TextView tv_job_tag;
    @BindView(R.id.tv_my_num)
    TextView tv_my_num;
    @BindView(R.id.tv_pj_num)
    TextView tv_pj_num;
    @BindView(R.id.tv_low_num)
    TextView tv_low_num;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.progress1)
    ProgressBar progress1;
    @BindView(R.id.progress2)
    ProgressBar progress2;
    @BindView(R.id.progress3)
    ProgressBar progress3;
    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;
    @BindView(R.id.rl_take_phone)
    RelativeLayout rl_take_phone;
    @BindView(R.id.view_score)
    View view_score;
    @BindView(R.id.view_list)
    View view_list;
    @BindView(R.id.ll_rec)
    LinearLayout ll_rec;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    /**
     * Submits an application for the loaded job and shows a loading indicator between onStart and
     * onFinish. On success it stores the resume name, marks the button as delivered and
     * unselected, and offers to SMS the company when an HR phone number is present. Callers must
     * ensure jobDetail is loaded, since the job id is read from it.
     */
    public final void applyJob() {
        ApiRequests.applyJobSingle(APPLY_JOB_REQUEST, this.jobDetail.getData().getId(), new JsonResponseCallback<InterViewModle>() {

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onFinish() {
                super.onFinish();

                dismissLoading();
            }

            @Override
            public void onSuccess(final InterViewModle modle) {
                resumeName = modle.getData().getResumename();
                TextViewUtil.setText(btn_deliver, "已投递");
                btn_deliver.setSelected(false);
                // The hr_tel field is the number the SMS goes to; it is separate from the
                // telephone field used for the call row.
                if (!TextUtils.isEmpty(JobDetailActivity.this.jobDetail.getCompanyprofile().getHr_tel())) {
                    JobDetailActivity.this.showSmsConfirm();
                }
            }


        });

    }

    /**
     * Requests the job by jobId under JOB_DETAIL_REQUEST; a non-null result is stored and bound,
     * and a null result leaves the screen empty.
     */
    public final void loadJobDetail() {
        ApiRequests.getJobDetail(JOB_DETAIL_REQUEST, jobId, new JsonResponseCallback<JobDetailModle>() {

            @Override
            public void onServerError(int errorCode, String msg) {
                super.onServerError(errorCode, msg);
                // Only a 400 whose message contains the "job does not exist" text opens the
                // blocking dialog; every other server error is left to the base callback.
                if (errorCode == 400 && msg.contains("职位不存在")) {
                    JobDetailActivity.this.showJobError(msg);
                }

            }

            @Override
            public void onSuccess(JobDetailModle json) {
                if (json != null) {
                    jobDetail = json;
                    bindJobDetailViews();
                }
            }
        });
    }

    /**
     * 职位不存在时提示
     */
    public final void showJobError(String msg) {
        // Builds a dialog that cannot be dismissed by an outside touch or the back key, so the
        // user must pick a button, and both buttons leave the screen through onBackPressed.
        final ConfirmDialog confirmDialog = new ConfirmDialog(JobDetailActivity.this);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(false);
        confirmDialog.setMessageGravity(Gravity.CENTER);
        confirmDialog.setTitleColor(getResources().getColor(R.color.text_gray6));
        confirmDialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
        confirmDialog.setMessageColor(getResources().getColor(R.color.main_color));
        confirmDialog.setMessage(msg).setTitleText("温馨提示!").setCancelText("返回").setConfirmText("确定");
        confirmDialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View confirmView, CustomDialog dialog) {
                JobDetailActivity.this.onBackPressed();
            }

            @Override
            public void onCancel(View cancelView, CustomDialog dialog) {
                JobDetailActivity.this.onBackPressed();
            }
        }).show();
    }


    /**
     * Builds a fixed greeting from the company name, resumeName and the job title, then opens the
     * SMS composer addressed to hr_tel through ACTION_SENDTO with an smsto: URI and the sms_body
     * extra. If launching the composer throws, the error text is shown in a toast and smsSent
     * stays false, so no result screen follows.
     */
    public final void sendSmsToHr() {
        if (jobDetail != null) {
            String phone = jobDetail.getCompanyprofile().getHr_tel();
            String message = jobDetail.getCompanyprofile().getCompanyname() + "的人事经理，您好，我是" + resumeName
                    + "已在示例求职APP上向贵公司"
                    + jobDetail.getData().getJobs_name() + "职位投递了简历，麻烦您及时查看，期待您的回复，谢谢！【示例求职】";
            Uri uri = null;
            try {
                uri = Uri.parse("smsto:" + phone);
                // 跳转到发送信息的地方
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                // 输入信息内容
                intent.putExtra("sms_body", message);
                startActivity(intent);
                // Set only after startActivity returns, so onResume opens DeliverResultActivity
                // once the user comes back from the composer.
                smsSent = true;
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.INSTANCE.show("跳转短信界面失败：" + e.getMessage());
            }
        }
    }

    /**
     * 根据收藏状态设置图标
     *
     * @param state
     */
    public final void setCollectionIcon(boolean state) {
        // true selects the white icon and false the black one; nothing happens if the view is not
        // bound.
        if (state) {
            if (null != img_collection) {
                img_collection.setImageResource(R.drawable.ic_collection_white);
            }

        } else {
            if (null != img_collection) {
                img_collection.setImageResource(R.drawable.ic_collection_black);
            }
        }
    }

    /**
     * Fills the screen from jobDetail. It first starts an asynchronous chat-history query whose
     * callbacks may set jobInfoSent and relabel the chat button later, then binds the text, tags,
     * buttons and panels synchronously, in an order that matters: the HR-view hiding runs after
     * the show calls so that it wins.
     */
    public final void bindJobDetailViews() {
        // Asks the IM client for at most five messages of the private conversation with the job
        // publisher's uid. The answer arrives later, so a chat tap made before it returns still
        // passes jobInfoSent as false.
        RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, jobDetail.getData().getUid(),
                -1, 5, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        if (null != messages && messages.size() > 0) {
                            historyCount = messages.size();

                            // 发的职位id相同 判断
                            Message message = messages.get(0);
                            LogUtils.log("聊天记录 最后一条内容：" + message.getContent().toString());

                            if (null != message.getContent() && message.getContent() instanceof JobInfoMessage) {
                                JobInfoMessage jobMessage = (JobInfoMessage) message.getContent();
                                try {
                                    // The job card's extra is parsed as JSON; a parse failure is
                                    // logged and leaves jobInfoSent unchanged.
                                    JSONObject jsonObject = new JSONObject(jobMessage.getExtra());
                                    if (jsonObject.has("job_id")) {
                                        LogUtils.log("聊天记录 包含jobid");
                                        String jid = jsonObject.optString("job_id");
                                        LogUtils.log("聊天记录 jid：" + jid);
                                        // For example, an extra of {"job_id":"42"} while jobId is
                                        // "42" sets the flag; an empty or different id leaves it
                                        // false.
                                        if (!TextUtils.isEmpty(jid) && jid.equals(jobId)) {
                                            jobInfoSent = true;
                                        }
                                    }
                                } catch (Exception e) {
                                    LogUtils.e("TAG", "解析职位消息失败 ===");
                                    e.printStackTrace();
                                }

                            }
                            // Any non-empty history relabels the chat button to "continue
                            // chatting", whether or not the job card matched.
                            TextViewUtil.setText(btn_im, "继续沟通");
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (errorCode != null) {
                            LogUtils.e("TAG", "获取职位消息失败：" + errorCode.getMessage());
                        }
                    }
                });


        TextViewUtil.setText(jobName, jobDetail.getData().getJobs_name());
        TextViewUtil.setText(jobTime, jobDetail.getData().getRefreshtime());
        TextViewUtil.setText(job_salary, jobDetail.getData().getWage_cn());
        // Each opening <p> tag gets four non-breaking spaces after it, which indents every
        // paragraph once the HTML is rendered.
        String content1 = jobDetail.getData().getContents().replace("<p>", "<p>  &nbsp;&nbsp;&nbsp;&nbsp;");
        TextViewUtil.setHtml(job_dec_detail, content1);

        // An empty age and the placeholder "-" are both replaced in the model by the "no limit"
        // text, so the summary line never shows a blank or a dash.
        if (TextUtils.isEmpty(jobDetail.getData().getAge())) {
            jobDetail.getData().setAge("不限");
        }

        if (!TextUtils.isEmpty(jobDetail.getData().getAge())) {
            if (jobDetail.getData().getAge().equals("-")) {
                jobDetail.getData().setAge("不限");
            }
        }
        // Example: experience "3年", age "不限", education "本科", amount 5 and nature "全职" give "3年
        // |   年龄  不限  |  本科   |   招聘5人   |   全职".
        String drc = jobDetail.getData().getExperience_cn() + "   |   年龄  " + jobDetail.getData().getAge()
                + "  |  " + jobDetail.getData().getEducation_cn() + "   |   招聘" + jobDetail.getData().getAmount()
                + "人   |   " + jobDetail.getData().getNature_cn();
        TextViewUtil.setText(job_drc, drc);
        // A district containing "|" goes on its own address line with spaces around each bar, e.g.
        // "A|B" becomes "工作地点：A | B"; any other district is appended to the end of the summary
        // line instead.
        if (jobDetail.getData().getDistrict_cn().contains("|")) {
            ViewUtil.INSTANCE.show(job_address);
            String address = jobDetail.getData().getDistrict_cn().replace("|", " | ");
            TextViewUtil.setText(job_address, "工作地点：" + address);
        } else {
            TextViewUtil.setText(job_drc, drc + "    |    " + jobDetail.getData().getDistrict_cn());
        }

        TextViewUtil.setText(tv_location, jobDetail.getCompanyprofile().getAddress());

        ImageLoader2.loadCompanyAvatar(jobDetail.getCompanyprofile().getLogo(), img_company);

        TextViewUtil.setText(company_name, jobDetail.getCompanyprofile().getCompanyname());
        String content = jobDetail.getCompanyprofile().getDistrict_cn() + "  |  "
                + jobDetail.getCompanyprofile().getScale_cn() + "  |  "
                + jobDetail.getCompanyprofile().getNature_cn() + "  |  "
                + jobDetail.getCompanyprofile().getTrade_cn();
        TextViewUtil.setText(company_dec, content);
        TextViewUtil.setText(tv_hr_name, jobDetail.getCompanyprofile().getContact());
        TextViewUtil.setText(tv_phone_num, jobDetail.getCompanyprofile().getTelephone());
        // Splits the company telephone field into separate numbers: commas, full-width commas, 、,
        // ； and / each become spaces, then the string is split on spaces. Example: "123,456/789"
        // becomes "123 456 789" and then three entries; "123" with no separator becomes one entry.
        // An empty field leaves phoneNumbers as it was.
        String ph = jobDetail.getCompanyprofile().getTelephone();
        if (!TextUtils.isEmpty(ph)) {
            phoneNumbers.clear();
            if (ph.contains(",")) {
                ph = ph.trim().replaceAll(",", " ");
            }
            if (ph.contains("，")) {
                ph = ph.trim().replaceAll("，", " ");
            }
            if (ph.contains("、")) {
                ph = ph.trim().replaceAll("、", " ");
            }
            if (ph.contains("；")) {
                ph = ph.trim().replaceAll("；", " ");
            }
            if (ph.contains("/")) {
                ph = ph.trim().replaceAll("/", " ");
            }

            if (ph.contains(" ")) {
                phoneNumbers = Arrays.asList(ph.trim().split(" "));
            } else {
                phoneNumbers.add(ph);
            }

        }
        // 显示职位标签
        if (jobDetail.getData().getTag().length > 0) {
            ViewUtil.INSTANCE.show(tv_job_tag);
            ViewUtil.INSTANCE.show(flow);
            inflater = LayoutInflater.from(JobDetailActivity.this);
            // Each tag is inflated from item_tag_flowlayout_search as a TextView, using the flow
            // layout as parent for layout params but not attaching it.
            flow.setAdapter(new TagAdapter<String>(jobDetail.getData().getTag()) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) inflater.inflate(R.layout.item_tag_flowlayout_search, flow, false);
                    tv.setText(s);
                    return tv;
                }

            });
        }

        ViewUtil.INSTANCE.show(img_collection);

        // An empty token means the user is not logged in; in that case the favorite icon is forced
        // to white and the apply button is enabled with the apply label.
        String token = ApiRequests.getToken();
        if (TextUtils.isEmpty(token)) {
            setCollectionIcon(true);
        } else {
            setCollectionIcon(jobDetail.getData().isIs_collection());
        }

        if (jobDetail.getData().isIs_send() || TextUtils.isEmpty(token)) {
            btn_deliver.setClickable(true);
            btn_deliver.setSelected(true);
            TextViewUtil.setText(btn_deliver, "投递简历");
        } else {
            btn_deliver.setSelected(false);
            btn_deliver.setClickable(false);
            TextViewUtil.setText(btn_deliver, "已投递");
        }

        ViewUtil.INSTANCE.show(ll_btm);
        // The call row appears only for a logged-in user outside review mode when the company's
        // tel_show flag equals 1.
        if (!TextUtils.isEmpty(token) && !App.instance.isReviewMode() && jobDetail.getCompanyprofile().getTel_show() == 1) {
            ViewUtil.INSTANCE.show(rl_take_phone);
        }

        // Runs after the show calls above, so in the HR view these three views end up hidden even
        // though they were just shown.
        if (isHrTags) {
            ViewUtil.INSTANCE.hide(img_collection);
            ViewUtil.INSTANCE.hide(img_tousu);
            ViewUtil.INSTANCE.hide(ll_btm);
        }

        // Role 2 sees the competitiveness panel, but only when the competitive block and its
        // average score exist. The scores arrive as strings and must parse as integers before they
        // can drive the three progress bars.
        int userRole = PreferenceStore.getInstance().getInt2("user_role", 0);
        if (userRole == 2) {
            if (null != jobDetail.getData().getCompetitive()
                    && null != jobDetail.getData().getCompetitive().getAvg_score()) {
                ViewUtil.INSTANCE.show(view_score);
                TextViewUtil.setText(tv_my_num, jobDetail.getData().getCompetitive().getMy_score());
                TextViewUtil.setText(tv_pj_num, jobDetail.getData().getCompetitive().getAvg_score());
                TextViewUtil.setText(tv_low_num, jobDetail.getData().getCompetitive().getMin_score());
                TextViewUtil.setText(tv_score, jobDetail.getData().getCompetitive().getMy_score());
                TextViewUtil.setText(tv_total, jobDetail.getData().getCompetitive().getCount() + "人已申请");
                TextViewUtil.setText(tv_level, "(" + jobDetail.getData().getCompetitive().getMy_status() + ")");

                int avg_score = Integer.valueOf(jobDetail.getData().getCompetitive().getAvg_score());
                int min_score = Integer.valueOf(jobDetail.getData().getCompetitive().getMin_score());
                int my_score = Integer.valueOf(jobDetail.getData().getCompetitive().getMy_score());
                TextViewUtil.setProgress(progress1, avg_score);
                TextViewUtil.setProgress(progress2, min_score);
                TextViewUtil.setProgress(progress3, my_score);
            }

        }

        // Similar jobs appear only outside the HR view, when the list is non-null and non-empty
        // and the home-tabs preference (default true) is on.
        boolean homeTabsEnabled = PreferenceStore.getInstance().getBoolean("sp_home_tabs", true);

        if (!isHrTags && null != jobDetail.getData().getSimilar()
                && jobDetail.getData().getSimilar().size() > 0&& homeTabsEnabled) {
            ViewUtil.INSTANCE.show(view_list);
            ViewUtil.INSTANCE.show(listView);
            ViewUtil.INSTANCE.show(ll_rec);
            // A fresh adapter is created on each bind and set before the data, so the list item
            // listener reads from the current adapter.
            similarAdapter = new SearchDetailAdapter(JobDetailActivity.this, "");
            listView.setAdapter(similarAdapter);
            similarAdapter.setJobs(jobDetail.getData().getSimilar());

        }

    }

    /**
     * Single handler for all bound clicks; each branch that uses jobDetail checks it first,
     * because the views are clickable before the load finishes.
     */
    @OnClick({R.id.rl_company, R.id.img_share, R.id.img_collection, R.id.btn_deliver, R.id.tv_to_resume,
            R.id.img_tousu, R.id.rl_location, R.id.btn_im, R.id.rl_take_phone})
    public void btnTitleClick(View view) {
        switch (view.getId()) {
            case R.id.rl_take_phone:
                if (null != jobDetail) {
                    // No parsed numbers gives a toast; exactly one number calls the text shown in
                    // the phone view; two or more open a bottom list to choose from.
                    if (phoneNumbers.size() == 0) {
                        ToastUtil.INSTANCE.show("暂无联系方式!");
                        return;
                    }
                    if (phoneNumbers.size() == 1) {
                        selectedPhone = tv_phone_num.getText().toString().trim();
                        showCallDialog(selectedPhone);
                        return;
                    }
                    // Copied into a final array so the listener can map the tapped index straight
                    // back to its number.
                    final String[] numbers = phoneNumbers.toArray(new String[phoneNumbers.size()]);
                    ListDialog menuDialog = new ListDialog(JobDetailActivity.this);
                    menuDialog.setCanceledOnTouchOutside(true);
                    menuDialog.setItemsArray(numbers);
                    menuDialog.setListener(new ListDialog.MenuListener() {
                        @Override
                        public void onItemClick(View v, int which, ListDialog dialog) {
                            dialog.dismiss();
                            showCallDialog(numbers[which]);
                        }

                        @Override
                        public void onCancel(View v, ListDialog dialog) {

                        }
                    });
                    menuDialog.showBottomAnimated();
                }

                break;
            case R.id.rl_location:
                // Needs a loaded job with a non-empty address. If any location permission is
                // missing, a non-cancelable explanation dialog comes first and "agree" starts the
                // system request, whose result is handled in onRequestPermissionsResult; with all
                // permissions already held, geocoding starts directly.
                if (null != jobDetail && !TextUtils.isEmpty(jobDetail.getCompanyprofile().getAddress())) {
                    List<String> permissions = PermissionUtils.getMissingLocationPermissions(this);
                    if (permissions.size() != 0) {
                        final ConfirmDialog confirmDialog = new ConfirmDialog(JobDetailActivity.this);
                        confirmDialog.setCanceledOnTouchOutside(false);
                        confirmDialog.setCancelable(false);
                        confirmDialog.setMessageGravity(Gravity.CENTER);
                        confirmDialog.setTitleColor(getResources().getColor(R.color.text_gray6));
                        confirmDialog.setConfirmTextColor(getResources().getColor(R.color.text_gray6));
                        confirmDialog.setMessageColor(getResources().getColor(R.color.black));
                        confirmDialog
                                .setMessage(getResources().getString(R.string.permisson_content_location))
                                .setTitleText(getResources().getString(R.string.permisson_title_location))
                                .setCancelText("拒绝")
                                .setConfirmText("同意");
                        confirmDialog.setListener(new CustomDialog.CustomListener() {
                            @Override
                            public void onConfirm(View confirmView, CustomDialog dialog) {
                                // Runtime permission requests exist only from API 23; below it,
                                // agreeing does nothing further.
                                if (Build.VERSION.SDK_INT >= 23) {
                                    requestPermissions(permissions.toArray(new String[permissions.size()]),
                                            LOCATION_PERMISSION_REQUEST);
                                }

                            }

                            @Override
                            public void onCancel(View cancelView, CustomDialog dialog) {
                                ToastUtil.INSTANCE.showLong(getString(R.string.permisson_no_location));
                            }
                        }).show();

                        return;
                    }
                    locateCompany();
                }

                break;

            case R.id.rl_company:
                // Ignored before load and in the HR view; a user without a token is sent to login
                // instead of the company page.
                if (null == jobDetail || isHrTags) {
                    return;
                }
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    LoginNavigator.toLogin(JobDetailActivity.this);
                    return;
                }
                final Intent intent = new Intent(JobDetailActivity.this, CompanyDetailActivity.class);
                intent.putExtra("company_id_extra", jobDetail.getCompanyprofile().getId());
                startActivity(intent);

                break;
            case R.id.btn_deliver:
                // Role 0 means not logged in and goes to login. Role 2 applies, and any other role
                // gets a toast saying only personal members can apply.
                int user_role = PreferenceStore.getInstance().getInt2("user_role", 0);
                if (user_role == 0) {
                    LoginNavigator.toLogin(JobDetailActivity.this);
                    return;
                }
                if (null == jobDetail) {
                    return;
                }
                if (user_role == 2 || user_role == 0) {
                    applyJob();
                } else {
                    ToastUtil.INSTANCE.show("个人会员才投递简历");
                    return;
                }

                break;
            case R.id.btn_im:
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    LoginNavigator.toLogin(JobDetailActivity.this);
                } else {
                    // Needs the publisher uid. The avatar falls back to the default company logo
                    // URL, and the IM user cache is refreshed so the chat shows the company name
                    // and logo. sendJobInfoMessage receives the current jobInfoSent value before
                    // the private chat opens.
                    if (null != jobDetail && !TextUtils.isEmpty(jobDetail.getData().getUid())) {
                        String avatar = AppConstants.defaultCompanyLogoUrl;
                        if (!TextUtils.isEmpty(jobDetail.getCompanyprofile().getLogo())) {
                            avatar = jobDetail.getCompanyprofile().getLogo();
                        }
                        TextViewUtil.setText(btn_im, "继续沟通");
                        RongIM.getInstance().refreshUserInfoCache(new UserInfo(jobDetail.getData().getUid(),
                                jobDetail.getCompanyprofile().getCompanyname(), Uri.parse(avatar)));
                        ImSessionManager.sendJobInfoMessage(jobInfoSent, jobDetail.getData().getUid(), jobId,
                                jobDetail.getCompanyprofile().getCompanyname(), jobDetail.getData().getJobs_name(),
                                jobDetail.getData().getWage_cn(), jobDetail.getData().getDistrict_cn(),
                                jobDetail.getData().getEducation_cn(), jobDetail.getData().getExperience_cn());
                        RongIM.getInstance().startPrivateChat(JobDetailActivity.this, jobDetail.getData().getUid(),
                                jobDetail.getCompanyprofile().getCompanyname());
                        // Set after the first chat tap, so later taps on this screen pass true to
                        // sendJobInfoMessage.
                        jobInfoSent = true;
                    }
                }

                break;
            case R.id.img_collection:
                if (null == jobDetail) {
                    return;
                }

                // Role 0 goes to login. Otherwise the icon is disabled until the request's
                // onFinish re-enables it, which blocks double taps while a request is in flight.
                if (PreferenceStore.getInstance().getInt2("user_role", 0) == 0) {
                    LoginNavigator.toLogin(JobDetailActivity.this);
                } else {
                    img_collection.setEnabled(false);
                    if (jobDetail.getData().isIs_collection()) {
                        ApiRequests.favoriteJob(FAV_JOB_REQUEST, jobDetail.getData().getId(),
                                new JsonResponseCallback<BaseModle>() {

                                    @Override
                                    public void onFinish() {
                                        super.onFinish();
                                        img_collection.setEnabled(true);
                                    }

                                    @Override
                                    public void onSuccess(BaseModle json) {
                                        super.onSuccess(json);
                                        setCollectionIcon(false);
                                        jobDetail.getData().setIs_collection(false);
                                        ToastUtil.INSTANCE.show("收藏成功");
                                    }
                                });
                    } else {
                        ApiRequests.cancelJobFavorite(CANCEL_FAV_JOB_REQUEST, jobDetail.getData().getId(),
                                new JsonResponseCallback<BaseModle>() {

                                    @Override
                                    public void onFinish() {
                                        super.onFinish();
                                        img_collection.setEnabled(true);
                                    }

                                    @Override
                                    public void onSuccess(BaseModle modle) {
                                        super.onSuccess(modle);
                                        setCollectionIcon(true);
                                        jobDetail.getData().setIs_collection(true);
                                        ToastUtil.INSTANCE.show("取消成功");
                                    }
                                });
                    }
                }

                break;
            case R.id.img_share:
                if (null != jobDetail) {
                    shareJob();
                }
                break;
            case R.id.tv_to_resume:

                openActivity(MainActivity.class);
                // Opens MainActivity, posts event SHOW_RESUME to the dispatcher, then closes this
                // screen.
                EventMessage message = new EventMessage<>(EventCode.SHOW_RESUME,
                        new EmptyEventData());
                EventBus.getDefault().post(message);
                finish();
                break;
            // Opens the report screen in user-report-list mode, passing the job id as its text
            // extra.
            case R.id.img_tousu:
                if (null != jobDetail) {
                    Intent tousuIntent = new Intent(this, MyContentActivity.class);
                    tousuIntent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_USER_REPORT_LIST);
                    tousuIntent.putExtra(MyContentActivity.EXTRA_TEXT, jobDetail.getData().getId());
                    startActivity(tousuIntent);
                }
                break;
        }
    }

    /**
     * A role-2 user outside the HR view, with no MainActivity in the activity stack, gets
     * MainActivity opened before this screen closes, so going back lands on the main screen
     * instead of leaving the app.
     */
    @Override
    public void onBackPressed() {

        int userRole = PreferenceStore.getInstance().getInt2("user_role", 0);
        if (!isHrTags && userRole == 2 && !ActivityStack.getInstance().hasActivity(MainActivity.class)) {
            openActivity(MainActivity.class);
        }
        super.onBackPressed();
    }

    /**
     * Cancels all four request tags before the base teardown, so no callback touches views of this
     * destroyed screen.
     */
    @Override
    public void onDestroy() {
        RequestManager.getInstance().cancelTag(JOB_DETAIL_REQUEST);
        RequestManager.getInstance().cancelTag(FAV_JOB_REQUEST);
        RequestManager.getInstance().cancelTag(CANCEL_FAV_JOB_REQUEST);
        RequestManager.getInstance().cancelTag(APPLY_JOB_REQUEST);

        super.onDestroy();
    }

    /**
     * For the location code, a single non-granted entry counts as refusal and shows a toast. An
     * empty result array passes the loop as all granted and starts geocoding; a null array returns
     * without doing anything.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case LOCATION_PERMISSION_REQUEST:
                if (grantResults == null) {
                    return;
                }
                boolean isAllgranted = true;

                for (int i = 0; i < grantResults.length; i++) {
                    int grantResult = grantResults[i];
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        isAllgranted = false;
                    }
                }
                if (isAllgranted) {
                    locateCompany();
                } else {
                    ToastUtil.INSTANCE.showLong(getString(R.string.permisson_no_location));
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * If the SMS composer was launched, the flag is cleared first so the result screen opens only
     * once; the job's topclass is passed to DeliverResultActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (smsSent) {
            smsSent = false;
            Intent intent = new Intent(JobDetailActivity.this, DeliverResultActivity.class);
            intent.putExtra("job_related_id", jobDetail.getData().getTopclass());
            startActivity(intent);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_job_detail;
    }

    /**
     * Reads the three extras, hides share and report in the HR view, then starts the load; the
     * ButterKnife-bound views must already exist here.
     */
    @Override
    public void initView() {
        titleBar = (RDZTitleBar) findViewById(R.id.title_bar);
        hasJobTags = getIntent().getBooleanExtra(JOB_TAGS_EXTRA, false);
        isHrTags = getIntent().getBooleanExtra(IS_HR_TAGS_EXTRA, false);
        jobId = getIntent().getStringExtra(JOB_IDS_EXTRA);
        if (isHrTags) {
            ViewUtil.INSTANCE.hide(img_share);
            ViewUtil.INSTANCE.hide(img_tousu);
        }
        loadJobDetail();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Returning false leaves tag clicks unconsumed, so tapping a tag does nothing here.
        flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return false;
            }
        });
        titleBar.setOnBackPressListener(new RDZTitleBar.BackPressListener() {
            @Override
            public void onBackPress() {
                JobDetailActivity.this.onBackPressed();
            }
        });
        // Opens another instance of this screen for the tapped similar job; the position indexes
        // the adapter's job list.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long rowId) {
                String similarJobId = similarAdapter.getJobs().get(position).getId();
                Intent intent = new Intent(JobDetailActivity.this, JobDetailActivity.class);
                intent.putExtra(JOB_IDS_EXTRA, similarJobId);
                JobDetailActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Takes the bitmap from the company logo view and hands the job title, description, logo URL
     * and share link to checkPermissionAndShare. The logo view must hold a BitmapDrawable at that
     * point, or the cast fails.
     */
    public void shareJob() {
        if (jobDetail != null) {
            shareBitmap = ((BitmapDrawable) img_company.getDrawable()).getBitmap();

            checkPermissionAndShare(JobDetailActivity.this, jobDetail.getData().getJobs_name(),
                    jobDetail.getData().getContents(),
                    jobDetail.getCompanyprofile().getLogo(),
                    jobDetail.getData().getShare_link());
        }
    }

    /**
     * Non-cancelable prompt shown after a successful apply; confirm opens the SMS composer through
     * sendSmsToHr, and cancel just closes it.
     */
    public final void showSmsConfirmDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(JobDetailActivity.this);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(false);
        confirmDialog.setMessageGravity(Gravity.CENTER);
        confirmDialog.setTitleColor(getResources().getColor(R.color.text_gray6));
        confirmDialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
        confirmDialog.setMessageColor(getResources().getColor(R.color.main_color));
        confirmDialog.setMessage("您的简历已投递成功，是否短信通知对方？").setTitleText("温馨提示!").setCancelText("取消")
                .setConfirmText("短息通知");
        confirmDialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View confirmView, CustomDialog dialog) {
                JobDetailActivity.this.sendSmsToHr();
            }

            @Override
            public void onCancel(View cancelView, CustomDialog dialog) {
            }
        }).show();
    }

    /**
     * Entry point used by applyJob; it only delegates to showSmsConfirmDialog.
     */
    public final void showSmsConfirm() {
        showSmsConfirmDialog();
    }

    /**
     * Geocodes the company address on a worker thread, asking for up to five matches, while a
     * loading indicator is shown. On success and on failure alike it ends in the map chooser with
     * the raw address text, so geocoding only delays the chooser. isLocating is reset before the
     * UI post so another tap can start a new lookup.
     */
    public final void locateCompany() {
        if (isLocating) {
            return;
        }
        isLocating = true;
        showLoading("");

        // 启动工作线程，以免阻塞主UI线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Address> addresses;
                try {
                    Geocoder coder = new Geocoder(JobDetailActivity.this);
                    addresses = coder.getFromLocationName(jobDetail.getCompanyprofile().getAddress(), 5);
                    isLocating = false;
                    // Checked after the blocking geocode call because the screen may have closed
                    // while it ran; in that case nothing is posted and the loading indicator is
                    // not dismissed here.
                    if (isFinishing()) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            if (addresses.size() > 0) {
                                showMapChooser(jobDetail.getCompanyprofile().getAddress());
                            } else {
                                showMapChooser(jobDetail.getCompanyprofile().getAddress());
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    isLocating = false;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            showMapChooser(jobDetail.getCompanyprofile().getAddress());
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Skipped when the screen is finishing. Index 0 calls LocationStore.openBaiduMap and index 1
     * calls openGaodeMap, each with coordinates 0, 0 and the address string, so the map app has to
     * resolve the place from the text alone.
     */
    public final void showMapChooser(final String address) {
        if (!isFinishing()) {
            String[] strings = {"百度地图", "高德地图"};
            MenuDialog2 menuDialog = new MenuDialog2(this);
            menuDialog.setItemsArray(strings);
            menuDialog.setCanceledOnTouchOutside(true);
            menuDialog.setTitleText("请选择地图");
            menuDialog.setListener(new MenuDialog2.MenuListener() {
                @Override
                public void onItemClick(View v, int which, MenuDialog2 dialog) {
                    switch (which) {
                        case 0:
                            LocationStore.openBaiduMap(JobDetailActivity.this, 0., 0., address);
                            break;
                        case 1:
                            LocationStore.openGaodeMap(JobDetailActivity.this, 0., 0., address);
                            break;
                        default:
                            break;
                    }
                    dialog.dismiss();
                }

                @Override
                public void onCancel(View v, MenuDialog2 dialog) {

                }
            });
            menuDialog.showBottomAnimated();
        }
    }

}
