/*
 * Shows an imported resume for review in two ways: initContent builds a tabbed pager whose tabs
 * depend on the intent's completion percentage and on which resume lists are non-empty, while
 * initData places a single editor fragment for one section, chosen by the selType extra, into the
 * my_content container. The titles and fragments lists are filled under the same hasBasicInfo,
 * hasEducation and hasWorkExperience flags, so their indexes line up; the pager adapter counts
 * titles but reads fragments. The indicator is built from titles after the pager is set up and is
 * bound to the pager so tab and page stay in step. Leaving by the back key or the title bar's back
 * action goes through a confirmation dialog.
 */
package com.garlavo.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garlavo.R;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.fragment.AddEducaExpFragment;
import com.garlavo.ui.fragment.AddWorkExpFragment;
import com.garlavo.ui.fragment.AddWorkExpListFragment;
import com.garlavo.ui.fragment.JobIntentFragment;
import com.garlavo.ui.fragment.UserInfoFragment;
import com.garlavo.ui.modle.UpResumeModel;
import com.garlavo.ui.widget.RDZTitleBar;

import util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class UpResumeDetailActivity extends BaseActivity {
    @BindView(R.id.indicator)
    MagicIndicator indicator;//顶部导航
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Tab labels; their order and count must match fragments, since FragmentAdapter.getCount
     * returns titles.size() while getItem indexes fragments.
     */
    public List<String> titles = new ArrayList<>();
    /**
     * Pages in tab order, filled by initPager from the same flags that produced titles.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public String title = "";
    /**
     * Read from the complete_percent extra; only a value of 0 adds the basic-info and job-intent
     * tabs.
     */
    public int completePercent = 0; //完善度
    /**
     * Set by initContent when completePercent is 0; makes initPager add two fragments, user info
     * then job intent, matching the two titles added at the same time.
     */
    public boolean hasBasicInfo = false;//基本信息
    public boolean hasEducation = false;
    public boolean hasWorkExperience = false;
    /**
     * From the selType extra: 0 user info, 1 job intent, 2 one education entry, 3 one work entry;
     * any other value places no fragment.
     */
    public int selectedType = 0;//选择类型
    /**
     * Index into the resume's work list, used only for type 3; defaults to 1 when the extra is
     * missing.
     */
    public int selWorkIndex = 0;
    /**
     * Index into the resume's education list, used only for type 2; defaults to 1 when the extra
     * is missing.
     */
    public int selTeachIndex = 0;
    /**
     * Deserialized from the resume extra in both initContent and initData; initContent tolerates
     * null, while initData dereferences it for selection types 0 to 3, so it must be present
     * there.
     */
    public UpResumeModel resume;
    public String resumeJson = "{\"basic\":{\"fullname\":\"\u5f20\u4e09\",\"experience\":0,\"experience_cn\":\"\",\"school_cn\":\"\u5317\u4eac\u7ecf\u6d4e\u6280\u672f\u7814\u4fee\u5b66\u9662\",\"education\":70,\"education_cn\":\"\u672c\u79d1\",\"sex\":0,\"sex_cn\":\"\",\"birthday\":\"1988-02\",\"birthdate\":1988,\"residence\":15,\"residence_cn\":\"\u6c5f\u897f\u7701\",\"hukou\":0,\"hukou_cn\":\"\",\"mobile\":\"13800000000\",\"email\":\"user@mail.example\",\"qq\":\"10000\"},\"expect\":{\"wage\":0,\"wage_cn\":\"\",\"district\":\"\",\"district_cn\":\"\"},\"work\":[{\"startyear\":\"2020-12\",\"endyear\":\"\u81f3\u4eca\",\"companyname\":\"\u5357\u660c\u4e91\u7aef\u79d1\u6280\u6709\u9650\u516c\u53f8\",\"jobs\":\"\u5b89\u5353\u5f00\u53d1\u5de5\u7a0b\u5e08\",\"jobs_area\":\"\",\"achievements\":\"1\u3001\u8d1f\u8d23\u533b\u5c0f\u4e66\u3001\u76ca\u8003\u901a\u3001app \u7684\u5f00\u53d1\u7ef4\u62a4\u4e0e\u8fed\u4ee3\\n2\u3001\u65e5\u5e38\u7ef4\u62a4 App \u754c\u9762\u5ba2\u6237\u4f53\u9a8c\u4f18\u5316\\n3\u3001\u5904\u7406\u5404\u5e94\u7528\u5e02\u573a\u5e73\u53f0\u4e0a\u7ebfapp\\n4\u3001\u5347\u7ea7\u3001\u7ef4\u62a4appSDK\u7248\u672c\uff0c\u4f18\u5316\u4ee3\u7801\u3002\"},{\"startyear\":\"2020-03\",\"endyear\":\"2020-10\",\"companyname\":\"\u5357\u660c\u4f17\u7337\u4e91\u79d1\u6280\u6709\u9650\u516c\u53f8\",\"jobs\":\"flutter\u5f00\u53d1\u5de5\u7a0b\u5e08\",\"jobs_area\":\"\",\"achievements\":\"1\u3001\u8d1f\u8d23\u4e91\u8c46\u77ed\u89c6\u9891app\u7684\u5f00\u53d1\u7ef4\u62a4\u4e0e\u8fed\u4ee3\\n2\u3001\u5728\u77ed\u89c6\u9891\u7684\u57fa\u7840\u4e0a\u6dfb\u52a0\u5728\u7ebf\u5546\u57ce\uff0c\u65c5\u6e38\u95e8\u7968\\n3\u3001\u65b0\u6a21\u5757\u3001\u65b0\u4e1a\u52a1\u7684\u7814\u7a76\u4e0e\u5f00\u53d1\uff1b\\n4\u3001\u65e5\u5e38\u7ef4\u62a4App\u754c\u9762\u5ba2\u6237\u4f53\u9a8c\u4f18\u5316\"},{\"startyear\":\"2019-01\",\"endyear\":\"2020-03\",\"companyname\":\"\u5357\u660c\u76ca\u667a\u79d1\u6280\u4fe1\u606f\u6709\u9650\u516c\u53f8\",\"jobs\":\"\u5b89\u5353\u5f00\u53d1\u5de5\u7a0b\u5e08\",\"jobs_area\":\"\",\"achievements\":\"1\u3001\u53c2\u4e0e\u5ba2\u6237\u7aef\u9879\u76ee\u9700\u6c42\u5206\u6790\u3001\u5f00\u53d1\u4e0e\u5b9e\u73b0\uff1b\\n2\u3001\u8d1f\u8d23\u5ba2\u6237\u7aef\u548c\u4f01\u4e1a\u7aefapp\u5f00\u53d1\uff1b\\n3\u3001\u65b0\u6a21\u5757\u3001\u65b0\u4e1a\u52a1\u7684\u5f00\u53d1\uff1b\\n4\u3001\u65e5\u5e38\u7ef4\u62a4App\u754c\u9762\u5ba2\u6237\u4f53\u9a8c\u4f18\u5316\"},{\"startyear\":\"2018-03\",\"endyear\":\"2018-12\",\"companyname\":\"\u5357\u660c\u795e\u6b63\u79d1\u6280\u6709\u9650\u516c\u53f8\",\"jobs\":\"\u5b89\u5353\u5f00\u53d1\u5de5\u7a0b\u5e08\",\"jobs_area\":\"\",\"achievements\":\"1\u3001\u5206\u6790\u9879\u76ee\u9700\u6c42\u5e76\u5b9a\u5236\u5b89\u5353\u5ba2\u6237\u7aef\u7684\u81ea\u5b9a\u4e49\u63a7\u4ef6\u548c\u624b\u52bf\u64cd\u4f5c\u63a7\u4ef6\u2019\\n2\u3001\u6839\u636e\u9700\u6c42\u96c6\u6210\u9ad8\u5fb7\u5730\u56feSDK\u53ca\u767b\u5f55\u3001\u5206\u4eab\u3001\u652f\u4ed8\u3001\u63d0\u73b0\u7b2c\u4e09\u65b9SDK\uff1b\\n3\u3001android\u5e73\u53f0\u5c4f\u5e55\u9002\u914d\u53ca\u7248\u672c\u517c\u5bb9\uff1b\\n4\u3001\u8d1f\u8d23App\u754c\u9762\u5ba2\u6237\u4f53\u9a8c\u4f18\u5316\"},{\"startyear\":\"2016-04\",\"endyear\":\"2018-03\",\"companyname\":\"\u5357\u660c\u8681\u65cf\u79d1\u6280\u6709\u9650\u516c\u53f8\",\"jobs\":\"\u5b89\u5353\u5f00\u53d1\u5de5\u7a0b\u5e08\",\"jobs_area\":\"\",\"achievements\":\"1\u3001\u53c2\u4e0e\u5ba2\u6237\u7aef\u9879\u76ee\u9700\u6c42\u5206\u6790\u3001\u5f00\u53d1\u4e0e\u5b9e\u73b0\uff1b\\n2\u3001\u8d1f\u8d23App\u7a0b\u5e8f\u5f00\u53d1\u548c\u7ef4\u62a4\u3001\u4ea7\u54c1\u4e0a\u7ebf\u63a8\u5e7f\uff1b\\n3\u3001\u6309\u9879\u76ee\u8981\u6c42\u5b8c\u6210\u8f6f\u4ef6\u8bbe\u8ba1\u6587\u6863\u3001\u7f16\u7801\u5b9e\u73b0\u548c\u5355\u5143\u6d4b\u8bd5\uff1b\\n4\u3001\u8d1f\u8d23App\u65b0\u6280\u672f\u7814\u7a76\u3001\u529f\u80fd\u6269\u5c55\uff0c\u4ee3\u7801\u4f18\u5316\uff1b\"},{\"startyear\":\"2015-04\",\"endyear\":\"2016-03\",\"companyname\":\"\u5e7f\u4e1c\u62d3\u6d77\u56fd\u9645\u540d\u5bb6\u5c45\u5357\u5eb7\u8fd0\u8425\u4e2d\u5fc3\",\"jobs\":\"\u5b89\u5353\u5f00\u53d1\u5de5\u7a0b\u5e08\",\"jobs_area\":\"\",\"achievements\":\"1\u3001\u8d1f\u8d23\u516c\u53f8App\u8f6f\u4ef6\u7684\u8bbe\u8ba1\u3001\u5f00\u53d1\u548c\u6d4b\u8bd5\uff1b\\n2\u3001\u8d1f\u8d23\u516c\u53f8App\u5728\u5404\u4e2a\u624b\u673a\u5e94\u7528\u5e02\u573a\u7684\u4e0a\u7ebf\uff1b\\n3\u3001\u4e0e\u540e\u53f0\u6c9f\u901a\u6539\u5584App\u529f\u80fd\uff0c\u4ee3\u7801\u7b80\u5316\uff0c\u7248\u672c\u5347\u7ea7\u3002\\n\u00b7\u6559\u80b2\u80cc\u666f\u00b7_______________________________________________________________\u65f6\u95f4\uff1a2005.9---2009.7  \u5b66\u6821\uff1a\u5317\u4eac\u7ecf\u6d4e\u6280\u672f\u7814\u4fee\u5b66\u9662  \u4e13\u4e1a\uff1a \u7269\u6d41\u7ba1\u7406\\n\u81ea\u6211\u8bc4\u4ef7\u00b7_______________________________________________________________\u672c\u4eba\u70ed\u7231\u7f16\u7a0b\uff0c\u81ea\u5b66\u80fd\u529b\u5f3a\uff0c\u80fd\u5feb\u901f\u7684\u638c\u63e1\u65b0\u77e5\u8bc6\u5e76\u7528\u5728\u5b9e\u9645\u5f00\u53d1\u4e2d\uff0c\u5584\u4e8e\u6280\u672f\u94bb\u7814\u548c\u4e1a\u52a1\u7684\u8ba8\u8bba\uff0c5\u5e74\u7684Android\u5de5\u4f5c\u7ecf\u9a8c\uff0c\u4e30\u5bcc\u7684\u9879\u76ee\u5f00\u53d1\u7ecf\u9a8c\uff0c\u4f18\u79c0\u7684\u72ec\u7acb\u5f00\u53d1\u80fd\u529b\uff0c\u79ef\u6781\u8fdb\u53d6\u7684\u6001\u5ea6\"}],\"education\":[{\"startyear\":\"2005-09\",\"endyear\":\"2009-07\",\"school\":\"\u5317\u4eac\u7ecf\u6d4e\u6280\u672f\u7814\u4fee\u5b66\u9662\",\"speciality\":\"\u7269\u6d41\u7ba1\u7406\",\"education\":70,\"education_cn\":\"\u672c\u79d1\",\"zycontent\":\"\"}],\"specialty\":\"\",\"file_path\":\"https://files.example/rfile/2024/8/16/1723766515799523.docx\"}";

    /**
     * Static accessors that take the activity explicitly; they return the field lists themselves,
     * so anything added to them changes what the pager and indicator report.
     */
    public static List getFragments(UpResumeDetailActivity activity) {
        return activity.fragments;
    }

    public static List getTitles(UpResumeDetailActivity activity) {
        return activity.titles;
    }

    /**
     * Routes an exit request through the same confirmation dialog used for the back key.
     */
    public static void requestExit(UpResumeDetailActivity activity) {
        activity.showExitDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_up_resume_detail;
    }

    /**
     * Builds the tab strip. The adapter's count and labels come from titles, so this must run
     * after titles is filled; clicking a tab moves the pager to that index, and
     * ViewPagerHelper.bind forwards the pager's scroll and selection events back to the indicator.
     */
    public final void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context ctx) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(ctx);
                // MODE_EXACTLY makes the underline use the fixed 20dp width set below instead of
                // the tab's width, with a 3dp height and rounded ends.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(ViewUtil.INSTANCE.dpToPx(ctx, 3));
                linePagerIndicator.setLineWidth(ViewUtil.INSTANCE.dpToPx(ctx, 20));
                // The two interpolators move the line's start and end edges at different rates
                // while the pager scrolls between tabs.
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.0F));
                linePagerIndicator.setRoundRadius(10.0F);
                linePagerIndicator.setColors(Color.parseColor("#D62018"));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simpleTitleView = new SimplePagerTitleView(context);
                simpleTitleView.setText(titles.get(index));
                simpleTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simpleTitleView.setNormalColor(Color.parseColor("#666666"));
                simpleTitleView.setSelectedColor(Color.parseColor("#D62018"));
                simpleTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title view, so each tab jumps to its own page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simpleTitleView;
            }
        });
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * Adds fragments in the same order and under the same flags that initContent used for titles:
     * two for basic info, then education, then work. The list fragment gets education with mode 1
     * and work with mode 0, passing null for the list it does not show.
     */
    public final void initPager() {
        if (hasBasicInfo) {
            fragments.add(UserInfoFragment.newInstance(resume.getBasic()));
            fragments.add(JobIntentFragment.newInstance(resume.getExpect()));
        }
        if (hasEducation)
            fragments.add(AddWorkExpListFragment.newInstance(null, resume.getEducation(), 1));
        if (hasWorkExperience)
            fragments.add(AddWorkExpListFragment.newInstance(resume.getWork(), null, 0));
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // At most four pages exist (2 + 1 + 1), so a limit of 5 keeps every page alive when
        // switching tabs instead of recreating them.
        viewPager.setOffscreenPageLimit(5);
    }

    /**
     * Reads the intent, sets the title bar text only when a non-empty title is supplied, rebuilds
     * titles, then builds pager and indicator in that order and hooks the title bar's back action
     * to the exit dialog.
     */
    public final void initContent() {
        title = getIntent().getStringExtra("title");
        resume = (UpResumeModel) getIntent().getSerializableExtra("resume");
        completePercent = getIntent().getIntExtra("complete_percent", 0);
        titleBar = (RDZTitleBar) findViewById(R.id.title_bar);
        if (!TextUtils.isEmpty(title))
            titleBar.setTitle(title);
        titles.clear();
        // Example: completePercent 0 with two education entries and no work gives three tabs,
        // basic info, job intent and education.
        if (completePercent == 0) {
            titles.add("基本信息");
            titles.add("求职意向");
            hasBasicInfo = true;
        }

        // A null resume, or null or empty lists, add no tab; a non-null resume with
        // completePercent above 0 and both lists empty leaves zero tabs.
        if (resume != null) {
            if (null != resume.getEducation() && resume.getEducation().size() > 0) {
                hasEducation = true;
                titles.add("教育经历");
            }
            if (null != resume.getWork() && resume.getWork().size() > 0) {
                hasWorkExperience = true;
                titles.add("工作经历");
            }
        }
        initPager();
        initIndicator();
        titleBar.setOnBackPressListener(new RDZTitleBar.BackPressListener() {
            @Override
            public void onBackPress() {
                requestExit(UpResumeDetailActivity.this);
            }
        });
    }

    /**
     * The dialog cannot be dismissed by tapping outside or by back, so the user must pick a
     * button: the cancel button, labelled exit, finishes the activity, while the confirm button,
     * labelled continue importing, runs no code here and leaves the activity open.
     */
    public final void showExitDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessageGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        dialog.setMessageColor(getResources().getColor(R.color.text_gray3));
        dialog.setMessage("正在导入简历，确定退出吗？").setTitleText("温馨提示!").setCancelText("退出").setConfirmText("继续导入");
        dialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View view, CustomDialog customDialog) {

            }

            @Override
            public void onCancel(View view, CustomDialog customDialog) {
                finish();
            }
        }).show();
    }

    /**
     * Replaces the default back behavior, so the back key never finishes the activity directly.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        resume = (UpResumeModel) getIntent().getSerializableExtra("resume");
        selectedType = getIntent().getIntExtra("selType", 0);
        if (selectedType == 0) {
            getFragmentHelper().switchFragment(R.id.my_content, null, UserInfoFragment.newInstance(resume.getBasic()));
        } if (selectedType == 1) {
            getFragmentHelper().switchFragment(R.id.my_content, null, JobIntentFragment.newInstance(resume.getExpect()));

        }

        if (selectedType == 3) {
            // Example: selType 3 with selWorkIndex 2 opens the third work entry and a heading
            // ending in 2; with the extra missing the index is 1, the second entry, so the list
            // must then hold at least two entries.
            selWorkIndex = getIntent().getIntExtra("selWorkIndex", 1);
            getFragmentHelper().switchFragment(R.id.my_content, null, AddWorkExpFragment.newInstance(resume.getWork().get(selWorkIndex), "工作经历" + selWorkIndex));
        }
        if (selectedType == 2) {
            // Same pattern for education: the index must be within the education list, and the
            // heading text ends with that index.
            selTeachIndex = getIntent().getIntExtra("selTeachIndex", 1);
            getFragmentHelper().switchFragment(R.id.my_content, null, AddEducaExpFragment.newInstance(resume.getEducation().get(selTeachIndex), "教育经历" + selTeachIndex));
        }
    }

    /**
     * Pager adapter over the activity's lists: getItem reads fragments by position and getCount
     * reads titles, so the two lists must be the same length or getItem is asked for an index
     * fragments does not have.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }
    }
}
