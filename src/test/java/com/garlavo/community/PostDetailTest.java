/*
 * Drives the post detail screen, opened by an intent that carries a post id and index, through
 * several flows: reading a post and its replies, replying with text, an image or a voice clip,
 * adopting an answer as the owner, and deleting one's own reply. login stores the token and grants
 * storage and recording permissions. open builds the activity and waits until its post model has
 * loaded. replies reads a post's reply records from the Backend store, so tests can check what the
 * server kept as well as what the adapter shows.
 */
package com.garlavo.community;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.ImageComtSendActivity;
import com.garlavo.ui.activity.XmqCommentDeailActivity;
import com.garlavo.ui.view.MyRecordView;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.PreferenceStore;
import backend.Codec;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {

    @Rule
    public BackendRule server = new BackendRule();

    private void login(int userId, int type) {
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||" + userId + "||" + type));
        // Granting these on the application shadow lets the image picker and the recorder pass
        // their permission checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /** The detail screen of a post, as the feed opens it, once its replies have loaded. */
    private XmqCommentDeailActivity open(int postId, int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XmqCommentDeailActivity.class);
        intent.putExtra(XmqCommentDeailActivity.EXTRA_DETAIL_ID, postId);
        // The index is the post's row in the feed: post 2 is row 1 and post 3 is row 0, matching
        // the order FeedTest sees.
        intent.putExtra(XmqCommentDeailActivity.EXTRA_DETAIL_INDEX, index);
        XmqCommentDeailActivity detail = Robolectric.buildActivity(XmqCommentDeailActivity.class, intent).setup().get();
        BackendRule.waitFor(() -> detail.xmqModel != null);
        return detail;
    }

    private List<JsonObject> replies(int postId) {
        return server.backend.getStore().where("xmq_replies", "xmq_id", String.valueOf(postId));
    }

    @Test
    public void openPostAndReplyWithText() {
        login(1, 2);
        XmqCommentDeailActivity detail = open(2, 1);
        assertEquals("母猪产后不吃料怎么办？求有经验的兽医解答。", ((TextView) detail.headView.findViewById(R.id.tv_content)).getText().toString());
        // Post 2 starts with one reply.
        assertEquals(1, detail.adapter.getReplies().size());

        // The bottom bar opens the comment dialog, which is found as the latest dialog.
        detail.findViewById(R.id.ll_btm).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_comment)).setText("可以试试灌服葡萄糖水");
        dialog.findViewById(R.id.image_btn_comment_send).performClick();
        // The store is polled first; index 1 of replies(2) is then read as the reply just sent.
        BackendRule.waitFor(() -> replies(2).size() == 2);
        assertEquals("可以试试灌服葡萄糖水", Store.text(replies(2).get(1), "contents"));
        // The backend stores the reply before its answer reaches the screen, which then adds it on top.
        BackendRule.waitFor(() -> detail.adapter.getReplies().size() == 2);
        assertEquals("可以试试灌服葡萄糖水", detail.adapter.getReplies().get(0).getContents());
        // The head's comment count goes from 1 to 2 with the added reply.
        assertEquals("2", ((TextView) detail.headView.findViewById(R.id.tv_comment)).getText().toString());
    }

    @Test
    public void replyWithImage() throws IOException {
        login(1, 2);
        XmqCommentDeailActivity detail = open(3, 0);
        // The image button starts the picker for a result. The test answers it through the shadow
        // with one generated PNG listed under select_result.
        detail.findViewById(R.id.img_replay).performClick();
        ShadowActivity shadow = shadowOf(detail);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(image("reply.png").getAbsolutePath());
        picked.putStringArrayListExtra("select_result", paths);
        shadow.receiveResult(picker, Activity.RESULT_OK, picked);

        // The preview screen shows the picked image; "send" hands it back.
        Intent previewIntent = shadow.getNextStartedActivityForResult().intent;
        // The picked path opens a second activity for a result, the preview, whose class is
        // checked before the activity is built.
        assertEquals(ImageComtSendActivity.class.getName(), previewIntent.getComponent().getClassName());
        ImageComtSendActivity preview = Robolectric.buildActivity(ImageComtSendActivity.class, previewIntent).setup().get();
        preview.findViewById(R.id.tv_ok).performClick();
        // The preview's own result code and intent are passed back to the detail screen as if the
        // preview had finished.
        shadow.receiveResult(previewIntent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());

        BackendRule.waitFor(() -> replies(3).size() == 2);
        // The stored path ends in .jpg even though the picked file is a PNG.
        assertTrue(Store.text(replies(3).get(1), "imgsrc").endsWith(".jpg"));
        BackendRule.waitFor(() -> detail.adapter.getReplies().size() == 2);
    }

    @Test
    public void replyWithVoice() throws Exception {
        login(1, 2);
        XmqCommentDeailActivity detail = open(3, 0);
        // The voice button reveals the recording panel.
        detail.findViewById(R.id.img_yy).performClick();
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.ll_record).getVisibility());

        // Hold the record button for a second and a half, then let go.
        MyRecordView recorder = detail.findViewById(R.id.recordView);
        android.view.View button = recorder.findViewById(R.id.rl_record);
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Both the paused looper clock and real time advance 1.5 s before the up event, whose
        // event time is read after the advance.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Thread.sleep(1500);
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        // The microphone's recording (the recorder of the test device writes no file).
        try (FileOutputStream out = new FileOutputStream(recorder.recordFilePath)) {
            // 2048 zero bytes give the clip file a non-zero length.
            out.write(new byte[2048]);
        }
        // ll_ok confirms the clip, which is then sent as a reply.
        recorder.findViewById(R.id.ll_ok).performClick();

        BackendRule.waitFor(() -> replies(3).size() == 2);
        // The reply refers to the clip by a path ending in record.aac, and the store's vod_videos
        // list gains exactly one entry.
        assertTrue(Store.text(replies(3).get(1), "videosrc").endsWith("record.aac"));
        assertEquals(1, server.backend.getStore().list("vod_videos").size());
    }

    @Test
    public void ownerAdoptsAnAnswer() {
        // User 2 with type 1 owns post 2, so the adopt control appears on its reply.
        login(2, 1);
        XmqCommentDeailActivity detail = open(2, 1);
        TextView adopt = detail.adapter.getView(0, null, null).findViewById(R.id.tv_take_good);
        assertEquals("采纳为最佳", adopt.getText().toString());
        adopt.performClick();
        // Reply 1 in the store has good set to 1 before the screen shows the change.
        BackendRule.waitFor(() -> "1".equals(Store.text(server.backend.getStore().byId("xmq_replies", "1"), "good")));
        BackendRule.waitFor(() -> detail.adapter.getReplies().get(0).getGood() == 1);
        // The head's adoption line then shows one of two adopted.
        assertEquals("未采纳 1/2", ((TextView) detail.headView.findViewById(R.id.tv_good)).getText().toString());
    }

    @Test
    public void deleteOwnReply() {
        login(1, 2);
        XmqCommentDeailActivity detail = open(2, 1);
        ((ListView) detail.findViewById(R.id.xlistview)).performItemClick(null, 1, 0);
        // Tapping a reply written by the user opens a menu dialog; item 0 of its list deletes the
        // reply.
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_menu_lv_content);
        menu.performItemClick(null, 0, 0);
        // The post's only reply disappears from both the adapter and the store.
        BackendRule.waitFor(() -> detail.adapter.getReplies().isEmpty());
        assertNull(server.backend.getStore().byId("xmq_replies", "1"));
    }

    private static File image(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A 40 by 30 bitmap saved as PNG in the cache dir gives the picker a real image file that
        // can be decoded.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
