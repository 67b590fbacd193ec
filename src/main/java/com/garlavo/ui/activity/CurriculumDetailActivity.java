/*
 * Shows one face-to-face training course: an image banner, a sign-up button and a content area
 * that switches between a detail fragment and a catalogue list fragment. initParams registers with
 * EventBus, reads the course id and requests the course, and the success callback fills the
 * banner, the button and the catalogue count and then shows the detail tab. The sign-up state
 * lives in signedUp, set either from the loaded course or from a later sign-up event carrying the
 * same id, and it decides whether the button opens the sign-up screen. Taps on the two tabs, the
 * share icon and the button all go through curriculumDetailAction.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.fragment.school.KchListFragment;
import com.garlavo.ui.fragment.school.TrainDetailFragment;
import com.garlavo.ui.modle.TrainDetailModle;
import com.garlavo.ui.modle.receive.TrainDetailReceive;
import com.garlavo.ui.widget.SlideToBottomScrollView;
import com.zhengsr.viewpagerlib.indicator.TransIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import api.ApiRequests;
import api.JsonResponseCallback;

import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;
import event.EventPayload;
import click.ClickFilter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.ImageLoader2;
import util.TextViewUtil;
import util.ViewUtil;

public class CurriculumDetailActivity extends BaseActivity {
    @BindView(R.id.lsv)
    public SlideToBottomScrollView lsv;
    @BindView(R.id.baoming)
    Button baoming;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_kch)
    TextView tv_kch;
    @BindView(R.id.loop_view)
    BannerViewPager banner;
    @BindView(R.id.bottom_trans_layout)
    TransIndicator transIndicator;
    /**
     * Built with 700L and asked through isFastClick before a banner image opens the viewer; a true
     * result drops the tap.
     */
    public ClickFilter clickFilter = new ClickFilter(700L);
    /**
     * Course id from EXTRA_ID, 0 when the extra is missing; it is also the id that sign-up events
     * must match.
     */
    public int trainId;

    public TrainDetailModle train;

    public boolean signedUp = false;
    public PageBean bannerConfig;
    /**
     * Image views of the banner pages, indexed like train's image list and handed to the image
     * viewer; slots for pages not yet built stay null.
     */
    public ImageView[] indicatorIcons;

    public TrainDetailFragment detailFragment;
    public static String EXTRA_ID = "ags_id";

    @Override
    public int getLayoutId() {
        return R.layout.act_curriculum_detail;
    }

    @Override
    public void initParams() {
        super.initParams();
        // Registered here and unregistered in onDestroy, so onSignUpEvent receives events between
        // these two points.
        EventBus.getDefault().register(this);
        trainId = getIntent().getIntExtra(EXTRA_ID, 0);
        loadTrainDetail();
    }

    public SlideToBottomScrollView getLsv() {
        return lsv;
    }

    public final void loadTrainDetail() {
        ApiRequests.getTrainDetail(trainId, new JsonResponseCallback<TrainDetailReceive>() {
            @Override
            public void onSuccess(TrainDetailReceive response) {
                super.onSuccess(response);
                if (response != null) {
                    train = response.getData();

                    // The isFinishing check skips building views and fragments when the activity
                    // is already closing by the time the request returns.
                    if (train != null && !isFinishing()) {

                        initBanner();
                        // An issign of 1 sets signedUp, so later taps on the button open nothing,
                        // and gives the button the same text and grey background that
                        // onSignUpEvent applies.
                        if (train.getIssign() == 1) {
                            signedUp = true;
                            baoming.setText("已报名");
                            baoming.setBackgroundResource(R.color.gray_00);
                        }
                        // The button becomes visible only after a course has loaded.
                        ViewUtil.INSTANCE.show(baoming);
                        TextViewUtil.setText(tv_kch, "目录(" + train.getCountware() + ")");
                        showDetailFragment();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public final void initBanner() {
        bannerConfig = new PageBean.Builder<>().setDataObjects(train.getImglist())
                .setIndicator(transIndicator).builder();

        banner.setPageListener(bannerConfig, R.layout.loop_live_layout, new PageHelperListener<String>() {

            @Override
            public void getItemView(View view, final String url) {
                if (indicatorIcons == null) {
                    // Allocated on the first page built, sized to the image list at that moment.
                    indicatorIcons = new ImageView[train.getImglist().size()];
                }
                ImageView imageView = (ImageView) view.findViewById(R.id.loop_icon);
                int index = 0;
                // Finds the url's position by value: duplicate urls resolve to the last position
                // and a url not found falls back to 0. For images [a, b, c] and url b, the image
                // view goes into slot 1.
                for (int i = 0; i < train.getImglist().size(); i++) {
                    if (train.getImglist().get(i).equals(url)) {
                        index = i;
                    }
                }

                indicatorIcons[index] = imageView;

                ImageLoader2.loadUrl(url, imageView);

                final int finalIndex = index;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickFilter.isFastClick()) {
                            return;
                        }
                        // The viewer gets the full url array and all captured image views together
                        // with the tapped index.
                        String[] urlArray = train.getImglist().toArray(new String[train.getImglist().size()]);
                        ImageShowActivity.launch(CurriculumDetailActivity.this, indicatorIcons, urlArray, finalIndex);
                    }
                });
            }
        });

        // With exactly one image the indicator is hidden and auto-scrolling stopped; any other
        // count starts the animation.
        if (train.getImglist().size() == 1) {
            ViewUtil.INSTANCE.hide(transIndicator);
            banner.stopAnim();
        } else {
            banner.startAnim();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignUpEvent(EventMessage eventMessage) {
        // 课程报名成功的事件
        if (eventMessage.getCode() == EventCode.INJOIN_KCH_OK) {
            EventPayload eventPayload = (EventPayload) eventMessage.getData();
            if (eventPayload != null && null != train) {
                if (trainId != eventPayload.getId()) return;
                if (baoming != null) {
                    signedUp = true;
                    baoming.setText("已报名");
                    baoming.setBackgroundResource(R.color.gray_00);
                }
            }
        }
    }

    public final void updateTabColors(int position) {
        // Position 0 highlights the detail tab and 1 the catalogue tab; any other value leaves
        // both colours as they are.
        switch (position) {
            case 0:
                ViewUtil.INSTANCE.setTextColorRes(tv_detail, R.color.main_color);
                ViewUtil.INSTANCE.setTextColorRes(tv_kch, R.color.text_gray3);
                break;
            case 1:
                ViewUtil.INSTANCE.setTextColorRes(tv_detail, R.color.text_gray3);
                ViewUtil.INSTANCE.setTextColorRes(tv_kch, R.color.main_color);
                break;
        }
    }

    public final void showDetailFragment() {

        if (train != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_train", train);
            // Loads the detail fragment into ll_content with the course under extra_train and
            // keeps the returned reference for the share action.
            detailFragment = (TrainDetailFragment) getFragmentHelper().loadFragment(R.id.ll_content, null, TrainDetailFragment.class, bundle);

            updateTabColors(0);
        }
    }

    public final void showKchList() {

        if (train != null) {
            Bundle bundle = new Bundle();
            // The list fragment receives the same course object under a different key,
            // extra_train_list.
            bundle.putSerializable("extra_train_list", train);
            getFragmentHelper().loadFragment(R.id.ll_content, null, KchListFragment.class, bundle);
            updateTabColors(1);

        }
    }


    @OnClick({R.id.rl_detail, R.id.rl_kch, R.id.img_share, R.id.baoming})
    public void curriculumDetailAction(View view) {
        switch (view.getId()) {
            case R.id.rl_detail:
                showDetailFragment();
                break;
            case R.id.rl_kch:
                showKchList();
                break;
            case R.id.img_share:
                if (train != null) {
                    if (null != detailFragment) {
                        // The header bitmap is taken only once the detail fragment has been shown;
                        // shareBitmap is a field from BaseActivity, set before the share call.
                        shareBitmap = detailFragment.getHeaderBitmap();
                    }
                    // Shares the course name after a label, the course contents, the first image
                    // url or an empty string when there are no images, and the share url.
                    checkPermissionAndShare(this, "面授培训：" + train.getCourse_name(),
                            train.getCourse_contents(), train.getImglist().isEmpty() ? "" : train.getImglist().get(0), train.getShare_url());
                }
                break;
            case R.id.baoming:
                if (null == train) return;

                // Once signedUp is true the button does nothing; otherwise it opens
                // MyContentActivity in train sign-up mode with the course id as a string.
                if (!signedUp) {
                    Intent intent = new Intent(CurriculumDetailActivity.this, MyContentActivity.class);
                    intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_INJOIN_TRAIN);
                    intent.putExtra(MyContentActivity.EXTRA_TEXT, String.valueOf(train.getId()));
                    startActivity(intent);
                }
                break;
        }
    }
}
