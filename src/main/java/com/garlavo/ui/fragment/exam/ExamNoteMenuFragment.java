/*
 * Shows the user's exam notes as a paged list, opens a note's detail screen on tap, and in select
 * mode lets the user pick up to maxSelect notes and delete them on the server. loadData wires up
 * the list, footer and buttons, then starts a refresh. Every refresh, load-more or footer retry
 * goes through loadNotes, which fetches the page held in page and either replaces or appends the
 * adapter's items. The item-click handler, selectAll, deselectAll and setSelectMode each keep the
 * notes' selector flags, selectedList, allSelected, the all_check image and the tv_num counter in
 * step, and deleteNotes works from that shared selection.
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
import com.garlavo.ui.activity.ExamBankNoteDetailActivity;
import com.garlavo.ui.adapter.ExamNotePonitAdapter;
import com.garlavo.ui.fragment.BaseEventFragment;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.KnowledgeNoteModle;
import com.garlavo.ui.modle.receive.KnowledgenoteReceive;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.LogUtils;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;

import com.sd.lib.http.RequestManager;

/**
 * 笔记列表
 */
public class ExamNoteMenuFragment extends BaseEventFragment {

    /**
     * Tag attached to every list request from loadNotes so that onDestroy can cancel those
     * requests in one call.
     */
    public static final String REQ_TAG ="req_exam_note_menu";

    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.all_check_layout)
    LinearLayout all_check_layout;
    @BindView(R.id.all_check)
    ImageView all_check;
    @BindView(R.id.list_view)
    XListView listView;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.ll_sel)
    LinearLayout ll_sel;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    public ExamNotePonitAdapter adapter;
    public MyLoadMoreView loadMoreView;
    public static final int FIRST_PAGE = 0;
    /**
     * Index of the next page to request. A refresh resets it to FIRST_PAGE, and loadNotes advances
     * it only after a successful response while more data is expected.
     */
    public int page = FIRST_PAGE;
    public List<KnowledgeNoteModle> selectedList = new ArrayList<>();//已选中的数据
    public int maxSelect = 50;//最多能选中的数量
    /**
     * Mirrors the selected state of the all_check image and decides whether a tap on
     * all_check_layout selects or clears everything.
     */
    public boolean allSelected=false;
    public boolean noMoreData = false;//下拉加载更多何时禁掉

    /**
     * Creates the fragment with an empty argument bundle, so no state is passed in from the
     * caller.
     */
    public static ExamNoteMenuFragment newInstance() {
        ExamNoteMenuFragment fragment = new ExamNoteMenuFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_exam_note_menu;
    }

    @Override
    public void initViews() {
    }

    /**
     * Returns false, so handleEvent below is left empty.
     */
    @Override
    public boolean needEventBus() {
        return false;
    }

    @Override
    public void handleEvent(EventMessage event) {

    }

    @Override
    public void loadData() {
        // The adapter is created here rather than in initViews, so setSelectMode does nothing
        // until loadData has run.
        adapter = new ExamNotePonitAdapter(getContext());
        //下拉加载更多一步操作
        loadMoreView = new MyLoadMoreView(getContext());
        listView.addFooterView(loadMoreView);
        listView.setAdapter(adapter);
        // Pull-to-refresh is turned off for the user, but the refresh listener below still runs
        // when startRefresh is called at the end of this method.
        listView.setPullRefreshEnable(false);
        // A retry from the failed footer reuses the current page value, so the page that failed is
        // requested again.
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                loadNotes();
            }
        });
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onLoadMore() {
                loadNotes();
            }

            @Override
            public void onRefresh() {
                // Resetting to the first page makes loadNotes replace the adapter items instead of
                // appending to them.
                page = FIRST_PAGE;
                loadNotes();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //选中
                if (adapter.isSelectMode()) {
                    // Position 0 is not a note. List positions are offset by one from the adapter
                    // items, hence the position - 1 lookups below.
                    if (position <= 0) {
                        return;
                    }
                    KnowledgeNoteModle mNote = adapter.getItems().get(position - 1);
                    if (mNote.isSelector()) {
                        //反选
                        mNote.setSelector(false);
                        selectedList.remove(mNote);
                        TextViewUtil.setText(tv_num, selectedList.size() + "/" + maxSelect);
                    } else {
                        // With maxSelect at 50 and 50 notes already selected, tapping an
                        // unselected note only shows the toast and leaves the selection unchanged.
                        // The check is skipped entirely when maxSelect is 1.
                        if (maxSelect != 1 && selectedList.size() >= maxSelect) {
                            ToastUtil.INSTANCE.show("最多选择" + maxSelect + "个");
                            return;
                        }
                        mNote.setSelector(true);
                        selectedList.add(mNote);
                        TextViewUtil.setText(tv_num, selectedList.size() + "/" + maxSelect);
                    }
                    // The all-check image turns on when either limit is reached. For example, with
                    // 3 notes loaded and all 3 selected it shows as checked even though 3 is below
                    // 50.
                    if (selectedList.size() == maxSelect || selectedList.size() == adapter.getItems().size()) {
                        all_check.setSelected(true);
                        allSelected = true;
                    } else {
                        all_check.setSelected(false);
                        allSelected = false;
                    }

                    adapter.notifyDataSetChanged();
                } else {
                    if (position > 0) {
                        //打开笔记详情
                        Intent intent = new Intent(getActivity(), ExamBankNoteDetailActivity.class);
                        intent.putExtra("exam_bank_notedetail_id", adapter.getItems().get(position - 1).getId());
                        startActivity(intent);
                    }
                }
            }
        });
        // Toggles between selectAll and deselectAll based on allSelected, and sets the image first
        // so it matches the new state.
        all_check_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allSelected) {
                    all_check.setSelected(false);
                    deselectAll();
                } else {
                    all_check.setSelected(true);
                    selectAll();
                }
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(0 != selectedList.size()) {
                    // Joins the selected ids in selection order with commas. Ids 7, 9 and 12
                    // become "7,9,12".
                    String selectedId = "";
                    for (int i = 0; i < selectedList.size(); i++) {
                        if (i == 0) {
                            selectedId += selectedList.get(i).getId();
                        } else {
                            selectedId += "," + selectedList.get(i).getId();
                        }
                    }
                    deleteNotes(selectedId);
                }else{
                    ToastUtil.INSTANCE.show("请选择为空!");
                }
            }
        });
        //刷新, 加载笔记数据
        listView.startRefresh();
    }

    /**
     * Sends the comma-separated ids to the server. The loading dialog cannot be cancelled while
     * the request runs, and all UI work in the callbacks is skipped once the fragment has no
     * activity.
     */
    public final void deleteNotes(String selectedId) {
        ApiRequests.deleteExamQuestionNote(selectedId, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
               if(getActivity()!=null) {
                   ToastUtil.INSTANCE.show("请求失败~!");
               }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在删除笔记..");
                if (loadingDialog != null) {
                    loadingDialog.setCancelable(false);
                    loadingDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onServerError(int type, String message) {
                super.onServerError(type, message);
                if(getActivity()!=null) {
                    ToastUtil.INSTANCE.show(message);
                }
            }

            @Override
            public void onSuccess(BaseModle bean) {
                super.onSuccess(bean);
                if(getActivity()!=null) {
                    ToastUtil.INSTANCE.show(bean.getMsg());
                    //将选中的删除掉
                    adapter.getItems().removeAll(selectedList);
                    //改变数据
                    adapter.notifyDataSetChanged();
                    //清空已选择的数据
                    selectedList.clear();
                    // Resets the select-all state and counter so that they match the now-empty
                    // selection.
                    allSelected = false;
                    all_check.setSelected(false);
                    TextViewUtil.setText(tv_num, selectedList.size() + "/" + maxSelect);
                    //判断列表中笔记是否删除完
                    LogUtils.d("TAG","是否还有更多数据："+noMoreData);
                    // Server pages shift after rows are deleted, so this reloads from the first
                    // page and replaces the items.
                    if (!noMoreData) {
                        page = FIRST_PAGE;
                        loadNotes();
                    }
                    // When no more pages exist and every loaded note was deleted, the error panel
                    // replaces both the list and the selection bar.
                    if(noMoreData&&adapter.getItems().size()==0){
                        ViewUtil.INSTANCE.show(rl_error);
                        ViewUtil.INSTANCE.hide(listView);
                        ViewUtil.INSTANCE.hide(ll_sel);
                        TextViewUtil.setText(tv_error, "笔记空空如也~-~!");
                    }
                }
            }
        });
    }

    /**
     * 加载笔记列表
     */
    public final void loadNotes() {
        // Requests the page held in page. The callback decides from the page value and the number
        // of returned rows whether to replace or append items, and whether to stop load-more.
        ApiRequests.getQuestionNoteList(REQ_TAG, page, new JsonResponseCallback<KnowledgenoteReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both indicators are stopped because the same callback serves refresh (first
                // page) and load-more (later pages).
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onStart() {
                super.onStart();
                //首页加载时隐藏加载更多视图，否则显示加载中
                if (page == FIRST_PAGE) {
                    // On the first page the footer is made invisible rather than hidden, and on
                    // later pages it shows the loading state.
                    ViewUtil.INSTANCE.setInvisible(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onServerError(int type, String message) {
                super.onServerError(type, message);
                //返回400 表示已经没有更多数据了
                if (type == 400 && page != FIRST_PAGE) {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                    noMoreData = true;
                } else {
                    ViewUtil.INSTANCE.show(rl_error);
                    ViewUtil.INSTANCE.hide(listView);
                    TextViewUtil.setText(tv_error, message);
                }
            }

            @Override
            public void onSuccess(KnowledgenoteReceive knowledgenoteReceive) {
                super.onSuccess(knowledgenoteReceive);
                List<KnowledgeNoteModle> list = knowledgenoteReceive.getData();
                // A page with fewer than 10 notes, or a null list, is taken as the last page. A
                // full page of 10 keeps load-more enabled.
                if (list != null && list.size() >= 10) {
                    listView.setPullLoadEnable(true);
                } else {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                    noMoreData = true;
                }
                if (page == FIRST_PAGE) {
                    adapter.setItems(list);
                } else {
                    adapter.addItems(list);
                }
                // Stops paging once 1000 or more notes are loaded, even if the server has more.
                if (adapter.getItems().size() >= 1000) {//最多显示1000条
                    loadMoreView.showNoMore("");
                    listView.setPullLoadEnable(false);
                    noMoreData = true;
                }

                //加载更多后，未达到选择上限时取消全选状态
                if (page != FIRST_PAGE) {
                    if (selectedList.size() < maxSelect) {
                        allSelected = false;
                        all_check.setSelected(false);
                    }
                }
                // The empty message appears only for an empty first page, because an empty later
                // page just ends paging.
                if (page == FIRST_PAGE && (list == null || list.size() == 0)) {
                    ViewUtil.INSTANCE.show(rl_error);
                    ViewUtil.INSTANCE.hide(listView);
                    TextViewUtil.setText(tv_error, "笔记空空如也~-~!");
                }
                // Once the end has been reached the page stops advancing, so any further call
                // would request the same page again.
                if (!noMoreData) {
                    page++;
                }
            }
        });
    }

    /**
     *全选
     */
    public final void selectAll(){
        // Selects loaded notes in list order until selectedList reaches maxSelect. With 80 notes
        // loaded and none selected, the first 50 are selected and the counter reads "50/50".
        for(int i=0;i<adapter.getItems().size();i++){
            //逻辑: 如果这条消息没有选中，且selectedList的数量小于能够选择的最多数量
            if(!adapter.getItems().get(i).isSelector()&&selectedList.size()<maxSelect){
                adapter.getItems().get(i).setSelector(true);
                selectedList.add(adapter.getItems().get(i));
            }
        }
        // Set to true even when the maxSelect limit left some notes unselected.
        allSelected = true;

        TextViewUtil.setText(tv_num, selectedList.size() + "/" + maxSelect);
        adapter.notifyDataSetChanged();
    }

    /**
     *全不选
     */
    public final void deselectAll(){
        // Clears the flag on every loaded note, not just the ones in selectedList, and then
        // empties the list.
        for(int i=0;i<adapter.getItems().size();i++){
            adapter.getItems().get(i).setSelector(false);
        }
        selectedList.clear();
        allSelected = false;
        TextViewUtil.setText(tv_num, selectedList.size() + "/" + maxSelect);
        adapter.notifyDataSetChanged();

    }

    /**
     * Entering select mode clears every note's flag and shows the selection bar only if notes are
     * loaded, while leaving select mode hides the bar. Both paths reset the selection, the counter
     * and the all-check state before the adapter switches mode.
     */
    public void setSelectMode(boolean isSelectMode) {
        if (adapter != null) {
            if (isSelectMode) {
                for (KnowledgeNoteModle m : adapter.getItems()) {
                    m.setSelector(false);
                }
                if (adapter.getItems().size() != 0) {
                    ViewUtil.INSTANCE.show(ll_sel);
                }
            } else {
                ViewUtil.INSTANCE.hide(ll_sel);
            }
            //全选按钮置为未选中状态
            all_check.setSelected(false);
            allSelected = false;
            //已选择笔记清空
            selectedList.clear();
            TextViewUtil.setText(tv_num, selectedList.size() + "/" + maxSelect);
            adapter.setSelectMode(isSelectMode);
        }
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onDestroy() {
         // Cancels any list request still in flight so that its callbacks do not touch views after
         // the fragment is destroyed.
         RequestManager.getInstance().cancelTag(REQ_TAG);
        super.onDestroy();
    }
}
