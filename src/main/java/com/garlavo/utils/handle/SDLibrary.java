package com.garlavo.utils.handle;

import android.app.Application;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;
import com.garlavo.R;
import com.garlavo.utils.MyConfig;
import com.garlavo.utils.MyPackageUtil;

/**
 * Process-wide singleton holding the Application and the shared UI config.
 */
public class SDLibrary
{

    private static SDLibrary mInstance;
    private Application     mApplication;
    private SDLibraryConfig mConfig = new SDLibraryConfig();

    public SDLibraryConfig getConfig()
    {
        return mConfig;
    }

    public void setConfig(SDLibraryConfig config)
    {
        // A null config is ignored, so getConfig never returns null.
        if (config != null)
        {
            mConfig = config;
        }
    }

    private SDLibrary()
    {

    }

    public Application getApplication()
    {
        return mApplication;
    }


    /**
     * Call this before initBuly, because initDefaultConfig and initBuly both read resources
     * through mApplication.
     */
    public void init(Application application)
    {

        mApplication = application;
        MyConfig.getInstance().init(mApplication);


        initDefaultConfig();
    }

    public void initBuly(Application application){
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        strategy.setAppVersion(MyPackageUtil.getVersionName());//设置app版本
        strategy.setAppPackageName(MyPackageUtil.getPackageName());//设置包名
        // The bugly_id is read through mApplication, not the parameter, so this throws
        // NullPointerException if init has not run.
        CrashReport.initCrashReport(application,mApplication.getResources().getString(R.string.bugly_id),false,strategy);

        // The user id is set only when a non-empty login phone is stored.
        String uid = MyConfig.getInstance().getString("login_phone", "");
        if (!TextUtils.isEmpty(uid))
        {
            CrashReport.setUserId(uid);
        }

    }

    /**
     * Overwrites these fields on whatever config is current, including one passed to setConfig
     * before init.
     */
    private void initDefaultConfig()
    {

        int colorMain = mApplication.getResources().getColor(R.color.main_color);
        int colorMainPress = mApplication.getResources().getColor(R.color.main_color_press);

        int colorTitle = mApplication.getResources().getColor(R.color.bg_title_bar);
        int colorTitlePress = mApplication.getResources().getColor(R.color.bg_title_bar_pressed);
        // The stroke color reuses the title bar pressed color.
        int colorStrokePress = mApplication.getResources().getColor(R.color.bg_title_bar_pressed);

        int colorGrayPress = mApplication.getResources().getColor(R.color.gray_press);

        int colorTitleText = mApplication.getResources().getColor(R.color.text_title_bar);

        int titleHeight = mApplication.getResources().getDimensionPixelOffset(R.dimen.height_title_bar);
        int corner = mApplication.getResources().getDimensionPixelOffset(R.dimen.corner);
        int storkeWithd = mApplication.getResources().getDimensionPixelOffset(R.dimen.width_stroke);

        mConfig.setColorMain(colorMain);
        mConfig.setColorMainPress(colorMainPress);
        mConfig.setColorGrayPress(colorGrayPress);

        mConfig.setColorTitleBarBackground(colorTitle);
        mConfig.setColorTitleBarItemPressed(colorTitlePress);
        mConfig.setColorTitleText(colorTitleText);
        mConfig.setHeightTitleBar(titleHeight);
        mConfig.setColorStroke(colorStrokePress);
        mConfig.setWidthStroke(storkeWithd);
        mConfig.setCorner(corner);

    }

    /**
     * Created lazily on first call, with no locking.
     */
    public static SDLibrary getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new SDLibrary();
        }
        return mInstance;
    }


}
