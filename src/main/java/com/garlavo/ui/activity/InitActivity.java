/*
 * Gates app startup behind a one-time agreement. onCreate reads the stored "is_open_app_show" flag
 * and either shows the agreement dialog or goes straight to enterApp. Confirming the dialog stores
 * the flag, so later launches skip it. enterApp initializes SDKs and switches off two settings
 * switches once the current time is past a fixed cutoff. It then updates the splash and creates
 * and starts an InitBusiness, which onDestroy tears down. checkPermissions is a second route: it
 * asks for any missing permissions and enters the app whatever the user answers.
 */
package com.garlavo.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garlavo.R;
import com.garlavo.app.App;
import com.app.ui.dialog.AgreementDialog;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;

import androidx.annotation.Nullable;

import com.garlavo.ui.business.InitBusiness;
import com.garlavo.ui.business.AdBusiness;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import app.util.PermissionUtils;
import app.util.PreferenceStore;

/**
 * 打开APP显示的页面，选择"同意"才进入应用
 */
public class InitActivity extends FragmentActivity {

    /**
     * Set only by enterApp, so it stays null if the activity closes before entry, as when the
     * agreement is declined.
     */
    public InitBusiness initBusiness;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
     * recognise the answer to this class's own request.
     */
    public final static int REQUEST_PHONE_PERMISSION = 0x0074;

    /**
     * Static helper used by the dialog listeners; it only forwards to enterApp on the given
     * activity.
     */
    public static void startApp(InitActivity ia) {
        ia.enterApp();
    }

    /**
     * This runs on every entry path: stored agreement, dialog confirm, permission refusal or
     * permission result. Each call builds and starts a new InitBusiness, replacing the field.
     */
    public final void enterApp() {
        // 做一些业务上需要在启动的时候就做的事
        App.instance.initSdks();
        // The cutoff is parsed with the default time zone, so it falls at local midnight; a parse
        // failure is caught and leaves the switch as it was.
        if (App.settings.isPrimarySwitchOn()) {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse("2022-12-26"));
                long timeStamp = calendar.getTimeInMillis();
                long currentTiemStamp = System.currentTimeMillis();
                boolean isExpired = currentTiemStamp > timeStamp;
                if (isExpired){
                    App.settings.setPrimarySwitchOn(false);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        // Same cutoff test as above, applied to the secondary switch independently of the primary
        // one.
        if (App.settings.isSecondarySwitchOn()) {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse("2022-12-26"));
                long timeStamp = calendar.getTimeInMillis();
                long currentTiemStamp = System.currentTimeMillis();
                boolean isExpired = currentTiemStamp > timeStamp;
                if (isExpired){
                    App.settings.setSecondarySwitchOn(false);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        // Runs only after both switches have been checked, and before InitBusiness is created and
        // started.
        AdBusiness.updateSplash(this);
        initBusiness = new InitBusiness();
        initBusiness.init(this);
    }

    // 用户协议与隐私政策
    public final void showAgreementDialog() {
        AgreementDialog agreementDialog = new AgreementDialog(this);
        // Neither outside taps nor the back key can dismiss the dialog, so the user must pick one
        // of the two buttons.
        agreementDialog.setCanceledOnTouchOutside(false);
        agreementDialog.setCancelable(false);
        agreementDialog.setMessageGravity(Gravity.CENTER);
        agreementDialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        agreementDialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
        agreementDialog.setTitleText("用户服务协议和隐私政策概要").setCancelText("暂不使用").setConfirmText("我同意");
        agreementDialog.setListener(new CustomDialog.CustomListener() {

            @Override
            public void onConfirm(View customView, CustomDialog dialog) {
                // 记录用户当前已经同意了，再次打开就不再显示
                PreferenceStore.getInstance().putInt2("is_open_app_show", 1);
                startApp(InitActivity.this);
            }

            @Override
            public void onCancel(View customView, CustomDialog dialog) {
                // Declining closes the activity without storing the flag, so the agreement dialog
                // appears again on the next launch.
                finish();
            }
        }).show();
    }

    public final void checkPermissions() {
        // 判断权限
        final List<String> missingPermissions = PermissionUtils.getDeniedPermissions(this);
        // An empty list means nothing is denied, so no prompt is shown at all.
        if (missingPermissions.size() == 0) {
            enterApp(); // 此时说明权限全部获取到
        } else {
            // 请求权限
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            // Not cancelable, so only the two buttons resolve this prompt.
            confirmDialog.setCanceledOnTouchOutside(false);
            confirmDialog.setCancelable(false);
            confirmDialog.setMessageGravity(Gravity.CENTER);
            confirmDialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
            confirmDialog.setConfirmTextColor(getResources().getColor(R.color.text_gray6));
            confirmDialog.setMessageColor(getResources().getColor(R.color.black));
            confirmDialog.setMessage(getResources().getString(R.string.permisson_content_phone))
                    .setTitleText(getResources().getString(R.string.permisson_title_phone)).setCancelText("拒绝").setConfirmText("同意");
            confirmDialog.setListener(new CustomDialog.CustomListener() {
                @Override
                public void onConfirm(View customView, CustomDialog dialog) {
                    // Runtime permission requests exist from API 23; below that level, confirming
                    // sends no request.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(missingPermissions.toArray(new String[missingPermissions.size()]), REQUEST_PHONE_PERMISSION);
                    }
                }

                @Override
                public void onCancel(View customView, CustomDialog dialog) {
                    // Refusing still enters the app, just without the missing permissions.
                    startApp(InitActivity.this);
                }
            }).show();

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_welcome);
        // Defaults to 0 when the flag has never been written, so a first launch shows the
        // agreement dialog.
        int isOpen = PreferenceStore.getInstance().getInt2("is_open_app_show", 0);
        if (isOpen != 1) {
            showAgreementDialog();
        } else {
            // 用户已经同意协议
            enterApp();
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where enterApp never ran.
        if (initBusiness != null)
            initBusiness.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PHONE_PERMISSION:
                enterApp(); // 不管用户是否同意
                break;
            default:
                // Other request codes go to the FragmentActivity implementation, which passes
                // results on to fragments that made the request.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
}
