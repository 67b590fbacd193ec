/*
 * Lets a fragment subclass get an image from the gallery or the camera, handling runtime
 * permissions, an optional system crop step and delivery of the result. toChoosePhoto and
 * toTakePhoto store the caller's request code, check permissions and, if any are missing, show a
 * confirm dialog. On confirm they request the permissions with code 123 or 126, and
 * onRequestPermissionsResult uses that code to resume the gallery or camera launch.
 * onActivityResult routes results by request code. On API 29 and above it hands the file straight
 * to piakeImgResult; below that it first launches a crop whose output lands in the avatar file.
 * permissionsList and imagePath are shared, overwritten state.
 */
package com.garlavo.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.garlavo.R;
import com.garlavo.app.App;
import com.garlavo.ui.dialog.SDDialogConfirm;
import com.garlavo.ui.dialog.SDDialogCustom;
import app.util.BitmapUtils;
import app.util.LogUtils;
import util.ToastUtil;
import app.util.FileUriHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses must implement permissionGarnted and override piakeImgResult to receive images. The
 * request codes they pass to toChoosePhoto and toTakePhoto must differ from each other, from 5 and
 * from 1010. For example, if both were 1, every camera result would be routed down the gallery
 * branch, because that branch is tested first.
 */
public abstract class BaseImgPrimissionFragment extends BaseFragmnet {

    //相册
    private int SELECT_PICTURE = 1;
    //拍照
    private int TAKE_PHOTO = 2;

    /**
     * Protected so subclasses can read the flag given to the most recent checkfPermission call;
     * this class only writes it.
     */
    protected boolean showDialog = false;

    /**
     * Holds whichever path was produced last: a gallery query, getCameraFile or getAvatarFile all
     * overwrite it.
     */
    private String imagePath;

    /**
     * Request code for the crop activity; results with this code are decoded from the avatar file.
     */
    private final static int PHOTO_CROP_REQUEST = 5;

    /**
     * Subdirectory appended either to the public Pictures directory or to the app's external cache
     * directory, depending on API level.
     */
    private String PHOTO_PATH = "/garlavo/temp";

    /**
     * Same value as the first case in onRequestPermissionsResult, so requesting permissions with
     * this code ends in permissionGarnted.
     */
    public static final int RC_CHOOSE_IMG = 402;

    /**
     * Computed once when the fragment is created, using the timestamp at that moment, so every
     * Q-and-later capture from one fragment instance reuses this path.
     */
    private String imgPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + File.separator + String.valueOf(System.currentTimeMillis()) + ".jpg";

    private String AUTHORITIES = "packageName.fileprovider";

    @Override
    protected void initMyViews(Bundle savedInstanceState) {
        super.initMyViews(savedInstanceState);

    }

    /**
     * Called when all needed permissions are already held and the caller asked for the callback,
     * or when a request with code 402 is fully granted.
     */
    protected abstract void permissionGarnted();

    /**
     * By default skips any prompt and reports success at once; subclasses can override it to
     * explain the request and then ask for permissionsList.
     */
    protected void showPermissionDialog() {
        permissionGarnted();
    }

    /**
     * Shared by every check: each entry point clears it first, and the dialog confirm callbacks
     * read it later, so it always reflects the most recent check.
     */
    List<String> permissionsList = new ArrayList<String>();

    /**
     * 检查权限
     */
    protected void checkfPermission(boolean showdialog) {
        permissionsList.clear();
        showDialog = showdialog;
        // Below API 23, permissions are granted at install, so only the callback flag matters.
        if (Build.VERSION.SDK_INT >= 23) {
            // 判断权限
            if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.CAMERA);
            }

            // An empty list means write, read and camera are all held; with showdialog false this
            // is a silent check with no callback.
            if (permissionsList.size() == 0) {
                if (showdialog) {
                    permissionGarnted();
                }
            } else {
                // Reached whenever at least one permission is missing, whatever the value of
                // showdialog.
                showPermissionDialog();
            }
        } else {
            if (showdialog) {
                permissionGarnted();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every case counts the request as granted only if no entry in grantResults differs from
        // PERMISSION_GRANTED. A result array with no entries therefore also counts as granted.
        switch (requestCode) {
            case 402:
                boolean is = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        is = false;
                    }
                }
                if (is) {
                    permissionGarnted();
                } else {
                    ToastUtil.INSTANCE.showToastCenter(getResources().getString(R.string.permisson_no_camer_file));
                }
                break;
            // Code 123 comes from the gallery dialog in toChoosePhoto, so a grant resumes straight
            // into the picker.
            case 123:
                is = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        is = false;
                    }
                }
                if (is) {
                    toPHone();
                } else {
                    ToastUtil.INSTANCE.showToastCenter(getResources().getString(R.string.permisson_no_camer));
                }
                break;
            // Code 126 comes from the camera dialog in toTakePhoto, so a grant opens the camera.
            case 126:
                is = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        is = false;
                    }
                }
                if (is) {
                    toTackImg();
                } else {
                    ToastUtil.INSTANCE.showToastCenter(getResources().getString(R.string.permisson_no_camer_file));
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

    /**
     * 选择相册
     */
    protected void toChoosePhoto(int request) {
        // Saved so onActivityResult can recognize the picker's result under the caller's code.
        SELECT_PICTURE = request;
        permissionsList.clear();
        // From API 30 on, storage is gated by all-files access rather than a runtime permission.
        // Confirming the dialog opens the settings screen with code 1010, and onActivityResult
        // reopens the picker when that returns RESULT_OK.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                getDialog().setCallback(new SDDialogCustom.SDDialogCustomCallback() {
                    @Override
                    public void onClickCancel(View v, SDDialogCustom dialog) {
                        ToastUtil.INSTANCE.showToastCenter(getResources().getString(R.string.permisson_no_save));
                    }

                    @Override
                    public void onClickConfirm(View v, SDDialogCustom dialog) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        startActivityForResult(intent, 1010);
                    }
                }).show();
            } else {
                toPHone();
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (permissionsList.size() == 0) {
                toPHone();
            } else {
                getDialog().setCallback(new SDDialogCustom.SDDialogCustomCallback() {
                    @Override
                    public void onClickCancel(View v, SDDialogCustom dialog) {
                        ToastUtil.INSTANCE.showToastCenter(getResources().getString(R.string.permisson_no_camer));
                    }

                    @Override
                    public void onClickConfirm(View v, SDDialogCustom dialog) {
                        requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 123);
                    }
                }).show();
            }
        } else {
            toPHone();
        }
    }

    /**
     * Builds a new dialog on every call, one that cannot be dismissed by touching outside or
     * pressing back, so the user must press one of its two buttons. The caller supplies the
     * callback.
     */
    protected SDDialogConfirm getDialog() {
        SDDialogConfirm içdialog = new SDDialogConfirm(getActivity());
        içdialog.setCanceledOnTouchOutside(false);
        içdialog.setCancelable(false);
        içdialog.setTextGravity(Gravity.CENTER);
        içdialog.setTextColorCancel(getResources().getColor(R.color.text_gray6));
        içdialog.setTextColorConfirm(getResources().getColor(R.color.text_gray6));
        içdialog.setTextColorContent(getResources().getColor(R.color.black));
        içdialog.setTextContent(getResources().getString(R.string.permisson_content_camer)).setTextTitle(getResources().getString(R.string.permisson_title_camer)).setTextCancel("拒绝").setTextConfirm("同意");
        return içdialog;
    }

    /**
     * Opens a chooser over the image picker; the result comes back under SELECT_PICTURE. A failure
     * to launch is only logged.
     */
    protected void toPHone() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择图片"), SELECT_PICTURE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拍照
     */
    protected void toTakePhoto(int request) {
        // Saved so onActivityResult can match the capture result to the caller's code.
        TAKE_PHOTO = request;
        permissionsList.clear();
        if (Build.VERSION.SDK_INT >= 23) {
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.CAMERA);
            }
            if (permissionsList.size() == 0) {
                toTackImg();
            } else {
                // Same dialog setup as getDialog, but with the camera-and-file title and message.
                SDDialogConfirm içdialog = new SDDialogConfirm(getActivity());
                içdialog.setCanceledOnTouchOutside(false);
                içdialog.setCancelable(false);
                içdialog.setTextGravity(Gravity.CENTER);
                içdialog.setTextColorCancel(getResources().getColor(R.color.text_gray6));
                içdialog.setTextColorConfirm(getResources().getColor(R.color.text_gray6));
                içdialog.setTextColorContent(getResources().getColor(R.color.black));
                içdialog.setTextContent(getResources().getString(R.string.permisson_content_camer_file)).setTextTitle(getResources().getString(R.string.permisson_title_camer_file)).setTextCancel("拒绝").setTextConfirm("同意");
                içdialog.setCallback(new SDDialogCustom.SDDialogCustomCallback() {
                    @Override
                    public void onClickCancel(View v, SDDialogCustom dialog) {
                        ToastUtil.INSTANCE.showToastCenter(getResources().getString(R.string.permisson_no_camer_file));
                    }

                    @Override
                    public void onClickConfirm(View v, SDDialogCustom dialog) {
                        requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 126);
                    }
                }).show();
            }
        } else {
            toTackImg();
        }
    }

    /**
     * On Q and later, the camera writes to imgPath, whose folder is created first. Earlier
     * versions write to getCameraFile, which also updates imagePath. Both forms launch under
     * TAKE_PHOTO.
     */
    private void toTackImg() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File file = new File(imgPath);
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri uri = null;
                if (Build.VERSION.SDK_INT >= 24) {
                    uri = FileUriHelper.getFileUri(getActivity(), file);
                } else {
                    uri = Uri.fromFile(file);
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, TAKE_PHOTO);
            } else {
                Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Lets the camera app read the content URI it is given as output.
                takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileUriHelper.getFileUri(getContext(), getCameraFile()));
                startActivityForResult(takePhotoIntent, TAKE_PHOTO);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, for example no camera activity or URI creation throwing, ends in a
            // toast instead of a crash.
            ToastUtil.INSTANCE.show("请检查设备是否支持拍照!");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled before the general routing: returning from the all-files settings screen with
        // RESULT_OK reopens the picker.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            toPHone();
        }
        if (resultCode == getActivity().RESULT_OK) {
            if (requestCode == SELECT_PICTURE) {
                try {
                    // Looks up the picked URI and reads its "_data" column to get a filesystem
                    // path.
                    Uri selectedImage = data.getData();
                    Cursor cursor = getContext().getContentResolver().query(selectedImage, null, null, null, null);
                    if (null == cursor) {
                        // A null cursor ends handling silently, with no toast and no callback.
                        return;
                    }
                    cursor.moveToFirst();
                    imagePath = cursor.getString(cursor.getColumnIndex("_data"));
                    // On Q and later the picked file is delivered uncropped, with a null bitmap.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        piakeImgResult((Bitmap) null, new File(imagePath));
                    } else {
                        if (App.instance.isDebug()) {
                            LogUtils.i("TAG", "路径：" + data.getData().toString());
                        }
                        // Before Q, the picked image goes through the crop activity, which writes
                        // to the avatar file and returns PHOTO_CROP_REQUEST.
                        Intent intent = new Intent("com.android.camera.action.CROP", (Uri) null);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(data.getData(), "image/*");
                        intent.putExtra("scale", true);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getAvatarFile()));
                        startActivityForResult(intent, PHOTO_CROP_REQUEST);
                    }
                } catch (Exception e) {
                    // Any error, such as a missing "_data" column or a null intent, shows a
                    // load-failure toast.
                    e.printStackTrace();
                    Toast.makeText(getContext(), "图片加载失败", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == TAKE_PHOTO) {
                // On Q and later the capture at imgPath is delivered directly; earlier versions
                // crop the camera file first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    piakeImgResult((Bitmap) null, new File(imgPath));
                } else {
                    //进入裁剪
                    doCropPhoto(FileUriHelper.getFileUri(getContext(), getCameraFile()));
                }
            }
            //裁剪好后
            else if (requestCode == PHOTO_CROP_REQUEST) {
                // The crop output is read back from the same avatar path it was written to,
                // decoded at a scale bounded by 300 by 300, and delivered along with the file.
                Bitmap bitmap = BitmapUtils.loadScaledBitmap(getAvatarFile().getAbsolutePath(), 300, 300);
                piakeImgResult(bitmap, getAvatarFile());
            }
        }
    }

    /**
     * Requests a square (1:1) JPEG crop written to the avatar file. Read and write access to the
     * source URI is granted to every activity that can handle the crop intent, because a content
     * URI from another app cannot be opened without such a grant. Launch errors are only logged.
     */
    protected void doCropPhoto(Uri data) {
        try {
            final Intent intent = new Intent("com.android.camera.action.CROP", (Uri) null);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(data, "image/*");
            intent.putExtra("crop", true);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("scale", true);
            intent.putExtra("nofacedetection", true);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getAvatarFile()));   //将剪切的图片保存到目标Uri中
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            List<ResolveInfo> resList = getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resList) {
                String packageName = resolveInfo.activityInfo.packageName;
                getActivity().grantUriPermission(packageName, data, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            startActivityForResult(intent, PHOTO_CROP_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void getCustomCrop() {

    }

    /**
     * Uses the fixed name camera_crop.jpg, so each capture replaces the last. Above API 29 it sits
     * under public Pictures plus PHOTO_PATH, otherwise under the app's external cache. As a side
     * effect, calling this sets imagePath.
     */
    protected File getCameraFile() {
        File file = null;
        if (Build.VERSION.SDK_INT > 29) {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + PHOTO_PATH, "camera_crop.jpg");
        } else {
            file = new File(getContext().getExternalCacheDir().getAbsolutePath() + PHOTO_PATH, "camera_crop.jpg");
        }
        if (file != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        imagePath = file.getAbsolutePath();
        return file;
    }

    /**
     * Uses the fixed name avatar_crop.jpg, so the path given to the crop activity as output
     * matches the one decoded after the crop finishes. It also creates missing folders and sets
     * imagePath.
     */
    protected File getAvatarFile() {
        File file = null;
        if (Build.VERSION.SDK_INT > 29) {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + PHOTO_PATH, "avatar_crop.jpg");
        } else {
            file = new File(getContext().getExternalCacheDir().getAbsolutePath() + PHOTO_PATH, "avatar_crop.jpg");
        }
        if (file != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        imagePath = file.getAbsolutePath();
        return file;
    }

    /**
     * Hook for the selected image: the bitmap is null on the Q-and-later paths and a scaled decode
     * after a crop, and the file is always given.
     */
    protected void piakeImgResult(Bitmap bitmap, File file) {

    }

    protected void piakeImgResult(File file, int type) {
        
    }
}
