/*
 * Tests the exam home screen's entry points end to end under Robolectric, with BackendRule serving
 * seeded data and its store read back for assertions. Every test starts from ExamMainActivity, and
 * each later screen is built through next() from the intent the previous screen started, so extras
 * arrive as the app passes them. Most screens are MyContentActivity variants, and shown() reaches
 * the fragment they host. Loading is asynchronous, so every check that depends on a response polls
 * with BackendRule.waitFor. Meanwhile click() and the @After idle drain the main looper so
 * debounced click handlers accept the next tap. Shared helpers open the bank, a mock exam and the
 * notes tab, so each test mostly differs in what it asserts.
 */
package com.garlavo.exam;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.playerlibrary.widget.BaseVideoView;
import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.ExamBankCollectionDetailActivity;
import com.garlavo.ui.activity.ExamBankNoteDetailActivity;
import com.garlavo.ui.activity.ExamBankPractiseActivity;
import com.garlavo.ui.activity.ExamKnowledgePractiseActivity;
import com.garlavo.ui.activity.ExamMainActivity;
import com.garlavo.ui.activity.ExamMoNiPractiseActivity;
import com.garlavo.ui.activity.ExamMyErrorBankPractiseActivity;
import com.garlavo.ui.activity.ExamTrueQuestionPractiseActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.dao.ExamSearchDao;
import com.garlavo.ui.fragment.exam.ExamCollectFragment;
import com.garlavo.ui.fragment.exam.ExamNoteFragment;
import com.garlavo.ui.fragment.exam.ExamNoteMenuFragment;
import com.garlavo.ui.modle.receive.ExamMoNiEndReceive;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.util.PreferenceStore;
import backend.Codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Exam practice from the exam home screen: question bank, error book, search, video, knowledge, outline and past papers, mock exams, collections and notes. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void login() {
        // The stored token text starts with the current time and is passed through Codec.encode
        // before it is saved under token_id.
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
        // user_role is written before any screen is built, so the screens read it from the start.
        PreferenceStore.getInstance().putInt2("user_role", 2);
        // The notes screen keeps its edit mode in a static (one app process per test here).
        ExamNoteFragment.isEditMode = false;
    }

    /** Runs what the last clicks left queued (ButterKnife lets the next click through only then). */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the given one (or a dialog over it) started last. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Robolectric hands each started intent out only once. If nothing was started, intent is
        // null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Comparing class names makes a test fail at the screen that opened something else, rather
        // than later on a missing view.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks and lets the click handlers' debouncing pass. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int rows(ListView list) {
        // It returns -1 while no adapter is set, so no waitFor on a count can pass too early.
        // Header and footer views are subtracted, so only data rows are counted.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of a view in the dialog shown last ("" when it has no such view). */
    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The null checks let waitFor conditions poll before the dialog or its view exists,
        // without throwing.
        View view = dialog == null ? null : dialog.findViewById(id);
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    /** The fragment a MyContentActivity shows. */
    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.my_content);
    }

    private static ExamBankPractiseActivity openSubCategory(ExamMainActivity main, int row) {
        // ll_top1 opens the bank. The category list must show its 4 rows, and the chosen category
        // its 2 subcategories, before each click; a click on a list that has not loaded would
        // select nothing.
        main.findViewById(R.id.ll_top1).performClick();
        MyContentActivity bank = next(main, MyContentActivity.class);
        ListView cates = bank.findViewById(R.id.list_view);
        BackendRule.waitFor(() -> rows(cates) == 4);
        cates.performItemClick(null, 0, 0);
        MyContentActivity sub = next(bank, MyContentActivity.class);
        ListView subs = sub.findViewById(R.id.list_view);
        BackendRule.waitFor(() -> rows(subs) == 2);
        // The same index serves as both position and id, so row selects the subcategory directly.
        subs.performItemClick(null, row, row);
        return next(sub, ExamBankPractiseActivity.class);
    }

    @Test
    public void practiseABankQuestion() {
        ExamMainActivity main = Robolectric.buildActivity(ExamMainActivity.class).setup().get();
        // Waiting for the question total means the home screen's first request has been answered
        // before the test navigates.
        BackendRule.waitFor(() -> text(main, R.id.tv_tiku).equals("共8题"));
        ExamBankPractiseActivity practise = openSubCategory(main, 0);
        BackendRule.waitFor(() -> text(practise, R.id.tv_title).equals("1/3  家畜的椎骨中，哪一类数目最恒定？"));

        // A wrong answer; the stored key is the first option.
        ((ListView) practise.findViewById(R.id.listView)).performItemClick(null, 1, 1);
        // Option index 1 is B, while the key is A, so the answer panel opens with a record of one
        // attempt and one wrong answer.
        BackendRule.waitFor(() -> text(practise, R.id.tv_answer_right).equals("正确答案：A"));
        assertEquals(View.VISIBLE, practise.findViewById(R.id.ll_answer_parent).getVisibility());
        assertEquals("B", text(practise, R.id.tv_my_answer));
        assertEquals("共做过1次，做对0次，做错1次", text(practise, R.id.tv_record));
        assertEquals("哺乳动物颈椎一般为7枚。", text(practise, R.id.tv_pase2));

        practise.findViewById(R.id.tv_add_note).performClick();
        // The note editor is a dialog, so the test takes it as the most recently shown dialog.
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.ed_note)).setText("颈椎7枚");
        note.findViewById(R.id.tv_save).performClick();
        BackendRule.waitFor(() -> text(practise, R.id.tv_note).equals("颈椎7枚"));
        assertEquals(View.VISIBLE, practise.findViewById(R.id.img_del_note).getVisibility());
        // The note is checked in the store's exam_notes as well as on screen.
        assertEquals("颈椎7枚", server.backend.getStore().list("exam_notes").get(0).get("contents").getAsString());

        // Report an error on the question.
        practise.findViewById(R.id.tv_take_error).performClick();
        // The report screen is the next MyContentActivity started from the practice screen.
        MyContentActivity report = next(practise, MyContentActivity.class);
        ((ListView) report.findViewById(R.id.list_view)).performItemClick(null, 1, 1);
        ((EditText) report.findViewById(R.id.ed_error)).setText("答案应为颈椎");
        report.findViewById(R.id.tv_submit).performClick();
        BackendRule.waitFor(() -> dialogText(R.id.dialog_confirm_tv_content).contains("非常感谢您的反馈"));
        JsonObject stored = server.backend.getStore().list("exam_reports").get(0);
        // tid is the question's id, and sort is the chosen type's position plus one. Here position
        // 1 gives "2"; in the past-paper test, position 4 gives "5".
        assertEquals("1", stored.get("tid").getAsString());
        assertEquals("2", stored.get("sort").getAsString());
        // Confirming the thanks dialog finishes the report screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm).performClick();
        assertTrue(report.isFinishing());

        practise.findViewById(R.id.ll_down_next).performClick();
        // Moving to the next question hides the answer panel again, so each question starts
        // unanswered.
        BackendRule.waitFor(() -> text(practise, R.id.tv_title).equals("2/3  牛的胃属于哪一种类型？"));
        assertEquals(View.GONE, practise.findViewById(R.id.ll_answer_parent).getVisibility());
    }

    @Test
    public void weChatConsultCopiesTheId() {
        ExamMainActivity main = Robolectric.buildActivity(ExamMainActivity.class).setup().get();
        // The test waits for both conditions: the icon appears once the data arrives, and the copy
        // step below uses weixinNumber, so it must not be empty.
        BackendRule.waitFor(() -> main.findViewById(R.id.img_into_wx).getVisibility() == View.VISIBLE && main.weixinNumber.length() > 0);
        main.findViewById(R.id.img_into_wx).performClick();
        // tv_wx in the first dialog opens a confirmation dialog, and that dialog's confirm button
        // does the copy and starts the other app.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wx).performClick();
        assertEquals("为及时处理您的疑问，是否需要跳转至微信？", dialogText(R.id.dialog_confirm_tv_content));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The id is read back from the system clipboard's primary clip.
        assertEquals("vet_exam_helper", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The intent started afterwards targets the messaging app's package.
        assertEquals("com.tencent.mm", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void errorBookKeepsWrongAnswers() {
        ExamMainActivity main = Robolectric.buildActivity(ExamMainActivity.class).setup().get();
        ExamBankPractiseActivity practise = openSubCategory(main, 0);
        BackendRule.waitFor(() -> text(practise, R.id.tv_title).startsWith("1/3"));
        ((ListView) practise.findViewById(R.id.listView)).performItemClick(null, 2, 2);
        // Option 2 is C, which is wrong against key A, so the question goes into the error book.
        BackendRule.waitFor(() -> text(practise, R.id.tv_my_answer).equals("C"));

        // The error book opens from the home screen, which is still alive, and lists the single
        // wrong question as 1/1.
        main.findViewById(R.id.ll_top6).performClick();
        ExamMyErrorBankPractiseActivity errors = next(main, ExamMyErrorBankPractiseActivity.class);
        BackendRule.waitFor(() -> text(errors, R.id.tv_title).equals("1/1  家畜的椎骨中，哪一类数目最恒定？"));
        // Answered right this time, then taken out of the error book.
        ((ListView) errors.findViewById(R.id.listView)).performItemClick(null, 0, 0);
        // Position 0 matches the key, so this time the answer is right. Removing the question
        // still needs the confirm dialog.
        BackendRule.waitFor(() -> text(errors, R.id.tv_answer_right).equals("正确答案：A"));
        errors.findViewById(R.id.img_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm).performClick();
        BackendRule.waitFor(() -> "删除成功!".equals(ShadowToast.getTextOfLatestToast()));
        // After the question is removed, the store's exam_wrong holds nothing.
        assertEquals(0, server.backend.getStore().list("exam_wrong").size());
    }

    @Test
    public void searchKeepsHistoryAndOpensTheQuestion() {
        ExamMainActivity main = Robolectric.buildActivity(ExamMainActivity.class).setup().get();
        main.findViewById(R.id.img_search).performClick();
        MyContentActivity search = next(main, MyContentActivity.class);
        ((EditText) search.findViewById(R.id.search_et_input)).setText("猪瘟");
        // The search term goes into the local ExamSearchDao history as well as to the backend.
        search.findViewById(R.id.tv_search).performClick();
        ListView results = search.findViewById(R.id.scan_list_view);
        BackendRule.waitFor(() -> rows(results) == 1);
        assertEquals("猪瘟", new ExamSearchDao(search).getAll().get(0).getName());

        results.performItemClick(null, 0, 0);
        ExamBankPractiseActivity practise = next(search, ExamBankPractiseActivity.class);
        // The practice screen opened from a search result holds only that question, so it shows
        // 1/1.
        BackendRule.waitFor(() -> text(practise, R.id.tv_title).equals("1/1  猪瘟的病原是？"));

        // The history is shown when the search screen opens again.
        MyContentActivity again = Robolectric.buildActivity(MyContentActivity.class, search.getIntent()).setup().get();
        // Rebuilding the screen with the same intent shows one history row, read back from
        // ExamSearchDao.
        assertEquals(1, rows(again.findViewById(R.id.lv_history)));
    }

    @Test
    public void videoExplanationPlays() {
        ExamMainActivity main = Robolectric.buildActivity(ExamMainActivity.class).setup().get();
        ExamBankPractiseActivity practise = openSubCategory(main, 0);
        BackendRule.waitFor(() -> text(practise, R.id.tv_title).startsWith("1/3"));
        // Before playback, rl_cover lies over the video.
        assertEquals(View.VISIBLE, practise.findViewById(R.id.rl_cover).getVisibility());
        BaseVideoView video = practise.findViewById(R.id.baseVideoView);
        practise.findViewById(R.id.img_payler).performClick();
        // Starting playback puts BaseVideoView into a playback state and hides the cover.
        assertTrue(video.isInPlaybackState());
        assertEquals(View.GONE, practise.findViewById(R.id.rl_cover).getVisibility());
        // The text tab pauses the video.
        practise.findViewById(R.id.tv_read_idcard).performClick();
        // The text tab shows the written explanation tv_pase2 again.
        assertEquals(View.VISIBLE, practise.findViewById(R.id.tv_pase2).getVisibility());

        practise.findViewById(R.id.ll_down_next).performClick();
        BackendRule.waitFor(() -> text(practise, R.id.tv_title).startsWith("2/3"));
        // On question 2, the ll_empty panel is shown.
        assertEquals(View.VISIBLE, practise.findViewById(R.id.ll_empty).getVisibility());
    }

    /** Past the last question nothing is requested; the first has no previous one. */
    @Test
    public void noNextPastTheLastQuestion() {
        ExamMainActivity main = Robolectric.buildActivity(ExamMainActivity.class).setup().get();
        ExamBankPractiseActivity practise = openSubCategory(main, 0);
        BackendRule.waitFor(() -> text(practise, R.id.tv_title).startsWith("1/3"));
        // click() idles the looper so the next tap is not dropped. At 1/3 the previous button only
        // shows a toast.
        click(practise.findViewById(R.id.ll_up_next));
        assertEquals("已经是第一题了~！", ShadowToast.getTextOfLatestToast());
        practise.findViewById(R.id.ll_down_next).performClick();
        BackendRule.waitFor(() -> text(practise, R.id.tv_title).startsWith("2/3"));
        practise.findViewById(R.id.ll_down_next).performClick();
        BackendRule.waitFor(() -> text(practise, R.id.tv_title).startsWith("3/3"));
        practise.findViewById(R.id.ll_down_next).performClick();
        // At 3/3, the next button shows its toast straight away and sends no request, so the title
        // stays at 3/3.
        assertEquals("已经是最后一题了~！", ShadowToast.getTextOfLatestToast());
        assertTrue(text(practise, R.id.tv_title).startsWith("3/3"));
    }

    @Test
    public void studyKnowledgePoints() {
        ExamMainActivity main = Robolectric.buildActivity(ExamMainActivity.class).setup().get();
        // ll_top3 opens two levels of knowledge lists with 2 rows each, and the second level leads
        // to the point screen.
        main.findViewById(R.id.ll_top3).performClick();
        MyContentActivity levelOne = next(main, MyContentActivity.class);
        ListView ones = levelOne.findViewById(R.id.list_view);
        BackendRule.waitFor(() -> rows(ones) == 2);
        ones.performItemClick(null, 0, 0);
        MyContentActivity levelTwo = next(levelOne, MyContentActivity.class);
        ListView twos = levelTwo.findViewById(R.id.list_view);
        BackendRule.waitFor(() -> rows(twos) == 2);
        twos.performItemClick(null, 0, 0);
        ExamKnowledgePractiseActivity point = next(levelTwo, ExamKnowledgePractiseActivity.class);
        BackendRule.waitFor(() -> text(point, R.id.tv_title).equals("1/2  动物疫病的分类"));
        assertEquals("根据危害程度，动物疫病分为一类、二类和三类。", text(point, R.id.tv_pase));

        // click() is used instead of performClick so the next-button tap that follows gets through
        // the debounce.
        click(point.findViewById(R.id.img_collection));
        BackendRule.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        click(point.findViewById(R.id.ll_down_next));
        BackendRule.waitFor(() -> text(point, R.id.tv_title).equals("2/2  疫情报告"));

        point.findViewById(R.id.img_send_error).performClick();
        MyContentActivity report = next(point, MyContentActivity.class);
        ((ListView) report.findViewById(R.id.list_view)).performItemClick(null, 0, 0);
        ((EditText) report.findViewById(R.id.ed_error)).setText("应为报告义务");
        report.findViewById(R.id.tv_submit).performClick();
        BackendRule.waitFor(() -> dialogText(R.id.dialog_confirm_tv_content).contains("非常感谢您的反馈"));
        JsonObject stored = server.backend.getStore().list("exam_reports").get(0);
        // Knowledge reports are stored with kind "k" and the point's id; the second point gives
        // tid "2". Position 0 is the chosen type here.
        assertEquals("k", stored.get("kind").getAsString());
        assertEquals("2", stored.get("tid").getAsString());
    }

    @Test
    public void outlineAndPastPapers() {
        ExamMainActivity main = Robolectric.buildActivity(ExamMainActivity.class).setup().get();
        // ll_top2 opens the outline: first a list of subjects, then each subject's chapters in an
        // expandable list.
        main.findViewById(R.id.ll_top2).performClick();
        MyContentActivity outline = next(main, MyContentActivity.class);
        ListView subjects = outline.findViewById(R.id.list_view);
        BackendRule.waitFor(() -> rows(subjects) == 2);
        subjects.performItemClick(null, 0, 0);
        MyContentActivity chapters = next(outline, MyContentActivity.class);
        ExpandableListView tree = chapters.findViewById(R.id.list_view);
        // For an expandable list, rows counts flat positions, so 2 means two groups, both
        // collapsed.
        BackendRule.waitFor(() -> rows(tree) == 2);
        // Clicking position 0 expands the first group, and from then on flat positions include its
        // children. Position 2 relies on that expansion; clicking it shows the dialog whose title
        // and text are checked.
        tree.performItemClick(null, 0, 0);
        tree.performItemClick(null, 2, 0);
        assertEquals("肌肉", dialogText(R.id.tv_title));
        assertEquals("熟悉主要肌肉的位置。", dialogText(R.id.tv_content));

        // The home screen was tapped earlier without idling, so click() drains the looper to make
        // sure this tap is not dropped.
        click(main.findViewById(R.id.tv_into_exam_true));
        MyContentActivity papers = next(main, MyContentActivity.class);
        ExpandableListView paperTree = papers.findViewById(R.id.list_view);
        BackendRule.waitFor(() -> rows(paperTree) == 1);
        paperTree.performItemClick(null, 0, 0);
        // After group 0 expands, flat position 1 is its first child, which opens the paper's
        // practice screen.
        paperTree.performItemClick(null, 1, 0);
        ExamTrueQuestionPractiseActivity paper = next(papers, ExamTrueQuestionPractiseActivity.class);
        BackendRule.waitFor(() -> text(paper, R.id.tv_title).equals("1/2  犬的恒齿数目是？"));
        ((ListView) paper.findViewById(R.id.listView)).performItemClick(null, 1, 1);
        // Option 1 is the key B here, so the record shows one attempt and one right answer.
        BackendRule.waitFor(() -> text(paper, R.id.tv_answer_right).equals("正确答案：B"));
        assertEquals("共做过1次，做对1次，做错0次", text(paper, R.id.tv_record));

        paper.findViewById(R.id.tv_take_error).performClick();
        MyContentActivity report = next(paper, MyContentActivity.class);
        ((ListView) report.findViewById(R.id.list_view)).performItemClick(null, 4, 4);
        ((EditText) report.findViewById(R.id.ed_error)).setText("与第3题重复");
        report.findViewById(R.id.tv_submit).performClick();
        BackendRule.waitFor(() -> dialogText(R.id.dialog_confirm_tv_content).contains("非常感谢您的反馈"));
        JsonObject stored = server.backend.getStore().list("exam_reports").get(0);
        // The stored report carries the paper question's tid, and sort "5" for type position 4.
        assertEquals("9001", stored.get("tid").getAsString());
        assertEquals("5", stored.get("sort").getAsString());
    }

    /** Opens the first mock exam from the exam home screen. */
    private static ExamMoNiPractiseActivity openMockExam(ExamMainActivity main) {
        ExamMoNiPractiseActivity exam = startMockExam(main);
        // The exam's pager builds its pages only after the questions load, so the test waits for
        // the first page's options list.
        BackendRule.waitFor(() -> page(exam, 0) != null);
        return exam;
    }

    private static ExamMoNiPractiseActivity startMockExam(ExamMainActivity main) {
        // tv_into_moni opens a dialog whose tv_exam starts the exam menu. The menu lists 2 exams,
        // and the first is opened.
        click(main.findViewById(R.id.tv_into_moni));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exam).performClick();
        MyContentActivity menu = next(main, MyContentActivity.class);
        ListView exams = menu.findViewById(R.id.list_view);
        BackendRule.waitFor(() -> rows(exams) == 2);
        exams.performItemClick(null, 0, 0);
        return next(menu, ExamMoNiPractiseActivity.class);
    }

    /** The options list of a mock exam's question page. */
    private static ListView page(ExamMoNiPractiseActivity exam, int position) {
        // This is the tag FragmentPagerAdapter gives each page: "android:switcher:" plus the pager
        // id plus the position. The method returns null until both the page and its view exist, so
        // callers poll on it.
        Fragment page = exam.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.listView);
    }

    /** Answers the mock exam's questions with the given option indexes, then hands the paper in. */
    private static MyContentActivity answerAndHandIn(ExamMoNiPractiseActivity exam, int... options) {
        for (int i = 0; i < options.length; i++) {
            final int position = i;
            // Each page is waited for separately, because later pages may not be built when the
            // loop reaches them.
            BackendRule.waitFor(() -> page(exam, position) != null);
            page(exam, i).performItemClick(null, options[i], options[i]);
            // Idling runs the work the answer queued before the next page is touched.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After the last answer the exam offers to hand in by itself, so the dialog must already
        // be showing.
        assertEquals("题目答完，是否交卷查看分数？", dialogText(R.id.dialog_confirm_tv_content));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm).performClick();
        BackendRule.waitFor(exam::isFinishing);
        // Handing in finishes the exam and starts the result screen, which next() picks up.
        return next(exam, MyContentActivity.class);
    }

    @Test
    public void mockExamScoresTheAnswers() {
        ExamMainActivity main = Robolectric.buildActivity(ExamMainActivity.class).setup().get();
        ExamMoNiPractiseActivity exam = openMockExam(main);
        // The counter starts at none answered out of five.
        assertEquals("已答: 0/5", text(exam, R.id.tv_index));
        // Keys: options 0, 1, 0, 0, 0; three right of five.
        MyContentActivity result = answerAndHandIn(exam, 0, 1, 1, 0, 2);
        // Answers 0, 1, 1, 0, 2 against keys 0, 1, 0, 0, 0 are right at questions 1, 2 and 4. That
        // is 3 of 5, which gives 60, and a right and wrong split of 3 and 2.
        assertEquals("60", text(result, R.id.tv_exam_score));
        assertEquals("太棒了，请保持你的优秀", text(result, R.id.tv_exam_msg));
        assertEquals("答对   3", text(result, R.id.tv_right));
        assertEquals("答错   2", text(result, R.id.tv_error));

        // The answers reviewed: the third question was answered B, the key is A.
        result.findViewById(R.id.btn_look).performClick();
        // btn_look opens ExamMoNiPractiseActivity again, this time showing the given answers
        // against the keys.
        ExamMoNiPractiseActivity review = next(result, ExamMoNiPractiseActivity.class);
        BackendRule.waitFor(() -> page(review, 2) != null);
        // The options list's parent is the page layout, which also holds that page's answer panel.
        View third = ((View) page(review, 2).getParent());
        assertEquals("正确答案：A", ((TextView) third.findViewById(R.id.tv_answer_right)).getText().toString());
        assertEquals("B", ((TextView) third.findViewById(R.id.tv_my_answer)).getText().toString());

        // The same home dialog has a tv_record entry, which opens the list of past attempts.
        click(main.findViewById(R.id.tv_into_moni));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_record).performClick();
        MyContentActivity records = next(main, MyContentActivity.class);
        ListView list = records.findViewById(R.id.list_view);
        BackendRule.waitFor(() -> rows(list) == 1);
        // With headers wrapped around the adapter, position getHeaderViewsCount() is the first
        // record. Its title holds the attempt number and the score.
        assertEquals("第1次考试（60分）", ((TextView) list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.tv_title)).getText().toString());

        click(main.findViewById(R.id.ll_top7));
        MyContentActivity forecast = next(main, MyContentActivity.class);
        // ll_top7 shows 60% accuracy from the 3 right answers of 5, gives 5 as the number
        // answered, and names the first subject.
        BackendRule.waitFor(() -> text(forecast, R.id.tv_accuracy).equals("60%"));
        assertEquals("5", text(forecast, R.id.tv_count_answer));
        assertEquals("基础兽医学", text(forecast, R.id.tv_cate1));
    }

    @Test
    public void activityExamRanksTheUser() {
        ExamMainActivity main = Robolectric.buildActivity(ExamMainActivity.class).setup().get();
        // img_act opens the activity exam's dialog, and from there the flow matches the mock
        // exam's.
        click(main.findViewById(R.id.img_act));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exam).performClick();
        MyContentActivity menu = next(main, MyContentActivity.class);
        ListView exams = menu.findViewById(R.id.list_view);
        BackendRule.waitFor(() -> rows(exams) == 2);
        exams.performItemClick(null, 0, 0);
        ExamMoNiPractiseActivity exam = next(menu, ExamMoNiPractiseActivity.class);
        BackendRule.waitFor(() -> page(exam, 0) != null);
        // These five answers all match the keys, so the score is 100.
        MyContentActivity result = answerAndHandIn(exam, 0, 1, 0, 0, 0);
        assertEquals("100", text(result, R.id.tv_exam_score));

        click(main.findViewById(R.id.img_act));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_rank).performClick();
        MyContentActivity rank = next(main, MyContentActivity.class);
        RecyclerView list = rank.findViewById(R.id.xrv_android);
        // The ranking fills asynchronously, and findText only sees rows that have been bound. So
        // the wait checks for an adapter, a non-zero item count and the expected name row.
        BackendRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && findText(list, "张三"));
        assertTrue(findText(list, "100"));
    }

    private static boolean findText(ViewGroup group, String text) {
        // Searches depth-first through the children and matches text exactly, returning true at
        // the first TextView that matches.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())
                    || child instanceof ViewGroup && findText((ViewGroup) child, text))
                return true;
        }
        return false;
    }

    /** 60 passes (see the mock exam); below it the result encourages. */
    @Test
    public void passMarkIsSixty() {
        // Builds the result screen directly, with no exam before it, from a score of 59 and an
        // empty answer list.
        ExamMoNiEndReceive receive = new ExamMoNiEndReceive();
        receive.setScore(59);
        receive.setData(new ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class);
        intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_EXAM_ANSWER_END);
        intent.putExtra(MyContentActivity.EXTRA_OBJECT, receive);
        MyContentActivity result = Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
        assertEquals("59", text(result, R.id.tv_exam_score));
        assertEquals("加油哦！还需要继续努力", text(result, R.id.tv_exam_msg));
    }

    /** Without an answer the exam neither moves on nor hands in, and a report needs a fault type. */
    @Test
    public void noAnswerChosen() {
        ExamMainActivity main = Robolectric.buildActivity(ExamMainActivity.class).setup().get();
        ExamMoNiPractiseActivity exam = openMockExam(main);
        // With no option chosen, the next button shows a toast and the exam stays on the same
        // question.
        click(exam.findViewById(R.id.ll_down_next));
        assertEquals("请答完本题后进行下一题", ShadowToast.getTextOfLatestToast());
        click(exam.findViewById(R.id.ll_take_exam));
        // Handing in with nothing answered still opens a confirmation dialog.
        assertEquals("您还没有答题哦~！", dialogText(R.id.dialog_confirm_tv_content));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm).performClick();
        // Idling runs whatever the confirm queued, so the two checks below see its full effect:
        // the screen is still open and no record was stored.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exam.isFinishing());
        assertEquals(0, server.backend.getStore().list("exam_records").size());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class);
        intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_EXAM_ERROR_SUBMIT);
        // The error-report screen is built directly from an intent, with EXTRA_TEXT set to 1.
        intent.putExtra(MyContentActivity.EXTRA_TEXT, 1);
        MyContentActivity report = Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
        ((EditText) report.findViewById(R.id.ed_error)).setText("有错");
        click(report.findViewById(R.id.tv_submit));
        // A description alone is not enough. With no type chosen, only the toast appears and
        // nothing is stored.
        assertEquals("请选择纠正类型~!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.backend.getStore().list("exam_reports").size());
    }

    /** A mock exam without questions shows the empty panel. */
    @Test
    public void mockExamWithoutQuestions() {
        // This must run before the exam starts. Gson's JsonObject.add replaces practice category
        // "1"'s existing qids with an empty array.
        server.backend.getStore().byId("exam_practice_cates", "1").add("qids", new JsonArray());
        ExamMoNiPractiseActivity exam = startMockExam(Robolectric.buildActivity(ExamMainActivity.class).setup().get());
        // tv_error shows the empty message once the load returns no questions.
        BackendRule.waitFor(() -> text(exam, R.id.tv_error).equals("暂无内容~！"));
    }

    @Test
    public void collectedQuestionIsListed() {
        ExamMainActivity main = Robolectric.buildActivity(ExamMainActivity.class).setup().get();
        ExamBankPractiseActivity practise = openSubCategory(main, 0);
        BackendRule.waitFor(() -> text(practise, R.id.tv_title).startsWith("1/3"));
        // Collecting question 1/3 confirms success with a toast, which the test waits for.
        click(practise.findViewById(R.id.img_collection));
        BackendRule.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        click(main.findViewById(R.id.ll_top5));
        MyContentActivity collect = next(main, MyContentActivity.class);
        // ExamCollectFragment.fragments holds its tabs. The first tab's list groups collected
        // questions by subject.
        ListView groups = ((ExamCollectFragment) shown(collect)).fragments.get(0).getView().findViewById(R.id.list_view);
        BackendRule.waitFor(() -> rows(groups) == 1);
        // getView binds the first row outside of layout, so its subject title and its count of 1
        // can be read.
        View row = groups.getAdapter().getView(0, null, groups);
        assertEquals("基础兽医学", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        groups.performItemClick(null, 0, 0);
        ExamBankCollectionDetailActivity detail = next(collect, ExamBankCollectionDetailActivity.class);
        BackendRule.waitFor(() -> text(detail, R.id.tv_title).equals("1/1  家畜的椎骨中，哪一类数目最恒定？"));
        // In the detail screen, tapping the collection icon again removes the question, which
        // leaves exam_favs empty.
        click(detail.findViewById(R.id.img_collection));
        BackendRule.waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.backend.getStore().list("exam_favs").size());
    }

    /** The note list of the first tab of the notes screen. */
    private static ExamNoteMenuFragment openNotes(ExamMainActivity main) {
        click(main.findViewById(R.id.ll_top4));
        MyContentActivity notes = next(main, MyContentActivity.class);
        // The notes screen's tabs are child fragments of the shown fragment, so they are searched
        // there.
        for (Fragment fragment : shown(notes).getChildFragmentManager().getFragments()) {
            if (fragment instanceof ExamNoteMenuFragment)
                return (ExamNoteMenuFragment) fragment;
        }
        // Failing with a message here makes a missing tab clear, rather than causing a null
        // pointer later.
        throw new AssertionError("no question notes tab");
    }

    private void addNotes(int count) {
        for (int i = 0; i < count; i++) {
            JsonObject note = new JsonObject();
            note.addProperty("uid", "1");
            note.addProperty("kind", "q");
            // tid cycles through 1 to 8; for example, i = 9 gives 9 % 8 + 1 = 2. The index in the
            // contents lets assertions tell the notes apart.
            note.addProperty("tid", String.valueOf(i % 8 + 1));
            note.addProperty("contents", "笔记" + i);
            // Notes are inserted straight into the store before any screen opens, so the first
            // load already sees them.
            server.backend.getStore().insert("exam_notes", note);
        }
    }

    @Test
    public void deletedNoteIsGone() {
        addNotes(2);
        ExamMainActivity main = Robolectric.buildActivity(ExamMainActivity.class).setup().get();
        ExamNoteMenuFragment notes = openNotes(main);
        ListView list = notes.getView().findViewById(R.id.list_view);
        BackendRule.waitFor(() -> rows(list) == 2);

        // A note opens on its question.
        list.performItemClick(null, 1, 0);
        // Tapping a note opens its question's detail screen. The note list stays on
        // notes.getActivity().
        ExamBankNoteDetailActivity detail = next(notes.getActivity(), ExamBankNoteDetailActivity.class);
        BackendRule.waitFor(() -> text(detail, R.id.tv_title).equals("1/2  家畜的椎骨中，哪一类数目最恒定？"));

        // tv_edit turns on edit mode. After that, item clicks mark notes instead of opening them,
        // and tv_num counts the marks against the cap of 50.
        click(notes.getActivity().findViewById(R.id.tv_edit));
        list.performItemClick(null, 2, 0);
        assertEquals("1/50", text(notes.getActivity(), R.id.tv_num));
        // Deleting refetches the list, which leaves one row and only the note 笔记0 in the store.
        click(notes.getView().findViewById(R.id.tv_delete));
        BackendRule.waitFor(() -> rows(list) == 1);
        assertEquals(1, server.backend.getStore().list("exam_notes").size());
        assertEquals("笔记0", server.backend.getStore().list("exam_notes").get(0).get("contents").getAsString());
    }

    @Test
    public void selectUpToFifty() {
        addNotes(55);
        ExamMainActivity main = Robolectric.buildActivity(ExamMainActivity.class).setup().get();
        ExamNoteMenuFragment notes = openNotes(main);
        ListView list = notes.getView().findViewById(R.id.list_view);
        // The first page holds 10 rows.
        BackendRule.waitFor(() -> rows(list) == 10);
        // Each loadNotes call fetches one more page: 20, 30, 40 and 50 rows, then min(60, 55) =
        // 55, where the loop stops.
        for (int loaded = 20; loaded <= 55; loaded = Math.min(loaded + 10, 55)) {
            notes.loadNotes();
            final int expected = loaded;
            BackendRule.waitFor(() -> rows(list) == expected);
            if (loaded == 55)
                break;
        }
        click(notes.getActivity().findViewById(R.id.tv_edit));
        // Select-all marks only 50 of the 55 notes.
        click(notes.getView().findViewById(R.id.all_check_layout));
        assertEquals("50/50", text(notes.getActivity(), R.id.tv_num));
        // This taps a note outside the 50 marked, and the toast shows that the cap holds.
        list.performItemClick(null, 55, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("最多选择50个", ShadowToast.getTextOfLatestToast());
        click(notes.getView().findViewById(R.id.tv_delete));
        // The 50 marked notes are deleted, so 5 remain both on screen and in the store.
        BackendRule.waitFor(() -> rows(list) == 5);
        assertEquals(5, server.backend.getStore().list("exam_notes").size());
    }

    /** Deleting a note refills the list from the first page, so the note after the loaded ones is not skipped. */
    @Test
    public void deleteKeepsTheNextNote() {
        addNotes(12);
        ExamMainActivity main = Robolectric.buildActivity(ExamMainActivity.class).setup().get();
        ExamNoteMenuFragment notes = openNotes(main);
        ListView list = notes.getView().findViewById(R.id.list_view);
        BackendRule.waitFor(() -> rows(list) == 10);
        click(notes.getActivity().findViewById(R.id.tv_edit));
        // In edit mode, this click marks one note among the first ten instead of opening it.
        list.performItemClick(null, 1, 0);
        click(notes.getView().findViewById(R.id.tv_delete));
        // The wait covers two things: the selection clearing and the list refilling to 10 rows.
        BackendRule.waitFor(() -> notes.selectedList.isEmpty() && rows(list) == 10);
        // With 12 notes, one deleted leaves 11. A fresh first page holds 10 of them, so the tenth
        // loaded note is 笔记10.
        assertEquals("笔记10", notes.adapter.getItems().get(9).getContents());
    }
}
