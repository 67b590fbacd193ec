/*
 * Lets an HR user pick a business licence image, compress it and upload it. After a permission
 * check, onPermissionGranted offers a choice between camera and gallery. The picker base class
 * hands the result to onBitmapReady or onFileReady. Each of these runs Luban compression, stores
 * the compressed path in filePath and shows a preview. A tap on the upload button runs
 * uploadLicense, which needs filePath to have been set first. On success it posts an HR_AUTH event
 * and closes the activity, and onDestroy deletes whatever file filePath still points to.
 */
package com.garlavo.ui.fragment.hr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garlavo.R;
import com.garlavo.app.App;
import com.app.ui.dialog.MenuDialog2;
import com.garlavo.ui.fragment.ImagePickerFragment;
import com.garlavo.ui.modle.BaseModle;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.FileSizeUtil;
import app.util.ImageLoader2;
import util.ToastUtil;
import util.ViewUtil;

import org.greenrobot.eventbus.EventBus;

import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

import java.io.File;

/**
 * 验证信息页面
 */
public class HrAuthFragment extends ImagePickerFragment {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.ll_change_img)
    LinearLayout ll_change_img;
    @BindView(R.id.btn_up)
    Button btn_up;
    /**
     * Byte limit checked in uploadLicense: 2 * 1024 * 1024 = 2,097,152, so a compressed file of
     * 2,097,153 bytes is refused.
     */
    public long maxFileSize = 2 * 1024 * 1024;
    /**
     * Absolute path of the latest compressed image. It is set only from the compression success
     * callbacks through setFilePath, and it is read by uploadLicense and onDestroy. Null or empty
     * means nothing has been picked yet.
     */
    public String filePath;

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_hr_auth_img;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // On start the permission check is called with false, while a tap on the image area calls
        // it with true.
        checkStoragePermission(false);
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the file named by filePath at destroy time is removed, which is the output of the
        // last successful compression.
        if (!TextUtils.isEmpty(filePath)) {
            File f = new File(filePath);
            if (f.exists()) {
                //删除用户暂时选择的临时照片文件
                f.delete();
            }
        }
    }

    /**
     * Both the upload button and the image area land here. A tap on the image repeats the storage
     * permission check instead of opening a picker directly.
     */
    @OnClick({R.id.btn_up, R.id.rl_img})
    public void setInfo(View view) {
        switch (view.getId()) {
            case R.id.btn_up:
                uploadLicense();
                break;
            case R.id.rl_img:
                checkStoragePermission(true);
                break;

        }
    }
    /**
     * 拍照
     */
    public static void startCamera(HrAuthFragment fragment, int requestCode) {
        // Forwards to the base class camera permission check with the caller's request code.
        fragment.checkCameraPermission(requestCode);
    }
    /**
     * 相册选择
     */
    public static void startGallery(HrAuthFragment fragment, int requestCode) {
        fragment.checkGalleryPermission(requestCode);
    }

    /**
     * Stores the path on the fragment and returns the same string, so the call can be used inline.
     */
    public static String setFilePath(HrAuthFragment fragment, String filePath) {
        fragment.filePath = filePath;
        return filePath;
    }

    public static void setUploadTip(HrAuthFragment fragment, String s) {
        fragment.showLoading(s);
    }

    public static void onUploadFinished(HrAuthFragment fragment) {
        fragment.dismissLoading();
    }

    @Override
    public void onBitmapReady(final Bitmap localBitmap, File localFile) {
        String currentSize = FileSizeUtil.formatSize(localFile.length());
        Log.i("TAG", "图片大小：" + currentSize);
        if (currentSize.contains("GB")) {
            ToastUtil.INSTANCE.show("图片不能超过2M");
            return;
        }
        // Compression is asynchronous. filePath and the preview change only in onSuccess, so after
        // a failed compression any earlier selection stays in place.
        Luban.compress(getActivity(), localFile)
                .putGear(3)
                .launch(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        ToastUtil.INSTANCE.show("正在压缩图片...");
                    }

                    @Override
                    public void onSuccess(File file) {
                        HrAuthFragment.setFilePath(HrAuthFragment.this, file.getAbsolutePath());
                        String fileSize = FileSizeUtil.formatSize(file.length());
                        ViewUtil.INSTANCE.show(ll_change_img);
                        // The bitmap handed in is shown when present; otherwise the compressed
                        // file is loaded by its path.
                        if (localBitmap != null) {
                            img.setImageBitmap(localBitmap);
                        } else {
                            ImageLoader2.loadUrl(file.getAbsolutePath(), img);
                        }
                        ViewUtil.INSTANCE.show(ll_change_img);
                        if (App.instance.isDebug()) {
                            ToastUtil.INSTANCE.show("压缩前:" + currentSize + " 压缩后:" + fileSize + " ");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.INSTANCE.show("图片压缩失败,请重新选择!");
                    }
                });
    }

    @Override
    public void onFileReady(File localFile, int type) {
        String currentSize = FileSizeUtil.formatSize(localFile.length());
        Log.i("TAG", "图片大小：" + currentSize);
        if (currentSize.contains("GB")) {
            ToastUtil.INSTANCE.show("图片不能超过2M");
            return;
        }
        Luban.compress(getActivity(), localFile)
                .putGear(3)
                .launch(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        ToastUtil.INSTANCE.show("正在压缩图片...");
                    }

                    @Override
                    public void onSuccess(File file) {
                        HrAuthFragment.setFilePath(HrAuthFragment.this, file.getAbsolutePath());
                        String fileSize = FileSizeUtil.formatSize(file.length());
                        ViewUtil.INSTANCE.show(ll_change_img);
                        Glide.with(HrAuthFragment.this.getActivity()).load(file).into(img);
                        ViewUtil.INSTANCE.show(ll_change_img);
                        if (App.instance.isDebug()) {
                            ToastUtil.INSTANCE.show("压缩前:" + currentSize + " 压缩后:" + fileSize + " ");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.INSTANCE.show("图片压缩失败,请重新选择!");
                    }
                });
    }

    public final void uploadLicense() {
        // Checks run in order: a path must be set, the file must still exist, and it must fit
        // maxFileSize. Each failure shows a toast and returns before the button is disabled.
        if (TextUtils.isEmpty(filePath)) {
            ToastUtil.INSTANCE.show("请选择营业执照上传!");
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            ToastUtil.INSTANCE.show("图片不存在!");
            return;
        }
        if (file.length() > maxFileSize) {
            ToastUtil.INSTANCE.show("图片不能超过2M,请重新选择!");
            return;
        }
        if (App.instance.isDebug()) {
            Log.i("TAG", "上传:" + filePath);
        }
        // The button stays disabled until onFinish, so repeated taps cannot start a second
        // upload while one is running.
        btn_up.setClickable(false);
        ApiRequests.uploadLicense(file, new JsonResponseCallback<BaseModle>() {

            @Override
            public void onStart() {
                super.onStart();
                // Shows the loading indicator with an empty message; onFinish dismisses it again.
                HrAuthFragment.setUploadTip(HrAuthFragment.this, "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Undoes both the disabling done before the request and the loading indicator
                // shown in onStart.
                btn_up.setClickable(true);
                HrAuthFragment.onUploadFinished(HrAuthFragment.this);
            }

            @Override
            public void onServerError(int errorCode, String errorMsg) {
                super.onServerError(errorCode, errorMsg);
                // The server's message is shown to the user unchanged.
                ToastUtil.INSTANCE.show(errorMsg);
            }

            @Override
            public void onSuccess(BaseModle model) {
                super.onSuccess(model);
                // A null model does nothing beyond onFinish. getActivity() can be null once the
                // fragment is detached, so finishing the activity is guarded.
                if (model != null) {
                    // The event is posted before the activity closes, so subscribers are notified
                    // before this screen goes away.
                    EventMessage message = new EventMessage<>(EventCode.HR_AUTH, new EmptyEventData());
                    EventBus.getDefault().post(message);
                    ToastUtil.INSTANCE.show(model.getMsg());
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        });
    }


    @Override
    public void onPermissionGranted() {
        // Positions map to sources: 0 opens the camera with request code 93 and 1 opens the
        // gallery with 92. The dialog is dismissed for any position.
        String[] items = {"拍照", "从相册中选择"};
        MenuDialog2 menuDialog = new MenuDialog2(getActivity());
        menuDialog.setItemsArray(items);
        menuDialog.setTitleText("图片选择");
        menuDialog.setListener(new MenuDialog2.MenuListener() {
            @Override
            public void onItemClick(View view, int position, MenuDialog2 dialog) {
                switch (position) {
                    case 0:
                        startCamera(HrAuthFragment.this, 93);
                        break;
                    case 1:
                        startGallery(HrAuthFragment.this, 92);
                        break;
                }
                dialog.dismiss();
            }

            @Override
            public void onCancel(View view, MenuDialog2 dialog) {

            }
        });
        menuDialog.showBottomAnimated();
    }
}
