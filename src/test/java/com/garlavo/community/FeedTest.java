/*
 * Exercises the community feed fragment, hosted in a MyContentActivity, against the seeded
 * Backend: listing, liking and unliking, deleting the user's own post, copying a post by long
 * press, and sharing. login runs before each test and stores an encoded token for user 1 with type
 * 2 and role 2. Each test then opens the feed and waits until its adapter has rows. Results are
 * checked both on freshly inflated row views and in the Backend store.
 */
package com.garlavo.community;

import android.app.AppOpsManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.app.ui.dialog.ShareDialog;
import com.garlavo.ui.activity.BaseActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.fragment.XumuQAskFragmnet;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.PreferenceStore;
import backend.Codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void login() {
        // The token joins the current time, the user id and the type with ||, then encodes the
        // result with Codec; here that is user 1, type 2.
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
        PreferenceStore.getInstance().putInt2("user_role", 2);
        // Post 2's reward was paid (WeChat Pay can't run here): recorded by the test itself.
        server.backend.getStore().byId("xmq_posts", "2").addProperty("paid", 1);
    }

    /** The community tab in a plain host (MainActivity holds it in the app). */
    private static XumuQAskFragmnet openFeed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class);
        MyContentActivity host = Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
        XumuQAskFragmnet feed = new XumuQAskFragmnet();
        // commitNow attaches the fragment synchronously, so its view exists and its first load has
        // started before waitFor begins polling.
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_content, feed).commitNow();
        BackendRule.waitFor(() -> feed.commentAdapter.getCount() > 0);
        return feed;
    }

    private View row(XumuQAskFragmnet feed, int position) {
        // A null convertView makes the adapter inflate a new row on every call, so a row read
        // after a click shows the adapter's current data.
        return feed.commentAdapter.getView(position, null, null);
    }

    @Test
    public void listShowsPostsNewestFirst() {
        XumuQAskFragmnet feed = openFeed();
        // The store holds four posts. Post 4 is an unpaid reward question owned by user 2, so user
        // 1 sees three.
        assertEquals(3, feed.commentAdapter.getCount());
        View row = feed.commentAdapter.getView(0, null, null);
        assertEquals("刚入职养殖场，分享一下第一周的感受。", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, feed.getView().findViewById(R.id.xlistview).getVisibility());
        // The notice count shows one unread reply for user 1, the same reply MineTest opens from
        // the notice row.
        assertEquals("1条新消息", feed.tvNewMsg.getText().toString());
    }

    @Test
    public void likeAndUnlikeChangeTheCount() {
        XumuQAskFragmnet feed = openFeed();
        // Post 3 (row 0) has no like yet; post 1 (row 2) is liked by this user.
        row(feed, 0).findViewById(R.id.rl_like).performClick();
        // The test polls the adapter's list rather than a row view, because the count changes only
        // once the Backend's answer has been handled on the main looper.
        BackendRule.waitFor(() -> feed.commentAdapter.ensureList().get(0).getLiketotal() == 1);
        assertEquals("1", ((TextView) row(feed, 0).findViewById(R.id.tv_like)).getText().toString());
        // A like record for post 3 in the store shows that the request reached the Backend, not
        // just the screen.
        assertEquals(1, server.backend.getStore().where("xmq_likes", "xmq_id", "3").size());

        row(feed, 2).findViewById(R.id.rl_like).performClick();
        BackendRule.waitFor(() -> feed.commentAdapter.ensureList().get(2).getIslike() == 0);
        assertEquals("点赞", ((TextView) row(feed, 2).findViewById(R.id.tv_like)).getText().toString());
        // Post 1's only like was this user's, so after unliking none remain.
        assertEquals(0, server.backend.getStore().where("xmq_likes", "xmq_id", "1").size());
    }

    @Test
    public void deleteOwnPost() {
        XumuQAskFragmnet feed = openFeed();
        View own = row(feed, 0);
        // The delete control is shown only on the user's own post, post 3 in row 0, and is gone on
        // post 1 in row 2.
        assertEquals(View.VISIBLE, own.findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.GONE, row(feed, 2).findViewById(R.id.tv_delete).getVisibility());
        own.findViewById(R.id.tv_delete).performClick();
        ((android.app.Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.dialog_custom_tv_confirm).performClick();
        // Confirming the latest dialog sends the delete; the row count drops from 3 to 2 once the
        // answer has been handled.
        BackendRule.waitFor(() -> feed.commentAdapter.getCount() == 2);
        // byId returns null because the Backend no longer holds post 3.
        assertNull(server.backend.getStore().byId("xmq_posts", "3"));
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longPressCopiesThePost() {
        XumuQAskFragmnet feed = openFeed();
        // Row 1 holds post 2; a long press on its text copies that text to the clipboard.
        row(feed, 1).findViewById(R.id.tv_content).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("母猪产后不吃料怎么办？求有经验的兽医解答。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareAPost() {
        XumuQAskFragmnet feed = openFeed();
        // The device lets the app save the share picture (all-files access).
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Registers an external storage directory so the share picture has somewhere to be
        // written.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        // Grants the all-files access app op for this app's uid and package name.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        row(feed, 2).findViewById(R.id.rl_share).performClick();
        BaseActivity host = (BaseActivity) feed.getActivity();
        // The share click stores a title and a link on the host BaseActivity before showing the
        // share dialog. The title prefixes the text of row 2, which is post 1, and the link ends
        // with that post's id.
        assertEquals("[来自样例畜牧圈]：猪场招聘饲养员，包吃住，有意者私信。", host.shareTitle);
        assertEquals("https://www.recruit.example/xmq/1", host.shareUrl);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }
}
