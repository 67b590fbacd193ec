/*
 * Builds the same kind of wrapper as the platform version, but around an X5WebView from the
 * layout_x5_webview layout and the com.tencent.smtt.sdk client classes. Construction inflates the
 * views, configures the settings, placing caches in private app directories and syncing cookies,
 * and then installs the clients. The progress bar follows showProgess in the same way, and only
 * progress and title events reach the optional MyX5WebViewListner. When isNews is set, every link
 * opens MyWebActivity; otherwise the WebView loads the link itself.
 */
package com.garlavo.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.garlavo.R;
import com.garlavo.app.App;
import com.garlavo.constant.Constant;
import com.garlavo.ui.activity.MyWebActivity;

public class X5WebViewWrapper extends RelativeLayout {
    private ProgressBar progressBar;
    private X5WebView x5webView;
    /**
     * Set only by loadUrl; links loaded in place do not change it, so getUrl can differ from the
     * page shown.
     */
    private String mUrl;
    private boolean showProgess = true;
    /**
     * Unboxed in shouldOverrideUrlLoading, so after setNews(null) the next link throws a
     * NullPointerException.
     */
    private Boolean isNews = false;
    private LinearLayout ll_top;

    public X5WebViewWrapper(Context context) {
        this(context, null);
    }

    /**
     * Optional, since both chrome callbacks check it for null; a later setter call replaces it.
     */
    MyX5WebViewListner  myX5WebViewListner;
    public void setMyX5WebViewListner(MyX5WebViewListner myX5WebViewListner) {
        this.myX5WebViewListner = myX5WebViewListner;
    }

    public X5WebViewWrapper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run first because the settings and clients use the X5WebView and ProgressBar
     * it finds.
     */
    public X5WebViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initWebViewSettings(context);
        initListener();
    }




    private void initView(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.layout_x5_webview, this);
        x5webView = (X5WebView) view.findViewById(R.id.x5webView);

        ll_top = (LinearLayout)view.findViewById(R.id.ll_top);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);


    }

    /**
     * Enables JavaScript, DOM storage, app cache, geolocation and zoom, and points the cache,
     * database and geolocation stores at private app directories, which getDir creates when they
     * are missing.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings(Context context) {

        WebSettings settings = x5webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        // Long.MAX_VALUE sets no practical limit on the cache size.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(context.getDir("mtrcwcache", Context.MODE_PRIVATE).getPath());
        settings.setDatabasePath(context.getDir("mtrcwcachedatabases", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationDatabasePath(context.getDir("mtrcwcachecgeolocation", Context.MODE_PRIVATE).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);


        // createInstance runs before getInstance, so the singleton exists when sync is called.
        CookieSyncManager.createInstance(context);
        CookieSyncManager.getInstance().sync();
    }



    public Boolean getNews() {
        return isNews;
    }

    public void setNews(Boolean news) {
        isNews = news;
    }

    public void setTopView(View view){
        ll_top.removeAllViews();
        ll_top.addView(view);
    }


    private void initListener() {
        x5webView.setWebViewClient(new WebViewClient() {

            // No image preview or prefix check happens here: with isNews set, every URL opens
            // MyWebActivity and the current page stays, and otherwise the X5WebView loads the URL
            // without mUrl being updated.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (App.instance.isDebug()) {
                    Log.i("TAG", "跳转地址：" + url);
                }
                if (isNews) {
                    Intent intent = new Intent(getContext(), MyWebActivity.class);
                    intent.putExtra("web_url", url);
                    getContext().startActivity(intent);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (showProgess) {
                    progressBar.setVisibility(VISIBLE);
                } else {
                    progressBar.setVisibility(GONE);
                }
            }

            // Hides the bar; the listener interface has no page-finished callback, so none is
            // forwarded.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(GONE);

            }

            // This overload receives an error code, a description and the failing URL, and only
            // hides the bar.
            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                progressBar.setVisibility(View.GONE);
            }
        });
        x5webView.setWebChromeClient(new WebChromeClient() {
            // Same rules as the platform wrapper: the bar is hidden at or above
            // Constant.PROGRESS_MAX, otherwise it is shown and updated only while showProgess is
            // true, and every value is forwarded.
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                if (progress >= Constant.PROGRESS_MAX) {
                    progressBar.setVisibility(GONE);
                } else {
                    if (progressBar.getVisibility() == GONE) {
                        if (showProgess) {
                            progressBar.setVisibility(VISIBLE);
                        } else {
                            progressBar.setVisibility(GONE);
                        }
                    }
                    if (showProgess) {
                        progressBar.setProgress(progress);
                    }
                }
                super.onProgressChanged(webView, progress);
                if(myX5WebViewListner!=null){
                    myX5WebViewListner.onProgressChanged(webView,progress);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                if(myX5WebViewListner!=null){
                    myX5WebViewListner.onReceivedTitle(webView,title);
                }
            }
        });
    }


    public void loadUrl(String url) {
        this.mUrl = url;
        x5webView.loadUrl(url);
    }

    /**
     * Base64 keeps '%' and '#' in the HTML from being read as URL escaping; mUrl is not changed.
     */
    public void loadData(String data) {
        String encoded = Base64.encodeToString(data.getBytes(java.nio.charset.Charset.forName("UTF-8")), Base64.NO_PADDING);
        x5webView.loadData(encoded, "text/html; charset=UTF-8", "base64");
    }

    /**
     * Hides the bar at once; the new flag takes effect from the next page start or progress
     * change.
     */
    public void setShowProgess(boolean showProgess) {
        progressBar.setVisibility(GONE);
        this.showProgess = showProgess;
    }

    public void setProgressDrawable(int id){
        progressBar.setProgressDrawable(progressBar.getContext().getResources().getDrawable(id));
    }

    public X5WebView getWebView() {
        return x5webView;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * Returns false when the view is null or has no history, so the caller can handle back itself.
     */
    public boolean goBack() {
        if (x5webView != null && x5webView.canGoBack()) {
            x5webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only progress and title events are forwarded; page finish and URL loading are not.
     */
    public interface  MyX5WebViewListner{

        void onProgressChanged(WebView webView, int progress);
        void onReceivedTitle(WebView webView, String title);
    }

}
