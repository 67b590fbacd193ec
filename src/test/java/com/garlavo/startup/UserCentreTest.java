package com.garlavo.startup;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.ChangePhoneEmailActivity;
import com.garlavo.ui.activity.LoginMobNewActivity;
import com.garlavo.ui.activity.MainActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.fragment.UserFramgnet;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.PreferenceStore;
import backend.Codec;
import event.EmptyEventData;
import event.EventMessage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    @Rule
    public BackendRule server = new BackendRule();

    /** The "me" tab of the main screen. */
    private static MainActivity openMe() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // layout5 is the tab that shows UserFramgnet.
        main.findViewById(R.id.layout5).performClick();
        // Idling runs the pending fragment commit; without it, findFragmentByTag could return
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String text(Fragment fragment, int id) {
        // Needs the fragment's view to exist, so it works only after openMe; the id must belong to
        // a TextView or the cast fails.
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static Intent click(MainActivity main, Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started nothing, which makes the callers' getComponent or
        // getIntExtra throw.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void meTabShowsTheUserAndOpensItsEntries() {
        // User 1 as a job seeker (type 2), in the token layout of AuthRoutes.loggedIn.
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
        PreferenceStore.getInstance().putInt2("user_role", 2);
        MainActivity main = openMe();
        Fragment me = main.getSupportFragmentManager().findFragmentByTag(UserFramgnet.class.getSimpleName());
        // The profile arrives asynchronously, so the name is polled first and the other fields are
        // read only once it has arrived.
        BackendRule.waitFor(() -> "张三".equals(text(me, R.id.tv_name)));
        assertEquals("2", text(me, R.id.tv_collection_num));
        assertEquals("2", text(me, R.id.tv_msg_num));
        assertEquals("1", text(me, R.id.tv_check_num));
        assertEquals("13800000001", text(me, R.id.tv_phone_num));
        Intent settings = click(main, me, R.id.ll_setting);
        // The -1 default makes a missing extra fail the check rather than match a real type.
        assertEquals(MyContentActivity.TYPE_USER_SETTING, settings.getIntExtra(MyContentActivity.EXTRA_TYPE, -1));
        Intent email = click(main, me, R.id.ll_email);
        assertEquals(ChangePhoneEmailActivity.class.getName(), email.getComponent().getClassName());
        // Type 1 is the value the e-mail entry passes to ChangePhoneEmailActivity.
        assertEquals(1, email.getIntExtra(ChangePhoneEmailActivity.EXTRA_TYPE, 0));
        Intent jobs = click(main, me, R.id.job_mange3);
        assertEquals(MyContentActivity.TYPE_JOB_MANAGE, jobs.getIntExtra(MyContentActivity.EXTRA_TYPE, -1));
        assertEquals(2, jobs.getIntExtra(MyContentActivity.EXTRA_TEXT, -1));
        // A changed e-mail (event 19338) is shown from the server's answer.
        server.backend.getStore().byId("users", "1").addProperty("email", "new@mail.example");
        EventBus.getDefault().post(new EventMessage<>(19338, new EmptyEventData()));
        BackendRule.waitFor(() -> "new@mail.example".equals(text(me, R.id.tv_email)));
    }

    @Test
    public void guestIsSentToLogin() {
        MainActivity main = openMe();
        Fragment me = main.getSupportFragmentManager().findFragmentByTag(UserFramgnet.class.getSimpleName());
        // Without a token, the name slot shows the login/register prompt.
        assertEquals("登录/注册", text(me, R.id.tv_name));
        // The collection entry sends a guest to login, while about-us opens without an account.
        assertEquals(LoginMobNewActivity.class.getName(), click(main, me, R.id.ll_collection_job).getComponent().getClassName());
        assertEquals(MyContentActivity.TYPE_ABOUT_US, click(main, me, R.id.ll_about_us).getIntExtra(MyContentActivity.EXTRA_TYPE, -1));
    }
}
