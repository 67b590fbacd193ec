/*
 * Shows a company's rating summary and at most three of its comments, with buttons that open the
 * score, comment and question screens. It extends CompanyDetailFragment and takes the company id
 * from its company field. loadCommend fetches the evaluation with getCompanyEvaluate and fills the
 * score texts, four progress bars and the comment list. initListener loads once, onResume reloads
 * unless a request is pending, and onDestroy cancels requests sent under COMMEND_REQUEST_TAG.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.activity.CommendScoreActivity;
import com.garlavo.ui.activity.CommentDetailActivity;
import com.garlavo.ui.activity.CompanyQuestionActivity;
import com.garlavo.ui.activity.CompanyScoreDetailActivity;
import com.garlavo.ui.activity.UserCommentActivty;
import com.garlavo.ui.adapter.CompanyQuestionAdapter2;
import com.garlavo.ui.modle.Comment;
import com.garlavo.ui.modle.CompanyDetailModle;
import com.garlavo.ui.modle.receive.CompanyCommentReceive;
import com.garlavo.ui.widget.MyListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.TextViewUtil;

import java.util.ArrayList;
import java.util.List;

import com.sd.lib.http.RequestManager;

public class CompanyCommendFragment extends CompanyDetailFragment {
	/**
	 * Tag for evaluation requests, cancelled in onDestroy.
	 */
	public static final String COMMEND_REQUEST_TAG = "req_company_commend_tag";

	@BindView(R.id.progress1) ProgressBar progress1;
	@BindView(R.id.progress2) ProgressBar progress2;
	@BindView(R.id.progress3) ProgressBar progress3;
	@BindView(R.id.progress4) ProgressBar progress4;
	@BindView(R.id.tv_score) TextView tv_score;
	@BindView(R.id.tv_comment_total) TextView tv_comment_total;
	@BindView(R.id.listview_question) MyListView listviewQues;
	public CompanyQuestionAdapter2 questionAdapter;

	/**
	 * Set when a request is sent and cleared in onFinish; while true, onResume sends no new
	 * request.
	 */
	public boolean isRequesting = false;

	@Override
	public void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		questionAdapter = new CompanyQuestionAdapter2(getContext());
		listviewQues.setAdapter(questionAdapter);
	}

	@Override public boolean useEventBus() {
		return false;
	}

	@Override public boolean isTranslucent() {
		return false;
	}

	@Override public int getLayoutId() {
		return R.layout.frag_company_commend;
	}

	/**
	 * Handles the five clicks bound by the ViewBinding. btn_score and ll_pf both open
	 * CommendScoreActivity with the company id, ll_pf with request code 19226 for a result; the
	 * other three open their screens only when company is set.
	 */
	@OnClick({ R.id.look_all_question, R.id.btn_comment, R.id.look_all_score, R.id.ll_pf, R.id.btn_score }) public void
	lookAction(
			View v) {
		switch (v.getId()) {
			case R.id.btn_score:
				Intent scoreIntent = new Intent(getContext(), CommendScoreActivity.class);
				scoreIntent.putExtra("company_commend_score_id", company.getData().getId());
				startActivity(scoreIntent);
				break;
			case R.id.ll_pf:
				Intent scoreResultIntent = new Intent(getContext(), CommendScoreActivity.class);
				scoreResultIntent.putExtra("company_commend_score_id", company.getData().getId());
				startActivityForResult(scoreResultIntent, 19226);
				break;
			case R.id.btn_comment:
				if(company !=null){
					Intent commentIntent = new Intent(getContext(), UserCommentActivty.class);
					commentIntent.putExtra("company_commend_id", company.getData().getId());
					startActivity(commentIntent);
				}
				break;
			case R.id.look_all_score://查看所有评分
				if(company !=null){
					Intent scoreIntent2 = new Intent(getContext(), CompanyScoreDetailActivity.class);
					scoreIntent2.putExtra("company_id", company.getData().getId());
					startActivity(scoreIntent2);
				}
				break;
			case R.id.look_all_question://查看所有评论
				if(company !=null){
					Intent questionIntent = new Intent(getContext(), CompanyQuestionActivity.class);
					questionIntent.putExtra("company_list_id", company.getData().getId());
					startActivity(questionIntent);
				}
				break;
		}
	}

	@Override public void initListener() {
		listviewQues.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override public void onItemClick(AdapterView<?> parent, View view, int position, long
					id) {
				// position indexes straight into the adapter's items.
				String commentId = questionAdapter.getItems().get(position).getId();
				Intent commentIntent = new Intent(getContext(), CommentDetailActivity.class);
				commentIntent.putExtra("comment_tag", commentId);
				startActivity(commentIntent);
			}
		});
		// If this request is still pending when onResume runs, isRequesting stops onResume from
		// sending another.
		loadCommend();
	}

	@Override public void onDestroy() {
		super.onDestroy();
		RequestManager.getInstance().cancelTag(COMMEND_REQUEST_TAG);
	}

	@Override public void onResume() {
		super.onResume();
		// Returning to the fragment reloads scores and comments, e.g. after CommendScoreActivity
		// closes.
		if (!isRequesting) {
			loadCommend();
		}
	}


	public final void loadCommend() {
		// With no company, nothing is sent and isRequesting stays false.
		CompanyDetailModle company = this.company;
		if (company == null) {
			return;
		}
		isRequesting = true;
		ApiRequests.getCompanyEvaluate(COMMEND_REQUEST_TAG, company.getData().getId(),
				new JsonResponseCallback<CompanyCommentReceive>() {
					@Override public void onSuccess(CompanyCommentReceive response) {
						if (response != null) {
							TextViewUtil.setText(tv_comment_total,response.getData().getScore()
									.getTotal() +"条评分");
							// 综合评分
							TextViewUtil.setText(tv_score,response.getData().getScore().getAvg_total());
							// 福利待遇
							if (progress1 != null) {
								progress1.setProgress(response.getData().getScore().getAvg_welfare());
							}
							// 发展习惯
							if (progress2 != null) {
								progress2.setProgress(response.getData().getScore().getAvg_deve());
							}
							// 工作环境
							if (progress3 != null) {
								progress3.setProgress(response.getData().getScore().getAvg_env());
							}
							if (progress4 != null) {
								progress4.setProgress(response.getData().getScore().getAvg_sacle());
							}

							List<Comment> comment_list = new ArrayList<>();
							// Example: 5 comments keep the first three, 2 keep both, and 0 give an
							// empty list that still replaces the adapter's items.
							if (response.getData().getComments().size() > 3) {
								comment_list.add(response.getData().getComments().get(0));
								comment_list.add(response.getData().getComments().get(1));
								comment_list.add(response.getData().getComments().get(2));

							} else {
								if (response.getData().getComments().size() != 0) {
									comment_list.addAll(response.getData().getComments());
								}
							}
							if(questionAdapter !=null){
								questionAdapter.setItems(comment_list);
							}
						}
					}
					@Override public void onFinish() {
						super.onFinish();
						// Cleared here so later onResume calls can reload.
						isRequesting = false;
					}
				});
	}

}
