/*
 * Starts asynchronous X5 web-core initialization through QbSdk after turning off its collection of
 * Android ID, device ID and subscriber ID.
 */
package app.util;

import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

public class X5Initializer {

    /**
     * Stays false until onViewInitFinished runs, and is then true only if that callback reports
     * the X5 core.
     */
    public static boolean x5Ready;

    public static void init(Application application) {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                x5Ready = isX5;
                LogUtils.d("TAG", "x5内核初始化是否完成：" + x5Ready);
            }
        };

        //禁止 SDK 收集 AndroidId
        QbSdk.canGetAndroidId(false);
        //禁止 SDK 收集 DeviceId
        QbSdk.canGetDeviceId(false);

        QbSdk.canGetSubscriberId(false);
        QbSdk.initX5Environment(application, cb);
    }
}
