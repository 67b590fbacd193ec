/*
 * A loading dialog that uses the same layout and spinner drawable as ProgressDialog, but on a
 * fully transparent rounded background. Both the message and the progress bar are hidden at start,
 * and setMessage returns the dialog so calls can be chained.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garlavo.R;

import util.TextViewUtil;
import util.ViewUtil;
import shape.ShapeBuilder;

public class LoadingDialog2 extends BaseDialog {

	public TextView messageView;
	public ProgressBar progressBar;
	

	public LoadingDialog2(Activity context) {
		super(context);
		initViews();
	}

	public final void initViews() {
		setContentView(R.layout.dialog_progress);
		messageView = (TextView) findViewById(R.id.dialog_progress_tv_msg);
		progressBar = (ProgressBar) findViewById(R.id.dialog_progress_pb_progress);
		// Both views start GONE, and setMessage changes only the text, so the message stays hidden
		// unless its visibility is changed.
		progressBar.setVisibility(View.GONE);
		messageView.setVisibility(View.GONE);
		progressBar.setIndeterminateDrawable(getContext().getResources()
				.getDrawable(R.drawable.rotate_progress_white));

		// The alpha byte 00 in #00000000 makes the fill fully transparent, whatever the 5dp
		// radius.
		ShapeBuilder builder = new ShapeBuilder().color(Color.parseColor("#00000000")).setRadius(ViewUtil.INSTANCE.dpToPx(5.0F));
		ViewUtil.INSTANCE.setBackground(getContentView(), builder);
	}

	public LoadingDialog2 setMessage(String message) {
		TextViewUtil.setText(messageView, message);
		return this;
	}
}
