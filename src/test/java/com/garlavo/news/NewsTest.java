/*
 * Covers the news screens (tabs, article detail, like, comment, reply, paged comments) and the
 * message screens. Every test starts signed in through login(). click() here idles the main looper
 * before the tap, so views that earlier steps posted are in place when tapped. send() fills the
 * comment dialog that a previous tap opened and presses send. The messages test swaps in a second
 * token to make two API calls that each leave a system message. It then calls login() again and
 * counts those messages from the first account.
 */
package com.garlavo.news;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.AllReplyDeatailActivity;
import com.garlavo.ui.activity.InformationActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.NewsWebActivity;
import com.garlavo.ui.activity.ReplyActivity;
import com.garlavo.ui.fragment.InformationItemFragment;
import com.garlavo.ui.modle.InterViewModle;
import com.garlavo.ui.modle.receive.ResumeDetailRecevie;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import api.ApiRequests;
import api.JsonResponseCallback;
import app.util.PreferenceStore;
import backend.Codec;
import backend.Store;

import static org.junit.Assert.assertEquals;

/** News (tabs, article, like, comment, reply) and the messages screens. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Runs before each test. The messages test also calls it directly to restore this account
     * after switching tokens.
     */
    @Before
    public void login() {
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
        PreferenceStore.getInstance().putInt2("user_role", 2);
    }

    /**
     * Idles before the tap, unlike the other test classes. This way dialogs and fragments that
     * earlier steps posted exist when clicked, and the tap's own work is left to the following
     * wait.
     */
    private static void click(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Types into the comment box the tap opened and presses send. */
    private static void send(FragmentActivity activity, String text) {
        // The idle lets the dialog fragment that the earlier tap showed be added. The box is taken
        // as the last fragment in the manager, so it must be the most recently added one.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        DialogFragment box = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(activity.getSupportFragmentManager().getFragments().size() - 1);
        ((EditText) box.getDialog().findViewById(R.id.edit_comment)).setText(text);
        click(box.getDialog().findViewById(R.id.image_btn_comment_send));
    }

    @Test
    public void readLikeAndCommentAnArticle() {
        InformationActivity news = Robolectric.buildActivity(InformationActivity.class).setup().get();
        ViewPager tabs = news.findViewById(R.id.type_viewpager);
        // Two tabs load. The first tab's fragment is taken from the pager adapter, and the test
        // waits until it lists 2 articles.
        BackendRule.waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 2);
        InformationItemFragment first = (InformationItemFragment) ((androidx.fragment.app.FragmentPagerAdapter) tabs.getAdapter()).getItem(0);
        BackendRule.waitFor(() -> first.adapter != null && first.adapter.getData().size() == 2);
        // The item listener is called directly for position 0 with a null view. This starts
        // NewsWebActivity, which is then built from that intent.
        first.adapter.getOnItemClickListener().onItemClick(first.adapter, null, 0);
        NewsWebActivity article = Robolectric.buildActivity(NewsWebActivity.class, Shadows.shadowOf(news).getNextStartedActivity()).setup().get();
        TextView likes = article.findViewById(R.id.tv_praise_num);
        // article.news is null until the detail loads, hence the null check before reading the
        // title.
        BackendRule.waitFor(() -> "饲料企业校园招聘启动".equals(article.news == null ? null : article.news.title));
        // A like raises the counter to 1 and stores one article_likes row for article 2.
        click(article.findViewById(R.id.rl_praise));
        BackendRule.waitFor(() -> "1".equals(likes.getText().toString()));
        assertEquals(1, server.backend.getStore().where("article_likes", "articleid", "2").size());

        click(article.findViewById(R.id.rl_reply));
        // 不错 is two characters, so it is refused with the 10-200 message, and the toast is checked
        // without a wait.
        send(article, "不错");
        assertEquals("请输入10-200字的内容", ShadowToast.getTextOfLatestToast());
        // This text is 18 characters, inside 10-200, so it is accepted and stored as an
        // article_comments row for article 2.
        send(article, "校园招聘的岗位都有哪些，在哪里报名？");
        BackendRule.waitFor(() -> "评论成功!审核中...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("校园招聘的岗位都有哪些，在哪里报名？",
                Store.text(server.backend.getStore().where("article_comments", "articleid", "2").get(0), "contents"));
    }

    @Test
    public void likeAndReplyToAComment() {
        Intent all = new Intent(RuntimeEnvironment.getApplication(), AllReplyDeatailActivity.class).putExtra(AllReplyDeatailActivity.NEWS_ID_EXTRA, "1");
        // Article 1 has one comment. Tapping the first row after the headers opens ReplyActivity.
        AllReplyDeatailActivity comments = Robolectric.buildActivity(AllReplyDeatailActivity.class, all).setup().get();
        BackendRule.waitFor(() -> comments.adapter.getCount() == 1);
        ListView list = comments.findViewById(R.id.xlistview);
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        ReplyActivity reply = Robolectric.buildActivity(ReplyActivity.class, Shadows.shadowOf(comments).getNextStartedActivity()).setup().get();
        // ll_bottom becoming visible shows the reply screen has loaded. A like then selects
        // img_praise and stores a comment_likes row for comment 1.
        BackendRule.waitFor(() -> reply.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE);
        click(reply.findViewById(R.id.ll_praise));
        BackendRule.waitFor(() -> reply.findViewById(R.id.img_praise).isSelected());
        assertEquals(1, server.backend.getStore().where("comment_likes", "commentid", "1").size());

        // The reply goes through the same comment dialog and is stored as the first
        // article_replies row.
        click(reply.findViewById(R.id.ll_comment));
        send(reply, "同意，我们场也在招兽医和饲养员。");
        BackendRule.waitFor(() -> "评论成功!正在审核中...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("同意，我们场也在招兽医和饲养员。", Store.text(server.backend.getStore().list("article_replies").get(0), "contents"));
    }

    @Test
    public void commentsLoadPageByPage() {
        Store store = server.backend.getStore();
        // Ten copies of comment 1 give article 1 eleven comments. deepCopy keeps remove("id") off
        // the stored original.
        for (int i = 0; i < 10; i++) {
            com.google.gson.JsonObject comment = store.byId("article_comments", "1").deepCopy();
            comment.remove("id");
            store.insert("article_comments", comment);
        }
        Intent all = new Intent(RuntimeEnvironment.getApplication(), AllReplyDeatailActivity.class).putExtra(AllReplyDeatailActivity.NEWS_ID_EXTRA, "1");
        AllReplyDeatailActivity comments = Robolectric.buildActivity(AllReplyDeatailActivity.class, all).setup().get();
        // The first load shows 10 comments. fetchComments loads the next page, and pageIndex
        // reaching 2 marks that the page arrived, bringing the total to 11.
        BackendRule.waitFor(() -> comments.adapter.getCount() == 10);
        // Loading more brings the second page, the one comment left.
        comments.fetchComments();
        BackendRule.waitFor(() -> comments.pageIndex == 2);
        assertEquals(11, comments.adapter.getCount());
    }

    @Test
    public void messages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class).putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_MSG_MANAGE);
        MyContentActivity manage = Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
        ViewPager pager = manage.findViewById(R.id.view_pager);
        androidx.fragment.app.FragmentPagerAdapter pages = (androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter();
        // Each of the two pages holds one row. Page 1 is made current before its count is waited
        // on.
        BackendRule.waitFor(() -> rows(pages.getItem(0).getView()) == 1);
        pager.setCurrentItem(1);
        BackendRule.waitFor(() -> rows(pages.getItem(1).getView()) == 1);

        // An HR views the résumé and invites its owner to an interview: each sends a system message.
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||2||1"));
        // Both calls run under the swapped token. The wait ends only when both callbacks have
        // data.
        JsonResponseCallback<ResumeDetailRecevie> viewed = new JsonResponseCallback<ResumeDetailRecevie>() {};
        ApiRequests.getResumeDetail(1, -1, -1, false, viewed);
        JsonResponseCallback<InterViewModle> invited = new JsonResponseCallback<InterViewModle>() {};
        ApiRequests.sendInterviewResume(1, 1, "2024-07-01 09:00", "广州市天河区示例路1号", "李经理", "13800000002", "", invited);
        BackendRule.waitFor(() -> viewed.getData() != null && invited.getData() != null);
        // Restores the first account. The same intent is reused with its type switched, and the
        // system messages list shows 4 rows.
        login();
        intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_SYSTEM_MSG);
        MyContentActivity system = Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
        BackendRule.waitFor(() -> rows(system.findViewById(R.id.my_content)) == 4);
    }

    /**
     * Takes a page view rather than a list, and gives -1 when the view, its xlistview or the
     * adapter is missing. It counts the wrapped adapter, which leaves headers and footers out. The
     * cast holds only when the list has header or footer views, since only then does ListView wrap
     * its adapter in a HeaderViewListAdapter.
     */
    private static int rows(View page) {
        ListView list = page == null ? null : page.findViewById(R.id.xlistview);
        return list == null || list.getAdapter() == null ? -1 : ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }
}
