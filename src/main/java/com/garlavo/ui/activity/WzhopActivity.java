/*
 * Fetches a shareable image URL from the server when the screen opens, shows that image, and lets
 * the user share it to WeChat, share it to QQ, or save it to external storage. Every share or save
 * tap returns early until the server reply has set imgUrl. The QQ and save actions first pass
 * through checkStoragePermission, which may have to wait for a dialog or a system permission
 * prompt, so the chosen action is kept in shareType and read again when permission arrives. The
 * downloading flag keeps the save path from starting a second download while one is running.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sd.lib.http.impl.httprequest.GetRequest;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.garlavo.R;
import com.garlavo.app.App;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.receive.WzhPingReceive;

import java.io.File;
import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;
import com.sd.lib.http.callback.FileRequestCallback;
import com.sd.lib.http.utils.TransmitParam;
import com.sd.lib.http.RequestManager;
import app.util.BitmapUtils;
import app.util.ImageLoader2;
import app.util.LogUtils;
import app.util.PermissionUtils;
import app.util.ShareUtil;
import util.ToastUtil;

public class WzhopActivity extends BaseActivity {

	/**
	 * Also used as the tag of the download request in loadImg, so cancelTag(TAG) in onDestroy can
	 * cancel it.
	 */
	public static final String TAG = "WzhopActivity";

	@BindView(R.id.img)
	ImageView img;
	/**
	 * Created once in initData with the app id from App.instance, then used to check whether
	 * WeChat is installed.
	 */
	public IWXAPI wxApi;
	/**
	 * Null until requestShareInfo succeeds. Every click branch except back checks it first.
	 */
	public String imgUrl;
	/**
	 * onRequestPermissionsResult only handles results that carry this code. Results with any other
	 * code go to the superclass.
	 */
	public static final int PERMISSION_REQUEST_CODE = 322;
	/**
	 * Set to true at the start of loadImg and cleared in onFinish, onError and onSuccess.
	 * checkStoragePermission skips a save while it is true.
	 */
	public boolean downloading = false;
	/**
	 * Checked only once, in initData. Installing WeChat while this screen is open is not seen
	 * until the activity is created again.
	 */
	public boolean wxInstalled = false;
	// 1 = 保存图片, 2 = QQ分享
	public int shareType = 1;


	@Override
	public void initData(Bundle savedInstanceState) {
		Window window = getWindow();

		// A translucent status bar lets the layout extend under the status bar.
		window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

		super.initData(savedInstanceState);
		wxApi = WXAPIFactory.createWXAPI(this, App.instance.getWxAppId());
		if (wxApi.isWXAppInstalled()) {
			wxInstalled = true;
		}
		// Starts loading as soon as the screen is set up. If the server reports an error, the
		// activity closes itself.
		requestShareInfo();
	}

	@Override
	public int getLayoutId() {
		return R.layout.act_w_zhaop;
	}

	/**
	 * One handler serves all five views. The back view only finishes the activity.
	 */
	@OnClick({R.id.ll_wx, R.id.ll_pyq, R.id.ll_qq, R.id.ll_down, R.id.img_back})
	public void shareClick(View v) {

		switch (v.getId()) {
			case R.id.img_back:
				finish();
				break;
			case R.id.ll_wx://微信分享
				// An empty or null imgUrl means the server reply has not arrived yet, so the tap
				// is ignored without any message.
				if (TextUtils.isEmpty(imgUrl)) {
					return;
				}
				if (wxInstalled) {
					// The bitmap is taken from the displayed ImageView, not from imgUrl. If the
					// loader has not yet set a BitmapDrawable, the tap does nothing.
					ImageView imageView = findViewById(R.id.img);
					Drawable drawable = imageView.getDrawable();
					if (drawable instanceof BitmapDrawable) {
						BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
						Bitmap bitmap = bitmapDrawable.getBitmap();
						// TRUE here and FALSE in the ll_pyq branch is the only difference between
						// the two WeChat branches.
						ShareUtil.shareImageToWeChat(this, bitmap, Boolean.TRUE);
					}
				} else {
					ToastUtil.INSTANCE.show("您未安装微信客户端");
				}
				break;
			case R.id.ll_pyq://朋友圈
				if (TextUtils.isEmpty(imgUrl)) {
					return;
				}
				if (wxInstalled) {
					ImageView imageView = findViewById(R.id.img);
					Drawable drawable = imageView.getDrawable();
					if (drawable instanceof BitmapDrawable) {
						BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
						Bitmap bitmap = bitmapDrawable.getBitmap();
						ShareUtil.shareImageToWeChat(this, bitmap, Boolean.FALSE);
					}
				} else {
					ToastUtil.INSTANCE.show("您未安装微信客户端");
				}
				break;
			case R.id.ll_qq://qq分享
				if (TextUtils.isEmpty(imgUrl)) {
					return;
				}
				if (ShareUtil.isQQInstalled(this)) {
					// Must be set before checkStoragePermission, because that call may only resume
					// later, in onRequestPermissionsResult, which reads this field to pick the
					// action.
					shareType = 2;
					checkStoragePermission();
				} else {
					ToastUtil.INSTANCE.show("您未安装QQ客户端");
				}
				break;
			case R.id.ll_down://保存图片
				if (TextUtils.isEmpty(imgUrl)) {
					return;
				}
				shareType = 1;
				checkStoragePermission();
				break;
			default:
				break;
		}
	}

	/**
	 * Has three API tiers. On API 30 and up it needs all-files access. On API 23 to 29 it needs
	 * runtime permissions. Below API 23 it proceeds at once. In every tier, shareType 1 runs
	 * loadImg unless a download is running, and shareType 2 runs shareImage.
	 */
	public void checkStoragePermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			if (!Environment.isExternalStorageManager()) {
				createPermissionDialog().setListener(new CustomDialog.CustomListener() {
					@Override
					public void onConfirm(View v, CustomDialog dialog) {
						// Confirming only opens the system screen for all-files access, under
						// request code 1010. Nothing in this method runs the action afterwards.
						Intent intent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
						startActivityForResult(intent, 1010);
					}

					@Override
					public void onCancel(View v, CustomDialog dialog) {
						ToastUtil.INSTANCE.show(getResources().getString(R.string.permisson_no_save));
					}
				}).show();
			} else {
				// A second save tap during a running download does nothing. The QQ share has no
				// such guard.
				if (shareType == 1 && !downloading) {
					loadImg();
				}
				if (shareType == 2) {
					shareImage();
				}
			}

		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// An empty list means every permission PermissionUtils checks is already granted.
			final List<String> permissions = PermissionUtils.getDeniedPermissions(this);
			if (permissions.size() == 0) {
				//权限都申请了
				if (shareType == 1 && !downloading) {
					loadImg();
				}
				if (shareType == 2) {
					shareImage();
				}

			} else {
				createPermissionDialog().setListener(new CustomDialog.CustomListener() {
					@Override
					public void onConfirm(View v, CustomDialog dialog) {
						// Asks only for the permissions that are still denied. The answer comes
						// back in onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
						requestPermissions(permissions.toArray(new String[permissions.size()]), PERMISSION_REQUEST_CODE);
					}

					@Override
					public void onCancel(View v, CustomDialog dialog) {
						ToastUtil.INSTANCE.show(getResources().getString(R.string.permisson_no_save));
					}
				}).show();
			}
		} else {
			//旧版本不需要判断
			if (shareType == 1 && !downloading) {
				loadImg();
			}
			if (shareType == 2) {
				shareImage();
			}
		}
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == PERMISSION_REQUEST_CODE) {
			// Starts as true and becomes false if any entry was refused. An empty grantResults
			// array, as the platform delivers when the prompt is interrupted, therefore counts as
			// granted.
			boolean granted = true;
			for (int i = 0; i < grantResults.length; i++) {
				if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
					granted = false;
				}
			}
			if (granted) {
				if (shareType == 1) {
					loadImg();
				}
				if (shareType == 2) {
					shareImage();
				}
			} else {
				ToastUtil.INSTANCE.show("请开启SD卡访问权限!");
			}
		} else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	/**
	 * Saves the displayed bitmap to a file through BitmapUtils.saveShareImage and passes that
	 * result to the QQ share. The Tencent instance is initialised with the application on every
	 * call. The listener reports each outcome with a toast and a log line.
	 */
	public void shareImage() {
		ImageView imageView = findViewById(R.id.img);
		Drawable drawable = imageView.getDrawable();
		if (drawable instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
			Bitmap bitmap = bitmapDrawable.getBitmap();
			ShareUtil.initTencent(App.instance);
			ShareUtil.shareLocalImageToQQ(this, BitmapUtils.saveShareImage(this, bitmap), new IUiListener() {
				@Override
				public void onComplete(Object o) {
					LogUtils.d("TAG", "分享成功");
					ToastUtil.INSTANCE.show("分享成功");
				}

				@Override
				public void onError(UiError uiError) {
					LogUtils.d("TAG", "分享失败");
					// The error toast appears only when a UiError object is given, because its
					// message is read.
					if (uiError != null) {
						ToastUtil.INSTANCE.show("分享失败：" + uiError.errorMessage);
					}
				}

				@Override
				public void onCancel() {
					LogUtils.d("TAG", "分享取消");
					ToastUtil.INSTANCE.show("分享取消");
				}

				@Override
				public void onWarning(int i) {
					ToastUtil.INSTANCE.show("分享异常：" + i);
					LogUtils.d("TAG", "分享异常：" + i);
				}
			});

		}
	}


	/**
	 * The loading indicator is shown in onStart and hidden in onFinish. A server error shows its
	 * message and closes the screen. On success the URL is stored and handed to ImageLoader2 to
	 * fill img.
	 */
	public final void requestShareInfo() {
		ApiRequests.getWzpInfo(new JsonResponseCallback<WzhPingReceive>() {
			@Override
			public void onStart() {
				super.onStart();
				showLoading("");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				dismissLoading();
			}

			@Override
			public void onServerError(int errorCode, String msg) {
				super.onServerError(errorCode, msg);
				ToastUtil.INSTANCE.show(msg);
				finish();
			}


			@Override
			public void onSuccess(WzhPingReceive response) {
				super.onSuccess(response);
				imgUrl = response.getData().getImg();
				ImageLoader2.loadUrl(imgUrl, img);
			}
		});
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels any request tagged with TAG, which includes the download started by loadImg.
		RequestManager.getInstance().cancelTag(TAG);
	}

	/**
	 * Always writes to the same file name in the root of external storage, so each save replaces
	 * the last one. downloading is reset on finish, on error and on success, so a later tap can
	 * try again.
	 */
	public final void loadImg() {
		downloading = true;
		final File file = new File(Environment.getExternalStorageDirectory(), "garlavo_wzhaop.png");
		new GetRequest()
				.setBaseUrl(imgUrl)
				.setTag(TAG)
				.execute(new FileRequestCallback(file) {

					@Override
					public void onProgressDownload(TransmitParam param) {

					}

					@Override
					public void onFinish() {
						super.onFinish();
						downloading = false;
					}

					@Override
					public void onError(Exception exception) {
						super.onError(exception);
						downloading = false;
						ToastUtil.INSTANCE.show("保存失败!");
						Log.i("TAG", "保存失败：" + exception.toString());
					}

					@Override
					public void onSuccess() {
						downloading = false;
						ToastUtil.INSTANCE.show("文件已保存至：" + file.getAbsolutePath());
						// The media scanner broadcast with the file Uri asks the system to index
						// the saved image so gallery apps can list it.
						Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
						Uri uri = Uri.fromFile(file);
						intent.setData(uri);
						sendBroadcast(intent);
					}
				});
	}


	/**
	 * Neither the back key nor a touch outside can dismiss the dialog, so the user has to press
	 * one of the two buttons. The caller attaches the listener that decides what each button does.
	 */
	public final ConfirmDialog createPermissionDialog() {
		ConfirmDialog dialog = new ConfirmDialog(this);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.setMessageGravity(Gravity.CENTER);
		dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
		dialog.setConfirmTextColor(getResources().getColor(R.color.text_gray6));
		dialog.setMessageColor(getResources().getColor(R.color.black));

		dialog.setMessage(getResources().getString(R.string.permisson_content_save)).setTitleText(getResources().getString(R.string.permisson_title_save))
				.setCancelText("拒绝").setConfirmText("同意");
		return dialog;
	}


}
