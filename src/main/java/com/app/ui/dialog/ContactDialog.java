/*
 * Shows a contact dialog with three image buttons. One closes the dialog, one opens the dialer
 * with a fixed number, and one copies a fixed id to the clipboard, shows a toast and may launch
 * another app. The constructor runs initViews right after the base constructor, so the view fields
 * are set before any caller can reach them.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.garlavo.R;

import app.util.ClipboardUtil;
import app.util.PackageUtils;
import util.ToastUtil;
import util.ViewUtil;
import shape.ShapeBuilder;

public class ContactDialog extends BaseDialog {

	public ContactDialog(Activity context) {
		super(context);
		initViews();
	}
	
	public ImageView closeView, callView, wxView;

	public final void initViews() {
		setContentView(R.layout.dialog_up_live);
		closeView = (ImageView) findViewById(R.id.img_close);
		callView = (ImageView) findViewById(R.id.img_call_phone);
		wxView = (ImageView) findViewById(R.id.img_wx);
		// Gives the content view just set a white rounded background, with the radius taken from
		// getTheme().getCornerRadius().
		ViewUtil.INSTANCE.setBackground(getContentView(), new ShapeBuilder().color(Color.WHITE).setRadius(getTheme().getCornerRadius()));

		closeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		callView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// ACTION_DIAL only fills in the number in the dialer, and the user still has to
				// press call, so no call permission is needed.
				Uri uri = Uri.parse("tel:12300000000");
				Intent intent = new Intent(Intent.ACTION_DIAL, uri);
				getContext().startActivity(intent);
			}
		});

		wxView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ClipboardUtil.copy(getOwnerActivity(), "12300000000");
				ToastUtil.INSTANCE.show("微信号已复制到剪贴板!");

				// The clipboard copy and the toast always happen first. The launch is skipped when
				// PackageUtils.hasPermission returns false for that package id, and the copied
				// text is still left for the user to paste.
				if (PackageUtils.hasPermission(getContext(), "com.tencent.mm")) {
					ClipboardUtil.openWeChat(getOwnerActivity());
				}
			}
		});
	}
}
