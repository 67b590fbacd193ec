/*
 * Drives the community posting screens through their views under Robolectric, against the
 * in-process backend that BackendRule supplies, then checks the rows stored in "xmq_posts" and
 * what the feed shows. Before each test, login writes an encoded token into PreferenceStore and
 * grants storage and audio permissions. Each test then builds MyContentActivity with a screen
 * type, fills the form and submits it. The helpers answer the image picker with freshly written
 * PNG files and make taps that drain the main looper. Anything that waits on a backend reply is
 * polled with BackendRule.waitFor instead of being asserted at once.
 */
package com.garlavo.community;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.fragment.ReleaseXmqNewFragment;
import com.garlavo.ui.fragment.XumuQAskFragmnet;
import com.garlavo.ui.view.MyRecordView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;

import api.BackendRedirect;
import app.util.PreferenceStore;
import backend.Backend;
import backend.Codec;
import backend.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PostTest {

    /**
     * Tests use the rule's backend field directly: to read stored rows, to list a collection and,
     * in one test, to replace a route's reply.
     */
    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void login() {
        // The token is the current time in milliseconds and two more fields, joined by "||" and
        // encoded with Codec. It is stored before any activity is built, so each screen created in
        // a test finds it.
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
        // Granting all three permissions up front means the picker and recording steps don't stop
        // at a permission request under Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * setup() takes the activity through create, start and resume. The fragment it then holds
     * depends on EXTRA_TYPE, and the tests read that fragment as the first one in the support
     * fragment manager.
     */
    private MyContentActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class);
        intent.putExtra(MyContentActivity.EXTRA_TYPE, type);
        return Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
    }

    private JsonObject newestPost() {
        // The last row of the listed collection is taken as the most recent post. An empty
        // collection makes posts.get(-1) throw.
        java.util.List<JsonObject> posts = server.backend.getStore().list("xmq_posts");
        return posts.get(posts.size() - 1);
    }

    /** Answers the image picker the screen opened with these pictures. */
    private void pick(Activity activity, int count) throws IOException {
        ShadowActivity shadow = shadowOf(activity);
        // Uses the intent the screen started for a result. If the screen started none,
        // getNextStartedActivityForResult returns null and the .intent access throws.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Files are named pick0, pick1 and so on in the cache directory, so a later pick
            // overwrites the earlier files of the same name.
            paths.add(image("pick" + i + ".png").getAbsolutePath());
        }
        // receiveResult matches the result to the captured picker intent, so the screen's
        // onActivityResult gets its own request code with the absolute paths under
        // "select_result".
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
    }

    /** The community tab in a plain host (MainActivity holds it in the app). */
    private static XumuQAskFragmnet openFeed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class);
        MyContentActivity host = Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
        // The fragment is added by hand to R.id.my_content of a MyContentActivity built with no
        // type extra.
        XumuQAskFragmnet feed = new XumuQAskFragmnet();
        // commitNow runs the transaction synchronously, so the fragment's view exists and its
        // first load has started before the wait below.
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_content, feed).commitNow();
        // Returns only once the adapter has at least one row, so callers can read position 0
        // directly.
        BackendRule.waitFor(() -> feed.commentAdapter.getCount() > 0);
        return feed;
    }

    @Test
    public void postTextImagesAndVoiceShowsInFeed() throws Exception {
        // The posting form is read as fragment 0 so that its adapter and imagePaths can be
        // inspected.
        MyContentActivity activity = open(MyContentActivity.TYPE_RELEASE_XMQ_NEW);
        ReleaseXmqNewFragment form = (ReleaseXmqNewFragment) activity.getSupportFragmentManager().getFragments().get(0);
        ((EditText) activity.findViewById(R.id.edit_msg)).setText("今天去猪场参观，学到很多。");
        click(activity.findViewById(R.id.img_picture));
        pick(activity, 2);
        // Two picked files become two adapter entries. This wait must pass before recording
        // starts, or the picture count checked after the upload could fall short.
        BackendRule.waitFor(() -> form.adapter.getCount() == 2);

        click(activity.findViewById(R.id.img_yy));
        MyRecordView recorder = activity.findViewById(R.id.recordView);
        View button = recorder.findViewById(R.id.rl_record);
        long down = SystemClock.uptimeMillis();
        // The press and release share the same down time. Between them the hold lasts 2.1 s on the
        // idled main looper's clock and 2.1 s in real time.
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Thread.sleep(2100);
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        // After release, 4096 zero bytes are written to the recorder's output path, so a non-empty
        // file exists there when the recording is confirmed.
        try (FileOutputStream out = new FileOutputStream(recorder.recordFilePath)) {
            out.write(new byte[4096]);
        }
        recorder.findViewById(R.id.ll_ok).performClick();
        // rl_paly turning visible is the sign that the form accepted the recording.
        BackendRule.waitFor(() -> activity.findViewById(R.id.rl_paly).getVisibility() == View.VISIBLE);

        // The first picture's bytes are read before release so the copy served by the backend can
        // be compared byte for byte.
        byte[] picture = Files.readAllBytes(new File(form.imagePaths.get(0)).toPath());
        click(activity.findViewById(R.id.tv_release));
        // The activity finishing marks a completed submit. Only after that are the toast and the
        // stored row checked.
        BackendRule.waitFor(activity::isFinishing);
        assertEquals("发布成功!", ShadowToast.getTextOfLatestToast());
        JsonObject post = newestPost();
        assertEquals("今天去猪场参观，学到很多。", Store.text(post, "contents"));
        assertEquals(2, post.getAsJsonArray("imglist").size());
        // The image's address answers with the uploaded picture (as the app's image downloads reach it).
        try (InputStream in = new URL(BackendRedirect.redirect(post.getAsJsonArray("imglist").get(0).getAsString())).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }
        assertTrue(Store.text(post, "videosrc").endsWith("record.aac"));

        // The feed is opened after posting. Its first row is expected to be the new post.
        XumuQAskFragmnet feed = openFeed();
        View row = feed.commentAdapter.getView(0, null, null);
        assertEquals("今天去猪场参观，学到很多。", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void rewardQuestionWaitsForPayment() {
        // The flow is text, reward fields, a count from the menu dialog and a deadline from the
        // date dialog, then submit.
        MyContentActivity activity = open(MyContentActivity.TYPE_RELEASE_XMQ_NEW);
        ((EditText) activity.findViewById(R.id.edit_msg)).setText("仔猪腹泻用什么药效果好？");
        click(activity.findViewById(R.id.ll_show_adpot));
        ((EditText) activity.findViewById(R.id.et_price)).setText("20");
        click(activity.findViewById(R.id.rl_num));
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_menu_lv_content)).performItemClick(null, 1, 1);
        assertEquals("40 元", ((TextView) activity.findViewById(R.id.tv_total)).getText().toString());
        click(activity.findViewById(R.id.rl_time));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The deadline is three days after today, set on the date dialog before its positive
        // button is pressed.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));

        click(activity.findViewById(R.id.tv_release));
        // The question is kept, unpaid, for its owner; without WeChat the app can't pay it.
        BackendRule.waitFor(() -> "支付失败,您未安装微信客户端!".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject post = newestPost();
        // reward holds the total, 40, not the per-answer price of 20.
        assertEquals("40", Store.text(post, "reward"));
        assertEquals("2", Store.text(post, "avgnum"));
        assertEquals("0", Store.text(post, "paid"));

        // A server error other than 400 gives the button back too.
        server.backend.route("xumuquantest/subprofile", call -> Backend.Reply.fail(500, "服务器繁忙"));
        // With the route replaced, this second submit gets a 500 reply. The test checks both the
        // server's message in the toast and that tv_release is enabled again.
        click(activity.findViewById(R.id.tv_release));
        BackendRule.waitFor(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.findViewById(R.id.tv_release).isEnabled());
    }

    @Test
    public void formChecks() throws IOException {
        MyContentActivity activity = open(MyContentActivity.TYPE_RELEASE_XMQ_NEW);
        ReleaseXmqNewFragment form = (ReleaseXmqNewFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // An empty text is refused with a toast before anything is sent.
        click(activity.findViewById(R.id.tv_release));
        assertEquals("内容不能为空!", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.img_picture));
        // This pick consumes the one picker intent the first tap started. The null check below
        // therefore shows that the second tap started no picker.
        pick(activity, 9);
        BackendRule.waitFor(() -> form.adapter.getCount() == 9);
        click(activity.findViewById(R.id.img_picture));
        // Nine pictures reach the limit, so a further tap on img_picture only shows a toast.
        assertEquals("最多只能选择9张图片!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // The collection still holds 4 posts, so neither the empty submit nor the picture taps
        // added a row.
        assertEquals(4, server.backend.getStore().list("xmq_posts").size());
    }

    @Test
    public void olderFormFromTheFeedMenu() {
        XumuQAskFragmnet feed = openFeed();
        // The feed's more button opens a popup. Its re_release entry starts MyContentActivity with
        // TYPE_RELEASE_XMQ, and the test then builds that activity from the captured intent.
        feed.getView().findViewById(R.id.img_more).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.re_release).performClick();
        Intent intent = shadowOf(feed.getActivity()).getNextStartedActivity();
        assertEquals(MyContentActivity.TYPE_RELEASE_XMQ, intent.getIntExtra(MyContentActivity.EXTRA_TYPE, -1));

        MyContentActivity activity = Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.edit_msg)).setText("请问哪里有兽药批发？");
        // This older form submits with btn_ok, not tv_release.
        click(activity.findViewById(R.id.btn_ok));
        BackendRule.waitFor(activity::isFinishing);
        assertEquals("请问哪里有兽药批发？", Store.text(newestPost(), "contents"));
    }

    /** A tap; ButterKnife drops a second tap until the main looper has run. */
    private static void click(View view) {
        view.performClick();
        // Idling after the tap leaves the looper drained, so the toast or dialog the tap caused
        // can be read at once.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static File image(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The image is a blank 40x30 ARGB_8888 bitmap. PNG is lossless, so the quality value of
        // 100 has no effect. A file of the same name is overwritten.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
