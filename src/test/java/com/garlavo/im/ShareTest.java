/*
 * Opens a news article from the backend, opens its share panel and taps WeChat, then QQ, checking
 * the toast shown when a target can't take the share. All-files storage access is granted first
 * through AppOpsManager, with an external directory in place. With WeChat absent, the tap shows a
 * toast and leaves the panel dialog hidden. QQ is then installed as a bare package, and sharing to
 * it still fails with a toast.
 */
package com.garlavo.im;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.NewsWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Sharing a news article: the share panel offers WeChat and QQ; here neither app is there, or QQ can't take it. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void shareToWeChatAndQQ() {
        Application app = RuntimeEnvironment.getApplication();
        // The user has allowed all-files access in the system settings (asked before sharing).
        ShadowEnvironment.addExternalDir("sdcard");
        Shadows.shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(),
                        AppOpsManager.MODE_ALLOWED);
        Intent intent = new Intent(app, NewsWebActivity.class).putExtra(NewsWebActivity.NEWS_ID_KEY, "1");
        NewsWebActivity news = Robolectric.buildActivity(NewsWebActivity.class, intent).setup().get();
        // Sharing needs the loaded article, so the test waits until news is set.
        BackendRule.waitFor(() -> news.news != null);

        tapInSharePanel(news, "微信好友");
        assertEquals("您未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // After the WeChat toast the latest dialog, the share panel, is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // The QQ package is installed with no activities declared, and the expected toast still
        // reports failure.
        Shadows.shadowOf(app.getPackageManager()).installPackage(qq);
        tapInSharePanel(news, "QQ空间");
        assertEquals("分享失败：QQ未安装", ShadowToast.getTextOfLatestToast());
    }

    private static void tapInSharePanel(NewsWebActivity news, String platform) {
        // Each tap reopens the panel, because the earlier tap closed it; the latest dialog is then
        // the fresh panel.
        news.findViewById(R.id.rl_share).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((View) find(panel, platform).getParent()).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike ImChatTest's helper, this one needs an exact match, so one platform label cannot be
     * found inside a longer one.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
