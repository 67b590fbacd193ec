/*
 * Follows the user's own community pages: the posts and replies lists reached from the feed menu,
 * another user's posts reached from an avatar, replies to the user reached from the notice row,
 * and the reward orders list. Each test logs in as a given user and type by storing an encoded
 * token. It drives the screens with clicks, builds each next activity with Robolectric from the
 * intent that was started, and checks both adapter contents and the Backend store. rewardPaid runs
 * first and marks post 2 as paid.
 */
package com.garlavo.community;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.XmqCommentDeailActivity;
import com.garlavo.ui.activity.XmqRecordActivity;
import com.garlavo.ui.activity.XmqUserRecordActivity;
import com.garlavo.ui.fragment.AskOrderFragment;
import com.garlavo.ui.fragment.MyXmqInjoinFragment;
import com.garlavo.ui.fragment.MyXmqRecordFragment;
import com.garlavo.ui.fragment.XumuQAskFragmnet;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.PreferenceStore;
import backend.Codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Rule
    public BackendRule server = new BackendRule();

    /** Post 2's reward was paid (WeChat Pay can't run here): recorded by the test itself. */
    @Before
    public void rewardPaid() {
        server.backend.getStore().byId("xmq_posts", "2").addProperty("paid", 1);
    }

    private void login(int userId, int type) {
        // For example, login(2, 1) encodes the current time followed by ||2||1.
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||" + userId + "||" + type));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The community tab in a plain host (MainActivity holds it in the app). */
    private static XumuQAskFragmnet openFeed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class);
        MyContentActivity host = Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
        XumuQAskFragmnet feed = new XumuQAskFragmnet();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_content, feed).commitNow();
        BackendRule.waitFor(() -> feed.commentAdapter.getCount() > 0);
        return feed;
    }

    /** A tap; ButterKnife drops a second tap until the main looper has run. */
    private static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void myPostsAndRepliesFromTheFeedMenu() {
        login(1, 2);
        XumuQAskFragmnet feed = openFeed();
        // The more icon opens a popup menu. Robolectric records it on the application shadow, and
        // the re_list entry is clicked from there.
        feed.getView().findViewById(R.id.img_more).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.re_list).performClick();
        // The started activity is not launched under Robolectric; its intent is taken from the
        // shadow and the activity is built from it below.
        Intent intent = shadowOf(feed.getActivity()).getNextStartedActivity();

        XmqRecordActivity record = Robolectric.buildActivity(XmqRecordActivity.class, intent).setup().get();
        MyXmqRecordFragment posts = (MyXmqRecordFragment) record.getSupportFragmentManager().findFragmentById(R.id.xmq_release_content);
        // User 1 owns only post 3.
        BackendRule.waitFor(() -> posts.adapter.getCount() == 1);
        assertEquals("刚入职养殖场，分享一下第一周的感受。", text(posts.adapter.getView(0, null, null), R.id.tv_content));
        // The only post is deleted from its detail, then a new one is posted: the list shows it.
        ((ListView) posts.getView().findViewById(R.id.xlistview)).performItemClick(null, 1, 0);
        XmqCommentDeailActivity detail = Robolectric.buildActivity(XmqCommentDeailActivity.class, shadowOf(record).getNextStartedActivity()).setup().get();
        BackendRule.waitFor(() -> detail.xmqModel != null);
        // click idles the looper after the tap, so the delete dialog is shown before the next line
        // reads it.
        click(detail.headView.deleteText);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm).performClick();
        // The same posts adapter empties without the record activity being rebuilt.
        BackendRule.waitFor(() -> posts.adapter.getCount() == 0);
        // The older release form is opened directly by its type rather than through the menu.
        Intent release = new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class).putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_RELEASE_XMQ);
        MyContentActivity form = Robolectric.buildActivity(MyContentActivity.class, release).setup().get();
        ((EditText) form.findViewById(R.id.edit_msg)).setText("请问哪里有兽药批发？");
        click(form.findViewById(R.id.btn_ok));
        BackendRule.waitFor(() -> posts.adapter.getCount() == 1);
        assertEquals(View.VISIBLE, posts.getView().findViewById(R.id.xlistview).getVisibility());

        // tv2 switches to the joined tab, which replaces the fragment in the same container, so
        // the fragment is looked up again.
        click(record.findViewById(R.id.tv2));
        MyXmqInjoinFragment joined = (MyXmqInjoinFragment) record.getSupportFragmentManager().findFragmentById(R.id.xmq_release_content);
        // The adapter is null until the joined tab has loaded, so it is checked before getCount is
        // called.
        BackendRule.waitFor(() -> joined.adapter != null && joined.adapter.getCount() == 1);
        // User 1 has replied only under post 2, which is the item's theme id.
        assertEquals(2, joined.adapter.getItems().get(0).getTheme_id());
    }

    @Test
    public void anotherUsersPostsFromTheAvatar() {
        login(1, 2);
        XumuQAskFragmnet feed = openFeed();
        // Row 1 is post 2, written by user 2; tapping its avatar starts the user record screen
        // with that user id.
        feed.commentAdapter.getView(1, null, null).findViewById(R.id.iv_header).performClick();
        Intent intent = shadowOf(feed.getActivity()).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra(XmqUserRecordActivity.EXTRA_USER_ID, 0));
        XmqUserRecordActivity user = Robolectric.buildActivity(XmqUserRecordActivity.class, intent).setup().get();
        // The list wraps its adapter because it has header or footer views; getWrappedAdapter
        // returns the data adapter, whose count leaves those views out.
        ListAdapter posts = ((HeaderViewListAdapter) ((ListView) user.findViewById(R.id.xlistview)).getAdapter()).getWrappedAdapter();
        // Post 4 is an unpaid reward question: only its owner sees it.
        BackendRule.waitFor(() -> posts.getCount() == 2);
        // The first of the two posts is post 2.
        assertEquals("母猪产后不吃料怎么办？求有经验的兽医解答。", text(posts.getView(0, null, null), R.id.tv_content));
    }

    @Test
    public void repliesToMeFromTheNoticeRow() {
        login(1, 2);
        XumuQAskFragmnet feed = openFeed();
        // The notice row is shown because user 1 has one unread reply.
        feed.tipLayout.performClick();
        Intent intent = shadowOf(feed.getActivity()).getNextStartedActivity();
        // The default of -1 makes a missing extra fail the comparison.
        assertEquals(MyContentActivity.TYPE_XMQ_NEWS, intent.getIntExtra(MyContentActivity.EXTRA_TYPE, -1));
        MyContentActivity activity = Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
        ListAdapter news = ((HeaderViewListAdapter) ((ListView) activity.findViewById(R.id.xlistview)).getAdapter()).getWrappedAdapter();
        BackendRule.waitFor(() -> news.getCount() == 1);
        assertEquals("欢迎入行，加油！", text(news.getView(0, null, null), R.id.content));
        // Read now: the feed's notice count goes back to 0 on its next load.
        XumuQAskFragmnet again = openFeed();
        // A new host and feed are built, so the hidden notice row reflects the Backend's new count
        // rather than state cached on screen.
        assertEquals(View.GONE, again.tipLayout.getVisibility());
    }

    @Test
    public void rewardOrdersListAndDelete() {
        // User 2 with type 1 owns both reward questions.
        login(2, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class);
        intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_ASK_ORDER);
        MyContentActivity activity = Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
        // The ask-order screen holds a single fragment, so the first fragment in the manager is
        // the orders list.
        AskOrderFragment orders = (AskOrderFragment) activity.getSupportFragmentManager().getFragments().get(0);
        BackendRule.waitFor(() -> orders.adapter.getData().size() == 2);
        assertEquals("待付款", orders.adapter.getData().get(0).getStatus());
        assertEquals("已付款", orders.adapter.getData().get(1).getStatus());

        RecyclerView list = activity.findViewById(R.id.xrv_android);
        // A RecyclerView creates item views only during layout, so it is measured and laid out at
        // 1080 by 1920 before findViewByPosition can return a row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Layout position 1 is the row for data item 0, the unpaid order; position 0 comes before
        // the data.
        View unpaid = list.getLayoutManager().findViewByPosition(1);
        unpaid.findViewById(R.id.btn_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm).performClick();
        BackendRule.waitFor(() -> orders.adapter.getData().size() == 1);
        // Cancelling the unpaid order removes its question, post 4, from the store.
        assertNull(server.backend.getStore().byId("xmq_posts", "4"));
    }
}
