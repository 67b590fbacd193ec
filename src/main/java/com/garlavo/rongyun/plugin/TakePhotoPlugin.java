/*
 * Adds a camera button to the Rong chat input extension. A click stores the extension,
 * conversation type and target, then checks storage and camera permissions, asking through the
 * extension when they are missing. Once permissions are held, the system camera is launched and
 * told to write its photo to one fixed file on external storage. When the camera returns with
 * request code INTENT_TAKE and a non-zero result, that file is sent as an image message to the
 * stored conversation. requestCamera and sendImgMsg read the fields set in onClick, so onClick
 * must run first.
 */
package com.garlavo.rongyun.plugin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import android.util.Log;

import com.garlavo.R;
import com.garlavo.rongyun.RongConnectionManager;
import util.ToastUtil;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.io.File;

public class TakePhotoPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {

    private String TAG = TakePhotoPlugin.class.getSimpleName();
    public static final int INTENT_TAKE = 3;
    /**
     * Each capture reuses this one name: requestCamera deletes the earlier file first, so at most
     * one photo is kept under it.
     */
    public static final String CROP_FILE_NAME = "crop_file.jpg";
    RongExtension extension;
    String targetId;
    Conversation.ConversationType conversationType;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_ext_plugin_image_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return "拍照";
    }

    @Override
    public void onClick(Fragment currentFragment, final RongExtension extension) {
        this.extension = extension;
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();

        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

        // With both permissions already held the camera opens at once. Otherwise the extension
        // asks for them with request code 0xFF and reports back through onRequestPermissionResult.
        if (PermissionCheckUtil.checkPermissions(currentFragment.getContext(), permissions)) {
            requestCamera();
        } else {
            extension.requestPermissionForPluginResult(permissions, 0xFF, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 0 is Activity.RESULT_CANCELED, so nothing is sent. Any other code, not only
        // RESULT_OK, falls through to the sending branch.
        if (requestCode == INTENT_TAKE && resultCode == 0) {
            return;
        }

        if (requestCode == INTENT_TAKE && resultCode != 0) {
            // The plain file Uri is used for sending even on Android N and later. It is built from
            // the same external storage directory and CROP_FILE_NAME as the Uri given to the
            // camera.
            if (buildLocalFileUri() != null) {
                try {
                    sendImgMsg(buildLocalFileUri());
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.INSTANCE.show("图片获取失败!");
                }
            }

        }
    }

    private void sendImgMsg(Uri localUri) {
        final ImageMessage imgMsg = new ImageMessage();
        // The same local Uri serves as both the original and the thumbnail, and the image is
        // marked as the full original.
        imgMsg.setIsFull(true);
        imgMsg.setLocalUri(localUri);
        imgMsg.setThumUri(localUri);
        // Only a failure is shown to the user. The attach, progress and success callbacks are left
        // empty.
        RongIM.getInstance().sendImageMessage(conversationType, targetId, imgMsg, null, null, new RongIMClient.SendImageMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                ToastUtil.INSTANCE.show("图片发送失败!");
            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onProgress(Message message, int i) {

            }
        });
    }

    /**
     * 调用拍照界面
     */
    protected void requestCamera() {
        try {
            Context context = extension.getContext();
            // Removes any earlier photo before the camera writes a new one under the same name.
            clearCropFile(buildUri(context));
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, buildUri(context));
            // If no activity can handle the capture intent, the click ends silently with no
            // message.
            if (!isIntentAvailable(context, cameraIntent)) {
                return;
            }

            // The photo result comes back to onActivityResult with request code INTENT_TAKE.
            extension.startActivityForPluginResult(cameraIntent, INTENT_TAKE, this);

        } catch (Exception e) {
            // Any exception thrown while building the Uri or starting the camera is only printed.
            e.printStackTrace();
        }
    }

    protected boolean isIntentAvailable(Context context, Intent intent) {
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    private Uri buildUri(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            java.io.File file = new java.io.File(Environment.getExternalStorageDirectory().getPath() + java.io.File.separator + CROP_FILE_NAME);
            return FileProvider.getUriForFile(context, RongConnectionManager.getInstance().getContext().getPackageName() + RongConnectionManager.getInstance().getContext().getResources().getString(R.string.rc_authorities_fileprovider), file);
        } else {
            return Uri.fromFile(Environment.getExternalStorageDirectory()).buildUpon().appendPath(CROP_FILE_NAME).build();
        }

    }

    private Uri buildLocalFileUri() {
        return Uri.fromFile(Environment.getExternalStorageDirectory()).buildUpon().appendPath(CROP_FILE_NAME).build();

    }

    /**
     * 清除本地缓存的剪切文件
     */
    public boolean clearCropFile(Uri uri) {
        // Returns true only when an existing file was deleted. A null Uri, a missing file or a
        // failed delete all return false.
        if (uri == null) {
            return false;
        }
        java.io.File file = new java.io.File(uri.getPath());
        if (file.exists()) {
            boolean result = file.delete();
            if (result) {
                Log.i(TAG, "Cached crop file cleared.");
            } else {
                Log.e(TAG, "Failed to clear cached crop file.");
            }
            return result;
        } else {
            Log.w(TAG, "Trying to clear cached crop file but it does not exist.");
        }
        return false;
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode, String[] permissions, int[] grantResults) {
        // Re-checks the permissions themselves rather than reading grantResults. Returning true
        // tells the extension the result was handled.
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            requestCamera();
        } else {
            extension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.getActivity(), permissions, grantResults));
        }
        return true;
    }
}
