/*
 * Shows one job posting's summary for an HR user, with two tabbed pages below it. Each time the
 * fragment starts, loadJobDetail requests the job by jobId. On success it fills the header views,
 * stores detailId and topClass, builds the two child pages (the second one gets topClass), links
 * the tab strip to the pager and finally sets dataLoaded. That flag gates the header and retry
 * clicks. EventBus messages for a paused, deleted or revised job close the hosting activity.
 */
package com.garlavo.ui.fragment.hr;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import api.ApiRequests;
import api.JsonResponseCallback;

import com.garlavo.R;
import com.garlavo.ui.activity.HrJobDetailActivity;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.receive.HrJobDetailRecevie;

import app.util.StringUtil;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.ThreadMode;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * des:职位管理 包含 收到简历 \ 人才推荐
 */

public class HrJobManageFragment extends BaseFragment {
    /**
     * Argument key holding the job id; it is read once in initView.
     */
    public static final String EXTRA_JOB_ID = "extra_job_id";
    @BindView(R.id.message_info)
    TextView tv_msg;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_salary)
    TextView tv_salary;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;

    /**
     * Both adapters take their page count from this array, so fragments must hold at least as many
     * entries as titles before the pager asks for a page.
     */
    public String[] titles = {"收到简历", "人才推荐"};
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * jobId comes from the arguments, while topClass and detailId are filled in from a successful
     * response; topClass is passed to the recommendation page.
     */
    public int jobId = -1, topClass = -1, detailId = 0;

    /**
     * Set only at the very end of a successful onSuccess, so the header and retry clicks do
     * nothing until the first load has completed.
     */
    public boolean dataLoaded = false;

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        // With no arguments jobId stays -1; with arguments that lack the key it becomes 0.
        Bundle args = getArguments();
        if (args != null) {
            jobId = args.getInt(EXTRA_JOB_ID, 0);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_hr_job_manage;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Opens the detail screen, passing the job id as a String under "job_ids" along with the
        // "is_hr_tags" flag.
        ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataLoaded) {
                    Intent intent = new Intent(getContext(), HrJobDetailActivity.class);
                    intent.putExtra("job_ids", String.valueOf(jobId));
                    intent.putExtra("is_hr_tags", true);
                    startActivity(intent);
                }
            }
        });

        ll_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows rl_error again and re-sends the detail request, but only once an earlier
                // load has succeeded.
                if (dataLoaded) {
                    ViewUtil.INSTANCE.show(rl_error);
                    loadJobDetail();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible again, so the request is sent again
        // on every return.
        loadJobDetail();
    }

    public final void loadJobDetail() {
        ApiRequests.getJobDetails(jobId, 0, new JsonResponseCallback<HrJobDetailRecevie>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // rl_error is hidden on failure and shown again in onSuccess.
                ViewUtil.INSTANCE.hide(rl_error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish dismisses the loading indicator whether the request succeeded or
                // failed.
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onServerError(int statusCode, String msg) {
                super.onServerError(statusCode, msg);
                ToastUtil.INSTANCE.show(msg);
            }

            @Override
            public void onSuccess(HrJobDetailRecevie result) {
                super.onSuccess(result);
                // A reply can arrive after the fragment has left its activity; this check skips
                // all view updates in that case.
                if (result != null && getActivity() != null) {
                    detailId = result.getData().getId();
                    topClass = result.getData().getTopclass();
                    TextViewUtil.setText(tv_name, result.getData().getJobs_name());
                    TextViewUtil.setText(tv_time, result.getData().getAddtime());
                    // 工作经验/年龄/学历要求/招聘人数/工作性质/所在地区
                    if (TextUtils.isEmpty(result.getData().getAge())) {
                        result.getData().setAge("不限");
                    }
                    if (!TextUtils.isEmpty(result.getData().getAge()) && result.getData().getAge().equals("-")) {
                        result.getData().setAge("不限");
                    }
                    // Joins six fields with "  |  ". The third field comes out as "年龄 " plus the
                    // age, and the amount is wrapped as "招聘" + amount + "人" (for example "招聘2人").
                    StringBuilder sb = new StringBuilder().append(result.getData().getExperience_cn())
                            .append("  |  ")
                            .append("年龄 ").append(result.getData().getAge()).append("  |  ")
                            .append(result.getData().getEducation_cn()).append("  |  ")
                            .append("招聘").append(result.getData().getAmount()).append("人")
                            .append("  |  ")
                            .append(result.getData().getNature_cn())
                            .append("  |  ")
                            .append(result.getData().getDistrict_cn());
                    TextViewUtil.setText(tv_desc, sb.toString());

                    String tmpWage = result.getData().getWage_cn();
                    // A range such as "5000-8000" is split into "5000" and "8000", each part goes
                    // through StringUtil.formatWage, and the result is rejoined with "-" plus
                    // "/月". Limit -1 keeps a trailing empty part, so "5000-" still yields two
                    // elements. A value without "-" is shown unchanged.
                    if (!TextUtils.isEmpty(result.getData().getWage_cn()) && result.getData().getWage_cn().contains("-")) {
                        String[] tmps = result.getData().getWage_cn().split("-", -1);
                        tmpWage = StringUtil.formatWage(tmps[0]) + "-" + StringUtil.formatWage(tmps[1]) + "/月";
                    }
                    TextViewUtil.setText(tv_salary, tmpWage);
                    ViewUtil.INSTANCE.show(rl_error);
                    // The pages and the pager adapter are set up before the indicator is bound to
                    // the pager, and the flag is raised last.
                    initPages();
                    initMagicIndicator();
                    dataLoaded = true;
                }
            }
        });
    }

    public final void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode makes the two titles share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Builds the rounded red underline that slides under the selected title.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(5);
                indicator.setLineWidth(25);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#D62018"));
                indicator.setRoundRadius(10);

                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // position is below titles.length because getCount returns that length.
                simplePagerTitleView.setText(titles[position]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager; ViewPagerHelper.bind below moves the
                        // indicator when the pager is swiped.
                        viewPager.setCurrentItem(position);
                    }
                });

                return simplePagerTitleView;
            }
        });

        indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, keeping the two in
        // step.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    public final void initPages() {
        // The order of these adds fixes the page order, so it must match the titles: received
        // resumes first, then recommendations.
        fragments.add(JobManageTab1Fragment.newInstance(jobId));
        fragments.add(JobManageRecFragment.newInstance(topClass));

        JobPagerAdapter adapter = new JobPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // The limit equals the page count, so both pages stay alive while the user switches
        // between them.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJobStatusEvent(EventMessage msg) {
        // Any other code is ignored.
        switch (msg.getCode()) {
            case EventCode.PAUSE_JOB:
                finishWithToast("该职位已暂停");
                break;
            case EventCode.DELETE_JOB:
                finishWithToast("该职位已删除");
                break;
            case EventCode.REVISE_JOB:
                finishWithToast("该职位已修改,审核中...");
                break;
            default:
                break;
        }
    }

    /**
     * Closes the hosting activity if the fragment is still attached to one.
     */
    public final void finishWithToast(String msg) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }


    /**
     * Serves pages from the outer fragments list; the count comes from titles, not from that list.
     */
    public class JobPagerAdapter extends FragmentPagerAdapter {

        public JobPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // i ranges below titles.length, which is the count the pager receives from getCount.
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

    }

}
