/*
 * Shows one company comment with its paged replies and lets the user ask a follow-up question.
 * initData reads the comment tag and two flags from the intent. initListener2 wires the keyboard
 * observer, the retry footer and pull-to-refresh, then starts a refresh. loadComments fetches one
 * page per call, using the page field it shares with the refresh handler. Page 0 fills the header
 * and replaces the list, later pages append, and page advances after each success. A question
 * screen that returns data restarts the refresh, and onDestroy cancels every request under the
 * detail tag.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.app.ui.dialog.CommentInputFragment;
import com.garlavo.ui.adapter.AskQuestionAdapter;
import com.garlavo.ui.modle.CommentDetailModle;
import com.garlavo.ui.modle.ReplayModle;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.util.List;

import com.sd.lib.http.RequestManager;

import app.util.ImageLoader2;
import app.util.PreferenceStore;
import app.util.ActivityStack;
import app.util.SoftKeyboardObserver;
import util.TextViewUtil;
import util.ViewUtil;
import api.ApiRequests;
import api.JsonResponseCallback;

/**
 * 评论详情
 * 
 */
public class CommentDetailActivity extends BaseActivity implements CommentInputFragment.CommentInputCallback {
	
	/**
	 * Tag of every comment-detail request; onDestroy cancels it.
	 */
	public static final String TAG_REQ_COMMENT_DETAIL = "req_comment_detail";
	public static final String EXTRA_COMMENT_TAG = "comment_tag";
	/**
	 * Request code for both question screens; it is also passed to them as an extra and matched in
	 * onActivityResult.
	 */
	public static int askRequestCode = 2272;
	public static final int EXTRA_DEFAULT_CODE = 0;
	public static final String EXTRA_HR_COMMENT = "hr_comment_extra";
	public static final String EXTRA_PUSH_INTO = "push_into_extra";
	
	@BindView(R.id.xlistview)
	XListView listView;
	@BindView(R.id.tv_num)
	TextView tv_num;
	@BindView(R.id.tv_ask)
	TextView tv_ask;
	@BindView(R.id.iv_header)
	CircleImageView iv_header;
	@BindView(R.id.tv_name)
	TextView tv_name;
	@BindView(R.id.time)
	TextView time;
	@BindView(R.id.tv_content)
	TextView tv_content;

	public AskQuestionAdapter adapter;
	public MyLoadMoreView loadMoreView;

	public String commentTag;
	/**
	 * Draft text held for the comment input fragment through getContent and saveContent.
	 */
	public String inputText = "";
	/**
	 * Zero-based page for the next fetch. The refresh handler resets it to 0, and it is
	 * incremented only after a successful load.
	 */
	public int page = 0;
	public boolean hrComment = false;
	public boolean pushedIn = false;
	
	@BindView(R.id.ll_msg_total)
	LinearLayout ll_msg_total;
	
	public SoftKeyboardObserver askLayout;
	public CommentInputFragment commentDialog;

	@Override
	public void initData(Bundle savedInstanceState) {
		ViewUtil.INSTANCE.hide(ll_msg_total);
		commentTag = getIntent().getStringExtra(EXTRA_COMMENT_TAG);
		hrComment = getIntent().getBooleanExtra(EXTRA_HR_COMMENT, false);
		pushedIn = getIntent().getBooleanExtra(EXTRA_PUSH_INTO, false);
		adapter = new AskQuestionAdapter(this);
		loadMoreView = new MyLoadMoreView(this);
		listView.addFooterView(loadMoreView);
		listView.setAdapter(adapter);
		askLayout = new SoftKeyboardObserver(findViewById(R.id.ask_mian_layout));
		// When the activity is opened with the push flag, the ask button is hidden.
		if (pushedIn) {
			ViewUtil.INSTANCE.hide(tv_ask);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.act_comment_detail;
	}

	@Override
	public void initListener2() {
		super.initListener2();
		
		askLayout.addListener(new SoftKeyboardObserver.SoftKeyboardListener() {
			
			@Override
			public void onKeyboardShown(int keyboardSize) {
				
			}
			
			@Override
			public void onKeyboardHidden() {
				
				// The input dialog may never have been created, so it is dismissed only when set.
				if (commentDialog != null) {
					commentDialog.dismiss();
				}
			}
		});
		
		loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {

			@Override
			public void onRetry() {
				loadComments();
			}
		});
		listView.setXListViewListener(new XListView.XListViewListener() {

			@Override
			public void onRefresh() {
				// Refresh restarts from the first page, while load-more keeps the current page.
				page = 0;
				loadComments();
			}

			@Override
			public void onLoadMore() {
				loadComments();
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}
		});
		listView.startRefresh();
		
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		RequestManager.getInstance().cancelTag(TAG_REQ_COMMENT_DETAIL);
	}

	public final void loadComments() {
		ApiRequests.getCompanyCommentInfo(TAG_REQ_COMMENT_DETAIL, hrComment,commentTag, page, new JsonResponseCallback<CommentDetailModle>() {

			@Override
			public void onError(Exception e) {
				super.onError(e);
				loadMoreView.showLoadFailed("");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				listView.stopRefresh();
				listView.stopLoadMore();
			}

			@Override
			public void onStart() {
				super.onStart();
				// The footer is shown for every page, but only pages after the first switch it
				// into its loading state.
				if (page == 0) {
					ViewUtil.INSTANCE.show(loadMoreView);
				} else {
					ViewUtil.INSTANCE.show(loadMoreView);
					loadMoreView.showLoading("");
				}

			}

			@Override
			public void onSuccess(CommentDetailModle modle) {
				super.onSuccess(modle);
				// Only the first page fills in the comment itself; if it has no replies, both pull
				// gestures are turned off.
				if (page == 0) {
					showDetail(modle.getData());
					if(modle.getData().getReplay() == null || modle.getData().getReplay().size() == 0){
						listView.setPullRefreshEnable(false);
						listView.setPullLoadEnable(false);
					}
				}
				List<ReplayModle> replayList = modle.getData().getReplay();
				// A page of at least PAGE_SIZE replies keeps load-more on, while a shorter or null
				// page ends paging. Example: if PAGE_SIZE were 10, 10 replies keep load-more
				// enabled and 7 replies show the no-more footer.
				if (replayList != null && replayList.size() >= Constant.PAGE_SIZE) {
					listView.setPullLoadEnable(true);
				} else {
					listView.setPullLoadEnable(false);
					loadMoreView.showNoMore("");
				}
				
				// Page 0 replaces the adapter items and later pages append to them.
				if(page == 0){
					adapter.setItems(replayList);
				}else{
					adapter.addItems(replayList);
				}
				
				// Paging also stops once the adapter holds LOADMORE_TOTAL items, even after a full
				// page.
				if (adapter.getItems().size() >= Constant.LOADMORE_TOTAL) {
					loadMoreView.showNoMore("");
					listView.setPullLoadEnable(false);
				}
				
				// The count is the size of the reply page just loaded; a null page shows 0.
				TextViewUtil.setText(tv_num, "全部评论("+(replayList == null ? 0 : replayList.size())+")");
				
				// page advances only on success, so a failed page is fetched again at the same
				// index by the footer's retry.
				page++;
			}
		});
	}
	
	public final void showDetail(CommentDetailModle.CommentDetail modle){
		TextViewUtil.setText(tv_content, modle.getContents());
		TextViewUtil.setText(time, modle.getAddtime());
		TextViewUtil.setText(tv_name, modle.getUsername());
		ImageLoader2.loadAvatar(modle.getUserAvatars(), iv_header);
		
	}

	@OnClick(R.id.tv_ask)
	public void action(View v) {
		switch (v.getId()) {
		case R.id.tv_ask:
			// Role 2 opens the personal question screen. Any other role, including the default 0
			// when nothing is stored, opens the HR one. Both branches need a non-empty comment tag
			// and start the screen for a result with askRequestCode.
			int UserRole = PreferenceStore.getInstance().getInt2("user_role", 0);
			if (UserRole == 2) {
				// 个人用户提问
				if (!TextUtils.isEmpty(commentTag)) {
					Intent intent = new Intent(this, AskQuestionActivty.class);
					intent.putExtra("company_commend_score_id", commentTag);
					intent.putExtra("req_code_extra", askRequestCode);
					startActivityForResult(intent, askRequestCode);
				}
			} else {
				// hr 提问
				if (!TextUtils.isEmpty(commentTag)) {
					Intent intent = new Intent(this, AskCompanyQuestionActivty.class);
					intent.putExtra("company_commend_score_id", commentTag);
					intent.putExtra("req_code_extra", askRequestCode);
					startActivityForResult(intent, askRequestCode);
				}
			}
			break;
		}
	}
	
	@Override
	public String getContent() {
		return inputText;
	}

	@Override
	public void saveContent(String m) {
		this.inputText = m;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == askRequestCode) {
			// Only a non-null result re-enables both pull gestures and reloads; a return without
			// data leaves the list unchanged.
			if (data != null) {
				listView.setPullRefreshEnable(true);
				listView.setPullLoadEnable(true);
				listView.startRefresh();
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		int jobRole = PreferenceStore.getInstance().getInt2("user_role", 0);
		// For an HR comment viewed by role 1, HrMainActivity is opened first when the stack does
		// not contain it.
		if (hrComment && !ActivityStack.getInstance().hasActivity(HrMainActivity.class) && jobRole == 1) {
			openActivity(HrMainActivity.class);
		}
		super.onBackPressed();
	}
}
