/*
 * Shows the web page named by the web_url extra in a WebView, with a progress bar and a title bar
 * that takes the page title. Back, from the title bar or the device key, first steps back in the
 * WebView history and closes the screen only when there is none. The activity registers with
 * ActivityStack in onResume and unregisters in onDestroy.
 */
package com.garlavo.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import app.util.ActivityStack;
import app.util.LogUtils;
import app.util.ScreenUtils;

import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.garlavo.ui.widget.RDZTitleBar;

import androidx.annotation.Nullable;

/**
 * 隐私政策
 */
public class PrivacyPolicyActivity extends FragmentActivity {

    private RDZTitleBar titleBar;
    private WebView webView;
    private ProgressBar progressBar;

    private String url;
    /**
     * Read once in onCreate; when false, onResume clears the title bar's top padding.
     */
    private boolean hasStatusBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_privacy);

        webView = findViewById(R.id.webViewWrapper);
        titleBar = findViewById(R.id.title_bar);
        progressBar = findViewById(R.id.proBar);

        hasStatusBar = ScreenUtils.isImmersive(this);

        if (getIntent() != null) {
            url = getIntent().getStringExtra("web_url");
            webView.loadUrl(url);
            LogUtils.log("链接地址：" + url);
        }

        titleBar.setOnBackPressListener(new RDZTitleBar.BackPressListener() {
            @Override
            public void onBackPress() {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Compatibility mode lets an HTTPS page load some HTTP content instead of blocking all of
        // it.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns the default, so links keep loading inside this WebView instead of going
                // to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At or above Constant.PROGRESS_MAX the bar is hidden; below it, the bar is shown
                // again if hidden, so each new navigation brings it back.
                if (newProgress >= Constant.PROGRESS_MAX) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleBar.setTitle(title);
            }
        });
    }

    @Override
    public void onDestroy() {
        ActivityStack.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityStack.getInstance().register(this);
        // With an immersive status bar the padding stays; otherwise the top is set to 0 and left,
        // right and bottom are kept.
        if (hasStatusBar) {
            return;
        }
        titleBar.setPadding(titleBar.getPaddingLeft(), 0, titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }
}
