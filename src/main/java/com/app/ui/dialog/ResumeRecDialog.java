/*
 * Shows the progress of one job application from a ResumeJobRecStepModle: send time, company, view
 * time, interview and hiring fields, and five step icons marked passed or pending. The model is
 * stored before initViews because every field is read there. Empty text values fall back to a
 * literal default.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.modle.ResumeJobRecStepModle;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;
import util.ViewUtil;
import shape.ShapeBuilder;

public class ResumeRecDialog extends BaseDialog {
	public ResumeJobRecStepModle stepModel;
	public TextView sendTimeText, companyText, lookTimeText,
			interviewTimeText,interviewTipsText, employText, employTipsText;
	public List<ImageView> stepImages = new ArrayList<ImageView>();
	public ImageView star1Image, star2Image, star3Image, star4Image, star5Image;
	public Button okButton;

	public ResumeRecDialog(Activity context, ResumeJobRecStepModle model) {
		super(context);

		stepModel = model;
		initViews();
	}

	public final void initViews() {
		setContentView(R.layout.dialog_rec_job);
		sendTimeText = (TextView) findViewById(R.id.tv_send_time);
		// The time, company and status fields use setTextOrDefault with a fallback literal. The
		// two tip fields use setText with no fallback.
		TextViewUtil.setTextOrDefault(sendTimeText, stepModel.getAddtime(), "暂无");
		companyText = (TextView) findViewById(R.id.tv_company_name);
		TextViewUtil.setTextOrDefault(companyText, stepModel.getCompanyname(), "暂无");
		lookTimeText = (TextView) findViewById(R.id.tv_look_time);
		TextViewUtil.setTextOrDefault(lookTimeText, stepModel.getLook_time(), "暂无");
		interviewTimeText = (TextView) findViewById(R.id.tv_inv_time);
		TextViewUtil.setTextOrDefault(interviewTimeText, stepModel.getInterview_time(), "暂无");
		interviewTipsText = (TextView) findViewById(R.id.tv_inv_tips);
		TextViewUtil.setText(interviewTipsText, stepModel.getInterview_str());
		employText = (TextView) findViewById(R.id.tv_ly);
		TextViewUtil.setTextOrDefault(employText, stepModel.getEmploy_status(), "暂无");
		employTipsText = (TextView) findViewById(R.id.tv_ly_tips);
		TextViewUtil.setText(employTipsText, stepModel.getEmploy_str());
		star1Image = (ImageView) findViewById(R.id.img1);
		star2Image = (ImageView) findViewById(R.id.img2);
		star3Image = (ImageView) findViewById(R.id.img3);
		star4Image = (ImageView) findViewById(R.id.img4);
		star5Image = (ImageView) findViewById(R.id.img5);
		// The third icon is left out of stepImages because its state comes from the view time, not
		// from the status.
		stepImages.add(star1Image);
		stepImages.add(star2Image);
		stepImages.add(star4Image);
		stepImages.add(star5Image);

		// Icons at list index up to status - 1 are marked passed. Status 2 marks star1 and star2
		// and leaves star4 and star5 pending. Status 0 leaves all four pending, and status 4 or
		// more marks all four.
		for (int i = 0; i < stepImages.size(); i++) {
			ImageView imageView = stepImages.get(i);
			if (i <= stepModel.getStatus() - 1) {
				imageView.setImageResource(R.drawable.tongguo);
			} else {
				imageView.setImageResource(R.drawable.daitongguo);
			}
		}
		// The third icon is pending when the view time is empty or equals the literal shown, and
		// passed otherwise. The isEmpty check comes first, so equals is never called on null.
		if (TextUtils.isEmpty(stepModel.getLook_time())||stepModel.getLook_time().equals("未查看")) {
			star3Image.setImageResource(R.drawable.daitongguo);
		} else {
			star3Image.setImageResource(R.drawable.tongguo);
		}
		okButton = (Button) findViewById(R.id.btn_ok);
		ViewUtil.INSTANCE.setBackground(getContentView(), new ShapeBuilder().color(Color.TRANSPARENT)
				.setRadius(getTheme().getCornerRadius()));
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
