/*
 * Covers the HR résumé work under Robolectric. This includes the six lists on HrMainActivity's
 * résumé tab: received, invitations, downloaded, RPO, favourites and 微招聘. It also covers the
 * actions on a résumé's detail screen (favourite, download for the phone, mark unfit, invite to an
 * interview, hire), keyword search and the résumé store. Each screen a tap starts is taken from
 * getNextStartedActivity and built by hand from that intent, so every hop of navigation is under
 * the test's control. Server effects are checked in the store collections applies, resume_favs,
 * resume_downs, resume_fits, rpo_resumes and companies. resumeList selects a page and returns its
 * list. pick sets dialog wheels in tree order and confirms.
 */
package com.garlavo.hr;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.HrContentActivity;
import com.garlavo.ui.activity.HrMainActivity;
import com.garlavo.ui.activity.JobInviteDetailActivty;
import com.garlavo.ui.activity.HrResumeStoreActivity;
import com.garlavo.ui.activity.HrRusemDeatialActivity;
import com.garlavo.ui.activity.HrSearchActivity;
import com.garlavo.ui.activity.HrSearchDetailActivity;
import com.garlavo.ui.adapter.ResumeStoreAdapter;
import com.garlavo.ui.widget.LiveSongSearchView;
import com.garlavo.ui.fragment.hr.HrResuemeManageFragment;
import com.garlavo.ui.fragment.hr.ReqInterviewFrgment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.PreferenceStore;
import backend.Codec;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HrResumesTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * The token and user_role are written before any activity is built, in the same way as for the
     * company tests.
     */
    @Before
    public void login() {
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||2||1"));
        PreferenceStore.getInstance().putInt2("user_role", 1);
    }


    /** The HR main screen on its résumé tab, showing page (0 received, 1 invitations, 2 downloaded, 3 RPO, 4 favourites, 5 微招聘). */
    private static ListView resumeList(HrMainActivity main, int page) {
        HrResuemeManageFragment resumes = null;
        // Keeps the last HrResuemeManageFragment among the main screen's fragments. If there is
        // none, resumes stays null and selectTab throws.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HrResuemeManageFragment) resumes = (HrResuemeManageFragment) fragment;
        }
        resumes.selectTab(page);
        // Idling lets the selected page create its view before getView is read. Without it the
        // view may still be null.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Every page's list has the id xlistview, so the page's own view is searched rather than
        // the activity.
        return resumes.fragments.get(page).getView().findViewById(R.id.xlistview);
    }

    private static HrMainActivity openResumes() {
        HrMainActivity main = Robolectric.buildActivity(HrMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HrMainActivity.class)).setup().get();
        // Tapping layout4 switches the main screen to the fragment that resumeList looks for.
        click(main.findViewById(R.id.layout4));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static HrRusemDeatialActivity openResume(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        // The detail is built from whatever the source screen started last. The wait for 张三 ties
        // this helper to the seeded résumé with that name.
        HrRusemDeatialActivity detail = Robolectric.buildActivity(HrRusemDeatialActivity.class, next).setup().get();
        BackendRule.waitFor(() -> "张三".equals(text(detail, R.id.tv_name)));
        return detail;
    }

    @Test
    public void receivedResumeFavouriteDownloadAndUnfit() {
        HrMainActivity main = openResumes();
        ListView received = resumeList(main, 0);
        // Three adapter items, one of which is the footer at position 2, so position 1 holds the
        // one résumé.
        BackendRule.waitFor(() -> received.getAdapter().getCount() == 3);
        received.performItemClick(null, 1, received.getAdapter().getItemId(1));
        HrRusemDeatialActivity detail = openResume(main);
        // Opening the résumé sets the apply's look field to a one-character value.
        assertEquals(1, Store.text(server.backend.getStore().byId("applies", "1"), "look").length());
        // Until the résumé is downloaded, the phone block stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_phone).getVisibility());
        click(detail.findViewById(R.id.img_collection));
        BackendRule.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.backend.getStore().where("resume_favs", "company_uid", "2").size());
        // The phone needs a download of the package first.
        click(detail.findViewById(R.id.ll_phone_contact));
        // Confirming the download dialog spends the package's download quota. The phone then
        // shows, and the company's download_resume_ordinary reads "1".
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm));
        BackendRule.waitFor(() -> "13800000001".equals(text(detail, R.id.tv_phone)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_phone).getVisibility());
        assertEquals("1", Store.text(server.backend.getStore().first("companies", "uid", "2"), "download_resume_ordinary"));
        // After the download, the latest dialog is confirmed too. The next started activity
        // carries a tel: URI with the downloaded number.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm));
        Intent dial = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(Uri.parse("tel:13800000001"), dial.getData());
        assertEquals("标记不合适", text(detail, R.id.tv_ok));
        // tv_ok toggles between 标记不合适 and 取消不合适. Marking adds one resume_fits row for the company.
        click(detail.findViewById(R.id.tv_ok));
        BackendRule.waitFor(() -> "取消不合适".equals(text(detail, R.id.tv_ok)));
        assertEquals(1, server.backend.getStore().where("resume_fits", "company_uid", "2").size());
    }

    @Test
    public void downloadNeedsQuota() {
        // The company row is changed in the store before the screen loads, so the download request
        // finds no quota left.
        server.backend.getStore().first("companies", "uid", "2").addProperty("download_resume_ordinary", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HrRusemDeatialActivity.class);
        intent.putExtra("extra_resume_id", 1);
        // The detail is opened straight from an intent with extra_resume_id 1, without going
        // through a list.
        HrRusemDeatialActivity detail = Robolectric.buildActivity(HrRusemDeatialActivity.class, intent).setup().get();
        BackendRule.waitFor(() -> "张三".equals(text(detail, R.id.tv_name)));
        click(detail.findViewById(R.id.ll_phone_contact));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm));
        BackendRule.waitFor(() -> "简历下载次数不足,请升级套餐".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_phone).getVisibility());
    }

    @Test
    public void inviteToInterviewThenListedUnderInvitations() {
        JsonObject down = new JsonObject();
        down.addProperty("company_uid", "2");
        down.addProperty("resume_id", "1");
        // A resume_downs row for this company marks the résumé as already downloaded. That is why
        // the wait below can expect the phone number on opening.
        server.backend.getStore().insert("resume_downs", down);
        // The main screen is built first so that the invitations page can be read from it after
        // the invitation is sent.
        HrMainActivity main = openResumes();
        Intent intent = new Intent(main, HrRusemDeatialActivity.class);
        intent.putExtra("extra_resume_id", 1);
        HrRusemDeatialActivity detail = Robolectric.buildActivity(HrRusemDeatialActivity.class, intent).setup().get();
        BackendRule.waitFor(() -> "13800000001".equals(text(detail, R.id.tv_phone)));
        click(detail.findViewById(R.id.ll_see_face));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm));
        HrContentActivity invite = Robolectric.buildActivity(HrContentActivity.class,
                Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();
        ReqInterviewFrgment form = (ReqInterviewFrgment) invite.getSupportFragmentManager().getFragments().get(0);
        click(invite.findViewById(R.id.rl_job));
        // The job wheel can only be set once the jobs have arrived. pick(0) then chooses the
        // first, 猪场兽医.
        BackendRule.waitFor(() -> !form.jobs.isEmpty());
        pick(0);
        assertEquals("猪场兽医", text(invite, R.id.tv_job));
        ((EditText) invite.findViewById(R.id.ed_job_address)).setText("广州市天河区示例路1号");
        ((EditText) invite.findViewById(R.id.ed_contact_name)).setText("李经理");
        ((EditText) invite.findViewById(R.id.ed_phone)).setText("13800000002");
        ((EditText) invite.findViewById(R.id.ed_exp)).setText("请携带简历");
        click(invite.findViewById(R.id.tv_submit));
        // The form refuses to submit until a time is chosen, even with every text field filled.
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        click(invite.findViewById(R.id.rl_time));
        // With no values, pick leaves the time wheels at their initial positions and only presses
        // 确定.
        pick();
        click(invite.findViewById(R.id.tv_submit));
        BackendRule.waitFor(() -> "邀请发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // "短息通知" opens the messaging app with the invitation for the candidate.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm));
        Intent sms = Shadows.shadowOf(invite).getNextStartedActivity();
        assertEquals(Uri.parse("smsto:13800000001"), sms.getData());
        assertTrue(sms.getStringExtra("sms_body").startsWith("示例畜牧科技有限公司邀请您面试，面试职位：猪场兽医"));
        assertTrue(invite.isFinishing());
        // Sending the invitation sets the company's interview_ordinary to "1".
        assertEquals("1", Store.text(server.backend.getStore().first("companies", "uid", "2"), "interview_ordinary"));
        ListView invitations = resumeList(main, 1);
        // The invitations page has 3 items, with the invited 张三 at position 1. Clicking that row
        // opens JobInviteDetailActivty with the job and address just sent.
        BackendRule.waitFor(() -> invitations.getAdapter().getCount() == 3);
        View row = invitations.getAdapter().getView(1, null, invitations);
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        invitations.performItemClick(null, 1, invitations.getAdapter().getItemId(1));
        JobInviteDetailActivty sent = Robolectric.buildActivity(JobInviteDetailActivty.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        BackendRule.waitFor(() -> "猪场兽医".equals(text(sent, R.id.tv_job_name)));
        assertEquals("面试地点：广州市天河区示例路1号", text(sent, R.id.tv_see_address));
    }

    @Test
    public void leavingBeforeTheInviteJobListArrives() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HrContentActivity.class)
                .putExtra(HrContentActivity.tabExtraKey, HrContentActivity.interviewTab).putExtra(HrContentActivity.textExtraKey, "1");
        org.robolectric.android.controller.ActivityController<HrContentActivity> invite = Robolectric.buildActivity(HrContentActivity.class, intent).setup();
        ReqInterviewFrgment form = (ReqInterviewFrgment) invite.get().getSupportFragmentManager().getFragments().get(0);
        click(invite.get().findViewById(R.id.rl_job));
        // The activity is destroyed right after the job list is requested. The test then passes
        // only if the reply still fills the destroyed fragment's jobs field without failing on the
        // way.
        invite.pause().stop().destroy();
        BackendRule.waitFor(() -> !form.jobs.isEmpty());
    }

    @Test
    public void deleteReceivedResumes() {
        HrMainActivity main = openResumes();
        ListView received = resumeList(main, 0);
        BackendRule.waitFor(() -> received.getAdapter().getCount() == 3);
        // tv_delete switches the list into selection mode. In that mode tv_sel_all submits the
        // deletion, and it is refused with a toast while nothing is checked.
        click(main.findViewById(R.id.tv_delete));
        click(main.findViewById(R.id.tv_sel_all));
        assertEquals("请选择要删除的简历", ShadowToast.getTextOfLatestToast());
        // Checks the résumé row at position 1 through its ll_check view. The next tv_sel_all then
        // deletes it on the server.
        click(received.getAdapter().getView(1, null, received).findViewById(R.id.ll_check));
        click(main.findViewById(R.id.tv_sel_all));
        // Waits until no apply is left for the company, which the one checked row was enough for.
        BackendRule.waitFor(() -> server.backend.getStore().where("applies", "company_uid", "2").isEmpty());
    }

    @Test
    public void rpoResumeSwitchInviteAndHire() {
        HrMainActivity main = openResumes();
        // Page 3 holds the RPO résumés. Here too, position 1 is the one row.
        ListView rpo = resumeList(main, 3);
        BackendRule.waitFor(() -> rpo.getAdapter().getCount() == 3);
        rpo.performItemClick(null, 1, rpo.getAdapter().getItemId(1));
        HrRusemDeatialActivity detail = openResume(main);
        assertEquals(View.GONE, detail.findViewById(R.id.ll_phone).getVisibility());
        // Choosing "not recommended again" opens the contacts.
        click(detail.findViewById(R.id.sb_is_next));
        BackendRule.waitFor(() -> detail.findViewById(R.id.ll_phone).getVisibility() == View.VISIBLE);
        assertEquals("13800000001", text(detail, R.id.tv_phone));
        assertEquals("2", Store.text(server.backend.getStore().byId("rpo_resumes", "1"), "recommend"));
        click(detail.findViewById(R.id.tv_ms));
        HrContentActivity invite = Robolectric.buildActivity(HrContentActivity.class,
                Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) invite.findViewById(R.id.ed_job_name)).setText("猪场兽医");
        click(invite.findViewById(R.id.rl_time));
        pick();
        ((EditText) invite.findViewById(R.id.ed_job_address)).setText("广州市天河区示例路1号");
        ((EditText) invite.findViewById(R.id.ed_contact_name)).setText("李经理");
        ((EditText) invite.findViewById(R.id.ed_phone)).setText("13800000002");
        ((EditText) invite.findViewById(R.id.ed_exp)).setText("请携带简历");
        click(invite.findViewById(R.id.tv_submit));
        // Submitting the invite sets interView to "2" on the RPO row. The detail screen stays
        // open, so the hire step starts from it.
        BackendRule.waitFor(() -> "2".equals(Store.text(server.backend.getStore().byId("rpo_resumes", "1"), "interView")));
        // Hire: the entry date is picked from today on.
        click(detail.findViewById(R.id.tv_lq));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm));
        ActivityController<HrContentActivity> employing = Robolectric.buildActivity(HrContentActivity.class,
                Shadows.shadowOf(detail).getNextStartedActivity()).setup();
        HrContentActivity employ = employing.get();
        // As with the invite form, submitting before a time is chosen gives the 请选择时间 toast.
        click(employ.findViewById(R.id.tv_submit));
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        click(employ.findViewById(R.id.rl_time));
        pick();
        click(employ.findViewById(R.id.tv_submit));
        // The HR leaves the screen before the answer comes.
        employing.pause().stop().destroy();
        // Both the employ field and the toast arrive after the employ screen was destroyed. This
        // shows the hire request finishes without its screen.
        BackendRule.waitFor(() -> "2".equals(Store.text(server.backend.getStore().byId("rpo_resumes", "1"), "employ")));
        BackendRule.waitFor(() -> "录用成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void favouritesDownloadsAndWzp() {
        // The same mark, for résumé 1 and the company, goes into both collections, so the
        // favourites and downloads pages each show one row.
        for (String collection : new String[]{"resume_favs", "resume_downs"}) {
            JsonObject mark = new JsonObject();
            mark.addProperty("company_uid", "2");
            mark.addProperty("resume_id", "1");
            mark.addProperty("addtime", "2024-05-20");
            server.backend.getStore().insert(collection, mark);
        }
        HrMainActivity main = openResumes();
        ListView favourites = resumeList(main, 4);
        BackendRule.waitFor(() -> favourites.getAdapter().getCount() == 3);
        ListView downloads = resumeList(main, 2);
        BackendRule.waitFor(() -> downloads.getAdapter().getCount() == 3);
        // A long press on the footer row selects nothing.
        assertFalse(downloads.getOnItemLongClickListener().onItemLongClick(downloads, null, 2, downloads.getAdapter().getItemId(2)));
        click(downloads.getAdapter().getView(1, null, downloads).findViewById(R.id.img_del));
        // Deleting the download row needs its dialog confirmed. The wait checks that resume_downs
        // is empty for every company, which holds because only one row was inserted.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm));
        BackendRule.waitFor(() -> server.backend.getStore().list("resume_downs").isEmpty());
        // 微招聘: an application opens its detail, which can call the applicant.
        ListView wzp = resumeList(main, 5);
        BackendRule.waitFor(() -> wzp.getAdapter().getCount() == 3);
        wzp.performItemClick(null, 1, wzp.getAdapter().getItemId(1));
        HrContentActivity detail = Robolectric.buildActivity(HrContentActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("姓名：赵六", text(detail, R.id.tv_name));
        click(detail.findViewById(R.id.ll_call));
        // Confirming the call dialog starts a tel: intent with the applicant's number.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm));
        assertEquals(Uri.parse("tel:13800000009"), Shadows.shadowOf(detail).getNextStartedActivity().getData());
    }

    @Test
    public void searchResumesByKeyword() {
        HrSearchActivity search = Robolectric.buildActivity(HrSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HrSearchActivity.class)).setup().get();
        // The search box is the EditText inside LiveSongSearchView. IME_ACTION_SEARCH on it starts
        // HrSearchDetailActivity for the keyword.
        EditText input = ((LiveSongSearchView) search.findViewById(R.id.sv_song)).getEtInput();
        input.setText("兽医");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HrSearchDetailActivity found = Robolectric.buildActivity(HrSearchDetailActivity.class,
                Shadows.shadowOf(search).getNextStartedActivity()).setup().get();
        ListView list = found.findViewById(R.id.xlistview);
        BackendRule.waitFor(() -> list.getAdapter().getCount() == 3);
        list.performItemClick(null, 1, list.getAdapter().getItemId(1));
        // The clicked result carries the résumé's id as an int extra, 1 for the seeded résumé.
        assertEquals(1, Shadows.shadowOf(found).getNextStartedActivity().getIntExtra("extra_resume_id", -1));
        // A keyword nothing matches shows the empty text.
        input.setText("厨师");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HrSearchDetailActivity none = Robolectric.buildActivity(HrSearchDetailActivity.class,
                Shadows.shadowOf(search).getNextStartedActivity()).setup().get();
        // Results for 厨师 are empty, so the screen shows tv_no_data instead of rows.
        BackendRule.waitFor(() -> none.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void resumeStoreLists() {
        HrResumeStoreActivity store = Robolectric.buildActivity(HrResumeStoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HrResumeStoreActivity.class)).setup().get();
        RecyclerView list = store.findViewById(R.id.recyclerview);
        // A RecyclerView has no header or footer here, so position 0 is the first résumé.
        BackendRule.waitFor(() -> list.getAdapter().getItemCount() >= 1);
        ResumeStoreAdapter adapter = (ResumeStoreAdapter) list.getAdapter();
        assertEquals("张三", adapter.getData().get(0).getFullname());
        // The item listener is called directly with a null view. Only the adapter and the position
        // reach it.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        assertEquals(1, Shadows.shadowOf(store).getNextStartedActivity().getIntExtra("extra_resume_id", -1));
    }

    private static void click(View view) {
        // Like the company tests, this click drains the looper before the tap, not after.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
    }

    private static void pick(int... values) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        java.util.List<View> views = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        // Values go to the wheels in tree order: the first value to the first NumberPicker found.
        // Wheels beyond the values keep their value, and extra values are ignored.
        int wheel = 0;
        for (View view : views) {
            if (view instanceof NumberPicker && wheel < values.length)
                ((NumberPicker) view).setValue(values[wheel++]);
        }
        for (View view : views) {
            // Every TextView labelled 确定 is tapped. setValue fires no change listener, so the
            // dialog must read its wheels on that tap.
            if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText()))
                click(view);
        }
    }

    private static void collect(View view, java.util.List<View> out) {
        // Adds the parent before its children, giving the layout order that pick uses to match
        // values to wheels.
        out.add(view);
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
    }
}
