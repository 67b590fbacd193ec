/*
 * A second exam menu dialog with its own layout. Three of its entries each open MyContentActivity
 * with their own EXTRA_TYPE value and then dismiss the dialog. A tap on the root layout dismisses
 * without navigating, and the background image absorbs taps.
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

public class ImitateExamRankDialog extends BaseDialog {
	public RelativeLayout rootLayout;
	public ImageView bgImage;
	public TextView recordText,examText,lookText,rankText;

	public ImitateExamRankDialog(Activity context) {
		super(context);
		// The layout is set before initViews so that every lookup there finds its view.
		setContentView(R.layout.dialog_imitate_exam2);
		initViews();
	}

	public final void initViews() {
		rootLayout = findViewById(R.id.rl_parent);
		bgImage = (ImageView)findViewById(R.id.img_bg);
		recordText = (TextView) findViewById(R.id.tv_record);
		examText = (TextView) findViewById(R.id.tv_exam);
		lookText = (TextView) findViewById(R.id.tv_look);
		rankText = (TextView) findViewById(R.id.tv_rank);

		recordText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		examText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// dismiss follows startActivity, so the dialog closes only after the launch
				// request has been made through the dialog's context.
				Intent intent=new Intent(getContext(), MyContentActivity.class);
				intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_EXAM_MONI_MENU_2);
				getContext().startActivity(intent);
				dismiss();
			}
		});

		lookText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(getContext(), MyContentActivity.class);
				// This entry follows the same launch-then-dismiss pattern as the others and
				// changes only the type extra.
				intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_EXAM_SCORE_GUESS_2);
				getContext().startActivity(intent);
				dismiss();
			}
		});

		rankText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(getContext(), MyContentActivity.class);
				intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_EXAM_SCORE_RANK);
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
		// The empty listener makes the image clickable. Taps on it are consumed there and are not
		// passed on to parent click handling such as the root layout's dismiss.
		bgImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

			}
		});
		setDecorPadding(0,0,0,0);
	}


}
