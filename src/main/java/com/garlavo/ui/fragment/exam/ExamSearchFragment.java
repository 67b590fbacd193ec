/*
 * Lets the user search the exam question bank by keyword, keeping a search history stored through
 * ExamSearchDao and mirrored in historyList. A search can be confirmed with the button, submitted
 * from the search view or picked from the history list, and every path goes through recordSearch.
 * recordSearch moves the term to the top of the history and then calls requestSearch.
 * requestSearch cancels any pending search under the shared tag before sending a new one, and its
 * callback switches between the history panel, the result list and the empty state. Tapping a
 * result opens the practice screen for that question's id.
 */
package com.garlavo.ui.fragment.exam;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.ExamBankPractiseActivity;
import com.garlavo.ui.adapter.ExamScanAdapter;
import com.garlavo.ui.adapter.ExamSearchAdapter;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.ExamSearchHistory;
import com.garlavo.ui.modle.ScanModle;
import com.garlavo.ui.widget.LiveSongSearchView;
import com.garlavo.ui.widget.MyListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.LogUtils;
import util.ToastUtil;
import util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import com.garlavo.ui.dao.ExamSearchDao;

import com.sd.lib.http.RequestManager;

public class ExamSearchFragment extends BaseFragment implements LiveSongSearchView.SearchViewListener {
    @BindView(R.id.sv_song)
    LiveSongSearchView sv_song;
    @BindView(R.id.tv_search)
    TextView tv_search;

    @BindView(R.id.rl_delete)
    RelativeLayout rl_delete;

    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    @BindView(R.id.lv_history)
    MyListView ls_history;
    @BindView(R.id.scr)
    ScrollView scr;
    @BindView(R.id.scan_list_view)
    MyListView scan_list_view;

    @BindView(R.id.img_delete)
    ImageView imgDelete;

    public ExamSearchAdapter historyAdapter;
    public ExamScanAdapter scanAdapter;
    public ExamSearchDao historyDao;
    /**
     * In-memory history list, with new entries inserted at index 0. Tapped positions in the
     * history list are read from it, so it has to stay in step with the stored rows.
     */
    public List<ExamSearchHistory> historyList = new ArrayList<>();
    /**
     * Shared by every search request, so both a new search and onDestroy can cancel the one still
     * pending.
     */
    public static final String SEARCH_REQUEST_TAG = "req_exam_search_tag";

    @Override
    public int getLayoutId() {
        return R.layout.frag_exam_search;
    }


    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        historyDao = new ExamSearchDao(getActivity());
        // A null result from the DAO leaves the list empty.
        if (historyDao.getAll() != null) {
            historyList.addAll(historyDao.getAll());
        }
        // With no stored history, the delete header and the history list start hidden.
        if (historyList.size() == 0) {
            ViewUtil.INSTANCE.hide(rl_delete);
            ViewUtil.INSTANCE.hide(ls_history);
        }
        historyAdapter = new ExamSearchAdapter(getActivity(), historyList);
        ls_history.setAdapter(historyAdapter);
        scanAdapter = new ExamScanAdapter(getActivity());
        scan_list_view.setAdapter(scanAdapter);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        sv_song.getEtInput().setHint("快速搜题");
        sv_song.setSearchViewListener(this);
    }


    @Override
    public void initListener() {
        super.initListener();
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the stored rows and historyList are cleared, so the two stay in step.
                historyDao.deleteAll();
                historyList.clear();
                ViewUtil.INSTANCE.hide(rl_delete);
                ViewUtil.INSTANCE.hide(ls_history);
            }
        });
        ls_history.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Re-running a history entry puts it in the box with the cursor at the end, then
                // records it again, which moves it to the top.
                sv_song.getEtInput().setText(historyList.get(i).getName());
                sv_song.getEtInput().setSelection(historyList.get(i).getName().length());
                recordSearch(historyList.get(i).getName());
            }
        });
        scan_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                LogUtils.d("TAG", "点击id:" + scanAdapter.getItems().get(position).getId());
                // The result id arrives as a string and must be numeric, because Integer.valueOf
                // throws NumberFormatException otherwise.
                int id = Integer.valueOf(scanAdapter.getItems().get(position).getId());
                Intent intent = new Intent(getActivity(), ExamBankPractiseActivity.class);
                intent.putExtra("exam_bank_practise_sreach_id", id);
                startActivity(intent);
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed, so text made only of whitespace is refused with a prompt.
                String referralCode = sv_song.getEtInput().getText().toString().trim();
                if (TextUtils.isEmpty(referralCode)) {
                    ToastUtil.INSTANCE.show("请输入关键字");
                } else {
                    recordSearch(referralCode);
                }
            }
        });
    }

    @Override
    public void onSearch(String searchString) {
        // Same empty check as the search button, but this path applies no trim of its own.
        if (TextUtils.isEmpty(searchString)) {
            ToastUtil.INSTANCE.show("请输入关键字");
        } else {
            recordSearch(searchString);
        }
    }

    @Override
    public void onTextChange(String text) {
        // Any edit hides the empty state. Only when the box is cleared does the screen fall back
        // to the history panel, or to a blank page when there is no history.
        ViewUtil.INSTANCE.hide(rl_empty);
        if (TextUtils.isEmpty(text)) {
            if (historyList.size() == 0) {
                ViewUtil.INSTANCE.hide(rl_delete);
                ViewUtil.INSTANCE.hide(ls_history);
                ViewUtil.INSTANCE.hide(scan_list_view);
                ViewUtil.INSTANCE.hide(scr);
            } else {
                ViewUtil.INSTANCE.show(rl_delete);
                ViewUtil.INSTANCE.show(ls_history);
                ViewUtil.INSTANCE.hide(scan_list_view);
                ViewUtil.INSTANCE.show(scr);
                scr.fullScroll(View.FOCUS_UP);
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any search still pending under the shared tag when the fragment is destroyed.
        RequestManager.getInstance().cancelTag(SEARCH_REQUEST_TAG);
    }


    /**
     * 记录搜索
     */
    public final void recordSearch(String search) {
        // Empty terms are neither stored nor searched.
        if (TextUtils.isEmpty(search)) {
            return;
        }
        ExamSearchHistory history = new ExamSearchHistory();
        history.setName(search);
        // A repeated term is taken out of historyList by removeDuplicate, and its stored row is
        // deleted and re-added with the current time, so the term appears once, at the top. A new
        // term is stored as it is.
        if (!removeDuplicate(history)) {
            historyDao.add(history);
        } else {
            historyDao.deleteByName(history.getName());
            history.setTime(System.currentTimeMillis());
            historyDao.add(history);
        }
        ViewUtil.INSTANCE.show(rl_delete);
        ViewUtil.INSTANCE.show(ls_history);
        // Inserted at index 0 so the latest search is listed first, after which the list and the
        // scroll view jump to the top.
        historyList.add(0, history);
        historyAdapter.notifyDataSetChanged();
        ls_history.setSelection(0);
        scr.fullScroll(View.FOCUS_UP);

        // 去搜索
        requestSearch(search);
    }

    /**
     * 去除重复项
     */
    public final boolean removeDuplicate(ExamSearchHistory history) {
        if (historyList.size() == 0) {
            return false;
        }
        // Only the first entry with the same name is removed, using a case-sensitive
        // String.equals; true tells the caller that the stored row needs replacing.
        for (int i = 0; i < historyList.size(); i++) {
            if (historyList.get(i).getName().equals(history.getName())) {
                historyList.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * 显示空状态
     */
    public final void showEmptyState() {
        // Hides history and results and leaves only the empty view; used when a search fails or
        // brings back no data.
        ViewUtil.INSTANCE.hide(rl_delete);
        ViewUtil.INSTANCE.hide(ls_history);
        ViewUtil.INSTANCE.show(rl_empty);
        ViewUtil.INSTANCE.hide(scr);
        ViewUtil.INSTANCE.hide(scan_list_view);
    }

    /**
     * 去搜索
     */
    public final void requestSearch(String search) {
        LogUtils.d("TAG", "去搜索：" + search);
        // The history is hidden as soon as a search is sent, before any reply comes in.
        ViewUtil.INSTANCE.hide(rl_delete);
        ViewUtil.INSTANCE.hide(ls_history);
        // Cancelling first keeps at most one search pending under this tag.
        RequestManager.getInstance().cancelTag(SEARCH_REQUEST_TAG);
        ApiRequests.searchExam(SEARCH_REQUEST_TAG, search,
                new JsonResponseCallback<ScanModle>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoading();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // An existing loading dialog is made non-cancelable before showLoading
                        // displays it.
                        if (loadingDialog != null) {
                            loadingDialog.setCancelable(false);
                        }
                        showLoading("");

                    }

                    @Override
                    public void onServerError(int status, String message) {
                        // A server error shows its message, then the empty state with the old
                        // results cleared.
                        super.onServerError(status, message);
                        ToastUtil.INSTANCE.show(message);
                        showEmptyState();
                        scanAdapter.getItems().clear();
                        scanAdapter.notifyDataSetChanged();
                    }


                    @Override
                    public void onSuccess(ScanModle scanModle) {
                        super.onSuccess(scanModle);
                        // A detached fragment, a null reply or null data all fall through to the
                        // empty state.
                        if (getActivity() != null && scanModle != null && scanModle.getData() != null) {

                            ViewUtil.INSTANCE.hide(rl_delete);
                            ViewUtil.INSTANCE.hide(ls_history);
                            ViewUtil.INSTANCE.hide(rl_empty);
                            ViewUtil.INSTANCE.show(scr);
                            ViewUtil.INSTANCE.show(scan_list_view);
                            // Old results are cleared before the new ones are added, then both
                            // scroll positions reset to the top.
                            scanAdapter.getItems().clear();
                            scanAdapter.addItems(scanModle.getData());
                            scr.fullScroll(View.FOCUS_UP);
                            scan_list_view.setSelection(0);
                        } else {
                            showEmptyState();
                            scanAdapter.getItems().clear();
                            scanAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

}
