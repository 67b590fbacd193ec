package com.garlavo.startup;

import android.app.AppOpsManager;
import android.os.Process;
import android.widget.TextView;
import android.app.Dialog;
import android.content.Intent;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.AdImgActivity;
import com.garlavo.ui.activity.CompanyDetailActivity;
import com.garlavo.ui.activity.GuideActivity;
import com.garlavo.ui.activity.HrMainActivity;
import com.garlavo.ui.activity.InitActivity;
import com.garlavo.ui.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.util.PreferenceStore;
import backend.Codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Rule
    public BackendRule server = new BackendRule();

    /** The device has shared storage (Robolectric has none unless asked), which the ad check reads. */
    @Before
    public void storage() {
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /** Starts the launcher and lets the splash delay pass; returns the activity it started next. */
    private static Intent launch() {
        InitActivity activity = Robolectric.buildActivity(InitActivity.class).setup().get();
        // Idling for 1600 ms runs only the posts due by then; if the launcher waited longer,
        // nothing would be started and the caller's getComponent would fail on null.
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        return shadowOf(activity).getNextStartedActivity();
    }

    private void noSplashAd() {
        // Removes the first ad record so that a start has no splash ad to fetch; this needs at
        // least one ad in the store, since get(0) fails on an empty list.
        server.backend.getStore().remove("ads", server.backend.getStore().list("ads").get(0));
    }

    private static void login(int role) {
        // With both flags at 1, neither the consent dialog nor the guide shows, so a start goes
        // straight to the main screen for the role.
        PreferenceStore.getInstance().putInt2("is_open_app_show", 1);
        PreferenceStore.getInstance().putInt2("is_first_open_app", 1);
        // The token has the layout AuthRoutes.loggedIn builds, time||user id||type, here for user
        // 1. Role 1 is HR and 2 is a job seeker, so the token and the role preference agree.
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||" + role));
        PreferenceStore.getInstance().putInt2("user_role", role);
    }

    @Test
    public void firstStartAsksConsentThenShowsGuide() {
        // With no ad, the first start can only lead to the guide and never to AdImgActivity.
        noSplashAd();
        InitActivity activity = Robolectric.buildActivity(InitActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming stores 1 under is_open_app_show, the same flag that login sets.
        dialog.findViewById(R.id.dialog_custom_tv_confirm).performClick();
        assertEquals(1, PreferenceStore.getInstance().getInt2("is_open_app_show", 0));
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // Leaving the guide goes on as a guest and the guide is not shown again.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        guide.findViewById(R.id.tvMain).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // Clears the recorded dialogs so that the null check below sees only what the second start
        // opened.
        ShadowDialog.reset();
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void decliningConsentFinishes() {
        InitActivity activity = Robolectric.buildActivity(InitActivity.class).setup().get();
        // Cancelling writes nothing: the default 0 is read back.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_cancel).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(0, PreferenceStore.getInstance().getInt2("is_open_app_show", 0));
    }

    @Test
    public void storedRoleChoosesTheMainScreen() {
        noSplashAd();
        login(2);
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        login(1);
        assertEquals(HrMainActivity.class.getName(), launch().getComponent().getClassName());
        // An empty token counts as logged out. The start falls back to MainActivity and writes 0
        // as the role, which the -1 default would otherwise expose.
        PreferenceStore.getInstance().putString2("token_id", "");
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals(0, PreferenceStore.getInstance().getInt2("user_role", -1));
    }

    @Test
    public void cachedSplashAdIsShownAndLeadsOn() {
        login(2);
        // All-files access, which the ad cache needs.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), "com.garlavo", AppOpsManager.MODE_ALLOWED);
        // The first start fetches the ad and downloads its image; the next start shows it.
        launch();
        // The first start fetches the ad and downloads its image in the background; waitFor polls
        // until the image's path has been stored.
        BackendRule.waitFor(() -> !PreferenceStore.getInstance().getString3("splash_path", "").isEmpty());
        // Switched off and on again, the same ad is fetched anew.
        JsonObject record = server.backend.getStore().list("ads").get(0);
        noSplashAd();
        launch();
        // With no ad on the server, a start clears the stored path.
        BackendRule.waitFor(() -> PreferenceStore.getInstance().getString3("splash_path", "").isEmpty());
        server.backend.getStore().insert("ads", record);
        launch();
        BackendRule.waitFor(() -> !PreferenceStore.getInstance().getString3("splash_path", "").isEmpty());
        // Only a start that finds a stored path shows the ad, so this fourth start is the one that
        // reaches AdImgActivity.
        Intent next = launch();
        assertEquals(AdImgActivity.class.getName(), next.getComponent().getClassName());
        // A tap opens the company the ad names.
        AdImgActivity ad = Robolectric.buildActivity(AdImgActivity.class, next).setup().get();
        assertEquals("点击查看企业详情", ((TextView) ad.findViewById(R.id.tv_ad_tips)).getText().toString());
        ad.findViewById(R.id.iv_ad_img).performClick();
        Intent target = shadowOf(ad).getNextStartedActivity();
        assertEquals(CompanyDetailActivity.class.getName(), target.getComponent().getClassName());
        // The company id comes from the ad record, here 1.
        assertEquals("1", target.getStringExtra("company_id_extra"));
        // Skip, or the end of the countdown, leads on to the main screen.
        ad = Robolectric.buildActivity(AdImgActivity.class, next).setup().get();
        ad.findViewById(R.id.tv_next).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        ad = Robolectric.buildActivity(AdImgActivity.class, next).setup().get();
        // 4100 ms outlasts the ad's countdown, and its end starts the main screen just as skip
        // does.
        ShadowLooper.idleMainLooper(4100, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        // An HR's tap opens nothing, and skip still leads on.
        login(1);
        ad = Robolectric.buildActivity(AdImgActivity.class, next).setup().get();
        ad.findViewById(R.id.iv_ad_img).performClick();
        ad.findViewById(R.id.tv_next).performClick();
        // getNextStartedActivity returns started intents in order, so seeing HrMainActivity first
        // proves the image tap started nothing.
        assertEquals(HrMainActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
    }
}
