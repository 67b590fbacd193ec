/*
 * Handles the basic-information check that follows a successful resume parse, reaching the
 * activity through the wrapped upload callback. A 400 reply whose message mentions incomplete
 * basic information opens the detail editor at its first step. A success shows the import prompt
 * only when the kept parse result has type 1.
 */
package com.garlavo.ui.activity;

import android.content.Intent;

import com.garlavo.ui.fragment.UserInfoFragment;
import com.garlavo.ui.modle.UpResumeResult;
import com.garlavo.ui.modle.receive.ResumeReceive;

import api.JsonResponseCallback;

import app.util.LogUtils;

public class ResumeCheckCallback extends JsonResponseCallback<ResumeReceive> {
        public final  UploadResultCallback callback;
        public final  UpResumeResult result;
        public ResumeCheckCallback(UploadResultCallback callback,UpResumeResult modle) {
            this.callback=callback;
            this.result=modle;
        }

    @Override
    public void onFinish() {
        super.onFinish();
        if (!callback.activity.isFinishing()) {
            callback.activity.dismissLoading();
        }
    }

    @Override
    public void onServerError(int errorCode, String error) {
        super.onServerError(errorCode, error);
        if (callback.activity.isFinishing()) {
            return;
        }
        if (errorCode == 400) {
            // Substring match; the editor's result comes back to the activity's onActivityResult
            // under request code 1122.
            if (error.contains("完善基本信息")) {
                //跳转到完善基本信息界面
                callback.activity.selType = 0;
                // Switched on before launch; the activity's onDestroy switches it off again.
                UserInfoFragment.importMode=true;
                Intent intent = new Intent(callback.activity, UpResumeDetailActivity.class);
                intent.putExtra("resume",callback.activity.resumeModel);//添加导入信息
                intent.putExtra("selType",callback.activity.selType);//编辑状态
                callback.activity.startActivityForResult(intent,1122);//查看更多详情
            }
        }
    }

    @Override
    public void onSuccess(final ResumeReceive modle) {
        super.onSuccess(modle);
        if (callback.activity.isFinishing()) {
            return;
        }
        LogUtils.d("TAG", "是否填完：" + callback.activity.importPrompted);
        if (result.getData().getType() == 1) {
            // The completeness percent passed on decides whether the prompt starts at the first
            // detail step or goes straight to education and work.
            if (!callback.activity.importPrompted) {
                callback.activity.showImportDialog(callback.file.getName(), modle.getData().getComplete_percent());
            }
        }
    }
}
