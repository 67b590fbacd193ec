/*
 * A loading dialog showing an indeterminate spinner, drawn with rotate_progress_white, and a
 * message on a translucent dark rounded panel. The constructor builds the views, and setMessage
 * then sets the text and returns the dialog for chaining.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garlavo.R;

import util.TextViewUtil;
import util.ViewUtil;
import shape.ShapeBuilder;

public class ProgressDialog extends BaseDialog {

	public TextView messageView;
	public ProgressBar progressBar;
	

	public ProgressDialog(Activity context) {
		super(context);
		initViews();
	}

	public final void initViews() {
		setContentView(R.layout.dialog_progress);
		messageView = (TextView) findViewById(R.id.dialog_progress_tv_msg);
		progressBar = (ProgressBar) findViewById(R.id.dialog_progress_pb_progress);
		progressBar.setIndeterminateDrawable(getContext().getResources()
				.getDrawable(R.drawable.rotate_progress_white));

		// #55000000 is black at alpha 0x55, which is 85 of 255 or about one third opaque, with 5dp
		// corners converted to pixels by dpToPx.
		ShapeBuilder builder = new ShapeBuilder().color(Color.parseColor("#55000000")).setRadius(ViewUtil.INSTANCE.dpToPx(5.0F));
		ViewUtil.INSTANCE.setBackground(getContentView(), builder);
	}

	public ProgressDialog setMessage(String message) {
		TextViewUtil.setText(messageView, message);
		return this;
	}
}
