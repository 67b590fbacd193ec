/*
 * Handles the reply to sending a chosen resume file for parsing, acting on the activity that
 * started the request. Success stores the parsed model on the activity, reloads the attachment,
 * caches the model as JSON and the file name in preferences, then starts the basic-information
 * check through ResumeCheckCallback, which reuses this object's activity and file.
 */
package com.garlavo.ui.activity;

import android.text.TextUtils;
import android.view.Gravity;

import com.google.gson.Gson;
import com.garlavo.R;
import com.app.ui.dialog.ConfirmDialog;
import com.garlavo.ui.modle.UpResumeResult;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.ToastUtil;
import app.util.PreferenceStore;

import java.io.File;

public class UploadResultCallback extends JsonResponseCallback<UpResumeResult> {
        public final UpResumeListActivity activity;
        public final File file;

        public UploadResultCallback(UpResumeListActivity activity, File file) {
            this.activity = activity;
            this.file = file;
        }

        @Override
        public void onStart() {
            super.onStart();
            // No onFinish in this class clears this indicator; the error and failure handlers
            // clear it, and on success the reload and the check callbacks do.
            activity.showLoading("");
        }

        @Override
        public void onServerError(int errorCode, String error) {
            super.onServerError(errorCode, error);
            if (activity.isFinishing()) {
                return;
            }
            // Loading is dismissed for every error code, but only 400 is handled. A "只能解析" message
            // also gets a dialog whose "退出" button closes the screen.
            activity.dismissLoading();
            if (errorCode == 400) {
                if (!TextUtils.isEmpty(error)) {
                    // An exact match is replaced by a fixed hint listing the accepted types; any
                    // other 400 message is shown as received.
                    if (error.equals("文件格式错误")) {
                        ToastUtil.INSTANCE.show("请上传PDF、doc、docx文件！");
                    } else {
                        ToastUtil.INSTANCE.show(error);
                    }
                    if (error.contains("只能解析")) {
                        final ConfirmDialog dialog = new ConfirmDialog(activity);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.setMessageGravity(Gravity.CENTER);
                        dialog.setConfirmTextColor(activity.getResources().getColor(R.color.text_gray3));
                        dialog.setMessage(error).setTitleText("温馨提示!").setCancelText("退出").setConfirmText("知道了");
                        // FinishOnClickListener reaches the activity through this callback, so 退出
                        // finishes the screen.
                        dialog.setListener(new FinishOnClickListener(UploadResultCallback.this)).show();
                    }
                }
            }
        }

        @Override
        public void onFailure(Exception e) {
            super.onFailure(e);
            // Transport failures only clear the loading indicator in this override.
            if (!activity.isFinishing()) {
                activity.dismissLoading();
            }
        }

        @Override
        public void onSuccess(UpResumeResult modle) {
            super.onSuccess(modle);
            if (activity.isFinishing()) {
                return;
            }

            // Set before the check below starts, because the import dialogs it may open read
            // resumeModel.
            activity.resumeModel = modle.getData();//获取信息
            activity.loadAttachment();//刷新附件信息
            ToastUtil.INSTANCE.show("上传成功!");
            //保存到sp中
            String newsPic= new Gson().toJson(activity.resumeModel);
            // Gson serialises the whole model, so the stored JSON follows the model's field names.
            PreferenceStore.getInstance().putString2("up_resume", newsPic);
            PreferenceStore.getInstance().putString2("up_resume_title", file.getName());
            /**检查是否完善个人信息**/
            ApiRequests.getResumeInfo("chack_user_info", new ResumeCheckCallback(UploadResultCallback.this,modle));
        }


}
