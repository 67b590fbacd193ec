/*
 * Lets the user pick a place and returns it to the caller as Intent extras: either a row from a
 * keyword search list, or the map centre shown on a bundled map page after a remote reverse
 * geocode. initWebViews sets up and loads two bundled pages: a search page that calls back through
 * SearchJsBridge with matches, and a map page that calls back through LocationJsBridge with
 * coordinates. reverseGeocode sends those coordinates to a remote geocoder, and AddressCallback,
 * ParseResponseTask and ShowFailToast move the reply onto the UI thread. The reply is stored in
 * reverseResult, which the bottom panel's click handler reads later. currentLngLat, pageIndex,
 * searching, uploadJson and reverseResult are shared between the UI thread, OkHttp threads and the
 * JavaScript bridge threads.
 */
package com.garlavo.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garlavo.R;
import com.garlavo.ui.adapter.SearchMapAddrAdapter;
import com.garlavo.ui.modle.LngLatListModel;
import com.garlavo.ui.modle.LocationModle;
import com.garlavo.ui.modle.SeaechAddrResult;
import com.garlavo.ui.modle.SearchAddrListModle;
import com.garlavo.ui.modle.SearchModle;
import com.garlavo.ui.modle.SelMapAddrResult;
import com.garlavo.ui.widget.SearchView;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.util.CoordTransform;
import app.util.LogUtils;
import app.util.PreferenceStore;
import util.ToastUtil;

/**
 * Extends BaseGpsLocationActivity; its onLocationResult and onPermissionDenied hooks are
 * overridden below so both web pages are rebuilt once the location step ends.
 */
public class SelMapAddrActivity2 extends BaseGpsLocationActivity {
    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.et_keyword)
    SearchView et_keyword;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.webView2)
    WebView webView2;
    @BindView(R.id.rlCurrent)
    RelativeLayout rlCurrent;
    @BindView(R.id.tv_nothing)
    TextView tv_nothing;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.llMap)
    LinearLayout llMap;
    @BindView(R.id.searchRcv)
    RecyclerView searchRcv;
    @BindView(R.id.view_emtpy)
    View view_emtpy;
    @BindView(R.id.btmInc)
    View btmInc;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_name)
    TextView tv_name;

    private final int requestCode = 1266;
    private boolean hasLocation = false;
    private String[] locationPermissions2 = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Last saved location, read once in initData to replace the default "longitude,latitude" text
     * in currentLngLat; the distance code splits that text on the comma, so the order must stay
     * longitude first.
     */
    LocationModle location;
    //当前定位坐标 经度,纬度
    private String currentLngLat = "116.48016,39.93136";

    SearchMapAddrAdapter searchAdapter;

    /**
     * Holds a result offset rather than a page count: after a full page of 20 it becomes the
     * adapter's item count (20, 40, ...). It is 0 for a fresh search and ends load-more once it
     * reaches 100.
     */
    private int pageIndex = 0;//分页页码
    /**
     * A reply with exactly this many items counts as a full page and allows another load-more.
     */
    private int pageSize = 20;//分页数量
    /**
     * Set on each list click and used by returnAddressResult to find the clicked row; -1 means
     * nothing has been clicked.
     */
    private int selectedIndex = -1;
    /**
     * Start coordinates from the launching Intent. A null or empty value, or one beginning
     * "0.00000", is treated as no start point: location is requested and the stored map centre is
     * used.
     */
    private String initLongitude, initLatitude;
    private String pendingKeyword = "";

    //经纬度解析地址返回结果
    private SelMapAddrResult reverseResult;
    //要上传的字符串
    private String uploadJson;

    //选中的地点 省市区ID
    private String provinceId = "";
    private String cityId = "";
    private String areaId = "";

    //关键字搜索请求进行中
    private boolean searching = false;

    /**
     * Runs after the base class handles a fix; rebuilding reloads both pages, so their
     * onPageFinished handlers run again.
     */
    @Override
    public void onLocationResult(LocationModle modle) {
        super.onLocationResult(modle);
        initWebViews();
    }

    /**
     * Location denial still builds the pages, so the map opens on the stored or Intent centre.
     */
    @Override
    public void onPermissionDenied() {
        super.onPermissionDenied();
        initWebViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sle_map_addr2;
    }

    /**
     * Reads the Intent extras, seeds currentLngLat, wires all listeners, then waits one second
     * before building the web views.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        tv_nothing.setText("暂无搜索数据！");
        initLatitude = getIntent().getStringExtra("latitude");
        initLongitude = getIntent().getStringExtra("longitude");
        location = PreferenceStore.getSavedLocation();
        if (location != null) {
            currentLngLat = location.getLongitude() + "," + location.getLatitude();
        }
        // Every edit wipes the list. Empty text hides the search panel; otherwise the keyword goes
        // to the search page, whose reply arrives later in SearchJsBridge.
        et_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String key = et_keyword.getText().toString();
                searchAdapter.setNewData(null);
                if (TextUtils.isEmpty(key)) {
                    llSearch.setVisibility(View.GONE);
                    searchRcv.setVisibility(View.GONE);
                } else {
                    // Backslashes are escaped before quotes so the added escape is not doubled.
                    // For the keyword a'b the call becomes searchByKey('a\'b'), which stays inside
                    // the single-quoted JavaScript literal.
                    webView2.loadUrl("javascript:searchByKey('" + key.replace("\\", "\\\\").replace("'", "\\'") + "')");
                }
            }
        });
        // The keyboard search key sends the same escaped call. Returning false leaves the IME's
        // default handling in place.
        et_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchAdapter.setNewData(null);
                    String key = et_keyword.getText().toString();
                    webView2.loadUrl("javascript:searchByKey('" + key.replace("\\", "\\\\").replace("'", "\\'") + "')");
                }
                return false;
            }
        });

        //初始化返回键
        ll_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelMapAddrActivity2.this.finish();
            }
        });
        //初始化搜索结果 列表
        LinearLayoutManager studyLayoutManager = new LinearLayoutManager(this);
        searchRcv.setLayoutManager(studyLayoutManager);
        searchAdapter = new SearchMapAddrAdapter(this);
        searchRcv.setAdapter(searchAdapter);
        // Load-more is tied to searchRcv. It asks the remote service for the current keyword from
        // offset pageIndex; searchPoi ignores the request while another is in flight.
        searchAdapter.setEnableLoadMore(true);
        searchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                String key = et_keyword.getText().toString();
                if (!TextUtils.isEmpty(key)) {
                    searchPoi(key);
                }
            }
        }, searchRcv);
        // A list row returns at once without reverse geocoding. Its "lng,lat" text is split on the
        // comma, e.g. "116.3,39.9" gives longitude "116.3" and latitude "39.9". Both name and
        // address are the row's address followed by its name.
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectedIndex = position;
                LogUtils.log("点击了item:" + searchAdapter.getData().get(position).getName());
                String longitude = searchAdapter.getData().get(position).getLonlat().split(",")[0];
                String latitude = searchAdapter.getData().get(position).getLonlat().split(",")[1];
                Intent intent = new Intent();
                intent.putExtra("name", searchAdapter.getData().get(position).getAddress() + searchAdapter.getData().get(position).getName());
                intent.putExtra("address", searchAdapter.getData().get(position).getAddress() + searchAdapter.getData().get(position).getName());
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                SelMapAddrActivity2.this.setResult(RESULT_OK, intent);
                finish();
            }
        });


        //地址确定提交
        btmInc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.log("点击了当前位置~！！！");
                Intent intent = new Intent();
                intent.putExtra("name", reverseResult.getResult().getFormatted_address());
                intent.putExtra("address", reverseResult.getResult().getFormatted_address());
                intent.putExtra("longitude", reverseResult.getResult().getLocation().getLon());
                intent.putExtra("latitude", reverseResult.getResult().getLocation().getLat());
                intent.putExtra("provinceId", provinceId);
                intent.putExtra("cityId", cityId);
                intent.putExtra("areaId", areaId);
                SelMapAddrActivity2.this.setResult(RESULT_OK, intent);
                finish();
            }
        });

        //点击我的位置
        rlCurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(uploadJson)) {
                    webView.loadUrl("javascript:reLoad('" + uploadJson + "')");
                }
            }
        });

        // Waits one second, then builds the pages unless the activity is closing. The two checks
        // cannot both pass; together they request location unless the caller passed a start
        // longitude that does not begin with "0.00000".
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    initWebViews();
                    if (TextUtils.isEmpty(initLongitude)) {
                        checkLocationPermission();
                    }
                    if (!TextUtils.isEmpty(initLongitude) && initLongitude.startsWith("0.00000")) {
                        checkLocationPermission();
                    }
                }
            }
        }, 1000);

    }

    //经纬度逆地理解析
    public void reverseGeocode(String longitude, String latitude, boolean loading) {
        // Puts longitude and latitude into the request as text and uses 15 second connect and read
        // timeouts, with a new client for each call. The loading flag travels with the callback:
        // true reports failures by toast, false updates the bottom panel.
        String url = "http://api.tianditu.gov.cn/geocoder?postStr={'lon':" +
                longitude + ",'lat':" + latitude + ",'ver':1}&type=geocode&tk=YOUR_TIANDITU_KEY";
        // The regular expression masks everything after "tk=" up to the next "&", so the key is
        // not written to the log.
        LogUtils.log("请求地址:" + url.replaceAll("tk=[^&]*", "tk=***"));
        Request request = new Request.Builder()
                .get()
                .url(url)
                .build();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        client.newCall(request).enqueue(new AddressCallback(this, loading));
    }

    /**
     * Each call sets a new WebViewClient, adds a bridge object named "android" and reloads both
     * pages. Repeated calls from the location hooks restart the whole load sequence.
     */
    private void initWebViews() {
        //查询地址网页
        webView2.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView2.getSettings().setUseWideViewPort(true);
        webView2.getSettings().setLoadWithOverviewMode(true);
        webView2.getSettings().setDisplayZoomControls(false);
        webView2.getSettings().setJavaScriptEnabled(true);
        webView2.getSettings().setAllowFileAccess(true);
        webView2.getSettings().setBuiltInZoomControls(true);
        webView2.getSettings().setSupportZoom(true);
        webView2.getSettings().setDomStorageEnabled(true);
        webView2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Once the search page has loaded, it is sent an initial searchByKey call.
                webView2.loadUrl("javascript:searchByKey(中关村)");
            }
        });
        // The search page reaches getSearchLocation through the name "android".
        webView2.addJavascriptInterface(new SearchJsBridge(), "android");
        webView2.loadUrl("file:///android_asset/searchBykey.html");

        //定位地址网页
        WebSettings webSettings = webView.getSettings();
        //允许在WebApp之前打开window参数
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        //开启js支持
        webSettings.setJavaScriptEnabled(true);
        //开启本地文件读取
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Default zoom by screen density: 240, 320 (XHIGH) and 213 (TV) dpi get FAR, 160 gets
        // MEDIUM, 120 gets CLOSE, and any other value, e.g. 480, falls back to MEDIUM.
        int mDensity = metrics.densityDpi;
        if (mDensity == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        // With ALWAYS_ALLOW, the page may load content from any origin, including plain http
        // resources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Each time the map page finishes loading, it decides the centre, sends it to the page,
        // reverse-geocodes it quietly, and 500 ms later sends it again through reLoad.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Starts from the stored centre model; the Intent coordinates replace it only when
                // they pass the same "0.00000" test used in initData.
                LngLatListModel model = PreferenceStore.getCenterModel();
                if (!TextUtils.isEmpty(initLongitude) && !initLongitude.startsWith("0.00000")) {
                    model.setCenterLat(initLatitude);
                    model.setCenterLng(initLongitude);
                }
                // The distance shown in the bottom panel is measured from this centre.
                currentLngLat = model.getCenterLng() + "," + model.getCenterLat();
                LogUtils.log("WebView 页面加载完成 经纬度：" + currentLngLat);
                uploadJson = new Gson().toJson(model, LngLatListModel.class);
                LogUtils.log("WebView 页面加载完成 上传字符串：" + uploadJson);
                webView.loadUrl("javascript:onLoad('" + uploadJson + "')");
                reverseGeocode(model.getCenterLng(), model.getCenterLat(), false);
                // Resends the same centre after 500 ms unless the activity is closing; the
                // back-to-my-position button makes the same reLoad call.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            webView.loadUrl("javascript:reLoad('" + uploadJson + "')");
                        }
                    }
                }, 500);
            }
        });
        // The map page reaches getLocation through the name "android".
        webView.addJavascriptInterface(new LocationJsBridge(), "android");
        webView.loadUrl("file:///android_asset/selMapAddr2.html");
    }

    //关键字查询地点
    private void searchPoi(String keyword) {
        // Drops any request made while one is in flight. The flag is cleared on failure, or on a
        // response that arrives while the activity is still open.
        if (searching) {
            return;
        }
        searching = true;
        LogUtils.log("查询经纬度：" + currentLngLat);
        // Built from the keyword, the current centre, the offset in pageIndex and the page size.
        SearchModle searchModle = new SearchModle(keyword, 10, 9000, currentLngLat, 3, pageIndex, pageSize);
        String url = "http://api.tianditu.gov.cn/v2/search?postStr=" + new Gson().toJson(searchModle, SearchModle.class) + "&type=query&tk=YOUR_TIANDITU_KEY";
        LogUtils.log("请求地址:" + url.replaceAll("tk=[^&]*", "tk=***"));
        Request request = new Request.Builder()
                .get()
                .url(url)
                .build();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!SelMapAddrActivity2.this.isFinishing()) {
                    if (response != null) {
                        // Cleared on the OkHttp thread before the body is read; the body is read
                        // there and parsed later on the UI thread.
                        searching = false;
                        final String body = response.body().string();
                        SelMapAddrActivity2.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    LogUtils.log("请求数据：" + body);
                                    llSearch.setVisibility(View.VISIBLE);
                                    searchRcv.setVisibility(View.VISIBLE);
                                    SeaechAddrResult result = new Gson().fromJson(body,
                                            new TypeToken<SeaechAddrResult>() {
                                            }.getType());
                                    if (result != null) {
                                        // Offset 0 replaces the list; any later offset appends and
                                        // closes the load-more spinner.
                                        if (pageIndex == 0) {
                                            searchAdapter.setEnableLoadMore(true);
                                            searchAdapter.setNewData(result.getPois());
                                        } else {
                                            searchAdapter.loadMoreComplete();
                                            searchAdapter.addData(result.getPois());
                                        }
                                        if (result.getPois() != null) {
                                            // A full page moves the offset to the loaded total:
                                            // after two full pages of 20 it is 40. A shorter page
                                            // ends load-more.
                                            if (result.getPois().size() == pageSize) {
                                                pageIndex = searchAdapter.getData().size();
                                            } else {
                                                searchAdapter.loadMoreEnd(false);
                                            }
                                            //界面有没有搜索字符串 有的话显示搜索列表
                                            if (!TextUtils.isEmpty(et_keyword.getText().toString())) {
                                                searchRcv.setVisibility(View.VISIBLE);
                                            } else {
                                                llSearch.setVisibility(View.GONE);
                                                searchRcv.setVisibility(View.GONE);
                                            }
                                        } else {
                                            String key = et_keyword.getText().toString();
                                            //空的时候搜索关键字
                                            view_emtpy.setVisibility(View.VISIBLE);
                                            searchRcv.setVisibility(View.GONE);
                                            if (TextUtils.isEmpty(key)) {
                                                llSearch.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                    // Five full pages bring the offset to 100, after which
                                    // load-more is ended.
                                    if (pageIndex >= 100) {
                                        //超过100条不再加载更多
                                        searchAdapter.loadMoreEnd(false);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LogUtils.log("解析错误：" + e.getMessage());
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call call, final IOException e) {
                // A failed request only clears the in-flight flag; the UI is not changed.
                searching = false;
            }
        });
    }

    //从输入框搜索
    private void searchFromInput() {
        // A fresh search resets the offset to 0. Empty input hides the panel, the list and the
        // empty view.
        String keyword = et_keyword.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            pageIndex = 0;
            searchPoi(keyword);
        } else {
            llSearch.setVisibility(View.GONE);
            searchRcv.setVisibility(View.GONE);
            view_emtpy.setVisibility(View.GONE);
        }
    }

    /**
     * The map page calls these methods on a WebView background thread. The reverse geocode runs
     * with loading false, so its reply updates the bottom panel without any toast.
     */
    public class LocationJsBridge {
        //获取当前定位位置
        @android.webkit.JavascriptInterface
        public void getLocation(String longitude, String latitude) {
            LogUtils.log("获取到H5 定位 经纬度 lng:" + longitude + ";lat:" + latitude);
            reverseGeocode(longitude, latitude, false);
        }
    }

    public class SearchJsBridge {
        //获取搜索结果列表
        @android.webkit.JavascriptInterface
        public void getSearchLocation(String list) {
            // The page sends a bare JSON array, which is wrapped as {list:[...]} so Gson can map
            // it onto the list model. The unquoted key is accepted because Gson reads strings
            // leniently.
            list = "{list:" + list + "}";
            final SearchAddrListModle searchList = new Gson().fromJson(list, SearchAddrListModle.class);
            LogUtils.log("获取到地址大小:" + searchList.getList().size());
            SelMapAddrActivity2.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    searchAdapter.setNewData(searchList.getList());
                    // Page results arrive as one batch, so load-more is ended straight away.
                    searchAdapter.loadMoreEnd(false);
                    // The list is shown only when the search box has text and at least one match
                    // came back.
                    if (!TextUtils.isEmpty(et_keyword.getText().toString())) {
                        if (searchList.getList().size() > 0) {
                            llSearch.setVisibility(View.VISIBLE);
                            searchRcv.setVisibility(View.VISIBLE);
                        } else {
                            llSearch.setVisibility(View.GONE);
                            searchRcv.setVisibility(View.GONE);
                        }
                    } else {
                        llSearch.setVisibility(View.GONE);
                        searchRcv.setVisibility(View.GONE);
                    }
                }
            });
        }
    }


    /**
     * The first Back clears the keyword, which also makes the text watcher empty the list, and
     * hides the search panel. Back only leaves the screen when the panel is not visible.
     */
    @Override
    public void onBackPressed() {
        if (llSearch.getVisibility() == View.VISIBLE) {
            et_keyword.setText("");
            llSearch.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Carries the activity and the loading flag to the reply. The body is read on the OkHttp
     * thread; parsing and UI work are posted to the UI thread. Nothing happens if the activity is
     * closing.
     */
    private class AddressCallback implements Callback {

        private final SelMapAddrActivity2 activity;
        private final boolean loading;

        AddressCallback(SelMapAddrActivity2 activity, boolean loading) {
            this.activity = activity;
            this.loading = loading;
        }

        @Override
        public void onResponse(final Call call, Response response) throws IOException {
            if (!activity.isFinishing()) {
                if (response != null) {
                    final String body = response.body().string();
                    // 将界面更新操作放到主线程执行
                    activity.runOnUiThread(new ParseResponseTask(this, body));
                }
            }
        }

        @Override
        public void onFailure(final Call call, final IOException e) {
            // Failures are always posted to the UI thread, but ShowFailToast acts only for loading
            // calls.
            activity.runOnUiThread(new ShowFailToast(this));
        }
    }

    /**
     * A named TypeToken subclass with a fixed type argument, so getType() resolves to
     * SelMapAddrResult; the task reference is stored but not read.
     */
    class SelMapAddrResultToken extends TypeToken<SelMapAddrResult> {
        private final ParseResponseTask task;

        SelMapAddrResultToken(final ParseResponseTask task) {
            this.task = task;
        }
    }

    /**
     * Runs on the UI thread. It parses the geocode body into the shared reverseResult field and
     * updates the bottom panel; loading calls also get spinner and toast handling.
     */
    class ParseResponseTask implements Runnable {
        private final AddressCallback callback;
        private final String body;

        ParseResponseTask(final AddressCallback callback, final String body) {
            this.callback = callback;
            this.body = body;
        }

        @Override
        public void run() {
            if (callback.loading) {
                callback.activity.dismissLoading();
            }
            try {
                //请求成功
                LogUtils.log("请求数据：" + body);
                reverseResult = new Gson().fromJson(body,
                        new SelMapAddrResultToken(this).getType());

                // A reply counts as successful only when it parses, has a status and that status
                // is exactly "0". Otherwise a loading call shows a toast and a quiet call hides
                // the bottom panel.
                if (null == reverseResult || TextUtils.isEmpty(reverseResult.getStatus()) ||
                        !reverseResult.getStatus().equals("0")) {
                    //失败
                    if (callback.loading) {
                        ToastUtil.INSTANCE.show("请求失败，请重试");
                    } else {
                        callback.activity.btmInc.setVisibility(View.INVISIBLE);
                    }
                } else {
                    //成功
                    if (!callback.loading) {
                        callback.activity.btmInc.setVisibility(View.VISIBLE);
                        // For a quiet call, the panel shows address, poi and distance only when
                        // the info field is empty; a non-empty info field hides the panel.
                        if (TextUtils.isEmpty(reverseResult.getResult().getAddressComponent().getInfo())) {
                            callback.activity.btmInc.setVisibility(View.VISIBLE);
                            callback.activity.tv_name.setText(reverseResult.getResult().getAddressComponent().getAddress());
                            callback.activity.tv_address.setText(reverseResult.getResult().getAddressComponent().getPoi());
                            if (!TextUtils.isEmpty(currentLngLat) && currentLngLat.contains(",")) {
                                // currentLngLat is "lng,lat", so index 1 is taken as latitude and
                                // index 0 as longitude. With the default "116.48016,39.93136", the
                                // first point is latitude 39.93136, longitude 116.48016.
                                String distance = CoordTransform.formatDistance(Double.valueOf(currentLngLat.split(",")[1]), Double.valueOf(currentLngLat.split(",")[0]), Double.valueOf(reverseResult.getResult().getLocation().getLat()), Double.valueOf(reverseResult.getResult().getLocation().getLon()));
                                if (!TextUtils.isEmpty(distance)) {
                                    // Every ".0" in the text is removed, so "2.0km" is shown as
                                    // "2km".
                                    callback.activity.tv_distance.setText(distance.replaceAll("\\.0", ""));
                                }
                            } else {
                                callback.activity.tv_distance.setText("");
                            }

                        } else {
                            callback.activity.btmInc.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        if (callback.loading) {
                            callback.activity.showLoading("");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.activity.btmInc.setVisibility(View.INVISIBLE);
                LogUtils.log("解析错误：" + e.getMessage());
            }
        }
    }

    /**
     * Quiet reverse geocodes fail without any message and leave the panel as it was.
     */
    class ShowFailToast implements Runnable {
        private final AddressCallback callback;

        ShowFailToast(final AddressCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            if (callback.loading) {
                ToastUtil.INSTANCE.show("请求失败，请重试");
                callback.activity.dismissLoading();
            }
        }
    }

    /**
     * Builds the returned name and address from a geocode reply, either by adding the province to
     * the formatted address or by adding province, city and county to the clicked row's address.
     */
    private void returnAddressResult(String addr, SelMapAddrResult reverseResult, boolean byAddress) {

        String province = reverseResult.getResult().getAddressComponent().getProvince();
        String resultAddress = reverseResult.getResult().getFormatted_address();

        // Without a clicked row, the province is added in front only when the formatted address
        // does not already contain it.
        if (!byAddress) {
            //不根据地址联想查询，
            //没有带省份 省份拼入
            if (!resultAddress.contains(province)) {
                resultAddress = province + resultAddress;
            }
            LogUtils.log("详细地址1：" + resultAddress);
        } else {
            //根据选中搜索条目的地址，补全省市区
            String orginAddress = searchAdapter.getData().get(selectedIndex).getAddress();
            province = reverseResult.getResult().getAddressComponent().getProvince();
            String city = reverseResult.getResult().getAddressComponent().getCity();
            String area = reverseResult.getResult().getAddressComponent().getCounty();

            // The prefixes build on each other: the city is checked only when the province is
            // missing, and the county only when the city is missing too. If the row's address
            // already contains the province, or is empty, the formatted address is kept.
            if (!TextUtils.isEmpty(orginAddress)) {
                if (!orginAddress.contains(province)) {
                    resultAddress = province + orginAddress;
                    if (!TextUtils.isEmpty(city)) {
                        if (!orginAddress.contains(city)) {
                            resultAddress = province + city + orginAddress;
                            if (!TextUtils.isEmpty(area)) {
                                if (!orginAddress.contains(area)) {
                                    resultAddress = province + city + area + orginAddress;
                                }
                            }

                        }
                    }
                }
            }
            LogUtils.log("详细地址2：" + resultAddress);
        }

        Intent intent = new Intent();
        // A non-empty addr is added in parentheses. The address extra also removes every
        // occurrence of the poi text from the built address.
        if (!TextUtils.isEmpty(addr)) {
            intent.putExtra("name", resultAddress + "(" + addr + ")");
            intent.putExtra("address", resultAddress.replace(reverseResult.getResult().getAddressComponent().getPoi(), "") + "(" + addr + ")");
        } else {
            intent.putExtra("name", resultAddress);
            intent.putExtra("address", resultAddress.replace(reverseResult.getResult().getAddressComponent().getPoi(), ""));
        }
        intent.putExtra("longitude", reverseResult.getResult().getLocation().getLon());
        intent.putExtra("latitude", reverseResult.getResult().getLocation().getLat());
        // The province, city and area IDs are returned exactly as this activity holds them.
        intent.putExtra("provinceId", provinceId);
        intent.putExtra("cityId", cityId);
        intent.putExtra("areaId", areaId);
        SelMapAddrActivity2.this.setResult(RESULT_OK, intent);
        finish();
    }
}
