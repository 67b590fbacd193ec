/*
 * Tests the report-a-user flow. Picking a reason from the reasons list opens UserReportActivity,
 * where a message, pictures from the picker or the camera, and a tap on submit create a row in the
 * backend's user_reports table. login runs before each test; it stores the token and a user role
 * of 2 and allows all-files access. chooseReason builds both screens and returns the form, so
 * every test starts from there. The checks on the message are shown by toasts, and a refused
 * report leaves the table empty.
 */
package com.garlavo.services;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.UserReportActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.util.PreferenceStore;
import backend.Codec;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserReportTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void login() {
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
        // The role is stored beside the token.
        PreferenceStore.getInstance().putInt2("user_role", 2);
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** The report form for reason 4 about user 2, chosen from the list of reasons. */
    private UserReportActivity chooseReason() {
        // The reason list for user "2"; this text extra becomes the report's btxuid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class)
                .putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_USER_REPORT_LIST)
                .putExtra(MyContentActivity.EXTRA_TEXT, "2");
        MyContentActivity list = Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
        RecyclerView reasons = list.findViewById(R.id.rcv);
        // Measuring and laying out the list creates its view holders; without them the lookup
        // below returns null.
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1080, 1920);
        // Position 3 is the fourth reason, which reaches the store as the type "职位虚假".
        reasons.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The form is built from the intent the list started.
        UserReportActivity form = Robolectric.buildActivity(UserReportActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Clears whatever the form started during setup, so later lookups see only what the test
        // triggers.
        shadowOf(form).clearNextStartedActivities();
        return form;
    }

    /**
     * Taps the view, then runs the main looper so a toast or a finish posted by the tap is visible
     * right after.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void reportAUserWithImages() throws IOException {
        UserReportActivity form = chooseReason();
        ((EditText) form.findViewById(R.id.edit_msg)).setText("他发布的职位薪资和实际沟通的完全不一样。");
        GridView images = form.findViewById(R.id.grid_img);
        // Tapping cell 0 starts the image picker for a result.
        images.performItemClick(null, 0, 0);
        ShadowActivity shadow = shadowOf(form);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture("one.png").getAbsolutePath());
        paths.add(picture("two.png").getAbsolutePath());
        // The picker returns its chosen paths under "select_result".
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        // The grid counts one cell more than it has pictures: 3 for two pictures here, and 2 for
        // one in the camera test.
        BackendRule.waitFor(() -> images.getAdapter().getCount() == 3);

        click(form.findViewById(R.id.btn_ok));
        // The store is read only after the form has closed.
        BackendRule.waitFor(form::isFinishing);
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        JsonObject report = server.backend.getStore().list("user_reports").get(0);
        assertEquals("2", Store.text(report, "btxuid"));
        assertEquals("职位虚假", Store.text(report, "type"));
        // The images field holds the number of pictures, "2", not their paths.
        assertEquals("2", Store.text(report, "images"));
    }

    @Test
    public void photoFromTheCamera() throws IOException {
        // As in ImagesTest, external and public storage point to a folder beside the cache dir.
        java.nio.file.Path storage = RuntimeEnvironment.getApplication().getCacheDir().toPath().resolveSibling("storage");
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        // Only the camera permission is granted, on top of login's storage setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UserReportActivity form = chooseReason();
        // The screen takes a photo when a message comes over the event bus.
        org.greenrobot.eventbus.EventBus.getDefault().post(new event.EventMessage<>(0, ""));
        // The event makes the form open the camera for a result.
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera app writes the photo where it was told.
        File photo = new File(form.cameraImagePath);
        // The folder under the new storage path has to be created before the photo can be written.
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent());
        GridView images = form.findViewById(R.id.grid_img);
        BackendRule.waitFor(() -> images.getAdapter().getCount() == 2);
        // The captured file's own path comes first in originalPaths.
        assertEquals(photo.getPath(), form.originalPaths.get(0));
    }

    @Test
    public void emptyOrShortReportIsRefused() {
        UserReportActivity form = chooseReason();
        // With an empty message, the empty-content toast appears.
        click(form.findViewById(R.id.btn_ok));
        assertEquals("内容不能为空!", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_msg)).setText("太短了");
        click(form.findViewById(R.id.btn_ok));
        // "太短了" is three characters long, below the 10-character minimum.
        assertEquals("请输入10-500字的内容！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.backend.getStore().list("user_reports").isEmpty());
    }

    /**
     * Writes a 40 by 30 PNG into the cache dir for use as a picker result.
     */
    private static File picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
