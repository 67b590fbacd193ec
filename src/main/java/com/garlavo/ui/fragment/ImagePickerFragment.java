/*
 * Base fragment that gets an image from the gallery or the camera, optionally crops it, and hands
 * the result to subclasses through onBitmapReady. checkGalleryPermission and checkCameraPermission
 * store the caller's request code, show a confirmation dialog when a permission is missing, and
 * then open the picker. Runtime permission answers return to onRequestPermissionsResult under 123
 * or 126, and the all-files settings screen returns to onActivityResult under 1010.
 * onActivityResult matches the request code against pickRequestCode, cameraRequestCode and
 * REQUEST_CODE_CROP. From Q upward the chosen or captured file is passed on directly, and below Q
 * it first goes through the system crop activity, whose output file is then loaded. Request codes
 * and paths live in shared fields, so a newer request overwrites an older one.
 */
package com.garlavo.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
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
 * 封装图库选择、拍照、裁剪及相关权限请求的Fragment
 */
public abstract class ImagePickerFragment extends BaseFragment  {


    /**
     * A grant under this code leads to onPermissionGranted in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_FILE_PERMISSION = 0x192;

    /**
     * Both codes are overwritten by the check methods and compared in onActivityResult. If both
     * hold the same value, the gallery branch wins, so they should differ from each other, from
     * REQUEST_CODE_CROP and from 1010.
     */
    public  int pickRequestCode = 0x001;

    public  int cameraRequestCode = 0x002;

    public static final int REQUEST_CODE_CROP         = 0x005;

    /**
     * Overwritten by each gallery result and by every call to getCameraCropFile or
     * getAvatarCropFile, so it holds the last path touched.
     */
    public String currentImagePath;

    /**
     * Set by checkStoragePermission, where it gates onPermissionGranted only on the paths where
     * nothing is missing.
     */
    public boolean callbackWhenGranted = false;

    /**
     * Appended to a base directory by the crop-file getters. For example, with the public Pictures
     * directory as base the result is Pictures/garlavo/temp/avatar_crop.jpg.
     */
    public String tempDirectory = "/garlavo/temp";

    /**
     * Cleared at the start of each check method and filled with the permissions still missing. The
     * dialog listeners read it later when they request permissions.
     */
    public List<String> permissionsToRequest = new ArrayList<String>();


    public void onFileReady(File file, int requestCode) {

    }

    /**
     * Receives a null bitmap plus the source file from Q upward. After a crop it receives the
     * bitmap from loadScaledBitmap with 300 and 300 limits, plus the crop file.
     */
    public void onBitmapReady(Bitmap bitmap, File file) {

    }



    /**
     * Evaluated once when the instance is created, so every API 29+ capture by this fragment
     * writes to the same timestamped file in public Pictures.
     */
    public String cameraImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + File.separator + String.valueOf(System.currentTimeMillis()) + ".jpg";

    public String fileProviderAuthority  = "packageName.fileprovider";


    /**
     * 请求存储空间权限、打开图库
     */
    public void checkGalleryPermission(int  requestCode) {

        // Stored so onActivityResult can recognise the picker's result.
        this.pickRequestCode = requestCode;

        permissionsToRequest.clear();

        // From R upward the check is for all-files access, not a runtime permission. Confirming
        // opens the settings page under 1010, and a RESULT_OK return there opens the gallery.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                if (!Environment.isExternalStorageManager()) {

                    createPermissionDialog()
                            .setListener(new CustomDialog.CustomListener() {
                                @Override
                                public void onConfirm(View view, CustomDialog dialog) {
                                    // This value must match the literal 1010 checked in
                                    // onActivityResult.
                                    int REQUEST_CODE = 1010;
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                                    startActivityForResult(intent, REQUEST_CODE);
                                }

                                @Override
                                public void onCancel(View view, CustomDialog dialog) {

                                    ToastUtil.INSTANCE.show(getResources().getString(R.string.permisson_no_save));

                                }
                            })
                            .show();


                } else {
                    openGallery();
                }

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {



                // Between M and R only READ_EXTERNAL_STORAGE is checked, and the answer returns
                // under 123.
                if ( getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }


            if(permissionsToRequest.size() == 0 ){
                openGallery();
            } else{

                createPermissionDialog()
                        .setListener(new CustomDialog.CustomListener() {
                            @Override
                            public void onConfirm(View view, CustomDialog dialog) {
                                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 123);
                            }

                            @Override
                            public void onCancel(View view, CustomDialog dialog) {
                                // Declining only shows a toast, and the gallery is not opened.
                                ToastUtil.INSTANCE.show(getResources().getString(R.string.permisson_no_camer));
                            }
                        })
                        .show();




            }



        } else{

            // Below M permissions are granted at install time, so the gallery opens directly.
            openGallery();

        }

    }



    public void openGallery(){
        try {

            // Launches an image pick on external storage inside a chooser. Launch failures are
            // printed and otherwise ignored.
            Intent intentFromGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intentFromGallery.setType("image/*"); // 设置文件类型
            Intent wrapperIntent =Intent.createChooser(intentFromGallery, "选择图片");
            startActivityForResult(wrapperIntent, pickRequestCode);

        }catch (Exception e){
            e.printStackTrace();

        }
    }

    public final void openCamera() {
        try{

            // From API 29 the capture writes to cameraImagePath after creating its parent folder.
            // Below 29 it writes to getCameraCropFile through a FileUriHelper uri.
            if (Build.VERSION.SDK_INT >= 29) {


                File file = new File(cameraImagePath);
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }

                Uri tempUri;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    tempUri = FileUriHelper.getFileUri(getActivity(), file);

                    //通过FileProvider创建一个content类型的Uri
                } else {

                    tempUri = Uri.fromFile(file);

                }


                Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
                startActivityForResult(intentFromCapture, cameraRequestCode);

             } else {



                Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Grants the camera app read access to the output uri.
                intentFromCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, FileUriHelper.getFileUri(getContext(), getCameraCropFile()));
                startActivityForResult(intentFromCapture, cameraRequestCode);
            }


        }catch (Exception e){
            e.printStackTrace();

            // Any failure, including having no app that handles the capture intent, ends in this
            // toast.
            ToastUtil.INSTANCE.show("请检查设备是否支持拍照!");

        }

    }

    /**
     * 请求拍照权限、打开相机
     */
    public void checkCameraPermission(int  requestCode) {

        // Stored so onActivityResult can recognise the camera result.
        this.cameraRequestCode = requestCode;

        permissionsToRequest.clear();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


            // Only CAMERA is checked here, and the answer returns under 126.
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.CAMERA);
            }



            if(permissionsToRequest.size() == 0 ){
                openCamera();
            } else{

                 // Built inline with the same styling as createPermissionDialog, but with the
                 // camera-and-file title and message strings.
                 ConfirmDialog  confirmDialog = new ConfirmDialog(getActivity());
                    confirmDialog.setCanceledOnTouchOutside(false);
                    confirmDialog.setCancelable(false);
                    confirmDialog.setMessageGravity(Gravity.CENTER);

                    confirmDialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
                    confirmDialog.setConfirmTextColor(getResources().getColor(R.color.text_gray6));

                    confirmDialog.setMessageColor(getResources().getColor(R.color.black));


                    confirmDialog.setMessage(getResources().getString(R.string.permisson_content_camer_file))
                        .setTitleText(getResources().getString(R.string.permisson_title_camer_file))
                        .setCancelText("拒绝")
                        .setConfirmText("同意");

                    confirmDialog.setListener(new CustomDialog.CustomListener() {
                            @Override
                            public void onConfirm(View view, CustomDialog dialog) {
                                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 126);
                            }

                            @Override
                            public void onCancel(View view, CustomDialog dialog) {
                                ToastUtil.INSTANCE.show(getResources().getString(R.string.permisson_no_camer_file));
                            }
                        })
                        .show();
            }

        } else{

            openCamera();

        }






    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);



    }


    @SuppressLint("Range")
    @Override
    public  void  onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This branch does not return, so a 1010 result continues through the checks below.
        if(requestCode==1010){

            if(resultCode==Activity.RESULT_OK){
                openGallery();
            }

        }


        getActivity();

        // Cancelled or failed results stop here for every request code.
        if (resultCode!=Activity.RESULT_OK) {
            return;
        }

        if(requestCode == pickRequestCode){

            try {

                // Reads the MediaStore DATA column of the returned content uri to get a file path.
                // A null cursor ends quietly, and any exception, such as a null result intent,
                // shows a failure toast.
                Uri    imageFilePath = data.getData();

                Cursor cursor = getContext().getContentResolver().query(imageFilePath, null, null, null, null);

                if (cursor==null) {
                    return;
                }

                cursor.moveToFirst();
                currentImagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));


                // From Q upward the path goes straight to onBitmapReady with a null bitmap. Below
                // Q the picked uri is sent to the crop activity, whose output lands in
                // getAvatarCropFile.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    onBitmapReady(null,new File(currentImagePath));
                }else{

                        if (App.instance.isDebug())
                          LogUtils.d("TAG","路径："+data.getData().toString());

                        Intent intent = new Intent("com.android.camera.action.CROP",null);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 添加这一句表示对目标应用临时授权该Uri所代表的文件
                        intent.setDataAndType(data.getData(), "image/*");
                        intent.putExtra("scale", true);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(getAvatarCropFile()));
                        startActivityForResult(intent, REQUEST_CODE_CROP);


                }




            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "图片加载失败", Toast.LENGTH_SHORT).show();
            }




        }else if(requestCode == cameraRequestCode){



            // From Q upward this is the same file openCamera's API 29+ branch wrote to, and it is
            // passed on uncropped.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                onBitmapReady(null,new File(cameraImagePath));

            }else {


                // Below Q the capture was saved to the camera crop file, which cropImage now sends
                // for a square crop.
                Uri imageFile = FileUriHelper.getFileUri(getContext(), getCameraCropFile());
                cropImage(imageFile);

            }



        }else if (requestCode == REQUEST_CODE_CROP){


            // Loads the crop output with 300 by 300 limits and passes it on together with its
            // file.
            Bitmap bitmap = BitmapUtils.loadScaledBitmap(getAvatarCropFile().getAbsolutePath(), 300, 300);
            onBitmapReady(bitmap, getAvatarCropFile());


        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Each branch starts from true and looks for a denial, so an empty grantResults array
        // leaves allGranted true. For example, {GRANTED, DENIED} gives false.
        boolean allGranted;

        switch (requestCode) {

            // 123 comes from the gallery dialog and leads to openGallery.
            case 123:

                allGranted = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
                if(allGranted) {
                    openGallery();
                }else{

                    ToastUtil.INSTANCE.show(getResources().getString(R.string.permisson_no_camer));
                }

                break;
            // 126 comes from the camera dialog and leads to openCamera.
            case 126:
                allGranted = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
                if(allGranted) {
                    openCamera();
                }else{

                    ToastUtil.INSTANCE.show(getResources().getString(R.string.permisson_no_camer_file));



                }
                break;
            // A full grant calls the subclass hook, and a denial shows the camera-and-file toast.
            case REQUEST_CODE_FILE_PERMISSION:
                allGranted = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }

                if (allGranted) {

                    onPermissionGranted();

                } else {

                    ToastUtil.INSTANCE.show(getResources().getString(R.string.permisson_no_camer_file));

                }

                break;
            default:
                // Other request codes are passed to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 检查存储空间与相机权限
     */
    public void checkStoragePermission(boolean callback) {

        // Write storage, read storage and camera are each checked, and only the missing ones are
        // collected.
        permissionsToRequest.clear();

        this.callbackWhenGranted = callback;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.CAMERA);
            }

            // If nothing is missing, the callback runs only when the flag is set. If anything is
            // missing, continueAfterPermission runs, and its default calls onPermissionGranted
            // without requesting anything.
            if (permissionsToRequest.size() == 0) {

                if(callbackWhenGranted)
                  onPermissionGranted();

            }else {

                continueAfterPermission();
            }

        }    else{


            if(callbackWhenGranted)
                 onPermissionGranted();

        }


    }


    /**
     * Overridable step that runs when permissions are missing. The default ignores
     * callbackWhenGranted and calls onPermissionGranted directly.
     */
    public void continueAfterPermission(){

        onPermissionGranted();
    }


    public  abstract void  onPermissionGranted();



    public void cropImage(Uri uri) {

        try {

        // The crop intent asks for a 1:1 aspect, scaling, no face detection and JPEG output into
        // the avatar crop file. Any exception is printed and the crop is not started.
        Intent intent = new Intent("com.android.camera.action.CROP",null);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", true);

        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);


        intent.putExtra("scale", true);
        intent.putExtra("nofacedetection", true);


        intent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(getAvatarCropFile()));

      //  裁剪后保存格式

        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());


 //  授予读取写入权限

        List<ResolveInfo> resolveInfos = getActivity().getPackageManager().queryIntentActivities(intent,PackageManager.MATCH_DEFAULT_ONLY);


        String activity ;
        ResolveInfo  res;
        // Every activity that resolves the crop intent is given read and write access to the
        // source uri before launch, so whichever one the system picks can open it.
        for(int i = 0; i < resolveInfos.size();i++){
            res = resolveInfos.get(i);
            activity = res.activityInfo.packageName;
            getActivity().grantUriPermission(activity, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(intent, REQUEST_CODE_CROP);

        }catch (Exception e){
            e.printStackTrace();


        }


    }

    public File getCameraCropFile() {
        File file ;
        // Above API 29 the file goes to public Pictures, otherwise to the app's external cache.
        // Example: <cache>/garlavo/temp/camera_crop.jpg.
        if (Build.VERSION.SDK_INT >  Build.VERSION_CODES.Q) {

            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + tempDirectory, "camera_crop.jpg");

        } else {
            file = new File(getContext().getExternalCacheDir().getAbsolutePath() + tempDirectory, "camera_crop.jpg");

        }

        // Parent folders are created on demand.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // Side effect: asking for the file records its path in currentImagePath.
        currentImagePath = file.getAbsolutePath();
        return file;
    }



    /**
     * Same placement rule as getCameraCropFile, but with avatar_crop.jpg, and used as the crop
     * output. Like that method, it creates parent folders and overwrites currentImagePath.
     */
    public File getAvatarCropFile() {

        File file ;
        if (Build.VERSION.SDK_INT >  Build.VERSION_CODES.Q) {

            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + tempDirectory, "avatar_crop.jpg");

        } else {
            file = new File(getContext().getExternalCacheDir().getAbsolutePath() + tempDirectory, "avatar_crop.jpg");

        }

        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        currentImagePath = file.getAbsolutePath();
        return file;
    }


    public void onCaptureCancelled() {
    }


    /**
     * Returns an unshown dialog that cannot be dismissed by touch or back, so the user must choose
     * confirm or cancel. Callers attach a listener and show it.
     */
    public ConfirmDialog createPermissionDialog(){

        ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessageGravity(Gravity.CENTER);

        dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        dialog.setConfirmTextColor(getResources().getColor(R.color.text_gray6));

        dialog.setMessageColor(getResources().getColor(R.color.black));


        dialog.setMessage(getResources().getString(R.string.permisson_content_camer))
                .setTitleText(getResources().getString(R.string.permisson_title_camer))
                .setCancelText("拒绝")
                .setConfirmText("同意");



        return dialog ;

    }

}
