/*
 * Shows a swipeable gallery of image URLs passed in the launching intent's "data" bundle, with a
 * "current/total" indicator, and saves the visible image to device storage on demand. initParams
 * fills the URL list and wires the pager, and the page listener keeps currentIndex and the
 * indicator in step. loadImg checks storage access for the running Android version and either
 * saves at once or shows a confirmation dialog. That dialog leads to the all-files settings screen
 * or to a runtime permission request, whose result callbacks then call saveImage. The
 * isDownloading flag is shared by every save entry point and the download callback, so only one
 * download runs at a time.
 */
package com.garlavo.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.adapter.PhotoPagerAdapter;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.widget.HackyViewPager;

import com.sd.lib.http.callback.FileRequestCallback;
import com.sd.lib.http.utils.TransmitParam;
import app.util.FileSizeUtil;
import app.util.LogUtils;
import app.util.PermissionUtils;
import util.TextViewUtil;
import util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePreviewActivity extends BaseActivity {

    /**
     * Request code for the runtime permission request; onRequestPermissionsResult handles only
     * this code and passes any other to super.
     */
    public static final int REQUEST_CODE_PERMISSION = 618;

    /**
     * Read from the bundle's "isKefu" entry and passed to the adapter; stays false when no bundle
     * is supplied.
     */
    public boolean isKefu = false;

    @BindView(R.id.viewPager)
    HackyViewPager viewPager;
    @BindView(R.id.tv_current)
    TextView tv_current;
    @BindView(R.id.tv_total)
    TextView tv_total;

    public static final String KEY_IMG_DATA = "img_data";
    public static final String KEY_IMG_DATA_INDEX = "img_data_index";

    public PhotoPagerAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is filled before the adapter is
     * built.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Zero-based index of the shown page; the page listener updates it, and saveImage uses it to
     * choose which URL to download.
     */
    public int currentIndex = 0;
    public boolean unusedFlag = false;

    @Override
    public int getLayoutId() {
        return R.layout.act_img_preview;
    }

    @Override
    public void initParams() {
        super.initParams();
        LogUtils.d("TAG", "来了图片预览：" + "ImagePreviewActivity");
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            isKefu = bundle.getBoolean("isKefu", false);
            // The URL list arrives as a serialized ArrayList under KEY_IMG_DATA and is read as a
            // raw list.
            ArrayList urls = (ArrayList) bundle.getSerializable(KEY_IMG_DATA);
            currentIndex = bundle.getInt(KEY_IMG_DATA_INDEX, 0);
            imageUrls.addAll(urls);
        }
        adapter = new PhotoPagerAdapter(this, imageUrls, isKefu);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentIndex);
        // The indicator is set here directly rather than waiting for onPageSelected, so the first
        // page shows a count straight away.
        updateIndicator(currentIndex, imageUrls.size());
    }

    @Override
    public void initListener2() {
        super.initListener2();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                updateIndicator(currentIndex, imageUrls.size());
            }
        });
    }

    /**
     * Converts the zero-based index to one-based text: with current 0 and total 5, the views show
     * "1" and "/5".
     */
    public final void updateIndicator(int current, int total) {
        TextViewUtil.setText(tv_current, String.valueOf(current + 1));
        TextViewUtil.setText(tv_total, "/" + total);
    }

    @OnClick({R.id.img_back})
    public void back() {
        finish();
    }

    /**
     * Set to true when saveImage starts and back to false in onFinish; each save path checks it,
     * so a tap during a download is ignored.
     */
    public boolean isDownloading = false;

    @OnClick({R.id.img_load})
    public void loadImg() {
        // On API 30 and above, access depends on all-files access. Confirming the dialog opens the
        // system settings screen with request code 1010, and onActivityResult picks up the result.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                createPermissionDialog().setListener(new CustomDialog.CustomListener() {
                    @Override
                    public void onConfirm(View view, CustomDialog dialog) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        startActivityForResult(intent, 1010);
                    }

                    @Override
                    public void onCancel(View view, CustomDialog dialog) {
                        ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_save));
                    }
                }).show();
            } else {
                if (!isDownloading) saveImage();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final List permissions = PermissionUtils.getDeniedPermissions(this);
            if (permissions.size() == 0) {
                // 权限都申请了
                if (!isDownloading) saveImage();
            } else {
                createPermissionDialog().setListener(new CustomDialog.CustomListener() {
                    @Override
                    public void onConfirm(View view, CustomDialog dialog) {
                        // 请求权限
                        requestPermissions((String[]) permissions.toArray(new String[permissions.size()]), REQUEST_CODE_PERMISSION);
                    }

                    @Override
                    public void onCancel(View view, CustomDialog dialog) {
                        ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_save));
                    }
                }).show();
            }
        } else {
            // Below API 23, permissions are granted at install time, so the save starts directly.
            if (!isDownloading) saveImage();
        }
    }

    /**
     * Builds the storage-permission dialog; the caller attaches the listener and shows it. With
     * both cancel options off, the user must press one of the two buttons, so one of the listener
     * callbacks always decides the outcome.
     */
    public final ConfirmDialog createPermissionDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(false);
        confirmDialog.setMessageGravity(Gravity.CENTER);
        confirmDialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        confirmDialog.setConfirmTextColor(getResources().getColor(R.color.text_gray6));
        confirmDialog.setMessageColor(getResources().getColor(R.color.black));
        confirmDialog.setMessage(getResources().getString(R.string.permisson_content_save)).setTitleText(getResources().getString(R.string.permisson_title_save)).setCancelText("拒绝").setConfirmText("同意");
        return confirmDialog;
    }

    public final void saveImage() {
        isDownloading = true;
        // Downloads the page the user is currently viewing, not the one the gallery first opened
        // on.
        String url = imageUrls.get(currentIndex);
        // The target path is worked out from the URL by FileSizeUtil, and the request streams the
        // response into that file.
        String path = FileSizeUtil.getDownloadPath(ImagePreviewActivity.this, url);
        final File file = new File(path);
        new com.sd.lib.http.impl.httprequest.GetRequest().setBaseUrl(url).setTag("loadImg").execute(new FileRequestCallback(file) {
            @Override
            public void onError(Exception e) {
                super.onError(e);
                ToastUtil.INSTANCE.show("图片下载失败!" + e.getMessage());
            }

            @Override
            public void onProgressDownload(TransmitParam param) {
            }

            @Override
            public void onSuccess() {
                try {
                    // Sends a media-scanner broadcast for the saved file so that gallery apps can
                    // see it.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(file));
                    sendBroadcast(intent);
                    ToastUtil.INSTANCE.show("保存至：" + file.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clears the guard so that later taps can start another download.
                isDownloading = false;
            }
        });
    }


    //授权回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result from the all-files settings screen is handled here, and a save starts
        // only when that screen returns RESULT_OK.
        if (requestCode == 1010) {
            if (resultCode == Activity.RESULT_OK) {
                if (!isDownloading) saveImage();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION:
                // A null result array returns quietly, with no toast.
                if (grantResults == null) {
                    return;
                }
                // Any single denied entry makes the flag false. An empty array leaves it true,
                // because the loop never runs.
                boolean hasAllGranted = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        hasAllGranted = false;
                    }
                }
                if (hasAllGranted) {
                    // 所有权限都已授予时保存图片
                    if (!isDownloading) saveImage();
                } else {
                    ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_save));
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
