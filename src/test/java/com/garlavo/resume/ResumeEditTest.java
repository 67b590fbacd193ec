/*
 * Walks the job seeker's résumé editing screens through Robolectric against the in-process backend
 * of BackendRule, and asserts both the widgets and the stored rows. Most tests open
 * MyContentActivity with a screen type and an optional text extra, wait for the load, edit fields,
 * submit, and wait for the activity to finish before checking the store. A screen started for a
 * result is built from its recorded intent, and its result goes back to the caller through
 * returnResult. Wheel-based date and wage choosers are set through pick, which fills the
 * NumberPickers of the latest dialog in layout order and presses its confirm button.
 */
package com.garlavo.resume;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.ChooiceIntentJobActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.SearchIntentJobActivity;
import com.garlavo.ui.activity.WelfareActivity;
import com.garlavo.ui.activity.SearchCompanyActivity;
import com.garlavo.ui.fragment.UserInfoFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.PreferenceStore;
import backend.Codec;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ResumeEditTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void login() {
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
        PreferenceStore.getInstance().putInt2("user_role", 2);
    }

    private MyContentActivity open(int type) {
        return open(type, null);
    }

    /**
     * The text extra is always put, as null when open(type) is used. Depending on the type,
     * screens read it as a row id or as the initial text, as the education and self-evaluation
     * tests show.
     */
    private MyContentActivity open(int type, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class);
        intent.putExtra(MyContentActivity.EXTRA_TYPE, type);
        intent.putExtra(MyContentActivity.EXTRA_TEXT, text);
        return Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
    }

    @Test
    public void editBasicInfo() {
        MyContentActivity activity = open(MyContentActivity.TYPE_USER_INFO);
        EditText name = activity.findViewById(R.id.ed_name);
        // Waiting for the loaded name keeps the arriving data from overwriting the edit made next.
        BackendRule.waitFor(() -> "张三".equals(name.getText().toString()));
        name.setText("张小三");
        // The picked (and cropped) avatar, as ImagePickerFragment hands it over.
        UserInfoFragment fragment = (UserInfoFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Only the file is supplied; the bitmap argument is null.
        fragment.onBitmapReady(null, imageFile());
        // Submit waits until getFiles() is set, so the saved record can include the avatar.
        BackendRule.waitFor(() -> fragment.userInfo.getFiles() != null);
        click(activity.findViewById(R.id.btn_submit));
        BackendRule.waitFor(activity::isFinishing);
        assertEquals("张小三", Store.text(server.backend.getStore().byId("users", "1"), "fullname"));
        // contains is used, so only the avatar_1 part of the stored value is fixed by the test.
        assertTrue(Store.text(server.backend.getStore().byId("users", "1"), "avatars").contains("avatar_1"));
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editJobIntention() {
        MyContentActivity activity = open(MyContentActivity.TYPE_JOB_INTENT);
        TextView wage = activity.findViewById(R.id.tv_wage);
        // The seed wage is 5000-7000. pick(2) sets the first wheel to value 2, which the next
        // assertion expects to read 4000-5000.
        BackendRule.waitFor(() -> "5000-7000".equals(wage.getText().toString()));
        click(activity.findViewById(R.id.rl_wage));
        pick(2);
        assertEquals("4000-5000", wage.getText().toString());
        // A second job name, found by searching in the job chooser.
        click(activity.findViewById(R.id.rl_job_name));
        // Robolectric records the started chooser instead of launching it, so it is built here
        // from that intent and later returns its result through returnResult.
        Intent jobs = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        ChooiceIntentJobActivity chooser = Robolectric.buildActivity(ChooiceIntentJobActivity.class, jobs).setup().get();
        click(chooser.findViewById(R.id.rl_search));
        Intent searchIntent = org.robolectric.Shadows.shadowOf(chooser).getNextStartedActivityForResult().intent;
        SearchIntentJobActivity search = Robolectric.buildActivity(SearchIntentJobActivity.class, searchIntent).setup().get();
        ((com.garlavo.ui.widget.LiveSongSearchView) search.findViewById(R.id.sv_song)).getEtInput().setText("配方");
        android.widget.ListView found = search.findViewById(R.id.scan_list_view);
        // Typing in the search box triggers a lookup, and the wait ends when one job matches 配方.
        BackendRule.waitFor(() -> found.getAdapter().getCount() == 1);
        // Position 0 is used directly because this list has no header views.
        found.performItemClick(null, 0, 0);
        returnResult(chooser, searchIntent, search);
        // After the found job comes back, the chooser's counter reads two out of three.
        assertEquals("已选  2/3", ((TextView) chooser.findViewById(R.id.tv_num)).getText().toString());
        click(chooser.findViewById(R.id.tv_submit));
        // The chooser's result is delivered under the intent it was started with, so it matches
        // the caller's request.
        returnResult(activity, jobs, chooser);
        assertEquals("兽医,饲料配方师", ((TextView) activity.findViewById(R.id.tv_job_name)).getText().toString());
        click(activity.findViewById(R.id.btn_submit));
        BackendRule.waitFor(activity::isFinishing);
        com.google.gson.JsonObject saved = server.backend.getStore().where("resumes", "uid", "1").get(0);
        assertEquals("4000-5000", Store.text(saved, "wage_cn"));
        assertEquals("兽医,饲料配方师", Store.text(saved, "intention_jobs"));
        // Names and ids are each stored as one comma-joined string.
        assertEquals("11,31", Store.text(saved, "intention_jobs_id"));
    }

    /**
     * Writes a blank 64x64 PNG so the avatar path gets a real image file; an IOException is
     * rethrown unchecked, so callers need no throws clause.
     */
    private static java.io.File imageFile() {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        return file;
    }

    /** Taps a view as a user would: after the last tap's click guard (ButterKnife's debouncing) has reset. */
    private static void click(View view) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
    }

    @Test
    public void addWorkExperienceChecksTheForm() {
        MyContentActivity activity = open(MyContentActivity.TYPE_ADD_WORK_EXP);
        // Validation runs on the tap itself, so the toast is asserted without waiting.
        click(activity.findViewById(R.id.btn_submit2));
        assertEquals("公司名称不能为空", ShadowToast.getTextOfLatestToast());
        // The company comes from SearchCompanyActivity (select mode).
        click(activity.findViewById(R.id.rl_company_name));
        Intent search = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        SearchCompanyActivity picker = Robolectric.buildActivity(SearchCompanyActivity.class, search).setup().get();
        ((com.garlavo.ui.widget.LiveSongSearchView) picker.findViewById(R.id.sv_song)).getEtInput().setText("饲料");
        android.widget.ListView list = picker.findViewById(R.id.scan_list_view);
        BackendRule.waitFor(() -> list.getAdapter().getCount() == 1);
        // The first child is passed as the clicked view here, while the other item clicks in these
        // tests pass null.
        list.performItemClick(list.getChildAt(0), 0, 0);
        returnResult(activity, search, picker);
        click(activity.findViewById(R.id.rl_start_time));
        // The wheel values are the year offset from 1950, then month and day counted from zero:
        // 2019-1950, 2, 0 is saved as 2019-03-01, as asserted below.
        pick(2019 - 1950, 2, 0);
        click(activity.findViewById(R.id.rl_end_time));
        // 2018-1950, 0, 0 is 2018-01-01, before the start date, so the next submit must be
        // refused.
        pick(2018 - 1950, 0, 0);
        ((EditText) activity.findViewById(R.id.ed_job_name)).setText("饲料配方师");
        ((EditText) activity.findViewById(R.id.ed_job_address)).setText("郑州");
        ((EditText) activity.findViewById(R.id.ed_exp)).setText("负责饲料配方设计与成本优化。");
        click(activity.findViewById(R.id.btn_submit2));
        assertEquals("开始时间要小于结束时间", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.rl_end_time));
        // 2021-1950, 5, 29 gives 2021-06-30, after the start date, so the form now passes.
        pick(2021 - 1950, 5, 29);
        click(activity.findViewById(R.id.btn_submit2));
        BackendRule.waitFor(activity::isFinishing);
        com.google.gson.JsonObject work = server.backend.getStore().where("works", "jobs", "饲料配方师").get(0);
        assertEquals("示例饲料科技有限公司", Store.text(work, "companyname"));
        // The company id comes from the company picked in the search screen, not from typed text.
        assertEquals("102", Store.text(work, "companyid"));
        assertEquals("2019-03-01", Store.text(work, "startyear"));
        assertEquals("2021-06-30", Store.text(work, "endyear"));
    }

    @Test
    public void editThenDeleteEducation() {
        // For this screen type the text extra "1" names education row 1, the row that is loaded
        // and then updated.
        MyContentActivity activity = open(MyContentActivity.TYPE_ADD_EDUCA_EXP, "1");
        EditText school = activity.findViewById(R.id.ed_school_name);
        BackendRule.waitFor(() -> "华南农业大学".equals(school.getText().toString()));
        school.setText("河南农业大学");
        click(activity.findViewById(R.id.tv_submit));
        BackendRule.waitFor(activity::isFinishing);
        assertEquals("河南农业大学", Store.text(server.backend.getStore().byId("educations", "1"), "school"));

        // A fresh screen reloads row 1 from the store and shows the saved school before deleting
        // it.
        MyContentActivity again = open(MyContentActivity.TYPE_ADD_EDUCA_EXP, "1");
        EditText shown = again.findViewById(R.id.ed_school_name);
        BackendRule.waitFor(() -> "河南农业大学".equals(shown.getText().toString()));
        click(again.findViewById(R.id.tv_delete));
        // The row is deleted only after the confirm dialog is accepted.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm));
        BackendRule.waitFor(again::isFinishing);
        assertTrue(server.backend.getStore().list("educations").isEmpty());
    }

    @Test
    public void editSelfEvaluation() {
        // Here the text extra is the editor's initial text.
        MyContentActivity activity = open(MyContentActivity.TYPE_RESUME_COMMENT_SEL, "三年猪场兽医经验");
        EditText text = activity.findViewById(R.id.edit_msg);
        // startsWith lets the wait pass even if the field holds more than the text that was passed
        // in.
        BackendRule.waitFor(() -> text.getText().toString().startsWith("三年猪场兽医经验"));
        text.setText("");
        click(activity.findViewById(R.id.tv_submit));
        // Empty content is refused on the tap, before any request, so no wait is needed.
        assertEquals("内容不能为空!", ShadowToast.getTextOfLatestToast());
        text.setText("熟悉规模化猪场的疫病防控。");
        click(activity.findViewById(R.id.tv_submit));
        BackendRule.waitFor(activity::isFinishing);
        // The self-evaluation is saved as specialty on the user's résumé row.
        assertEquals("熟悉规模化猪场的疫病防控。", Store.text(server.backend.getStore().where("resumes", "uid", "1").get(0), "specialty"));
    }

    @Test
    public void privacyAndShieldedCompanies() {
        MyContentActivity activity = open(MyContentActivity.TYPE_RESUME_SETTING);
        android.widget.ListView shielded = activity.findViewById(R.id.list_view);
        // One company is shielded in the seed data.
        BackendRule.waitFor(() -> shielded.getAdapter().getCount() == 1);
        assertEquals("公开", ((TextView) activity.findViewById(R.id.tv_status)).getText().toString());
        click(activity.findViewById(R.id.rl_set));
        ((android.widget.ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_menu_lv_content)).performItemClick(null, 1, 1);
        // The menu item at position 1 is stored as display "2"; the wait is on the toast because
        // saving happens asynchronously.
        BackendRule.waitFor(() -> "设置成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", Store.text(server.backend.getStore().where("resumes", "uid", "1").get(0), "display"));
        // Shield one more company through the search screen (shield mode), then unshield the first.
        click(activity.findViewById(R.id.tv_add));
        Intent search = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        SearchCompanyActivity picker = Robolectric.buildActivity(SearchCompanyActivity.class, search).setup().get();
        ((com.garlavo.ui.widget.LiveSongSearchView) picker.findViewById(R.id.sv_song)).getEtInput().setText("动物医院");
        android.widget.ListView found = picker.findViewById(R.id.scan_list_view);
        BackendRule.waitFor(() -> found.getAdapter().getCount() == 1);
        found.performItemClick(null, 0, 0);
        // In this mode the picker finishes itself after an item is tapped, so its result is ready
        // to hand back.
        BackendRule.waitFor(picker::isFinishing);
        returnResult(activity, search, picker);
        // The shielded list grows while the result is handled, with no wait needed.
        assertEquals(2, shielded.getAdapter().getCount());
        // getView(0, ...) builds row 0 with its own delete listener, so the first shielded company
        // is removed, not the one just added.
        click(shielded.getAdapter().getView(0, null, shielded).findViewById(R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm));
        BackendRule.waitFor(() -> shielded.getAdapter().getCount() == 1);
        java.util.List<com.google.gson.JsonObject> shields = server.backend.getStore().list("shields");
        assertEquals(1, shields.size());
        // Only the newly added company remains.
        assertEquals("示例动物医院", Store.text(shields.get(0), "company_name"));
    }

    @Test
    public void previewThenSendByEmail() {
        MyContentActivity preview = open(MyContentActivity.TYPE_PREVIEW_RESUME);
        TextView job = preview.findViewById(R.id.tv_job_name);
        BackendRule.waitFor(() -> "兽医".equals(job.getText().toString()));
        assertEquals(1, ((android.widget.ListView) preview.findViewById(R.id.work_list)).getAdapter().getCount());

        MyContentActivity out = open(MyContentActivity.TYPE_RESUME_OUT);
        EditText email = out.findViewById(R.id.et_email);
        email.setText("hr @mail.example");
        click(out.findViewById(R.id.btn_send));
        // An address with a space is refused synchronously on the tap.
        assertEquals("邮箱地址不能有空格!", ShadowToast.getTextOfLatestToast());
        email.setText("hr@mail.example");
        click(out.findViewById(R.id.btn_send));
        BackendRule.waitFor(out::isFinishing);
        // The toast names the address the mail went to.
        assertEquals("简历已发送至hr@mail.example", ShadowToast.getTextOfLatestToast());
        assertEquals("hr@mail.example", Store.text(server.backend.getStore().list("resume_mails").get(0), "email"));
    }

    @Test
    public void advancedResume() {
        MyContentActivity activity = open(MyContentActivity.TYPE_RESUME_REC);
        android.widget.ListView works = activity.findViewById(R.id.work_list);
        BackendRule.waitFor(() -> works.getAdapter() != null && works.getAdapter().getCount() == 1);
        // Tapping a work entry starts an edit screen with startActivity, which is recorded rather
        // than launched, so the next line fetches it as a plain started intent.
        works.performItemClick(null, 0, 0);
        Intent edit = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        MyContentActivity work = Robolectric.buildActivity(MyContentActivity.class, edit).setup().get();
        EditText reason = work.findViewById(R.id.ed_why);
        BackendRule.waitFor(() -> "个人发展".equals(reason.getText().toString()));
        reason.setText("寻求更大平台");
        click(work.findViewById(R.id.tv_submit));
        BackendRule.waitFor(work::isFinishing);
        // The edited reason is stored as out_reason on work row 2.
        assertEquals("寻求更大平台", Store.text(server.backend.getStore().byId("works", "2"), "out_reason"));

        click(activity.findViewById(R.id.img_add_job_intent));
        MyContentActivity intent = Robolectric.buildActivity(MyContentActivity.class,
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView time = intent.findViewById(R.id.tv_worke_time);
        BackendRule.waitFor(() -> "2024-07-01".equals(time.getText().toString()));
        click(intent.findViewById(R.id.rl_worke_time));
        // pick(1, 0, 0) moves the wheels. The stored value is then compared with whatever the
        // screen shows, so the test does not fix the date these wheels give.
        pick(1, 0, 0);
        click(intent.findViewById(R.id.tv_submit));
        BackendRule.waitFor(intent::isFinishing);
        assertEquals(time.getText().toString(), Store.text(server.backend.getStore().where("resumes", "advanced", "1").get(0), "work_time"));
    }

    @Test
    public void chooseWelfareTags() {
        // The tag passed in is preselected, so one tap on another tag makes two.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelfareActivity.class).putExtra(WelfareActivity.EXTRA_SELECTED_TAG, "五险一金");
        WelfareActivity activity = Robolectric.buildActivity(WelfareActivity.class, intent).setup().get();
        BackendRule.waitFor(() -> activity.tagAdapter.getData().size() == 5);
        // The adapter's listener is called directly for position 1, bypassing layout and touch.
        activity.tagAdapter.getOnItemClickListener().onItemClick(activity.tagAdapter, null, 1);
        click(activity.findViewById(R.id.btn_save));
        Intent result = org.robolectric.Shadows.shadowOf(activity).getResultIntent();
        // Names are joined with commas, while the tag extra joins id,name pairs with |, giving
        // 1,五险一金 and 2,包吃住.
        assertEquals("五险一金,包吃住", result.getStringExtra(WelfareActivity.EXTRA_WALFARE_NAME));
        assertEquals("1,五险一金|2,包吃住", result.getStringExtra(WelfareActivity.EXTRA_WALFARE_TAG));
    }

    /** Hands what the finished screen set as its result back to the screen that started it. */
    private static void returnResult(android.app.Activity to, Intent started, android.app.Activity from) {
        // The intent the caller started with is passed back, so the result matches its request.
        org.robolectric.shadows.ShadowActivity result = org.robolectric.Shadows.shadowOf(from);
        org.robolectric.Shadows.shadowOf(to).receiveResult(started, result.getResultCode(), result.getResultIntent());
    }

    /** Sets the wheels of the picker dialog on screen to these indexes and presses its confirm button. */
    private static void pick(int... values) {
        // Only the latest dialog is searched, so the picker must be the last dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        java.util.List<View> views = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        int wheel = 0;
        for (View view : views) {
            // Wheels are filled in the order collect visits them; extra values are ignored, and
            // wheels without a value keep theirs.
            if (view instanceof NumberPicker && wheel < values.length)
                ((NumberPicker) view).setValue(values[wheel++]);
        }
        for (View view : views) {
            // Every TextView reading 确定 is clicked; if the dialog has none, the values are set but
            // nothing confirms them.
            if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText()))
                click(view);
        }
    }

    private static void collect(View view, java.util.List<View> out) {
        // Each view is added before its children, so the list follows the layout order depth
        // first.
        out.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }
}
