/*
 * Shows an HR user one candidate's resume and lets them favorite, share, mark fit, chat, call,
 * invite to interview and record a hire. loadResumeDetail fetches a ResumeDetailModle, and
 * bindResume copies it into the views; later actions read and update that same object. When
 * ll_phone is gone, contacts must first be unlocked through downloadResume, and callType carries
 * the action to resume afterward. The isRpo extra turns on a recommended-talent mode that gates
 * contacts on the recommend flag. EventBus is registered in initData, feeds onMessageEvent and
 * carries JOB_LOAD and COLLECTION_RESUME notices out.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.adapter.HrResumeTeachExpAdapter;
import com.garlavo.ui.adapter.HrResumeWorkExpAdapter;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ResumeDetailModle;
import com.garlavo.ui.modle.receive.DownResumeReceive;
import com.garlavo.ui.modle.receive.ResumeDetailRecevie;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.MyListView;
import com.garlavo.ui.widget.MyScrollView;
import com.garlavo.ui.widget.SwitchButton;

import config.AppConstants;

import api.ApiRequests;
import api.JsonResponseCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import org.greenrobot.eventbus.ThreadMode;

import app.util.ActivityStack;
import app.util.ImageLoader2;
import app.util.LogUtils;
import app.util.PreferenceStore;
import app.util.StringUtil;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

/**
 * Hr简历详情
 */
public class HrRusemDeatialActivity extends BaseActivity {
    /**
     * Intent extra keys read once in initData; the int extras default to -1 and the boolean ones
     * to false when absent.
     */
    public static final String EXTRA_RESUME_UID = "extra_resume_uid";
    public static final String EXTRA_RESUME_IS_LOADE = "extra_resume_is_loade";
    public static final String EXTRA_RESUME_RPO = "extra_resume_rpo";
    public static final String EXTRA_RESUME_ID = "extra_resume_id";
    public static final String EXTRA_RESUME_DID = "extra_resume_did";
    /**
     * Recommend toggle shown only in rpo mode; it is checked when the resume's recommend value is
     * 2, which is also when contacts are revealed.
     */
    @BindView(R.id.sb_is_next)
    SwitchButton sbIsNext;
    /**
     * Request keys passed to getResumeDetail; resumeId is replaced by the server's id in
     * bindResume, so later calls use the loaded resume's id.
     */
    public int resumeId;
    public int resumeDid;
    public int resumeUid;
    /**
     * Filled from EXTRA_RESUME_IS_LOADE in initData.
     */
    public boolean isLoaded = false;
    @BindView(R.id.view_rpo)
    View view_rpo;
    @BindView(R.id.top_line)
    View top_line;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_ms)
    TextView tv_ms;
    @BindView(R.id.tv_lq)
    TextView tv_lq;
    @BindView(R.id.tv_rpo_comment)
    TextView tvRpoComment;
    @BindView(R.id.tv_rec_num)
    TextView tvRecNum;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_job_scale)
    TextView tv_job_scale;
    @BindView(R.id.tv_job_name)
    TextView tv_job_name;
    @BindView(R.id.tv_old)
    TextView tv_old;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_intent_scale)
    TextView tv_intent_scale;
    @BindView(R.id.tv_intent_address)
    TextView tv_intent_address;
    @BindView(R.id.tv_intent_job)
    TextView tv_intent_job;
    @BindView(R.id.tv_job_type)
    TextView tv_job_type;
    @BindView(R.id.tv_job_status)
    TextView tv_job_status;
    @BindView(R.id.tv_comment_sel)
    TextView tv_comment_sel;
    @BindView(R.id.work_list)
    MyListView workList;
    @BindView(R.id.scroll_view)
    MyScrollView scroll_view;
    @BindView(R.id.ll_rce)
    LinearLayout llRce;
    @BindView(R.id.ll_see_face)
    LinearLayout ll_see_face;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.teach_list)
    MyListView teachList;
    @BindView(R.id.ll_phone_contact)
    LinearLayout ll_phone_contact;

    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.ll_email)
    LinearLayout ll_email;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_ly)
    LinearLayout ll_ly;
    @BindView(R.id.iv_header)
    CircleImageView iv_header;

    public HrResumeWorkExpAdapter workAdapter;
    public HrResumeTeachExpAdapter teachAdapter;
    /**
     * Loaded resume, null until loadResumeDetail succeeds; the click handlers that check it return
     * early while it is null, and the request callbacks update its flags so they match what the
     * views show.
     */
    public ResumeDetailModle resume;
    // 电话联系人
    public String phone;

    /**
     * Fraction of the scrollable range past which top_line appears; see updateTopLine.
     */
    public float scrollThreshold = 0.05f; //滚动临界区域
    /**
     * Action waiting for a resume download: 0 sends an interview invite, 1 opens the call dialog,
     * 2 opens chat; -1 matches none of them, so a download started with it only reveals contacts.
     */
    public int callType = -1;
    /**
     * Set by any successful favorite or unfavorite, and read once in onDestroy to decide whether
     * to announce the change.
     */
    public boolean collectChanged = false;
    /**
     * Hire-choice dialog cached by showRecruitDialog so repeated prompts reuse one instance; the
     * other dialogs are built fresh each time.
     */
    public ConfirmDialog dialog;
    /**
     * Rpo mode changes which views bindResume shows and which checks the contact actions apply.
     */
    public boolean isRpo = false; //是否是推荐人才

    /**
     * Applies interview results reported by other screens, only in rpo mode. INTERVIEW_JOB sets
     * interView to 2 and disables tv_ms, matching bindResume's invited state. The two employ codes
     * set employ to 2 or 3, so tv_lq clicks, which only act at 1, stop opening the hire dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (!isRpo) {
            return;
        }
        int code = event.getCode();
        if (code == EventCode.INTERVIEW_JOB) {
            resume.setInterView(2);
            TextViewUtil.setText(tv_ms, "已邀请");
            tv_ms.setClickable(false);
        }
        if (code == EventCode.INTERVIEW_EMPLOY) {
            TextViewUtil.setText(tv_lq, "已录用");
            resume.setEmploy(2);
        }
        if (code == EventCode.INTERVIEW_EMPLOY_NO) {
            TextViewUtil.setText(tv_lq, "未录用");
            resume.setEmploy(3);
        }

    }

    @Override
    public void onBackPressed() {
        // Role 1 is read from preferences with 0 as the fallback; only for that role is the HR
        // main screen reopened when it is not already on the activity stack, so going back lands
        // there.
        int role = PreferenceStore.getInstance().getInt2("user_role", 0);
        if (role == 1) {
            if (!ActivityStack.getInstance().hasActivity(HrMainActivity.class)) {
                openActivity(HrMainActivity.class);

            }
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The favorite notice is posted only when a favorite call succeeded during this visit,
        // carrying resumeId so receivers can find the affected resume.
        super.onDestroy();
        // The post happens while still registered. This class ignores COLLECTION_RESUME because it
        // only handles the three codes above.
        if (collectChanged) {
            EmptyEventData evd = new EmptyEventData();
            evd.setId(resumeId);
            EventMessage message = new EventMessage<>(EventCode.COLLECTION_RESUME, evd);
            EventBus.getDefault().post(message);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registration happens before any request is made, so events from screens opened later
        // reach onMessageEvent.
        EventBus.getDefault().register(this);
        resumeId = getIntent().getIntExtra(EXTRA_RESUME_ID, -1);
        resumeDid = getIntent().getIntExtra(EXTRA_RESUME_DID, -1);
        resumeUid = getIntent().getIntExtra(EXTRA_RESUME_UID, -1);
        isLoaded = getIntent().getBooleanExtra(EXTRA_RESUME_IS_LOADE, false);
        isRpo = getIntent().getBooleanExtra(EXTRA_RESUME_RPO, false);
        // The work adapter is given isRpo, so isRpo has to be read from the intent before this
        // line.
        workAdapter = new HrResumeWorkExpAdapter(this, isRpo);
        workList.setAdapter(workAdapter);
        teachAdapter = new HrResumeTeachExpAdapter(this);
        teachList.setAdapter(teachAdapter);

        LogUtils.d("TAG", "是否是rpo:" + isRpo);
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_hr_resume_detail;
    }


    /**
     * One handler for all action views. Each contact action first checks the resume is loaded. In
     * rpo mode it also refuses while recommend is 1. Otherwise an unlock is needed while ll_phone
     * is gone.
     */
    @OnClick({R.id.img_collection, R.id.img_share, R.id.tv_ok, R.id.tv_ms, R.id.tv_lq, R.id.ll_chat, R.id.ll_phone_contact, R.id.ll_see_face})
    public void rusemeAction(View v) {
        switch (v.getId()) {
            case R.id.img_collection:
                if (resume == null) {
                    return;
                }
                // collect 0 means not yet favorited; any other value is treated as favorited and
                // triggers removal.
                if (resume.getCollect() == 0) {
                    collectResume();
                } else {
                    uncollectResume();
                }
                break;

            case R.id.img_share:
                if (resume == null) {
                    return;
                }
                // The header image is cast to BitmapDrawable and its bitmap kept in shareBitmap
                // before checkPermissionAndShare runs.
                shareBitmap = ((BitmapDrawable) (iv_header.getDrawable())).getBitmap();
                // The share text is the intended job line followed by the experience, education
                // and residence summary already shown in tv_desc.
                String desc = "应聘职位：" + tv_intent_job.getText().toString() + "\n" + tv_desc.getText().toString();
                checkPermissionAndShare(this, resume.getFullname(), desc, resume.getPhoto_img(), resume.getShare_link());
                break;

            case R.id.tv_ok:
                if (resume == null) {
                    return;
                }
                // fit toggles between 1 and 2: at 1 cancelUnfit sets it to 2, otherwise markUnfit
                // sets it to 1; bindResume uses the same values to choose tv_ok's label.
                if (resume.getFit() == 1) {
                    cancelUnfit();
                } else {
                    markUnfit();
                }

                break;
            case R.id.tv_ms:
                openInterview();
                break;
            case R.id.tv_lq:
                // Only employ 1 (not yet decided) opens the hire dialog; 2 and 3 are final states
                // set by bindResume or onMessageEvent.
                if (resume.getEmploy() == 1) {
                    showRecruitDialog();
                }
                break;
            // 联系
            case R.id.ll_chat:
                // Chat requires a login token; without one a toast is shown and nothing else
                // happens.
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    return;
                }
                if (resume == null) {
                    return;
                }
                if (isRpo) {
                    if (resume.getRecommend() == 1) {
                        showRecommendWarning();
                        return;
                    }
                }
                // Hidden contacts mean the resume has not been unlocked, so the chat waits behind
                // the download confirmation with callType 2.
                if (ll_phone.getVisibility() == View.GONE) {
                    callType = 2;
                    showDownloadConfirm();
                } else {
                    startChat();
                }

                break;
            // phone 然后显示弹窗
            case R.id.ll_phone_contact:
                if (resume == null) {
                    return;
                }
                if (isRpo) {
                    if (resume.getRecommend() == 1) {
                        showRecommendWarning();
                        return;
                    }
                }
                if (ll_phone.getVisibility() == View.GONE) {
                    callType = 1;
                    showDownloadConfirm();
                } else {
                    // The number is read back from the view, so it is whichever of mobile or
                    // telephone bindResume or downloadResume wrote last.
                    phone = tv_phone.getText().toString().trim();
                    showCallDialog(phone);
                }

                break;
            // 发送面试
            case R.id.ll_see_face:
                if (resume == null) {
                    return;
                }
                // Recommended talent skips the download step: the invite opens directly unless
                // interView is already 2.
                if (isRpo) {
                    //rpo推荐人才 发送面试时候判断 是否已经发送
                    if (resume.getInterView() == 2) {
                        ToastUtil.INSTANCE.show("已发送面试邀请");
                        return;
                    } else {
                        openInterview();
                        return;
                    }
                }

                if (ll_phone.getVisibility() == View.GONE) {
                    callType = 0;
                    showDownloadConfirm();
                } else {
                    showInviteConfirm();
                }
                break;
        }
    }

    @Override
    public void initListener2() {
        super.initListener2();
        // Top-line visibility follows the vertical scroll offset on every scroll change.
        scroll_view.setScrollViewListener(new MyScrollView.OnScrollListener() {

            @Override
            public void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy) {
                updateTopLine(y);
            }
        });
        sbIsNext.setmOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean on) {
                // With recommend at 1, turning the switch asks the server to change it. On
                // success, recommend becomes 2, the switch stays on and contacts show. Any other
                // value forces the switch back on.
                if (resume.getRecommend() == 1) {
                    ApiRequests.changeResumeAdvanced(resumeId, new JsonResponseCallback<BaseModle>() {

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
                        public void onServerError(int code, String error) {
                            super.onServerError(code, error);
                            ToastUtil.INSTANCE.show(error);
                        }

                        @Override
                        public void onSuccess(BaseModle result) {
                            super.onSuccess(result);
                            // isFinishing guards against touching views after the user has left
                            // the screen.
                            if (result != null && !isFinishing()) {
                                resume.setRecommend(2);
                                sbIsNext.setChecked(true);
                                ViewUtil.INSTANCE.show(ll_phone);
                                ViewUtil.INSTANCE.show(ll_email);
                            }
                        }
                    });
                } else {
                    sbIsNext.setChecked(true);
                }
            }
        });
        // Loading starts only after both listeners are attached, so the first bind can already
        // drive the switch; the request uses the ids read in initData.
        loadResumeDetail();
    }

    /**
     * 下载简历
     */
    public final void downloadResume() {
        // Spends one resume download, after a confirmation dialog. On success, the returned mobile
        // and email are written into the views, which makes ll_phone visible. The action recorded
        // in callType is then run.
        ApiRequests.downloadResume(resumeId, new JsonResponseCallback<DownResumeReceive>() {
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
            public void onServerError(int code, String error) {
                super.onServerError(code, error);
                ToastUtil.INSTANCE.show(error);
            }

            @Override
            public void onSuccess(DownResumeReceive result) {
                super.onSuccess(result);
                // Posts JOB_LOAD so other screens can react to the download. Only then are contacts
                // revealed and the pending callType action resumed.
                if (result == null || isFinishing()) {
                    return;
                }
                // 发送一个通知改变下载
                EventMessage msg = new EventMessage<>(EventCode.JOB_LOAD, new EmptyEventData());
                EventBus.getDefault().post(msg);

                ViewUtil.INSTANCE.show(ll_phone);
                ViewUtil.INSTANCE.show(ll_email);

                // In rpo mode tv_ok stays hidden, as bindResume arranged.
                if (!isRpo) {
                    ViewUtil.INSTANCE.show(tv_ok);
                }

                TextViewUtil.setText(tv_phone, result.getData().getMobile());
                TextViewUtil.setText(tv_email, result.getData().getEmail());


                // callType is not reset here, so a later download repeats whichever action was
                // last recorded.
                if (callType == 0) {
                    showInviteConfirm();
                }
                if (callType == 1) {
                    phone = tv_phone.getText().toString().trim();
                    showCallDialog(phone);
                }
                if (callType == 2) {
                    //开启聊天页面
                    startChat();
                }


            }
        });
    }

    /**
     * 获取简历详情
     */
    public final void loadResumeDetail() {
        // The same three ids and the rpo flag select which resume the server returns; any server
        // error shows a blocking dialog whose buttons both leave the screen.
        ApiRequests.getResumeDetail(resumeId, resumeDid, resumeUid, isRpo, new JsonResponseCallback<ResumeDetailRecevie>() {


            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onServerError(int code, String error) {
                super.onServerError(code, error);
                showErrorAndExit(error);
            }

            @Override
            public void onSuccess(ResumeDetailRecevie result) {
                super.onSuccess(result);
                if (result == null || isFinishing()) {
                    return;
                }
                // Rpo resumes cannot be shared; only normal resumes reveal the favorite icon.
                if (isRpo) {
                    //rpo推荐简历
                    ViewUtil.INSTANCE.hide(img_share);
                } else {
                    ViewUtil.INSTANCE.show(img_collection);
                }
                // The resume field must be set before bindResume, which reads it without a null
                // check.
                resume = result.getData();
                bindResume();
            }
        });
    }

    /**
     * 显示详情数据
     */
    public final void bindResume() {
        // The server's id replaces the intent value, so collection, fit, download and interview
        // calls all use it.
        resumeId = resume.getId();
        // 工作经验 学历 居住地
        String desc = resume.getExperience_cn() + "  |  " + resume.getEducation_cn() + "  |  " + resume.getResidence_cn();
        TextViewUtil.setText(tv_desc, desc);
        TextViewUtil.setText(tv_name, resume.getFullname());
        // The first work entry is taken as the current company; an empty list leaves
        // tv_company_name unchanged.
        if (resume.getWork().size() != 0) {
            TextViewUtil.setText(tv_company_name, resume.getWork().get(0).getCompanyname());
        }
        TextViewUtil.setText(tv_sex, resume.getSex_cn());
        // 意向工作 和 期望薪资
        String wage = "";
        // A range such as "3000-5000" splits into "3000" and "5000", each formatted by
        // StringUtil.formatWage and joined by "-". The limit -1 keeps an empty trailing part, so
        // "3000-" still gives two elements. Text without a dash is shown as is.
        if (!TextUtils.isEmpty(resume.getWage_cn()) && resume.getWage_cn().contains("-")) {
            String[] wages = resume.getWage_cn().split("-", -1);
            wage = StringUtil.formatWage(wages[0]) + "-" + StringUtil.formatWage(wages[1]);
        } else {
            wage = resume.getWage_cn();
        }
        TextViewUtil.setText(tv_job_scale, wage);
        TextViewUtil.setText(tv_job_name, resume.getIntention_jobs());
        TextViewUtil.setText(tv_intent_job, resume.getIntention_jobs());
        TextViewUtil.setText(tv_old, String.valueOf(resume.getAge()));
        TextViewUtil.setTextOrDefault(tv_school, resume.getSchool_cn(), "暂未填写");
        TextViewUtil.setText(tv_address, resume.getHukou_cn());
        TextViewUtil.setText(tv_intent_scale, wage);
        TextViewUtil.setText(tv_intent_address, resume.getDistrict_cn());
        TextViewUtil.setText(tv_job_type, resume.getNature_cn());
        TextViewUtil.setText(tv_job_status, resume.getWork_status_cn());
        TextViewUtil.setText(tv_comment_sel, resume.getSpecialty());
        if (!TextUtils.isEmpty(resume.getEmail())) {
            ViewUtil.INSTANCE.show(ll_email);
            TextViewUtil.setText(tv_email, resume.getEmail());
        }
        // Telephone is checked after mobile, so when both exist tv_phone ends up showing the
        // telephone. An empty mobile is filled from telephone so later code has a number.
        if (!TextUtils.isEmpty(resume.getMobile())) {
            ViewUtil.INSTANCE.show(ll_phone);
            TextViewUtil.setText(tv_phone, resume.getMobile());
        }
        if (!TextUtils.isEmpty(resume.getTelephone())) {
            ViewUtil.INSTANCE.show(ll_phone);
            if (TextUtils.isEmpty(resume.getMobile())) {
                resume.setMobile(resume.getTelephone());
            }
            TextViewUtil.setText(tv_phone, resume.getTelephone());
        }
        // tv_ok shows only when some number is known. Fit 1 gets the "mark unsuitable" label and
        // gradient background; any other value gets "cancel unsuitable" with the green shape.
        if (!TextUtils.isEmpty(resume.getMobile()) || !TextUtils.isEmpty(resume.getTelephone())) {
            ViewUtil.INSTANCE.show(tv_ok);
            if (resume.getFit() == 1) {
                TextViewUtil.setText(tv_ok, "标记不合适");
                ViewUtil.INSTANCE.setBackgroundRes(tv_ok, R.drawable.bg_gradient_vip_color_50);
            } else {
                TextViewUtil.setText(tv_ok, "取消不合适");
                ViewUtil.INSTANCE.setBackgroundRes(tv_ok, R.drawable.shape_gressn_bg_25dp);
            }
        }
        // Without a photo, a default head is chosen by the sex text; a value other than the two
        // checked leaves the header as it was.
        if (TextUtils.isEmpty(resume.getPhoto_img())) {
            if (resume.getSex_cn().equals("男")) {
                ImageLoader2.loadResource(R.drawable.ic_head_man, iv_header);
            } else if (resume.getSex_cn().equals("女")) {
                ImageLoader2.loadResource(R.drawable.ic_head_girl, iv_header);
            }
        } else {
            ImageLoader2.loadAvatar(resume.getPhoto_img(), iv_header);
        }


        if (resume.getCollect() == 0) {
            setCollectIcon(false);
        } else {
            setCollectIcon(true);
        }

        workAdapter.setWorkList(resume.getWork());
        teachAdapter.setTeachList(resume.getEducation());

        // Rpo mode hides tv_ok and shows the consultant remark and recommendation count. Contacts
        // show only at recommend 2, overriding what the earlier contact steps showed.
        if (isRpo) {
            ViewUtil.INSTANCE.show(view_rpo);
            ViewUtil.INSTANCE.show(llRce);
            ViewUtil.INSTANCE.hide(tv_ok);
            if (TextUtils.isEmpty(resume.getRemark())) {
                TextViewUtil.setText(tvRpoComment, "招聘顾问评语：客服暂未填写");
            } else {
                TextViewUtil.setText(tvRpoComment, "招聘顾问评语：" + resume.getRemark());
            }

            TextViewUtil.setText(tvRecNum, String.valueOf(resume.getRecommendTotal()));
            if (resume.getRecommend() == 2) {
                sbIsNext.setChecked(true);
                ViewUtil.INSTANCE.show(ll_phone);
                ViewUtil.INSTANCE.show(ll_email);
                TextViewUtil.setText(tv_phone, resume.getMobile());
                TextViewUtil.setText(tv_email, resume.getEmail());
            } else {
                ViewUtil.INSTANCE.hide(ll_phone);
                ViewUtil.INSTANCE.hide(ll_email);
                sbIsNext.setChecked(false);
            }
            if (resume.getInterView() == 2) {
                //邀请面试
                TextViewUtil.setText(tv_ms, "已邀请");
                tv_ms.setClickable(false);
            }
            // Employ 1 with interView 2 means invited but undecided, so the hire dialog opens by
            // itself one second after binding, posted on the main looper.
            if (resume.getEmploy() == 2) {
                //已录用
                TextViewUtil.setText(tv_lq, "已录用");
            } else {
                //已发邀请 未录用 需要直接通知
                if (resume.getEmploy() == 1 && resume.getInterView() == 2) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showRecruitDialog();
                        }
                    }, 1000);

                }
                if (resume.getEmploy() == 1) {
                    //去录用
                    TextViewUtil.setText(tv_lq, "去录用");
                }
                if (resume.getEmploy() == 3) {
                    //未录用
                    TextViewUtil.setText(tv_lq, "未录用");
                }
            }
        } else {
            ViewUtil.INSTANCE.hide(view_rpo);
            ViewUtil.INSTANCE.hide(llRce);
        }
    }

    /**
     * 设置收藏标志
     *
     * @param iscollection 是否收藏
     */
    public final void setCollectIcon(boolean iscollection) {
        // img_collection is null-checked because this can run from callbacks; a filled icon marks
        // a favorite.
        if (iscollection) {
            if (img_collection != null) {
                img_collection.setImageResource(R.drawable.ic_collection_black);
            }
        } else {
            if (img_collection != null) {
                img_collection.setImageResource(R.drawable.ic_collection_white);
            }
        }
    }

    /**
     * 是否录用的dialog
     */
    public final void showRecruitDialog() {
        // The first call builds and shows the dialog; later calls only reshow it when hidden, so
        // repeated triggers never stack dialogs. Confirm sends 0 and cancel sends 1 to
        // openPastInterview.
        if (dialog == null) {
            dialog = new ConfirmDialog(this);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.setMessageGravity(Gravity.CENTER);
            dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
            dialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
            dialog.setMessageColor(getResources().getColor(R.color.main_color));
            dialog.setMessage("请选择是否录用？").setTitleText("温馨提示!")
                    .setCancelText("不录用")
                    .setConfirmText("录用");
            dialog.setListener(new CustomDialog.CustomListener() {
                @Override
                public void onConfirm(View v, CustomDialog dialog) {
                    openPastInterview(0);
                }

                @Override
                public void onCancel(View v, CustomDialog dialog) {
                    openPastInterview(1);
                }
            }).show();
        } else {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

    }


    /**
     * 显示错误信息并退出
     */
    public final void showErrorAndExit(String msg) {

        // Outside touches and the back key cannot dismiss this dialog, so leaving goes through its
        // buttons, which both call onBackPressed and so apply its role check.
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        dialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
        dialog.setMessageColor(getResources().getColor(R.color.main_color));
        dialog.setMessage(msg).setTitleText("温馨提示!")
                .setCancelText("返回")
                .setConfirmText("确定");
        dialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View v, CustomDialog dialog) {
                onBackPressed();
            }

            @Override
            public void onCancel(View v, CustomDialog dialog) {
                onBackPressed();
            }
        }).show();

    }

    /**
     * 显示下载简历的提示
     */
    public final void showDownloadConfirm() {
        // Only confirming starts downloadResume; cancelling leaves callType set but runs nothing
        // until a later download.
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.centerMessage();
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        dialog.setConfirmTextColor(getResources().getColor(R.color.text_gray3));
        dialog.setMessage("您将消耗一次下载简历次数\n是否继续？")
                .setTitleText("操作提示").setCancelText("取消").setConfirmText("确定");
        dialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View v, CustomDialog dialog) {
                downloadResume();
            }

            @Override
            public void onCancel(View v, CustomDialog dialog) {
            }
        }).show();
    }

    /**
     * 显示确认发面试的提示
     */
    public final void showInviteConfirm() {
        // Confirming opens the interview screen through openContact; the message warns that an
        // invite credit is used once the invite is sent.
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.centerMessage();
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        dialog.setConfirmTextColor(getResources().getColor(R.color.text_gray3));
        dialog.setMessage("发送邀请成功后,您将消耗一次面试邀请次数,是否继续？")
                .setTitleText("操作提示").setCancelText("取消").setConfirmText("确定");
        dialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View v, CustomDialog dialog) {
                openContact();
            }

            @Override
            public void onCancel(View v, CustomDialog dialog) {
            }
        }).show();

    }

    /**
     * 在rpo条件下 没有选择 是非非重复推荐 需要弹窗提示
     */
    public final void showRecommendWarning() {
        // Shown by the contact actions in rpo mode while recommend is 1, telling the user to
        // choose non-repeat recommendation first.
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        dialog.setConfirmTextColor(getResources().getColor(R.color.text_gray6));
        dialog.setMessageColor(getResources().getColor(R.color.black));
        dialog.setMessage("您还未选择是否重复推荐，只有选择非重复推荐才能使用此功能。").setTitleText("操作提示!")
                .setConfirmText("我知道了");
        dialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View v, CustomDialog dialog) {
            }

            @Override
            public void onCancel(View v, CustomDialog dialog) {
            }
        }).show();

    }


    /**
     * 收藏简历
     */
    public final void collectResume() {
        // The icon is disabled until onFinish so a second tap cannot send a duplicate request;
        // collect becomes 1 only on success.
        img_collection.setEnabled(false);
        ApiRequests.favoriteResume(resumeId, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                img_collection.setEnabled(true);
            }

            @Override
            public void onServerError(int code, String error) {
                super.onServerError(code, error);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(error);
                }
            }

            @Override
            public void onSuccess(BaseModle result) {
                super.onSuccess(result);
                if (!isFinishing()) {
                    collectChanged = true;
                    setCollectIcon(true);
                    resume.setCollect(1);
                    ToastUtil.INSTANCE.show(result.getMsg());
                }
            }
        });
    }

    /**
     * 取消收藏该简历
     */
    public final void uncollectResume() {
        // Mirrors collectResume: the icon is disabled during the request, and success sets collect
        // to 0 and marks the change for onDestroy.
        img_collection.setEnabled(false);
        ApiRequests.cancelResumeFavorite(resumeId, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                img_collection.setEnabled(true);
            }

            @Override
            public void onServerError(int code, String error) {
                super.onServerError(code, error);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(error);
                }
            }

            @Override
            public void onSuccess(BaseModle result) {
                super.onSuccess(result);
                if (!isFinishing()) {
                    collectChanged = true;
                    setCollectIcon(false);
                    resume.setCollect(0);
                    ToastUtil.INSTANCE.show(result.getMsg());
                }
            }
        });
    }

    /**
     * 控制topLine的显示隐藏
     */
    public void updateTopLine(int firstScroll) {
        // The offset is divided by the scrollable range, child height minus view height. For a
        // 3000 px child in a 1000 px view the range is 2000: y 100 gives 0.05, not above the
        // threshold, so the line stays invisible; y 120 gives 0.06 and shows it. Float division
        // means a zero range yields infinity or NaN rather than an exception.
        float p = (float) firstScroll / (scroll_view.getChildAt(0).getHeight() - scroll_view.getHeight());
        if (p > scrollThreshold) {
            ViewUtil.INSTANCE.show(top_line);
        } else {
            ViewUtil.INSTANCE.setInvisible(top_line);
        }
    }

    /**
     * 标记简历不合适
     */
    public final void markUnfit() {
        // tv_ok is disabled until onFinish. This calls cancelResumeFit and, on success, sets fit
        // to 1 with the gradient "mark unsuitable" look that bindResume also uses for 1.
        tv_ok.setClickable(false);
        tv_ok.setEnabled(false);
        ApiRequests.cancelResumeFit(resumeId, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                tv_ok.setClickable(true);
                tv_ok.setEnabled(true);
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onServerError(int code, String error) {
                super.onServerError(code, error);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(error);
                }
            }

            @Override
            public void onSuccess(BaseModle result) {
                super.onSuccess(result);
                if (!isFinishing()) {
                    resume.setFit(1);
                    ViewUtil.INSTANCE.setBackgroundRes(tv_ok, R.drawable.bg_gradient_vip_color_50);
                    ToastUtil.INSTANCE.show(result.getMsg());
                    TextViewUtil.setText(tv_ok, "标记不合适");
                }
            }
        });
    }

    /**
     * 开启聊天页面
     */
    public final void startChat() {
        // Chat opens only when the resume has a uid. The chat library's user cache is refreshed
        // first, so the chat shows the candidate's name and photo, or the default avatar URL when
        // there is no photo.
        if (resume != null && !TextUtils.isEmpty(resume.getUid())) {
            String defaultAvatar = AppConstants.defaultPersonAvatarUrl;
            if (!TextUtils.isEmpty(resume.getPhoto_img())) {
                defaultAvatar = resume.getPhoto_img();
            }
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(resume.getUid(), resume.getFullname(), Uri.parse(defaultAvatar)));
            RongIM.getInstance().startPrivateChat(this, resume.getUid(), resume.getFullname());
        }

    }

    /**
     * 打开面试邀请页面
     */
    public final void openContact() {
        Intent it = new Intent(this, HrContentActivity.class);
        phone = tv_phone.getText().toString().trim();
        // The extra is resume id and phone joined by "-", for example "42-" followed by the
        // number; an empty phone leaves a trailing dash.
        it.putExtra(HrContentActivity.textExtraKey, resumeId + "-" + phone);
        it.putExtra(HrContentActivity.tabExtraKey, HrContentActivity.interviewTab);
        startActivity(it);
    }

    /**
     * 过去面试邀请
     */
    public final void openPastInterview(int value) {
        Intent it = new Intent(this, HrContentActivity.class);
        phone = tv_phone.getText().toString().trim();
        LogUtils.d("TAG", "过去面试邀请 :" + resumeId + "-" + value + "-" + phone);
        // Value 0 comes from the hire button and 1 from the no-hire button, giving for resume 42
        // an extra such as "42-0-" followed by the phone.
        it.putExtra(HrContentActivity.textExtraKey, resumeId + "-" + value + "-" + phone);
        it.putExtra(HrContentActivity.tabExtraKey, HrContentActivity.recEmployTab);
        startActivity(it);
    }


    /**
     * 推荐人才面试邀请
     */
    public final void openInterview() {
        Intent it = new Intent(this, HrContentActivity.class);
        phone = tv_phone.getText().toString().trim();
        // Same "id-phone" format as openContact, but opening the recommended-interview tab.
        it.putExtra(HrContentActivity.textExtraKey, resumeId + "-" + phone);
        it.putExtra(HrContentActivity.tabExtraKey, HrContentActivity.recInterviewTab);
        startActivity(it);
    }

    /**
     * 取消简历标记不合适
     */
    public final void cancelUnfit() {
        // Counterpart of markUnfit: calls fitResume and, on success, sets fit to 2 with the green
        // "cancel unsuitable" look; tv_ok is disabled until onFinish.
        tv_ok.setClickable(false);
        tv_ok.setEnabled(false);
        ApiRequests.fitResume(resumeId, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                tv_ok.setClickable(true);
                tv_ok.setEnabled(true);
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onServerError(int code, String error) {
                super.onServerError(code, error);
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(error);
                }
            }

            @Override
            public void onSuccess(BaseModle result) {
                super.onSuccess(result);
                if (!isFinishing()) {
                    resume.setFit(2);
                    ViewUtil.INSTANCE.setBackgroundRes(tv_ok, R.drawable.shape_gressn_bg_25dp);
                    ToastUtil.INSTANCE.show(result.getMsg());
                    TextViewUtil.setText(tv_ok, "取消不合适");
                }
            }
        });
    }

}
