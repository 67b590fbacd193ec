/*
 * Shows a paged list of exam question notes and lets the user open one, or, in select mode, mark
 * up to maxSelect of them and delete them in one request. loadData wires the list, footer,
 * checkbox and delete button, then calls startRefresh on the list. The refresh callback resets
 * page and runs requestNotes, and each load-more appends the next page. page, noMoreData,
 * selectedNotes and allSelected are shared by the request callbacks and the click handlers.
 * setEditMode switches the adapter between opening and selecting items and clears the selection
 * each time.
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
import com.garlavo.ui.activity.ExamTrueQuestionNoteDetailActivity;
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

public class ExamNoteTureQuestionFragment extends BaseEventFragment {
	/**
	 * Tag sent with every list request so onDestroy can cancel those still pending; the delete
	 * request carries no tag.
	 */
	public static final String REQUEST_TAG = "req_exam_note_true_question";
	@BindView(R.id.list_view)
	XListView listView;
	@BindView(R.id.rl_error)
	RelativeLayout rl_error;
	@BindView(R.id.tv_error)
	TextView tv_error;
	/**
	 * page holds the next page to request and advances only after a successful page while more
	 * data may exist.
	 */
	public static final int FIRST_PAGE = 0;
	public ExamNotePonitAdapter adapter;
	public int page = FIRST_PAGE;
	public MyLoadMoreView loadMoreView;
	@BindView(R.id.ll_sel)
	LinearLayout ll_sel;
	@BindView(R.id.tv_num)
	TextView tv_num;
	@BindView(R.id.all_check)
	ImageView all_check;
	@BindView(R.id.all_check_layout)
	LinearLayout all_check_layout;
	@BindView(R.id.tv_delete)
	TextView tv_delete;
	/**
	 * Notes marked in select mode, in the order they were tapped; its size feeds the "n/maxSelect"
	 * counter and its order sets the id order sent by delete.
	 */
	public List<KnowledgeNoteModle> selectedNotes = new ArrayList<KnowledgeNoteModle>();
	/**
	 * Cap on marked notes, enforced both by single taps and by selectAll.
	 */
	public int maxSelect = 50;
	/**
	 * Mirrors the header checkbox; the all-check click toggles on this flag rather than on the
	 * view's state.
	 */
	public boolean allSelected = false;
	/**
	 * Set by a short or empty page, a 400 on a later page, or the 1000-item cap; it stops page
	 * from advancing and decides whether a delete reloads.
	 */
	public boolean noMoreData = false;

	public static ExamNoteTureQuestionFragment newInstance() {
		ExamNoteTureQuestionFragment fragment = new ExamNoteTureQuestionFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.frag_exam_note_menu;
	}

	@Override
	public boolean needEventBus() {
		return false;
	}

	@Override
	public void handleEvent(EventMessage eventMsg) {
	}

	@Override
	public void initViews() {
	}

	@Override
	public void loadData() {
		adapter = new ExamNotePonitAdapter(getContext());
		loadMoreView  = new MyLoadMoreView(getContext());
		listView.addFooterView(loadMoreView);
		listView.setAdapter(adapter);
		listView.setPullRefreshEnable(false);
		// 设置加载更多view监听事件
		loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
			@Override
			public void onRetry() {
				// page was not advanced by the failed request, so retrying fetches the same page
				// again.
				requestNotes();
			}
		});

		listView.setXListViewListener(new XListView.XListViewListener() {
			@Override
			public void onRefresh() {
				// Back to the first page so onSuccess replaces the items instead of appending to
				// them.
				page = FIRST_PAGE;
				requestNotes();
			}

			@Override
			public void onLoadMore() {
				requestNotes();
			}
		});
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (adapter.isSelectMode()) {
					// Taps on the header row are ignored.
					if (position < 1) {
						return;
					}
					// position 包含列表头部，需减一
					KnowledgeNoteModle itemdata = adapter.getItems().get(position - 1);
					if(itemdata.isSelector()){
						itemdata.setSelector(false);
						selectedNotes.remove(itemdata);
						TextViewUtil.setText(tv_num, selectedNotes.size() + "/" + maxSelect);
					}else{
						if (maxSelect == 1) {
						} else if (selectedNotes.size() >= maxSelect) {
							ToastUtil.INSTANCE.show("最多选择" + maxSelect + "个");
							return;
						}
						itemdata.setSelector(true);							
						selectedNotes.add(itemdata);
						TextViewUtil.setText(tv_num, selectedNotes.size() + "/" + maxSelect);
					} 
					// The header box turns checked when the cap is hit or every loaded note is
					// marked; for example, with 12 notes loaded and a cap of 50, marking the
					// twelfth checks it.
					if (selectedNotes.size() == maxSelect|| selectedNotes.size() == adapter.getItems().size()) {
						all_check.setSelected(true);
						allSelected = true;
					} else {
						all_check.setSelected(false);
						allSelected = false;
					}
					adapter.notifyDataSetChanged();
				} else if (position > 0) {
					Intent mIntent = new Intent(getActivity(), ExamTrueQuestionNoteDetailActivity.class);
					mIntent.putExtra("exam_true_question_note_id", adapter.getItems().get(position - 1).getId());
					startActivity(mIntent);
				}
				
			}
			
		});
		all_check_layout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(allSelected){
					all_check.setSelected(false);
					deselectAll();
				}else{
					all_check.setSelected(true);
					selectAll();
				}
			}
		});
		tv_delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (selectedNotes.size() != 0) {
					// Joins ids with commas in selection order, with no comma before the first;
					// for example, ids 7, 12 and 30 give "7,12,30".
					String ids = "";
					for (int i = 0; i < selectedNotes.size(); i++) {
						if (i == 0) {
							ids += selectedNotes.get(i).getId();
						}else{
							ids += ","+selectedNotes.get(i).getId();
						}
					}
					deleteNotes(ids);
				}else{
					ToastUtil.INSTANCE.show("请选择为空!");
				}
				
			}
		});
		listView.startRefresh();
	}
	/**
	 * Deletes all marked notes in one request; from onStart until onFinish a loading dialog covers
	 * the screen, and the user cannot cancel it by back press or an outside touch.
	 */
	public final void deleteNotes(String ids) {
		ApiRequests.deletePaperQuestionNote(ids, new JsonResponseCallback<BaseModle>() {

			@Override
			public void onFailure(Exception ex) {
				super.onFailure(ex);
				// The callback can arrive after the fragment has lost its activity, so the toast
				// is shown only while one exists.
				if(getActivity()!=null){					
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
			public void onServerError(int errorNo, String strMsg) {
				super.onServerError(errorNo, strMsg);
				if(getActivity()!=null){					
					ToastUtil.INSTANCE.show(strMsg);
				}
			}

			@Override
			public void onSuccess(BaseModle t) {
				super.onSuccess(t);
				if(getActivity()!=null){					
					ToastUtil.INSTANCE.show(t.getMsg());
					// The marked notes are removed from the adapter before the selection is
					// cleared; clearing first would leave nothing to remove.
					adapter.getItems().removeAll(selectedNotes);
					adapter.notifyDataSetChanged();
					selectedNotes.clear();
					allSelected = false;
					all_check.setSelected(false);
					TextViewUtil.setText(tv_num, selectedNotes.size() + "/" + maxSelect);
					LogUtils.d("TAG", "是否还有更多数据："+noMoreData);
					// When more pages exist, the list is reloaded from the first page, because the
					// server pages have shifted after the removal.
					if(!noMoreData){
						page = FIRST_PAGE;
						requestNotes();	
					}
					// When all data was already loaded and the deletion emptied the list, the
					// empty-state view replaces both the list and the select bar.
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
	 * Fetches the page held in page. The first page replaces the adapter's items and any other
	 * page is appended.
	 */
	public final void requestNotes() {
		ApiRequests.getQuestionNote(REQUEST_TAG,page, new JsonResponseCallback<KnowledgenoteReceive>() {

			@Override
			public void onFailure(Exception ex) {
				super.onFailure(ex);
				loadMoreView.showLoadFailed("");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				// Both stops are needed because the same request serves refresh and load-more.
				listView.stopRefresh();
				listView.stopLoadMore();
			}

			@Override
			public void onStart() {
				super.onStart();
				// On the first page the footer is made invisible, keeping its space; later pages
				// show it in its loading state.
				if (page == FIRST_PAGE) {
					ViewUtil.INSTANCE.setInvisible(loadMoreView);
				} else {
					ViewUtil.INSTANCE.show(loadMoreView);
					loadMoreView.showLoading("");
				}
			}

			@Override
			public void onServerError(int errorNo, String strMsg) {
				super.onServerError(errorNo, strMsg);
				// A 400 on a later page is read as the end of the list; any other error, or any
				// error on the first page, replaces the list with the error view and the server
				// message.
				if (errorNo == 400 && page != FIRST_PAGE) {
					listView.setPullLoadEnable(false);
					loadMoreView.showNoMore("");
					noMoreData = true;
				} else {
					ViewUtil.INSTANCE.show(rl_error);
					ViewUtil.INSTANCE.hide(listView);
					TextViewUtil.setText(tv_error, strMsg);
				}
			}

			@Override
			public void onSuccess(KnowledgenoteReceive t) {
				super.onSuccess(t);
				List<KnowledgeNoteModle> mData = t.getData();
				if (mData != null) {
					// Fewer than 10 items ends paging: 7 items disables load-more, while exactly
					// 10 keeps it on.
					if (mData.size() < 10) {
						listView.setPullLoadEnable(false);
						loadMoreView.showNoMore("");
						noMoreData = true;
					} else {
						listView.setPullLoadEnable(true);
					}
				} else {
					listView.setPullLoadEnable(false);
					loadMoreView.showNoMore("");
					noMoreData = true;
				}
				if (page == FIRST_PAGE) {
					adapter.setItems(mData);
				} else {
					adapter.addItems(mData);
				}

				// 列表最多加载1000条
				if (adapter.getItems().size() >= 1000) {
					loadMoreView.showNoMore("");
					listView.setPullLoadEnable(false);
					noMoreData = true;
				}
				
				// A newly appended page brings unmarked notes, so the header box is cleared unless
				// the cap has already been reached.
				if (page != FIRST_PAGE && selectedNotes.size() < maxSelect) {
					allSelected = false;
					all_check.setSelected(false);
				}
				
				if (page == FIRST_PAGE&&(mData==null||mData.size()==0)) {
					ViewUtil.INSTANCE.show(rl_error);
					ViewUtil.INSTANCE.hide(listView);
					TextViewUtil.setText(tv_error, "笔记空空如也~-~!");		
				}
				// Because page only advances here, a failed load-more retries the same page.
				if(!noMoreData){
					page++;
				}
			}
		});
	}

	@Override
	public void onUserVisible() {
	}

	@Override
	public void onUserInvisible() {

	}

	/**
	 * Marks unmarked notes in list order until the cap is reached; with 80 notes loaded and none
	 * marked, the first 50 are marked. allSelected becomes true even when the cap stopped the loop
	 * early.
	 */
	public final void selectAll() {
		// 把所有的笔记都选上
		for (int i = 0; i < adapter.getItems().size(); i++) {
			if (!adapter.getItems().get(i).isSelector() && selectedNotes.size() < maxSelect) {
				adapter.getItems().get(i).setSelector(true);
				selectedNotes.add(adapter.getItems().get(i));
			}
		}
		allSelected = true;
		TextViewUtil.setText(tv_num, selectedNotes.size() + "/" + maxSelect);
		adapter.notifyDataSetChanged();
	}

	public final void deselectAll() {
		// 把所有的笔记都取消选中
		for (int i = 0; i < adapter.getItems().size(); i++) {
			adapter.getItems().get(i).setSelector(false);
		}
		selectedNotes.clear();
		allSelected = false;
		TextViewUtil.setText(tv_num, selectedNotes.size() + "/" + maxSelect);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Does nothing before loadData has created the adapter. Entering edit mode unmarks every item
	 * and shows the select bar only if items exist. Both directions reset the selection and
	 * counter before the adapter's mode changes.
	 */
	public void setEditMode(boolean isEdit) {
		if (adapter != null) {
			if (isEdit) {
				for (KnowledgeNoteModle kn : adapter.getItems()) {
					kn.setSelector(false);
				}
				if (adapter.getItems().size() != 0) {
					ViewUtil.INSTANCE.show(ll_sel);
				}
			} else {
				ViewUtil.INSTANCE.hide(ll_sel);
			}
			all_check.setSelected(false);
			allSelected = false;
			selectedNotes.clear();
			TextViewUtil.setText(tv_num, selectedNotes.size() + "/" + maxSelect);
			adapter.setSelectMode(isEdit);
		}
	}
	@Override
	public void onDestroy() {
		// Pending list requests are cancelled by tag before the fragment is torn down.
		RequestManager.getInstance().cancelTag(REQUEST_TAG);
		super.onDestroy();
	}

}
