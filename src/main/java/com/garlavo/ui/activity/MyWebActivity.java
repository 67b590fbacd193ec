/*
 * Opens a URL passed in the intent inside a WebViewWrapper, with a title bar and a corner button.
 * The button reloads while a page is loading and closes the screen otherwise. onCreate checks and
 * adjusts the URL before loading it, then wires the button, the title bar's back action and the
 * wrapper's callbacks, which keep the loading flag and the button icon in step with progress. Back
 * from either the title bar or the back key steps through web history before the screen closes.
 * The activity registers with ActivityStack on every resume and unregisters in onDestroy.
 */
package com.garlavo.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.WebViewWrapper;

import androidx.annotation.Nullable;

import app.util.ActivityStack;
import app.util.LogUtils;
import app.util.ScreenUtils;
import app.util.StringUtil;
import util.ToastUtil;

public class MyWebActivity extends FragmentActivity {

    public static final String EXTRA_URL = "web_url";
    public static final String EXTRA_IS_SHOW_TITLE = "is_show_title";
    public WebViewWrapper webViewWrapper;
    public ImageView exitImage;
    public String url;
    public RDZTitleBar titleBar;
    public boolean showTitle = false;
    /**
     * True while progress is below Constant.PROGRESS_MAX. It decides whether exitImage reloads the
     * page or finishes the activity.
     */
    public boolean loading = false;
    public boolean isNotchScreen;
    public String pendingUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_webview);

        webViewWrapper = findViewById(R.id.webViewWrapper);
        exitImage = findViewById(R.id.img_exit);
        titleBar = findViewById(R.id.title_bar);

        isNotchScreen = ScreenUtils.isImmersive(this);

        if (getIntent() != null) {
            url = getIntent().getStringExtra(EXTRA_URL);
            showTitle = getIntent().getBooleanExtra(EXTRA_IS_SHOW_TITLE, false);

            // An empty URL only shows a toast and returns, so none of the listeners below get
            // attached.
            if (TextUtils.isEmpty(url)) {
                ToastUtil.INSTANCE.show("链接地址为空!");
                return;
            }
            if (url.startsWith("www.")) {
                url = "http://" + url;
                webViewWrapper.loadUrl(url);
            } else if (StringUtil.isUrl(url)) {
                webViewWrapper.loadUrl(url);
            } else if (url.contains("file:////android_asset/")) {

                webViewWrapper.loadUrl(url);

            } else {
                ToastUtil.INSTANCE.show("链接地址无效!");
                // After the toast, onBackPressed is called, yet onCreate still goes on to log the
                // URL and attach the listeners.
                onBackPressed();
            }

            LogUtils.log("链接地址：" + url);
        }

        exitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a page is loading, the button reloads the wrapper's current URL from
                // getmUrl instead of closing.
                if (loading) {
                    webViewWrapper.loadUrl(webViewWrapper.getmUrl());
                } else {
                    finish();
                }

            }
        });

        titleBar.setOnBackPressListener(new RDZTitleBar.BackPressListener() {
            @Override
            public void onBackPress() {
                if (webViewWrapper.getWebView().canGoBack()) {
                    webViewWrapper.goBack();
                } else {
                    finish();
                }
            }
        });

        webViewWrapper.setMyWebViewListner(new WebViewWrapper.MyWebViewListner() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At or above PROGRESS_MAX the button shows the back icon and closes the screen
                // when tapped; below it, the button shows the refresh icon.
                if (newProgress >= Constant.PROGRESS_MAX) {
                    exitImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_back));
                    loading = false;
                } else {
                    exitImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_resume_shuaxin));
                    loading = true;
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (showTitle && titleBar != null) {
                    titleBar.setTitle(title);
                }
            }

            @Override
            public void shouldOverrideUrlLoading(WebView view, String url_) {

                // Every link is loaded in this same WebView instead of being passed to another
                // app.
                view.loadUrl(url_);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

    }

    @Override
    public void onDestroy() {
        ActivityStack.getInstance().unregister(this);
        // The wrapper is torn down before super.onDestroy.
        webViewWrapper.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && this.webViewWrapper.getWebView().canGoBack()) {
            webViewWrapper.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityStack.getInstance().register(this);
        // When isNotchScreen is true the title bar keeps its top padding; otherwise the top
        // padding is set to zero on every resume.
        if (isNotchScreen) {
            return;
        }
        // 去掉标题栏的顶部内边距
        titleBar.setPadding(titleBar.getPaddingLeft(), 0, titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }
}
