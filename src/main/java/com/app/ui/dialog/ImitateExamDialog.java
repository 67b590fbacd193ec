/*
 * Offers two entry points from one dialog. Each opens MyContentActivity with a different
 * EXTRA_TYPE value and then closes the dialog. A tap on the root layout closes the dialog without
 * navigating, while the background image absorbs taps.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.activity.MyContentActivity;

/**
 * 模拟考试
 */
public class ImitateExamDialog extends BaseDialog {
	public RelativeLayout rootLayout;
	public ImageView bgImage;
	public TextView recordText,examText;

	public ImitateExamDialog(Activity context) {
		super(context);
		// The layout must be set before initViews, because the findViewById lookups there need the
		// inflated views.
		setContentView(R.layout.dialog_imitate_exam);
		initViews();
	}

	public final void initViews() {
		rootLayout = findViewById(R.id.rl_parent);
		bgImage = (ImageView)findViewById(R.id.img_bg);
		recordText = (TextView) findViewById(R.id.tv_record);
		examText = (TextView) findViewById(R.id.tv_exam);

		recordText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both entries build the same explicit intent. They differ only in the type extra
				// that MyContentActivity receives.
				Intent intent=new Intent(getContext(),MyContentActivity.class);
				intent.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_EXAM_RECORD);
				getContext().startActivity(intent);
				dismiss();
			}
		});

		examText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(getContext(),MyContentActivity.class);
				intent.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_EXAM_MONI_MENU);
				getContext().startActivity(intent);
				dismiss();
			}
		});


		rootLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		// Registering even an empty listener makes the image clickable. Taps on it are then
		// consumed by the image and never reach a parent's click handling, such as the root
		// layout's dismiss.
		bgImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

			}
		});
		setDecorPadding(0,0,0,0);
	}


}
