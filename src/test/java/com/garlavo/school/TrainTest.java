/*
 * Robolectric tests of the face-to-face training pages, run against the in-process backend from
 * BackendRule. They cover the detail page with its courses, the sign-up form that
 * MyContentActivity shows for TYPE_INJOIN_TRAIN, and the list of my trainings. Each test builds
 * pages with buildActivity(...).setup() and acts through clicks and typed text. It then checks
 * shown text, the next started intent, toasts and the rows the backend keeps in "train_signs".
 * Server replies arrive later, so checks on them go through BackendRule.waitFor with conditions
 * built on shows, and every call of shows idles the main looper.
 */
package com.garlavo.school;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.CurriculumDetailActivity;
import com.garlavo.ui.activity.MyContentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.util.PreferenceStore;
import backend.Codec;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A face-to-face training: its detail and courses, signing up, and my trainings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class TrainTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Stores an encoded time-stamped token under token_id. The sign-up test later finds its row
     * under user_id "1". signUpFormChecks calls this only after its first submission, so that
     * submission runs logged out.
     */
    private static void login() {
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
    }

    private static CurriculumDetailActivity detail(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurriculumDetailActivity.class);
        intent.putExtra(CurriculumDetailActivity.EXTRA_ID, id);
        return Robolectric.buildActivity(CurriculumDetailActivity.class, intent).setup().get();
    }

    /**
     * Sets only name, phone and address, then submits, without waiting for anything. A caller that
     * needs the email sets it first, and the caller must await any server reply itself.
     */
    private static void fill(MyContentActivity form, String name, String phone, String address) {
        ((EditText) form.findViewById(R.id.edt_name)).setText(name);
        ((EditText) form.findViewById(R.id.edt_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.edt_location)).setText(address);
        form.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void signUpForTraining() {
        login();
        CurriculumDetailActivity activity = detail(1);
        View page = activity.findViewById(R.id.lsv);
        // The title comes with the detail reply, so it is awaited. The next three checks read the
        // same reply and need no wait.
        BackendRule.waitFor(() -> shows(page, "规模化猪场管理培训班"));
        assertTrue(shows(page, "面授地点：郑州市金水区农业路1号"));
        assertTrue(shows(page, "李秀兰"));
        assertTrue(shows(page, "目录(2)"));
        activity.findViewById(R.id.rl_kch).performClick();
        BackendRule.waitFor(() -> shows(page, "第二天 猪群管理"));

        activity.findViewById(R.id.baoming).performClick();
        // This is the intent the detail page started. Building the form from it passes on that
        // page's extras, and the train_id check below shows that training 1 travels this way.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MyContentActivity.TYPE_INJOIN_TRAIN, next.getIntExtra(MyContentActivity.EXTRA_TYPE, -1));
        MyContentActivity form = Robolectric.buildActivity(MyContentActivity.class, next).setup().get();
        ((EditText) form.findViewById(R.id.edt_email)).setText("zhangsan@mail.example");
        fill(form, "张三", "13800000001", "郑州市金水区");
        BackendRule.waitFor(form::isFinishing);
        Store store = server.backend.getStore();
        assertEquals("郑州市金水区", Store.text(store.first("train_signs", "user_id", "1"), "address"));
        assertEquals("1", Store.text(store.first("train_signs", "user_id", "1"), "train_id"));
        // This is read on the first detail page with no wait, so the button must already read as
        // signed up by the time the form has finished.
        assertEquals("已报名", ((TextView) activity.findViewById(R.id.baoming)).getText().toString());

        View mine = open(MyContentActivity.TYPE_MY_TRAIN_LIST, null).findViewById(R.id.xrv_android);
        BackendRule.waitFor(() -> shows(mine, "规模化猪场管理培训班"));
        CurriculumDetailActivity again = detail(1);
        BackendRule.waitFor(() -> "已报名".equals(((TextView) again.findViewById(R.id.baoming)).getText().toString()));
    }

    /**
     * Overrides the class's tall w360dp-h2000dp screen with a phone-sized one for this test only.
     * The courses that addLessons adds of kind "train" make the catalogue read 12.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void coursesLoadPageByPage() {
        OnlineCourseTest.addLessons(server.backend.getStore(), "train");
        CurriculumDetailActivity activity = detail(1);
        BackendRule.waitFor(() -> shows(activity.findViewById(R.id.lsv), "目录(12)"));
        OnlineCourseTest.secondPageLoads(activity);
    }

    @Test
    public void signUpFormChecks() {
        // Both forms in this test get "2" as EXTRA_TEXT, so the second sign-up is for the same
        // training as the first.
        MyContentActivity form = open(MyContentActivity.TYPE_INJOIN_TRAIN, "2");
        fill(form, "张三", "13800000001", "郑州市金水区");
        // Toasts are read here without waiting, so each check needs the toast raised within the
        // click itself. Each expected text differs from the one before, so a stale toast cannot
        // pass.
        assertEquals("请先登录在操作!", ShadowToast.getTextOfLatestToast());
        login();
        fill(form, "", "13800000001", "郑州市金水区");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        fill(form, "张三", "13800000001", "郑州");
        assertEquals("请输入所在的地址:4-30个字", ShadowToast.getTextOfLatestToast());
        assertTrue(server.backend.getStore().list("train_signs").isEmpty());
        // The server refuses a second sign-up for the same training.
        fill(form, "张三", "13800000001", "南阳市卧龙区");
        BackendRule.waitFor(form::isFinishing);
        MyContentActivity second = open(MyContentActivity.TYPE_INJOIN_TRAIN, "2");
        fill(second, "张三", "13800000001", "南阳市卧龙区");
        BackendRule.waitFor(() -> "您已报名该培训".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.backend.getStore().list("train_signs").size());
    }

    private static MyContentActivity open(int type, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class);
        intent.putExtra(MyContentActivity.EXTRA_TYPE, type);
        intent.putExtra(MyContentActivity.EXTRA_TEXT, text);
        return Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
    }

    private static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** The shown TextView whose text contains text, or null. */
    private static View find(View view, String text) {
        // Idles on every visit, so when used as a waitFor condition each search also runs the work
        // that replies have posted to the main thread.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Matches on contains rather than equality, and only for views that are shown along with
        // all their parents. EditText and Button also count, since they extend TextView. The
        // search goes depth first in child order and returns the first match.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
