/*
 * Butter Knife binding for CompanyCommendFragment that finds its progress bars, score texts and
 * comment list and assigns them to the fragment's fields. It also attaches debouncing click
 * listeners to five views, and each one forwards to lookAction, which tells them apart by view id.
 * The five views are kept in fields so that unbind can detach their listeners. unbind then clears
 * both those references and the fragment's view fields.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.MyListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompanyCommendFragment_ViewBinding implements Unbinder {
	public CompanyCommendFragment target;

	/**
	 * Kept only so unbind can remove its listener; the other four view fields serve the same
	 * purpose.
	 */
	public View lookAllQuestionView;
	public View commentButton;
	public View lookAllScoreView;
	public View scoreLayout;
	public View scoreButton;

	@UiThread
	public CompanyCommendFragment_ViewBinding(final CompanyCommendFragment target, View source) {
		this.target = target;

		target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progress1'", ProgressBar.class);
		target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progress2'", ProgressBar.class);
		target.progress3 = Utils.findRequiredViewAsType(source, R.id.progress3, "field 'progress3'", ProgressBar.class);
		target.progress4 = Utils.findRequiredViewAsType(source, R.id.progress4, "field 'progress4'", ProgressBar.class);
		target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
		target.tv_comment_total = Utils.findRequiredViewAsType(source, R.id.tv_comment_total, "field 'tv_comment_total'", TextView.class);
		target.listviewQues = Utils.findRequiredViewAsType(source, R.id.listview_question, "field 'listviewQues'", MyListView.class);
		// view is reused for each of the five click lookups.
		View view;
		view = Utils.findRequiredView(source, R.id.look_all_question, "method 'lookAction'");
		lookAllQuestionView = view;
		// Butter Knife's debouncing listener ignores a click that arrives while a previous one is
		// still being handled, then passes the clicked view to lookAction.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.lookAction(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_comment, "method 'lookAction'");
		commentButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.lookAction(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.look_all_score, "method 'lookAction'");
		lookAllScoreView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.lookAction(clicked);
			}
		});
		// ll_pf and btn_score are wired the same way; lookAction decides by id whether to wait for
		// a result.
		view = Utils.findRequiredView(source, R.id.ll_pf, "method 'lookAction'");
		scoreLayout = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.lookAction(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_score, "method 'lookAction'");
		scoreButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.lookAction(clicked);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		CompanyCommendFragment target = this.target;
		// A second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.progress1 = null;
		target.progress2 = null;
		target.progress3 = null;
		target.progress4 = null;
		target.tv_score = null;
		target.tv_comment_total = null;
		target.listviewQues = null;

		// Removing the listeners, which hold target, means the views no longer reference the
		// fragment.
		lookAllQuestionView.setOnClickListener(null);
		lookAllQuestionView = null;
		commentButton.setOnClickListener(null);
		commentButton = null;
		lookAllScoreView.setOnClickListener(null);
		lookAllScoreView = null;
		scoreLayout.setOnClickListener(null);
		scoreLayout = null;
		scoreButton.setOnClickListener(null);
		scoreButton = null;
	}
}
