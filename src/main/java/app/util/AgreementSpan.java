/*
 * A clickable text span whose tap action depends on its own text, and which colors its link text.
 * onClick compares the stored text against three fixed literals. The two agreement titles each
 * start a web page activity with a URL extra. The trimmed ID literal instead opens a confirm
 * dialog. Confirming that dialog copies the ID to the clipboard, shows a toast and then tries to
 * launch an external app's launcher activity.
 */
package app.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;

import com.garlavo.ui.activity.MyWebActivity;
import com.garlavo.ui.activity.PrivacyPolicyActivity;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;

import config.AppConstants;
import util.ToastUtil;

public class AgreementSpan extends ClickableSpan {

    /**
     * The click action depends on this text. It must be non-null, or onClick throws
     * NullPointerException. The two title checks use exact equality, so extra spaces or different
     * brackets match no action.
     */
    public String text;
    public Context context;
    /**
     * Zero, which is the default from the two-argument constructor, draws the text in blue. Any
     * positive value draws it in the fixed hex color instead.
     */
    public int colorMode;

    public AgreementSpan(String text, Context context) {
        this.text = text;
        this.context = context;
    }


    public AgreementSpan(String text, Context context, int colorMode) {
        this.text = text;
        this.context = context;
        this.colorMode = colorMode;
    }

    @Override
    public void onClick(View widget) {

        // The three checks are separate ifs rather than else-ifs. Because the literals differ, at
        // most one of them can run for a given text.
        if (text.equals("《用户服务协议》")) {
            Intent intent = new Intent(context, MyWebActivity.class);
            intent.putExtra("web_url", AppConstants.agreementUrl);
            intent.putExtra("is_show_title", true);
            context.startActivity(intent);
        }
        if (text.equals("《隐私政策》")) {
            Intent intent = new Intent(context, PrivacyPolicyActivity.class);
            intent.putExtra("web_url", AppConstants.secretUrl);
            context.startActivity(intent);
        }
        // Only this check trims, so surrounding whitespace in the span text still opens the
        // dialog.
        if (text.trim().equals("example_wechat")) {
            showWechatDialog(context);

        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // No super call is made, so ClickableSpan's default link styling, including its underline,
        // is not applied here. Only the color is set.
        if (colorMode > 0) {
            ds.setColor(Color.parseColor("#0f9ca0"));
        } else {
            ds.setColor(Color.BLUE);
        }
    }

    public final void showWechatDialog(final Context context){

        // The context must be an Activity, because the cast throws ClassCastException for any
        // other Context.
        ConfirmDialog dialog=new ConfirmDialog((Activity)context);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setMessage("为及时处理您的疑问，是否需要跳转至微信？").setTitleText("温馨提示").setCancelText("拒绝").setConfirmText("同意");
        dialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View view, CustomDialog dialog) {
                ClipboardUtil.copy(context,"example_wechat");
                ToastUtil.INSTANCE.show("微信号已复制成功");
                // If the target app cannot be started, the exception is only logged. The clipboard
                // copy and toast have already run by this point.
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName cmp = new ComponentName("com.tencent.mm",
                            "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel(View view, CustomDialog dialog) {

            }
        }).show();

    }


}
