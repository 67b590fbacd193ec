/*
 * Drives the job seeker's record screens under Robolectric against the in-process backend that
 * BackendRule holds. Tests change rows of the backend Store before or during a screen, then poll
 * with BackendRule.waitFor until the screen reflects the change, because every screen loads from
 * the server asynchronously. Each test logs in through login() and opens MyContentActivity, or a
 * detail activity, with a type extra. The list() and rows() helpers find the list of the page the
 * pager shows and count its data rows without headers, so the assertions do not depend on which
 * pager child is which.
 */
package com.garlavo.records;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.HrRusemDeatialActivity;
import com.garlavo.ui.activity.JobInviteDetailActivty;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.fragment.JobUserLookedFragment;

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

/** Job-seeking records: applications, invitations, favourites, viewing history, who viewed the résumé. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /**
     * A new rule per test; its backend field gives the Store that tests seed, change and read
     * back.
     */
    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Runs before every test and is called again inside a test to switch back after another token
     * has been stored. The token is the Codec-encoded current time followed by "1" and "2", and
     * user_role 2 is stored beside it.
     */
    @Before
    public void login() {
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
        PreferenceStore.getInstance().putInt2("user_role", 2);
    }

    /**
     * The extras are copied in before EXTRA_TYPE is put, so any type carried in extras is
     * overwritten by the type argument. setup() takes the activity through create, start and
     * resume before it is returned.
     */
    private MyContentActivity open(int type, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class).putExtras(extras);
        intent.putExtra(MyContentActivity.EXTRA_TYPE, type);
        return Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
    }

    /** The list of the page the pager shows (each page has its own list with the same id). */
    private static ListView list(ViewPager pager) {
        // A ViewPager's children are not in page order, so each child is compared with the view of
        // the fragment the adapter gives for the current item.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            androidx.fragment.app.Fragment shown = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
            if (shown.getView() == page)
                return page.findViewById(R.id.xlistview);
        }
        // Thrown when no child is the current fragment's view, for example while the pager has not
        // yet attached that page.
        throw new AssertionError("page not shown");
    }

    private static int rows(ListView list) {
        // Returns -1 when the list has no adapter yet, which keeps "not loaded" apart from an
        // empty list (0). The adapter is cast to HeaderViewListAdapter, and its wrapped adapter is
        // counted so header and footer rows are left out. For example, a list with one header and
        // one data row gives 1.
        return list.getAdapter() == null ? -1 : ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    @Test
    public void jobManagementTabs() {
        // No application read yet shows the message; once one is read, tapping the message lists it.
        server.backend.getStore().byId("applies", "501").addProperty("look", 0);
        // EXTRA_TEXT 1 opens the pager on its second tab, as the next assertion checks.
        MyContentActivity activity = open(MyContentActivity.TYPE_JOB_MANAGE, new Intent().putExtra(MyContentActivity.EXTRA_TEXT, 1));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        // With application 501 marked look 0, the list hides (GONE) and the empty message is shown
        // in its place.
        BackendRule.waitFor(() -> list(pager).getVisibility() == View.GONE);
        server.backend.getStore().byId("applies", "501").addProperty("look", 1);
        ((View) list(pager).getParent()).findViewById(R.id.rl_data).performClick();
        BackendRule.waitFor(() -> rows(list(pager)) == 1);
        pager.setCurrentItem(0);
        // The delivered tab is expected to show one row per stored application whose uid is "1".
        // The count is taken once, before waiting.
        int delivered = server.backend.getStore().where("applies", "uid", "1").size();
        BackendRule.waitFor(() -> rows(list(pager)) == delivered);
        pager.setCurrentItem(2);
        ListView recommended = list(pager);
        BackendRule.waitFor(() -> rows(recommended) == 1);
        // The position is offset by the header count so that the first data row is clicked, not a
        // header.
        recommended.performItemClick(null, recommended.getHeaderViewsCount(), 0);
        // Waits until the latest dialog is the one holding tv_send_time, the record detail dialog,
        // before reading its fields.
        BackendRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_send_time) != null);
        assertEquals("示例动物医院", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_company_name)).getText().toString());
        // Status 3 (invited to interview): the hiring step is still pending.
        android.widget.ImageView hired = ShadowDialog.getLatestDialog().findViewById(R.id.img5);
        // The shadow of the drawable reports the resource it was inflated from, which tells which
        // step image is shown.
        assertEquals(R.drawable.daitongguo, Shadows.shadowOf(hired.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void acceptInterviewInvitation() {
        // With the notes property removed, the header falls back to the placeholder text asserted
        // below.
        server.backend.getStore().byId("interviews", "501").remove("notes");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobInviteDetailActivty.class).putExtra(JobInviteDetailActivty.INVITE_ID_EXTRA, 501);
        JobInviteDetailActivty activity = Robolectric.buildActivity(JobInviteDetailActivty.class, intent).setup().get();
        BackendRule.waitFor(() -> "猪场兽医".equals(activity.headView.jobNameView.getText().toString()));
        assertEquals("备注：暂无", activity.headView.othersView.getText().toString());
        assertEquals(View.VISIBLE, activity.headView.actionLayout.getVisibility());
        assertEquals(2, activity.adapter.getCount());
        activity.headView.okView.performClick();
        BackendRule.waitFor(() -> activity.headView.actionLayout.getVisibility() == View.GONE);
        // Accepting writes personal_status "1" to the stored invitation; the action buttons hide
        // once the server has answered.
        assertEquals("1", Store.text(server.backend.getStore().byId("interviews", "501"), "personal_status"));
        // Answered once: refusing now is turned down by the server.
        activity.headView.noView.performClick();
        BackendRule.waitFor(() -> "您已处理过该面试邀请".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void favouritesHistoryAndViewers() {
        // This type shows a single list without a pager, so xlistview can be found on the activity
        // directly.
        MyContentActivity favourites = open(MyContentActivity.TYPE_COLLECTION_JOB, new Intent());
        ListView favList = favourites.findViewById(R.id.xlistview);
        BackendRule.waitFor(() -> rows(favList) == 2);

        // An empty history shows its message; after a job is viewed, another sort shows the list again.
        java.util.List<com.google.gson.JsonObject> viewed = server.backend.getStore().where("job_history", "uid", "1");
        // The rows are kept in viewed before they are removed, so the same objects can be inserted
        // back later.
        viewed.forEach(row -> server.backend.getStore().remove("job_history", row));
        MyContentActivity history = open(MyContentActivity.TYPE_USER_LOOK_RECORD, new Intent());
        ViewPager pager = history.findViewById(R.id.view_pager);
        BackendRule.waitFor(() -> list(pager).getVisibility() == View.GONE);
        viewed.forEach(row -> server.backend.getStore().insert("job_history", row));
        ((JobUserLookedFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0)).setFilterAndReload(2);
        BackendRule.waitFor(() -> rows(list(pager)) == 2);
        assertEquals(View.VISIBLE, list(pager).getVisibility());
        // The second tab of the history pager holds one row for this user.
        pager.setCurrentItem(1);
        BackendRule.waitFor(() -> rows(list(pager)) == 1);

        // The HR of 示例畜牧科技有限公司 opens the résumé.
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||2||1"));
        HrRusemDeatialActivity resume = Robolectric.buildActivity(HrRusemDeatialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HrRusemDeatialActivity.class).putExtra(HrRusemDeatialActivity.EXTRA_RESUME_ID, 1)).setup().get();
        BackendRule.waitFor(() -> "张三".equals(((TextView) resume.findViewById(R.id.tv_name)).getText().toString()));
        login();
        MyContentActivity viewers = open(MyContentActivity.TYPE_RESUME_LOOK, new Intent());
        ListView lookList = viewers.findViewById(R.id.xlistview);
        BackendRule.waitFor(() -> rows(lookList) == 2);
        // Builds the view of the first data row, offset past the headers, straight from the
        // adapter, without needing it to be laid out on screen.
        View row = lookList.getAdapter().getView(lookList.getHeaderViewsCount(), null, lookList);
        assertEquals("示例畜牧科技有限公司", ((TextView) row.findViewById(R.id.compy_name)).getText().toString());
    }
}
