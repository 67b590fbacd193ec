/*
 * Walks the company pages against the backend from BackendRule. It covers the detail page with its
 * gallery, job list, rating summary and shield menu, then submitting a rating, and a comment with
 * a reply. It checks both the screens and the backend store. Every test starts as the user written
 * in login, opens activities with a single string extra through open, and waits with
 * BackendRule.waitFor for data to show before asserting. Where a child activity finishes, the test
 * calls the parent's onActivityResult itself so the parent reloads.
 */
package com.garlavo.jobs;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.AskQuestionActivty;
import com.garlavo.ui.activity.CommendScoreActivity;
import com.garlavo.ui.activity.CommentDetailActivity;
import com.garlavo.ui.activity.CompanyDetailActivity;
import com.garlavo.ui.activity.CompanyQuestionActivity;
import com.garlavo.ui.activity.CompanyScoreDetailActivity;
import com.garlavo.ui.activity.UserCommentActivty;
import com.garlavo.ui.fragment.CompanyJobFragment;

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
import static org.junit.Assert.assertNotNull;

/** Company detail (introduction, jobs, ratings, shielding) and its reviews: rate, comment, reply. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void login() {
        // The session token is Codec.encode of "<millis>||<uid>||<role>", here uid 1 with role 2.
        // The shield test later finds uid 1 stored against the company.
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
        PreferenceStore.getInstance().putInt2("user_role", 2);
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs work posted by the tap, such as showing a dialog or a toast, before the
        // caller asserts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static int rows(ListView list) {
        // Counts data rows only: the adapter count minus header and footer views. It returns -1
        // while no adapter is set, so a wait for a row count cannot match before loading.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static <T extends android.app.Activity> T open(Class<T> type, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void introductionJobsRatingsAndShield() {
        CompanyDetailActivity company = open(CompanyDetailActivity.class, "company_id_extra", "101");
        // The gallery label includes the image count, so it shows this text only once the company
        // data has loaded.
        BackendRule.waitFor(() -> "公司图集（2）".equals(text(company, R.id.img_size)));
        assertEquals("示例牧业有限公司", text(company, R.id.tv_title));
        assertEquals("广州市天河区示例路8号", text(company, R.id.tv_location));
        // The gallery opens on the image tapped.
        click(company.findViewById(R.id.img2));
        // The tapped image is the second one, so the gallery gets index 1 along with the full list
        // of two images.
        android.os.Bundle gallery = Shadows.shadowOf(company).getNextStartedActivity().getBundleExtra("data");
        assertEquals(2, ((java.util.List<?>) gallery.getSerializable("img_data")).size());
        assertEquals(1, gallery.getInt("img_data_index"));

        click(company.findViewById(R.id.btn2));
        // btn2 shows CompanyJobFragment in ll_content. Its grid gets one child per job, 3 for this
        // company.
        CompanyJobFragment jobs = (CompanyJobFragment) company.getSupportFragmentManager().findFragmentById(R.id.ll_content);
        View grid = jobs.getView().findViewById(R.id.gll_info);
        BackendRule.waitFor(() -> ((android.view.ViewGroup) grid).getChildCount() == 3);

        click(company.findViewById(R.id.btn3));
        // The ratings tab shows the number of ratings and a score of 4.0, and its list holds 3
        // rows.
        BackendRule.waitFor(() -> "2条评分".equals(text(company, R.id.tv_comment_total)));
        assertEquals("4.0", text(company, R.id.tv_score));
        assertEquals(3, rows(company.findViewById(R.id.listview_question)));

        click(company.findViewById(R.id.img_more));
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_menu_lv_content);
        // Item 0 of the more-menu dialog is the shield action. It is confirmed both by the toast
        // and by a shields row for company 101 with uid 1 in the backend store.
        menu.performItemClick(null, 0, 0);
        BackendRule.waitFor(() -> "屏蔽成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", Store.text(server.backend.getStore().first("shields", "company_id", "101"), "uid"));
    }

    @Test
    public void rateCompany() {
        CommendScoreActivity rate = open(CommendScoreActivity.class, "company_commend_score_id", "101");
        // Rating without a score is turned down.
        click(rate.findViewById(R.id.btn_submit));
        // The rejection toast confirms that submitting is blocked until every row has a score.
        BackendRule.waitFor(() -> "请为每一项评分".equals(ShadowToast.getTextOfLatestToast()));

        ListView rows = rate.findViewById(R.id.listview);
        // Gives one star choice per rating row: rows 0, 1 and 3 get start4 and row 2 gets start2.
        int[] stars = {R.id.start4, R.id.start4, R.id.start2, R.id.start4};
        for (int i = 0; i < 4; i++) {
            // Rows come straight from the adapter with a null convertView. The submit after these
            // taps succeeds, which shows the taps reached the data that is submitted.
            rows.getAdapter().getView(i, null, rows).findViewById(stars[i]).performClick();
        }
        click(rate.findViewById(R.id.btn_submit));
        // The rating screen finishes only after a successful submit, and that success is reported
        // by a toast.
        BackendRule.waitFor(rate::isFinishing);
        assertEquals("评分成功", ShadowToast.getTextOfLatestToast());

        CompanyScoreDetailActivity scores = open(CompanyScoreDetailActivity.class, "company_id", "101");
        // The new rating is added to the company's ratings, giving 3 rows. The first item is this
        // user's, with env_score 3.
        BackendRule.waitFor(() -> rows(scores.findViewById(R.id.xlistview)) == 3);
        assertEquals("张三", scores.adapter.getItems().get(0).getUsername());
        assertEquals(3, scores.adapter.getItems().get(0).getEnv_score());
    }

    @Test
    public void commentAndReply() {
        CompanyQuestionActivity questions = open(CompanyQuestionActivity.class, "company_list_id", "101");
        ListView list = questions.findViewById(R.id.xlistview);
        BackendRule.waitFor(() -> rows(list) == 3);
        click(questions.findViewById(R.id.tv_take_question));
        Intent ask = Shadows.shadowOf(questions).getNextStartedActivity();
        // The compose screen is built from the intent the list recorded, so it carries whatever
        // extras the list passed.
        UserCommentActivty comment = Robolectric.buildActivity(UserCommentActivty.class, ask).setup().get();
        ((EditText) comment.findViewById(R.id.edit_msg)).setText("好");
        click(comment.findViewById(R.id.tv_submit));
        // A one-character comment is rejected by a length check right away, so the toast is
        // already shown without any wait.
        assertEquals("需要评论5个字以上", ShadowToast.getTextOfLatestToast());
        ((EditText) comment.findViewById(R.id.edit_msg)).setText("面试很顺利，环境整洁。");
        click(comment.findViewById(R.id.tv_submit));
        BackendRule.waitFor(comment::isFinishing);
        // The finished compose screen does not return a result to the list here, so
        // onActivityResult is called directly with the list's own requestCode to make it reload.
        questions.onActivityResult(questions.requestCode, 0, new Intent());
        BackendRule.waitFor(() -> rows(list) == 4);
        // The new comment is first in the adapter, so the list shows newest first.
        assertEquals("面试很顺利，环境整洁。", questions.adapter.getItems().get(0).getContents());

        // The new comment's page, and a reply to it.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        CommentDetailActivity detail = Robolectric.buildActivity(CommentDetailActivity.class,
                Shadows.shadowOf(questions).getNextStartedActivity()).setup().get();
        BackendRule.waitFor(() -> "面试很顺利，环境整洁。".equals(text(detail, R.id.tv_content)));
        // The reply counter reads 0 before any reply is posted.
        assertEquals("全部评论(0)", text(detail, R.id.tv_num));
        click(detail.findViewById(R.id.tv_ask));
        Intent replyIntent = Shadows.shadowOf(detail).getNextStartedActivity();
        AskQuestionActivty reply = Robolectric.buildActivity(AskQuestionActivty.class, replyIntent).setup().get();
        ((EditText) reply.findViewById(R.id.edit_msg)).setText("谢谢分享，很有帮助。");
        click(reply.findViewById(R.id.tv_submit));
        BackendRule.waitFor(reply::isFinishing);
        // The detail page is reloaded the same way, through its static askRequestCode.
        detail.onActivityResult(CommentDetailActivity.askRequestCode, 0, new Intent());
        BackendRule.waitFor(() -> "全部评论(1)".equals(text(detail, R.id.tv_num)));
        // The reply is also checked in the backend store, not only in the on-screen counter.
        assertNotNull(server.backend.getStore().first("company_comment_replies", "contents", "谢谢分享，很有帮助。"));
    }
}
