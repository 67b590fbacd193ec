/*
 * Provides a clickable text span whose action is chosen by the exact text it was built with. The
 * service-agreement text opens `MyWebActivity` with the agreement URL. The privacy-policy text
 * opens `PrivacyPolicyActivity`. "demowechat1" copies that ID to the clipboard and tries to launch
 * WeChat. The optional type only picks the link color.
 */
package com.garlavo.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import config.AppConstants;
import com.garlavo.ui.activity.MyWebActivity;
import com.garlavo.ui.activity.PrivacyPolicyActivity;
import util.ToastUtil;
import app.util.ClipboardUtil;

public class ShuoMClickableSpan extends ClickableSpan {

    private String text;
    private Context context;
    /**
     * Left at 0 by the two-argument constructor, so those spans draw in the default blue.
     */
    private int type;

    public ShuoMClickableSpan(String s, Context context) {
        this.text = s;
        this.context = context;
    }

    public ShuoMClickableSpan(String s, Context context, int type) {
        this.text = s;
        this.context = context;
        this.type = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {

        // 设置文本的颜色
        if (type > 0) {
            // Because super is not called, the framework's default link underline is not applied;
            // only the color changes.
            ds.setColor(Color.parseColor("#0f9ca0"));
        } else {
            ds.setColor(Color.BLUE);
        }
    }

    @Override
    public void onClick(View widget) {

        // The checks are separate ifs with exact matches: the two document titles must match
        // without extra spaces, while the WeChat ID is trimmed first.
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

        if (text.trim().equals("demowechat1")) {
            ClipboardUtil.copy(context,"demowechat1");
            ToastUtil.INSTANCE.showToastCenter("微信号已复制成功");
            // If WeChat is missing, `startActivity` throws and the error is only printed. The
            // clipboard copy and toast have already happened by then.
            try {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // `NEW_TASK` lets the launch work when the context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
