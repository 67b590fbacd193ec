/*
 * Hosts a MyShareView that fills in its platform list from the owner activity when the dialog is
 * built. The dialog uses zero decor padding and closes on an outside touch. setShareListener
 * forwards a click listener to shareView, which the constructor has already set.
 */
package com.app.ui.dialog;

import android.app.Activity;

import com.garlavo.R;
import com.garlavo.ui.view.MyShareView;

/**
 * 分享对话框
 */
public class ShareDialog extends BaseDialog {
	
	/**分享视图*/
	public MyShareView shareView;

	public ShareDialog(Activity context) {
		super(context);
		initViews();
	}

	public final void initViews() {
		setContentView(R.layout.dialog_share);
		setDecorPaddingAll(0);
		setCanceledOnTouchOutside(true);
		
		shareView = (MyShareView) findViewById(R.id.view_share);
		shareView.populatePlatforms(getOwnerActivity());
	}

	public void setShareListener(MyShareView.ShareClickListener listener) {
		shareView.setClickListener(listener);
	}
}
