/*
 * Shows a dialog with a title, a body text and a close icon. The constructor inflates the layout
 * and fills both texts through initViews. Tapping the close icon dismisses the dialog.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlavo.R;

import util.TextViewUtil;
import util.ViewUtil;
import shape.ShapeBuilder;

public class ExamExitDialog extends BaseDialog {
	public ImageView closeImage;
	public TextView titleText, contentText;

	public ExamExitDialog(Activity context, String title, String content) {
		super(context);
		initViews(title, content);
	}

	public final void initViews(String title, String content) {
		setContentView(R.layout.dialog_exam_out_line);
		closeImage = findViewById(R.id.img_close);
		titleText = findViewById(R.id.tv_title);
		contentText = findViewById(R.id.tv_content);

		// The content view gets a transparent shape with the theme's corner radius, so the dialog
		// background is rounded but has no fill colour.
		ViewUtil.INSTANCE.setBackground(getContentView(), new ShapeBuilder().color(Color.TRANSPARENT)
				.setRadius(getTheme().getCornerRadius()));
		closeImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		TextViewUtil.setText(titleText, title);
		TextViewUtil.setText(contentText, content);
	}
}
