/*
 * Exercises job search from the search box to the results and the job tab's filters, against the
 * backend that BackendRule supplies. results() opens the results screen directly with a key,
 * skipping the search box. rows() counts list rows without headers and footers, and waits use it
 * to tell when loads finish. Batch apply is run twice on the same results, because the second run
 * must be refused. The filter test narrows the job tab first by category and then by salary, each
 * step waiting for the new row count. The last test covers an empty query and a query with no
 * matches.
 */
package com.garlavo.jobs;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.MainActivity;
import com.garlavo.ui.activity.SearchActivity;
import com.garlavo.ui.activity.SearchDetailActivity;
import com.garlavo.ui.fragment.JobFramgnet;
import com.garlavo.ui.view.SelectorJobOthView;
import com.garlavo.ui.view.SelectorJobTypeView;
import com.garlavo.ui.widget.LiveSongSearchView;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import app.util.PreferenceStore;
import backend.Codec;
import backend.Store;

import static org.junit.Assert.assertEquals;

/** Job search: hot tags, suggestions and history, results, batch apply, and the empty search. */
@RunWith(RobolectricTestRunner.class)
public class JobSearchTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Runs before each test. It stores a time-based encoded token and the role before any activity
     * is built.
     */
    @Before
    public void login() {
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
        PreferenceStore.getInstance().putInt2("user_role", 2);
    }

    /**
     * Returns the adapter count minus header and footer views, or -1 while no adapter is set, so
     * waits on a count keep polling until the adapter exists.
     */
    private static int rows(ListView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Clicks and lets the click debouncing of the bound views reset. */
    private static void click(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The key travels under key_extra, with an empty city_extra.
     */
    private SearchDetailActivity results(String key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchDetailActivity.class)
                .putExtra("key_extra", key).putExtra("city_extra", "");
        return Robolectric.buildActivity(SearchDetailActivity.class, intent).setup().get();
    }

    @Test
    public void hotTagsSuggestionsAndHistory() {
        // Three hot tags load first. Typing 兽医 then shows the suggestion list with 2 rows.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        TagFlowLayout jobHot = search.findViewById(R.id.job_hot);
        BackendRule.waitFor(() -> jobHot.getChildCount() == 3);
        TextView input = ((LiveSongSearchView) search.findViewById(R.id.sv_song)).getEtInput();
        input.setText("兽医");
        ListView suggestions = search.findViewById(R.id.scan_list_view);
        BackendRule.waitFor(() -> suggestions.getVisibility() == View.VISIBLE && rows(suggestions) == 2);
        // The IME search action starts the results screen with the typed key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent opened = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals("兽医", opened.getStringExtra("key_extra"));

        // A new SearchActivity shows the earlier search as its only history row, so the history
        // outlives the first activity. Tapping the row starts the same search.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ListView history = again.findViewById(R.id.lv_history);
        assertEquals(1, rows(history));
        history.performItemClick(null, 0, 0);
        assertEquals("兽医", Shadows.shadowOf(again).getNextStartedActivity().getStringExtra("key_extra"));
    }

    @Test
    public void batchApplyToResults() {
        SearchDetailActivity detail = results("兽医");
        ListView list = detail.findViewById(R.id.xlistview);
        BackendRule.waitFor(() -> rows(list) == 3);
        // This enters batch mode and selects every row, so the counter reads 3/50. tv_sel_all then
        // sends the apply for the selected jobs.
        click(detail.findViewById(R.id.tv_batch));
        click(detail.findViewById(R.id.all_check_layout));
        assertEquals("3/50", ((TextView) detail.findViewById(R.id.tv_num)).getText().toString());
        click(detail.findViewById(R.id.tv_sel_all));
        BackendRule.waitFor(() -> "投递成功".equals(ShadowToast.getTextOfLatestToast()));
        // Jobs 1 and 11 were applied to before; 19 is new.
        assertEquals("1", Store.text(server.backend.getStore().first("applies", "jobs_id", "19"), "uid"));

        // Applying to the same jobs again is turned down.
        BackendRule.waitFor(() -> list.getVisibility() == View.VISIBLE && rows(list) == 3);
        // The list must be visible again with its 3 rows before batch mode is entered a second
        // time.
        click(detail.findViewById(R.id.tv_batch));
        click(detail.findViewById(R.id.all_check_layout));
        click(detail.findViewById(R.id.tv_sel_all));
        BackendRule.waitFor(() -> "您已投递过所选职位".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void jobTabFilters() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the tab switch's fragment transaction commit, so findFragmentByTag finds
        // JobFramgnet. Its first load has 10 jobs.
        main.switchTab(1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        JobFramgnet jobs = (JobFramgnet) main.getSupportFragmentManager().findFragmentByTag(JobFramgnet.class.getSimpleName());
        BackendRule.waitFor(() -> jobs.adapter.getData().size() == 10);

        // Kind of job: 销售 as a whole (the first entry of its sub-categories).
        click(jobs.getView().findViewById(R.id.ll_tab3));
        // Six top categories load, with 销售 at index 2. Picking it loads 5 sub-categories, and
        // choosing position 0 narrows the feed to 2 jobs.
        SelectorJobTypeView types = jobs.getView().findViewById(R.id.selector_type_view);
        BackendRule.waitFor(() -> types.cateAdapter.getCount() == 6);
        assertEquals("销售", types.cateAdapter.getItems().get(2).getCategoryname());
        types.cateList.performItemClick(null, 2, 2);
        BackendRule.waitFor(() -> types.subCateAdapter.getCount() == 5);
        types.subCateGrid.performItemClick(null, 0, 0);
        BackendRule.waitFor(() -> jobs.adapter.getData().size() == 2);

        // Salary 10K-15K among them.
        click(jobs.getView().findViewById(R.id.ll_tab2));
        // The salary cell at position 4 is applied with okView, which leaves one job, 区域销售经理.
        SelectorJobOthView others = jobs.getView().findViewById(R.id.selector_oth_view);
        others.salaryGrid.performItemClick(null, 4, 4);
        click(others.okView);
        BackendRule.waitFor(() -> jobs.adapter.getData().size() == 1);
        assertEquals("区域销售经理", jobs.adapter.getData().get(0).getJobs_name());
    }

    @Test
    public void emptySearch() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // An empty query is refused with a toast at once, with no wait needed.
        search.onSearch("");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        // A key with no matches shows tv_no_data and sets the list to GONE.
        SearchDetailActivity detail = results("宇航员");
        TextView noData = detail.findViewById(R.id.tv_no_data);
        BackendRule.waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.xlistview).getVisibility());
    }
}
