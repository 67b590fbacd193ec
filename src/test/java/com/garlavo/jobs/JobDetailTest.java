/*
 * Opens the job-detail screen for seeded jobs and checks favourite, apply, call and report, both
 * on screen and in the rows the backend store holds afterwards. open() builds the activity from a
 * job id and waits until the title shows the expected name, so the detail data is loaded before
 * any button is used. click() taps and then drains the main looper, so work the tap posted runs
 * before the next check. The apply test goes on from the detail to DeliverResultActivity through
 * the intent the detail starts when it resumes.
 */
package com.garlavo.jobs;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.DeliverResultActivity;
import com.garlavo.ui.activity.JobDetailActivity;
import com.garlavo.ui.activity.MyContentActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.PreferenceStore;
import backend.Codec;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Job detail: favourite, apply (and the related jobs after it), call and report. */
@RunWith(RobolectricTestRunner.class)
public class JobDetailTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Runs before each test. It stores a time-based encoded token and the role before any activity
     * exists.
     */
    @Before
    public void login() {
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
        PreferenceStore.getInstance().putInt2("user_role", 2);
    }

    /**
     * Idling the main looper after the tap runs the messages the tap posted before the test reads
     * any state.
     */
    private static void click(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The job id travels under job_ids. The wait on the title text means callers always get an
     * activity whose detail has loaded. The controller is returned rather than the activity, so a
     * test can drive later lifecycle steps.
     */
    private ActivityController<JobDetailActivity> open(String jobId, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobDetailActivity.class).putExtra("job_ids", jobId);
        ActivityController<JobDetailActivity> controller = Robolectric.buildActivity(JobDetailActivity.class, intent).setup();
        TextView title = controller.get().findViewById(R.id.job_name);
        BackendRule.waitFor(() -> name.equals(title.getText().toString()));
        return controller;
    }

    @Test
    public void favouriteAndUnfavourite() {
        // The same icon toggles the favourite. The first tap stores a fav_jobs row for job 13 with
        // uid 1 and shows 收藏成功. The second tap removes the row, so first() gives null, and shows
        // 取消成功. Waiting on the toast covers a reply that arrives after the idle.
        JobDetailActivity detail = open("13", "场长助理").get();
        click(detail.findViewById(R.id.img_collection));
        BackendRule.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", Store.text(server.backend.getStore().first("fav_jobs", "job_id", "13"), "uid"));
        click(detail.findViewById(R.id.img_collection));
        BackendRule.waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.backend.getStore().first("fav_jobs", "job_id", "13"));
    }

    @Test
    public void applyThenRelatedJobs() {
        ActivityController<JobDetailActivity> controller = open("13", "场长助理");
        JobDetailActivity detail = controller.get();
        // Before applying, the button reads 投递简历. After the apply completes it reads 已投递, and an
        // applies row for job 13 exists.
        Button deliver = detail.findViewById(R.id.btn_deliver);
        assertEquals("投递简历", deliver.getText().toString());
        click(deliver);
        BackendRule.waitFor(() -> "已投递".equals(deliver.getText().toString()));
        assertEquals("1", Store.text(server.backend.getStore().first("applies", "jobs_id", "13"), "uid"));
        // The offered SMS to the HR.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm).performClick();
        ShadowActivity shadow = Shadows.shadowOf(detail);
        // Confirming the latest dialog starts an ACTION_SENDTO intent. That intent is taken from
        // the queue here, so it is no longer pending later.
        assertEquals(Intent.ACTION_SENDTO, shadow.getNextStartedActivity().getAction());
        // Applying to the same job again is turned down by the server.
        click(deliver);
        // A second apply to job 13 gets the rejection text as a toast.
        BackendRule.waitFor(() -> "您已投递过该职位".equals(ShadowToast.getTextOfLatestToast()));

        // Back from the SMS: the jobs related to this one.
        controller.pause().resume();
        // The pause and resume stand in for coming back from the SMS app. The resume starts
        // DeliverResultActivity, which is now the next intent in the queue.
        Intent related = shadow.getNextStartedActivity();
        assertEquals(DeliverResultActivity.class.getName(), related.getComponent().getClassName());

        // The related-jobs screen is built from the very intent the detail started, so it gets the
        // same extras. It lists 7 jobs, not counting headers and footers.
        DeliverResultActivity result = Robolectric.buildActivity(DeliverResultActivity.class, related).setup().get();
        ListView list = result.findViewById(R.id.xlistview);
        BackendRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount() == 7);
        // This screen's own deliver button applies to the related jobs. Success shows as
        // ll_complete becoming visible and as a new applies row for job 20.
        click(result.findViewById(R.id.btn_deliver));
        BackendRule.waitFor(() -> result.findViewById(R.id.ll_complete).getVisibility() == View.VISIBLE);
        assertNotNull(server.backend.getStore().first("applies", "jobs_id", "20"));
    }

    @Test
    public void callAndReport() {
        JobDetailActivity detail = open("11", "猪场兽医").get();
        // Applied to before: the button shows it and ignores taps.
        assertEquals("已投递", ((TextView) detail.findViewById(R.id.btn_deliver)).getText().toString());
        // For job 11 the call row is visible. Tapping it opens a dialog rather than dialling at
        // once.
        View call = detail.findViewById(R.id.rl_take_phone);
        assertEquals(View.VISIBLE, call.getVisibility());
        click(call);
        assertNotNull(ShadowDialog.getLatestDialog());

        ShadowActivity shadow = Shadows.shadowOf(detail);
        // The report icon opens MyContentActivity with the job id "11" as EXTRA_TEXT.
        click(detail.findViewById(R.id.img_tousu));
        Intent report = shadow.getNextStartedActivity();
        assertEquals(MyContentActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("11", report.getStringExtra(MyContentActivity.EXTRA_TEXT));
    }
}
