/*
 * Collects a complaint for a given report id: text plus up to six compressed images, which are
 * then posted together with the title. Picked image paths live in originalPaths, and their
 * compressed copies sit in compressedPaths behind an "add" placeholder at index 0, which the grid
 * shows as the add tile. Tapping that tile runs the storage-permission check, which opens the
 * picker; a picked batch is compressed in compressSelectedImages, while a single image handed to
 * onImageReady is compressed and appended. submitReport sends the trimmed text and the compressed
 * paths after the placeholder, under a tag that onDestroy cancels.
 */
package com.garlavo.ui.activity;

import android.Manifest;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import event.EventMessage;

import com.sd.lib.http.RequestManager;

import me.shaohui.advancedluban.OnMultiCompressListener;
import me.shaohui.advancedluban.OnCompressListener;
import me.shaohui.advancedluban.Luban;

import org.greenrobot.eventbus.ThreadMode;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.ImageLoader2;
import app.util.LogUtils;
import app.util.MaxLengthWatcher;
import util.TextViewUtil;
import util.ToastUtil;

public class UserReportActivity extends ImagePickActivity {
    /**
     * Tag attached to the submit request, so that onDestroy can cancel any request still pending
     * under it.
     */
    public static final String REQUEST_TAG = "req_report";
    public String title;
    public String titleSub;
    public String reportId;
    public final static int PERMISSION_REQUEST_CODE = 2112;
    // 标题
    @BindView(R.id.tv_title)
    TextView tv_title;
    // 副标题
    @BindView(R.id.tv_title_sub)
    TextView tv_title_sub;
    // 图片列表
    @BindView(R.id.grid_img)
    GridView grid_img;
    // 留言内容
    @BindView(R.id.edit_msg)
    EditText edit_msg;
    // 提交按钮
    @BindView(R.id.btn_ok)
    Button btn_ok;

    // 当前输入框输入的长度
    @BindView(R.id.tv_nums)
    TextView tv_nums;


    // 添加图片提交
    public final static int PICK_IMAGE_REQUEST_CODE = 111;
    // 输入框最大字数
    public final static int MAX_TEXT_LENGTH = 500;
    /**
     * The two lists stay in step: originalPaths.get(i) is the source of compressedPaths.get(i +
     * 1), because compressedPaths always starts with the "add" placeholder. With two images,
     * compressedPaths is ["add", c1, c2] and originalPaths is [o1, o2].
     */
    public ArrayList<String> originalPaths = new ArrayList<>();
    public ArrayList<String> compressedPaths = new ArrayList<>();
    public FeedbackImgAdapter imageAdapter;
    /**
     * Serves both as the limit in the add-tile check and as the picker's multi-select cap.
     */
    public int maxImageCount = 6;
    public ImageConfig imageConfig;
    public static final String EXTRA_REPORT_TITLE = "report_title";
    public final static String EXTRA_REPORT_TITLE_SUB = "report_title_sub";
    public static final String EXTRA_REPORT_ID = "report_id";
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // 注册EventBus
        EventBus.getDefault().register(this);
        // Any of these extras may be absent; reportId is later parsed with Integer.valueOf, so it
        // must hold a decimal integer by the time the user submits.
        title = getIntent().getStringExtra(EXTRA_REPORT_TITLE);
        titleSub = getIntent().getStringExtra(EXTRA_REPORT_TITLE_SUB);
        reportId = getIntent().getStringExtra(EXTRA_REPORT_ID);
        LogUtils.d("TAG","投诉id："+reportId);
        LogUtils.d("TAG","点击了："+title);
        tv_title_sub.setText(titleSub);
        tv_title.setText(title);
        // The placeholder has to be in the list before the adapter is built, so the add tile is at
        // grid position 0 from the first draw.
        compressedPaths.add("add");

        imageAdapter = new FeedbackImgAdapter(compressedPaths, this);

        grid_img.setAdapter(imageAdapter);

        TextViewUtil.setText(tv_nums,"0/"+MAX_TEXT_LENGTH);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_user_report;
    }


    @Override
    public void initListener2() {
        // Uses imageAdapter, so initData must already have run. The watcher gets the 500 limit,
        // and its callback rewrites the counter after each edit: 12 characters shows "12/500".
        edit_msg.addTextChangedListener(new MaxLengthWatcher(edit_msg, MAX_TEXT_LENGTH, this, new MaxLengthWatcher.OnEditedListener() {
            @Override
            public void onTextEdited(Editable s) {
                TextViewUtil.setText(tv_nums,s.length()+"/"+MAX_TEXT_LENGTH);
            }
        }));
        imageAdapter.setOnDeleteListener(new FeedbackImgAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // Grid positions map directly onto compressedPaths, but originalPaths has no
                // placeholder, so it is indexed at position - 1. Deleting grid item 2 removes
                // compressedPaths[2] and originalPaths[1].
                compressedPaths.remove(position);
                originalPaths.remove(position - 1);
                imageAdapter.notifyDataSetChanged();
            }
        });
        grid_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Only position 0, the add tile, reacts here; taps on image tiles are ignored.
                if (position == 0) {
                    // size() - 1 leaves out the placeholder. With six images the list holds seven
                    // entries, and 7 - 1 = 6 reaches maxImageCount, so the toast appears instead
                    // of the picker.
                    if (compressedPaths.size() - 1 >= maxImageCount) {
                        ToastUtil.INSTANCE.show("最多只能选择" + maxImageCount + "张图片!");
                    } else {
                        checkPermissionsAndPick();
                    }
                }
            }
        });
    }

    /**
     * Turns each path into a File and compresses the whole batch with Luban. A progress dialog is
     * shown while it runs and is dismissed on both success and error. On success, compressedPaths
     * is rebuilt from the results, so the previous compressed set is replaced, just as
     * onActivityResult replaced originalPaths.
     */
    public final void compressSelectedImages(ArrayList<String> paths) {
        ArrayList<File> fs =new ArrayList<>();
        for (int i=0;i<paths.size();i++){
            fs.add(new File(paths.get(i)));
        }

        Luban.compress(this, fs)
                .putGear(3)
                .launch(new OnMultiCompressListener() {
                    @Override
                    public void onError(Throwable error) {
                        dismissMessageDialog();
                        ToastUtil.INSTANCE.show("压缩失败或图片显示失败,请重试!");
                    }

                    @Override
                    public void onStart() {
                        showMessageDialog("正在压缩...");
                    }

                    @Override
                    public void onSuccess(List<File> compressedFile) {
                        final List<String> result = new ArrayList<>();
                        for (File file : compressedFile) {
                            result.add(file.getAbsolutePath());
                        }

                        // Clearing the list and then inserting "add" at index 0 restores the
                        // placeholder, which Luban's result list does not contain.
                        compressedPaths.clear();
                        compressedPaths.addAll(result);
                        compressedPaths.add(0, "add");

                        imageAdapter.notifyDataSetChanged();

                        dismissMessageDialog();


                    }
                });
    }
    /**
     * Handles one image passed in through the base class hook. It compresses the file and, on
     * success, appends the original path and the compressed path together, so both lists grow in
     * step. When compression starts it shows a toast rather than a dialog.
     */
    @Override
    public void onImageReady(Bitmap bitmap, File file) {
        Luban.compress(this, file)
                .putGear(3)
                .launch(new OnCompressListener() {
                    @Override
                    public void onError(Throwable error) {
                        ToastUtil.INSTANCE.show("图片压缩失败,请重新选择!");
                    }

                    @Override
                    public void onStart() {
                        ToastUtil.INSTANCE.show("正在压缩图片...");
                    }

                    @Override
                    public void onSuccess(File saveFile) {
                        originalPaths.add(file.getPath());
                        compressedPaths.add(saveFile.getPath());
                        imageAdapter.notifyDataSetChanged();

                        dismissMessageDialog();

                    }
                });
    }

    /**
     * Builds the picker config with the app colours, a camera entry, the current originalPaths as
     * its path list and maxImageCount as the selection cap, then opens the picker. The chosen
     * paths come back through onActivityResult under PICK_IMAGE_REQUEST_CODE. Any exception while
     * building or opening is printed and swallowed, so the user sees nothing happen.
     */
    public final void openImagePicker() {
        try {
            imageConfig = new ImageConfig.Builder(
                    new ImageLoader() {
                        @Override
                        public void displayImage(Context context, String url, ImageView imageView) {
                            ImageLoader2.loadUrl(url, imageView);
                        }
                    })
                    // 沉浸式状态栏色值
                    .steepToolBarColor(getResources().getColor(R.color.main_color))
                    // 标题背景色
                    .titleBgColor(getResources().getColor(R.color.main_color))
                    // 提交按钮文字颜色
                    .titleSubmitTextColor(getResources().getColor(R.color.white))
                    // 标题颜色
                    .titleTextColor(getResources().getColor(R.color.white))
                    .pathList(originalPaths)
                    // 是否现实相机按钮
                    .showCamera()
                    // 图片存放路径
                    .filePath("/garlavo_temp")
                    .requestCode(PICK_IMAGE_REQUEST_CODE)
                    .mutiSelectMaxSize(maxImageCount)
                    .build();
            ImageSelector.open(this, imageConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 接收EventBus发送过来的类型，然后启动对应的类型
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        // 检查相机权限
        checkCameraPermissionAndCapture(93);
    }


    /**
     * Reached through the binding class, which sends debounced clicks on btn_ok here.
     */
    @OnClick({R.id.btn_ok})
    public void feedbackAction(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                submitReport();
                break;
        }
    }

    /**
     * Checks the text before sending. Blank text after trimming is rejected, and so is anything
     * under 10 characters: "  too short " trims to 9 characters and gets the 10-500 hint. Only the
     * lower bound is checked here.
     */
    public final void submitReport() {
        String msg = edit_msg.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.INSTANCE.show("内容不能为空!");
            return;
        }
        if (msg.length() < 10) {
            ToastUtil.INSTANCE.show("请输入10-" + MAX_TEXT_LENGTH + "字的内容！");
            return;
        }
        ArrayList<String> _imgs = new ArrayList<>();
        // 由于第一张增加按钮，所以第一个不算，从1开始
        for (int i = 1; i < imageAdapter.getImages().size(); i++) {
            _imgs.add(imageAdapter.getImages().get(i));
        }
        // Disabled before the request so that repeated taps cannot send duplicates; onFinish turns
        // it back on.
        btn_ok.setEnabled(false);
        // reportId is parsed at this point, and the image list holds the compressed paths, not the
        // originals.
        ApiRequests.submitResumeReport(REQUEST_TAG,Integer.valueOf(reportId),title,msg, _imgs, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFailure(final Exception e) {
                super.onFailure(e);
                // Callbacks may arrive after the user has left the screen, so each one checks
                // isFinishing before touching the UI.
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show("网络请求失败,请重试~!");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (isFinishing()) return;
                btn_ok.setEnabled(true);
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onServerError(final int code, final String message) {
                super.onServerError(code, message);
                if (isFinishing())
                    return;
                // Only 400 responses show the server's message; other codes give no toast here.
                if (code == 400) {
                    ToastUtil.INSTANCE.show(message);
                }
            }

            @Override
            public void onSuccess(final BaseModle obj) {
                super.onSuccess(obj);
                if (isFinishing())
                    return;
                ToastUtil.INSTANCE.show("提交成功!");
                // Closing the screen on success leads to onDestroy, which cancels anything left
                // under REQUEST_TAG.
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initData; without it, the default bus would keep
        // delivering EventMessage to a destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        RequestManager.getInstance().cancelTag(REQUEST_TAG);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Cancelled picks, and the return from the settings screen under
        // PERMISSION_REQUEST_CODE, fall through with no action.
        if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == -1 && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra("select_result");
            // An empty selection is reported as a failure and leaves both lists unchanged.
            if (result.size() == 0) {
                ToastUtil.INSTANCE.show("获取图片失败!");
                return;
            }
            if (result.size() > maxImageCount) {
                result.remove(0);// 删除拍照或者第一张
            }

            // originalPaths is replaced right away; compressedPaths catches up only in the success
            // callback of compressSelectedImages.
            originalPaths.clear();
            originalPaths.addAll(result);

            compressSelectedImages(result);

        }

    }

    /**
     * 检测权限
     */
    public List<String> permissionsToRequest = new ArrayList<>();

    /**
     * Picks the permission route by API level. On 30 and later, all-files access is required, and
     * if it is missing the user is sent to the system settings screen. On 23 to 29,
     * READ_EXTERNAL_STORAGE is requested at runtime after a confirm dialog. Below 23, the picker
     * opens at once.
     */
    public void checkPermissionsAndPick() {
            // Cleared on each call so that the confirm listener below requests only what is
            // missing now.
            permissionsToRequest.clear();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    createPermissionDialog().setListener(new CustomDialog.CustomListener() {
                        @Override
                        public void onConfirm(View v, CustomDialog dialog) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                            // Nothing happens on return from settings; once access is granted, the
                            // next tap on the add tile passes the check and opens the picker.
                            startActivityForResult(intent, PERMISSION_REQUEST_CODE);
                        }

                        @Override
                        public void onCancel(View v, CustomDialog dialog) {
                            ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_save));
                        }
                    }).show();
                } else {
                    openImagePicker();
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                if (permissionsToRequest.size() == 0) {
                    openImagePicker();
                } else {
                    createPermissionDialog().setListener(new CustomDialog.CustomListener() {
                        @Override
                        public void onConfirm(View v, CustomDialog dialog) {

                            requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), PERMISSION_REQUEST_CODE);
                        }

                        @Override
                        public void onCancel(View v, CustomDialog dialog) {
                            ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_camer));
                        }
                    }).show();
                }
            } else {
                openImagePicker();
            }

    }

    /**
     * Back and outside touches cannot dismiss the dialog, so the user has to press one of its two
     * buttons.
     */
    public ConfirmDialog createPermissionDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        dialog.setConfirmTextColor(getResources().getColor(R.color.text_gray6));
        dialog.setMessageColor(getResources().getColor(R.color.black));
        dialog.setMessage(getResources().getString(R.string.permisson_content_camer)).setTitleText(getResources().getString(R.string.permisson_title_camer)).setCancelText("拒绝").setConfirmText("同意");
        return dialog;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Counts as granted only when every entry is PERMISSION_GRANTED; an empty
                // grantResults array leaves allowed true.
                boolean allowed = true;

                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allowed = false;
                    }
                }
                if (allowed) {
                    //用户同意使用
                    openImagePicker();
                } else {
                    ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_camer));
                    //用户不同意使用
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
