/*
 * Robolectric tests of the HR main screen: the home statistics and matched résumés, choosing the
 * city, the prompt to complete the company profile, the entries of the Me tab with logout, and one
 * job's applicants and recommendations. Tests build HrMainActivity, or HrContentActivity at the
 * job-management tab, against the fake server that BackendRule runs. They then wait with
 * BackendRule.waitFor until the loaded data shows in lists or views, and check the intents the
 * screens start. Some tests first change the backend store, inserting a user and résumé or
 * blanking the company name, so that the screens load that state.
 */
package com.garlavo.hr;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.ChooiceCityActivity;
import com.garlavo.ui.activity.HrContentActivity;
import com.garlavo.ui.activity.HrMainActivity;
import com.garlavo.ui.activity.HrResumeStoreActivity;
import com.garlavo.ui.activity.HrRusemDeatialActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.fragment.hr.HrJobManageFragment;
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

import app.util.PreferenceStore;
import backend.Codec;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HrHomeTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Sets the session before each test, so the main activity starts logged in.
     */
    @Before
    public void login() {
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||2||1"));
        PreferenceStore.getInstance().putInt2("user_role", 1);
        // The notification prompt was answered at an earlier start.
        PreferenceStore.getInstance().putInt2("is_first_show_notifacation", 1);
    }


    /**
     * setup() runs the lifecycle through resume, so the home fragment has sent its requests when
     * this returns.
     */
    private static HrMainActivity openMain() {
        return Robolectric.buildActivity(HrMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HrMainActivity.class)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
    }

    @Test
    public void homeShowsStatsAndMatchedResumes() {
        HrMainActivity main = openMain();
        ListView list = main.findViewById(R.id.xlistview);
        // XListView header, the home header, the résumé matched to the job class, footer.
        BackendRule.waitFor(() -> list.getAdapter().getCount() == 4);
        assertEquals("1", text(main, R.id.tv_job_num));
        assertEquals("1", text(main, R.id.tv_resume));
        assertEquals("0", text(main, R.id.tv_yaoqing));
        assertEquals("猪场兽医", text(main, R.id.tv_job_name));
        // No stored or located city: Beijing.
        assertEquals("北京市", text(main, R.id.tv_city));
        // Position 0 is the list header and 1 the home header, so position 2 is the matched
        // résumé.
        list.performItemClick(null, 2, list.getAdapter().getItemId(2));
        Intent resume = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(HrRusemDeatialActivity.class.getName(), resume.getComponent().getClassName());
        // The résumé id travels as an int extra and defaults to -1 when it is missing.
        assertEquals(1, resume.getIntExtra("extra_resume_id", -1));
        click(main.findViewById(R.id.ll_resumes));
        assertEquals(HrResumeStoreActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The job count opens the job tab.
        click(main.findViewById(R.id.rl_online_job));
        assertEquals(2, main.getCurrentPage());
    }

    @Test
    public void chooseTheCity() {
        HrMainActivity main = openMain();
        ListView list = main.findViewById(R.id.xlistview);
        BackendRule.waitFor(() -> list.getAdapter().getCount() == 4);
        click(main.findViewById(R.id.ll_city));
        ShadowActivity shadow = Shadows.shadowOf(main);
        // The chooser is started for a result; its intent is kept so receiveResult can deliver the
        // answer to the matching request.
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ChooiceCityActivity.class.getName(), chooser.getComponent().getClassName());
        Intent city = new Intent();
        city.putExtra("chooice_city", "广州");
        // Passing the chosen city back as the result updates the label and also stores the choice
        // under select_city.
        shadow.receiveResult(chooser, Activity.RESULT_OK, city);
        assertEquals("广州", text(main, R.id.tv_city));
        assertEquals("广州", PreferenceStore.getInstance().getString3("select_city", ""));
    }

    @Test
    public void promptToCompleteTheCompany() {
        // With no insert or update following, the name is blanked on the object that first
        // returns, before the activity opens, so the home load sees an incomplete company.
        JsonObject company = server.backend.getStore().first("companies", "uid", "2");
        company.addProperty("companyname", "");
        HrMainActivity main = openMain();
        // The prompt appears only after the company data has loaded, so the test polls for it.
        BackendRule.waitFor(() -> prompt() != null);
        click(prompt().findViewById(R.id.dialog_custom_tv_confirm));
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(HrContentActivity.companyInfoTab, next.getIntExtra(HrContentActivity.tabExtraKey, -1));
    }

    /**
     * Searches all shown dialogs, not only the latest, since other dialogs can be open; it returns
     * null until the prompt with this message is shown.
     */
    private static android.app.Dialog prompt() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(R.id.dialog_confirm_tv_content);
            if (message != null && "请先完善公司基本信息！".contentEquals(message.getText())) return dialog;
        }
        return null;
    }

    @Test
    public void meTabOpensTheCompanyPages() {
        HrMainActivity main = openMain();
        // Switches to the Me tab; the idle that follows lets the fragment change and its first
        // layout finish.
        click(main.findViewById(R.id.layout5));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The home list's résumé rows have a tv_name too, so the name is read in the Me tab.
        View me = main.getSupportFragmentManager().findFragmentById(R.id.main_content).getView();
        BackendRule.waitFor(() -> "示例畜牧科技有限公司".equals(((TextView) me.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("免费会员", text(main, R.id.tv_level));
        // Each pair holds a Me-tab row id and the tab extra the HrContentActivity it starts must
        // carry.
        int[][] entries = {{R.id.rl_company_info, HrContentActivity.companyInfoTab}, {R.id.rl_company_imgs, HrContentActivity.companyImagesTab},
                {R.id.rl_auth, HrContentActivity.authTab}, {R.id.rl_vip, HrContentActivity.vipTab}, {R.id.rl_payment, HrContentActivity.paymentTab},
                {R.id.rl_account, HrContentActivity.accountTab}, {R.id.rl_report, HrContentActivity.reportTab}, {R.id.rl_change_pwd, HrContentActivity.changePwdTab}};
        for (int[] entry : entries) {
            click(main.findViewById(entry[0]));
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity started by its own click.
            assertEquals(entry[1], Shadows.shadowOf(main).getNextStartedActivity().getIntExtra(HrContentActivity.tabExtraKey, -1));
        }
        // Settings, where the HR logs out to the HR login.
        click(main.findViewById(R.id.rl_setting));
        MyContentActivity settings = Robolectric.buildActivity(MyContentActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        click(settings.findViewById(R.id.tv_exit));
        // Logout only takes effect after the confirmation dialog is accepted.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm));
        assertEquals("login_hr", Shadows.shadowOf(settings).getNextStartedActivity().getStringExtra("login_type_extra"));
    }

    @Test
    public void oneJobWithApplicantsAndRecommendations() {
        // Another job seeker looks for the same kind of job.
        JsonObject user = new JsonObject();
        // User 3 is a second job seeker; its résumé below uses intention job id 11 so that it
        // matches the job.
        user.addProperty("id", 3);
        user.addProperty("type", 2);
        user.addProperty("phone", "13800000003");
        user.addProperty("mobile", "13800000003");
        user.addProperty("fullname", "王五");
        user.addProperty("sex", "1");
        server.backend.getStore().insert("users", user);
        JsonObject resume = new JsonObject();
        resume.addProperty("uid", "3");
        resume.addProperty("advanced", 0);
        resume.addProperty("display", "1");
        resume.addProperty("intention_jobs", "兽医");
        resume.addProperty("intention_jobs_id", "11");
        server.backend.getStore().insert("resumes", resume);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HrContentActivity.class);
        intent.putExtra(HrContentActivity.tabExtraKey, HrContentActivity.jobManageTab);
        // Value 1 selects the job this screen manages, the one whose name the test waits for next.
        intent.putExtra(HrContentActivity.textExtraKey, 1);
        HrContentActivity manage = Robolectric.buildActivity(HrContentActivity.class, intent).setup().get();
        BackendRule.waitFor(() -> "猪场兽医".equals(text(manage, R.id.tv_name)));
        HrJobManageFragment fragment = (HrJobManageFragment) manage.getSupportFragmentManager().getFragments().get(0);
        // Running pending main-looper work attaches the pager's child fragments, so their views
        // exist before they are read.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        ListView applicants = fragment.fragments.get(0).getView().findViewById(R.id.list_view);
        // The adapter is set only after the load, so both its presence and its row count are
        // polled.
        BackendRule.waitFor(() -> applicants.getAdapter() != null && applicants.getAdapter().getCount() == 3);
        // Position 1 is the first applicant, and its résumé id and delivery id are both passed as
        // int extras.
        applicants.performItemClick(null, 1, applicants.getAdapter().getItemId(1));
        Intent detail = Shadows.shadowOf(manage).getNextStartedActivity();
        assertEquals(1, detail.getIntExtra("extra_resume_id", -1));
        assertEquals(1, detail.getIntExtra("extra_resume_did", -1));
        ((androidx.viewpager.widget.ViewPager) manage.findViewById(R.id.view_pager)).setCurrentItem(1);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        ListView recommended = fragment.fragments.get(1).getView().findViewById(R.id.list_view);
        // Both job seekers look for 兽医.
        BackendRule.waitFor(() -> recommended.getAdapter() != null && recommended.getAdapter().getCount() == 4);
    }
}
