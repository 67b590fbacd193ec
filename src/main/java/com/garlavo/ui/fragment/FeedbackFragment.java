/*
 * Collects a feedback text and a set of pictures and sends them with ApiRequests.submitFeedback.
 * Tapping the first grid tile runs a storage permission check suited to the running Android
 * version, then opens the image selector. Its result comes back in onActivityResult, is compressed
 * with Luban, and refills the two path lists behind the grid. selectedPaths holds the picked
 * originals; imagePaths holds an "add" marker at index 0 followed by the compressed copies, so
 * imagePaths index i pairs with selectedPaths index i-1. Submitting disables the button until the
 * request finishes and closes the hosting activity on success.
 */
package com.garlavo.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageLoader;
import com.jaiky.imagespickers.ImageSelector;
import com.garlavo.R;
import com.garlavo.ui.adapter.FeedbackImgAdapter;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.BaseModle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.ApiRequests;
import api.JsonResponseCallback;
import me.shaohui.advancedluban.OnMultiCompressListener;
import me.shaohui.advancedluban.OnCompressListener;
import me.shaohui.advancedluban.Luban;
import event.RefreshEvent;
import com.sd.lib.http.RequestManager;
import app.util.ImageLoader2;
import app.util.LogUtils;
import app.util.MaxLengthWatcher;
import util.TextViewUtil;
import util.ToastUtil;

public class FeedbackFragment extends ImagePickerFragment{


    /**
     * Tag attached to the submit request; onDestroy cancels every request carrying it.
     */
    public static final String FEEDBACK_TAG = "req_feed_back";

    /**
     * Request code handed to the image selector and matched again in onActivityResult.
     */
    public static final int REQUEST_IMAGE = 111;
    /**
     * Limit enforced by the MaxLengthWatcher on edit_msg; the "/200" counter text repeats this
     * value as a literal.
     */
    public static final int  MAX_CONTENT_LENGTH = 200;

    /**
     * Shared request code for both the all-files-access settings screen and the runtime
     * READ_EXTERNAL_STORAGE request.
     */
    public static final int REQUEST_PERMISSION = 729;

    @BindView(R.id.grid_img) GridView grid_img;
    @BindView(R.id.edit_msg) EditText edit_msg;
    @BindView(R.id.btn_ok) Button btn_ok;
    @BindView(R.id.tv_nums) TextView tv_nums;

    /**
     * Original paths of the chosen images, passed to the selector as its path list; kept one
     * shorter than imagePaths and in the same order.
     */
    public ArrayList<String> selectedPaths=new ArrayList<>();
    /**
     * Backing list of the grid adapter: index 0 is the "add" marker and each later entry is a
     * compressed image path.
     */
    public ArrayList<String> imagePaths=new ArrayList<>();
    public FeedbackImgAdapter imageAdapter;
    public int maxImageCount=5;
    public ImageConfig imageConfig;

    /**
     * Permissions still missing; refilled from empty on each requestPermissionAndPick call.
     */
    public List<String> mPermissionList = new ArrayList<>();


    public FeedbackFragment() {
        super();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The marker must be added before the adapter is built, so grid position 0 is always the
        // add tile and image indexes start at 1.
        imagePaths.add("add");
        imageAdapter=new FeedbackImgAdapter(imagePaths, getActivity());
        grid_img.setAdapter(imageAdapter);
        TextViewUtil.setText(tv_nums,"0/200");
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override public boolean isTranslucent() {
        return false;
    }

    @Override public int getLayoutId() {
        return R.layout.frag_feedback;
    }
    /**初始化事件*/
    @Override public void initListener() {
        super.initListener();
        edit_msg.addTextChangedListener(new MaxLengthWatcher(edit_msg, MAX_CONTENT_LENGTH,getContext(),
                new MaxLengthWatcher.OnEditedListener() {
                    @Override
                    public void onTextEdited(Editable s) {
                        // The counter shows the current text length against the fixed maximum,
                        // e.g. 37 characters gives "37/200".
                        TextViewUtil.setText(tv_nums, s.length()+"/200");
                    }
                }));
        imageAdapter.setOnDeleteListener(new FeedbackImgAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int id) {
                // The adapter reports the grid position; the matching original sits one place
                // earlier in selectedPaths because of the marker, e.g. deleting position 2 removes
                // selectedPaths index 1.
                imagePaths.remove(id);
                selectedPaths.remove(id-1);
                imageAdapter.notifyDataSetChanged();
            }
        });
        grid_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Only the add tile at position 0 reacts to taps; taps on image tiles do nothing
                // here.
                if(position==0){
                    // size()-1 is the image count without the marker: with maxImageCount 5 and
                    // five images, size is 6, 6-1 is 5, and the toast is shown instead of the
                    // picker.
                    if(imagePaths.size()-1>=maxImageCount){
                        ToastUtil.INSTANCE.show("最多只能选择"+maxImageCount+"张图片!");
                        return;
                    }
                    //选择图片
                    requestPermissionAndPick();
                }
            }
        });

    }
    @Override
    public void onBitmapReady(Bitmap bitmap,final File imageFile)
    {
        LogUtils.log("选择图片路径："+imageFile.getPath());
        // Compresses a single picked file; both lists are extended only on success, so a failed
        // compression leaves them unchanged.
        Luban.compress(getActivity(),imageFile)
                .putGear(3)
                .launch(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        ToastUtil.INSTANCE.show("正在压缩图片...");
                    }
                    @Override
                    public void onSuccess(File compressedFile) {
                        LogUtils.log("压缩图片路径："+compressedFile.getPath());
                        // The original and compressed paths are appended together to keep the two
                        // lists aligned.
                        selectedPaths.add(imageFile.getPath());
                        imagePaths.add(compressedFile.getPath());
                        imageAdapter.notifyDataSetChanged();
                        dismissProgressDialog();
                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.INSTANCE.show("图片压缩失败,请重新选择!");
                    }
                });
    }

    public final void openImagePicker(){
        try {
            // The selector gets the current selectedPaths, a camera option saving into
            // "/app_temp", REQUEST_IMAGE as its result code and maxImageCount as its selection
            // limit.
            imageConfig = new ImageConfig.Builder(
                    new ImageLoader() {
                        @Override
                        public void displayImage(Context context, String path, ImageView imageView) {
                            // Thumbnails in the selector are drawn through ImageLoader2.
                            ImageLoader2.loadUrl(path,imageView);
                        }
                    })
                    .steepToolBarColor(getResources().getColor(R.color.main_color))
                    .titleBgColor(getResources().getColor(R.color.main_color))
                    .titleSubmitTextColor(getResources().getColor(R.color.white))
                    .titleTextColor(getResources().getColor(R.color.white))
                    .pathList(selectedPaths)
                    // 拍照后存放的图片路径
                    .showCamera().filePath("/app_temp")
                    .requestCode(REQUEST_IMAGE)
                    // 最大选择图片数量
                    .mutiSelectMaxSize(maxImageCount)
                    .build();

            ImageSelector.open(this, imageConfig);
        } catch (Exception e) {
            // handle exception
            e.printStackTrace();
        }


    }


    /**
     * 图片压缩
     *
     * @param selectedPath 所选图片路径
     */
    public final void compressImages(final ArrayList<String> selectedPath) {
        // Compresses the full selection. On success selectedPaths and imagePaths are rebuilt from scratch.
        ArrayList<File> filesToCompress=new ArrayList<>();
        for (int i = 0; i < selectedPath.size(); i++) {
            filesToCompress.add(new File(selectedPath.get(i)));
        }
        // Multi-file Luban compression at gear 3, same level as the single-image path; the
        // progress dialog covers the whole batch.
        Luban.compress(this.getContext(),filesToCompress)
                .putGear(3)
                .launch(new OnMultiCompressListener() {
                    @Override
                    public void onStart() {
                        showProgress("正在压缩...");
                    }

                    @Override
                    public void onSuccess(List<File> fileList) {
                        List<String> pathList=new ArrayList<String>();
                        for(File file : fileList){
                            // Compressed files are stored by absolute path, in the order Luban
                            // returns them.
                            pathList.add(file.getAbsolutePath());
                        }
                        selectedPaths.clear();
                        // The original selection, not the compressed list, becomes selectedPaths
                        // so the selector can show it on the next open.
                        selectedPaths.addAll(selectedPath);
                        imagePaths.clear();
                        imagePaths.addAll(pathList);
                        // The marker is put back at index 0 after the compressed paths, restoring
                        // the add tile and the one-place offset between the two lists.
                        imagePaths.add(0, "add");
                        imageAdapter.notifyDataSetChanged();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissProgressDialog();
                        ToastUtil.INSTANCE.show("压缩失败或图片显示失败,请重试!");
                    }
                });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event)
    {
        // Starts the inherited camera permission check with request code 93; a grant arrives
        // through onPermissionGranted.
        checkCameraPermission(93);
    }

    @Override
    public void onPermissionGranted() {
        // Called by the base class once its permission check passes.
        openImagePicker();
    }

    /**
     * 提交反馈信息
     * 1.检验数据
     * 2.拼接图片数据
     * */
    public final void submitFeedback() {
        // Text is trimmed before checking, so leading or trailing spaces do not count toward the
        // 10-character minimum.
        String content=edit_msg.getText().toString().trim();
        if(TextUtils.isEmpty(content)){
            ToastUtil.INSTANCE.show("内容不能为空!");
            return;
        }else if(content.length()<10){
            ToastUtil.INSTANCE.show("请输入10-200字的内容！");
            return;
        }
        ArrayList<String> imgList=new ArrayList<String>();
        // The loop starts at 1 to leave out the first adapter entry; the adapter was built on
        // imagePaths, whose first entry is the "add" marker.
        for(int i=1;i<imageAdapter.getImages().size();i++){
            imgList.add(imageAdapter.getImages().get(i));
        }
        // Disabled so the request can't be sent twice; it is enabled again in onFinish.
        btn_ok.setEnabled(false);
        ApiRequests.submitFeedback(FEEDBACK_TAG,content, imgList, new JsonResponseCallback<BaseModle>() {

            @Override
            public void onFailure(Exception error) {
                super.onFailure(error);
                // The request may fail after the fragment is detached; the toast is skipped when
                // there is no context.
                if(getContext()!=null)
                {
                    ToastUtil.INSTANCE.show("网络请求失败,请重试~!");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                btn_ok.setEnabled(true);
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onServerError(int error, String errorMsg) {
                super.onServerError(error, errorMsg);
                // Only server errors with code 400 show the server's message; other codes show
                // nothing here.
                if(error==400){
                    ToastUtil.INSTANCE.show(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseModle data) {
                super.onSuccess(data);
                ToastUtil.INSTANCE.show("提交成功!");
                // getActivity() can be null if the reply arrives after detaching, so the finish
                // call is guarded.
                Activity activity=getActivity();
                if(activity!=null){
                    activity.finish();
                }
            }
        });
    }
    /**以判断权限，无权限时则进行申请*/

    public void requestPermissionAndPick(){


        //判断android存储权限是否具备
        mPermissionList.clear();

        // On Android 11 and above, access is judged by all-files access rather than a runtime
        // permission, and the dialog's confirm button opens the system settings screen for it.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R)
        {
            boolean isGranted = Environment.isExternalStorageManager();
            if(!isGranted)
            {
                createPermissionDialog().setListener(  new CustomDialog.CustomListener() {
                    @Override
                    public void onConfirm(View view, CustomDialog dialog) {
                        Intent intent = new  Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        // The settings screen result returns with REQUEST_PERMISSION to
                        // onActivityResult, which only acts on REQUEST_IMAGE, so the user taps the
                        // add tile again after granting.
                        startActivityForResult(intent,REQUEST_PERMISSION);
                    }
                    @Override public void onCancel(View view, CustomDialog dialog) {
                        ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_save));
                    }
                }).show();
            }else
            {
                openImagePicker();
            }

        }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
        {
            // On Android 6 to 10 only READ_EXTERNAL_STORAGE is checked; if it is already granted
            // the list stays empty and the picker opens at once.
            if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if(mPermissionList.size()==0){
                openImagePicker();
            }else {
                //请求存储权限
                createPermissionDialog().setListener(  new CustomDialog.CustomListener() {
                    @Override
                    public void onConfirm(View view, CustomDialog dialog) {

                        // The system reply arrives in onRequestPermissionsResult under
                        // REQUEST_PERMISSION.
                        requestPermissions(mPermissionList.toArray(new String[mPermissionList.size()])
                                ,REQUEST_PERMISSION);
                    }
                    @Override public void onCancel(View view, CustomDialog dialog) {
                        ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_camer));
                    }
                }).show();
            }

        }else
        {
            // Below Android 6, permissions are granted at install time, so the picker opens
            // directly.
            openImagePicker();
        }

    }

    @Override public ConfirmDialog createPermissionDialog() {
        ConfirmDialog dialog = new ConfirmDialog(getActivity());
        // The dialog cannot be dismissed by touching outside or pressing back, so the user must
        // pick either the refuse or the agree button.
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
        return dialog;
    }
    @OnClick({R.id.btn_ok})
    public void feedbackAction(View view) {
        int id=view.getId();
        if(id==R.id.btn_ok){
            // The click arrives through the debounced listener set up by the view binding.
            submitFeedback();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful selector result with data is processed; cancelling the selector leaves
        // both lists untouched.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            //获取选择器返回的数据
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            if (images.size() == 0) {
                ToastUtil.INSTANCE.show("获取图片失败!");
                return;
            } else if (images.size() > maxImageCount) {
                // When more paths than maxImageCount come back, one entry, the first, is dropped
                // before compression.
                images.remove(0);
            }
            // selectedPaths and imagePaths are replaced together only when compression
            // succeeds.
            compressImages(images);
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Cancels the in-flight submit so its callbacks do not run against a destroyed fragment.
        RequestManager.getInstance().cancelTag(FEEDBACK_TAG);
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION: {
                // 如果请求被取消，那么结果数组将是空的
                // 如果权限结果都是GRANTED，则结果数组填充PERMISSION_GRANTED
                boolean isAllGrant = true;
                // Any single denied entry marks the whole request as refused; an empty
                // grantResults array leaves isAllGrant true.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {//没有通过
                        isAllGrant = false;
                    }
                }
                if (isAllGrant) {//已经全部拥有
                    openImagePicker();
                } else {//部分权限未获得
                    ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_camer));
                }
                break;
            }
            default:
                // Other request codes, such as the one used by checkCameraPermission, are handed
                // on to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }


}
