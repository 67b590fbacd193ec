/*
 * Full-screen preview of one chosen image that the user confirms or cancels. The path arrives in
 * IMG_PATH_EXTRA and is loaded into the zoomable photo view; on confirm it is returned under
 * CHOOSE_IMAGE_OK with RESULT_OK. Tapping the photo or cancel just finishes without setting a
 * result.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.garlavo.R;
import com.garlavo.ui.widget.RDZTitleBar;

import com.github.chrisbanes.photoview.OnPhotoTapListener;

import app.util.ImageLoader2;

public class ImageComtSendActivity extends BaseActivity {
	public static final String IMG_PATH_EXTRA = "img_path_extra";
	public static final String CHOOSE_IMAGE_OK = "chooice_image_ok";

	@BindView(R.id.img_pv)
	PhotoView img_pv;

	/**
	 * Starts empty but is replaced by the extra, which makes it null if the intent lacks
	 * IMG_PATH_EXTRA.
	 */
	public String imagePath = "";

	@Override
	public void onResume() {
		super.onResume();
		// If titleBar is still null it is looked up by id; a layout without a title bar leaves the
		// method without change.
		if (titleBar != null) {
			titleBar.setBackImgGone();
		} else {
			titleBar = (RDZTitleBar) findViewById(R.id.title_bar);
			if (titleBar == null)
				return;
			titleBar.setBackImgGone();
		}
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		if (getIntent() != null) {
			imagePath = getIntent().getStringExtra(IMG_PATH_EXTRA);
		}

		ImageLoader2.loadUrl(imagePath,img_pv);
	}

	@Override
	public int getLayoutId() {
		return R.layout.act_img_send;
	}

	@Override
	public void initListener2() {
		super.initListener2();
		img_pv.setOnPhotoTapListener(new OnPhotoTapListener() {

			@Override
			public void onPhotoTap(ImageView view, float x, float y) {
				finish();
			}
		});
	}

	/**
	 * Only tv_ok sets a result before finishing; tv_cancel finishes alone.
	 */
	@OnClick({ R.id.tv_cancel, R.id.tv_ok })
	public void sendBtnClick(View v) {
		switch (v.getId()) {
		case R.id.tv_cancel:
			finish();
			break;
		case R.id.tv_ok:
			Intent intent = new Intent();
			intent.putExtra(CHOOSE_IMAGE_OK,  imagePath);
			setResult(RESULT_OK, intent);
			finish();
			break;
		}
	}

}
