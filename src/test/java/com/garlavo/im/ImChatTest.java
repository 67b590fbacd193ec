/*
 * Exercises the RongIM chat screens end to end against the backend from BackendRule. The tests
 * cover sending a private or group message and finding it in the conversation list, the plugin
 * board, chats opened from job and résumé pages, and the unread badge on the main tab. login
 * writes the stored session, connects the IM and waits until the server's IM token arrives.
 * openChat and the app's chat buttons only start an intent, which the test then builds into a
 * ConversationActivity itself. find searches a view tree for text, and click idles the main looper
 * after a tap so posted work has run before the next assertion.
 */
package com.garlavo.im;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.app.App;
import com.garlavo.rongyun.ConversationActivity;
import com.garlavo.rongyun.ConversationListActivity;
import com.garlavo.rongyun.ImSessionManager;
import com.garlavo.ui.activity.HrRusemDeatialActivity;
import com.garlavo.ui.activity.JobDetailActivity;
import com.garlavo.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.util.PreferenceStore;
import backend.Codec;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class ImChatTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void sentMessageIsInHistoryAndConversationList() {
        login("1", 2);
        // System.nanoTime makes the text unique, so find cannot match a message sent by another
        // test against the same backend data.
        String text = "您好，这个职位还在招吗？" + System.nanoTime();
        ConversationActivity chat = openChat("2", "李经理");
        ((EditText) chat.findViewById(R.id.rc_edit_text)).setText(text);
        chat.findViewById(R.id.rc_send_toggle).performClick();
        // Sending posts work to the main looper. Idling it lets the input clear and the message
        // render before the assertions run.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((EditText) chat.findViewById(R.id.rc_edit_text)).getText().toString());
        assertNotNull(find(chat.getWindow().getDecorView(), text));

        ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        // The list row shows the last message's text, so the same unique string identifies the
        // conversation.
        View row = find(list.getWindow().getDecorView(), text);
        assertNotNull(row);
        // A tap on the row opens that chat again.
        ((View) row.getParent()).performClick();
        // Under Robolectric the row tap only records the started intent. Its extras carry the
        // target id and the conversation type in lowercase.
        Intent open = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals("2", open.getStringExtra("targetId"));
        assertEquals("private", open.getStringExtra("ConversationType"));

        // The other side (the HR user) gets the message in its list once connected.
        login("2", 1);
        // A new list activity is built after reconnecting as the other user, so it loads that
        // user's conversations rather than reusing the first list.
        list = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        assertNotNull(find(list.getWindow().getDecorView(), text));
    }

    @Test
    public void groupChatOpensFromTheList() {
        login("1", 2);
        String text = "各位好" + System.nanoTime();
        // startConversation only starts an activity. The recorded intent is taken from the
        // application and built into the chat screen by hand.
        RongIM.getInstance().startConversation(RuntimeEnvironment.getApplication(), Conversation.ConversationType.GROUP, "9", "兽医交流群");
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((EditText) chat.findViewById(R.id.rc_edit_text)).setText(text);
        chat.findViewById(R.id.rc_send_toggle).performClick();
        ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        ((View) find(list.getWindow().getDecorView(), text).getParent()).performClick();
        Intent open = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals("9", open.getStringExtra("targetId"));
        assertEquals("group", open.getStringExtra("ConversationType"));
    }

    @Test
    public void plusBoardPlugins() {
        login("1", 2);
        // Camera and storage permissions are granted up front, and a camera activity is registered
        // for ACTION_IMAGE_CAPTURE, so the capture intent resolves to an activity in this
        // environment.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        RongIM.getInstance().startPrivateChat(RuntimeEnvironment.getApplication(), "2", "李经理");
        ActivityController<ConversationActivity> controller = Robolectric.buildActivity(ConversationActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ConversationActivity chat = controller.get();
        View root = chat.getWindow().getDecorView();

        // 拍照: the camera writes the photo, which is sent as an image message.
        click(chat.findViewById(R.id.rc_plugin_toggle));
        click(find(root, "拍照"));
        // The capture request is recorded rather than run; the test answers it itself with
        // RESULT_OK.
        ShadowActivity.IntentForResult shot = Shadows.shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // Pausing and resuming around receiveResult matches the lifecycle of a real round trip to
        // another activity. The result carries no data intent.
        controller.pause();
        Shadows.shadowOf(chat).receiveResult(shot.intent, Activity.RESULT_OK, null);
        controller.resume();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // After the camera result, the image message appears in the chat as the text [图片].
        assertNotNull(find(root, "[图片]"));

        // 语音输入: the bar switches to hold-to-talk.
        click(chat.findViewById(R.id.rc_plugin_toggle));
        click(find(root, "语音输入"));
        // Voice input hides the text field and shows the audio input toggle in its place.
        assertEquals(View.GONE, chat.findViewById(R.id.rc_edit_text).getVisibility());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.rc_audio_input_toggle).getVisibility());
    }

    @Test
    public void chatFromJobDetailSendsTheJobCard() {
        login("1", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobDetailActivity.class)
                .putExtra(JobDetailActivity.JOB_IDS_EXTRA, "14");
        JobDetailActivity job = Robolectric.buildActivity(JobDetailActivity.class, intent).setup().get();
        // jobDetail is set only after the job's data loads. The IM button is tapped after that, so
        // its handler has the job's data.
        BackendRule.waitFor(() -> job.jobDetail != null);
        click(job.findViewById(R.id.btn_im));
        // After the tap the button label changes. The started chat targets id 1003, which differs
        // from the job id 14.
        assertEquals("继续沟通", ((TextView) job.findViewById(R.id.btn_im)).getText().toString());
        Intent open = Shadows.shadowOf(job).getNextStartedActivity();
        assertEquals("1003", open.getStringExtra("targetId"));
        // The chat built from that intent shows a job card with the company and job names.
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, open).setup().get();
        View root = chat.getWindow().getDecorView();
        TextView company = root.findViewById(R.id.tv_company_name);
        assertEquals("示例动物医院", company.getText().toString());
        assertEquals("宠物医生", ((TextView) root.findViewById(R.id.tv_job_name)).getText().toString());
        // The card opens its job.
        ((View) company.getParent()).performClick();
        Intent card = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(JobDetailActivity.class.getName(), card.getComponent().getClassName());
        // The card reopens the job detail, passing the same job id under the key job_ids.
        assertEquals("14", card.getStringExtra("job_ids"));
    }

    @Test
    public void chatFromResumeDetail() {
        login("2", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HrRusemDeatialActivity.class)
                .putExtra(HrRusemDeatialActivity.EXTRA_RESUME_UID, 1);
        HrRusemDeatialActivity resume = Robolectric.buildActivity(HrRusemDeatialActivity.class, intent).setup().get();
        BackendRule.waitFor(() -> resume.resume != null);
        // Tapping chat first shows a confirmation dialog. Its 确定 button is found in the latest
        // dialog's decor view.
        click(resume.findViewById(R.id.ll_chat));
        // The résumé's contacts are not downloaded yet: the chat opens once the download is confirmed.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // The chat intent is started only after a backend round trip, so the test waits for one to
        // be recorded. peek leaves the intent in place for getNextStartedActivity to take.
        BackendRule.waitFor(() -> Shadows.shadowOf(resume).peekNextStartedActivity() != null);
        Intent open = Shadows.shadowOf(resume).getNextStartedActivity();
        assertEquals("1", open.getStringExtra("targetId"));
        assertEquals("private", open.getStringExtra("ConversationType"));
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, open).setup().get();
        // The chat title shows the name from the résumé owner's profile.
        assertEquals("张三", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void unreadCountOnTheTab() {
        login("2", 1);
        String text = "请来面试" + System.nanoTime();
        // The message is sent from user 2 to user 1, so user 1 has one unread message when it
        // starts the app.
        ConversationActivity chat = openChat("1", "张三");
        ((EditText) chat.findViewById(R.id.rc_edit_text)).setText(text);
        chat.findViewById(R.id.rc_send_toggle).performClick();

        // The job seeker opens the app; it connects the IM itself.
        store("1", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = main.findViewById(R.id.seal_num);
        // The badge stays hidden until the IM has connected and the unread count has arrived.
        BackendRule.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());
        // Opening the chat with the sender marks the message read. After the looper is idled, the
        // badge hides.
        assertNotNull(find(openChat("2", "李经理").getWindow().getDecorView(), text));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, badge.getVisibility());
    }

    /** Stores what the app stores after login. */
    private static void store(String id, int role) {
        // The session token is Codec.encode of "<millis>||<id>||<role>". The IM token is cleared
        // so login can wait for a newly issued one.
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||" + id + "||" + role));
        PreferenceStore.getInstance().putInt2("user_role", role);
        PreferenceStore.getInstance().putString2("my_im_token", "");
    }

    /** Logs in as the app stores it, then connects the IM as the app does, with a token from the server. */
    private static void login(String id, int role) {
        store(id, role);
        ((App) RuntimeEnvironment.getApplication()).initSdks();
        ImSessionManager.connectIm();
        // The wait ends only when the stored IM token starts with this user's id followed by "@".
        // A token left from an earlier login as another user cannot satisfy it.
        BackendRule.waitFor(() -> PreferenceStore.getInstance().getString3("my_im_token", "").startsWith(id + "@"));
    }

    /** Opens the chat the way the app's chat buttons do. */
    private static ConversationActivity openChat(String targetId, String title) {
        RongIM.getInstance().startPrivateChat(RuntimeEnvironment.getApplication(), targetId, title);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
    }

    /** A tap; the main looper then runs what the tap posted (ButterKnife re-enables clicks that way). */
    private static void click(View view) {
        // The idle after performClick lets work posted by the tap run before the caller asserts on
        // its effects.
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that visits children in index order and returns the first TextView whose
     * text contains the string, or null if none does. Because it uses contains, a view whose text
     * holds more than the search string still matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
