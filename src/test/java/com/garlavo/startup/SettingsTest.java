/*
 * Robolectric tests of the account pages: settings, password, phone and email change, role switch,
 * WeChat binding, feedback, contact, permissions and the privacy pages. Most of these pages are
 * MyContentActivity chosen by EXTRA_TYPE, and a few are activities of their own. setUp logs in
 * user 1 with role 2 before each test. Each test then types and clicks, and checks the latest
 * toast, the next started intent and the users and feedbacks rows of BackendRule's store. click,
 * confirm and open idle the main looper so posted work runs first. Replies from the backend are
 * awaited with waitFor or waitToast.
 */
package com.garlavo.startup;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.ActionRecodActivty;
import com.garlavo.ui.activity.AppAccessControlActivty;
import com.garlavo.ui.activity.ChangePhoneEmailActivity;
import com.garlavo.ui.activity.LoginMobNewActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.fragment.BindWxFragment;
import com.garlavo.ui.modle.TelUsModle;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.util.PreferenceStore;
import backend.Codec;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * JUnit builds a new SettingsTest object for every test method, so each test gets a new
     * BackendRule instance. server.backend gives the store and the last codes sent to a phone or
     * email.
     */
    @Rule
    public BackendRule server = new BackendRule();

    /** Job seeker 1 is logged in, on a device with shared storage (Robolectric has none unless asked). */
    @Before
    public void setUp() {
        ShadowEnvironment.addExternalDir("sdcard");
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
        // Role 2 is why the job-seeker option in switchingRoleLogsOutToTheOtherLogin only toasts
        // that the user already is one.
        PreferenceStore.getInstance().putInt2("user_role", 2);
    }

    /**
     * Unlike TrainTest's open, this one idles once after setup, so work posted while the page was
     * created has run before the test looks at it.
     */
    private static MyContentActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class);
        intent.putExtra(MyContentActivity.EXTRA_TYPE, type);
        MyContentActivity activity = Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * getLatestDialog is null when no dialog has been shown, so this must follow the click that
     * opens one.
     */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Compares against the latest toast only and needs an exact match, so a toast that a later one
     * replaces before a check runs can be missed.
     */
    private static void waitToast(String text) {
        BackendRule.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private JsonObject user() {
        return server.backend.getStore().byId("users", "1");
    }

    @Test
    public void settingsCheckUpdateClearCacheAndLogOut() {
        MyContentActivity settings = open(MyContentActivity.TYPE_USER_SETTING);
        click(settings, R.id.ll_version);
        // The update check answers asynchronously, so the dialog is awaited before its title is
        // read.
        BackendRule.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("发现新版本 7.3.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_title)).getText().toString());
        click(settings, R.id.ll_clear_cache);
        assertEquals("0.0Byte", ((TextView) settings.findViewById(R.id.tv_clear_cache)).getText().toString());
        click(settings, R.id.tv_exit);
        confirm();
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginMobNewActivity.class.getName(), login.getComponent().getClassName());
        // The "x" default makes a removed key fail this check, so logging out must leave token_id
        // stored as empty text.
        assertEquals("", PreferenceStore.getInstance().getString3("token_id", "x"));
    }

    @Test
    public void cancelledAccountIsGone() {
        MyContentActivity settings = open(MyContentActivity.TYPE_USER_SETTING);
        click(settings, R.id.ll_unregist);
        confirm();
        waitToast("账号已注销");
        assertNull(user());
        // Cancelling the account both deletes user 1's row, so user() gives null, and sends the
        // page to the login screen.
        assertEquals(LoginMobNewActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changedPasswordIsTheOneThatWorks() {
        MyContentActivity page = open(MyContentActivity.TYPE_CHANGE_PWD);
        click(page, R.id.tv_get_code);
        waitToast("发送成功");
        // The wrong current password is rejected by the server even with a valid code. The same
        // code is then reused for the second submission, which succeeds with "123456".
        type(page, R.id.et_cur_pwd, "654321");
        type(page, R.id.et_new_pwd1, "Newpass12");
        type(page, R.id.et_new_pwd2, "Newpass12");
        // The code is taken from the backend as sent to 13800000001, the phone of user 1, so no
        // real SMS is needed.
        type(page, R.id.et_code, server.backend.getLastSmsCode("13800000001"));
        click(page, R.id.btn_submit);
        waitToast("当前密码错误");
        type(page, R.id.et_cur_pwd, "123456");
        click(page, R.id.btn_submit);
        BackendRule.waitFor(page::isFinishing);
        assertEquals("Newpass12", Store.text(user(), "pwd"));
    }

    @Test
    public void phoneAndEmailAreChanged() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePhoneEmailActivity.class);
        intent.putExtra(ChangePhoneEmailActivity.EXTRA_TYPE, 0);
        ChangePhoneEmailActivity phone = Robolectric.buildActivity(ChangePhoneEmailActivity.class, intent).setup().get();
        type(phone, R.id.et_phone, "13700000007");
        click(phone, R.id.tv_get_code);
        waitToast("发送成功");
        // "111111" is expected to differ from the code the backend sent, so the submission is
        // refused.
        type(phone, R.id.et_code, "111111");
        click(phone, R.id.btn_submit_phone);
        waitToast("验证码错误");
        type(phone, R.id.et_code, server.backend.getLastSmsCode("13700000007"));
        click(phone, R.id.btn_submit_phone);
        BackendRule.waitFor(phone::isFinishing);
        assertEquals("13700000007", Store.text(user(), "phone"));

        // The same intent is reused with EXTRA_TYPE switched from 0 to 1, which gives the email
        // form instead of the phone form.
        intent.putExtra(ChangePhoneEmailActivity.EXTRA_TYPE, 1);
        ChangePhoneEmailActivity email = Robolectric.buildActivity(ChangePhoneEmailActivity.class, intent).setup().get();
        type(email, R.id.et_email, "zhang@");
        click(email, R.id.tv_get_email_code);
        // The format check toasts on the spot, before any request, with the typed address appended
        // to the message.
        assertEquals("邮箱格式不正确!zhang@", ShadowToast.getTextOfLatestToast());
        type(email, R.id.et_email, "zhang@new.example");
        click(email, R.id.tv_get_email_code);
        waitToast("发送成功，注意查看邮箱");
        ((TextView) email.findViewById(R.id.et_email_code)).setText(server.backend.getLastSmsCode("zhang@new.example"));
        click(email, R.id.btn_submit_email);
        BackendRule.waitFor(email::isFinishing);
        assertEquals("zhang@new.example", Store.text(user(), "email"));
    }

    @Test
    public void switchingRoleLogsOutToTheOtherLogin() {
        MyContentActivity page = open(MyContentActivity.TYPE_CHANGE_USER);
        click(page, R.id.rl_user);
        // No dialog or login follows here. Only picking the other role at rl_hr logs out and opens
        // the login page, with LOGIN_TYPE_EXTRA set to "login_hr".
        assertEquals("您已经是求职者会员", ShadowToast.getTextOfLatestToast());
        click(page, R.id.rl_hr);
        Intent login = shadowOf(page).getNextStartedActivity();
        assertEquals("login_hr", login.getStringExtra(LoginMobNewActivity.LOGIN_TYPE_EXTRA));
        assertEquals("", PreferenceStore.getInstance().getString3("token_id", "x"));
    }

    @Test
    public void boundWechatIsUnbound() {
        user().addProperty("wxcert", "wx-openid-1");
        MyContentActivity page = open(MyContentActivity.TYPE_BIND_WX);
        // The wxcert is set on the user before the page opens. The test waits until the first
        // fragment has loaded it, since unbinding is only offered once the page knows the binding.
        BackendRule.waitFor(() -> "wx-openid-1".equals(((BindWxFragment) page.getSupportFragmentManager().getFragments().get(0)).wxCertId));
        click(page, R.id.btn_bind);
        waitToast("解绑成功!");
        assertEquals("0", Store.text(user(), "wxcert"));
        click(page, R.id.btn_bind);
        // After unbinding, the same button tries to bind, and the Robolectric device has no WeChat
        // client, so only the toast follows.
        assertEquals("您未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackWithAnImageIsSent() throws Exception {
        // Grants all-files access to this app's uid through AppOps, the grant that the storage
        // switch reads in permissionSwitchesFollowTheGrants.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), "com.garlavo", AppOpsManager.MODE_ALLOWED);
        MyContentActivity page = open(MyContentActivity.TYPE_FEEDBACK);
        type(page, R.id.edit_msg, "太短");
        click(page, R.id.btn_ok);
        // "太短" is two characters, under the 10 the message asks for, so nothing is sent.
        assertEquals("请输入10-200字的内容！", ShadowToast.getTextOfLatestToast());
        // Pick a photo in the image picker.
        GridView grid = page.findViewById(R.id.grid_img);
        // Clicking the first grid tile starts the picker. The test answers it with a real 8x8 PNG
        // under "select_result", and the grid then grows to two items.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent picker = shadowOf(page).getNextStartedActivity();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        BackendRule.waitFor(() -> grid.getAdapter().getCount() == 2);
        type(page, R.id.edit_msg, "搜索职位时城市筛选不起作用，请修复");
        click(page, R.id.btn_ok);
        waitToast("提交成功!");
        JsonObject feedback = server.backend.getStore().list("feedbacks").get(0);
        assertEquals("搜索职位时城市筛选不起作用，请修复", Store.text(feedback, "contents"));
        // The feedback row keeps only the text "true" to record that an image came with it.
        assertEquals("true", Store.text(feedback, "image"));
    }

    @Test
    public void contactUsListsTheConsultants() {
        MyContentActivity page = open(MyContentActivity.TYPE_CONTACT_US);
        ListView list = page.findViewById(R.id.listview);
        // The adapter is set only when the reply arrives, so the null check must come before the
        // count.
        BackendRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals("招聘顾问小王", ((TelUsModle.TelUs) list.getAdapter().getItem(0)).getConsultant());
    }

    @Test
    public void permissionSwitchesFollowTheGrants() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), "com.garlavo", AppOpsManager.MODE_ERRORED);
        AppAccessControlActivty access = Robolectric.buildActivity(AppAccessControlActivty.class).setup().get();
        // Only CAMERA was granted, so switch2 is on and switch1 is off. Clicking switch1 asks for
        // its permission with request code 222.
        assertTrue(((Switch) access.findViewById(R.id.switch2)).isChecked());
        assertFalse(((Switch) access.findViewById(R.id.switch1)).isChecked());
        click(access, R.id.switch1);
        assertEquals(222, shadowOf(access).getLastRequestedPermission().requestCode);
        // On Android 11+ the storage switch follows all-files access, which only its settings page grants.
        click(access, R.id.switch5);
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, shadowOf(access).getNextStartedActivity().getAction());
    }

    @Test
    public void privacyPagesShowWhatIsCollected() {
        MyContentActivity locations = open(MyContentActivity.TYPE_USER_LOCATION_GET);
        ListView list = locations.findViewById(R.id.xlistview);
        BackendRule.waitFor(() -> list.getAdapter().getCount() > 1);
        MyContentActivity resume = open(MyContentActivity.TYPE_RESUME_GET);
        BackendRule.waitFor(() -> "张三的简历".equals(((TextView) resume.findViewById(R.id.tv_name)).getText().toString()));
        MyContentActivity sdks = open(MyContentActivity.TYPE_OTHSER_SDK);
        // The SDK list is checked with no wait, so it must be filled while the page is created.
        // The same holds for the about page's version text.
        assertTrue(((RecyclerView) sdks.findViewById(R.id.rcv)).getAdapter().getItemCount() > 0);
        MyContentActivity about = open(MyContentActivity.TYPE_ABOUT_US);
        assertEquals("当前版本:7.2.9", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        MyContentActivity device = open(MyContentActivity.TYPE_OTHSER_PHONE_MSG_GET);
        assertTrue(((TextView) device.findViewById(R.id.tvMsg)).getText().toString().startsWith("硬件型号："));
        MyContentActivity menu = open(MyContentActivity.TYPE_OTHSER_MSG_GET_LIST);
        click(menu, R.id.llLocation);
        assertEquals(MyContentActivity.TYPE_USER_LOCATION_GET, shadowOf(menu).getNextStartedActivity().getIntExtra(MyContentActivity.EXTRA_TYPE, -1));
        ActionRecodActivty records = Robolectric.buildActivity(ActionRecodActivty.class).setup().get();
        click(records, R.id.ll_action1);
        assertEquals(MyContentActivity.TYPE_USER_LOOK_RECORD, shadowOf(records).getNextStartedActivity().getIntExtra(MyContentActivity.EXTRA_TYPE, -1));
    }
}
