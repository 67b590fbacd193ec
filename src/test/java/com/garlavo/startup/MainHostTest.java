/*
 * Tests of the two main hosts. MainActivity, for job seekers, changes tab from its bottom bar and
 * from EventBus messages. HrMainActivity opens the tab and inner job page named in its intent
 * extras, both at start and when a new intent arrives. login fakes a session by writing an encoded
 * token and a role straight into PreferenceStore, which skips the login screens. showing decides
 * which tab is on screen by looking up fragments by tag.
 */
package com.garlavo.startup;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.HrMainActivity;
import com.garlavo.ui.activity.MainActivity;
import com.garlavo.ui.fragment.JobFramgnet;
import com.garlavo.ui.fragment.MainNewFramgnet;
import com.garlavo.ui.fragment.ResumeFramgnet;
import com.garlavo.ui.fragment.UserFramgnet;
import com.garlavo.ui.fragment.XumuQAskFragmnet;
import com.garlavo.ui.fragment.hr.HrJobFragment;
import com.garlavo.ui.fragment.hr.HrResuemeManageFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.util.PreferenceStore;
import backend.Codec;
import event.EmptyEventData;
import event.EventMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainHostTest {

    @Rule
    public BackendRule server = new BackendRule();

    private static void login(String id, int role) {
        // The token encodes "<current millis>||<id>||<role>", for example "<millis>||1||2" for job
        // seeker 1; using the current time gives each session a fresh timestamp.
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||" + id + "||" + role));
        PreferenceStore.getInstance().putInt2("user_role", role);
    }

    /** The tab page on screen: the one fragment of that class added and not hidden. */
    private static boolean showing(FragmentActivity activity, Class<? extends Fragment> type) {
        // Idling first commits any pending fragment transactions before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // Tabs are tagged with their fragment's simple class name; a tab that was never opened has
        // no fragment and counts as not showing.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }

    @Test
    public void jobSeekerMainSwitchesTabs() {
        login("1", 2);
        // No intent extras are given, so the host opens on its default tab, MainNewFramgnet.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(showing(main, MainNewFramgnet.class));
        main.findViewById(R.id.layout2).performClick();
        assertTrue(showing(main, JobFramgnet.class));
        // The earlier tab is hidden or removed once another tab is shown.
        assertFalse(showing(main, MainNewFramgnet.class));
        // Other screens ask for a tab through events.
        EventBus.getDefault().post(new EventMessage<>(2131, new EmptyEventData()));
        // Event code 2131 is expected to select the XumuQAskFragmnet tab.
        assertTrue(showing(main, XumuQAskFragmnet.class));
        EventBus.getDefault().post(new EventMessage<>(19299, new EmptyEventData()));
        // Code 19299 selects the resume tab.
        assertTrue(showing(main, ResumeFramgnet.class));
        // The page code then equals ResumeFramgnet.RESUME_TAB_ID.
        assertEquals(ResumeFramgnet.RESUME_TAB_ID, main.getPageCode());
        EventBus.getDefault().post(new EventMessage<>(2132, new EmptyEventData()));
        // Code 2132 selects UserFramgnet.
        assertTrue(showing(main, UserFramgnet.class));
        main.setBottomBarVisible(false);
        // Hiding the bar uses GONE, not INVISIBLE, so it gives up its layout space.
        assertEquals(View.GONE, main.findViewById(R.id.bottom_bar).getVisibility());
    }

    @Test
    public void hrMainOpensTheTabAndPageItIsAskedFor() {
        login("2", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HrMainActivity.class);
        // tab_index 2 selects HrJobFragment, and page_job_index 1 selects item 1 of that
        // fragment's ViewPager.
        intent.putExtra("tab_index", 2);
        intent.putExtra("page_job_index", 1);
        ActivityController<HrMainActivity> controller = Robolectric.buildActivity(HrMainActivity.class, intent).setup();
        HrMainActivity hr = controller.get();
        // isRunning is static, so it is true while an instance is alive and is checked again after
        // destroy.
        assertTrue(HrMainActivity.isRunning);
        assertTrue(showing(hr, HrJobFragment.class));
        assertEquals(2, hr.getCurrentPage());
        Fragment jobs = hr.getSupportFragmentManager().findFragmentByTag(HrJobFragment.class.getSimpleName());
        assertEquals(1, ((ViewPager) jobs.getView().findViewById(R.id.view_pager)).getCurrentItem());
        // A push for the interview list arrives while it runs.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), HrMainActivity.class);
        push.putExtra("tab_index", 3);
        push.putExtra("page_job_index", 1);
        // newIntent hands the push to the running instance instead of building a second activity;
        // tab_index 3 switches it to HrResuemeManageFragment.
        controller.newIntent(push);
        assertTrue(showing(hr, HrResuemeManageFragment.class));
        assertEquals(3, hr.getCurrentPage());
        controller.destroy();
        // destroy clears the static flag; if it did not, the true value would carry into later
        // tests in the same process.
        assertFalse(HrMainActivity.isRunning);
    }
}
