/*
 * Lets a subclass get an image from the gallery or the camera and receive it through the
 * onImageReady hook. pickImage, or checkCameraPermissionAndCapture followed by takePhoto, starts
 * an external activity; onActivityResult then dispatches on the request code. On SDK 29 and above
 * the picked or captured file goes straight to onImageReady with a null bitmap. Below 29 the image
 * first goes through the system crop activity, and the crop result comes back as a 300 by 300
 * scaled bitmap. The fields imagePath, cameraImagePath and REQUEST_CAMERA carry state from the
 * launching call to the result callback.
 */
package com.garlavo.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;

import app.util.BitmapUtils;
import app.util.FileUriHelper;
import app.util.LogUtils;
import util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地相册选取图片,拍照、裁剪处理
 */
public class ImagePickActivity extends BaseActivity {
    public static final int REQUEST_CODE_UNUSED = 432;
    public static final int REQUEST_CROP = 0x05;                         //裁剪图片请求码
    public int REQUEST_PICK = 0x01;                    //相册选图请求码
    public int REQUEST_CAMERA = 0x02;                  //拍照请求码
    public boolean cropEnabled = false;                  //是否启用图片裁剪功能
    public String tempDir = "/garlavo/temp";                  //文件临时存储路径
    public String imagePath;                             //获取到的图片路径
    public List<String> permissionsToRequest = new ArrayList<>();//需要获取的权限队列
    /**
     * Set once at construction and set again by each takePhoto call, so every photo on SDK 29+
     * gets a fresh name of the form <Pictures>/<millis>.jpg.
     */
    public String cameraImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + File.separator + String.valueOf(System.currentTimeMillis()) + ".jpg";//安卓版本10.0+拍照后的图片路径
    public String fileProviderAuthority = "packageName.fileprovider";

    @Override
    public int getLayoutId() {
        return 0;
    }

    /*开始裁剪*/
    public void startCrop(Uri uri) {
        // Builds a 1:1 crop request whose output is the fixed file from getCropFile, which also
        // sets imagePath; any failure, including having no crop app, is printed and swallowed.
        try {
            /*启动图片裁剪程序*/
            Intent intent = new Intent("com.android.camera.action.CROP", null);

            //添加读取权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            intent.setDataAndType(uri, "image/*");

            //允许裁剪
            intent.putExtra("crop", true);

            //裁剪比例为1:1
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);

            //允许缩放
            intent.putExtra("scale", true);

            //关闭人脸检测
            intent.putExtra("nofacedetection", true);

            //设置输出路径
            intent.putExtra("output", Uri.fromFile(getCropFile()));

            //设置输出格式
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

            //添加授权，否则文件URI会报错
            List<ResolveInfo> resInfoList = getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // Each app that can handle the crop intent gets read and write access to the source
            // uri, because a provider uri is otherwise not readable by another package.
            for (ResolveInfo resolveInfo : resInfoList) {

                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                        Intent.FLAG_GRANT_READ_URI_PERMISSION);

            }
            //启动图片裁剪程序应用
            startActivityForResult(intent, REQUEST_CROP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*获得裁剪之后保存到文件的目标文件*/
    public File getCropFile() {

        // The threshold is SDK > 29, so SDK 30+ writes to <Pictures>/garlavo/temp/avatar_crop.jpg
        // and SDK 29 and below write to <externalCache>/garlavo/temp/avatar_crop.jpg; the fixed
        // name means each crop overwrites the previous one.
        File mFile;
        if (Build.VERSION.SDK_INT > 29) {//SDK 30及以上，裁剪后图片存储路径
            mFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()+tempDir, "avatar_crop.jpg");
        }else {//SDK 29及以下，裁剪后图片存储路径
            mFile = new File(getExternalCacheDir().getAbsolutePath() + tempDir, "avatar_crop.jpg");
        }
        /*不存在tmp目录则创建*/
        if (!mFile.getParentFile().exists()) {
            // mkdirs creates every missing level, and tempDir holds two of them.
            mFile.getParentFile().mkdirs();
        }
        // Every call overwrites imagePath with the crop path, so the latest call decides what
        // imagePath holds.
        imagePath = mFile.getAbsolutePath();
        return mFile;
    }

    /*获得拍照后保存到文件的目标文件*/
    public File getCameraCropFile() {
        // Returns the same fixed camera_crop.jpg path on every call, so takePhoto and
        // onActivityResult, below SDK 29, point at one file: the camera writes it and the crop
        // reads it.
        File mFile;
        if (Build.VERSION.SDK_INT > 29) {//SDK 30及以上，拍照后图片存储路径

            mFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + tempDir, "camera_crop.jpg");
        } else {//SDK 29及以下，拍照后图片存储路径
            mFile = new File(getExternalCacheDir().getAbsolutePath() + tempDir, "camera_crop.jpg");
        }

        /*不存在tmp目录则创建*/
        if (!mFile.getParentFile().exists()) {
            mFile.getParentFile().mkdirs();
        }
        imagePath = mFile.getAbsolutePath();

        return mFile;
    }

    /*图像结果回调*/
    public void onImageReady(Bitmap bitmap, File file) {
    }

    /*从相册获取图片*/
    public void pickImage() {
        // The chooser result returns with REQUEST_PICK and is read in onActivityResult.
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_PICK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*拍照*/
    public final void takePhoto() {
        try {
            cameraImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + File.separator + String.valueOf(System.currentTimeMillis()) + ".jpg";//安卓版本10.0+拍照后的图片路径
            int osVersion = Build.VERSION.SDK_INT;
            // Within this branch osVersion is at least 29, so the uri always comes from
            // FileUriHelper and the camera writes straight to cameraImagePath.
            if (osVersion >= 29) {//安卓版本10.0+，直接拍照
                File localImageFile = new File(cameraImagePath);
                if (!localImageFile.getParentFile().exists()) {//如果原来保存的图片路径不存在
                    localImageFile.getParentFile().mkdirs();//生成图片路径
                }
                Uri uri = osVersion >= Build.VERSION_CODES.N ? FileUriHelper.getFileUri(this, localImageFile) : Uri.fromFile(localImageFile);
                //拍照
                Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                intent2.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent2, REQUEST_CAMERA);
            } else {//安卓版本10.0以下，拍照后裁剪
                // Below SDK 29 the camera writes to camera_crop.jpg, which onActivityResult then
                // passes to startCrop.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUriHelper.getFileUri(this, getCameraCropFile()));
                startActivityForResult(intent, REQUEST_CAMERA);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to build or launch the capture intent shows a toast asking the user to
            // check camera support.
            ToastUtil.INSTANCE.show("请检查设备是否支持拍照!");
        }
    }

    /**
     * The caller's code replaces REQUEST_CAMERA so onActivityResult can recognise the result.
     * onActivityResult tests REQUEST_PICK first and REQUEST_CROP only after REQUEST_CAMERA, so
     * passing 1 routes the photo to the gallery branch and passing 5 sends crop results to the
     * camera branch.
     */
    public void checkCameraPermissionAndCapture(int requestCameraRecord) {
        //保存请求码
        REQUEST_CAMERA = requestCameraRecord;
        //清空数据
        permissionsToRequest.clear();
        // Runtime permissions exist only from API 23, so older devices go straight to takePhoto.
        if (Build.VERSION.SDK_INT >= 23) {//让它兼容6.0及6.0以上
            //要请求的权限：相机
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.CAMERA);
            }
            //判断是否获取到了权限
            if (permissionsToRequest.size() == 0) {//如果已经获取到了权限
                takePhoto();//直接开始
            } else {//没有获取到权限，开始请求
                // An explanatory dialog that cannot be dismissed comes before the system prompt,
                // so the user must choose agree or refuse.
                ConfirmDialog tipDialog = new ConfirmDialog(this);
                tipDialog.setCanceledOnTouchOutside(false);
                tipDialog.setCancelable(false);
                tipDialog.setMessageGravity(Gravity.CENTER);
                tipDialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
                tipDialog.setConfirmTextColor(getResources().getColor(R.color.text_gray6));
                tipDialog.setMessageColor(getResources().getColor(R.color.black));

                tipDialog.setMessage(getResources().getString(R.string.permisson_content_camer_file)).setTitleText(getResources().getString(R.string.permisson_title_camer_file)).setCancelText("拒绝").setConfirmText("同意");
                tipDialog.setListener(new CustomDialog.CustomListener() {
                    @Override
                    public void onConfirm(View v, CustomDialog dialog) {
                        //跳转请求权限
                        requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 126);
                    }

                    @Override
                    public void onCancel(View v, CustomDialog dialog) {
                        //取消逻辑
                        ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_camer_file));
                    }
                }).show();
            }
        } else {//低版本没有权限问题可以直接开始
            takePhoto();
        }
    }

    /**
     * The Range suppression covers getColumnIndex, which can return -1 when the "_data" column is
     * absent.
     */
    @SuppressLint("Range")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for code 1010 reopens the gallery.
        if (requestCode == 1010 && resultCode == RESULT_OK) {
            this.pickImage();
        }
        // Cancelled or failed results leave all state unchanged and call no hook.
        if (resultCode != RESULT_OK) return;//如果失败则不处理
        if (requestCode == REQUEST_PICK) {//选取相册图片

            try {

                //读取相册图片信息
                Uri uri = data.getData();
                // Reads the file path of the picked image from the "_data" column of its content
                // row; a null cursor ends handling silently.
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                if (cursor == null) return;
                cursor.moveToFirst();
                //获取到图片路径
                imagePath = cursor.getString(cursor.getColumnIndex("_data"));
                // From SDK 29 the file is delivered uncropped with a null bitmap, so onImageReady
                // must handle a null bitmap.
                if (Build.VERSION.SDK_INT >= 29) {//安卓版本10.0+不需要裁剪
                    onImageReady(null, new File(imagePath));
                } else {//安卓版本10.0以下需要裁剪
                    if (App.instance.isDebug()) LogUtils.d("TAG", "路径：" + data.getData().toString());
                    //启动图片裁剪程序
                    Intent intent = new Intent("com.android.camera.action.CROP", null);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(data.getData(), "image/*");
                    intent.putExtra("scale", true);
                    intent.putExtra("output", Uri.fromFile(getCropFile()));
                    startActivityForResult(intent, REQUEST_CROP);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while reading the row, including a missing path, ends in a short
                // "load failed" toast.
                Toast.makeText(this, "图片加载失败", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_CAMERA) {//开始裁剪
            if (Build.VERSION.SDK_INT >= 29) {//安卓版本10.0+拍摄后图不需要裁剪
                // Uses the cameraImagePath set by the takePhoto call that launched the camera.
                onImageReady(null, new File(cameraImagePath));
            } else {
                // Re-derives the fixed camera_crop.jpg path the camera wrote to and hands it to
                // startCrop.
                startCrop(FileUriHelper.getFileUri(this, getCameraCropFile()));
            }
        }
        //调用剪裁后返回
        else if (requestCode == REQUEST_CROP) {
            //获得剪裁后的Bitmap对象
            Bitmap bitmap = BitmapUtils.loadScaledBitmap(getCropFile().getAbsolutePath(), 300, 300);
            onImageReady(bitmap, getCropFile());
        }
    }
}
