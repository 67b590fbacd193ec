/*
 * Wraps a platform WebView in a RelativeLayout, inflated from a layout that also holds a
 * replaceable top container and a ProgressBar. The constructors inflate the views, apply the
 * settings and then install the clients, in that order. The progress bar follows page events and
 * the showProgess flag, and events are passed on to an optional MyWebViewListner. When isNews is
 * set, tapped image URLs open ImagePreviewActivity with the webImgs list and other URLs open
 * MyWebActivity; otherwise the WebView loads them itself and mUrl records the latest one.
 */
package com.garlavo.ui.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.garlavo.R;
import com.garlavo.app.App;
import com.garlavo.constant.Constant;
import com.garlavo.ui.activity.ImagePreviewActivity;
import com.garlavo.ui.activity.MyWebActivity;

import java.util.ArrayList;

public class WebViewWrapper extends RelativeLayout {
    private ProgressBar progressBar;
    private WebView webView;
    /**
     * Set by loadUrl and by links the WebView loads in place; loadData and goBack leave it
     * unchanged.
     */
    private String mUrl;
    /**
     * Read by the clients at page start and on each progress change; false keeps the bar hidden.
     */
    private boolean showProgess = true;
    /**
     * Boxed and unboxed in shouldOverrideUrlLoading, so after setNews(null) the next intercepted
     * link throws a NullPointerException.
     */
    private Boolean isNews = false;
    private LinearLayout
            ll_top;
    /**
     * Image list for the preview. It is only appended to, by setImgs and by a tapped image that
     * is not yet in it, and never cleared.
     */
    private ArrayList<String> webImgs = new ArrayList<>();

    public WebViewWrapper(Context context) {
        this(context, null);
    }
    /**
     * Optional, since every callback checks it for null; a later setter call replaces the earlier
     * listener.
     */
    MyWebViewListner  myWebViewListner;
    public void setMyWebViewListner(MyWebViewListner myWebViewListner) {
        this.myWebViewListner = myWebViewListner;
    }

    public WebViewWrapper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here; initView must run first because the other two steps use the
     * views it finds.
     */
    public WebViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initWebViewSettings();
        initListener();
    }




    /**
     * Inflates with this wrapper as root, so the layout's children are attached directly to it
     * before the three views are looked up by id.
     */
    private void initView(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.layout_webview, this);
        webView = (WebView) view.findViewById(R.id.webView);

        ll_top = (LinearLayout)view.findViewById(R.id.ll_top);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);


    }

    /**
     * Turns on JavaScript, DOM storage and pinch zoom without on-screen controls, uses a wide
     * viewport and fixed 100% text zoom, and from API 16 denies file URLs access to other origins.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);


        settings.setUseWideViewPort(true);
        settings.setTextZoom(100);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        // Fixed tokens are appended to the default user agent rather than replacing it, so pages
        // still see the stock string.
        String userAgent = settings.getUserAgentString();
        settings.setUserAgentString(userAgent + ";kyc/h5face;kyc/2.0");
    }

    /**
     * Returns the same field as getUrl.
     */
    public String getmUrl() {
        return mUrl;
    }

    public Boolean getNews() {
        return isNews;
    }

    public void setNews(Boolean news) {
        isNews = news;
    }

    /**
     * Replaces whatever was in the top container; addView throws IllegalStateException if the view
     * already has a parent.
     */
    public void setTopView(View view){
        ll_top.removeAllViews();
        ll_top.addView(view);
    }


    private void initListener() {
        webView.setWebViewClient(new WebViewClient() {
            // The listener is told about every URL first, but it cannot change the outcome.
            // Returning true keeps the WebView on the current page.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if(myWebViewListner!=null){
                    myWebViewListner.shouldOverrideUrlLoading(webView,url);
                }
                if (App.instance.isDebug()) {
                    Log.i("TAG", "跳转地址：" + url);
                }
                // A URL with this exact prefix is handed to the system as an ACTION_VIEW intent;
                // startActivity throws ActivityNotFoundException if no app handles it.
                if (url.startsWith("weixin://dl/business/?ticket=")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    getContext().startActivity(intent);
                    return true;
                } else {
                    if (isNews) {
                        // Matched by case-sensitive suffix only, so "a.JPG" or an image URL
                        // followed by a query string goes to MyWebActivity instead.
                        if (url.endsWith(".jpg") || url.endsWith(".gif") || url.endsWith(".wbp") || url.endsWith(".png")) {
                            // The preview opens at the tapped image's position. A url that is
                            // not in the list yet is appended and opened at its new position.
                            int index = webImgs.indexOf(url);
                            // For example, with webImgs [a.png, b.png], tapping b.png opens at
                            // index 1, while tapping c.png appends it and opens at index 2.
                            if (index < 0) {
                                webImgs.add(url);
                                index = webImgs.size() - 1;
                            }
                            Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
                            Bundle bundle = new Bundle();
                            // The list itself is put in the bundle as a Serializable ArrayList.
                            bundle.putSerializable("img_data", webImgs);
                            bundle.putInt("img_data_index", index);
                            intent.putExtra("data", bundle);
                            getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), MyWebActivity.class);
                            intent.putExtra("web_url", url);
                            getContext().startActivity(intent);
                        }
                    } else {
                        // Only this branch records the URL, because in the other branches the page
                        // does not change.
                        mUrl = url;
                        return super.shouldOverrideUrlLoading(webView, url);
                    }
                    // Reached after either news branch, so both keep the WebView on the current
                    // page.
                    return true;
                }


            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shows the bar at each page start unless progress display is off.
                if (showProgess) {
                    progressBar.setVisibility(VISIBLE);
                } else {
                    progressBar.setVisibility(GONE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hidden on finish even if onProgressChanged never reached Constant.PROGRESS_MAX.
                progressBar.setVisibility(GONE);
                if(myWebViewListner!=null){
                    myWebViewListner.onPageFinished(view,url);
                }

            }

            // Only the request-and-error overload is overridden, and the platform calls it from
            // API 23 on.
            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                progressBar.setVisibility(android.view.View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            // At or above Constant.PROGRESS_MAX the bar is hidden. Below it, a hidden bar is shown
            // again only while showProgess is true, and the value is set only then too. The
            // listener gets every value either way.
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
                if(myWebViewListner!=null){
                    myWebViewListner.onProgressChanged(webView,progress);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                if(myWebViewListner!=null){
                    myWebViewListner.onReceivedTitle(webView,title);
                }
            }
        });
    }

    /**
     * Appends rather than replaces, so passing the same list twice duplicates entries, and indexOf
     * then finds the first copy.
     */
    public void setImgs(ArrayList<String> strings) {
        this.webImgs.addAll(strings);
    }

    public void loadUrl(String url) {
        this.mUrl = url;
        webView.loadUrl(url);
    }

    /**
     * Leaves mUrl unchanged, so getUrl still returns the previously loaded URL.
     */
    public void loadData(String data) {
        // The data is passed as base64 so that a '%' or '#' in the HTML is not read as URL
        // escaping.
        String encoded = Base64.encodeToString(data.getBytes(java.nio.charset.Charset.forName("UTF-8")), Base64.NO_PADDING);
        webView.loadData(encoded, "text/html; charset=UTF-8", "base64");
    }

    /**
     * Hides the bar at once; the new flag applies from the next page start or progress change.
     */
    public void setShowProgess(boolean showProgess) {
        progressBar.setVisibility(GONE);
        this.showProgess = showProgess;
    }

    /**
     * id must name a drawable resource; otherwise getDrawable throws Resources.NotFoundException.
     */
    public void setProgressDrawable(int id){
        progressBar.setProgressDrawable(progressBar.getContext().getResources().getDrawable(id));
    }

    public WebView getWebView() {
        return webView;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * Returns false when there is no history, so the caller can fall back to its own back
     * handling.
     */
    public boolean goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Hides then destroys the WebView; the other methods still call the destroyed instance, so the
     * wrapper must not be used afterwards.
     */
    public void onDestroy() {
        webView.setVisibility(GONE);
        webView.destroy();
    }

    /**
     * shouldOverrideUrlLoading here only notifies and has no say in how the URL is routed.
     */
    public interface  MyWebViewListner{
        void onPageFinished(WebView webView, String url);
        void onProgressChanged(WebView webView, int progress);
        void onReceivedTitle(WebView webView, String title);
        void shouldOverrideUrlLoading(WebView webView, String url);
    }

}
