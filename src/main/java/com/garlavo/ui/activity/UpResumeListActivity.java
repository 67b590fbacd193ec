/*
 * Shows the user's uploaded resume attachment and drives its upload, deletion, download and the
 * follow-up import into the online resume. Uploads start in showUploadWayDialog, either through
 * the file chooser (result 666, then parseResumeFile) or the WeChat mini program, after which
 * UploadResultCallback and ResumeCheckCallback may call showImportDialog. The import is a chain of
 * dialogs that launch UpResumeDetailActivity with request code 1122 and continue in
 * onActivityResult, sharing resumeModel, selType, educationIndex, workIndex and importPrompted.
 * Opening the file downloads it after a storage-permission step, keeps localFilePath and hands it
 * to another app.
 */
package com.garlavo.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.sd.lib.http.impl.httprequest.GetRequest;
import com.shockwave.pdfium.PdfDocument;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garlavo.R;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.fragment.UserInfoFragment;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.UpResumeListModle;
import com.garlavo.ui.modle.UpResumeModel;
import com.garlavo.ui.modle.receive.ResumeReceive;
import com.garlavo.ui.modle.receive.UserInfoReceive;
import com.garlavo.ui.widget.X5WebViewWrapper;

import api.ApiRequests;
import api.JsonResponseCallback;

import com.sd.lib.http.callback.FileRequestCallback;

import app.util.FileSizeUtil;
import app.util.LogUtils;
import app.util.PermissionUtils;
import app.util.PreferenceStore;
import util.TextViewUtil;
import util.ToastUtil;
import app.util.UriPathUtils;
import util.ViewUtil;

import io.rong.imkit.picture.tools.FileUtils;

import java.io.File;
import java.util.List;

import com.sd.lib.http.utils.TransmitParam;

import com.sd.lib.http.RequestManager;

/**
 * Also acts as the PDF viewer's page-change, load-complete and page-error listener; those
 * callbacks only log.
 */
public class UpResumeListActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    /**
     * Request tag for the attachment query; onDestroy cancels the same literal string, so a reply
     * still pending when the screen closes is dropped.
     */
    public static final String REQ_UP_RESUME_MSG = "req_up_resume_msg";
    /**
     * Set by downloadFile and cleared in its onFinish; the callers that test it skip starting a
     * second download while one is running.
     */
    public boolean downloading = false;
    /**
     * Parsed resume from the last upload, stored by UploadResultCallback; the import dialogs read
     * its education and work lists and pass the whole model to the detail screen.
     */
    public UpResumeModel resumeModel;
    /**
     * pickFile refuses to open the chooser while this is true.
     */
    public Boolean uploading = false;
    /**
     * Remote location of the stored attachment, filled by loadAttachment; downloadFile derives
     * both the extension and the local file name from it.
     */
    public String filePath;
    @BindView(R.id.tv_up)
    TextView tv_up;
    @BindView(R.id.btDel)
    Button btDel;
    @BindView(R.id.rlUp)
    RelativeLayout rlUp;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.rlFile)
    RelativeLayout rlFile;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tvFileName)
    TextView tvFileName;
    @BindView(R.id.tvFileTime)
    TextView tvFileTime;
    @BindView(R.id.llFile)
    LinearLayout llFile;
    @BindView(R.id.webX5ViewWrapper)
    X5WebViewWrapper webX5ViewWrapper;
    @BindView(R.id.pdfView)
    PDFView pdfView;

    /**
     * Id of the current attachment used by deleteAttachment; stays 0 until loadAttachment
     * succeeds.
     */
    public int resumeId = 0;
    /**
     * Step the detail screen is opened for: 0 from showImportDialog and ResumeCheckCallback, 1
     * from showIntentionDialog, 2 from showEducationDialog, 3 from showWorkDialog.
     */
    public int selType = 0;
    /**
     * Index of the next education entry to offer; continueImport(2) advances it, and the education
     * step ends once it reaches the list size.
     */
    public int educationIndex = 0;
    /**
     * Index of the next work entry to offer; continueImport(3) advances it, and the work step ends
     * once it reaches the list size.
     */
    public int workIndex = 0;
    /**
     * Guards the post-upload import prompt: showImportDialog and showImportFinishDialog set it,
     * and choosing phone-file upload clears it so the next upload may prompt again.
     */
    public Boolean importPrompted=false;
    /**
     * WeChat SDK handle created in initData; openMiniProgram and showUploadWayDialog ask it
     * whether the app is installed.
     */
    public IWXAPI wxApi;
    /**
     * One launch request reused for every openMiniProgram call, which overwrites its fields each
     * time.
     */
    public WXLaunchMiniProgram.Req miniProgramReq;
    /**
     * Phone value appended to the mini-program path; read from preferences in initData and fetched
     * by loadUserInfo when still empty.
     */
    public String userPhone="";
    /**
     * Set just before handing off to the mini program so onResume reloads the attachment once when
     * the user returns.
     */
    public boolean refreshOnResume=false;
    /**
     * Zero-based starting page passed to loadPdf.
     */
    public Integer defaultPage=0;

    @Override
    public int getLayoutId() {
        return R.layout.act_up_resume_list;
    }
    public String passedFilePath;//传过来的文件地址
    public String fileName;//文件名称
    public String addTime;//上传时间
    /**
     * Absolute path of the downloaded copy; empty means the next open must download first, and
     * deleteAttachment empties it again.
     */
    public String localFilePath;


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent() != null) {
            passedFilePath = getIntent().getStringExtra("fname");
            if (!TextUtils.isEmpty(passedFilePath)) {
                // A launching screen can hand in a file path, which is sent for parsing exactly as
                // a picked file would be.
                parseResumeFile(passedFilePath);
            }
        }

        // Holds whatever loadUserInfo last stored under this key; an empty value makes the WeChat
        // route fetch the phone before launching.
        userPhone= PreferenceStore.getInstance().getString3("sp_user_phone_md5","");
        wxApi = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wx_app_id));//appId
        miniProgramReq=new WXLaunchMiniProgram.Req();


        // Runs even when a file was passed in; a successful parse reloads the attachment again
        // through UploadResultCallback.
        loadAttachment();
    }
    @Override
    public void initListener2() {
        super.initListener2();
        // Upload entry; only visible when loadAttachment or its error path shows it.
        rlUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUploadWayDialog();//上传文件
            }
        });
        // Deletion is confirmed first in a dialog that cannot be cancelled by back or outside
        // touch, so only the two buttons close it.
        btDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ConfirmDialog dialog=new ConfirmDialog(UpResumeListActivity.this);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setMessageGravity(Gravity.CENTER);
                dialog.setConfirmTextColor(getResources().getColor(R.color.text_gray3));
                dialog.setMessage("确定删除该简历吗？").setTitleText("温馨提示!").setCancelText("取消").setConfirmText("确定");
                dialog.setListener(new CustomDialog.CustomListener() {
                    @Override
                    public void onConfirm(View v, CustomDialog dialog) {
                        deleteAttachment();//删除附件
                    }

                    @Override
                    public void onCancel(View v, CustomDialog dialog) {

                    }
                }).show();
            }
        });
        // Opening the attachment goes through an external app after the user agrees; without a
        // local copy the confirm path first checks storage permission and downloads.
        llFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ConfirmDialog dialog=new ConfirmDialog(UpResumeListActivity.this);
                dialog.setMessageGravity(Gravity.CENTER);
                dialog.setMessage("为查看简历文件，是否跳转至手机其他应用打开？").setTitleText("温馨提示").setCancelText("拒绝").setConfirmText("同意");
                dialog.setListener(new CustomDialog.CustomListener() {
                    @Override
                    public void onConfirm(View v, CustomDialog dialog) {
                        // An empty path means no copy has been downloaded yet (or it was cleared
                        // by a delete), so the permission and download flow runs instead of
                        // opening.
                        if (TextUtils.isEmpty(localFilePath)){
                            requestFilePermission();
                        }else{
                            UriPathUtils.openFile(UpResumeListActivity.this,localFilePath);
                        }
                    }

                    @Override
                    public void onCancel(View v, CustomDialog dialog) {

                    }
                }).show();

            }
        });
    }



    /**
     * 获取附件信息
     */
    public final void loadAttachment() {
        // Each callback returns early once the activity is finishing, so no view is touched after
        // teardown; onStart and onFinish pair the loading indicator.
        ApiRequests.getAttachments(REQ_UP_RESUME_MSG, new JsonResponseCallback<UpResumeListModle>() {
            @Override
            public void onSuccess(UpResumeListModle modle) {
                super.onSuccess(modle);
                if (isFinishing()) {
                    return;
                }
                // No data: only the error panel shows, and both delete and upload entries are
                // hidden; tv_data keeps whatever text it already had.
                if (modle.getData()==null){
                    ViewUtil.INSTANCE.show(rl_error);
                    ViewUtil.INSTANCE.hide(rlContent);
                    ViewUtil.INSTANCE.hide(btDel);
                    ViewUtil.INSTANCE.hide(rlUp);
                }else{
                    // These fields feed later actions: resumeId for deletion, filePath for
                    // downloading.
                    resumeId=modle.getData().getId();//简历id
                    filePath=modle.getData().getFilepath();//简历文件路径
                    fileName=modle.getData().getFile_name();//简历名称
                    addTime=modle.getData().getAddtime();//上传时间
                    TextViewUtil.setText(tvFileName, fileName);
                    TextViewUtil.setText(tvFileTime, addTime);
                    ViewUtil.INSTANCE.hide(rl_error);
                    ViewUtil.INSTANCE.show(rlContent);
                    ViewUtil.INSTANCE.show(btDel);
                    // A present attachment hides the upload entry; only the not-found error in
                    // onServerError shows it again.
                    ViewUtil.INSTANCE.hide(rlUp);

                    // The test only matches the two spellings .pdf and .PDF, so a name ending in
                    // .Pdf takes the else branch.
                    if (modle.getData().getFilepath().endsWith(".pdf")||modle.getData().getFilepath().endsWith(".PDF")){
                        pdfView.setVisibility(View.VISIBLE);
                        webX5ViewWrapper.setVisibility(View.GONE);
                        rlFile.setVisibility(View.GONE);
                        pdfView.setVisibility(View.GONE);
                        rlFile.setVisibility(View.VISIBLE);
                    }else{
                        pdfView.setVisibility(View.GONE);
                        rlFile.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onServerError(int errorCode, String error) {
                super.onServerError(errorCode, error);
                if (isFinishing()) {
                    return;
                }
                // An empty error message leaves tv_data untouched but still switches to the error
                // panel below.
                if (!TextUtils.isEmpty(error)){
                    // Exact match on the not-found message: a fixed prompt is shown and the upload
                    // entry re-enabled; any other message is displayed as received and leaves rlUp
                    // as it was.
                    if (error.equals("附件不存在")){
                        TextViewUtil.setText(tv_data, "暂无上传简历!");
                        ViewUtil.INSTANCE.show(rlUp);
                    }else{
                        TextViewUtil.setText(tv_data, error);
                    }
                }

                ViewUtil.INSTANCE.show(rl_error);
                ViewUtil.INSTANCE.hide(rlContent);
                ViewUtil.INSTANCE.hide(btDel);
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (!isFinishing()) {
                    dismissLoading();
                }
            }
        });
    }

    /**
     * The File is only used by the callbacks for its name, which goes into preferences and the
     * import prompt; the request tag req_resumeParse is cancelled in onDestroy.
     */
    public void parseResumeFile(String fname) {
        File mFile = new File(fname);
        LogUtils.log("获取文件路径 333：" + mFile.getPath());
        ApiRequests.parseResumeFile("req_resumeParse", fname, new UploadResultCallback(this, mFile));
    }

    //删除附件
    public final void deleteAttachment() {
        // Deletes by resumeId; on success localFilePath is emptied so a later open downloads
        // again, then the attachment is reloaded to refresh the panels.
        ApiRequests.deleteResumeAttachment(resumeId, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onSuccess(BaseModle modle) {
                super.onSuccess(modle);
                if (isFinishing()) {
                    return;
                }
                localFilePath="";
                ToastUtil.INSTANCE.show("删除成功");
                loadAttachment();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (!isFinishing()) {
                    dismissLoading();
                }
            }
        });
    }
    //在本地展示pdf文件
    public final void loadPdf(String filename) {
        // Guarded so the viewer is not configured while the activity is finishing.
        if (!isFinishing()) {
            pdfView.fromFile(new File(filename))//设置pdf文件地址
                    .defaultPage(defaultPage)//设置默认显示第1页
                    .onPageChange(UpResumeListActivity.this)//设置翻页监听
                    .enableAnnotationRendering(true)//同步显示凡例，即注解 默认是false
                    .onLoad(UpResumeListActivity.this)//设置加载监听
                    .scrollHandle(new DefaultScrollHandle(UpResumeListActivity.this))//设置页码，和分页使用
                    .spacing(10) // in dp   设置pdf文档两页之间的间隔
                    .onPageError(UpResumeListActivity.this)//设置加载失败监听
                    .pageFitPolicy(FitPolicy.BOTH)//自动适应模式：宽或者高
                    .load();
        }
    }


    /**
     * 权限授权 start
     **/
    public static final int REQUEST_CODE_STORAGE = 619;

    //申请权限
    public final void requestFilePermission() {
        // Three paths by SDK level: from 30 all-files access through the settings screen (result
        // 1011), from 23 runtime permissions (result REQUEST_CODE_STORAGE), below 23 no runtime
        // check at all.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                createPermissionDialog().setListener(new CustomDialog.CustomListener() {
                    @Override
                    public void onConfirm(View v, CustomDialog dialog) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        // onActivityResult checks access again for 1011 and downloads if it was
                        // granted.
                        startActivityForResult(intent, 1011);
                    }

                    @Override
                    public void onCancel(View v, CustomDialog dialog) {
                        ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_save));
                    }
                }).show();
            } else {
                //直接保存文件
                if (!downloading) {
                    downloadFile();
                }
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            // PermissionUtils reports which permissions are still denied; an empty list downloads
            // at once.
            final List<String> permissions = PermissionUtils.getDeniedPermissions(UpResumeListActivity.this);
            if (permissions.isEmpty()) {
                //直接保存文件
                downloadFile();
            } else {
                createPermissionDialog().setListener(new CustomDialog.CustomListener() {
                    @Override
                    public void onConfirm(View v, CustomDialog dialog) {
                        // The answer comes back in onRequestPermissionsResult under
                        // REQUEST_CODE_STORAGE.
                        requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_STORAGE);
                    }

                    @Override
                    public void onCancel(View v, CustomDialog dialog) {
                        ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_save));
                    }
                }).show();
            }
        } else {
            //直接保存文件
            if (!downloading) {
                downloadFile();
            }
        }
    }

    /**
     * Downloads filePath into a local rfile folder and opens the result with another app. Example:
     * for a/b/cv.v2.pdf the logged type is pdf and the target is rfile/cv.v2.pdf.
     */
    public final void downloadFile() {
        // 选择文档工具的形式下载文档
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // Set before the request starts and reset in onFinish on every outcome.
        downloading = true;

        // split takes a regex, so the dot is escaped; the last piece is only logged, e.g. pdf for
        // cv.v2.pdf.
        String[] strinname = filePath.split("\\.");//转义
        String gettype = strinname[strinname.length - 1];//获取文件类型
        String path="";
        // From API 29 the copy goes to the public Documents/rfile folder; earlier versions use
        // FileSizeUtil's rfile directory.
        if (Build.VERSION.SDK_INT >= 29) {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)+ "/rfile";
            File f = new File(path);
            if ( !f.exists()) {
                f.mkdirs();
            }
        } else {
            path = FileSizeUtil.getStorageDir(this, "rfile").getAbsolutePath();
        }
        LogUtils.log("文件类型：" + gettype);
        // Creates the folder for either branch if it is still missing.
        if (!new File(path).exists()) {
            new File(path).mkdirs();
        }

        // Local name is the last slash segment of filePath, so two attachments with the same file
        // name share one local path.
        String[] str = filePath.split("/");
        String fname = str[str.length - 1];
        final File thumbFile = new File(path + "/" + fname);
        LogUtils.log("下载地址：" + thumbFile.getPath());

        // Tagged loadImg, which onDestroy cancels.
        new GetRequest()
                .setBaseUrl(filePath)
                .setTag("loadImg")
                .execute(new FileRequestCallback(thumbFile) {
                    @Override
                    public void onSuccess() {
                        if (!isFinishing()) {
                            try {
                                // Stored before opening so the next tap on llFile opens this copy
                                // directly without downloading.
                                localFilePath = thumbFile.getAbsolutePath();
                                LogUtils.log("文件下载完成："+thumbFile.getAbsolutePath());
                                UriPathUtils.openFile(UpResumeListActivity.this,localFilePath);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onProgressDownload(TransmitParam param) {
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        LogUtils.log("下载失败："+e.getMessage());
                        ToastUtil.INSTANCE.show("图片下载失败!" + e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Reset before the finishing check so the flag clears even when the screen
                        // is closing.
                        downloading = false;
                        if (!isFinishing()) {
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (!isFinishing()) {
                            showLoading("");
                        }
                    }
                });

    }

    /**
     * 创建权限弹窗
     *
     * @return
     */
    public final ConfirmDialog createPermissionDialog() {
        // Builds a consent dialog that only its buttons can close; it has no listener yet, so
        // callers attach their own and call show.
        final ConfirmDialog dialog = new ConfirmDialog(UpResumeListActivity.this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        //设置消息居中显示
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        dialog.setConfirmTextColor(getResources().getColor(R.color.text_gray6));
        dialog.setMessageColor(getResources().getColor(R.color.black));
        dialog.setMessage(getResources().getString(R.string.permisson_content_save))
                .setTitleText(getResources().getString(R.string.permisson_title_save)).setCancelText("拒绝").setConfirmText("同意");
        return dialog;
    }

    /**
     * 检查用户基本信息
     */
    public final void checkUserInfo() {
        // Same endpoint and tag as the post-upload check, but a 400 about incomplete basic
        // information here offers MyContentActivity instead of the resume detail screen.
        ApiRequests.getResumeInfo("chack_user_info", new JsonResponseCallback<ResumeReceive>() {
            @Override
            public void onServerError(int errorCode, String error) {
                super.onServerError(errorCode, error);
                // All three conditions must hold; any other reply gets only the base class
                // handling.
                if (!isFinishing() && errorCode == 400 && error.contains("完善基本信息")) {
                    final ConfirmDialog dialog = new ConfirmDialog(UpResumeListActivity.this);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.setMessageGravity(Gravity.CENTER);
                    dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
                    dialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
                    dialog.setMessageColor(getResources().getColor(R.color.main_color));
                    dialog.setMessage("请先完善基本信息！").setTitleText("操作提示!").setCancelText("取消").setConfirmText("去完善");
                    dialog.setListener(new CustomDialog.CustomListener() {
                        @Override
                        public void onConfirm(View v, CustomDialog dialog) {
                            //跳转到完善基本信息界面
                            Intent intent = new Intent(UpResumeListActivity.this, MyContentActivity.class);
                            intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_USER_INFO);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancel(View v, CustomDialog dialog) {

                        }
                    }).show();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (!isFinishing()) {
                    dismissLoading();
                }
            }
        });
    }

    // 权限允许回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 1011 and 1010 return from the all-files settings screen and decide from
        // Environment.isExternalStorageManager rather than resultCode, so they are handled before
        // the RESULT_OK check; 666 and 1122 need RESULT_OK and data.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1011) {
            if (Build.VERSION.SDK_INT >= 30) {
                if (Environment.isExternalStorageManager()) {
                    //直接保存文件
                    if (!downloading) {
                        downloadFile();
                    }
                }
            }
        }

        if (requestCode == 1010) {
            if (Build.VERSION.SDK_INT >= 30) {
                if (Environment.isExternalStorageManager()) {
                    pickFile();
                }
            }
        }

        //选择文件后回调
        if (Activity.RESULT_OK == resultCode) {
            //data.getData()可以获取intent中带有的uri数据
            if (data == null) {
                //如果intent为null
                return;
            } else {
                // File chooser result; size is checked against MAX_FILE_SIZE before any path
                // resolution.
                if (requestCode == 666) {
                    //判断文件是否大于8M
                    if (UriPathUtils.isOverSize(data.getData(), MAX_FILE_SIZE)) {
                        ToastUtil.INSTANCE.show("文件不能超过8M！");
                        return;
                    }
                    LogUtils.log("获取路径 root.toString() ：" + data.getData().toString());
                    LogUtils.log("获取路径 root.getPath() ：" + data.getData().getPath());
                    // Two resolvers are tried in turn, UriPathUtils then FileUtils; the pick fails
                    // only when both return empty.
                    String localPath = UriPathUtils.getFilePath(data.getData());//第一种方法
                    LogUtils.log("获取文件路径111：" + localPath);
                    if (TextUtils.isEmpty(localPath)) {
                        localPath = FileUtils.getPath(this, data.getData());//第二种方法
                        LogUtils.log("获取文件路径222：" + localPath);
                        if (TextUtils.isEmpty(localPath)) {
                            ToastUtil.INSTANCE.show("获取文件失败!");
                            return;
                        } else {
                            // Accepts pdf, doc and docx only in all-lower or all-upper case, so a
                            // name ending in .Docx gets the format toast.
                            if (localPath.endsWith(".PDF") || localPath.endsWith(".pdf") || localPath.endsWith(".DOC") || localPath.endsWith(".doc")||localPath.endsWith(".DOCX") || localPath.endsWith(".docx")) {
                                parseResumeFile(localPath);
                            } else {
                                ToastUtil.INSTANCE.showLong("请上传PDF、docx格式文件！");
                            }
                        }
                    } else {
                        // Same extension rule as the fallback branch above.
                        if (localPath.endsWith(".PDF") || localPath.endsWith(".pdf") || localPath.endsWith(".DOC") || localPath.endsWith(".doc")||localPath.endsWith(".DOCX") || localPath.endsWith(".docx")) {
                            parseResumeFile(localPath);
                        } else {
                            ToastUtil.INSTANCE.showLong("请上传PDF、docx格式文件！");
                        }
                    }
                }

                //更新简历回调
                if (requestCode == 1122) {
                    // The detail screen reports the step it finished as type; -1 when the extra is
                    // missing.
                    int cType = data.getIntExtra("type", -1);
                    LogUtils.log("回显类型：" + cType);
                    // The import prompt is built with auto-dismiss off and its type 0 path leaves
                    // it open, so it is closed here when the detail screen returns.
                    if (importDialog !=null ) {
                        importDialog.dismiss();
                    }
                    // type 0 means the first step finished, so the intention step follows; any
                    // other value, including -1, goes to continueImport, which advances
                    // educationIndex for 2 and workIndex for 3.
                    if (cType == 0) {
                        //走新增流程
                        showIntentionDialog();

                    } else {
                        //走更新流程
                        if(resumeModel!=null){
                            continueImport(cType);//走编辑流程
                        }
                    }

                }

            }
        }
    }


    /**
     * The 8 MB limit that onActivityResult checks a picked file against.
     */
    public static final int MAX_FILE_SIZE = 8 * 1024 * 1024;
    /**
     * 微信小程序打开对应页面
     */
    public final void openMiniProgram() {
        // The phone value travels as a query parameter in the path; showUploadWayDialog fetches it
        // first when userPhone is empty.
        if (wxApi.isWXAppInstalled()) {
            // Set before sending so the attachment list reloads when the user comes back to this
            // screen.
            refreshOnResume=true;
            miniProgramReq.userName=getResources().getString(R.string.wx_min_name2);
            miniProgramReq.path="pages/parseResumeGuide/index?phone="+userPhone;
            miniProgramReq.miniprogramType=WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 0-正式版，1-开发版，2-体验版
            LogUtils.log("发送参数：" + miniProgramReq.path);
            Intent intent = new Intent();
            intent.setPackage("com.tencent.mm");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The SDK performs the launch; the Intent built above is not passed to it.
            wxApi.sendReq(miniProgramReq);
        } else {
            ToastUtil.INSTANCE.showLong("请安装微信客户端!");
        }
    }

    /**
     * 权限授权 end
     **/


    /**
     * 选择文件 start
     **/

    public final void pickFile() {
        if (uploading) {
            ToastUtil.INSTANCE.show("文件上传中！");
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");//无类型限制
            String[] types ={"application/pdf",
                    "application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document"//docx
            };
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // 取得相应的Uri权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                // The result arrives in onActivityResult under 666; ActivityNotFoundException
                // means no app can handle the chooser.
                startActivityForResult(Intent.createChooser(intent, "选择简历文件"), 666);
            } catch (ActivityNotFoundException ex) {
                ToastUtil.INSTANCE.show("未找到文件管理器，请安装后再试");
            }
        }
    }

    /**
     * 选择文件 end
     **/

    public ConfirmDialog importDialog;//弹框提示导入信息
    /**
     *
     * @param filename  文件名称
     * @param type 完成度
     */
    public final void showImportDialog(final String filename, final int type) {
        // The second argument is the completeness percent from the check reply: 0 sends the user
        // to the first detail step, any other value starts the education and work import directly.
        if(importPrompted){
            return;
        }
        // Set before building so a second call cannot stack another prompt.
        importPrompted=true;
        importDialog = new ConfirmDialog(this);
        importDialog.setCanceledOnTouchOutside(false);
        importDialog.setCancelable(false);
        importDialog.centerMessage();
        // Auto-dismiss off: each button closes the dialog itself, and the type 0 path leaves it
        // open until onActivityResult dismisses it.
        importDialog.setAutoDismiss(false);
        importDialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
        importDialog.setCancelTextColor(getResources().getColor(R.color.text_gray3));
        importDialog.setMessage("简历上传成功,是否将简历内容导入在线简历？").setTitleText("温馨提示!").setCancelText("取消").setConfirmText("导入");
        importDialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View v, CustomDialog dialog) {
                if(type==0){
                    //跳转到信息填写页面
                    selType=0;
                    Intent intent1=new Intent(UpResumeListActivity.this, UpResumeDetailActivity.class);
                    intent1.putExtra("resume",resumeModel);
                    intent1.putExtra("selType",selType);
                    startActivityForResult(intent1,1122);
                }else{
                    //走导入流程
                    importDialog.dismiss();
                    startImport();
                }

            }

            @Override
            public void onCancel(View v, CustomDialog dialog) {
                importDialog.dismiss();
            }
        }).show();
    }



    /**************************走导入流程**********************************/


    /**
     * 走导入流程--是否编辑过各个详情
     */
    public final void startImport() {
        // Picks the next step without changing the indexes: remaining education entries first,
        // then work entries, else the finish dialog. Example: two education and one work entry
        // with both indexes at 0 shows the education dialog for the first entry.
        if (educationDialog != null) {
            educationDialog.dismiss();
        }
        if (resumeModel.getEducation() != null && resumeModel.getEducation().size() > 0 && educationIndex < resumeModel.getEducation().size() ) {//走导入教育经历
            showEducationDialog();//弹教育经历的对话框
        }else{
            if (workDialog != null) {
                workDialog.dismiss();
            }
            if (resumeModel.getWork() != null && resumeModel.getWork().size() > 0  && workIndex < resumeModel.getWork().size()) {//走导入工作经历
                showWorkDialog();//弹工作经历的对话框
            }else{
                showImportFinishDialog();//提示导入完成
            }
        }
    }


    /**
     * 跳过或导入完一条后继续导入流程
     */
    public final void continueImport(int type) {
        // Advances the index for the step just finished, then picks the next step like
        // startImport. Example with two education and one work entry: continueImport(2) from 0
        // gives 1 and asks about the second entry; continueImport(2) again gives 2, equal to the
        // size, so the work dialog shows; continueImport(3) gives workIndex 1 and the finish
        // dialog appears.
        if (type == 2) {
            //教育经历
            educationIndex++;
        }
        if (type == 3) {
            //工作经历
            workIndex++;
        }

        // The step dialogs are built with auto-dismiss off, so any that may still be open are
        // closed here first.
        if (intentionDialog != null) {
            intentionDialog.dismiss();
        }
        if (educationDialog != null) {
            educationDialog.dismiss();
        }
        if (resumeModel.getEducation() != null && resumeModel.getEducation().size() > 0 && educationIndex < resumeModel.getEducation().size()) {
            showEducationDialog();//弹教育经历的对话框
        } else {
            if (workDialog != null) {
                workDialog.dismiss();
            }
            if (resumeModel.getWork() != null && resumeModel.getWork().size() > 0 && workIndex < resumeModel.getWork().size()) {
                showWorkDialog();//弹工作经历的对话框
            } else {
                showImportFinishDialog();//提示导入完成
            }
        }
    }


    public ConfirmDialog educationDialog;

    /**
     * 教育经历
     */
    public final void showEducationDialog() {
        // selType 2 is read when confirm opens the detail screen for the entry at educationIndex.
        selType = 2;
        String mMessge = "";
        if (educationIndex == 0) {
            mMessge = "与在线简历对比，您共有" + resumeModel.getEducation().size() + "条新的教育经历，是否导入第一条教育经历";
        } else {
            // Example: with three entries and educationIndex 1 the message says entry 1 succeeded
            // out of 3 and asks about entry 2.
            mMessge = "第" + educationIndex + "条教育经历导入成功，您共有" + resumeModel.getEducation().size() + "条教育经历，是否导入第" + (educationIndex + 1) + "条教育经历？";
        }
        educationDialog = new ConfirmDialog(this);
        educationDialog.setCanceledOnTouchOutside(false);
        educationDialog.setCancelable(false);
        educationDialog.centerMessage();
        educationDialog.setAutoDismiss(false);
        educationDialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
        educationDialog.setCancelTextColor(getResources().getColor(R.color.text_gray3));
        educationDialog.setMessage(mMessge).setTitleText("温馨提示!").setCancelText("跳过").setConfirmText("导入");
        educationDialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View v, CustomDialog dialog) {
                //跳转到信息填写页面
                Intent intent1 = new Intent(UpResumeListActivity.this, UpResumeDetailActivity.class);
                intent1.putExtra("resume", resumeModel);
                intent1.putExtra("selType", selType);
                intent1.putExtra("selTeachIndex", educationIndex);
                startActivityForResult(intent1, 1122);
            }

            @Override
            public void onCancel(View v, CustomDialog dialog) {
                // Skipping advances the index just as a completed import does, so the flow moves
                // to the next entry.
                continueImport(2);//走编辑流程
            }
        }).show();
    }


    public ConfirmDialog workDialog;

    /**
     * 工作经历
     */
    public final void showWorkDialog() {
        // selType 3 is read when confirm opens the detail screen for the entry at workIndex.
        selType = 3;
        String mMessge = "";
        if (workIndex == 0) {
            mMessge = "与在线简历对比，您共有" + resumeModel.getWork().size() + "条新的工作经历，是否导入第一条【" + resumeModel.getWork().get(0).getCompanyname() + "】的工作经历";
        } else {
            // The company name comes from the entry at workIndex, the one the confirm button will
            // open; with workIndex 1 it is the second entry.
            mMessge = "第" + workIndex + "条工作经历导入成功，您共有" + resumeModel.getWork().size() + "条工作经历，是否导入第" + (workIndex + 1) + "条【" + resumeModel.getWork().get(workIndex).getCompanyname() + "】的工作经历？";
        }
        workDialog = new ConfirmDialog(this);
        workDialog.setCanceledOnTouchOutside(false);
        workDialog.setCancelable(false);
        workDialog.centerMessage();
        workDialog.setAutoDismiss(false);
        workDialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
        workDialog.setCancelTextColor(getResources().getColor(R.color.text_gray3));
        workDialog.setMessage(mMessge).setTitleText("温馨提示!").setCancelText("跳过").setConfirmText("导入");
        workDialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View v, CustomDialog dialog) {
                //跳转到信息填写页面
                Intent intent1 = new Intent(UpResumeListActivity.this, UpResumeDetailActivity.class);
                intent1.putExtra("resume", resumeModel);
                intent1.putExtra("selType", selType);
                intent1.putExtra("selWorkIndex", workIndex);
                startActivityForResult(intent1, 1122);
            }

            @Override
            public void onCancel(View v, CustomDialog dialog) {
                // Skipping advances workIndex and moves on, ending in the finish dialog after the
                // last entry.
                continueImport(3);//走编辑流程
            }
        }).show();
    }


    public ConfirmDialog intentionDialog;

    /**
     * 个人信息
     */
    public final void showIntentionDialog() {
        // Shown after the first detail step returns type 0; confirm opens the detail screen with
        // selType 1, cancel goes straight into the education and work import.
        selType = 1;
        intentionDialog = new ConfirmDialog(this);
        intentionDialog.setCanceledOnTouchOutside(false);
        intentionDialog.setCancelable(false);
        intentionDialog.centerMessage();
        intentionDialog.setAutoDismiss(false);
        intentionDialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
        intentionDialog.setCancelTextColor(getResources().getColor(R.color.text_gray3));
        intentionDialog.setMessage("个人信息导入成功,是否导入求职意向？").setTitleText("温馨提示!").setCancelText("取消").setConfirmText("导入");
        intentionDialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View v, CustomDialog dialog) {
                Intent intent1 = new Intent(UpResumeListActivity.this, UpResumeDetailActivity.class);
                intent1.putExtra("resume", resumeModel);
                intent1.putExtra("selType", selType);
                startActivityForResult(intent1, 1122);
            }

            @Override
            public void onCancel(View v, CustomDialog dialog) {
                intentionDialog.dismiss();
                startImport();//走导入流程
            }
        }).show();

    }

    /**
     * 导入完成
     */
    public final void showImportFinishDialog() {
        // Keeps the prompt suppressed until the user picks a new file, which clears the flag in
        // showUploadWayDialog.
        importPrompted = true;
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.centerMessage();
        dialog.setAutoDismiss(false);
        dialog.setConfirmTextColor(getResources().getColor(R.color.text_gray3));
        dialog.setCancelTextColor(getResources().getColor(R.color.text_gray3));
        dialog.setMessage("上传简历内容都已导入在线简历，感谢使用!").setTitleText("温馨提示!").setCancelText("").setConfirmText("好的");
        dialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View v, CustomDialog dialog1) {
                // Closes the dialog built in this method; the listener's own parameter is named
                // dialog1 so it does not shadow it.
                dialog.dismiss();
                loadAttachment();//刷新简历预览
                openMyContent(MyContentActivity.TYPE_PREVIEW_RESUME);//跳转到简历预览页面
            }

            @Override
            public void onCancel(View v, CustomDialog dialog1) {
                dialog.dismiss();
            }
        }).show();
    }

    /***************************************************/


    /**
     * 上传文件选择
     */
    public final void showUploadWayDialog() {
        // Confirm picks a phone file and cancel takes the WeChat route; unlike the other dialogs
        // on this screen, this one also closes on back or outside touch.
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setCancelTextColor(getResources().getColor(R.color.deepBlue));
        dialog.setConfirmTextColor(getResources().getColor(R.color.deepBlue));
        dialog.setMessageColor(getResources().getColor(R.color.text_gray6));
        dialog.setMessage("请选择上传简历方式").setTitleText("温馨提示").setCancelText("跳转至微信上传").setConfirmText("手机文件上传");
        dialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View v, CustomDialog dialog) {
                // Cleared so the upload that follows may show the import prompt again.
                importPrompted=false;
                pickFile();//选择手机文件上传
            }

            @Override
            public void onCancel(View v, CustomDialog dialog) {
                if(wxApi.isWXAppInstalled()){
                    if(!TextUtils.isEmpty(userPhone)){
                       openMiniProgram();//打开微信小程序上传页面
                    }else{
                        // Without a phone value the user info is fetched first; its success stores
                        // the phone and then opens the mini program.
                        loadUserInfo();//获取用户信息
                    }
                }else{
                    ToastUtil.INSTANCE.show("请安装微信客户端!");
                }

            }
        }).show();
    }

    /**
     * 获取用户信息
     */
    public final void loadUserInfo() {
        // On success the phone is cached under the key initData reads, then the mini program
        // opens; server errors are shown as a toast.
        ApiRequests.getUserInfo("", new JsonResponseCallback< UserInfoReceive>() {
            @Override
            public void onSuccess( UserInfoReceive modle) {
                super.onSuccess(modle);
                if (isFinishing()) {
                    return;
                }
                userPhone=modle.getData().getPhone();
                PreferenceStore.getInstance().putString2("sp_user_phone_md5", userPhone);
                openMiniProgram();
            }

            @Override
            public void onServerError(int errorCode, String error) {
                super.onServerError(errorCode, error);
                if (isFinishing()) {
                    return;
                }
                ToastUtil.INSTANCE.show(error);
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (!isFinishing()) {
                    dismissLoading();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Resets the import flag that ResumeCheckCallback switches on, then cancels the
        // attachment, download and parse requests by tag so late replies are dropped.
        super.onDestroy();
        UserInfoFragment.importMode = false;
        RequestManager.getInstance().cancelTag("req_up_resume_msg");
        RequestManager.getInstance().cancelTag("loadImg");
        RequestManager.getInstance().cancelTag("req_resumeParse");
    }

    @Override
    public void loadComplete(int nbPages) {
        // Logs the document metadata and the bookmark tree once the PDF viewer finishes loading.
        if (pdfView !=null){
            PdfDocument.Meta meta = pdfView.getDocumentMeta();
            LogUtils.log("title = " + meta.getTitle());
            LogUtils.log("author = " + meta.getAuthor());
            LogUtils.log("subject = " + meta.getSubject());
            LogUtils.log("keywords = " + meta.getKeywords());
            LogUtils.log("creator = " + meta.getCreator());
            LogUtils.log("producer = " + meta.getProducer());
            LogUtils.log("creationDate = " + meta.getCreationDate());
            LogUtils.log("modDate = " + meta.getModDate());

            printBookmarks(pdfView.getTableOfContents(),"-");
        }
    }



    @Override
    public void onPageChanged(int page, int pageCount) {
        // page is zero-based, so the first of five pages logs as 1 / 5.
        LogUtils.log(String.format("%s / %s", page + 1, pageCount));
    }

    @Override
    public void onPageError(int page, Throwable t) {
        LogUtils.log("Cannot load page " + page);
    }


    /**
     * Recursive: each nesting level adds one dash, so a child of a top-level bookmark logs with a
     * -- prefix.
     */
    public void printBookmarks(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            LogUtils.log(String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            if (b.hasChildren()) {
                printBookmarks(b.getChildren(), sep + "-");
            }
        }
    }

    /**
     * Code handled in onRequestPermissionsResult; granting it opens the file picker.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;
    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] paramArrayOfInt) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE://读写权限回调----------------------------------------------------------------
                if (paramArrayOfInt == null) {
                    return;
                }
                // A single denial among the results makes the outcome negative; an empty result
                // array counts as granted.
                boolean b = true;
                for (int i = 0; i < paramArrayOfInt.length; i++) {
                    if (paramArrayOfInt[i] != PackageManager.PERMISSION_GRANTED) {
                        b = false;
                    }
                }
                if (b) {
                    //通过权限
                    pickFile();
                } else {
                    //未通过权限
                    ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_save));
                }
                break;
            case REQUEST_CODE_STORAGE://文件上传文档读写授权----------------------------------------------------------------
                if (paramArrayOfInt == null) {
                    return;
                }
                // Same rule as above, but a grant starts the download when none is running.
                boolean bb = true;
                for (int i = 0; i < paramArrayOfInt.length; i++) {
                    if (paramArrayOfInt[i] != PackageManager.PERMISSION_GRANTED) {
                        bb = false;
                    }
                }
                if (bb) {
                    //通过权限
                    //直接保存文件
                    if (!downloading) {
                        downloadFile();
                    }
                } else {
                    //未通过权限
                    ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_save));
                }
                break;
            default:
                // Codes not handled here go to the base activity.
                super.onRequestPermissionsResult(requestCode, permissions, paramArrayOfInt);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before reloading so the refresh happens once per hand-off to the mini program.
        if(refreshOnResume){
            refreshOnResume=false;
            loadAttachment();//刷新简历预览
        }
    }
}
