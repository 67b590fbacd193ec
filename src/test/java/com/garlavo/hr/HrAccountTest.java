/*
 * Robolectric tests of the HR account screens: the VIP package list and contact call, the package
 * quota counts, payment records and the monthly report. Each test opens HrContentActivity at one
 * tab through the tab extra, against the fake server that BackendRule runs. Because the screens
 * load their data asynchronously, every test first polls with BackendRule.waitFor until a view
 * shows server data, and only then asserts on views, adapters, dialogs, toasts and the intents the
 * activity starts.
 */
package com.garlavo.hr;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.HrContentActivity;
import com.garlavo.ui.activity.ImagePreviewActivity;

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

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HrAccountTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Runs before every test, so the session token and role are already stored when the activity
     * is created and its first requests go out.
     */
    @Before
    public void login() {
        // The token is encoded with the current time each run, so it is fresh for every test.
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||2||1"));
        PreferenceStore.getInstance().putInt2("user_role", 1);
    }


    /**
     * setup() takes the activity through create, start and resume, so the fragment for the chosen
     * tab is attached and has started loading when this returns.
     */
    private HrContentActivity open(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HrContentActivity.class);
        intent.putExtra(HrContentActivity.tabExtraKey, tab);
        return Robolectric.buildActivity(HrContentActivity.class, intent).setup().get();
    }

    private static void click(View view) {
        // Draining the main looper first runs pending posts, such as a dialog being shown or a
        // layout pass, so the click does not act on stale UI.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
    }

    private static String text(HrContentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void vipCentreShowsPackagesAndCalls() {
        HrContentActivity activity = open(HrContentActivity.vipTab);
        // The name arrives from the server, so the package list below is only checked once the
        // response has been applied.
        BackendRule.waitFor(() -> "示例畜牧科技有限公司".equals(text(activity, R.id.tv_name)));
        RecyclerView tiers = activity.findViewById(R.id.h_rv);
        assertEquals(2, tiers.getAdapter().getItemCount());
        click(activity.findViewById(R.id.btn_contact));
        // The contact button only shows a confirmation dialog; the dial intent starts only after
        // its confirm view is clicked.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm));
        Intent dial = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL opens the dialler with the number filled in and places no call.
        assertEquals(Uri.parse("tel:400-000-0000"), dial.getData());
    }

    @Test
    public void packageQuotasAndUse() {
        HrContentActivity activity = open(HrContentActivity.accountTab);
        // The other two counts are read only after this one has appeared.
        BackendRule.waitFor(() -> "2".equals(text(activity, R.id.tv_load_num)));
        assertEquals("10", text(activity, R.id.tv_job_num));
        assertEquals("2", text(activity, R.id.tv_inviter_num));
        ListView list = activity.findViewById(R.id.xlistview);
        // XListView header + quota header + one use of the package + footer
        assertEquals(4, list.getAdapter().getCount());
    }

    @Test
    public void paymentRecordsOpenTheirAgreement() {
        com.google.gson.JsonObject paid = new com.google.gson.JsonObject();
        paid.addProperty("company_uid", "2");
        paid.addProperty("setmeal_name", "1个月VIP套餐");
        paid.addProperty("pay_money", "300.00");
        paid.addProperty("addtime", "2024-06-01");
        paid.addProperty("agreement", "https://api.recruit.example/files/agreement_2.jpg");
        // The order is inserted before the activity opens, so the first page request already
        // returns it next to the seeded order.
        server.backend.getStore().insert("pay_records", paid);
        HrContentActivity activity = open(HrContentActivity.paymentTab);
        ListView list = activity.findViewById(R.id.xlistview);
        // XListView header + two orders + footer
        BackendRule.waitFor(() -> list.getAdapter().getCount() == 4);
        // Position 0 is the list header, so position 1 is the first order; it has an agreement, so
        // tapping it starts the image preview.
        list.performItemClick(null, 1, list.getAdapter().getItemId(1));
        Intent preview = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The order at position 2 starts no preview and only shows a toast.
        list.performItemClick(null, 2, list.getAdapter().getItemId(2));
        assertEquals("暂无详情", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void monthlyReportByMonth() {
        HrContentActivity activity = open(HrContentActivity.reportTab);
        // Formatted with the device clock in the same yyyy-MM form the screen shows, so it matches
        // the month the report opens on.
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        BackendRule.waitFor(() -> month.equals(text(activity, R.id.tv_time)));
        assertEquals("0", text(activity, R.id.tv_load_num));
        click(activity.findViewById(R.id.ll_time));
        ListView months = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_menu_lv_content);
        // Picking entry 0 reloads the report, and the label afterwards still equals the current
        // month.
        months.performItemClick(null, 0, 0);
        // The loading view going back to GONE marks the end of the reload.
        BackendRule.waitFor(() -> activity.findViewById(R.id.view_loading).getVisibility() == View.GONE);
        assertEquals(month, text(activity, R.id.tv_time));
    }
}
