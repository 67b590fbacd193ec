/*
 * Splash-ad screen that shows an ad image, waits delayMs and then hands off through jumpToMain.
 * jumpToMain starts the main or login screen and finishes InitActivity. A tap on the image opens
 * the ad's target by its cate code and sets clicked, which blocks jumpToMain until onStart resets
 * it. onStop shortens the delay to 500 ms, so returning from the target closes the page quickly.
 * The jumped flag limits the hand-off to one run, whichever of the delay, the skip button, a
 * missing image or the timer reaches it first.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.garlavo.R;
import com.garlavo.app.App;
import com.garlavo.ui.modle.InitAdModle;

import app.util.ActivityStack;
import app.util.LogUtils;
import app.util.PreferenceStore;

import com.garlavo.ui.business.InitBusiness;
import com.garlavo.ui.business.AdBusiness;

import style.DelayedTask;

/**
 * @des: 启动页广告
 */
//启动广告页activity
public class AdImgActivity extends BaseActivity {

    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_ad_tips)
    TextView tv_ad_tips;
    @BindView(R.id.iv_ad_img)
    ImageView mIvAdImg;//广告图
    /**
     * Cancelled by jumpToMain and onDestroy when present; its onFinish also ends in jumpToMain.
     */
    public AdCountDownTimer countDownTimer;//倒计时
    public static final String IMG_URL_EXTRA = "img_url_extra";
    public static final String IMG_TYPE_EXTRA = "img_type_extra";
    /**
     * Read from IMG_URL_EXTRA in initParams, as extraUrl is. A value ending in .mp4 skips every
     * image load.
     */
    public String imgUrl;//接收图片url
    public InitAdModle adModel;//广告实体类
    /**
     * onStop replaces this with 500. Only the first scheduling waits 4000 ms, and any later
     * onStart reschedules with the shorter value.
     */
    public int delayMs = 4000;//默认停留时间
    /**
     * Set by jumpToMain and never reset, so calls after the first do nothing.
     */
    public boolean jumped = false;
    public String extraUrl = "";

    /**
     * Clears the image listener before jumping, so a tap during the hand-off cannot open the ad
     * target.
     */
    public DelayedTask mainDelayRunnable = new DelayedTask() {
        @Override
        public void run() {
            LogUtils.d("TAG", "----------runnable run");
            mIvAdImg.setOnClickListener(null);
            jumpToMain();
        }
    };

    public final void startDelay() {
        LogUtils.d("TAG", "----------startMainDelayRunnable");
        mainDelayRunnable.schedule(delayMs);
    }

    public final void stopDelay() {
        LogUtils.d("TAG", "----------stopMainDelayRunnable");
        mainDelayRunnable.cancel();
    }

    // 广告页屏蔽返回键
    @Override
    public void onBackPressed() {
    }

    /**
     * Set when a tap on the ad image opens its target, and jumpToMain does nothing while it is
     * true. onStart resets it, so coming back from the ad target lets the delay close the page.
     */
    public boolean clicked = false;

    /**
     * Users with user_role 1 get nothing from a tap. For others, clicked becomes true only for
     * cate 1 to 5, the codes that start an activity. An unknown cate such as 7 leaves clicked
     * false, so the delay still proceeds.
     */
    public final void openAdTarget() {
        int user_role = PreferenceStore.getInstance().getInt2("user_role", 0);//用户身份
        if (adModel != null && user_role != 1) {
            int cate = adModel.getCate();
            clicked = cate >= 1 && cate <= 5;
            //1:【公司】公司详情 2:【职位】职位详情 3:【直播】直播详情 4:【网页】网页详情 5:【考试中心】考试中心
            switch (cate) {
                case 1:
                    // Targets 1 to 3 receive getCateid as a string. Target 4 receives getLink
                    // instead, and target 5 starts with no extras.
                    String company_id = String.valueOf(adModel.getCateid());//获取公司id
                    Intent intent = new Intent(this, CompanyDetailActivity.class);
                    intent.putExtra("company_id_extra", company_id);
                    startActivity(intent);
                    break;
                case 2:
                    String jod_ids = String.valueOf(adModel.getCateid());//获取职位id
                    Intent intent2 = new Intent(this, JobDetailActivity.class);
                    intent2.putExtra("job_ids", jod_ids);
                    startActivity(intent2);
                    break;
                case 3:
                    //直播详情
                    String ids3 = String.valueOf(adModel.getCateid());
                    Intent intent3 = new Intent(AdImgActivity.this, MyContentActivity.class);
                    intent3.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_LIVE_DETAIL);//直播
                    intent3.putExtra(MyContentActivity.EXTRA_TEXT, ids3);
                    startActivity(intent3);
                    break;
                case 4:
                    Intent intentX5 = new Intent(this, MyX5WebActivity.class);
                    intentX5.putExtra("X5_web_url", this.adModel.getLink());
                    startActivity(intentX5);
                    break;
                case 5:
                    Intent intentExa = new Intent(AdImgActivity.this, ExamMainActivity.class);
                    startActivity(intentExa);
                    break;
            }
        }
    }

    /**
     * Static forwarders for the skip, the clicked flag and the tap action. setClicked returns the
     * value it stored.
     */
    public static void skipToMain(AdImgActivity activity) {
        activity.jumpToMain();
    }

    public static boolean setClicked(AdImgActivity activity, boolean clicked) {
        activity.clicked = clicked;
        return clicked;
    }

    public static void openTarget(AdImgActivity activity) {
        activity.openAdTarget();
    }

    public final void jumpToMain() {
        // Both flags must be false: a pending ad target blocks the hand-off, and jumped makes it
        // run once.
        if (!jumped && !clicked) {
            jumped = true;
            if (countDownTimer != null) {
                countDownTimer.cancel();//关闭倒计时
            }
            // The skip view is made unclickable as well, though jumped already blocks a second
            // hand-off.
            tvNext.setClickable(false);
            InitBusiness.startMainOrLogin(this);
            ActivityStack.getInstance().finishByClass(InitActivity.class);//关闭splash
            // The fade is applied only when the ad is on. The open == 0 path from initParams
            // therefore switches screens without it.
            if (adModel.getOpen() != 0) {
                overridePendingTransition(R.anim.act_fade_in, R.anim.act_fade_out);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resetting clicked before scheduling lets the delay close the page once the user comes
        // back from an ad target.
        clicked = false;
        startDelay();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The pending delay is cancelled while the page is hidden. The next onStart schedules it
        // again with 500 ms instead of the full wait.
        delayMs = 500;
        stopDelay();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_ad_img;
    }

    @Override
    public void initParams() {
        super.initParams();
        this.adModel = AdBusiness.getInitAdModle();
        // With the ad switched off (open 0), the page hands off at once and loads no image.
        if (this.adModel.getOpen() == 0) {
            jumpToMain();
            return;
        }
        if (getIntent() != null) {//判断Intent是否存在
            imgUrl = getIntent().getStringExtra(IMG_URL_EXTRA);//获取url
            extraUrl = getIntent().getStringExtra(IMG_URL_EXTRA);//获取url
        }
        // An .mp4 url loads nothing and leaves the page to the delay. An empty url falls back to
        // the model's imgsrc. With neither, a placeholder is shown and the hand-off starts
        // immediately.
        if (imgUrl == null || !imgUrl.endsWith(".mp4")) {
            if (!TextUtils.isEmpty(imgUrl)) {
                Glide.with(App.instance).load(imgUrl).into(mIvAdImg);
            } else {
                if (!TextUtils.isEmpty(adModel.getImgsrc())) {
                    Glide.with(App.instance).load(adModel.getImgsrc()).into(mIvAdImg);
                } else {
                    Glide.with(App.instance).load(R.drawable.shape_init_bg).into(mIvAdImg);
                    jumpToMain();
                }
            }

        }

    }

    @Override
    public void initListener2() {
        super.initListener2();
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("TAG", "点击跳过");
                mIvAdImg.setOnClickListener(null);
                jumpToMain();
            }
        });
        mIvAdImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAdTarget();
            }
        });
        // Tip text follows the same user_role and cate rules as openAdTarget. Role 1 or an unknown
        // cate leaves the tip text unchanged.
        int user_role = PreferenceStore.getInstance().getInt2("user_role", 0);//用户身份
        if (adModel != null && user_role != 1) {
            int cate = adModel.getCate();
            //1:【公司】公司详情 2:【职位】职位详情 3:【直播】直播详情 4:【网页】网页详情 5:【考试中心】考试中心
            switch (cate) {
                case 1:
                    tv_ad_tips.setText("点击查看企业详情");//企业
                    break;
                case 2:
                    tv_ad_tips.setText("点击查看职位详情");//职位
                    break;
                case 3:
                    tv_ad_tips.setText("点击查看直播详情");//直播
                    break;
                case 4:
                    tv_ad_tips.setText("点击查看详情");
                    break;
                case 5:
                    tv_ad_tips.setText("点击查看考试信息");//考试
                    break;
            }
        }
    }

//                倒计时实现
    public class AdCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public AdCountDownTimer(long millisInFuture, long countDownInterval) {
            // The interval only drives onTick, which does nothing here, so only onFinish has an
            // effect.
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
        }


        @Override
        public void onFinish() {
            jumpToMain();
        }
    }
}
