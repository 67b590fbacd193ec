/*
 * Covers the live screens under Robolectric against BackendRule's backend. The first test opens
 * one live in MyContentActivity, follows it to the web player, and checks that the watch is
 * counted and listed among the user's own lives. The second test covers the state-split live lists
 * of XumuLiveListActivity and their contact dialog. Screens are read with find, which searches the
 * rendered views for visible text and idles the main looper on each call, so asynchronous
 * responses are drawn before each check. The tall screen qualifier lets more rows be laid out and
 * count as shown.
 */
package com.garlavo.school;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.MyX5WebActivity;
import com.garlavo.ui.activity.XumuLiveListActivity;
import com.garlavo.ui.fragment.LiveManageFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.util.PreferenceStore;
import backend.Codec;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Watching a live, the live lists by state, and the lives a user watched. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class LiveTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void watchLiveIsRecordedInMyLives() {
        // Only this test logs in. The list test runs with no token.
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
        // Opens live 1 in detail mode. The id travels as a string in EXTRA_TEXT.
        MyContentActivity activity = open(MyContentActivity.TYPE_LIVE_DETAIL, "1");
        View page = activity.findViewById(R.id.scroll_view);
        BackendRule.waitFor(() -> shows(page, "生猪养殖技术直播"));
        assertTrue(shows(page, "王建国"));
        assertTrue(shows(page, "牧通畜牧培训学校"));
        assertTrue(shows(page, "浏览次数：12 次"));
        // The button starts MyX5WebActivity with the live's room link and records the watch in the
        // background. The test therefore waits for user 1's live_watches row before reading the
        // counter.
        activity.findViewById(R.id.btn_to_live).performClick();
        Intent web = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MyX5WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://live.example/room/1", web.getStringExtra("X5_web_url"));
        BackendRule.waitFor(() -> !server.backend.getStore().where("live_watches", "user_id", "1").isEmpty());
        // The page showed 12 views before the watch and the store holds 13 after it, so the watch
        // added exactly one.
        assertEquals("13", Store.text(server.backend.getStore().byId("lives", "1"), "click"));

        Intent intent = new Intent(activity, MyContentActivity.class);
        intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_MY_LIVE_LIST);
        // The user's own list must contain the watched live and must not contain a live this user
        // never watched.
        View mine = Robolectric.buildActivity(MyContentActivity.class, intent).setup().get().findViewById(R.id.xrv_android);
        BackendRule.waitFor(() -> shows(mine, "生猪养殖技术直播"));
        assertFalse(shows(mine, "奶牛常见病防治"));
    }

    @Test
    public void liveListsByStateAndContactDialog() {
        // setup() places LiveManageFragment into frame_content. Its fragments list holds one page
        // per live state, and the test reads index 0 and index 1.
        XumuLiveListActivity activity = Robolectric.buildActivity(XumuLiveListActivity.class).setup().get();
        LiveManageFragment manage = (LiveManageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_content);
        // Page 0 shows two lives but not the third. The third appears only on page 1, once the
        // pager moves there.
        View going = manage.fragments.get(0).getView();
        BackendRule.waitFor(() -> shows(going, "奶牛常见病防治"));
        assertTrue(shows(going, "生猪养殖技术直播"));
        assertFalse(shows(going, "饲料配方讲解"));
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The wait re-reads the fragment's view on each poll, because the page may only get its
        // view after the pager switches to it.
        BackendRule.waitFor(() -> shows(manage.fragments.get(1).getView(), "饲料配方讲解"));
        assertFalse(shows(manage.fragments.get(1).getView(), "生猪养殖技术直播"));
        // tv_live opens a dialog. Its img_close must dismiss it, and both checks go through the
        // latest dialog.
        activity.findViewById(R.id.tv_live).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.img_close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Builds MyContentActivity in a given mode. type selects the screen and text is passed through
     * as EXTRA_TEXT, here an id.
     */
    private static MyContentActivity open(int type, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class);
        intent.putExtra(MyContentActivity.EXTRA_TYPE, type);
        intent.putExtra(MyContentActivity.EXTRA_TEXT, text);
        return Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
    }

    private static boolean shows(View view, String text) {
        // A view counts as showing text only if find locates a matching TextView under it.
        return find(view, text) != null;
    }

    /** The shown TextView whose text contains text, or null. */
    private static View find(View view, String text) {
        // Idling on every recursive call costs time, but it guarantees the first check sees queued
        // work finished.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // isShown needs the view and all its ancestors to be visible and attached, so rows on
        // hidden pages never match. contains lets part of a label such as the view count match.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        // The ViewGroup test sits in the loop condition, so a leaf view runs zero iterations.
        // Children are searched depth-first in order, and the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // Reached when nothing under view matches, which shows turns into false.
        return null;
    }
}
