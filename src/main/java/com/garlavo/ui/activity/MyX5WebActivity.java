/*
 * Shows a web page in an X5 WebView wrapper, loading the URL passed under URL_EXTRA. The page's
 * load progress sets the shared loading flag and the icon of img_exit. While a load is in progress
 * the same button reloads the current URL, and once it completes the button closes the screen.
 * Back navigation, from both the hardware key and the title bar, steps back through the web
 * history first and leaves the activity only when there is nothing to go back to. The received
 * page title is copied into the title bar.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebView;
import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.X5WebViewWrapper;

import app.util.LogUtils;
import app.util.StringUtil;
import util.ToastUtil;

/**
 * 基于X5内核的网页页面
 */
public class MyX5WebActivity extends BaseActivity {

    /** 加载URL */
    public static final String         URL_EXTRA = "X5_web_url";

    @BindView(R.id.webX5ViewWrapper)
    X5WebViewWrapper webX5ViewWrapper;
    @BindView(R.id.img_exit) ImageView img_exit;

    /** 是否正在刷新 */
    public boolean     loading     = false;

    /** 使用系统浏览器打开 */
    public final void showOpenInBrowserDialog(String url) {
        {
            // The dialog is modal: touching outside it or pressing the back key does not dismiss
            // it, so only its two buttons respond.
            ConfirmDialog confirmDialog = new ConfirmDialog(MyX5WebActivity.this);
            confirmDialog.setCanceledOnTouchOutside(false);
            confirmDialog.setCancelable(false);
            confirmDialog.setMessageGravity(Gravity.CENTER);
            confirmDialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
            confirmDialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
            confirmDialog.setMessageColor(getResources().getColor(R.color.main_color));
            confirmDialog.setMessage("页面加载失败?是否使用手机浏览器打开?")
                         .setTitleText("操作提示!")
                         .setCancelText("取消")
                         .setConfirmText("确定");
            confirmDialog.setListener(new CustomDialog.CustomListener() {
                @Override
                public void onConfirm(View view, CustomDialog dialog) {
                    // Hands the URL to whichever external app handles ACTION_VIEW for it; the
                    // cancel branch below does nothing.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }

                @Override
                public void onCancel(View view, CustomDialog dialog) {

                }
            }).show();
        }
    }

    /**
     * Only the back key is intercepted, and only when the wrapper's goBack() returns true;
     * returning true then consumes the key so the activity stays open. Any other key, or a back
     * press with no page to return to, falls through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //onKeyDown判断是否是Back按键
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && webX5ViewWrapper.goBack()) {//判断是否可以WebView返回
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // titleBar is an inherited field. initListener2 registers the back listener on it without
        // a null check, while onReceivedTitle does check it.
        titleBar = (RDZTitleBar) findViewById(R.id.title_bar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_x5_webview;
    }

    @Override
    public void initParams() {
        if (getIntent() != null) {
            String url = getIntent().getStringExtra(URL_EXTRA);
            if (TextUtils.isEmpty(url)) {
                ToastUtil.INSTANCE.show("链接地址为空!");
                return;
            }
            if (url.startsWith("www.")) {
                webX5ViewWrapper.loadUrl("http://" + url);
            } else if (StringUtil.isUrl(url)) {
                //如果是网页就直接加载
                webX5ViewWrapper.loadUrl(url);
            } else if (url.contains("file:////android_asset/")) {
                webX5ViewWrapper.loadUrl(url);
            } else {
                ToastUtil.INSTANCE.show("链接地址无效!");
                onBackPressed();
            }
            // Logs the wrapper's URL after the load call; the reload button later uses the same
            // getUrl() value.
            LogUtils.d("TAG", "网页地址：" + webX5ViewWrapper.getUrl());
        }
    }

    @Override
    public void initListener2() {
        img_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While loading, the button reloads the wrapper's URL through the underlying
                // WebView; otherwise it closes the activity.
                if (loading) {
                    //点击重新加载
                    webX5ViewWrapper.getWebView().loadUrl(webX5ViewWrapper.getUrl());
                } else {
                    finish();
                }
            }
        });
        titleBar.setOnBackPressListener(new RDZTitleBar.BackPressListener() {
            @Override
            public void onBackPress() {
                // Unlike onKeyDown, this asks the WebView itself whether any history exists before
                // calling the wrapper's goBack().
                if (webX5ViewWrapper.getWebView().canGoBack()){
                    webX5ViewWrapper.goBack();
                }else{
                    finish();
                }
            }
        });
        webX5ViewWrapper.setMyX5WebViewListner(new X5WebViewWrapper.MyX5WebViewListner() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress at or past Constant.PROGRESS_MAX counts as finished: the back icon is
                // shown and loading is cleared. Anything lower shows the refresh icon and sets
                // loading, which switches the img_exit click to reload.
                if (progress >= Constant.PROGRESS_MAX) {
                    img_exit.setImageDrawable(getResources().getDrawable(R.drawable.icon_back));
                    loading = false;
                } else {
                    //点击重新加载
                    img_exit.setImageDrawable(getResources().getDrawable(R.drawable.ic_resume_shuaxin));
                    loading = true;
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleBar != null){
                    titleBar.setTitle(title);
                }
            }
        });
    }
}
