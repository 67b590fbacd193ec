/*
 * Shows a resume fetched from the server as a read-only preview page whose top bar fades in as the
 * page scrolls. initData attaches the two experience adapters and calls loadResume. loadResume's
 * callback stores the result in resume and passes it to bindResume, which fills every section.
 * resume stays null until a load succeeds, so the share button does nothing before then.
 * initListener routes each scroll change to updateTitleAlpha, and onDestroy cancels the request by
 * the same tag the load used.
 */
package com.garlavo.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.activity.BaseActivity;
import com.garlavo.ui.adapter.PreviewTeachExpAdapter;
import com.garlavo.ui.adapter.PreviewWorkExpAdapter;
import com.garlavo.ui.modle.ResumeModle;
import com.garlavo.ui.modle.receive.ResumeReceive;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.MyListView;
import com.garlavo.ui.widget.MyScrollView;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.ImageLoader2;
import app.util.StringUtil;
import util.TextViewUtil;
import util.ViewUtil;

import com.sd.lib.http.RequestManager;

public class PreviewResumeFragment extends BaseFragment {
    /**
     * Passed both to getResumeInfo and to cancelTag, tying the resume request to this fragment's
     * lifetime.
     */
    public static final String REQUEST_TAG = "request_preview_resume";

    @BindView(R.id.scroll_view)
    MyScrollView scroll_view;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.top_line)
    View top_line;
    @BindView(R.id.iv_header)
    CircleImageView iv_header;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.user_show)
    TextView user_show;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.tv_email)
    TextView tv_email;

    @BindView(R.id.tv_eudcation)
    TextView tv_eudcation;

    @BindView(R.id.tv_work)
    TextView tv_work;

    @BindView(R.id.ll_job_intent)
    LinearLayout ll_job_intent;
    @BindView(R.id.tv_job_name)
    TextView tv_job_name;
    @BindView(R.id.tv_job_salary)
    TextView tv_job_salary;
    @BindView(R.id.tv_job_location)
    TextView tv_job_location;
    @BindView(R.id.tv_job_nature)
    TextView tv_job_nature;
    @BindView(R.id.tv_job_status)
    TextView tv_job_status;

    @BindView(R.id.tv_coment)
    TextView tv_coment;

    @BindView(R.id.work_list)
    MyListView workListView;
    @BindView(R.id.teach_list)
    MyListView teachListView;

    public PreviewTeachExpAdapter teachAdapter;
    public PreviewWorkExpAdapter workAdapter;

    public ResumeModle resume;

    /**
     * Fraction of the scrollable range above which the top bar becomes fully opaque; at or below
     * it the bar's alpha grows linearly from 0.
     */
    public float scrollThreshold = 0.3f;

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
        return R.layout.frag_preview_resume;
    }

    @Override
    public void initData(Bundle data) {
        super.initData(data);
        // When the fragment draws under the status bar, the top bar is padded down by the status
        // bar height so its contents stay below it.
        if (translucent) {
            ViewUtil.INSTANCE.setTopPadding(rl_top, ViewUtil.INSTANCE.getStatusBarHeight(getContext()));
        }
        // Adapters are created and attached before loadResume runs so that bindResume can hand
        // them lists as soon as data arrives.
        teachAdapter = new PreviewTeachExpAdapter(getContext());
        teachListView.setAdapter(teachAdapter);

        workAdapter = new PreviewWorkExpAdapter(getContext());
        workListView.setAdapter(workAdapter);

        loadResume();
    }

    @Override
    public void initListener() {
        super.initListener();
        scroll_view.setScrollViewListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy) {
                updateTitleAlpha(y);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending resume request by its tag so its callback does not run against a
        // destroyed fragment.
        RequestManager.getInstance().cancelTag(REQUEST_TAG);
    }

    @OnClick({R.id.arrow_view, R.id.img_share})
    public void previewAction(View v) {
        switch (v.getId()) {
            case R.id.arrow_view:
                getActivity().finish();
                break;
            case R.id.img_share:
                // Sharing needs loaded data; before loadResume succeeds resume is null and the tap
                // is ignored.
                if (resume != null) {
                    String spec = resume.getSpecialty();
                    // With no specialty text, the share description falls back to the same
                    // name-plus-的简历 string used as the title.
                    if (TextUtils.isEmpty(spec)) {
                        spec = resume.getFullname() + "的简历";
                    }

                    BaseActivity activity = (BaseActivity) getActivity();
                    // The avatar bitmap currently shown in iv_header is stored on the activity
                    // before the share call, which receives only the image URL and text.
                    activity.shareBitmap = ((BitmapDrawable) iv_header.getDrawable()).getBitmap();
                    activity.checkPermissionAndShare(getActivity(), resume.getFullname() + "的简历",
                            spec,
                            resume.getUserimg(), resume.getShare_link());
                }
                break;

        }
    }

    /**
     * 获取简历
     */
    public void loadResume() {
        // onStart shows the loading indicator and onFinish dismisses it, bracketing the request.
        ApiRequests.getResumeInfo(REQUEST_TAG, new JsonResponseCallback<ResumeReceive>() {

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
            public void onSuccess(ResumeReceive data) {
                super.onSuccess(data);
                // A null response leaves resume and the views unchanged.
                if (data != null) {
                    resume = data.getData();
                    bindResume(resume);
                }
            }
        });
    }

    /**
     * Fills all sections from one resume, which must be non-null; it can run again on a later load
     * because the lists are shown or hidden on each call.
     */
    public final void bindResume(ResumeModle resume) {

        ImageLoader2.loadAvatar(resume.getUserimg(), iv_header);
        TextViewUtil.setText(tv_name, resume.getFullname() + "的简历");

        // Joins age, experience and residence with spaced bars, e.g. "25岁    |    3年    |    北京";
        // the birthdate value is printed directly, followed by the 岁 unit.
        String show = resume.getBirthdate() + "岁" + "    |    " + resume.getExperience_cn() + "    |    " + resume.getResidence_cn();
        TextViewUtil.setText(user_show, show);


        // Contact values are trimmed first, and a prompt asking for the missing item is passed as
        // the default text.
        TextViewUtil.setTextOrDefault(tv_phone, StringUtil.trimText(resume.getMobile()), "请填写手机号");
        TextViewUtil.setTextOrDefault(tv_qq, StringUtil.trimText(resume.getQq()), "请填写QQ");
        TextViewUtil.setTextOrDefault(tv_email, StringUtil.trimText(resume.getEmail()), "请填写常用邮箱");

        // Salary, location, nature and status are written only when a job title is present;
        // otherwise those views keep their layout text.
        if (!TextUtils.isEmpty(resume.getIntention_jobs())) {
            TextViewUtil.setText(tv_job_name, resume.getIntention_jobs());

            TextViewUtil.setText(tv_job_salary, resume.getWage_cn());
            TextViewUtil.setText(tv_job_location, resume.getDistrict_cn());
            TextViewUtil.setText(tv_job_nature, resume.getNature_cn());
            TextViewUtil.setText(tv_job_status, resume.getWork_status_cn());
        }


        // A null or empty list hides the list view; otherwise the adapter receives the list and
        // the view is shown again.
        if (resume.getWork() == null || resume.getWork().size() == 0) {
            ViewUtil.INSTANCE.hide(workListView);
        } else {
            workAdapter.setWorkList(resume.getWork());
            ViewUtil.INSTANCE.show(workListView);
        }

        if (resume.getEducation() == null || resume.getEducation().size() == 0) {
            ViewUtil.INSTANCE.hide(teachListView);
        } else {
            teachAdapter.setTeachList(resume.getEducation());
            ViewUtil.INSTANCE.show(teachListView);
        }


        // An empty specialty leaves tv_coment with its layout text.
        if (!TextUtils.isEmpty(resume.getSpecialty())) {
            TextViewUtil.setText(tv_coment, resume.getSpecialty());
        }
    }

    /**
     * Fades the top bar in as the page scrolls down.
     */
    public void updateTitleAlpha(int y) {
        // The background is reset to white on each scroll so the alpha set below always applies to
        // a white drawable.
        rl_top.setBackgroundColor(getResources().getColor(R.color.white_color));


        // Scroll offset divided by the maximum scroll distance (content height minus viewport
        // height); e.g. content 2000, viewport 1000 and y 200 give 0.2.
        float percent = ((float) y / (scroll_view.getChildAt(0).getHeight() - scroll_view.getHeight()));

        // Past the threshold the bar is opaque, the title uses title_color and the divider shows;
        // e.g. y 400 in the example above gives 0.4 > 0.3.
        if (percent > scrollThreshold) {
            rl_top.getBackground().setAlpha(255);
            tv_top_title.setTextColor(getResources().getColor(R.color.title_color));

            ViewUtil.INSTANCE.show(top_line);
        } else {
            ViewUtil.INSTANCE.hide(top_line);


            // At or below the threshold, the bar alpha and the title text alpha both equal 255 *
            // percent; e.g. 0.2 gives 51, so the title becomes argb(51, 60, 60, 60) and the
            // divider stays hidden.
            rl_top.getBackground().setAlpha((int) (255 * percent));
            tv_top_title.setTextColor(getResources().getColor(R.color.title_color));


            tv_top_title.setTextColor(Color.argb((int) (255 * percent), 60, 60, 60));
        }
    }
}
