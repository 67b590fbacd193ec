/*
 * Robolectric tests drive the HR job screens end to end against the backend held by BackendRule:
 * posting a job, form validation, urgent-hiring and refresh, pausing and releasing again, dropping
 * and editing. Each test builds an activity, pops the intent it started and builds that next
 * screen by hand. It then waits with BackendRule.waitFor for asynchronous replies and asserts on
 * both the views and the records in the backend's Store. login runs before every test so each
 * screen finds a stored token and role. The helpers click, pick and result stand in for user
 * gestures on buttons, wheel dialogs and chooser screens.
 */
package com.garlavo.hr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.HrContentActivity;
import com.garlavo.ui.activity.HrJobDetailActivity;
import com.garlavo.ui.activity.HrJobEditActivity;
import com.garlavo.ui.activity.HrMainActivity;
import com.garlavo.ui.fragment.hr.HrJobFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.PreferenceStore;
import backend.Codec;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class HrJobsTest {

    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own rule
     * object; tests reach the records through server.backend.getStore(), both to seed them and to
     * check them.
     */
    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void login() {
        // The token is the current time and two fixed fields joined by "||", encoded with Codec,
        // so each run stores a fresh timestamp rather than a constant one.
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||2||1"));
        // Both values are written before any activity in the test is built, so every screen
        // created later finds them.
        PreferenceStore.getInstance().putInt2("user_role", 1);
    }


    /** The HR main screen on its job tab. */
    private HrMainActivity openJobs() {
        // setup() takes the activity through create, start and resume, so its views and fragments
        // exist when get() returns it.
        HrMainActivity main = Robolectric.buildActivity(HrMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HrMainActivity.class)).setup().get();
        // The click switches to the job tab; the idle that follows runs the queued fragment work,
        // so jobList can find the HrJobFragment right after this returns.
        click(main.findViewById(R.id.layout3));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    /** Shows a page of the job tab (0 released, 1 paused, 2 auditing, 3 not passed), as its title does; returns its list. */
    private static ListView jobList(HrMainActivity main, int page) {
        // If no HrJobFragment is attached, jobs stays null and setCurrentPage throws, failing the
        // test; if several are attached, the last one wins.
        HrJobFragment jobs = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HrJobFragment) jobs = (HrJobFragment) fragment;
        }
        jobs.setCurrentPage(page);
        // Running the main looper lets the page's view be created and its first load be posted
        // before the list is looked up.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // fragments is indexed by page, so page must lie between 0 and 3 or get() throws.
        return jobs.fragments.get(page).getView().findViewById(R.id.xlistview);
    }

    private static String rowText(ListView list, int position, int id) {
        // A null convertView makes the adapter build a new row from its current data, so this
        // reads what the adapter holds now, not a row that may be stale on screen.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void postAJobThenItWaitsForAudit() {
        HrMainActivity main = openJobs();
        click(main.findViewById(R.id.tv_relsea));
        // Robolectric records started activities instead of launching them, so the test pops the
        // intent and builds the edit screen itself.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        HrJobEditActivity edit = Robolectric.buildActivity(HrJobEditActivity.class, next).setup().get();
        // The form is only filled after sv becomes visible, so fillForm never writes into fields
        // that are still loading.
        BackendRule.waitFor(() -> edit.findViewById(R.id.sv).getVisibility() == View.VISIBLE);
        fillForm(edit);
        click(edit.findViewById(R.id.btn_release));
        // The screen finishes once the save reply has arrived, so the toast and the stored record
        // can be checked next.
        BackendRule.waitFor(edit::isFinishing);
        assertEquals("发布成功!,审核中...", ShadowToast.getTextOfLatestToast());
        // get(0) throws if the save created no job with this name.
        JsonObject job = server.backend.getStore().where("jobs", "jobs_name", "兽医技术员").get(0);
        assertEquals("2", Store.text(job, "audit"));
        // The salary wheel was set to index 3 in fillForm, and that choice is stored as
        // "5000-7000".
        assertEquals("5000-7000", Store.text(job, "wage_cn"));
        // fillForm picked index 25 − 18 = 7 on the minimum-age wheel, which comes back as "25", so
        // index 0 on that wheel is age 18.
        assertEquals("25", Store.text(job, "minage"));
        // The auditing tab lists it: header, the new job, footer.
        ListView auditing = jobList(main, 2);
        // Switching to page 2 starts a new load, so the count is polled rather than read at once.
        BackendRule.waitFor(() -> auditing.getAdapter().getCount() == 3);
        assertEquals("兽医技术员", rowText(auditing, 1, R.id.job_name));
    }

    @Test
    public void jobFormChecksFieldsAndAgeOrder() {
        // Without extras the screen opens as a new, empty job form.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HrJobEditActivity.class);
        HrJobEditActivity edit = Robolectric.buildActivity(HrJobEditActivity.class, intent).setup().get();
        BackendRule.waitFor(() -> edit.findViewById(R.id.sv).getVisibility() == View.VISIBLE);
        // With everything empty, only the first failing check shows a toast: the job name comes
        // before the category.
        click(edit.findViewById(R.id.btn_release));
        assertEquals("请输入：职位名称", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.ed_job_name)).setText("兽医技术员");
        click(edit.findViewById(R.id.btn_release));
        assertEquals("请选择：职位类别", ShadowToast.getTextOfLatestToast());
        fillForm(edit);
        // The minimum age is set to 40 (index 22) and the maximum to 30 (index 12), so the
        // age-order check fails while the other fields are still valid.
        click(edit.findViewById(R.id.rl_minage));
        pick(40 - 18);
        click(edit.findViewById(R.id.rl_maxage));
        pick(30 - 18);
        click(edit.findViewById(R.id.btn_release));
        assertEquals("最大年龄数 要大于 最小年龄数", ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.tv_job_desc)).setText("太短");
        click(edit.findViewById(R.id.rl_maxage));
        pick(45 - 18);
        click(edit.findViewById(R.id.btn_release));
        assertEquals("请输入10-2000字的职位描述", ShadowToast.getTextOfLatestToast());
        // None of the rejected attempts reached the backend.
        assertEquals(0, server.backend.getStore().where("jobs", "jobs_name", "兽医技术员").size());
    }

    @Test
    public void refreshAndTopAReleasedJob() {
        HrMainActivity main = openJobs();
        ListView released = jobList(main, 0);
        // The seeded store holds one released job, so the list shows a header, that job and a
        // footer.
        BackendRule.waitFor(() -> released.getAdapter().getCount() == 3);
        View row = released.getAdapter().getView(1, null, released);
        // The label still offers to set urgent hiring, so the job starts out not urgent.
        assertEquals("设置急聘", ((TextView) row.findViewById(R.id.tv_jp)).getText().toString());
        click(row.findViewById(R.id.ll_jiping));
        BackendRule.waitFor(() -> "设置精聘成功".equals(ShadowToast.getTextOfLatestToast()));
        // A freshly built row shows the cancel label, so the adapter's own data was updated, not
        // just the clicked view.
        assertEquals("取消急聘", rowText(released, 1, R.id.tv_jp));
        assertEquals("1", Store.text(server.backend.getStore().byId("jobs", "1"), "jp"));
        // The row is rebuilt before ll_right is clicked, so the refresh acts on the adapter's
        // current item.
        click(released.getAdapter().getView(1, null, released).findViewById(R.id.ll_right));
        // tv_ok on the main screen becomes visible once the refresh reply has been handled.
        BackendRule.waitFor(() -> main.findViewById(R.id.tv_ok).getVisibility() == View.VISIBLE);
        // The refreshed row keeps its other fields.
        assertEquals("取消急聘", rowText(released, 1, R.id.tv_jp));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // Only the first ten characters of refreshtime, the yyyy-MM-dd date, are compared with
        // today's date as formatted locally.
        assertEquals(today, Store.text(server.backend.getStore().byId("jobs", "1"), "refreshtime").substring(0, 10));
    }

    @Test
    public void pauseThenReleaseAgain() {
        HrMainActivity main = openJobs();
        ListView released = jobList(main, 0);
        BackendRule.waitFor(() -> released.getAdapter().getCount() == 3);
        // A row opens the job's page; its header opens the job's detail with the pause action.
        released.performItemClick(null, 1, released.getAdapter().getItemId(1));
        HrContentActivity manage = Robolectric.buildActivity(HrContentActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        // "猪场兽医" is the seeded job's name; waiting for it makes sure the page has loaded before
        // its header is clicked.
        BackendRule.waitFor(() -> "猪场兽医".equals(((TextView) manage.findViewById(R.id.tv_name)).getText().toString()));
        click(manage.findViewById(R.id.ll_top));
        HrJobDetailActivity detail = Robolectric.buildActivity(HrJobDetailActivity.class,
                Shadows.shadowOf(manage).getNextStartedActivity()).setup().get();
        // jobDetail is filled in by the load, and the pause action needs it.
        BackendRule.waitFor(() -> detail.jobDetail != null);
        // layout1 opens a confirm dialog; only confirming it sends the pause.
        click(detail.findViewById(R.id.layout1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm));
        BackendRule.waitFor(detail::isFinishing);
        assertEquals("2", Store.text(server.backend.getStore().byId("jobs", "1"), "display"));
        // The pause event reloaded the released list; the paused tab now holds the job.
        BackendRule.waitFor(() -> released.getAdapter().getCount() == 2);
        ListView paused = jobList(main, 1);
        BackendRule.waitFor(() -> paused.getAdapter().getCount() == 3);
        assertEquals("猪场兽医", rowText(paused, 1, R.id.job_name));
        // tv_release is clicked on a newly built row of the paused list, which releases the job
        // again.
        click(paused.getAdapter().getView(1, null, paused).findViewById(R.id.tv_release));
        // The released list reference is still valid because switching pages does not replace that
        // page's view, so the reload shows up in it.
        BackendRule.waitFor(() -> released.getAdapter().getCount() == 3);
        assertEquals("1", Store.text(server.backend.getStore().byId("jobs", "1"), "display"));
    }

    @Test
    public void dropAJob() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HrJobDetailActivity.class);
        // The job id is passed as the String "1", under the key the detail screen reads.
        intent.putExtra("job_ids", "1");
        HrJobDetailActivity detail = Robolectric.buildActivity(HrJobDetailActivity.class, intent).setup().get();
        BackendRule.waitFor(() -> detail.jobDetail != null);
        // layout4 is the drop action; like pause, it only acts after the dialog is confirmed.
        click(detail.findViewById(R.id.layout4));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm));
        BackendRule.waitFor(detail::isFinishing);
        // byId returns null once the record has been deleted.
        assertNull(server.backend.getStore().byId("jobs", "1"));
    }

    @Test
    public void editAJob() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HrJobEditActivity.class);
        // The id extra is the int 1, and the edit flag makes the screen load that job instead of
        // starting empty.
        intent.putExtra(HrJobEditActivity.JOB_ID_EXTRA, 1);
        intent.putExtra(HrJobEditActivity.EDIT_JOB_EXTRA, true);
        HrJobEditActivity edit = Robolectric.buildActivity(HrJobEditActivity.class, intent).setup().get();
        EditText name = edit.findViewById(R.id.ed_job_name);
        BackendRule.waitFor(() -> "猪场兽医".equals(name.getText().toString()));
        // The minimum age "22" comes from the seeded record, which shows the form was filled from
        // the backend.
        assertEquals("22", ((TextView) edit.findViewById(R.id.tv_minage)).getText().toString());
        name.setText("猪场主管兽医");
        click(edit.findViewById(R.id.btn_release));
        BackendRule.waitFor(edit::isFinishing);
        assertEquals("修改成功!,审核中...", ShadowToast.getTextOfLatestToast());
        JsonObject job = server.backend.getStore().byId("jobs", "1");
        assertEquals("猪场主管兽医", Store.text(job, "jobs_name"));
        // Saving an edit sets audit back to "2", the same value a new job gets.
        assertEquals("2", Store.text(job, "audit"));
    }

    /** Fills every field of a new job as a user would: typed, picked, or chosen on another screen. */
    private void fillForm(HrJobEditActivity edit) {
        ((EditText) edit.findViewById(R.id.ed_job_name)).setText("兽医技术员");
        // Category, address and welfare are chosen on other screens started for a result, so each
        // click is followed by result() with the data such a chooser would return.
        click(edit.findViewById(R.id.rl_job_cate));
        Intent category = new Intent();
        category.putExtra("chooice_intent_job_name", "兽医");
        category.putExtra("chooice_intent_job_id", "11");
        result(edit, category);
        click(edit.findViewById(R.id.rl_salary));
        // Salary index 3 is what the first test reads back as "5000-7000".
        pick(3);
        click(edit.findViewById(R.id.rl_xingzhi));
        pick(0);
        click(edit.findViewById(R.id.rl_address));
        Intent address = new Intent();
        address.putExtra("chooice_citys", "广州");
        address.putExtra("chooice_city_ids", "21");
        result(edit, address);
        ((EditText) edit.findViewById(R.id.ed_peoper_num)).setText("3");
        click(edit.findViewById(R.id.rl_walfare));
        Intent welfare = new Intent();
        welfare.putExtra("chooice_walfare_name", "五险一金");
        welfare.putExtra("chooice_walfare_tag", "1,五险一金");
        result(edit, welfare);
        click(edit.findViewById(R.id.rl_sex));
        pick(0);
        click(edit.findViewById(R.id.rl_minage));
        // Age wheels start at 18, so index = age − 18: 25 becomes 7 and 40 becomes 22.
        pick(25 - 18);
        click(edit.findViewById(R.id.rl_maxage));
        pick(40 - 18);
        click(edit.findViewById(R.id.rl_zhuanye));
        // The majors come from the backend after the click, so the wheel is only set once the list
        // is non-empty; picking earlier would leave an empty wheel.
        BackendRule.waitFor(() -> !edit.majors.isEmpty());
        pick(0);
        click(edit.findViewById(R.id.rl_hukou));
        // The cities wheel loads the same way as the majors.
        BackendRule.waitFor(() -> !edit.cities.isEmpty());
        pick(1);
        click(edit.findViewById(R.id.rl_xueli));
        pick(5);
        click(edit.findViewById(R.id.rl_job_year));
        // Work experience uses a list dialog rather than a wheel, so a row is clicked directly;
        // position 2 is the third entry.
        ListView experience = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_menu_lv_content);
        experience.performItemClick(null, 2, 2);
        click(edit.findViewById(R.id.rl_job_desc));
        Dialog desc = ShadowDialog.getLatestDialog();
        ((EditText) desc.findViewById(R.id.ed_input)).setText("负责猪场日常诊疗、免疫与疫病防控工作。");
        // tv_save copies the dialog's text into the form's description field.
        click(desc.findViewById(R.id.tv_save));
    }

    /** Hands the screen the result of the chooser it just started. */
    private static void result(Activity activity, Intent data) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // This pops the most recent start-for-result, so it must follow the click that opened the
        // chooser; with none pending, it returns null and the next line throws.
        Intent started = shadow.getNextStartedActivityForResult().intent;
        // receiveResult sends the data back to the activity's onActivityResult with the request
        // code from that start, just as a real chooser returning RESULT_OK would.
        shadow.receiveResult(started, Activity.RESULT_OK, data);
    }

    private static void click(View view) {
        // Queued main-thread work, such as posted layout and replies delivered to the main thread,
        // runs before the click, so the view acts on up-to-date state.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
    }

    /**
     * Values go to the NumberPickers of the latest dialog in tree order; extra pickers keep their
     * current value, so pick() with no values accepts every default.
     */
    private static void pick(int... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        java.util.List<View> views = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        int wheel = 0;
        for (View view : views) {
            // setValue does not call change listeners, so the dialog reads the wheels when "确定" is
            // clicked.
            if (view instanceof NumberPicker && wheel < values.length)
                ((NumberPicker) view).setValue(values[wheel++]);
        }
        // Every TextView labelled "确定" in the dialog is clicked; the dialogs used here each have
        // one.
        for (View view : views) {
            if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText()))
                click(view);
        }
    }

    /**
     * This walks the tree depth first, adding each parent before its children, which fixes the
     * order in which pick meets the wheels.
     */
    private static void collect(View view, java.util.List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }
}
