/*
 * Base activity that gets a picture from the camera or the gallery and hands it to piakeImgResult,
 * which is empty here for subclasses to override. toTakePhoto checks the camera permission before
 * capturing, toPHone opens the gallery, and onActivityResult dispatches on the request code. On
 * Android Q and later, the chosen or captured file is passed on directly with a null bitmap. Below
 * Q, the image first goes through the system crop activity into getAvatarFile, and the crop result
 * is loaded as a scaled bitmap before the callback. The fields imgPath and imagePath carry file
 * paths from launching an intent to handling its result.
 */
package com.garlavo.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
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
 Android Q 调用相机或者相册 选择图片，就使用这个实现
 */

class BaseImgAct extends BaseActivity {
    private static final int PHOTO_CROP_REQUEST = 5;                 // 剪裁
    public static final int RC_CHOOSE_IMG = 432;             // 选取照片 RC: request code
    /**
     * TAKE_PHOTO is overwritten by toTakePhoto's req_code, so camera results are matched against
     * the last code used. Because SELECT_PICTURE is tested first, a req_code of 1 would be handled
     * as a gallery pick.
     */
    private int SELECT_PICTURE = 1, TAKE_PHOTO = 2;
    private String imagePath;
    protected boolean showDialog = false;
    /**
     * PHOTO_PATH begins with a separator so it can be appended straight onto a directory path,
     * giving for example <Pictures>/garlavo/temp.
     */
    private String PHOTO_PATH = "/garlavo/temp";
    List<String> permissionsList = new ArrayList<>();
    /**
     * This is only the initial value. toTackImg rebuilds it before each capture, and the camera
     * result on Q and later reads it back.
     */
    private String imgPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + File.separator + String.valueOf(System.currentTimeMillis()) + ".jpg";
    //auth 一般为 “包名.fileprovider ”
    private String AUTHORITIES = "packageName.fileprovider";

    @Override
    protected int onCreateContentView() {
        return 0;
    }

    /**
     * 判断是否有照相机权限，没有则先弹窗说明再申请
     */
    protected void toTakePhoto(int req_code) {
        // Stores the caller's request code so onActivityResult can recognise the camera result.
        TAKE_PHOTO = req_code;
        //清空之前添加的请求权限
        permissionsList.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.CAMERA);
            }

            // With the permission already granted, the capture starts at once; otherwise the
            // explanatory dialog is shown first.
            if (permissionsList.size() == 0) {
                toTackImg();
            } else {

                SDDialogConfirm dialog = new SDDialogConfirm(this);
                dialog.setCanceledOnTouchOutside(false);
                // Back and outside touches cannot dismiss the dialog, so the user must press one
                // of its two buttons.
                dialog.setCancelable(false);
                dialog.setTextGravity(Gravity.CENTER);
                dialog.setTextColorCancel(getResources().getColor(R.color.text_gray6));
                dialog.setTextColorConfirm(getResources().getColor(R.color.text_gray6));
                dialog.setTextColorContent(getResources().getColor(R.color.black));
                dialog.setTextContent(getResources().getString(R.string.permisson_content_camer_file)).setTextTitle(getResources().getString(R.string.permisson_title_camer_file)).setTextCancel("拒绝").setTextConfirm("同意");
                dialog.setCallback(new SDDialogCustom.SDDialogCustomCallback() {

                    @Override
                    public void onClickConfirm(View v, SDDialogCustom dialog) {
                        // Confirm only requests the listed permissions under request code 126;
                        // this callback does not start the camera itself.
                        requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 126);

                    }

                    @Override
                    public void onClickCancel(View v, SDDialogCustom dialog) {
                        // Declining only shows a toast, and no permission request is made.
                        ToastUtil.INSTANCE.showToastCenter(getResources().getString(R.string.permisson_no_camer_file));
                    }

                });

                dialog.show();
            }

        } else {
            // Before Android M, permissions are granted at install time, so the camera opens
            // directly.
            toTackImg();
        }

    }

    private void toTackImg() {
        try {
            // A fresh name from the current millisecond time is built on every call, so each
            // capture writes its own file. The result handler for Q and later reads this same
            // field.
            imgPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + File.separator + System.currentTimeMillis() + ".jpg";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File targetDir = new File(imgPath);
                // Creates the Pictures directory if needed so the camera app has somewhere to
                // write.
                if (!targetDir.getParentFile().exists()) {
                    targetDir.getParentFile().mkdirs();
                }
                Uri imageUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //使用自定义工具
                    imageUri = FileUriHelper.getFileUri(this, targetDir);
                } else {
                    imageUri = Uri.fromFile(targetDir);
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, TAKE_PHOTO);
            } else {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); //调用系统相机
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //7.0读取文件权限
                // Below Q, the capture goes to getCameraFile's fixed camera_crop.jpg, which also
                // updates imagePath. The URI comes from FileUriHelper, with read access granted to
                // the camera app.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUriHelper.getFileUri(this, getCameraFile())); //设置拍摄后图片读取的地址
                startActivityForResult(intent, TAKE_PHOTO); //执行动作 //拍照结果回调
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as no app able to handle the capture intent, only shows a toast.
            ToastUtil.INSTANCE.show("请检查设备是否支持拍照!");
        }

    }

    /**
     * Above Q (not Q itself) the file is Pictures/garlavo/temp/camera_crop.jpg. Otherwise it sits
     * under the external cache dir with the same suffix. Also overwrites imagePath as a side
     * effect.
     */
    protected File getCameraFile() {
        File targetDir;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            targetDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + PHOTO_PATH, "camera_crop.jpg");
        } else {
            targetDir = new File(getExternalCacheDir().getAbsolutePath() + PHOTO_PATH, "camera_crop.jpg");
        }

        if (targetDir != null && !targetDir.getParentFile().exists()) {
            targetDir.getParentFile().mkdirs();
        }
        imagePath = targetDir.getAbsolutePath();
        return targetDir;
    }


    /**
     * 图片处理结果的处理
     */
    protected void piakeImgResult(Bitmap mBitmap, File file) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for code 1010 opens the gallery. Handling then continues into the
        // checks below, which also match 1010 if toTakePhoto was given that code.
        if (requestCode == 1010 && resultCode == RESULT_OK) {
            toPHone();
        }
        // Cancelled or failed results are ignored, so piakeImgResult is called only on RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_PICTURE) { //选择图片
                try {
                    Uri selectedUri = data.getData(); //获取系统返回的照片的Uri
                    // The picked URI is queried for its "_data" column to get a file path. A null
                    // cursor ends handling silently.
                    Cursor cursor = this.getContentResolver().query(selectedUri, null, null, null, null);
                    if (cursor == null) {
                        return;
                    }
                    cursor.moveToFirst();
                    imagePath = cursor.getString(cursor.getColumnIndex("_data"));
                    // On Q and later, the picked file goes straight to piakeImgResult with a null
                    // bitmap and skips the crop.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        piakeImgResult(null, new File(imagePath));
                    } else {
                        if (App.instance.isDebug()) {
                            LogUtils.i("TAG", "路径：" + data.getData().toString());
                        }
                        Intent intent = new Intent("com.android.camera.action.CROP", null);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //对目标应用临时授权该Uri所代表的文件
                        intent.setDataAndType(data.getData(), "image/*"); //设置数据和类型
                        intent.putExtra("scale", true); //设置裁剪框可以缩放
                        // Below Q, the crop output is written to avatar_crop.jpg and returns under
                        // PHOTO_CROP_REQUEST.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getAvatarFile())); //输出file
                        startActivityForResult(intent, PHOTO_CROP_REQUEST);//启动裁剪
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while reading the picked image ends in a load-failure toast.
                    Toast.makeText(this, "图片加载失败", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == TAKE_PHOTO) { //拍摄照片

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // imgPath still holds the name set when this capture was launched, so the new
                    // photo is found without a query.
                    piakeImgResult(null, new File(imgPath));
                } else {
                    //7.0系统Uri过渡 ，需要对第三方开放内部文件使用FileProvider，以安全的形式公开内部文件
                    doCropPhoto(FileUriHelper.getFileUri(this, this.getCameraFile())); //裁剪照片
                }

            } else if (requestCode == PHOTO_CROP_REQUEST) {//图片裁剪结果
                // Reads back the crop output through loadScaledBitmap with 300 and 300 and passes
                // it on together with the same avatar file.
                Bitmap bitmap = BitmapUtils.loadScaledBitmap(getAvatarFile().getAbsolutePath(), 300, 300);
                piakeImgResult(bitmap, getAvatarFile());
            }

        }

    }

    //跳转本地相册
    protected void toPHone() {
        try {

            Intent intent = null;

            // ACTION_PICK on the external images collection is wrapped in a chooser, and its
            // result returns under SELECT_PICTURE.
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择图片"), SELECT_PICTURE);
        } catch (Exception e) {
            // Failures only print a stack trace; nothing is shown to the user.
            e.printStackTrace();
        }
    }

    /**
     * Uses the same placement rule as getCameraFile but with the name avatar_crop.jpg. On API 30
     * the file is Pictures/garlavo/temp/avatar_crop.jpg; on API 29 or lower it is <external
     * cache>/garlavo/temp/avatar_crop.jpg. It also creates the parent folder and overwrites
     * imagePath.
     */
    protected File getAvatarFile() {
        File targetDir;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            targetDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + PHOTO_PATH, "avatar_crop.jpg");
        } else {
            targetDir = new File(getExternalCacheDir().getAbsolutePath() + PHOTO_PATH, "avatar_crop.jpg");
        }
        if (targetDir != null && !targetDir.getParentFile().exists()) {
            targetDir.getParentFile().mkdirs();
        }
        imagePath = targetDir.getAbsolutePath();
        return targetDir;
    }

    protected void doCropPhoto(Uri photoUri) {
        try {
            Intent intent = new Intent("com.android.camera.action.CROP", null);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(photoUri, "image/*"); //设置数据和类型


            // 设置裁剪
            intent.putExtra("crop", true);

            // 裁剪宽高比例
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);

            intent.putExtra("scale", true); //设置裁剪框可以缩放
            intent.putExtra("nofacedetection", true);

            // The crop writes into avatar_crop.jpg, the same file the PHOTO_CROP_REQUEST branch
            // later loads.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getAvatarFile())); //输出file
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());


            // 处理Android7.0授权问题
            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }

            startActivityForResult(intent, PHOTO_CROP_REQUEST); //开始裁剪

        } catch (Exception e) {
            // If no crop activity exists or granting fails, the error is only printed and no crop
            // result comes back.
            e.printStackTrace();
        }
    }

}
