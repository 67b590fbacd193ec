/*
 * Footer with a progress bar and a hint text that switches among three states: loading, load
 * failed and no more data. Each state sets the noMore and retryEnabled flags. A footer click calls
 * LoadMoreListener.onRetry only while the failed state is active. Each show method falls back to a
 * built-in hint when given null or empty text.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garlavo.R;

import util.TextViewUtil;
import util.ViewUtil;

public class MyLoadMoreView extends SDAppView
{
	public MyLoadMoreView(Context context) {
		super(context);
		initViews(context);
	}

	public MyLoadMoreView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	public MyLoadMoreView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	private ProgressBar progressBar;
	private TextView hintText;
	private LinearLayout footerLayout;

	/**
	 * Set to true only by showLoadFailed; the loading and no-more states clear it, so footer
	 * clicks then do nothing.
	 */
	private boolean retryEnabled = false;
	/**
	 * True only after showNoMore; the other two show methods reset it.
	 */
	private boolean noMore = false;

	private void initViews(Context context) {
		setContentView(R.layout.view_load_more);

		progressBar = (ProgressBar) findView(R.id.progressbar);
		hintText = (TextView) findView(R.id.textview);

		footerLayout = (LinearLayout) findView(R.id.footer_content);
		footerLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Also a no-op while no listener has been set.
				if (listener != null && retryEnabled) {
					listener.onRetry();
				}
			}
		});
	}

	public boolean isNoMore() {
		return noMore;
	}

	public void showLoadFailed(String text) {
		noMore = false;
		retryEnabled = true;
		ViewUtil.INSTANCE.hide(progressBar);
		if (TextUtils.isEmpty(text)) {
			TextViewUtil.setText(hintText, "加载失败,点击重试!");
		} else {
			TextViewUtil.setText(hintText, text);
		}
	}

	public void showLoading(String text) {
		noMore = false;
		retryEnabled = false;

		// The bar is shown first and then hidden again if the text contains 上拉, so that hint
		// appears without a spinner. Null text skips the contains check and keeps the bar shown.
		ViewUtil.INSTANCE.show(progressBar);
		if (TextUtils.isEmpty(text)) {
			TextViewUtil.setText(hintText, "正在加载...");
		} else {
			TextViewUtil.setText(hintText, text);
		}
		if (text != null && text.contains("上拉")) {
			ViewUtil.INSTANCE.hide(progressBar);
		} else {
			ViewUtil.INSTANCE.show(progressBar);
		}
	}

	public void showNoMore(String text) {
		// Unlike the other two states, this also forces the whole view visible.
		this.setVisibility(View.VISIBLE);
		noMore = true;
		retryEnabled = false;
		ViewUtil.INSTANCE.hide(progressBar);
		if (TextUtils.isEmpty(text)) {
			TextViewUtil.setText(hintText, "没有更多了...");
		} else {
			TextViewUtil.setText(hintText, text);
		}
	}

	private LoadMoreListener listener;

	public interface LoadMoreListener {
		public void onRetry();
	}

	public void setOnClickLoadMoreViewListener(LoadMoreListener listener) {
		this.listener = listener;
	}

}
