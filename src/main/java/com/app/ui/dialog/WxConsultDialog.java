/*
 * Shows a contact dialog. Tapping the id text opens a ConfirmDialog. Confirming copies copyText to
 * the clipboard, shows a toast and launches another app's launcher activity. Taps on the parent
 * layout dismiss, while the image and the bottom layout absorb taps.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlavo.R;

import app.util.ClipboardUtil;
import util.ToastUtil;

/**
 * 咨询微信
 */
public class WxConsultDialog extends BaseDialog {
	public LinearLayout parentLayout, bottomLayout;
	public TextView wxText;
	public ImageView bgImage;
	/**
	 * The constructor assigns this before initViews, so the initial literal is replaced before any
	 * use.
	 */
	public String copyText = "demo_wx_id";
	public Activity activity;

	public WxConsultDialog(Activity context, String copyText) {
		super(context);
		setContentView(R.layout.dialog_into_wx_exam);
		this.copyText = copyText;
		activity = context;
		initViews();
	}

	public final void initViews() {
		parentLayout = (LinearLayout) findViewById(R.id.ll_parent);
		bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
		bgImage = (ImageView)findViewById(R.id.img_bg);
		wxText = (TextView) findViewById(R.id.tv_wx);
		wxText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showConsultDialog();
			}
		});
		parentLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// Empty listeners make the image and the bottom layout clickable, so their taps are
		// consumed and never reach the parent layout's dismiss.
		bgImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

			}
		});
		bottomLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

			}
		});
		setDecorPadding(0,0,0,0);
	}

	public final void showConsultDialog() {
		// Shows the confirmation only while the owning activity is present and not finishing,
		// because a window needs a live activity to attach to.
		if(activity!=null&&!activity.isFinishing()){
			ConfirmDialog cd =new ConfirmDialog(activity);
			cd.setMessageGravity(Gravity.CENTER);
			cd.setMessage("为及时处理您的疑问，是否需要跳转至微信？").setTitleText("温馨提示").
					setCancelText("拒绝").setConfirmText("同意");
			cd.setListener(new CustomDialog.CustomListener() {
				@Override
				public void onConfirm(View v, CustomDialog dialog) {
					// If copying or starting the other app throws, the exception is printed and
					// the finally block still dismisses. Here dismiss() resolves to this consult
					// dialog, not to the ConfirmDialog passed in as dialog.
					try {
						ClipboardUtil.copy(getOwnerActivity(), copyText);
						ToastUtil.INSTANCE.show("已复制到粘贴板");
						Intent intent = new Intent(Intent.ACTION_MAIN);
						ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
						intent.addCategory(Intent.CATEGORY_LAUNCHER);
						// NEW_TASK starts the other app's launcher activity in its own task
						// instead of this app's task.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.setComponent(cmp);
						activity.startActivity(intent);
						dismiss();
					} catch (Exception e) {
						e.printStackTrace();
					}finally {
						dismiss();
					}

				}

				@Override
				public void onCancel(View v, CustomDialog dialog) {
					// Cancelling closes the consult dialog as well, so the user returns to the
					// screen beneath both dialogs.
					dismiss();
				}
			}).show();
		}
	}
}
