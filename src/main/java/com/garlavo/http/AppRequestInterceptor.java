/*
 * Request interceptor that stamps each request passed to beforeExecute with a start time and with
 * device, token, device-type and sign headers, and logs how long the request took once it
 * finishes. beforeExecute records the time in a map keyed by request, and afterExecute reads it
 * back, so afterExecute relies on beforeExecute having run for the same request. When a system
 * HTTP proxy is set, beforeExecute returns a response object instead of null.
 */
package com.garlavo.http;

import android.net.Proxy;
import android.os.Build;
import android.text.TextUtils;

import com.sd.lib.http.IRequest;
import com.sd.lib.http.IResponse;
import com.sd.lib.http.impl.httprequest.PostRequest;
import com.sd.lib.http.interceptor.IRequestInterceptor;
import com.garlavo.app.App;
import app.util.Hasher;
import app.util.LogUtils;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class AppRequestInterceptor implements IRequestInterceptor {
    public static final String TAG = "TAG";
    /**
     * Weak keys let finished requests drop out without an explicit remove, and the synchronized
     * wrapper serializes access to the map.
     */
    private final Map<IRequest, Long> mMapTime = Collections.synchronizedMap(new WeakHashMap<IRequest, Long>());

    @Override
    public IResponse beforeExecute(IRequest request) {
        mMapTime.put(request, System.currentTimeMillis());
        setSign(request);
        request.getHeaders().put("did", App.instance.getDecviceId());
        request.getHeaders().put("token", CommonInterface.getToken());
        request.getHeaders().put("device", "1");

        if (isWifiProxy()) {
            // 返回自定义的IResponse,会阻断继续执行request
            return (IResponse) new PostRequest();
        }

        return null;
    }

    public static boolean isWifiProxy() {
        final boolean IS_ICS_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        if (IS_ICS_OR_LATER) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = Proxy.getHost(App.instance);
            proxyPort = Proxy.getPort(App.instance);
        }
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }

    private void setSign(IRequest request) {
        // A request whose text contains the article-info URL signs did plus its id param, as in
        // did=abc&id=42; every other request signs did alone.
        if (request.toString().contains("https://api.jobsite.example/api/v1/article/infos/id/")) {
            String id = (String) request.getParams().get("id");
            String params = "did=" + App.instance.getDecviceId() + "&id=" + id;
            String sign = Hasher.encode(params);
            request.getHeaders().put("sign", sign);
        } else {
            String params = "did=" + App.instance.getDecviceId();
            String sign = Hasher.encode(params);
            request.getHeaders().put("sign", sign);
        }
    }

    @Override
    public IResponse afterExecute(IRequest request, IResponse response) {
        // Elapsed milliseconds since the start time that beforeExecute stored for this request.
        long use = System.currentTimeMillis() - mMapTime.get(request);
        LogUtils.i(TAG, "afterExecute:" + request + " " + use);
        return null;
    }
}
