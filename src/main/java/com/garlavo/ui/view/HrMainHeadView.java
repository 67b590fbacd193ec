/*
 * Header for an HR home screen: three count tiles, a collapsible job-category list and an
 * auto-scrolling ad banner. setDate fills the counts and the list, selects the category whose name
 * matches the one saved in PreferenceStore, and reports its topclass through TopclassListener.
 * Tapping a list item moves it to the top, saves its name and reports again, so the choice
 * survives the next setDate. setBannerData rebuilds the banner from shuffled ads, and each ad's
 * title decides where a tap leads. startAuto tracks whether the banner is animating so that
 * pauseBanner and resumeBanner can act on it.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhengsr.viewpagerlib.anim.MzTransformer;

import com.zhengsr.viewpagerlib.bean.PageBean;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlavo.R;
import com.garlavo.ui.activity.HrRusemDeatialActivity;
import com.garlavo.ui.activity.HunterHostActivity;
import com.garlavo.ui.activity.NewsWebActivity;
import com.garlavo.ui.activity.XumuLiveListActivity;
import com.garlavo.ui.adapter.HrMainJobAdapter;
import com.garlavo.ui.modle.Ad;
import com.garlavo.ui.modle.HrJobCateModle;
import com.garlavo.ui.modle.receive.HrIndexReceive;
import com.zhengsr.viewpagerlib.indicator.TransIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import com.zhengsr.viewpagerlib.callback.PageHelperListener;

import app.util.ImageLoader2;
import app.util.PreferenceStore;
import util.TextViewUtil;
import util.ViewUtil;

public class HrMainHeadView extends SDAppView {
    public RelativeLayout topJobLayout;
    public TextView recommendView;
    public TextView jobNameView;
    public TextView jobNumView;
    public TextView resumeView;
    public TextView inviteView;
    public RelativeLayout onlineJobLayout;
    public RelativeLayout resumeLayout;
    public RelativeLayout interviewLayout;
    public RecyclerView jobRecycler;

    public HrMainJobAdapter jobAdapter;
    public TopclassListener mListener;
    /**
     * The same list object the caller passed to setBannerData, which that method shuffles in
     * place.
     */
    public List<Ad> mData;
    public PageBean adapter;
    public boolean startAuto = true;
    public BannerViewPager autoBanner;
    public TransIndicator autoLayout;
    /**
     * The list handed to the adapter. setDate refills it from the response, and item clicks
     * reorder it.
     */
    public ArrayList<HrJobCateModle> modleList = new ArrayList<>();

    public final void initView(final Context context) {
        setContentView(R.layout.view_hr_host_header);

        jobRecycler = (RecyclerView) findView(R.id.rv_job_name);
        topJobLayout = (RelativeLayout) findView(R.id.rl_top_job);
        recommendView = (TextView) findView(R.id.tv_recommend);
        jobNameView = (TextView) findView(R.id.tv_job_name);
        jobNumView = (TextView) findView(R.id.tv_job_num);
        resumeView = (TextView) findView(R.id.tv_resume);
        inviteView = (TextView) findView(R.id.tv_yaoqing);
        onlineJobLayout = (RelativeLayout) findView(R.id.rl_online_job);
        resumeLayout = (RelativeLayout) findView(R.id.rl_resume);
        interviewLayout = (RelativeLayout) findView(R.id.rl_interview);

        // A vertical list, shown or hidden as a drop-down under the job name by the topJobLayout
        // click.
        jobRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        jobAdapter = new HrMainJobAdapter(context);
        jobRecycler.setAdapter(jobAdapter);

        setListener(context);
    }

    private void setListener(Context context) {
        onlineJobLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onOnlineJobClick();
                }
            }
        });

        resumeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onResumeClick();
                }
            }
        });

        interviewLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onInterviewClick();
                }
            }
        });

        topJobLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the category list. jobNameView's selected state mirrors whether the list
                // is open, so it can show an open or closed look.
                if (jobRecycler.getVisibility() == View.VISIBLE) {
                    jobNameView.setSelected(false);
                    ViewUtil.INSTANCE.hide(jobRecycler);
                } else {
                    jobNameView.setSelected(true);
                    ViewUtil.INSTANCE.show(jobRecycler);
                }
            }
        });

        jobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter but removed from modleList by the same
                // position, so both must be in the same order. The chosen item moves to index 0:
                // tapping position 2 of [A,B,C] gives [C,A,B] with selection 0.
                HrJobCateModle modle = (HrJobCateModle) jobAdapter.getData().get(position);
                modleList.remove(position);
                modleList.add(0, modle);
                jobAdapter.replaceData(modleList);

                TextViewUtil.setText(jobNameView, modle.getJobs_name());
                jobNameView.setSelected(false);
                jobAdapter.setSelectedPosition(0);
                ViewUtil.INSTANCE.hide(jobRecycler);

                // Saving the name lets findSavedJobIndex pick this category again the next time
                // setDate runs.
                PreferenceStore.getInstance().putString2("hr_job_name_rec", modle.getJobs_name());

                if (mListener != null) {
                    mListener.onTopclassChanged(modle.getTopclass());
                }
            }
        });
    }

    /**
     * Assumes indexReceive and its data are non-null. With no jobs, only the recommend text shows
     * and no topclass is reported. Otherwise the saved category is selected and its topclass is
     * sent to the listener.
     */
    public void setDate(HrIndexReceive indexReceive) {
        TextViewUtil.setText(jobNumView, String.valueOf(indexReceive.getData().getJob()));
        TextViewUtil.setText(resumeView, String.valueOf(indexReceive.getData().getResume()));
        TextViewUtil.setText(inviteView, String.valueOf(indexReceive.getData().getInterview()));

        if (indexReceive.getData().getJobslist() == null || indexReceive.getData().getJobslist().size() == 0) {
            ViewUtil.INSTANCE.show(recommendView);
            ViewUtil.INSTANCE.hide(jobNameView);
        } else {
            ViewUtil.INSTANCE.hide(recommendView);
            ViewUtil.INSTANCE.show(jobNameView);

            modleList.clear();
            modleList.addAll(indexReceive.getData().getJobslist());
            jobAdapter.replaceData(modleList);

            // The list is non-empty here and findSavedJobIndex falls back to 0, so the index is
            // always in range.
            int index = findSavedJobIndex(modleList);
            setTopJob(index);

            if (mListener != null) {
                mListener.onTopclassChanged(modleList.get(index).getTopclass());
            }
        }
    }

    /**
     * Null or empty input returns early and leaves any running banner as it was. Otherwise the old
     * banner is stopped and its indicator emptied before the views are fetched again and rebuilt.
     */
    public void setBannerData(List<Ad> banners, final Context context) {
        if (banners == null || banners.size() == 0) {
            return;
        }

        mData = banners;

        if (autoLayout != null) {
            if (autoLayout.getChildCount() > 0) {
                autoLayout.removeAllViews();
            }
        }

        if (autoBanner != null) {
            // startAuto is set false alongside stopAnim() and true alongside startAnim(); the resume and pause
            // methods rely on that pairing.
            autoBanner.stopAnim();
            startAuto = false;
        }

        autoBanner = null;
        autoLayout = null;
        adapter = null;

        //真正初始化自动轮播
        autoBanner = (BannerViewPager) findView(R.id.loop_view);
        // Shuffling reorders the caller's list in place, so the ads appear in a new order on each
        // call.
        Collections.shuffle(mData);
        autoLayout = (TransIndicator) findView(R.id.bottom_trans_layout);
        // The indicator is bound to the same shuffled data, so its dots match the pages.
        adapter = new PageBean.Builder<Ad>().setDataObjects(mData).setIndicator(autoLayout).builder();
        autoBanner.setPageTransformer(false, new MzTransformer());
        autoBanner.setPageListener(adapter, R.layout.loop_layout_hr, new PageHelperListener<Ad>() {
            @Override
            public void getItemView(View view, final Ad ad) {
                ImageView mImg = view.findViewById(R.id.loop_icon);
                ImageLoader2.loadUrl(ad.getImg_path(), mImg);
                mImg.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Titles are matched by keyword checks that are not exclusive, so one
                        // title can fire more than one branch. For news, the text after the first
                        // '-' is the id: '新闻-42' opens news 42.
                        if (ad.getTitle() != null && ad.getTitle().contains("新闻") && ad.getTitle().split("-").length > 1) {
                            String id = ad.getTitle().split("-")[1];
                            Intent intent = new Intent(context, NewsWebActivity.class);
                            intent.putExtra("news_id", id);
                            context.startActivity(intent);
                        }

                        // A title like '简历-' splits to one element because the trailing empty
                        // piece is dropped. Index 1 then throws and is caught, as is a non-numeric
                        // id.
                        if (ad.getTitle() != null && ad.getTitle().contains("简历") && ad.getTitle().contains("-")) {
                            try {
                                String id = ad.getTitle().split("-")[1];
                                Intent intent = new Intent(context, HrRusemDeatialActivity.class);
                                intent.putExtra("extra_resume_id", Integer.valueOf(id));
                                context.startActivity(intent);
                            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                                // The title carries no usable resume id, so nothing is opened.
                            }
                        }

                        // Unlike the other branches, this one needs an exact title match.
                        if (ad.getTitle() != null && ad.getTitle().equals("猎头服务")) {
                            Intent intent = new Intent(context, HunterHostActivity.class);
                            context.startActivity(intent);
                        }

                        if (ad.getTitle() != null && ad.getTitle().contains("直播")) {
                            Intent intent = new Intent(HrMainHeadView.this.getContext(), XumuLiveListActivity.class);
                            context.startActivity(intent);
                        }

                        // This branch posts an EventBus message for the tab switch instead of
                        // starting an activity.
                        if (ad.getTitle() != null && ad.getTitle().contains("执业兽医考试")) {
                            EventMessage message = new EventMessage<>(
                                    EventCode.TAB_KAOSHI,
                                    new EmptyEventData()
                            );
                            EventBus.getDefault().post(message);
                        }

                    }
                });
            }
        });

        // Restarts with the flag set to true, keeping the pairing noted above.
        startAuto = true;
        autoBanner.startAnim();
    }

    /**
     * Returns the position of the last entry whose name equals the saved one, since the loop never
     * breaks. It returns 0 when the saved name is empty, when the list has one entry, or when
     * nothing matches. For example, a saved 'B' in [A,B,C] gives 1. Every entry must have a
     * non-null name.
     */
    public final int findSavedJobIndex(ArrayList<HrJobCateModle> modleList) {
        int index = 0;
        String name = PreferenceStore.getInstance().getString3("hr_job_name_rec", "");

        if (modleList.size() == 1 || TextUtils.isEmpty(name)) {
            return index;
        }

        for (int i = 0; i < modleList.size(); i++) {
            HrJobCateModle modle = modleList.get(i);
            if (modle.getJobs_name().equals(name)) {
                index = i;
            }
        }
        return index;
    }

    public HrMainHeadView(Context context) {
        super(context);
        initView(context);
    }

    public HrMainHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HrMainHeadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Shows the name at position and marks that row selected. The position must be within the
     * adapter's data.
     */
    public void setTopJob(int position) {
        TextViewUtil.setText(jobNameView, ((HrJobCateModle) jobAdapter.getData().get(position)).getJobs_name());
        jobAdapter.setSelectedPosition(position);
    }

    /**
     * Acts only when startAuto is false. The flag stays false afterwards, so each call repeats
     * startAnim().
     */
    public void resumeBanner() {
        if (!startAuto) {
            if (autoBanner != null) {
                autoBanner.startAnim();
                startAuto = false;
            }
        }
    }

    /**
     * Clears the flag so a later resumeBanner restarts the banner. The null check lets this run
     * before any banner has been built.
     */
    public void pauseBanner() {
        startAuto = false;
        if (autoBanner != null) {
            autoBanner.stopAnim();
        }
    }

    public void setOnTopclassListener(TopclassListener listener) {
        this.mListener = listener;
    }

    /**
     * Reports the topclass of the chosen category and clicks on the three count tiles. Every call
     * is skipped while no listener is set.
     */
    public interface TopclassListener {
        void onTopclassChanged(int topclass);

        void onOnlineJobClick();

        void onResumeClick();

        void onInterviewClick();
    }
}
