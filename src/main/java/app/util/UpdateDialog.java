/*
 * Compares the server's version number with the installed version code and, when the server's is
 * higher, shows a ConfirmDialog whose confirm button opens the version's url in a viewer app; type
 * 1 also reports the up-to-date case with a toast.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.VersionModle;

import util.ToastUtil;

/**
 * Shows the result of a version check: a newer version is offered with its notes and a link to
 * its download page.
 */
public class UpdateDialog {
    public Context context;

    public UpdateDialog(Context context) {
        this.context = context;
    }

    /**
     * type 1 is a check the user asked for, so an up-to-date result is told as well.
     */
    public void showUpdate(final VersionModle version, int type) {
        // ConfirmDialog needs an Activity, so any other context shows nothing.
        if (version == null || !(context instanceof Activity)) {
            return;
        }
        int versionNo = 0;
        try {
            versionNo = Integer.parseInt(version.getVerson_no().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (versionNo <= PackageUtils.getVersionCode()) {
            if (type == 1) {
                ToastUtil.INSTANCE.show("当前已是最新版本");
            }
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog((Activity) context);
        // Empty notes hide the message line through ConfirmDialog.setMessage.
        dialog.setMessage(version.getVerson_sj()).setTitleText("发现新版本 " + version.getVerson_name())
                .setCancelText("以后再说").setConfirmText("立即更新");
        dialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View view, CustomDialog dialog) {
                try {
                    // CustomDialog calls this before its own dismiss step.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getVerson_url())));
                } catch (Exception e) {
                    // Also reached when the url is null or no app can open it.
                    ToastUtil.INSTANCE.show("无法打开下载地址");
                }
            }

            @Override
            public void onCancel(View view, CustomDialog dialog) {
            }
        }).show();
    }
}
