/*
 * Shows a paged list of knowledge notes, with a multi-select mode for deleting notes in batch.
 * loadData wires the list, footer and buttons, then starts a refresh. loadNotes fetches one page
 * into the adapter and advances page, and noMoreData records that the end was reached. In select
 * mode, item taps, the select-all toggle, selectAll and clearSelection keep four things in step:
 * selectedItems, each note's selector flag, allSelected and the tv_num counter. deleteNote sends
 * the selected ids and removes those notes locally, then reloads from the first page when more
 * data remained.
 */
package com.garlavo.ui.fragment.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.ExamKnowledgeNoteDetailActivity;
import com.garlavo.ui.adapter.ExamNotePonitAdapter;
import com.garlavo.ui.fragment.BaseEventFragment;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.KnowledgeNoteModle;
import com.garlavo.ui.modle.receive.KnowledgenoteReceive;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;

import com.sd.lib.http.RequestManager;

import app.util.LogUtils;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

public class ExamNotePonitFragment extends BaseEventFragment {

    /**
     * Attached to list requests so onDestroy can cancel them; the delete request is sent without
     * it.
     */
    public static final String REQ_TAG = "req_exam_note_ponit";
    public static final int FIRST_PAGE = 0;
    @BindView(R.id.list_view)
    XListView listView;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.all_check)
    ImageView all_check;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.all_check_layout)
    LinearLayout all_check_layout;
    @BindView(R.id.ll_sel)
    LinearLayout ll_sel;

    public ExamNotePonitAdapter adapter;
    public MyLoadMoreView footerView;

    /**
     * Zero-based page index for the next loadNotes call. It is reset to FIRST_PAGE on refresh and
     * after a delete, and is incremented only after a successful load while more data remains.
     */
    public int page = FIRST_PAGE;
    /**
     * Holds the same objects as the adapter's items, so removeAll in deleteNote can drop them from
     * the list; its size drives the "n/maxSelect" counter.
     */
    public List<KnowledgeNoteModle> selectedItems = new ArrayList<>();//选中数据集合
    /**
     * Enforced by item taps and selectAll, and shown as the counter's denominator, e.g. "3/50".
     */
    public int maxSelect = 50;//最多选择多少个知识点
    /**
     * True when the select-all box is checked; it decides whether a tap on all_check_layout
     * selects all or clears.
     */
    public boolean allSelected = false;
    /**
     * Set by a short page, by a 400 on a later page or by the 1000-item cap. It stops page from
     * advancing and decides whether a delete triggers a reload.
     */
    public boolean noMoreData = false;//是否还有更多数据

    public static ExamNotePonitFragment newInstance() {
        ExamNotePonitFragment fragment = new ExamNotePonitFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_exam_note_ponit;
    }

    @Override
    public void initViews() {

    }

    @Override
    public boolean needEventBus() {
        return false;
    }

    @Override
    public void handleEvent(EventMessage msg) {

    }

    @Override
    public void loadData() {
        // The adapter and footer are created here, and the pull-to-refresh gesture is disabled, so
        // only load-more, footer retry and the startRefresh call below fetch data.
        adapter = new ExamNotePonitAdapter(getContext());
        footerView = new MyLoadMoreView(getContext());
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);
        listView.setPullRefreshEnable(false);

        footerView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                // Retry repeats the same page, because page is not advanced after a failed load.
                loadNotes();
            }
        });
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onLoadMore() {//加载更多
                loadNotes();
            }

            @Override
            public void onRefresh() {
                // Refresh restarts from page 0, so onSuccess replaces the items instead of
                // appending.
                page = FIRST_PAGE;
                loadNotes();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (adapter.isSelectMode()) {
                    // List positions are shifted by one relative to adapter items: position 0 is
                    // ignored and position 3 maps to item 2.
                    if (position <= 0) {
                        return;
                    }
                    KnowledgeNoteModle item = adapter.getItems().get(position - 1);
                    if (item.isSelector()) {
                        item.setSelector(false);
                        selectedItems.remove(item);
                        TextViewUtil.setText(tv_num, selectedItems.size() + "/" + maxSelect);
                    } else {
                        // Adding is refused once the cap is reached: with 50 of 50 selected, a tap
                        // on a new note only shows a toast. Unselecting is never limited.
                        if (maxSelect != 1 && selectedItems.size() >= maxSelect) {
                            ToastUtil.INSTANCE.show("最多选择" + maxSelect + "个");
                            return;
                        }
                        item.setSelector(true);
                        selectedItems.add(item);
                        TextViewUtil.setText(tv_num, selectedItems.size() + "/" + maxSelect);
                    }
                    // The select-all box turns on when either the cap or every loaded note is
                    // selected, e.g. 12 loaded notes with all 12 selected.
                    if (selectedItems.size() == maxSelect ||
                            selectedItems.size() == adapter.getItems().size()) {
                        all_check.setSelected(true);
                        allSelected = true;
                    } else {
                        all_check.setSelected(false);
                        allSelected = false;
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Outside select mode, a tap opens the note's detail screen and passes its id.
                    if (position > 0) {
                        Intent intent = new Intent(getActivity(), ExamKnowledgeNoteDetailActivity.class);
                        intent.putExtra("knowledge_note_detail_id", adapter.getItems().get(position - 1).getId());
                        startActivity(intent);
                    }
                }
            }
        });

        //全选
        all_check_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allSelected) {
                    all_check.setSelected(false);
                    clearSelection();
                } else {
                    all_check.setSelected(true);
                    selectAll();
                }
            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedItems.size() != 0) {
                    // Builds a comma-separated id list in selection order, e.g. ids 7 and 9 give
                    // "7,9".
                    String ids = "";
                    for (int i = 0; i < selectedItems.size(); i++) {
                        if (i == 0) {
                            ids += selectedItems.get(i).getId();
                        } else {
                            ids += "," + selectedItems.get(i).getId();
                        }
                    }
                    deleteNote(ids);
                } else {
                    ToastUtil.INSTANCE.show("请选择为空!");
                }
            }
        });

        // Starts the first fetch through the list's refresh path once all listeners are set.
        listView.startRefresh();//加载列表数据
    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onUserVisible() {

    }

    //删除知识点/笔记
    public final void deleteNote(String ids) {
        ApiRequests.deleteKnowledgeNote(ids, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // Callbacks may arrive after the fragment is detached, so UI work is skipped when
                // there is no activity.
                if (getActivity() != null) {
                    ToastUtil.INSTANCE.show("请求失败~!");
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // The dialog is made non-cancelable so the user cannot dismiss it while the delete
                // is in flight.
                showLoadingDialog("正在删除笔记..");
                if (loadingDialog != null) {
                    loadingDialog.setCancelable(false);
                    loadingDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }

            @Override
            public void onServerError(int errCode, String msg) {
                super.onServerError(errCode, msg);
                if (getActivity() != null) {
                    ToastUtil.INSTANCE.show(msg);
                }
            }

            @Override
            public void onSuccess(BaseModle baseModle) {
                super.onSuccess(baseModle);
                if (getActivity() != null) {
                    ToastUtil.INSTANCE.show(baseModle.getMsg());
                    // Local removal happens before any reload, so the list updates at once;
                    // selection state and the counter then go back to zero.
                    adapter.getItems().removeAll(selectedItems);
                    adapter.notifyDataSetChanged();
                    selectedItems.clear();
                    allSelected = false;
                    all_check.setSelected(false);
                    TextViewUtil.setText(tv_num, selectedItems.size() + "/" + maxSelect);
                    LogUtils.d("TAG", "是否还有更多数据：" + noMoreData);
                    // Server pages shift after rows are deleted, so this reloads from the first
                    // page and replaces the items. The list refills after rows are deleted.
                    if (!noMoreData) {
                        page = FIRST_PAGE;
                        loadNotes();
                    }
                    // When nothing more can be fetched and the last local notes were deleted, the
                    // empty view replaces both the list and the selection bar.
                    if (noMoreData && adapter.getItems().size() == 0) {
                        //展示空空如也页面
                        ViewUtil.INSTANCE.show(rl_error);
                        ViewUtil.INSTANCE.hide(listView);
                        ViewUtil.INSTANCE.hide(ll_sel);
                        TextViewUtil.setText(tv_error, "笔记空空如也~-~!");
                    }
                }
            }
        });
    }

    //获取列表数据
    public final void loadNotes() {
        ApiRequests.getKnowledgeNote(REQ_TAG, page, new JsonResponseCallback<KnowledgenoteReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // A network failure leaves page unchanged and shows a failed footer, which the
                // footer's retry listener reloads.
                footerView.showLoadFailed("");
            }

            @Override
            public void onStart() {
                super.onStart();
                // A first-page load keeps the footer invisible; later pages show its loading
                // state.
                if (page == FIRST_PAGE) {
                    ViewUtil.INSTANCE.setInvisible(footerView);
                } else {
                    ViewUtil.INSTANCE.show(footerView);
                    footerView.showLoading("");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both indicators are stopped here regardless of which one this request started.
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onServerError(int errCode, String msg) {
                super.onServerError(errCode, msg);
                // A 400 on a later page is treated as the end of the list. Any other error, or one
                // on the first page, swaps the list for the error view with the server message.
                if (errCode == 400 && page != FIRST_PAGE) {
                    listView.setPullLoadEnable(false);
                    footerView.showNoMore("");
                    noMoreData = true;
                } else {
                    ViewUtil.INSTANCE.show(rl_error);
                    ViewUtil.INSTANCE.hide(listView);
                    TextViewUtil.setText(tv_error, msg);
                }
            }

            @Override
            public void onSuccess(KnowledgenoteReceive response) {
                super.onSuccess(response);
                List<KnowledgeNoteModle> notes = response.getData();
                // Fewer than 10 notes is read as the last page, e.g. 7 notes stop further loading;
                // a full page of 10 keeps load-more on.
                if (notes == null || notes.size() < 10L) {
                    listView.setPullLoadEnable(false);
                    footerView.showNoMore("");
                    noMoreData = true;
                } else {
                    listView.setPullLoadEnable(true);
                }
                if (page == FIRST_PAGE) {
                    adapter.setItems(notes);
                } else {
                    adapter.addItems(notes);
                }
                // Loading stops once 1000 notes are held, even if the server has more.
                if (adapter.getItems().size() >= 1000L) {
                    footerView.showNoMore("");
                    listView.setPullLoadEnable(false);
                    noMoreData = true;
                }
                //选择加载更多数据的时候判断是否全选按钮未选中的情况
                if (page != FIRST_PAGE) {
                    if (selectedItems.size() < maxSelect) {
                        allSelected = false;
                        all_check.setSelected(false);
                    }
                }
                // Only an empty first page shows the empty view; an empty later page just ends
                // loading.
                if (page == FIRST_PAGE && (notes == null || notes.size() == 0)) {
                    //展示空空如也页面
                    ViewUtil.INSTANCE.show(rl_error);
                    ViewUtil.INSTANCE.hide(listView);
                    TextViewUtil.setText(tv_error, "笔记空空如也~-~!");
                }
                if (!noMoreData) {//只要还有更多数据就可以请求增加page为加载下一页数据做准备
                    page++;
                }
            }
        });
    }

    //设置是否选择知识点
    public void setEditMode(boolean isSelectMode) {
        // Does nothing before loadData has created the adapter.
        if (adapter != null) {
            if (isSelectMode) {
                // Entering select mode clears every note's flag; the selection bar appears only
                // when there are notes to select.
                for (KnowledgeNoteModle d : adapter.getItems()) {
                    d.setSelector(false);
                }
                if (adapter.getItems().size() != 0) {
                    ViewUtil.INSTANCE.show(ll_sel);
                }
            } else {
                ViewUtil.INSTANCE.hide(ll_sel);
            }
            // Both entering and leaving select mode reset the box, the selection and the counter
            // to "0/maxSelect".
            all_check.setSelected(false);
            allSelected = false;
            selectedItems.clear();
            TextViewUtil.setText(tv_num, selectedItems.size() + "/" + maxSelect);
            adapter.setSelectMode(isSelectMode);
        }
    }

    //全选
    public final void selectAll() {
        // Selects unselected notes in list order until the cap is hit. With 60 loaded and none
        // selected, the first 50 are selected and the counter shows "50/50". allSelected is set
        // even when some notes stay unselected.
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (!adapter.getItems().get(i).isSelector() && selectedItems.size() < maxSelect) {
                adapter.getItems().get(i).setSelector(true);
                selectedItems.add(adapter.getItems().get(i));
            }
        }
        allSelected = true;
        TextViewUtil.setText(tv_num, selectedItems.size() + "/" + maxSelect);
        adapter.notifyDataSetChanged();
    }

    //清空全部选中
    public final void clearSelection() {
        // Clears every loaded note's flag, not only those in selectedItems, then empties the
        // selection and resets the counter.
        for (int i = 0; i < adapter.getItems().size(); i++) {
            adapter.getItems().get(i).setSelector(false);
        }
        selectedItems.clear();
        allSelected = false;
        TextViewUtil.setText(tv_num, selectedItems.size() + "/" + maxSelect);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Cancels any list request still running under REQ_TAG before the fragment is torn down.
        RequestManager.getInstance().cancelTag(REQ_TAG);
        super.onDestroy();
    }
}
