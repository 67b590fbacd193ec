/*
 * Sets up app-wide state in a fixed order. init stores the Application, hands it to
 * PreferenceStore and copies resource colours and sizes into the current Theme. initBugly then
 * configures crash reporting from the same Application and the stored login phone. getTheme
 * returns one shared Theme that the dialogs read; setConfig can swap it, but a later init
 * overwrites its fields.
 */
package style;

import android.app.Application;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;
import com.garlavo.R;
import app.util.PreferenceStore;
import app.util.PackageUtils;

/**
 * Process-wide singleton holding the Application and the shared UI config.
 */
public class ThemeProvider
{

    private static ThemeProvider mInstance;
    private Application     mApplication;
    /**
     * Starts as a blank Theme, so getTheme returns a non-null object holding zeros before init.
     */
    private Theme mConfig = new Theme();

    public Theme getTheme()
    {
        return mConfig;
    }

    public void setConfig(Theme config)
    {
        // A null config is ignored, so getTheme never returns null.
        if (config != null)
        {
            mConfig = config;
        }
    }

    /**
     * Private, so the only instance comes from getInstance.
     */
    private ThemeProvider()
    {

    }

    public Application getContext()
    {
        return mApplication;
    }


    /**
     * Call this before initBugly, because initDefaultConfig and initBugly both read resources
     * through mApplication.
     */
    public void init(Application application)
    {

        mApplication = application;
        // PreferenceStore gets the Application before anything reads stored values, as initBugly
        // does for the login phone.
        PreferenceStore.getInstance().init(mApplication);


        // Runs after mApplication is set, because it reads every resource through it.
        initDefaultConfig();
    }

    public void initBugly(Application application){
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        // Version and package name are attached to each crash report.
        strategy.setAppVersion(PackageUtils.getVersionName());//设置app版本
        strategy.setAppPackageName(PackageUtils.getPackageName());//设置包名
        // The bugly_id is read through mApplication, not the parameter, so this throws
        // NullPointerException if init has not run.
        CrashReport.initCrashReport(application,mApplication.getResources().getString(R.string.bugly_id),false,strategy);

        // The user id is set only when a non-empty login phone is stored.
        String uid = PreferenceStore.getInstance().getString3("login_phone", "");
        if (!TextUtils.isEmpty(uid))
        {
            // Ties later crash reports to the stored login phone.
            CrashReport.setUserId(uid);
        }

    }

    /**
     * Overwrites these fields on whatever config is current, including one passed to setConfig
     * before init.
     */
    private void initDefaultConfig()
    {

        // getColor with only an id resolves the plain colour value from the resource files,
        // without applying a theme.
        int colorMain = mApplication.getResources().getColor(R.color.main_color);
        int colorMainPress = mApplication.getResources().getColor(R.color.main_color_press);

        int colorTitle = mApplication.getResources().getColor(R.color.bg_title_bar);
        int colorTitlePress = mApplication.getResources().getColor(R.color.bg_title_bar_pressed);
        // The stroke color reuses the title bar pressed color.
        int colorStrokePress = mApplication.getResources().getColor(R.color.bg_title_bar_pressed);

        int colorGrayPress = mApplication.getResources().getColor(R.color.gray_press);

        int colorTitleText = mApplication.getResources().getColor(R.color.text_title_bar);

        // getDimensionPixelOffset converts to pixels and truncates, so 2.7 px becomes 2.
        int titleHeight = mApplication.getResources().getDimensionPixelOffset(R.dimen.height_title_bar);
        int corner = mApplication.getResources().getDimensionPixelOffset(R.dimen.corner);
        int strokeWidth = mApplication.getResources().getDimensionPixelOffset(R.dimen.width_stroke);

        mConfig.setButtonTextColor(colorMain);
        mConfig.setColorMainPress(colorMainPress);
        // Rows and buttons use the gray press colour; colorMainPress is stored separately.
        mConfig.setPressedColor(colorGrayPress);

        mConfig.setColorTitleBarBackground(colorTitle);
        mConfig.setColorTitleBarItemPressed(colorTitlePress);
        mConfig.setColorTitleText(colorTitleText);
        mConfig.setHeightTitleBar(titleHeight);
        mConfig.setLineColor(colorStrokePress);
        mConfig.setLineWidth(strokeWidth);
        mConfig.setCornerRadius(corner);

    }

    /**
     * Created lazily on first call, with no locking.
     */
    public static ThemeProvider getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new ThemeProvider();
        }
        return mInstance;
    }


}
