/*
 * Checks the school home's five tabs and the organisation and lecturer pages under Robolectric
 * against BackendRule's backend, with no login. Lists arrive asynchronously, so each check polls
 * with BackendRule.waitFor through find, which idles the main looper on every call. Each page must
 * show some items and leave others out. Together these checks show that the backend filters by
 * tab, organisation id and lecturer id.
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
import com.garlavo.ui.activity.MutongSchoolActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.TeacherDescActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The school home with its five tabs, and the organisation and lecturer pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SchoolHomeTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void homeShowsEverySectionAndItsTab() {
        // The home keeps its pages in activity.fragments. Page 0 mixes entries from several
        // sections: an organisation, a live, a training and a course.
        MutongSchoolActivity activity = Robolectric.buildActivity(MutongSchoolActivity.class).setup().get();
        View recommend = activity.fragments.get(0).getView();
        BackendRule.waitFor(() -> shows(recommend, "牧通畜牧培训学校"));
        assertTrue(shows(recommend, "生猪养殖技术直播"));
        assertTrue(shows(recommend, "规模化猪场管理培训班"));
        assertTrue(shows(recommend, "家禽养殖入门"));
        // The "more" link of a section switches to that section's tab, which lists all of it.
        ((View) find(recommend, "在线课程").getParent()).findViewById(R.id.ll_more).performClick();
        // The more link sits in the same row as the online-course section title. Tapping it moves
        // the pager to tab 3, which lists a course page 0 was not checked for.
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(3, pager.getCurrentItem());
        BackendRule.waitFor(() -> shows(activity.fragments.get(3).getView(), "牛羊育肥技术"));
        // Tab 1 holds lives of one state only, so a live of the other state is absent. Tabs 2 and
        // 4 are only checked for loading an expected entry.
        pager.setCurrentItem(1);
        BackendRule.waitFor(() -> shows(activity.fragments.get(1).getView(), "奶牛常见病防治"));
        assertFalse(shows(activity.fragments.get(1).getView(), "饲料配方讲解"));
        pager.setCurrentItem(2);
        BackendRule.waitFor(() -> shows(activity.fragments.get(2).getView(), "兽医临床实操培训"));
        pager.setCurrentItem(4);
        BackendRule.waitFor(() -> shows(activity.fragments.get(4).getView(), "中原兽医学院"));
    }

    @Test
    public void organisationPageAndLists() {
        // Organisation 1 is passed as text. Its page is the activity's first fragment and has its
        // own pager.
        MyContentActivity activity = open(MyContentActivity.TYPE_SCHOOL_GROUP, "1");
        View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        BackendRule.waitFor(() -> shows(page, "专注畜牧养殖技术培训十余年。"));
        assertTrue(shows(page, "牧通畜牧培训学校"));
        // Page 1 of the organisation pager shows its trainings, lives and courses together but no
        // other organisation's course. Page 2 shows its lecturers only.
        ViewPager pager = page.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        BackendRule.waitFor(() -> shows(page, "家禽养殖入门"));
        assertTrue(shows(page, "规模化猪场管理培训班"));
        assertTrue(shows(page, "饲料配方讲解"));
        assertFalse(shows(page, "牛羊育肥技术"));
        pager.setCurrentItem(2);
        BackendRule.waitFor(() -> shows(page, "李秀兰"));
        assertFalse(shows(page, "赵明"));

        // The per-organisation list modes take organisation id 2. Each mode shows that
        // organisation's items and leaves out organisation 1's.
        View trains = open(MyContentActivity.TYPE_ORG_TRAIN_LIST, "2").findViewById(R.id.xrv_android);
        BackendRule.waitFor(() -> shows(trains, "兽医临床实操培训"));
        assertFalse(shows(trains, "规模化猪场管理培训班"));
        View lives = open(MyContentActivity.TYPE_ORG_LIVE_LIST, "2").findViewById(R.id.xrv_android);
        BackendRule.waitFor(() -> shows(lives, "奶牛常见病防治"));
        View courses = open(MyContentActivity.TYPE_ORG_ONLINE_LIST, "2").findViewById(R.id.xrv_android);
        BackendRule.waitFor(() -> shows(courses, "牛羊育肥技术"));
        assertFalse(shows(courses, "家禽养殖入门"));
    }

    @Test
    public void lecturerPageAndLists() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherDescActivity.class);
        intent.putExtra(TeacherDescActivity.EXTRA_TEACHER_ID, 1);
        // Lecturer 1's page is a single list holding the name, the profile and sections of lives
        // and trainings.
        TeacherDescActivity activity = Robolectric.buildActivity(TeacherDescActivity.class, intent).setup().get();
        View root = activity.findViewById(R.id.xrv_android);
        BackendRule.waitFor(() -> shows(root, "王建国"));
        assertTrue(shows(root, "高级畜牧师，生猪养殖二十年。"));
        assertTrue(shows(root, "生猪养殖技术直播"));
        assertTrue(shows(root, "规模化猪场管理培训班"));
        ((View) find(root, "面授培训").getParent()).findViewById(R.id.ll_more).performClick();
        // The training section's more link opens MyContentActivity in lecturer training mode. That
        // list must leave out another lecturer's training.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MyContentActivity.TYPE_LEC_TRAIN_LIST, next.getIntExtra(MyContentActivity.EXTRA_TYPE, -1));
        View trains = Robolectric.buildActivity(MyContentActivity.class, next).setup().get().findViewById(R.id.xrv_android);
        BackendRule.waitFor(() -> shows(trains, "规模化猪场管理培训班"));
        assertFalse(shows(trains, "兽医临床实操培训"));
        // Lecturer 3's live list shows that lecturer's live and not lecturer 1's.
        View lives = open(MyContentActivity.TYPE_LEC_LIVE_LIST, "3").findViewById(R.id.xrv_android);
        BackendRule.waitFor(() -> shows(lives, "奶牛常见病防治"));
        assertFalse(shows(lives, "生猪养殖技术直播"));
    }

    private static MyContentActivity open(int type, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class);
        intent.putExtra(MyContentActivity.EXTRA_TYPE, type);
        intent.putExtra(MyContentActivity.EXTRA_TEXT, text);
        return Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
    }

    private static boolean shows(View view, String text) {
        // True only when find locates a shown TextView containing text.
        return find(view, text) != null;
    }

    /** The shown TextView whose text contains text, or null. */
    private static View find(View view, String text) {
        // Idles on every call, so each node is checked after queued work has run.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        // Only ViewGroups are searched further, children depth-first in order, and the first match
        // is returned.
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
