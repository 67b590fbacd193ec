/*
 * Robolectric tests of the sign-in screens: password login for both roles, the local and
 * server-side input checks, SMS-code login, registration, password reset and guest entry. The
 * helpers play a user's part. click idles the main looper after each tap, type fills a field, and
 * slide completes the slide check that must pass before a code is sent. next and waitToast wait
 * for results that arrive after the backend answers. Outcomes are checked in three places: the
 * screen started next, what PreferenceStore holds (role, user id, token), and the backend store
 * behind the BackendRule field, which also hands back the SMS codes it sent.
 */
package com.garlavo.startup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.ForgetPwdActivity;
import com.garlavo.ui.activity.HrMainActivity;
import com.garlavo.ui.activity.LoginMobNewActivity;
import com.garlavo.ui.activity.LoginPwdNewActivity;
import com.garlavo.ui.activity.MainActivity;
import com.garlavo.ui.activity.RegisterNewActivity;
import com.garlavo.ui.widget.SlideView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.PreferenceStore;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Every screen here takes a single string extra, usually the login type such as "login_user"
     * or "login_hr".
     */
    private static <T extends Activity> T open(Class<T> type, String extra, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra(extra, value);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A tap; the looper then runs, as between two taps of a user (ButterKnife drops a second click in one frame). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs everything already posted to the main thread. Replies that arrive later are
        // not covered, which is why the tests use next and waitToast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits for the activity to start its next screen; returns that screen's class name. */
    private static String next(Activity activity) {
        // A one-element array lets the lambda keep the intent it saw. Because
        // getNextStartedActivity removes the intent it returns, the value has to be saved from the
        // very call that found it.
        Intent[] started = new Intent[1];
        BackendRule.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0].getComponent().getClassName();
    }

    /** Confirms the slide check that guards sending a code. */
    private static void slide() {
        // This takes the newest alert dialog, so it must be called right after the tap that opened
        // the check; with no dialog open it throws NullPointerException.
        Dialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((SlideView) dialog.findViewById(R.id.slideview)).slideListener.onSlideEnd(100000);
    }

    private static void waitToast(String text) {
        // This waits until the latest toast matches exactly; if a different toast appears later,
        // the wait keeps going.
        BackendRule.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Password login, with the image captcha the screen drew. */
    private LoginPwdNewActivity pwdLogin(String type, String account, String pwd) {
        // Each tap or text entry below waits for nothing asynchronous; the caller waits for the
        // outcome with next or waitToast.
        LoginPwdNewActivity activity = open(LoginPwdNewActivity.class, LoginPwdNewActivity.LOGIN_PWD_TYPE_EXTRA, type);
        // Every login and code request in these tests taps img_check first.
        click(activity, R.id.img_check);
        type(activity, R.id.et_user_name, account);
        type(activity, R.id.et_pwd, pwd);
        // The expected captcha code is read from the activity so that the image check passes;
        // passwordLoginChecks later types over it to force a failure.
        type(activity, R.id.et_code, activity.captcha.getCode());
        click(activity, R.id.btn_login);
        return activity;
    }

    @Test
    public void jobSeekerAndHrLogInByPassword() {
        // A "login_user" login with account 13800000001 lands on MainActivity and stores role 2
        // and user id "1".
        assertEquals(MainActivity.class.getName(), next(pwdLogin("login_user", "13800000001", "123456")));
        assertEquals(2, PreferenceStore.getInstance().getInt2("user_role", 0));
        assertEquals("1", PreferenceStore.getInstance().getString3("user_id", ""));
        // Pushes aimed at user 1 reach this device: its JPush alias is the user id.
        assertEquals("1", RuntimeEnvironment.getApplication().getSharedPreferences("cn.jpush.android.local", 0).getString("alias", null));
        // A "login_hr" login lands on HrMainActivity, and role and user id are overwritten to 1
        // and "2".
        assertEquals(HrMainActivity.class.getName(), next(pwdLogin("login_hr", "hr_li", "123456")));
        assertEquals(1, PreferenceStore.getInstance().getInt2("user_role", 0));
        assertEquals("2", PreferenceStore.getInstance().getString3("user_id", ""));
    }

    @Test
    public void passwordLoginChecks() {
        // The wrong password passes every local check, so the rejection toast only appears after
        // the server replies.
        LoginPwdNewActivity activity = pwdLogin("login_user", "13800000001", "wrong");
        waitToast("账号或密码错误");
        type(activity, R.id.et_code, "####");
        click(activity, R.id.btn_login);
        // A captcha mismatch is caught locally: the toast is asserted right after the tap, with no
        // waiting.
        assertEquals("图形验证码错误!", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_pwd, "");
        click(activity, R.id.btn_login);
        // At this point the captcha is still "####" and the password is empty, yet the password
        // toast shows, so the empty-password check runs before the captcha check.
        assertEquals("请输入密码!", ShadowToast.getTextOfLatestToast());
        // None of the three failed attempts started another screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void hrLogsInBySmsCode() {
        LoginMobNewActivity activity = open(LoginMobNewActivity.class, LoginMobNewActivity.LOGIN_TYPE_EXTRA, "login_user");
        // Tapping rv_hr switches this screen, opened as "login_user", to HR login; the
        // HrMainActivity result below confirms it.
        click(activity, R.id.rv_hr);
        click(activity, R.id.img_check);
        type(activity, R.id.et_phone, "13800000002");
        click(activity, R.id.tv_get_code);
        slide();
        waitToast("发送成功");
        // The code is the one the backend recorded as last sent to this phone number.
        type(activity, R.id.et_code, server.backend.getLastSmsCode("13800000002"));
        click(activity, R.id.btn_login);
        assertEquals(HrMainActivity.class.getName(), next(activity));
        assertEquals(1, PreferenceStore.getInstance().getInt2("user_role", 0));
        assertEquals("2", PreferenceStore.getInstance().getString3("user_id", ""));
    }

    @Test
    public void smsLoginChecksPhoneAndCode() {
        LoginMobNewActivity activity = open(LoginMobNewActivity.class, LoginMobNewActivity.LOGIN_TYPE_EXTRA, "login_user");
        click(activity, R.id.img_check);
        click(activity, R.id.tv_get_code);
        slide();
        // The empty-phone toast appears only after the slide check, so the slide comes before the
        // phone number is checked.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_phone, "1380000");
        click(activity, R.id.btn_login);
        // A 7-digit number is refused locally by its length when logging in.
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_phone, "23800000001");
        click(activity, R.id.tv_get_code);
        slide();
        // An 11-digit number starting with 2 passes the length check, and the format rejection is
        // awaited, unlike the two toasts before it.
        waitToast("请输入正确的手机号");
        type(activity, R.id.et_phone, "13800000001");
        type(activity, R.id.et_code, "000000");
        click(activity, R.id.btn_login);
        waitToast("验证码错误");
        // A rejected code leaves no token stored.
        assertEquals("", PreferenceStore.getInstance().getString3("token_id", ""));
    }

    @Test
    public void registeredUserLogsInWithTheNewPassword() {
        RegisterNewActivity activity = open(RegisterNewActivity.class, RegisterNewActivity.REGISTER_TYPE, "login_user");
        click(activity, R.id.img_check);
        type(activity, R.id.et_phone, "13900000009");
        type(activity, R.id.et_password, "abcdefgh");
        click(activity, R.id.tv_get_code);
        slide();
        waitToast("发送成功");
        type(activity, R.id.et_code, server.backend.getLastSmsCode("13900000009"));
        click(activity, R.id.btn_register);
        // "abcdefgh" has no capital letter and no digit, so it is refused locally; the SMS code
        // typed earlier stays in place for the retry.
        assertEquals("新密码必须含有大小写字母及数字!", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_password, "Abcdefg1");
        click(activity, R.id.btn_register);
        assertEquals(MainActivity.class.getName(), next(activity));
        // The backend user row for the phone now holds the password exactly as typed.
        assertEquals("Abcdefg1", Store.text(server.backend.getStore().first("users", "phone", "13900000009"), "pwd"));
        // The token saved by registration is cleared so the following password login starts logged
        // out.
        PreferenceStore.getInstance().putString2("token_id", "");
        assertEquals(MainActivity.class.getName(), next(pwdLogin("login_user", "13900000009", "Abcdefg1")));
    }

    @Test
    public void forgottenPasswordIsReset() {
        ForgetPwdActivity activity = open(ForgetPwdActivity.class, ForgetPwdActivity.EXTRA_FORGET_PWD_TYPE, "login_user");
        type(activity, R.id.et_phone, "13800000001");
        // This flow sends the code without any img_check tap or slide check.
        click(activity, R.id.tv_get_code);
        waitToast("发送成功");
        type(activity, R.id.et_code, server.backend.getLastSmsCode("13800000001"));
        type(activity, R.id.et_password, "Newpass12");
        click(activity, R.id.btn_complete);
        // The success toast is asserted only once the activity is finishing, so it is the latest
        // toast at that point.
        BackendRule.waitFor(activity::isFinishing);
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());
        pwdLogin("login_user", "13800000001", "123456");
        // After the reset, the old password is refused.
        waitToast("账号或密码错误");
        assertEquals(MainActivity.class.getName(), next(pwdLogin("login_user", "13800000001", "Newpass12")));
    }

    @Test
    public void guestBrowsesWithoutAccount() {
        // A stale token is planted so the test can show that guest entry clears it.
        PreferenceStore.getInstance().putString2("token_id", "old");
        LoginMobNewActivity activity = open(LoginMobNewActivity.class, LoginMobNewActivity.LOGIN_TYPE_EXTRA, "login_user");
        click(activity, R.id.tv_look);
        assertEquals(MainActivity.class.getName(), next(activity));
        // Guest entry starts MainActivity and closes the login screen.
        assertTrue(activity.isFinishing());
        assertEquals("", PreferenceStore.getInstance().getString3("token_id", "x"));
    }
}
