/*
 * Drives the launch screen: init stores a device id once, then schedules a delayed task that picks
 * the next screen and finishes the launching activity. A first launch with the guide enabled goes
 * to GuideActivity. Otherwise the cached ad is shown only when its file exists, the stored open
 * flag is 1, both switches are on and AdBusiness.hasPermissions is set. Every other case is routed
 * by the stored role and token. The task reads mActivity when it fires, so init must run first and
 * onDestroy should follow the host's own teardown.
 */
package com.garlavo.ui.business;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.garlavo.R;
import com.garlavo.app.App;
import com.garlavo.ui.activity.AdImgActivity;
import com.garlavo.ui.activity.GuideActivity;
import com.garlavo.ui.activity.HrMainActivity;
import com.garlavo.ui.activity.LoginMobNewActivity;
import com.garlavo.ui.activity.MainActivity;
import app.util.PreferenceStore;
import app.util.PackageUtils;
import style.DelayedTask;

import java.io.File;

/**
 * 引导页业务
 */
public class InitBusiness {

    private Activity mActivity;
    /**
     * Runs after the init delay and uses whatever mActivity holds at that moment.
     */
    private DelayedTask mDelayRunnable = new DelayedTask() {
        @Override
        public void run() {
            dealInitLaunchBusiness(mActivity);
        }
    };

    public void init(Activity activity) {
        mActivity = activity;
        //闪屏时间
        int initTime = activity.getResources().getInteger(R.integer.init_delayed_time);
        //保存一次设备信息
        String deviceId = PreferenceStore.getInstance().getString3("device_id", "");
        // The id is written only when none is stored, so later launches keep the first value.
        if (TextUtils.isEmpty(deviceId)) {
            PreferenceStore.getInstance().putString2("device_id", PackageUtils.getAndroidId());
        }
        //启动成功延迟
        mDelayRunnable.schedule(initTime);
    }

    /**
     * 处理引导业务  闪屏处理
     */
    private void dealInitLaunchBusiness(Activity activity) {

        int is_first = PreferenceStore.getInstance().getInt2("is_first_open_app", 0);
        boolean isOpenAdv = activity.getResources().getBoolean(R.bool.is_open_adv);

        // Any stored is_first value other than 1 counts as a first launch. The guide is shown only
        // if is_open_adv is also true; otherwise the flow goes straight to the ad or main checks.
        if (is_first != 1 && isOpenAdv) {
            //第一次启动，引导页
            startInitAdvList(activity);
        } else {
            //不是第一次启动或者有引导页直接进入
            startAdImgActivityOrMainActivity(activity);
        }
    }

    /**
     * 开启引导页
     */
    private static void startInitAdvList(Activity activity) {
        Intent it = new Intent(activity, GuideActivity.class);
        activity.startActivity(it);
        activity.finish();
    }


    /**
     * 是否第一次加载进入广告图片主页
     */
    private void startAdImgActivityOrMainActivity(Activity activity) {
        //是否开启广告页面，服务器控制的
        boolean openadImg = PreferenceStore.getInstance().getBoolean("sp_home_tabs", true);
        //是否开启广告页面，APP控制的
        boolean isOpenAdImg = activity.getResources().getBoolean(R.bool.is_open_adimg);
        //图片下地址
        String saveImgPath = PreferenceStore.getInstance().getString3("splash_path", "");
        // The cached path and the app switch are checked first. Then the file must still exist,
        // open must be 1, sp_home_tabs must be on and the last updateSplash must have set
        // hasPermissions. Failing any of these goes to startMainOrLogin.
        if (!TextUtils.isEmpty(saveImgPath) && isOpenAdImg) {
            //广告图片已经下载缓存成功
            File imgfile = new File(saveImgPath);
            int open = AdBusiness.getInitAdModle().getOpen();
            if (imgfile.exists() && open == 1 && openadImg && AdBusiness.hasPermissions) {
                //图片存在，开启了广告页面，并且判断开启了的有效广告
                startAdImgActivity(activity, saveImgPath, "0");
            } else {// 直接登录
                startMainOrLogin(activity);
            }
        } else {// 直接登录
            startMainOrLogin(activity);
        }

    }

    /**
     * 进入广告页面
     */
    private static void startAdImgActivity(Activity activity, String localPath, String type) {
        Intent it = new Intent(activity, AdImgActivity.class);
        it.putExtra("img_url_extra", localPath);
        it.putExtra("img_type_extra", type);
        activity.startActivity(it);
        // Called right after startActivity, so the fade applies to this screen switch.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();
    }

    /**
     * 如果当前已经登录则进入对应主页，否则交给LoginNavigator.toSee处理
     */
    public static void startMainOrLogin(Activity activity) {
        //获取当前登录类型
        int role = PreferenceStore.getInstance().getInt2("user_role", 0);
        //获取token
        String token = PreferenceStore.getInstance().getString3("token_id", "");
        if (App.instance.isDebug()) {
            Log.i("TAG", "当前登录类型：" + role);
        }
        // No role or no token sends the user through LoginNavigator.toSee.
        if (role == 0 || TextUtils.isEmpty(token)) {
            LoginNavigator.toSee(activity);
        } else {
            // Only roles 1 and 2 are routed. Any other non-zero role with a token starts no screen
            // and does not finish the activity.
            if (role == 2) {
                // 个人求职者
                startMainActivity(activity);
            }
            if (role == 1) {
                // hr招聘者
                startHrMainActivity(activity);
            }
        }
    }

    /**
     * 开启hr招聘者页面
     */
    private static void startHrMainActivity(Activity activity) {
        Intent it = new Intent(activity, HrMainActivity.class);
        activity.startActivity(it);
        activity.finish();
    }

    /**
     * 开启主页界面
     */
    private static void startMainActivity(Activity activity) {
        Intent it = new Intent(activity, MainActivity.class);
        activity.startActivity(it);
        activity.finish();
    }

    /**
     * 开启登录
     */
    private static void startLoginActivity(Activity activity) {
        Intent it = new Intent(activity, LoginMobNewActivity.class);
        it.putExtra("login_type_extra", "login_user");
        activity.startActivity(it);
        activity.finish();
    }

    /**
     * Drops the activity reference and calls cancel on the delayed task, so this object stops
     * holding the host after it is destroyed.
     */
    public void onDestroy() {
        mActivity = null;
        mDelayRunnable.cancel();
    }

}
