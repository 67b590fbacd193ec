/*
 * Opens the lists reached from the home screen and checks their row counts, their ordering and
 * where a tap on a row leads. loaded() waits until a list holds a given number of data rows and
 * returns the list, so a test can then click its first real row. login() signs in and grants
 * location permissions before each test. The urgent-jobs test denies the permissions first to pass
 * through the permission dialog, then grants them and calls the result callback itself. The
 * head-hunting tests cover the host screen, the job list it opens and the job-change form with its
 * validation messages.
 */
package com.garlavo.jobs;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.CompanyDetailActivity;
import com.garlavo.ui.activity.HeadhunterActivity;
import com.garlavo.ui.activity.HunterHostActivity;
import com.garlavo.ui.activity.JinJiJobActivity;
import com.garlavo.ui.activity.JobDetailActivity;
import com.garlavo.ui.activity.JobHoppingActivity;
import com.garlavo.ui.activity.MainZPListActivity;
import com.garlavo.ui.activity.NearCompanyActivity;
import com.garlavo.ui.activity.RecCompanyActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.PreferenceStore;
import backend.Codec;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The lists the home opens: urgent jobs, recommended, nearby and category companies, headhunting. */
@RunWith(RobolectricTestRunner.class)
public class JobListsTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Runs before each test. Besides the token and role, it grants both location permissions, so
     * screens built later find them held unless a test denies them again.
     */
    @Before
    public void login() {
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
        PreferenceStore.getInstance().putInt2("user_role", 2);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Idling the main looper after the tap runs what the tap posted before the next check.
     */
    private static void click(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The row count leaves out header and footer views. The condition is false while no adapter is
     * set, so the wait keeps polling until the adapter arrives and has exactly the expected count.
     */
    private static ListView loaded(android.app.Activity activity, int id, int rows) {
        ListView list = activity.findViewById(id);
        BackendRule.waitFor(() -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == rows);
        return list;
    }

    @Test
    public void urgentJobsAndCompanyLists() {
        // A first start asks for the location; once allowed, distances are measured from the device's fix (广州).
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // GPS is enabled and given a fresh last known fix. The screen can read this fix once
        // permission is granted.
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.13);
        fix.setLongitude(113.26);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Built with the permissions denied, so the screen shows its location dialog. Tapping
        // confirm stands for the user agreeing.
        JinJiJobActivity urgent = Robolectric.buildActivity(JinJiJobActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm));
        // The permissions are granted only after the dialog. The result callback is then called
        // directly with empty arrays, so the outcome rests on the granted state and not on the
        // arrays. The list then loads 3 jobs.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        urgent.onRequestPermissionsResult(urgent.REQUEST_LOCATION_PERMISSION, new String[0], new int[0]);
        loaded(urgent, R.id.xlistview, 3);
        // Nearest first: 饲养员 at 示例牧业 (广州) is a few km from the fix.
        assertTrue(Double.parseDouble(urgent.adapter.getJobs().get(0).getDistance()) < 10);
        // Tapping the second sort control changes its label to 按时间排序 and reorders the list, so
        // 兽药研发工程师 becomes the first job.
        TextView sort = urgent.findViewById(R.id.tv_sort2);
        click(sort);
        assertEquals("按时间排序", sort.getText().toString());
        BackendRule.waitFor(() -> "兽药研发工程师".equals(urgent.adapter.getJobs().get(0).getJobs_name()));

        RecCompanyActivity recommended = Robolectric.buildActivity(RecCompanyActivity.class).setup().get();
        // The first data row sits after the header views, hence the position getHeaderViewsCount()
        // with id 0. Two companies tie at 3 jobs, so either id is accepted.
        ListView companies = loaded(recommended, R.id.xlistview, 5);
        companies.performItemClick(null, companies.getHeaderViewsCount(), 0);
        Intent opened = Shadows.shadowOf(recommended).getNextStartedActivity();
        assertEquals(CompanyDetailActivity.class.getName(), opened.getComponent().getClassName());
        // Most jobs first: the company 101 (3 jobs) or 105 (3 jobs).
        assertTrue("101 105".contains(opened.getStringExtra("company_id_extra")));

        // The nearby list loads 5 companies. MainZPListActivity with list_index_extra set to 3
        // lists a single company.
        loaded(Robolectric.buildActivity(NearCompanyActivity.class).setup().get(), R.id.xlistview, 5);
        Intent listed = new Intent(RuntimeEnvironment.getApplication(), MainZPListActivity.class).putExtra("list_index_extra", 3);
        MainZPListActivity listedCompanies = Robolectric.buildActivity(MainZPListActivity.class, listed).setup().get();
        loaded(listedCompanies, R.id.xlistview, 1);
        assertEquals("示例兽药股份有限公司", listedCompanies.adapter.getCompanies().get(0).getCompanyname());
    }

    @Test
    public void headhunterJobs() {
        HunterHostActivity host = Robolectric.buildActivity(HunterHostActivity.class).setup().get();
        // The host's button starts HeadhunterActivity. That activity is built from the started
        // intent, so it keeps the extras the host set.
        click(host.findViewById(R.id.btn_to_job));
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        HeadhunterActivity hunter = Robolectric.buildActivity(HeadhunterActivity.class, intent).setup().get();
        ListView list = loaded(hunter, R.id.list_view, 3);
        // Tapping the first job row opens JobDetailActivity with job_tags set to true.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent job = Shadows.shadowOf(hunter).getNextStartedActivity();
        assertEquals(JobDetailActivity.class.getName(), job.getComponent().getClassName());
        assertTrue(job.getBooleanExtra("job_tags", false));
    }

    @Test
    public void jobHoppingForm() {
        JobHoppingActivity form = Robolectric.buildActivity(JobHoppingActivity.class).setup().get();
        // The empty-name toast is read straight after the click without waiting. The wrong-phone
        // message is waited for.
        click(form.findViewById(R.id.tv_submit));
        assertEquals("名字不能为空!", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) form.findViewById(R.id.ed_phone)).setText("1380000");
        ((EditText) form.findViewById(R.id.ed_int)).setText("猪场场长");
        ((EditText) form.findViewById(R.id.ed_salary)).setText("20K");
        ((EditText) form.findViewById(R.id.ed_exp)).setText("十年猪场管理经验");
        // With every field filled, the seven-digit phone is still refused.
        click(form.findViewById(R.id.tv_submit));
        BackendRule.waitFor(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.findViewById(R.id.ed_phone)).setText("13800000001");
        // An eleven-digit phone passes. The form finishes with 提交成功, and the first hunter_infos
        // row stores the intention 猪场场长.
        click(form.findViewById(R.id.tv_submit));
        BackendRule.waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("猪场场长", Store.text(server.backend.getStore().list("hunter_infos").get(0), "intention"));
    }
}
