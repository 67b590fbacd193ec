/*
 * Shows a company's images in a grid and lets the user add up to six, preview, delete, and upload
 * the new ones. imagePaths is the list handed to the grid adapter and is followed by
 * notifyDataSetChanged after each change; companyImgs holds the server-side models. Adding runs
 * requestStorageAccess, then openImagePicker, then onActivityResult, then compressSelectedImages,
 * which rebuilds imagePaths. Remote images are deleted through a confirm dialog and the delete
 * API, while local ones are dropped at once. The OK button uploads only local paths and closes the
 * host activity on success.
 */
package com.garlavo.ui.fragment.hr;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageLoader;
import com.jaiky.imagespickers.ImageSelector;
import com.garlavo.R;
import com.garlavo.ui.activity.ImagePreviewActivity;
import com.garlavo.ui.adapter.CompanyImgAdapter;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.fragment.ImagePickerFragment;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.CompanyImgModle;
import com.garlavo.ui.modle.CompanyImgsModle;

import api.ApiRequests;
import api.JsonResponseCallback;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import event.EventMessage;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;
import me.shaohui.advancedluban.OnMultiCompressListener;

import org.greenrobot.eventbus.ThreadMode;

import app.util.ImageLoader2;
import app.util.LogUtils;
import util.ToastUtil;
import util.ViewUtil;

/**
 * 企业形象图片
 */
public class CompanyImagesFragment extends ImagePickerFragment {

    /**
     * Each entry is a remote URL (starts with "http"), a local compressed file path, or the
     * sentinel "add" for the add cell; the sentinel is appended last and only while the list is
     * shorter than maxImageCount.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Clicking this layout retries loadCompanyImgs.
     */
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.ll_img)
    LinearLayout ll_img;
    /**
     * Shown only by the load request's onFailure, together with hiding ll_img.
     */
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.grid_img)
    GridView grid_img;
    /**
     * Created in initView; initListener sets its delete listener, so it must run after initView.
     */
    private CompanyImgAdapter imgAdapter;
    @BindView(R.id.btn_ok)
    Button btn_ok;

    /**
     * Server images as models; used to find an image's id for deletion by URL and to cap how many
     * new images the picker may return.
     */
    private ArrayList<CompanyImgsModle> companyImgs = new ArrayList<>();

    /**
     * Rebuilt on every openImagePicker call.
     */
    private ImageConfig imageConfig;
    /**
     * Counts server and local images together; with 4 server images the picker allows 2 more.
     */
    private int maxImageCount = 6; // 最大允许选择图片数
    public static final int REQUEST_PICK_IMAGE = 323;

    //存储权限请求
    public static final int REQUEST_STORAGE_PERMISSION = 739;
    /**
     * Cleared at the start of each requestStorageAccess; on API M to Q it holds at most
     * READ_EXTERNAL_STORAGE.
     */
    private List<String> permissionsToRequest = new ArrayList<>();

    /**
     * Single-image callback from ImagePickerFragment: compresses one file and appends it before
     * the add cell, e.g. [u1, "add"] becomes [u1, p1, "add"]; once six entries exist the sentinel
     * is not put back.
     */
    @Override
    public void onBitmapReady(Bitmap bitmap, File outfile) {
        Luban.compress(getActivity(), outfile)
                .putGear(3)
                .launch(new OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        compressedFiles.add(file);
                        imagePaths.remove("add");
                        imagePaths.add(file.getPath());
                        if (imagePaths.size() < maxImageCount) {
                            imagePaths.add("add");
                        }
                        imgAdapter.notifyDataSetChanged();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.INSTANCE.show("\u56fe\u7247\u538b\u7f29\u5931\u8d25,\u8bf7\u91cd\u65b0\u9009\u62e9!");
                    }

                    @Override
                    public void onStart() {
                        ToastUtil.INSTANCE.show("\u6b63\u5728\u538b\u7f29\u56fe\u7247...");
                    }
                });
    }

    /**
     * Passes the picker the current local paths (neither remote nor the sentinel) and limits new
     * picks to maxImageCount minus the server image count. Existing local paths are not subtracted
     * because compressSelectedImages replaces all local entries with the new selection. Any
     * exception is only printed, so the picker just does not open.
     */
    private void openImagePicker() {
        try {
            ArrayList<String> pathLoc = new ArrayList<>();
            for (int i = 0; i < imgAdapter.getItems().size(); i++) {
                if (!imgAdapter.getItems().get(i).startsWith("http") && !imgAdapter.getItems().get(i).equals("add")) {
                    pathLoc.add(imgAdapter.getItems().get(i));
                }
            }
            LogUtils.d("TAG", "pathLoc\u96c6\u5408\uff1a" + pathLoc.toString());
            // Thumbnail loading inside the picker is delegated to ImageLoader2.
            imageConfig = new ImageConfig.Builder(new ImageLoader() {
                @Override
                public void displayImage(Context context, String path, ImageView imageView) {
                    ImageLoader2.loadUrl(path, imageView);
                }
            })
                    // 根据实际情况设置主题颜色
                    .steepToolBarColor(getResources().getColor(R.color.main_color))
                    .titleBgColor(getResources().getColor(R.color.main_color))
                    .titleSubmitTextColor(getResources().getColor(R.color.white))
                    .titleTextColor(getResources().getColor(R.color.white))
                    .pathList(pathLoc)
                    .filePath("/company_temp")
                    // 开启拍照功能
                    .showCamera()
                    .requestCode(REQUEST_PICK_IMAGE)
                    .mutiSelectMaxSize(maxImageCount - companyImgs.size())
                    .build();
            ImageSelector.open(CompanyImagesFragment.this, imageConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects every compressed output file from both the single and multi compression paths.
     */
    private List<File> compressedFiles = new ArrayList<>();

    /**
     * Compresses all picked files in one batch, then rebuilds the grid as server URLs first,
     * compressed paths next, and the sentinel last if room remains. With 2 server images and 3
     * picks the result is [u1, u2, p1, p2, p3, "add"]; earlier local entries are discarded.
     */
    private void compressSelectedImages(ArrayList<String> imagePaths) {
        ArrayList<File> files = new ArrayList<>();
        for (int i = 0; i < imagePaths.size(); i++) {
            files.add(new File(imagePaths.get(i)));
        }
        //同时压缩多张图片
        Luban.compress(getContext(), files)
                .putGear(3)
                .launch(new OnMultiCompressListener() {
                    @Override
                    public void onStart() {
                        // The progress dialog opened here is dismissed in both onSuccess and
                        // onError.
                        showProgress("\u6b63\u5728\u538b\u7f29...");
                    }

                    @Override
                    public void onSuccess(List<File> fileList) {
                        compressedFiles.addAll(fileList);
                        List<String> paths = new ArrayList<>();
                        for (int i = 0; i < fileList.size(); i++) {
                            paths.add(fileList.get(i).getPath());
                        }
                        // Removes at most one path, the first, and only when more than
                        // maxImageCount files came back.
                        if (paths.size() > maxImageCount) {
                            paths.remove(0);
                        }

                        // The qualified name targets the field, because the method parameter of
                        // the same name shadows it.
                        CompanyImagesFragment.this.imagePaths.clear();
                        for (int i = 0; i < companyImgs.size(); i++) {
                            CompanyImagesFragment.this.imagePaths.add(companyImgs.get(i).getCompany_img());
                        }
                        CompanyImagesFragment.this.imagePaths.addAll(paths);
                        if (CompanyImagesFragment.this.imagePaths.size() < maxImageCount) {
                            CompanyImagesFragment.this.imagePaths.add("add");
                        }
                        for (int i = 0; i < CompanyImagesFragment.this.imagePaths.size(); i++) {
                            LogUtils.d("TAG", "path:" + CompanyImagesFragment.this.imagePaths.get(i));
                        }
                        imgAdapter.notifyDataSetChanged();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        ToastUtil.INSTANCE.show("\u538b\u7f29\u5931\u8d25\u6216\u56fe\u7247\u663e\u793a\u5931\u8d25,\u8bf7\u91cd\u8bd5!");
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_company_imgs;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    /**
     * Opts in to EventBus delivery, which onMessageEvent relies on.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initParams(Bundle params) {
        super.initParams(params);
        // Starts the server fetch; the results reach imagePaths through the callbacks in
        // loadCompanyImgs.
        loadCompanyImgs();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Seeds the list with only the sentinel so that an empty grid still shows an add cell
        // before the server responds.
        imagePaths.add("add");
        imgAdapter = new CompanyImgAdapter(imagePaths, getActivity());
        grid_img.setAdapter(imgAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        ll_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCompanyImgs();
            }
        });

        // Local entries are removed at once and their temp file is deleted; remote entries need
        // confirmation and a server call.
        imgAdapter.setListener(new CompanyImgAdapter.ImageDeleteListener() {
            @Override
            public void onDelete(int index) {
                String imgUrl = imagePaths.get(index);
                if (!imgUrl.startsWith("http")) {
                    //删除本地压缩图片
                    imagePaths.remove(index);
                    // The sentinel is missing only when the list was full, so deleting from six
                    // entries gives five plus "add".
                    if (imagePaths.size() < maxImageCount && !imagePaths.contains("add")) {
                        imagePaths.add("add");
                    }
                    imgAdapter.notifyDataSetChanged();
                    if (compressedFiles.contains(imgUrl)) {
                        compressedFiles.remove(imgUrl);
                    }
                    // deleteTempFile removes the file only if its path contains "Luban".
                    deleteTempFile(new File(imgUrl), imgUrl);
                } else {
                    showDeleteConfirmDialog(index);
                }
            }
        });

        grid_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (imagePaths.get(position).equals("add")) {
                    //添加图片
                    if (imagePaths.size() - 1 >= maxImageCount) {
                        Toast.makeText(getContext(), "\u6700\u591a\u53ea\u80fd\u9009\u62e9" + maxImageCount + "\u5f20\u56fe\u7247!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    requestStorageAccess();
                } else {
                    //预览图片
                    ArrayList<String> lookUrl = new ArrayList<>();
                    for (int i = 0; i < imagePaths.size(); i++) {
                        if (!imagePaths.get(i).equals("add")) {
                            lookUrl.add(imagePaths.get(i));
                        }
                    }
                    Intent toImagePreView = new Intent(getContext(), ImagePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("img_data", lookUrl);
                    bundle.putInt("img_data_index", position);
                    toImagePreView.putExtra("data", bundle);
                    startActivity(toImagePreView);
                }
            }
        });
    }

    /**
     * Checks storage access by API level. On R and later it needs all-files access, which is
     * granted on a system settings screen. On M to Q it needs READ_EXTERNAL_STORAGE at runtime,
     * asked for after an explanatory dialog. Older versions open the picker at once, as does any
     * version where access is already held.
     */
    public void requestStorageAccess() {
        permissionsToRequest.clear();
        // 检查是否有存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                createPermissionDialog().setListener(new CustomDialog.CustomListener() {
                    @Override
                    public void onCancel(View confirm, CustomDialog dialog) {
                        ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_save));
                    }

                    @Override
                    public void onConfirm(View confirm, CustomDialog dialog) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        // Opens the system all-files-access settings page; onActivityResult in
                        // this class checks only REQUEST_PICK_IMAGE.
                        startActivityForResult(intent, REQUEST_STORAGE_PERMISSION);
                    }
                }).show();
            } else {
                openImagePicker();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (permissionsToRequest.size() == 0) {
                openImagePicker();
            } else {
                createPermissionDialog().setListener(new CustomDialog.CustomListener() {
                    @Override
                    public void onCancel(View confirm, CustomDialog dialog) {
                        ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_camer));
                    }

                    @Override
                    public void onConfirm(View confirm, CustomDialog dialog) {
                        // The answer arrives in onRequestPermissionsResult under the same request
                        // code.
                        requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), REQUEST_STORAGE_PERMISSION);
                    }
                }).show();
            }
        } else {
            openImagePicker();
        }
    }

    /**
     * Acts only on a successful picker result with data. An empty selection shows a toast and
     * stops; otherwise the whole selection goes to compression.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == getActivity().RESULT_OK && data != null) {
            ArrayList<String> selectImages = data.getStringArrayListExtra("select_result");
            if (selectImages.size() == 0) {
                ToastUtil.INSTANCE.show("\u83b7\u53d6\u56fe\u7247\u5931\u8d25!");
                return;
            }
            LogUtils.d("TAG", "\u9009\u62e9\u56fe\u7247\u96c6\u5408\uff1a" + selectImages.toString());
            compressSelectedImages(selectImages);
        }
    }

    /**
     * Any EventMessage, whatever its content, triggers checkCameraPermission with the fixed
     * argument 93.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage bean) {
        checkCameraPermission(93);
    }

    /**
     * onStart hides the error view and shows loading, and onFinish hides loading. A network
     * failure swaps the grid for the error view.
     */
    private void loadCompanyImgs() {
        ApiRequests.getCompanyImages(new JsonResponseCallback<CompanyImgModle>() {

            @Override
            public void onStart() {
                super.onStart();
                ViewUtil.INSTANCE.hide(rl_error);
                showLoading("");
            }

            // A server error still shows the grid, so the user can add images even though no
            // server images loaded.
            @Override
            public void onServerError(int errorCode, String errorInfo) {
                super.onServerError(errorCode, errorInfo);
                ViewUtil.INSTANCE.show(ll_img);
                ViewUtil.INSTANCE.hide(rl_error);
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ViewUtil.INSTANCE.hide(ll_img);
                ViewUtil.INSTANCE.show(rl_error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onSuccess(CompanyImgModle companyImgModle) {
                super.onSuccess(companyImgModle);
                if (companyImgModle != null) {
                    ViewUtil.INSTANCE.show(ll_img);
                    ViewUtil.INSTANCE.hide(rl_error);
                    imagePaths.clear();
                    for (int i = 0; i < companyImgModle.getData().size(); i++) {
                        companyImgs.add(companyImgModle.getData().get(i));
                        imagePaths.add(companyImgModle.getData().get(i).getCompany_img());
                    }

                    if (imagePaths.size() < maxImageCount) {
                        imagePaths.add("add");
                    }
                    imgAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Deletes on the server by the model's id. On success it removes the entry at index and the
     * model, then restores the sentinel if needed. index is not looked up again, so it must still
     * point at the same entry when the response arrives.
     */
    private void deleteCompanyImg(CompanyImgsModle item, int index) {
        ApiRequests.deleteCompanyImg(item.getId(), new JsonResponseCallback<BaseModle>() {

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onServerError(int errorCode, String errorInfo) {
                super.onServerError(errorCode, errorInfo);
                ToastUtil.INSTANCE.show(errorInfo);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onSuccess(BaseModle baseModle) {
                super.onSuccess(baseModle);
                if (baseModle != null) {
                    imagePaths.remove(index);
                    companyImgs.remove(item);
                    if (imagePaths.size() < maxImageCount && !imagePaths.contains("add")) {
                        imagePaths.add("add");
                    }
                    imgAdapter.notifyDataSetChanged();
                    ToastUtil.INSTANCE.show("\u5220\u9664\u6210\u529f");
                }
            }
        });
    }

    /**
     * Bound to btn_ok by the generated view binding.
     */
    @OnClick({R.id.btn_ok})
    public void companyImgAction(View view) {
        int id = view.getId();
        if (id == R.id.btn_ok) {

            uploadImages();
        }
    }

    /**
     * Uploads only entries that are neither the sentinel nor remote URLs; if there are none it
     * shows a toast and sends nothing.
     */
    private void uploadImages() {
        ArrayList<String> localPaths = new ArrayList<>();
        for (int i = 0; i < imagePaths.size(); i++) {
            LogUtils.d("TAG", "\u4e0a\u4f20\u524d\u96c6\u5408\uff1a" + imagePaths.get(i));
            if (!imagePaths.get(i).equals("add") && !imagePaths.get(i).startsWith("http")) {
                localPaths.add(imagePaths.get(i));
            }
        }
        if (localPaths.size() == 0) {
            ToastUtil.INSTANCE.show("\u6ca1\u6709\u9700\u8981\u4e0a\u4f20\u7684\u56fe\u7247");
            return;
        }
        // Disabled until onFinish re-enables it, so the request cannot be sent twice at once.
        btn_ok.setEnabled(false);
        ApiRequests.uploadCompanyImg(localPaths, new JsonResponseCallback<BaseModle>() {

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onServerError(int errorCode, String errorInfo) {
                super.onServerError(errorCode, errorInfo);
                // Only error code 400 shows the server's message; other server errors give no
                // feedback here.
                if (errorCode == 400) {
                    ToastUtil.INSTANCE.show(errorInfo);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                btn_ok.setEnabled(true);
                dismissLoading();
            }

            @Override
            public void onSuccess(BaseModle baseModle) {
                super.onSuccess(baseModle);
                ToastUtil.INSTANCE.show(baseModle.getMsg());
                // The fragment may already be detached when the response arrives, so there may be
                // no activity to finish.
                if (getActivity() == null) {
                    return;
                }
                getActivity().finish();
            }

        });
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch. On confirm it searches
     * companyImgs for the model whose URL equals the clicked entry; the last match wins, and if
     * none matches nothing is sent.
     */
    private void showDeleteConfirmDialog(int index) {
        ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage("\u786e\u5b9a\u5220\u9664\u8be5\u5f20\u4f01\u4e1a\u5f62\u8c61\u56fe\u7247\uff1f")
                .setTitleText("\u5220\u9664\u63d0\u793a")
                .setCancelText("\u53d6\u6d88")
                .setConfirmText("\u786e\u5b9a");
        dialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View confirm, CustomDialog dialog) {
                int modleIndex = -1;
                for (int i = 0; i < companyImgs.size(); i++) {
                    if (imagePaths.get(index).equals(companyImgs.get(i).getCompany_img())) {
                        modleIndex = i;
                    }
                }
                if (modleIndex != -1) {
                    deleteCompanyImg(companyImgs.get(modleIndex), index);
                }
            }

            @Override
            public void onCancel(View confirm, CustomDialog dialog) {
            }
        }).show();
    }

    /**
     * Deletes only an existing file whose path is non-empty and contains "Luban"; other paths are
     * left untouched.
     */
    private void deleteTempFile(File file, String path) {
        if (!TextUtils.isEmpty(path) && path.contains("Luban") && file.exists()) {
            LogUtils.d("TAG", "\u5220\u9664\u6587\u4ef6\uff1a" + file.getAbsolutePath());
            file.delete();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the picker only when every result is granted; an empty grantResults array counts as
     * granted because the loop does not run. Any denial shows a toast. Other request codes go to
     * the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            boolean allPermissionsGranted = true;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                }
            }
            if (allPermissionsGranted) {
                openImagePicker();
            } else {
                ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_camer));
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onPermissionGranted() {
        openImagePicker();
    }
}
