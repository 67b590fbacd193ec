/*
 * Builds a report form in which the user picks one of ten fixed reasons, writes a description of
 * up to 300 characters, attaches up to three images and submits them with the id passed in the
 * arguments. Image state lives in two lists: selectedImages holds the picker's original paths, and
 * imagePaths holds the compressed copies behind a leading "add" placeholder that the grid shows as
 * its add button. Tapping the placeholder checks storage permission and opens the picker. The
 * picker result then goes through onActivityResult into compressImages, which rebuilds imagePaths.
 * Submit validates the reason and text, drops the placeholder and sends a request tagged
 * REQUEST_TAG, which onDestroy cancels.
 */
package com.garlavo.ui.fragment.exam;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageLoader;
import com.jaiky.imagespickers.ImageSelector;
import com.garlavo.R;
import com.garlavo.app.App;
import com.garlavo.ui.activity.MyWebActivity;
import com.garlavo.ui.activity.PrivacyPolicyActivity;
import com.garlavo.ui.adapter.FeedbackImgAdapter;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.Ad;
import com.garlavo.ui.modle.BaseModle;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.annotation.RequiresApi;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.sd.lib.http.RequestManager;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnMultiCompressListener;

import app.util.LogUtils;
import app.util.MaxLengthWatcher;
import util.TextViewUtil;
import util.ToastUtil;
import app.util.ImageLoader2;

import config.AppConstants;

import api.ApiRequests;
import api.JsonResponseCallback;

public class XumuqJbFragment extends BaseFragment {

    /**
     * Tag attached to the submit request so onDestroy can cancel it through RequestManager.
     */
    public static final String REQUEST_TAG = "req_xumuq_jb";
    /**
     * Argument key for the id of the item being reported; initView reads it into jbId, defaulting
     * to 0.
     */
    public static final String EXTRA_JB_ID = "extra_jb_id";
    /**
     * Request code passed to requestPermissions when storage access is asked for from the grid's
     * add button.
     */
    public static final int REQUEST_PERMISSION_CODE = 739;

    /**
     * Character limit handed to MaxLengthWatcher and shown in the counter; the counter update in
     * initListener writes the literal "/300", so both must change together.
     */
    public static final int MAX_DESC_LENGTH = 300;
    /**
     * Request code for the image picker; onActivityResult only handles results carrying it.
     */
    public static final int REQUEST_IMAGE_CODE = 111;
    public int jbId;
    public LayoutInflater inflater;
    public ImageConfig imageConfig;
    public FeedbackImgAdapter feedbackAdapter;
    @BindView(R.id.et_msg)
    EditText edit_msg;
    @BindView(R.id.tv_nums)
    TextView tv_nums;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout flow;//标签布局
    @BindView(R.id.grid_img)
    GridView grid_img;//图片选择
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    /**
     * Original paths from the picker, passed back so the picker reopens with them pre-selected;
     * index i here matches grid position i + 1.
     */
    public ArrayList<String> selectedImages = new ArrayList<>();//已选择的图片
    /**
     * Holds "add" at index 0, followed by the compressed image paths.
     */
    public ArrayList<String> imagePaths = new ArrayList<>(); //压缩后图片
    /**
     * Used both as the picker's limit and as the grid guard: with imagePaths ["add", a, b, c], 4 -
     * 1 = 3 is not below 3, so the picker stays closed.
     */
    public int maxImageCount = 3;//默认最大3张
    /**
     * Cleared on each tap of the add button, so it only lists permissions still missing at that
     * moment.
     */
    public List<String> permissionList = new ArrayList<>();//权限
    /**
     * -1 means no reason chosen; the submit handler refuses to send while it holds that value.
     */
    public int selectedReportId = -1; //选择的举报id

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_xmq_jb;
    }

    @Override
    public void initView(Bundle mSavedInstanceState) {
        super.initView(mSavedInstanceState);
        // Arguments are optional; without them jbId keeps 0, and that is the id that gets
        // submitted.
        Bundle args = getArguments();
        if (args != null) {
            jbId = args.getInt(EXTRA_JB_ID, 0);
        }

        // 获取布局加载器
        this.inflater = LayoutInflater.from(getActivity());
        // 初始化标签数据
        final List<Ad> ads = new ArrayList<>();
        // Fixed reason list; each id here is the value sent as the report reason, and list order
        // is display order, so "其他" (id 3) shows third.
        Ad ad1 = new Ad();
        ad1.setId(1);
        ad1.setTitle("薪资不真实");
        Ad ad2 = new Ad();
        ad2.setId(2);
        ad2.setTitle("工作经验或学历不真实");
        Ad ad3 = new Ad();
        ad3.setId(3);
        ad3.setTitle("其他");
        Ad ad4 = new Ad();
        ad4.setId(4);
        ad4.setTitle("公司信息不真实");
        Ad ad5 = new Ad();
        ad5.setId(5);
        ad5.setTitle("虚假招聘信息");
        Ad ad6 = new Ad();
        ad6.setId(6);
        ad6.setTitle("虚假求职信息");
        Ad ad7 = new Ad();
        ad7.setId(7);
        ad7.setTitle("色情");
        Ad ad8 = new Ad();
        ad8.setId(8);
        ad8.setTitle("求职歧视");
        Ad ad9 = new Ad();
        ad9.setId(9);
        ad9.setTitle("海外违规业务");
        Ad ad10 = new Ad();
        ad10.setId(10);
        ad10.setTitle("违规收费");
        ads.add(ad1);
        ads.add(ad2);
        ads.add(ad3);
        ads.add(ad4);
        ads.add(ad5);
        ads.add(ad6);
        ads.add(ad7);
        ads.add(ad8);
        ads.add(ad9);
        ads.add(ad10);

        // Each tag inflates its own TextView from the item layout with flow as parent but not
        // attached, and returns it for the layout to place.
        flow.setAdapter(new TagAdapter<Ad>(ads) {
            @Override
            public View getView(FlowLayout parent, int position, Ad model) {
                // 创建要显示的视图
                TextView textView = (TextView) inflater.inflate(
                        R.layout.item_xmu_jb_flowlayout, flow, false);
                textView.setText(model.getTitle());
                return textView;
            }
        });

        flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Position indexes into the same ads list the adapter shows, so the id matches the
                // tapped label. The value stays at the last tapped tag; nothing here sets it back
                // to -1.
                selectedReportId = ads.get(position).getId();
                LogUtils.d("TAG", "选择的举报id:" + selectedReportId);

                LogUtils.d("TAG", "选择的举报:" + ads.get(position).getTitle());
                return false;
            }
        });

        //图片列表首项为添加按钮
        imagePaths.add("add");
        feedbackAdapter = new FeedbackImgAdapter(imagePaths, getActivity());
        grid_img.setAdapter(feedbackAdapter);

        // Starts the counter at 0/300 before any typing.
        TextViewUtil.setText(tv_nums, "0/" + MAX_DESC_LENGTH);
    }

    /**
     * 打开图片选择
     */
    public final void openImagePicker() {
        try {
            // The picker config is rebuilt on each call so it reflects the current selectedImages
            // and maxImageCount.
            imageConfig = new ImageConfig.Builder(
                    new ImageLoader() {
                        @Override
                        public void displayImage(Context context, String path, ImageView view) {
                            // The picker's thumbnails are loaded by path with the app's own image
                            // loader.
                            ImageLoader2.loadUrl(path, view);
                        }
                    })
                    // 使用沉浸式,状态栏颜色
                    .steepToolBarColor(getResources().getColor(R.color.main_color))
                    // 标题背景颜色
                    .titleBgColor(getResources().getColor(R.color.main_color))
                    // 提交按钮文字颜色
                    .titleSubmitTextColor(getResources().getColor(R.color.white))
                    // 标题颜色
                    .titleTextColor(getResources().getColor(R.color.white))
                    .pathList(selectedImages)
                    .filePath("/garlavo_temp")
                    .requestCode(REQUEST_IMAGE_CODE)
                    .mutiSelectMaxSize(maxImageCount)
                    .build();
            // Opening from the fragment makes the result arrive in this fragment's
            // onActivityResult with REQUEST_IMAGE_CODE.
            ImageSelector.open(XumuqJbFragment.this, imageConfig);
        } catch (Exception e) {
            // Any failure building the config or opening the picker is only printed; the user sees
            // nothing happen.
            e.printStackTrace();
        }
    }

    /**
     * 压缩图片
     */
    public final void compressImages(ArrayList<String> images) {
        // Wraps each path as a File because the compressor takes files, not strings.
        ArrayList<File> list = new ArrayList<File>();
        for (int i = 0; i < images.size(); i++) {
            File file = new File(images.get(i));
            list.add(file);
        }
        // Compression runs asynchronously; the listener below drives the progress dialog and
        // replaces the grid data when it completes.
        Luban.compress(getContext(), list)
                .putGear(3)//压缩比例
                .launch(new OnMultiCompressListener() {
                    @Override
                    public void onStart() {
                        //开始压缩，这里启动loading
                        showProgress("正在压缩...");
                    }

                    @Override
                    public void onSuccess(List<File> fileList) {
                        //成功返回结果，将fileList，转换成String，集合放adapter
                        ArrayList<String> pathList = new ArrayList<String>();
                        for (File f : fileList) {
                            String filePath = f.getAbsolutePath();
                            pathList.add(filePath);
                        }
                        // The old compressed paths are cleared so a new selection replaces rather
                        // than appends, and the placeholder is re-inserted at 0 after addAll so it
                        // stays first. Example: results [x, y] give ["add", x, y].
                        imagePaths.clear();
                        imagePaths.addAll(pathList);
                        imagePaths.add(0, "add");
                        feedbackAdapter.notifyDataSetChanged();

                        //成功就隐藏loading
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        //压缩异常,关闭loading窗口
                        dismissProgressDialog();
                        // On failure imagePaths keeps its previous contents, while selectedImages
                        // already holds the new choice.
                        ToastUtil.INSTANCE.show("压缩失败或图片显示失败,请重试!");
                    }
                });
    }

    @Override
    public void initData(Bundle mSavedInstanceState) {
        super.initData(mSavedInstanceState);

    }

    /**
     * 设置协议，加点击事件
     */
    public final void setupAgreementText() {
        // The span offsets below are UTF-16 indices into this exact string; editing the text
        // shifts them.
        SpannableString agreement = new SpannableString("点击“提交”即表示您愿意遵守《示例服务协议》和《隐私条款》并同意：");
        // Covers indices 14 to 21 (end 22 exclusive), i.e. 《示例服务协议》 with its brackets; tapping it
        // opens the page at AppConstants.agreementUrl.
        agreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), MyWebActivity.class);
                intent.putExtra("web_url", AppConstants.agreementUrl);
                startActivity(intent);

            }

            @Override
            @RequiresApi(api = 23)
            public void updateDrawState(TextPaint ds) {
                // Paints the link in the main color with no underline or shadow, overriding the
                // default link look.
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.main_color));
                ds.setUnderlineText(false);  //去除超链接的下划线
                ds.clearShadowLayer();
            }
        }, 14, 22, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Covers indices 23 to 28 (end 29 exclusive), i.e. 《隐私条款》; "和" at index 22 stays plain
        // text between the two links.
        agreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), PrivacyPolicyActivity.class);
                intent.putExtra("web_url", AppConstants.secretUrl);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.main_color));
                ds.setUnderlineText(false);  //去除超链接的下划线
                ds.clearShadowLayer();
            }
        }, 23, 29, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // A transparent highlight hides the background flash a ClickableSpan gets when pressed.
        tv_tip.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tv_tip.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tip.setText(agreement);
    }

    @Override
    public void initListener() {

        //提交投诉
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查是否选择某个举报框
                if (selectedReportId == -1) {
                    ToastUtil.INSTANCE.show("请选择举报原因!");
                    return;
                }
                LogUtils.d("TAG", "选择的举报id:" + selectedReportId);
                //详细描述不可空
                String content = edit_msg.getText().toString();
                // TextUtils.isEmpty only rejects zero length, so whitespace-only text passes.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.INSTANCE.show("请填写详细描述!");
                    return;
                }
                LogUtils.d("TAG", "详细描述:" + content);
                ArrayList<String> shangchuanImgs = new ArrayList<>();
                // Starts at 1 to skip the "add" placeholder: ["add", p1, p2] gives [p1, p2], and a
                // placeholder alone gives an empty list, with the report still sent.
                for (int i = 1; i < feedbackAdapter.getImages().size(); i++) {
                    //去除第一张add 图片
                    shangchuanImgs.add(feedbackAdapter.getImages().get(i));
                    LogUtils.d("TAG", "上传图片地址" + i + ":" + feedbackAdapter.getImages().get(i));
                }

                // Disabled to block double submission; onFinish enables it again.
                btn_ok.setEnabled(false);

                // Sends the reported item's id, the text, the chosen reason id and the image paths
                // under REQUEST_TAG; onStart and onFinish bracket the loading indicator.
                ApiRequests.submitReport(REQUEST_TAG, jbId, content, selectedReportId, shangchuanImgs, new JsonResponseCallback<BaseModle>() {
                    @Override
                    public void onFailure(Exception e) {
                        super.onFailure(e);
                        // The toast only shows while the fragment is attached; a failure after
                        // leaving the screen stays silent.
                        if (getContext() != null) {
                            ToastUtil.INSTANCE.show("网络请求失败,请重试~!");
                        }
                    }

                    @Override
                    public void onSuccess(BaseModle response) {
                        super.onSuccess(response);
                        ToastUtil.INSTANCE.show("提交成功!");
                        // Success closes the whole host activity, not just this fragment; the null
                        // check covers a response arriving after detach.
                        Activity act = getActivity();
                        if (act != null) {
                            act.finish();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after both outcomes, so the button comes back and loading is hidden
                        // whichever way the request ends.
                        btn_ok.setEnabled(true);
                        dismissLoading();
                    }

                    @Override
                    public void onServerError(int errCode, String msg) {
                        super.onServerError(errCode, msg);
                        // Only 400 responses show the server's message; other server error codes
                        // show nothing from this override.
                        if (errCode == 400) {
                            ToastUtil.INSTANCE.show(msg);
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("");
                    }
                });
            }
        });

        //详细描述最大字数
        edit_msg.addTextChangedListener(new MaxLengthWatcher(edit_msg, MAX_DESC_LENGTH, getContext(), new MaxLengthWatcher.OnEditedListener() {
            @Override
            public void onTextEdited(Editable s) {
                // The counter shows the current length against the fixed 300.
                TextViewUtil.setText(tv_nums, s.length() + "/300");
            }
        }));

        // Positions are grid positions including the placeholder, so position - 1 addresses
        // selectedImages: deleting grid position 2 removes imagePaths[2] and selectedImages[1].
        feedbackAdapter.setOnDeleteListener(new FeedbackImgAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                imagePaths.remove(position);
                selectedImages.remove(position - 1);
                feedbackAdapter.notifyDataSetChanged();
            }
        });

        //图片选择
        grid_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the placeholder cell reacts to taps; taps on images do nothing here.
                if (position == 0) {
                    // size - 1 counts the real images by discounting the placeholder.
                    if (imagePaths.size() - 1 >= maxImageCount) {
                        ToastUtil.INSTANCE.show("最多只能选择" + maxImageCount + "张图片!");
                    } else {
                        //兼容Android 6.0系统动态请求权限
                        permissionList.clear();
                        // Runtime permission checks apply from API 23; below that the picker opens
                        // directly.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                            }
                            if (permissionList.size() == 0) {
                                //有权限，直接打开图片选择
                                openImagePicker();
                            } else {
                                //没有权限，申请权限。
                                final ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
                                confirmDialog.setCanceledOnTouchOutside(false);
                                confirmDialog.setCancelable(false);
                                confirmDialog.setMessageGravity(Gravity.CENTER);
                                confirmDialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
                                confirmDialog.setConfirmTextColor(getResources().getColor(R.color.text_gray6));
                                confirmDialog.setMessageColor(getResources().getColor(R.color.black));
                                confirmDialog.setMessage(getResources().getString(R.string.permisson_content_camer)).setTitleText(getResources().getString(R.string.permisson_title_camer)).setCancelText("拒绝").setConfirmText("同意");
                                confirmDialog.setListener(new CustomDialog.CustomListener() {
                                    @Override
                                    public void onConfirm(View v, CustomDialog dialog) {
                                        // Uses the fragment's requestPermissions so the system
                                        // result is delivered to this fragment with
                                        // REQUEST_PERMISSION_CODE.
                                        requestPermissions(permissionList.toArray(new String[permissionList.size()]), REQUEST_PERMISSION_CODE);
                                    }

                                    @Override
                                    public void onCancel(View v, CustomDialog dialog) {
                                        // Refusing only shows a notice; the picker is not opened.
                                        ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_camer));
                                    }
                                }).show();
                            }
                        } else {
                            //小于Android 6.0直接打开图片选择。
                            openImagePicker();
                        }
                    }
                }
            }
        });

        //设置点击协议
        setupAgreementText();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent leaves both lists unchanged.
        if (requestCode == REQUEST_IMAGE_CODE && resultCode == getActivity().RESULT_OK) {
            if (data != null) {
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                // An empty result is reported as a failure and changes nothing.
                if (images.size() == 0) {
                    ToastUtil.INSTANCE.show("获取图片失败!");
                } else {
                    // Only the first entry is dropped, so four results become three.
                    if (images.size() > maxImageCount) {
                        images.remove(0);
                    }
                    // selectedImages takes the raw picks at once; imagePaths only follows when
                    // compression succeeds.
                    selectedImages.clear();
                    selectedImages.addAll(images);
                    compressImages(images);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still running under REQUEST_TAG.
        RequestManager.getInstance().cancelTag(REQUEST_TAG);
        //这里需要去除集合中第一个add选项
        feedbackAdapter.getImages().remove(0);
        //清除压缩的图片
        if (feedbackAdapter.getImages().size() > 0) {
            // Walks the remaining paths after the placeholder has been removed, deleting each file
            // that exists when the check below passes.
            for (int j = 0; j < feedbackAdapter.getImages().size(); j++) {
                File fileDelete = new File(feedbackAdapter.getImages().get(j));
                if (fileDelete.exists()) {
                    if (selectedImages.contains("Luban")) {
                        if (App.instance.isDebug()) {
                            Log.i("TAG", "删除文件：" + fileDelete.getAbsolutePath());
                        }
                        fileDelete.delete();
                    }
                }
            }
        }

    }
}
