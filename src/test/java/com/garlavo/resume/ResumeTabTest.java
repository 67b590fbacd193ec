/*
 * Drives the résumé tab of MainActivity under Robolectric against the backend held by BackendRule,
 * and checks both what the tab shows and what the backend's store records. Before the test a login
 * token is written to PreferenceStore so the app's requests carry a user. One test then runs four
 * steps in order: overview, refresh, privacy switch and share. Each step relies on the tab loaded
 * by the first.
 */
package com.garlavo.resume;

import android.view.View;
import android.widget.TextView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import app.util.PreferenceStore;
import backend.Codec;
import backend.Store;

import static org.junit.Assert.assertEquals;

/** The résumé tab of the main screen: overview, refresh, privacy switch, share. */
@RunWith(RobolectricTestRunner.class)
public class ResumeTabTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own rule, and the asserts
     * read that rule's backend store.
     */
    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void login() {
        // The token is the encoded current time followed by two fields. The first of them is 1,
        // the same id the store queries below filter on.
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
        PreferenceStore.getInstance().putInt2("user_role", 2);
    }

    /**
     * Drains the main looper before clicking, so queued callbacks and responses already delivered
     * to the main thread have run and the view is in its settled state.
     */
    private static void click(View view) {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
    }

    @Test
    public void overviewRefreshPrivacyAndShare() {
        org.robolectric.android.controller.ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        // Clicking layout4 switches MainActivity to the résumé tab. The extra idle lets that
        // fragment transaction commit before the fragment is looked up by its tag.
        click(main.findViewById(R.id.layout4));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View tab = main.getSupportFragmentManager().findFragmentByTag("ResumeFramgnet").getView();
        TextView name = tab.findViewById(R.id.tv_name);
        // The résumé arrives asynchronously, so the test polls until the title line shows. Only
        // then does it read the job and completeness texts.
        BackendRule.waitFor(() -> "张三的简历".equals(name.getText().toString()));
        assertEquals("兽医", ((TextView) tab.findViewById(R.id.tv_job_name)).getText().toString());
        assertEquals("简历完整度100%", ((TextView) tab.findViewById(R.id.tv_progress)).getText().toString());

        // Refresh is checked on both sides: tv_genxin becomes visible, and the user's résumé row
        // gains a refreshtime field.
        click(tab.findViewById(R.id.ll_shuaxin));
        BackendRule.waitFor(() -> tab.findViewById(R.id.tv_genxin).getVisibility() == View.VISIBLE);
        assertEquals(true, server.backend.getStore().where("resumes", "uid", "1").get(0).has("refreshtime"));

        // The privacy switch is confirmed by its toast, then by the status line and by the stored
        // display value "2" for the hidden state.
        click(tab.findViewById(R.id.img_resume_status));
        BackendRule.waitFor(() -> "操作成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您的简历已隐藏，点击按钮公开→", ((TextView) tab.findViewById(R.id.tv_resume_status)).getText().toString());
        assertEquals("2", Store.text(server.backend.getStore().where("resumes", "uid", "1").get(0), "display"));

        // The share panel opens with the résumé's title and link (external storage present, file access allowed).
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        // Opening the share panel must leave ShareDialog as the latest dialog. It must also fill
        // MainActivity's shareTitle with the title shown earlier and shareUrl with a link ending
        // in the résumé id 1.
        click(tab.findViewById(R.id.rl_share));
        assertEquals(com.app.ui.dialog.ShareDialog.class, org.robolectric.shadows.ShadowDialog.getLatestDialog().getClass());
        assertEquals("张三的简历", main.shareTitle);
        assertEquals("https://www.recruit.example/resume/1", main.shareUrl);
        // Ends the activity's lifecycle inside the test.
        screen.pause().stop().destroy();
    }
}
