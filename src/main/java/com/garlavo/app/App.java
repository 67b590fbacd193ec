/*
 * Sets up the application's process-wide state when the process starts. onCreate stores the
 * instance, gives the preference and theme stores the context, adds request signing and tracks
 * activities so exit can close them. initSdks is a separate, one-time step that starts the crash,
 * web, messaging and push libraries. Settings and getDecviceId read persisted values through
 * PreferenceStore, so they depend on onCreate having run first.
 */
package com.garlavo.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import com.garlavo.BuildConfig;
import com.garlavo.R;
import com.garlavo.rongyun.RongConnectionManager;
import com.garlavo.rongyun.plugin.MyExtensionModule;
import com.garlavo.rongyun.provider.JobInfoMessageProvider;
import com.garlavo.rongyun.push.RongPushUtil;
import style.ThemeProvider;
import com.sd.lib.http.RequestManager;

import api.SignInterceptor;
import app.util.ActivityStack;
import app.util.PreferenceStore;
import app.util.X5Initializer;
import cn.jpush.android.api.JPushInterface;
import config.AppConstants;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;

/**
 * The Application: holds the process-wide instance and the switches, and initialises what the
 * app needs before its first screen.
 */
public class App extends Application {

    /**
     * Assigned in onCreate and null before that.
     */
    public static App instance;

    public static final Settings settings = new Settings();

    /**
     * The flag is set before any SDK starts. If an init throws, later calls still return early and
     * do not retry.
     */
    public boolean sdkInitialized;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // PreferenceStore is given the context here because getDecviceId and Settings read from
        // it.
        PreferenceStore.getInstance().init(this);
        ThemeProvider.getInstance().init(this);
        // SignInterceptor is added once per process, so every request made through RequestManager
        // passes through it.
        RequestManager.getInstance().addRequestInterceptor(new SignInterceptor());
        // Activities are registered on create and unregistered on destroy. This lets
        // ActivityStack.finishAll in exit close whatever is still alive.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.getInstance().register(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.getInstance().unregister(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Third-party SDKs start only once the user has accepted the agreement (InitActivity.enterApp),
     * once per process.
     */
    public void initSdks() {
        if (sdkInitialized)
            return;
        sdkInitialized = true;
        ThemeProvider.getInstance().initBugly(this);
        X5Initializer.init(this);
        // The Rong messaging setup runs only in the process named after the package, meaning the
        // main process. Crash reporting, the web engine and JPush start in any process that calls
        // initSdks.
        if (getPackageName().equals(getCurrentProcessName(this))) {
            RongIM.init(this, getString(R.string.rong_app_key));
            RongConfigCenter.conversationConfig().addMessageProvider(new JobInfoMessageProvider());
            RongExtensionManager.getInstance().registerExtensionModule(new MyExtensionModule(this));
            RongConnectionManager.init(this);
            RongPushUtil.initPush(this);
        }
        JPushInterface.init(this);
    }

    public boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    public String getWxAppId() {
        return getString(R.string.wx_app_id);
    }

    /**
     * The id sent as the "did" header; the fixed code until one is stored.
     */
    public String getDecviceId() {
        return PreferenceStore.getInstance().getString3(AppConstants.DEVICE_ID, AppConstants.FIXED_DEVICE_CODE);
    }

    /**
     * Build flags of the store builds: this build hides nothing and relabels nothing.
     */
    public boolean isLogin() {
        return false;
    }

    public boolean isReviewMode() {
        return false;
    }

    public boolean isHUAWEI() {
        return false;
    }

    /**
     * Closes every activity; with kill, the process ends too.
     */
    public void exit(boolean kill) {
        ActivityStack.getInstance().finishAll();
        if (kill)
            Process.killProcess(Process.myPid());
    }

    /**
     * Returns the name of the running process whose pid matches this one. When the service or the
     * process list is missing, or nothing matches, it falls back to the package name, which makes
     * the main-process check in initSdks pass.
     */
    public static String getCurrentProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid())
                    return info.processName;
            }
        }
        return context.getPackageName();
    }

    /**
     * Persistent feature switches; both start on.
     */
    public static class Settings {
        public boolean isPrimarySwitchOn() {
            // Both keys default to true, so a fresh install reads each switch as on until it is
            // set.
            return PreferenceStore.getInstance().getBoolean("primary_switch_on", true);
        }

        public void setPrimarySwitchOn(boolean on) {
            PreferenceStore.getInstance().putBoolean("primary_switch_on", on);
        }

        public boolean isSecondarySwitchOn() {
            return PreferenceStore.getInstance().getBoolean("secondary_switch_on", true);
        }

        public void setSecondarySwitchOn(boolean on) {
            PreferenceStore.getInstance().putBoolean("secondary_switch_on", on);
        }
    }
}
