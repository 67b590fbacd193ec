/*
 * Shows the signed-in user's resume as a tab of the main screen. It loads the resume from the
 * server and fills in the header, contact details, job intention, work and education lists and
 * self-comment, and each tap opens an editing screen. loadResume is the only data path.
 * Pull-to-refresh calls it, as do onResume (when this tab is current and refreshOnResume is set)
 * and the login-success and resume-saved events. Its success stores the model in resume and calls
 * applyResume, which drives the four set*Visible helpers and updateResumeStatus. Until a load
 * succeeds, resume stays null, and most click branches do nothing.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.activity.BaseActivity;
import com.garlavo.ui.activity.MainActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.UpResumeListActivity;
import com.garlavo.ui.adapter.TeachExperienceAdapter;
import com.garlavo.ui.adapter.WorkExperienceAdapter;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ResumeModle;
import com.garlavo.ui.modle.receive.ResumeReceive;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.MyListView;
import com.garlavo.ui.widget.RDZTitleBar;

import org.greenrobot.eventbus.Subscribe;

import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import com.sd.lib.http.RequestManager;

import org.greenrobot.eventbus.ThreadMode;

import app.util.ImageLoader2;
import app.util.PreferenceStore;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import api.ApiRequests;
import api.JsonResponseCallback;

import com.garlavo.ui.business.LoginNavigator;

/**
 * Resume tab fragment whose views are bound by ButterKnife and which receives EventBus messages,
 * since useEventBus returns true.
 */
public class ResumeFramgnet extends BaseFragment {
    /**
     * Compared with MainActivity.getPageCode() in onResume, so the automatic reload only happens
     * while this tab is the visible page.
     */
    public static final int RESUME_TAB_ID = 319;
    /**
     * Request tags let pending calls be cancelled by name: onDestroy cancels the info and refresh
     * tags, and toggleResumeDisplay cancels its own tag before sending a new request.
     */
    public static final String REQ_RESUME_INFO = "req_resume_info";
    public static final String REQ_GENGXIN_RESUME = "req_gengxin_resume";
    public static final String REQ_SET_RESUME_STATUS = "req_set_resume_status";

    @BindView(R.id.iv_header)
    CircleImageView iv_header;        //头像
    @BindView(R.id.tv_name)
    TextView tv_name;               //姓名
    @BindView(R.id.resume_title)
    TextView resumeTitle;            //个人简历是否公开状态 顶部
    @BindView(R.id.progressBar_status)
    ProgressBar progressBar;            //进度
    @BindView(R.id.tv_progress)
    TextView tv_progress;           //进度描述
    @BindView(R.id.user_show)
    TextView user_show;             //年龄，工作经验，居住地
    @BindView(R.id.tv_phone)
    TextView tv_phone;              //手机号
    @BindView(R.id.tv_qq)
    TextView tv_qq;                 //qq号码
    @BindView(R.id.tv_email)
    TextView tv_email;              //邮箱
    @BindView(R.id.tv_job_name)
    TextView tv_job_name;           //求职名称
    @BindView(R.id.tv_job_salary)
    TextView tv_job_salary;         //薪资要求
    @BindView(R.id.tv_job_location)
    TextView tv_job_location;       //意向城市
    @BindView(R.id.tv_job_nature)
    TextView tv_job_nature;         // 性质：全职 兼职
    @BindView(R.id.tv_coment)
    TextView tv_coment;             //自我评价
    @BindView(R.id.tv_resume_status)
    TextView resumeStatus;          //简历公开简介：简历隐藏 简历公开
    @BindView(R.id.img_resume_status)
    ImageView imgResumeStatus;      //开关
    @BindView(R.id.tv_job_status)
    TextView tv_job_status;         //状态

    @BindView(R.id.tv_add_work_exp)
    TextView tv_add_work_exp;
    @BindView(R.id.tv_add_teach_exp)
    TextView tv_add_teach_exp;
    @BindView(R.id.tv_add_comment)
    TextView tv_add_comment;


    // 显示
    @BindView(R.id.tv_add_work_experience)
    TextView addWork;                //添加工作经验
    @BindView(R.id.tv_add_teach_experience)
    TextView addTeach;               //添加教育经验
    @BindView(R.id.img_add_comment)
    ImageView img_add_comment;      //编辑个人评论
    @BindView(R.id.img_add_job_intent)
    ImageView img_add_job_intent;

    @BindView(R.id.line_top)
    View line_top;

    @BindView(R.id.ll_job_intent)
    LinearLayout ll_job_intent;     //求职意向
    @BindView(R.id.ll_top)
    LinearLayout ll_top;            //顶部布局
    @BindView(R.id.rlUp)
    RelativeLayout rlUp;             // 更新简历提示框
    @BindView(R.id.ll_shuaxin)
    LinearLayout ll_shuaxin;
    @BindView(R.id.tv_genxin)
    TextView tv_genxin;
    @BindView(R.id.rl_no_work_epx)
    RelativeLayout rl_no_work_epx;// 无工作经验显示
    @BindView(R.id.rl_no_teach_epx)
    RelativeLayout rl_no_teach_epx;// 无培训经验显示
    @BindView(R.id.rl_no_comemnt)
    RelativeLayout rl_no_comemnt;// 无自我评论显示
    @BindView(R.id.rl_no_job_intent)
    RelativeLayout rl_no_job_intent;// 无求职意向显示
    /**
     * Shown only while the resume is hidden (see updateResumeStatus); initListener gives it an
     * empty click listener, so taps on it are taken by this view.
     */
    @BindView(R.id.rl_hide_resume)
    RelativeLayout rl_hide_resume;//简历隐藏
    @BindView(R.id.view_bg)
    View view_bg;


    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    //滚动
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;

    /**
     * Created in initView and refilled by applyResume; the item click listeners index into these
     * adapters' lists by row position.
     */
    public WorkExperienceAdapter workAdapter;
    public TeachExperienceAdapter teachAdapter;
    @BindView(R.id.work_list)
    MyListView workListView;
    @BindView(R.id.teach_list)
    MyListView teachListView;

    @BindView(R.id.tv_top_title)
    TextView mine_text;              // 顶部标题文字

    /**
     * Starts true so the first onResume loads the resume. onResume clears it afterwards, and the
     * login dialog's confirm sets it again so returning from login reloads.
     */
    public boolean refreshOnResume = true;
    /**
     * Null until the first successful load; click handlers check it before acting, and
     * toggleResumeDisplay and refreshResume assume it is set.
     */
    public ResumeModle resume;
    /**
     * Built lazily by showLoginDialog and reused; applyResume dismisses it, because a successful
     * load means the user is logged in.
     */
    public ConfirmDialog loginDialog;


    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_resume;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // titleBar is an inherited field; onScrolled relies on it being assigned here before any
        // scrolling happens.
        titleBar = (RDZTitleBar) contentView.findViewById(R.id.title_bar);
        // The divider under the title bar starts hidden and onScrolled shows it only once the
        // scroll passes alphaThreshold.
        ViewUtil.INSTANCE.hide(line_top);
        // When the layout draws under the status bar, the top block is padded by the status bar
        // height so its content is not covered.
        if (translucent)
            ViewUtil.INSTANCE.setTopPadding(ll_top, ViewUtil.INSTANCE.getStatusBarHeight(getContext()));
        workAdapter = new WorkExperienceAdapter(getContext());
        workListView.setAdapter(workAdapter);

        teachAdapter = new TeachExperienceAdapter(getContext());
        teachListView.setAdapter(teachAdapter);

        // 顶部刷新的样式
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color));
        // A pull calls loadResume, and loadResume's onFinish stops the spinner whether the request
        // succeeded or failed.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadResume();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        //工作经验点击进入编辑状态
        workListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), MyContentActivity.class);
                // EXTRA_TEXT carries the item's id, not text; position matches the adapter list
                // because the list view shows that list row for row.
                intent.putExtra(MyContentActivity.EXTRA_TEXT, workAdapter.getWorkList().get(position).getId());
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_ADD_WORK_EXP);
                startActivity(intent);
            }
        });

        //培训教育点击进入编辑状态
        teachListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), MyContentActivity.class);
                // Same as the work list: the education item's id is sent with the education
                // editing type.
                intent.putExtra(MyContentActivity.EXTRA_TEXT, teachAdapter.getTeachList().get(position).getId());
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_ADD_EDUCA_EXP);
                startActivity(intent);
            }
        });

        // An empty listener makes the view clickable, so it takes taps; no other action is tied to
        // it.
        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        rl_hide_resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // 可简历外发提升提示的
        if (PreferenceStore.getInstance().getInt2("show_up_tips", 0) == 0) {
            rlUp.setVisibility(View.VISIBLE);
        } else {
            rlUp.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().cancelTag(REQ_RESUME_INFO);
        RequestManager.getInstance().cancelTag(REQ_GENGXIN_RESUME);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set on each resume; setOnScrollChangeListener replaces the previous listener, so
        // listeners do not pile up.
        scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                onScrolled(scrollY);
            }
        });

        // Assumes the host is MainActivity. The load runs only when this tab is current and the
        // flag is set; otherwise the data already shown is kept.
        MainActivity act = (MainActivity) getContext();
        if (act != null && act.getPageCode() == RESUME_TAB_ID && refreshOnResume) {
            loadResume();
        }

        // Cleared after the first resume, so later resumes (for example after an editing screen
        // closes) rely on events to reload rather than reloading every time.
        if (refreshOnResume) {
            refreshOnResume = false;
        }
    }

    //顶部标题渐变
    public float alphaThreshold = 0.3f;

    /**
     * rate is scrollY divided by the scrollable range (content height minus viewport height).
     * Example: content 2000, viewport 1000, scrollY 200 gives rate 0.2, so the background alpha is
     * (int)(255*0.2) = 51 and the title text uses argb(51,60,60,60). At scrollY 400 the rate is
     * 0.4, which is above 0.3, so the background alpha becomes 255 and the divider shows.
     */
    public void onScrolled(int scrolled) {
        RDZTitleBar titleBar = this.titleBar;
        // The background is set to white on every call before its alpha is changed, so
        // getBackground below returns that colour drawable.
        titleBar.setBackgroundColor(getResources().getColor(R.color.white_color));

        float rate = scrolled / (float) (scroll_view.getChildAt(0).getHeight() - scroll_view.getHeight());
        if (rate > alphaThreshold) {
            ResumeFramgnet.this.titleBar.getBackground().setAlpha(255);
            ViewUtil.INSTANCE.show(line_top);
            mine_text.setTextColor(getResources().getColor(R.color.title_color));
        } else {
            ViewUtil.INSTANCE.setInvisible(line_top);
            titleBar.getBackground().setAlpha((int) (255 * rate));
            // In this branch the title_color set here is at once replaced by the grey colour with
            // alpha below, so the text fades in together with the background.
            mine_text.setTextColor(getResources().getColor(R.color.title_color));
            int alpha = (int) (255 * rate);
            int red = 60;
            int green = 60;
            int blue = 60;
            int a = Color.argb(alpha, red, green, blue);
            mine_text.setTextColor(a);
        }
    }

    //请求简历信息
    public void loadResume() {
        // 判断是否登陆
        if (ApiRequests.isTokenEmpty()) {
            // With no token no request is sent; the login dialog is shown instead.
            showLoginDialog();
        } else {
            ApiRequests.getResumeInfo(REQ_RESUME_INFO, new JsonResponseCallback<ResumeReceive>() {

                @Override
                public void onFinish() {
                    super.onFinish();
                    // The callback can arrive after the fragment has left its activity; the check
                    // avoids touching views then.
                    if (getActivity() == null)
                        return;
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onServerError(int errorCode, String message) {
                    super.onServerError(errorCode, message);
                    // If the stored user name contains "招聘顾问", every server error is ignored
                    // silently and no dialog is shown.
                    String username = PreferenceStore.getInstance().getString3("sp_user_name", "");
                    if (!TextUtils.isEmpty(username)) {
                        if (username.contains("招聘顾问")) {
                            return;
                        }
                    }
                    if (getActivity() == null)
                        return;
                    // A 400 error whose message contains "完善基本信息" asks MainActivity to show its
                    // resume-creation dialog.
                    if (errorCode == 400 && message.contains("完善基本信息")) {
                        //没有上传简历，引导用户上传简历
                        if (getActivity() == null)
                            return;
                        ((MainActivity) getActivity()).showResumeDialog();

                    }
                    // The login dialog appears for a 400 error containing "没有登录", or for any code
                    // whose message contains the "请登录后再进行操作！" text; one message can match this
                    // test and the previous one.
                    if ((errorCode == 400 && message.contains("没有登录")) || message.contains("请登录后再进行操作！")) {
                        if (getActivity() == null)
                            return;
                        //引导登录
                        showLoginDialog();
                    }
                }

                @Override
                public void onSuccess(ResumeReceive response) {
                    super.onSuccess(response);
                    if (response == null || getContext() == null)
                        return;
                    // Stored before applyResume so click handlers and toggleResumeDisplay see the
                    // same model the screen shows.
                    resume = response.getData();
                    applyResume(resume);
                }
            });
        }
    }

    //设置简历状态
    public final void toggleResumeDisplay() {
        // Sends "2" when the current display value equals "公开" and "1" otherwise. The caller
        // checks first that resume and its display value are non-empty.
        String display = resume.getDisplay().equals("公开") ? "2" : "1";

        // Cancelling the same tag first means an earlier toggle request still pending is dropped
        // before the new one is sent.
        RequestManager.getInstance().cancelTag(REQ_SET_RESUME_STATUS);
        ApiRequests.setResumeSettings(REQ_SET_RESUME_STATUS, display, new JsonResponseCallback<BaseModle>() {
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
            public void onSuccess(BaseModle response) {
                super.onSuccess(response);
                if (getContext() == null || resumeStatus == null)
                    return;
                // The new state is read from the status text written by updateResumeStatus, not
                // from the model: if the text shows the hidden message, the model becomes "公开",
                // otherwise "隐藏". The UI is updated locally without a reload.
                if (resumeStatus.getText().toString().contains("您的简历已隐藏")) {
                    resume.setDisplay("公开");
                    updateResumeStatus("公开");
                } else {
                    resume.setDisplay("隐藏");
                    updateResumeStatus("隐藏");
                }
                ToastUtil.INSTANCE.show("操作成功!");
            }
        });
    }

    //页面显示简历信息
    public final void applyResume(ResumeModle resume) {
        ImageLoader2.loadAvatar(resume.getUserimg(), iv_header);//获取简历头像
        TextViewUtil.setText(tv_name, resume.getFullname() + "的简历");//简历名字
        // updateResumeStatus returns at once for an empty display value, so the switch keeps its
        // previous look in that case.
        updateResumeStatus(resume.getDisplay());//更新简历状态
        //更新简历进度
        TextViewUtil.setProgress(progressBar, resume.getComplete_percent());
        // The same percentage drives the progress bar and the label; refreshResume checks it
        // against 60.
        TextViewUtil.setText(tv_progress, "简历完整度" + resume.getComplete_percent() + "%");

        //简历基本信息：年龄，工作经验，居住城市
        String user_show = resume.getBirthdate() + "岁  |  " + resume.getExperience_cn() + "  |  " + resume.getResidence_cn();
        TextViewUtil.setText(this.user_show, user_show);
        TextViewUtil.setTextOrDefault(tv_phone, resume.getMobile(), "请填写手机号");
        TextViewUtil.setTextOrDefault(tv_qq, resume.getQq(), "请填写QQ");
        TextViewUtil.setTextOrDefault(tv_email, resume.getEmail(), "请填写常用邮箱");

        //求职意向
        if (!TextUtils.isEmpty(resume.getIntention_jobs())) {
            setJobIntentVisible(true);
            TextViewUtil.setText(tv_job_name, resume.getIntention_jobs());
            TextViewUtil.setText(tv_job_salary, resume.getWage_cn());
            TextViewUtil.setText(tv_job_location, resume.getDistrict_cn());
            TextViewUtil.setText(tv_job_nature, resume.getNature_cn());
            TextViewUtil.setText(tv_job_status, resume.getWork_status_cn());

        } else {
            setJobIntentVisible(false);
        }

        //工作经验
        if (resume.getWork() == null || resume.getWork().size() == 0) {
            setWorkVisible(false);
        } else {
            setWorkVisible(true);
            workAdapter.setWorkList(resume.getWork());
        }

        //教育经验
        if (resume.getEducation() == null || resume.getEducation().size() == 0) {
            setTeachVisible(false);
        } else {
            setTeachVisible(true);
            teachAdapter.setTeachList(resume.getEducation());
        }

        //个人评论
        if (!TextUtils.isEmpty(resume.getSpecialty())) {
            setCommentVisible(true);
            // Long comments are cut to their first 500 characters for display; for example, a
            // 620-character comment shows only characters 0 to 499.
            String specialty = resume.getSpecialty().length() > 500 ? resume.getSpecialty().substring(0, 500)
                    : resume.getSpecialty();
            TextViewUtil.setText(tv_coment, specialty);
        } else {
            setCommentVisible(false);
        }

        if (loginDialog != null) {
            loginDialog.dismiss();
        }
    }

    /**
     * Delivered on the main thread, so loadResume may touch views. Both login success and a saved
     * resume reload the data; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        switch (event.getCode()) {
            case EventCode.LOGIN_SUCCESS:
                loadResume();
                break;
            case EventCode.SET_RESUME_OK:
                loadResume();
                break;
        }
    }

    /**
     * Built once on first use, then only shown again when it is not already showing.
     */
    public ConfirmDialog noResumeDialog;

    /**
     * The dialog cannot be cancelled by touching outside or pressing back, so the user must use
     * its buttons or its upper view.
     */
    public final void showNoResumeDialog() {
        if (noResumeDialog == null) {
            noResumeDialog = new ConfirmDialog(getActivity());
            noResumeDialog.setCanceledOnTouchOutside(false);
            noResumeDialog.setCancelable(false);
            noResumeDialog.setMessageGravity(Gravity.CENTER);
            noResumeDialog.setCancelTextColor(getResources().getColor(R.color
                    .text_gray6));
            noResumeDialog.setConfirmTextColor(getResources().getColor(R.color
                    .main_color));
            noResumeDialog.setMessageColor(getResources().getColor(R.color.text_gray6));
            noResumeDialog.showUpper();
            noResumeDialog.setMessage("对不起！没有找到您的简历，请先创建简历").
                    setTitleText("温馨提示!").
                    setCancelText("取消").
                    setConfirmText("去完善");
            // Tapping the upper view closes the dialog and asks MainActivity to request storage
            // permissions.
            noResumeDialog.getUpperSubView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noResumeDialog.dismiss();
                    ((MainActivity) getActivity()).requestStoragePermissions();
                }
            });
            noResumeDialog
                    .setListener(new CustomDialog.CustomListener() {
                        @Override
                        public void onConfirm(View btn, CustomDialog dialog) {
                            // Confirm opens the basic-info editor; the cancel callback is empty.
                            openMyContent(MyContentActivity.TYPE_USER_INFO);
                        }

                        @Override
                        public void onCancel(View btn, CustomDialog dialog) {
                        }
                    }).show();
        } else if (!noResumeDialog.isShowing()) {
            noResumeDialog.show();
        }
    }

    //更新简历状态  公开 隐藏
    public final void updateResumeStatus(String status) {
        // Does nothing when the status is empty or the views are not bound yet, for example when a
        // callback arrives after the views are gone.
        if (TextUtils.isEmpty(status) || imgResumeStatus == null)
            return;
        TextViewUtil.setText(resumeStatus, status);
        // Only the exact value "公开" counts as public; any other non-empty value shows the hidden
        // state. The two status texts set here are what toggleResumeDisplay reads back, so both
        // places must change together.
        if (status.equals("公开")) {
            ViewUtil.INSTANCE.hide(resumeTitle);
            TextViewUtil.setText(resumeStatus, "您的简历已公开，点击按钮隐藏→");
            ViewUtil.INSTANCE.setTextColorRes(resumeStatus, R.color.text_gray9);
            ViewUtil.INSTANCE.setTextColorRes(resumeTitle, R.color.text_gray9);
            imgResumeStatus.setImageResource(R.drawable.kaiguan1);
            ViewUtil.INSTANCE.hide(rl_hide_resume);
        } else {
            ViewUtil.INSTANCE.hide(resumeTitle);
            TextViewUtil.setText(resumeStatus, "您的简历已隐藏，点击按钮公开→");
            ViewUtil.INSTANCE.setTextColorRes(resumeStatus, R.color.main_color);
            ViewUtil.INSTANCE.setTextColorRes(resumeTitle, R.color.main_color);
            imgResumeStatus.setImageResource(R.drawable.kaiguan2);
            ViewUtil.INSTANCE.show(rl_hide_resume);
        }
    }

    //刷新简历
    public final void refreshResume() {
        // The resume must be at least 60% complete: 59 shows a toast and sends nothing, while 60
        // goes ahead.
        if (resume.getComplete_percent() < 60) {
            ToastUtil.INSTANCE.show("简历完整度必须>=60%");
            return;
        }
        // Blocks repeat taps while the request runs; onFinish makes the button clickable again
        // whether the request succeeded or failed.
        ll_shuaxin.setClickable(false);
        ApiRequests.refreshResume(REQ_GENGXIN_RESUME, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                ll_shuaxin.setClickable(true);
            }

            @Override
            public void onServerError(int errorCode, String message) {
                super.onServerError(errorCode, message);
                ToastUtil.INSTANCE.show(message);
            }

            @Override
            public void onSuccess(BaseModle response) {
                super.onSuccess(response);
                // tv_genxin 3秒后更新成功消失
                ViewUtil.INSTANCE.show(tv_genxin);
                // The success label is shown, then hidden 3000 ms later by a Handler created
                // inside the callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewUtil.INSTANCE.hide(tv_genxin);
                    }
                }, 3000);
            }
        });
    }

    @OnClick({R.id.rl_share, R.id.iv_header, R.id.ll_base_info, R.id.ll_name, R.id.ll_yulan, R.id.ll_out,
            R.id.img_resume_status, R.id.tv_open_resume, R.id.rl_setting, R.id.tv_add_work_exp,
            R.id.tv_add_work_experience, R.id.tv_add_teach_experience, R.id.tv_add_teach_exp,
            R.id.tv_add_comment, R.id.img_add_comment, R.id.tv_add_job_intent, R.id.img_add_job_intent,
            R.id.llUpResume, R.id.ll_shuaxin, R.id.imgDelUp})
    public void resumeOnlick(View view) {
        // Most branches need a loaded resume and do nothing while it is null; llUpResume and
        // imgDelUp work without one.
        switch (view.getId()) {
            case R.id.iv_header:         //头像
            case R.id.ll_base_info:       //基本信息
            case R.id.ll_name:
                if (resume != null) {
                    //编辑基本信息
                    openMyContent(MyContentActivity.TYPE_USER_INFO);
                }
                break;

            case R.id.img_add_comment:
            case R.id.tv_add_comment:
                if (resume != null) {
                    //编辑评论
                    Intent intent = new Intent(getContext(), MyContentActivity.class);
                    // The editor starts from the comment text as currently displayed, trimmed.
                    intent.putExtra(MyContentActivity.EXTRA_TEXT, tv_coment.getText().toString().trim());
                    intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_RESUME_COMMENT_SEL);
                    startActivity(intent);
                }
                break;

            case R.id.rl_share:  //分享
                if (resume != null) {
                    // Sharing needs a job intention, because the shared text starts with the
                    // intended job name taken from tv_job_name.
                    if (TextUtils.isEmpty(resume.getIntention_jobs())) {
                        ToastUtil.INSTANCE.show("请先添加求职意向!");
                        return;
                    }
                    String introduce = "应聘职位：" + tv_job_name.getText() + "\n"
                            + user_show.getText().toString();
                    // Keeps onResume from reloading when the user comes back from the share flow.
                    refreshOnResume = false;
                    BaseActivity activity = (BaseActivity) getActivity();
                    // The header drawable is cast to BitmapDrawable, and its bitmap is handed to
                    // the activity for the share card.
                    activity.shareBitmap = ((BitmapDrawable) iv_header.getDrawable()).getBitmap();
                    activity.checkPermissionAndShare(getActivity(), resume.getFullname() + "的简历",
                            introduce, resume.getUserimg(), resume.getShare_link());
                }
                break;

            case R.id.img_add_job_intent://求职意向
            case R.id.tv_add_job_intent:
                if (resume != null) {
                    //编辑求职意向
                    openMyContent(MyContentActivity.TYPE_JOB_INTENT);
                }
                break;

            case R.id.ll_shuaxin://刷新
                if (resume != null) {
                    refreshResume();
                }
                break;

            case R.id.ll_yulan://预览
                if (resume != null) {
                    refreshOnResume = false;
                    openMyContent(MyContentActivity.TYPE_PREVIEW_RESUME);
                }
                break;

            case R.id.ll_out:
                if (resume != null) {
                    //简历外发
                    openMyContent(MyContentActivity.TYPE_RESUME_OUT);
                }
                break;

            case R.id.img_resume_status: //编辑个人简历状态公开隐藏处理
            case R.id.tv_open_resume: //编辑个人简历状态公开隐藏处理
                // Toggling only runs when the current display value is known, because
                // toggleResumeDisplay derives the request value from it.
                if (resume != null && !TextUtils.isEmpty(resume.getDisplay()))
                    toggleResumeDisplay();
                break;

            case R.id.rl_setting:
                if (resume != null) {
                    //设置
                    openMyContent(MyContentActivity.TYPE_RESUME_SETTING);
                }
                break;

            case R.id.tv_add_work_exp:         //工作经验
            case R.id.tv_add_work_experience:
                if (resume != null) {
                    // Adding work or education experience needs a job intention first; without one
                    // a toast is shown and the editor is not opened.
                    if (TextUtils.isEmpty(resume.getIntention_jobs())) {
                        ToastUtil.INSTANCE.show("请先完善求职意向!");
                        return;
                    }
                    openMyContent(MyContentActivity.TYPE_ADD_WORK_EXP);
                }
                break;
            case R.id.tv_add_teach_exp:         //教育经验
            case R.id.tv_add_teach_experience:
                if (resume != null) {
                    if (TextUtils.isEmpty(resume.getIntention_jobs())) {
                        ToastUtil.INSTANCE.show("请先完善求职意向!");
                        return;
                    }
                    openMyContent(MyContentActivity.TYPE_ADD_EDUCA_EXP);
                }
                break;
            case R.id.llUpResume:
                openActivity(UpResumeListActivity.class);
                break;
            case R.id.imgDelUp:
                // Hides the tip now and stores 1 so initListener keeps it hidden on later visits.
                rlUp.setVisibility(View.GONE);
                PreferenceStore.getInstance().putInt2("show_up_tips", 1);
                break;
            default:
                break;
        }
    }

    //显示/隐藏求职意向
    public final void setJobIntentVisible(boolean flag) {
        // Each section has a content view and an empty-state layout; exactly one of the two is
        // shown.
        if (flag) {
            ViewUtil.INSTANCE.show(img_add_job_intent);
            ViewUtil.INSTANCE.show(ll_job_intent);
            ViewUtil.INSTANCE.hide(rl_no_job_intent);
        } else {
            ViewUtil.INSTANCE.hide(img_add_job_intent);
            ViewUtil.INSTANCE.hide(ll_job_intent);
            ViewUtil.INSTANCE.show(rl_no_job_intent);
        }
    }

    //显示/隐藏工作经验
    public final void setWorkVisible(boolean flag) {
        if (flag) {
            ViewUtil.INSTANCE.show(addWork);
            ViewUtil.INSTANCE.show(workListView);
            ViewUtil.INSTANCE.hide(rl_no_work_epx);
        } else {
            ViewUtil.INSTANCE.hide(addWork);
            ViewUtil.INSTANCE.hide(workListView);
            ViewUtil.INSTANCE.show(rl_no_work_epx);
            // The empty state also shows the inline add link; the shown branch leaves that link as
            // it was.
            ViewUtil.INSTANCE.show(tv_add_work_exp);
        }
    }

    //显示/隐藏教育经验
    public final void setTeachVisible(boolean flag) {
        if (flag) {
            ViewUtil.INSTANCE.show(addTeach);
            ViewUtil.INSTANCE.show(teachListView);
            ViewUtil.INSTANCE.hide(rl_no_teach_epx);
        } else {
            ViewUtil.INSTANCE.hide(addTeach);
            ViewUtil.INSTANCE.hide(teachListView);
            ViewUtil.INSTANCE.show(rl_no_teach_epx);
            // Same as the work section: the hidden branch also makes the inline add link visible.
            ViewUtil.INSTANCE.show(tv_add_teach_exp);
        }
    }

    //显示/隐藏个人评论
    public final void setCommentVisible(boolean flag) {
        if (flag) {
            ViewUtil.INSTANCE.show(img_add_comment);
            ViewUtil.INSTANCE.show(tv_coment);
            ViewUtil.INSTANCE.hide(rl_no_comemnt);
        } else {
            ViewUtil.INSTANCE.hide(img_add_comment);
            ViewUtil.INSTANCE.hide(tv_coment);
            ViewUtil.INSTANCE.show(rl_no_comemnt);
            // Same as the work and education sections: the hidden branch also makes the inline add
            // link visible.
            ViewUtil.INSTANCE.show(tv_add_comment);
        }
    }

    //显示登陆
    public void showLoginDialog() {
        // Does nothing without a host activity. The dialog is built once, then reshown when it is
        // not already on screen.
        if (getActivity() != null) {
            if (loginDialog == null) {
                loginDialog = new ConfirmDialog(getActivity());
                loginDialog.setCanceledOnTouchOutside(false);
                loginDialog.setCancelable(false);
                loginDialog.setMessageGravity(Gravity.CENTER);
                loginDialog.setCancelTextColor(getResources().getColor(R.color
                        .text_gray6));
                loginDialog.setConfirmTextColor(getResources().getColor(R.color
                        .main_color));
                loginDialog.setMessageColor(getResources().getColor(R.color.main_color));
                loginDialog.setMessage("您还未登录,是否去登录/注册?").
                        setTitleText("温馨提示!").
                        setCancelText("再看看").
                        setConfirmText("注册/登录");
                loginDialog
                        .setListener(new CustomDialog.CustomListener() {
                            @Override
                            public void onConfirm(View btn, CustomDialog dialog) {
                                //去登录
                                refreshOnResume = true;
                                LoginNavigator.toLogin(getContext());
                            }

                            @Override
                            public void onCancel(View btn, CustomDialog dialog) {
                                //取消
                                ((MainActivity) getContext()).switchTab(0);
                            }
                        }).show();
            } else if (!loginDialog.isShowing()) {
                loginDialog.show();
            }
        }
    }
}
