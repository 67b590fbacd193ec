/*
 * Common base for the app's screens. onCreate registers the activity with ActivityStack and
 * records whether the screen is immersive. initActivity then sets the layout from getLayoutId,
 * binds views with ButterKnife and calls a fixed chain of empty hooks that subclasses override.
 * The class also provides shared helpers: reusable loading and message dialogs, a lazily built
 * FragmentSwitcher and a dial prompt. Its share flow checks storage permission, stores the share
 * fields and hands them to ShareUtil with an IUiListener.
 */
package com.garlavo.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.garlavo.R;
import com.garlavo.app.App;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.app.ui.dialog.ProgressDialog;
import com.app.ui.dialog.WhiteProgressDialog;
import com.garlavo.ui.widget.RDZTitleBar;

import java.util.List;

import app.util.ActivityStack;
import app.util.BitmapUtils;
import app.util.FragmentSwitcher;
import app.util.LogUtils;
import app.util.PermissionUtils;
import app.util.ScreenUtils;
import app.util.ShareUtil;
import util.ToastUtil;

public abstract class BaseActivity extends FragmentActivity {
    /**
     * titleBarInited limits the padding change in onResume to the first resume.
     */
    public RDZTitleBar titleBar;
    public boolean titleBarInited;
    /**
     * Each dialog is created on its first show and reused afterwards; the dismiss methods null it,
     * so the next show builds a new one.
     */
    public ProgressDialog loadingDialog;
    public WhiteProgressDialog messageDialog;
    public FragmentSwitcher fragmentHelper;
    public boolean isImmersive;

    /**
     * Share inputs are kept as fields so the result for permission request 401 can repeat the
     * share after the dialog round trip. shareBitmap is set only by shareWithBitmap, and
     * shareToPlatform passes it to ShareUtil on every share.
     */
    public String shareTitle;
    public String shareContent;
    public String shareImageUrl;
    public String shareUrl;
    public Bitmap shareBitmap;

    /**
     * Shared prompt for the storage permission. It cannot be dismissed by back or by an outside
     * touch, so the user must choose a button; callers attach the listener and show it.
     */
    private ConfirmDialog createPermissionDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        dialog.setConfirmTextColor(getResources().getColor(R.color.text_gray6));
        dialog.setMessageColor(getResources().getColor(R.color.black));
        dialog.setMessage(getResources().getString(R.string.permisson_content_camer)).setTitleText(getResources().getString(R.string.permisson_title_file)).setCancelText("拒绝").setConfirmText("同意");
        return dialog;
    }

    public void showCallDialog(final String phone) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setMessage("为及时处理您的疑问，是否需要跳转至系统拨号界面？").setTitleText("温馨提示").setCancelText("拒绝").setConfirmText("同意");
        dialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View v, CustomDialog alert) {
                try {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call. If no app handles it, startActivity throws and the toast is shown.
                    Uri data = Uri.parse("tel:" + phone);
                    Intent intent = new Intent(Intent.ACTION_DIAL, data);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.INSTANCE.show("请检查设备是否支持拨号!");
                }
            }

            @Override
            public void onCancel(View view, CustomDialog alertDialog) {

            }
        }).show();
    }

    /**
     * Each opener passes its int under the target screen's own extra key.
     */
    public void openHrContent(int selPos) {
        Intent intent = new Intent(this, HrContentActivity.class);
        intent.putExtra(HrContentActivity.tabExtraKey, selPos);
        this.startActivity(intent);
    }

    public void openMyContent(int index) {
        Intent intent = new Intent(this, MyContentActivity.class);
        intent.putExtra(MyContentActivity.EXTRA_TYPE, index);
        this.startActivity(intent);
    }


//----------------------默认配置------------------------------------------

    @Override
    public Resources getResources() {
        // Each call overwrites the resource configuration with defaults, so the font scale stays 1
        // whatever the system setting is.
        Resources res = super.getResources();
        //防止系统字体影响
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * Empty hooks; initActivity calls them in a fixed order, and subclasses override only the ones
     * they need.
     */
    public void initView() {

    }

    public void initData(Bundle bundle) {

    }

    public void initParams() {

    }

    public void initListener2() {

    }

    public void initListener() {
    }

    public void initListeners() {
    }

    /**
     * Subclasses override either getLayoutId or this method; returning 0 means no layout, and
     * initActivity then skips all its steps.
     */
    protected int onCreateContentView() {
        return 0;
    }

    protected void initMyViews(Bundle savedInstanceState) {
    }

    protected void setMyListener() {
    }

    public void initActivity(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife.bind can find views, and bind
        // must run before initData, since subclasses such as AskQuestionActivty write to bound
        // views there. For example, a getLayoutId() of 0 leaves the activity with no content, no
        // bindings and no hook calls.
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            ButterKnife.bind(this);
            initData(savedInstanceState);
            initView();
            initMyViews(savedInstanceState);
            initParams();
            initListener2();
            initListener();
            initListeners();
            setMyListener();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            // Nulling the field makes the next showLoading build a fresh dialog.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void dismissMessageDialog() {
        if (messageDialog != null) {
            // A failing dismiss is ignored and leaves messageDialog set, so the next
            // showMessageDialog reuses it.
            try {
                messageDialog.dismiss();
                messageDialog = null;
            } catch (Exception e) {

            }

        }
    }

    public FragmentSwitcher getFragmentHelper() {
        if (fragmentHelper == null) {
            // Built on first use and then reused, so every caller shares one switcher over the
            // support fragment manager.
            fragmentHelper = new FragmentSwitcher(getSupportFragmentManager());
        }
        return fragmentHelper;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public int getLayoutId() {
        return onCreateContentView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before initActivity, and isImmersive is set before onResume reads
        // it.
        ActivityStack.getInstance().register(this);
        isImmersive = ScreenUtils.isImmersive(this);
        initActivity(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Unregistering comes before super.onDestroy, and any exception from super is only printed
        // so destruction continues.
        ActivityStack.getInstance().unregister(this);
        try {
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            //分享申请权限的回调
            case 401:
                // Repeats the share with the fields stored by checkPermissionAndShare.
                shareToPlatform(BaseActivity.this, shareTitle, shareContent, shareImageUrl, shareUrl);
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume gets past this point.
        if (titleBarInited) {
            return;
        }
        titleBarInited = true;
        // Immersive screens keep their title bar padding; the others get top padding 0, keeping
        // the left, right and bottom values.
        if (isImmersive) {
            return;
        }
        titleBar = (RDZTitleBar) findViewById(R.id.title_bar);
        if (titleBar == null) {
            return;
        }
        titleBar.setPadding(titleBar.getPaddingLeft(), 0, titleBar.getPaddingRight(), +titleBar.getPaddingBottom());
    }

    public void checkPermissionAndShare(Activity activity, String title, String content, String imageUrl, String url) {
        // Storing the fields first lets the 401 permission callback repeat this share.
        ShareUtil.initTencent(App.instance);
        shareTitle = title;
        shareContent = content;
        shareImageUrl = imageUrl;
        shareUrl = url;
        // Three paths by API level. From 30 up, the app needs all-files access, which is granted
        // only through a settings screen. From 23 to 29, it requests under code 401 the runtime
        // permissions that PermissionUtils reports as denied. Below 23 it shares at once.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                createPermissionDialog().setListener(new CustomDialog.CustomListener() {
                    @Override
                    public void onConfirm(View v, CustomDialog alert) {
                        //安卓11 保存文件权限
                        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        // Opens the system settings page for all-files access under request code
                        // 1011.
                        startActivityForResult(intent, 1011);
                    }

                    @Override
                    public void onCancel(View view, CustomDialog alertDialog) {
                        ToastUtil.INSTANCE.showToastCenter(getResources().getString(R.string.permisson_no_save));
                    }
                }).show();
            } else {
                shareToPlatform(this, title, content, imageUrl, url);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                List<String> permissions = PermissionUtils.getDeniedPermissions(this);
                if (permissions.isEmpty()) {
                    shareToPlatform(this, title, content, imageUrl, url);
                } else {
                    createPermissionDialog().setListener(new CustomDialog.CustomListener() {
                        @Override
                        public void onConfirm(View v, CustomDialog alert) {
                            // The result arrives in onRequestPermissionsResult under code 401.
                            requestPermissions((String[]) permissions.toArray(new String[permissions.size()]), 401);
                        }

                        @Override
                        public void onCancel(View view, CustomDialog alertDialog) {
                            ToastUtil.INSTANCE.showToastCenter(getResources().getString(R.string.permisson_no_save));
                        }
                    }).show();
                }
            } else {
                shareToPlatform(this, title, content, imageUrl, url);
            }
        }
    }

    public void shareWithBitmap(Activity activity, String title, String content, Bitmap bitmap, String url) {
        shareTitle = title;
        shareContent = content;
        shareBitmap = bitmap;
        shareUrl = url;
        // The bitmap is saved to a file, and the result is passed on as imageUrl; shareBitmap also
        // goes to ShareUtil directly.
        String imageUrl = BitmapUtils.saveShareImage(this, bitmap);
        checkPermissionAndShare(activity, title, content, imageUrl, url);
    }

    public void shareToPlatform(Activity activity, String title, String content, String imageUrl, String url) {
        // An empty url or imageUrl falls back to a fixed default, so ShareUtil always receives
        // both.
        if (TextUtils.isEmpty(url)) {
            url = "http://www.recruit.example/";
        }
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = "https://api.recruit.example/default/kefudefault.png";
        }
        IUiListener listener = new IUiListener() {
            @Override
            public void onCancel() {
                LogUtils.d("TAG", "分享取消");
                ToastUtil.INSTANCE.showToastCenter("分享取消");
            }

            @Override
            public void onComplete(Object result) {
                LogUtils.d("TAG", "分享成功");
                ToastUtil.INSTANCE.showToastCenter("分享成功");
            }

            @Override
            public void onError(UiError error) {
                LogUtils.d("TAG", "分享失败");
                // A null error is logged but shows no toast.
                if (error != null) {
                    ToastUtil.INSTANCE.showToastCenter("分享失败：" + error.errorMessage);
                }
            }

            @Override
            public void onWarning(int code) {
                ToastUtil.INSTANCE.showToastCenter("分享异常：" + code);
                LogUtils.d("TAG", "分享异常：" + code);
            }
        };
        ShareUtil.showShareDialog(title, content, shareBitmap, imageUrl, url, activity, listener);
    }

    public void showLoading(String message) {
        // Reuses an existing dialog and only updates its message.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void showMessageDialog(String message) {
        if (messageDialog == null) {
            messageDialog = new WhiteProgressDialog(this, R.style.dialogBase);
        }
        // Set cancelable on every show, so the user can close it with back.
        messageDialog.setCancelable(true);
        messageDialog.setMessage(message);
        messageDialog.show();
    }

    public void openActivity(Class<?> pClass) {
        startActivity(new Intent(this, pClass));
    }


}
