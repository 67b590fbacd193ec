/*
 * Drives a post's report form end to end under Robolectric, against the backend that BackendRule
 * serves in the same process. Before each test, login stores an encoded session token and grants
 * storage reading. openReport then reaches the form through the post detail screen, so the form
 * receives the intent that screen builds. One test fills in a reason, a description and two
 * generated PNG images, then reads the stored report row back from the backend store. The other
 * test walks through the form's validation messages and its 300-character cap, and confirms that
 * nothing reaches the store.
 */
package com.garlavo.community;

import java.io.IOException;
import java.io.FileOutputStream;
import java.io.File;
import android.graphics.Bitmap;
import android.view.View;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.XmqCommentDeailActivity;
import com.google.gson.JsonObject;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.util.PreferenceStore;
import backend.Codec;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReportPostTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void login() {
        // The token text begins with the current time, so each run stores a fresh value, and it is
        // passed through Codec.encode before it is saved under token_id.
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
        // The permission is granted on the shadow application before any screen exists, so it is
        // already in place when the first test reaches its picker step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The report form of post 1, opened from its detail screen. */
    private MyContentActivity openReport() {
        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), XmqCommentDeailActivity.class);
        detailIntent.putExtra(XmqCommentDeailActivity.EXTRA_DETAIL_ID, 1);
        // setup() takes the detail screen through create, start and resume, so its views exist
        // before the report button is tapped.
        XmqCommentDeailActivity detail = Robolectric.buildActivity(XmqCommentDeailActivity.class, detailIntent).setup().get();
        click(detail.findViewById(R.id.tv_jubao));
        // The tap does not open a real screen. Robolectric only records the started intent, and
        // this line reads that intent back.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        // The form is built from that exact intent, so it keeps the extras the detail screen put
        // in; this is why the stored report has xmq_id "1".
        return Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
    }

    /** A tap; ButterKnife drops a second tap until the main looper has run. */
    private static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static File image(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A 40 by 30 bitmap is enough to write a real image file for the picker result. PNG is
        // lossless, so the quality argument of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void reportWithReasonDescriptionAndImages() throws Exception {
        MyContentActivity form = openReport();
        TagFlowLayout reasons = form.findViewById(R.id.id_flowlayout);
        // This taps the fifth reason tag, at index 4. The stored type checked later is "5", one
        // more than the index.
        reasons.getChildAt(4).performClick();
        ((EditText) form.findViewById(R.id.et_msg)).setText("招聘信息里的地址是假的。");
        GridView images = form.findViewById(R.id.grid_img);
        // Tapping position 0 of the grid starts the picker for a result, and the next lines take
        // that picker intent back so the test can answer it.
        images.performItemClick(null, 0, 0);
        ShadowActivity shadow = shadowOf(form);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        paths.add(image("a.png").getAbsolutePath());
        paths.add(image("b.png").getAbsolutePath());
        // The answer puts two file paths under the "select_result" key, as if the picker had
        // returned two chosen images.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        // After the result arrives, the grid counts the two images plus one further cell, 3 in
        // all. The wait keeps the test from checking before the adapter refreshes.
        BackendRule.waitFor(() -> images.getAdapter().getCount() == 3);

        click(form.findViewById(R.id.btn_ok));
        // The form finishes only after a successful submit, so waiting on isFinishing also waits
        // for the backend request to complete.
        BackendRule.waitFor(form::isFinishing);
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        JsonObject report = server.backend.getStore().list("xmq_reports").get(0);
        assertEquals("1", Store.text(report, "xmq_id"));
        assertEquals("5", Store.text(report, "type"));
        // The images field holds the number of attached files, which is 2 here.
        assertEquals("2", Store.text(report, "images"));
    }

    @Test
    public void formChecks() {
        MyContentActivity form = openReport();
        // With nothing filled in, the reason is checked first, so the description message only
        // appears once a tag is picked.
        click(form.findViewById(R.id.btn_ok));
        assertEquals("请选择举报原因!", ShadowToast.getTextOfLatestToast());
        ((TagFlowLayout) form.findViewById(R.id.id_flowlayout)).getChildAt(0).performClick();
        click(form.findViewById(R.id.btn_ok));
        assertEquals("请填写详细描述!", ShadowToast.getTextOfLatestToast());

        // A description is cut at 300 characters.
        EditText description = form.findViewById(R.id.et_msg);
        StringBuilder text = new StringBuilder();
        // Each pass adds ten characters, and 31 passes give 310. That is ten over the limit, so
        // the field must drop the last ten.
        for (int i = 0; i < 31; i++) {
            text.append("描述内容不真实的地方");
        }
        description.setText(text);
        assertEquals(300, description.getText().length());
        // tv_nums shows the kept length against the cap.
        assertEquals("300/300", ((TextView) form.findViewById(R.id.tv_nums)).getText().toString());
        // Neither failed submit wrote a report to the store.
        assertTrue(server.backend.getStore().list("xmq_reports").isEmpty());
    }
}
