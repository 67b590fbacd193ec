/*
 * Lets the user give a company four scores and submit them. initData creates four empty score
 * records in the scores list, hands them to the adapter and binds the list. The adapter's
 * ScoreListener writes each tap back into the record at that position and then redraws the list.
 * Submitting first checks for a stored login token and asks the user to log in when it is empty.
 * Otherwise it sends the four values under a request tag that onDestroy cancels.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.adapter.CommendScoreAdapter;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.CompanyCommendModle;

import java.util.ArrayList;
import java.util.List;

import com.sd.lib.http.RequestManager;

import app.util.ActivityStack;
import app.util.PreferenceStore;
import util.ToastUtil;
import api.ApiRequests;
import api.JsonResponseCallback;

/**
 * 企业点评 评分页面
 */
public class CommendScoreActivity extends BaseActivity {
	/**
	 * Serves both as the intent extra key that carries the company id and as the tag of the score
	 * submission request that onDestroy cancels.
	 */
	public static final String EXTRA_COMPANY_COMMEND_SCORE_ID = "company_commend_score_id";
	/**
	 * Result code set only after a successful submission, so the caller can tell that a score was
	 * saved.
	 */
	public static final int RESULT_SCORE_SUBMITTED = 19226;
	@BindView(R.id.listview)
	ListView listview;
	@BindView(R.id.btn_submit)
	Button btn_submit;
	public CommendScoreAdapter scoreAdapter;
	public String companyId;
	public List<CompanyCommendModle> scores;
	

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		companyId = getIntent().getStringExtra(EXTRA_COMPANY_COMMEND_SCORE_ID);
		scoreAdapter = new CommendScoreAdapter(this);
		// Exactly four records are created because submitScores reads indices 0 to 3; fewer
		// entries would make it throw.
		scores = new ArrayList<CompanyCommendModle>();
		CompanyCommendModle item1 = new CompanyCommendModle();
		CompanyCommendModle item2 = new CompanyCommendModle();
		CompanyCommendModle item3 = new CompanyCommendModle();
		CompanyCommendModle item4 = new CompanyCommendModle();
		scores.add(item1);
		scores.add(item2);
		scores.add(item3);
		scores.add(item4);
		scoreAdapter.addItems(scores);
		listview.setAdapter(scoreAdapter);

	}

	@Override
	public int getLayoutId() {
		return R.layout.act_commend_score;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		RequestManager.getInstance().cancelTag(EXTRA_COMPANY_COMMEND_SCORE_ID);
	}

	@Override
	public void initListener2() {
		super.initListener2();
		scoreAdapter.setListener(new CommendScoreAdapter.ScoreListener() {

			@Override
			public void onScoreChanged(int position, int newScore) {
				// position indexes scores directly, so the adapter must show the same records in
				// the same order.
				CompanyCommendModle record = scores.get(position);
				// 再次点击当前分数时减一
				if (record.getStart() == newScore) {
					// Example: with a stored score of 3, tapping 3 again stores 2, while tapping 5
					// stores 5; tapping 1 twice drops the score to 0.
					newScore = newScore - 1;
					record.setStart(newScore);
				} else {
					record.setStart(newScore);
				}
				scoreAdapter.notifyDataSetChanged();
			}
		});
		btn_submit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				checkLoginAndSubmit();
			}
		});
	}

	public final void checkLoginAndSubmit() {
		// A missing token reads as the empty default and is treated as logged out.
		String tokenId = PreferenceStore.getInstance().getString3("token_id", "");
		if (!TextUtils.isEmpty(tokenId)) {
			submitScores();
		} else {
			ConfirmDialog dialog = new ConfirmDialog(this);
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setMessage("需要登录才能评分!").setTitleText("登录提示").setCancelText("取消").setConfirmText("去登录");
			dialog.setListener(new CustomDialog.CustomListener() {

				@Override
				public void onConfirm(View v, CustomDialog dialog) {
					Intent intent = new Intent(CommendScoreActivity.this, LoginMobNewActivity.class);
					intent.putExtra("login_type_extra", "login_user");
					// The activity stack is finished before the login screen is started.
					ActivityStack.getInstance().finishAll();
					startActivity(intent);
				}

				@Override
				public void onCancel(View v, CustomDialog dialog) {

				}
			}).show();
		}
	}
	
	/**
	 * Reads the four scores in list order and posts them with companyId. The button stays disabled
	 * from here until onFinish, so a second tap cannot send another submission while the request
	 * runs.
	 */
	public final void submitScores(){
		int score1 = scores.get(0).getStart();
		int score2 = scores.get(1).getStart();
		int score3 = scores.get(2).getStart();
		int score4 = scores.get(3).getStart();
		btn_submit.setEnabled(false);
		ApiRequests.submitCompanyScore(EXTRA_COMPANY_COMMEND_SCORE_ID, companyId, score1, score2, score3, score4, new JsonResponseCallback<BaseModle>() {
			
			@Override
			public void onFinish() {
				super.onFinish();
				dismissLoading();
				btn_submit.setEnabled(true);
			}
			
			@Override
			public void onStart() {
				super.onStart();
				showLoading("");
			}

			@Override
			public void onSuccess(BaseModle modle) {
				super.onSuccess(modle);
				ToastUtil.INSTANCE.show("评分成功");
				// The result is set before finish so that it reaches the caller.
				setResult(RESULT_SCORE_SUBMITTED);
				finish();
			}
		});
	}
}
