/*
 * Exercises the résumé attachment screen, UpResumeListActivity, against the in-process backend.
 * Files written into the app's cache directory are handed over either as the "fname" extra, which
 * starts an upload when the screen opens, or as the result of request 666. The backend reads the
 * uploaded file, the screen offers to import what it found, and UpResumeDetailActivity saves the
 * work entry. Because Robolectric only records started activities, the test builds the detail
 * screen from the recorded intent and feeds its result back by hand. Failure paths check that a
 * toast appears and that the loading dialog is cleared.
 */
package com.garlavo.resume;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.UpResumeDetailActivity;
import com.garlavo.ui.activity.UpResumeListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.util.PreferenceStore;
import backend.Backend;
import backend.Codec;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The résumé attachment: upload (parse), import of what was found, view, delete. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Stores an encoded token of the current time plus "1" and "2", with user_role 2, before each
     * test.
     */
    @Before
    public void login() {
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
        PreferenceStore.getInstance().putInt2("user_role", 2);
    }

    @Test
    public void uploadImportAndDelete() throws IOException {
        // The content opens with a PDF header line and labelled lines; uploadRejectsOtherFormats
        // uses the same .pdf name with other content and is refused, so the content, not the
        // extension, decides.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "张三的简历.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("%PDF-1.4\n姓名：张三\n手机：13800000001\n"
                    + "工作：示例兽药有限公司|兽药研发|郑州|2021-07-01|2023-06-30|负责兽药新品的配方研究。\n").getBytes(StandardCharsets.UTF_8));
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UpResumeListActivity.class).putExtra("fname", file.getPath());
        UpResumeListActivity activity = Robolectric.buildActivity(UpResumeListActivity.class, open).setup().get();
        TextView name = activity.findViewById(R.id.tvFileName);
        // Waits for both conditions because the import prompt comes after the file name is shown;
        // importPrompted is read from the activity.
        BackendRule.waitFor(() -> "张三的简历.pdf".equals(name.getText().toString()) && activity.importPrompted);

        // "导入" on the prompt, then on the offer of the one work entry found in the file.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm));
        // The first confirm closes the prompt and a new dialog opens, so the latest dialog is
        // fetched again for the second confirm.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm));
        // The detail screen is started for a result, and Robolectric only records it; the recorded
        // intent is used to build the screen the test submits.
        ShadowActivity.IntentForResult detail = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        UpResumeDetailActivity importer = Robolectric.buildActivity(UpResumeDetailActivity.class, detail.intent).setup().get();
        click(importer.findViewById(R.id.btn_submit));
        BackendRule.waitFor(importer::isFinishing);
        // The imported work row is found by company name and must carry the job title from the
        // file.
        assertEquals("兽药研发", Store.text(server.backend.getStore().where("works", "companyname", "示例兽药有限公司").get(0), "jobs"));
        // Delivers the importer's result code and intent to the list screen, as returning from the
        // detail screen would.
        Shadows.shadowOf(activity).receiveResult(detail.intent, Shadows.shadowOf(importer).getResultCode(), Shadows.shadowOf(importer).getResultIntent());

        click(activity.findViewById(R.id.btDel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm));
        // rlUp becoming visible means the screen is back in its no-attachment state.
        BackendRule.waitFor(() -> activity.findViewById(R.id.rlUp).getVisibility() == View.VISIBLE);
        assertEquals("暂无上传简历!", ((TextView) activity.findViewById(R.id.tv_data)).getText().toString());
        assertTrue(server.backend.getStore().list("attachments").isEmpty());
    }

    @Test
    public void uploadRejectsOtherFormats() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "简历.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("not a document".getBytes(StandardCharsets.UTF_8));
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UpResumeListActivity.class).putExtra("fname", file.getPath());
        // No reference is kept; the upload runs on start from the fname extra and only the toast
        // and the Store are checked.
        Robolectric.buildActivity(UpResumeListActivity.class, open).setup();
        BackendRule.waitFor(() -> "请上传PDF、doc、docx文件！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.backend.getStore().list("attachments").isEmpty());
    }

    @Test
    public void failedUploadEndsLoading() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "简历.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4\n姓名：张三\n".getBytes(StandardCharsets.UTF_8));
        }
        // Built without the fname extra, so nothing is uploaded on start; the test waits for the
        // initial loading dialog to be gone first.
        UpResumeListActivity activity = Robolectric.buildActivity(UpResumeListActivity.class).setup().get();
        BackendRule.waitFor(() -> activity.loadingDialog == null);
        // The server answers the upload with an error other than 400, then fails it outright (HTTP 500).
        server.backend.route("app/resumeParse", call -> { throw new Backend.Fail(500, "服务器繁忙"); });
        // Request code 666 with the file's Uri as data, as the file picker would return it.
        Shadows.shadowOf(activity).callOnActivityResult(666, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        BackendRule.waitFor(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()) && activity.loadingDialog == null);
        // A route that throws something other than Backend.Fail; the toast then only needs to
        // start with the generic prefix, and loading must still end.
        server.backend.route("app/resumeParse", call -> { throw new IllegalStateException(); });
        Shadows.shadowOf(activity).callOnActivityResult(666, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        BackendRule.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("请求失败") && activity.loadingDialog == null);
    }

    /**
     * Idles the main looper first so posted work, such as a dialog being shown or laid out, has
     * run before the click.
     */
    private static void click(View view) {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
    }
}
