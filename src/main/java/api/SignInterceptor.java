/*
 * Stamps each outgoing request with a hashed signature and fixed headers, and logs how long it
 * took. beforeExecute records the start time in startTimes and afterExecute reads it back, so both
 * must see the same request object. When a system HTTP proxy is configured, beforeExecute returns
 * a substitute response.
 */
package api;

import android.text.TextUtils;

import com.garlavo.app.App;

import com.sd.lib.http.IRequest;
import com.sd.lib.http.IResponse;

import com.sd.lib.http.interceptor.IRequestInterceptor;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import app.util.Hasher;
import app.util.LogUtils;

/**
 * 请求拦截器
 */
public class SignInterceptor implements IRequestInterceptor {

    public static final String logTag = "TAG";

    /**
     * Weak keys let entries disappear once a request is no longer referenced; the synchronized
     * wrapper lets requests on different threads share the map.
     */
    public final Map<IRequest, Long> startTimes = Collections.synchronizedMap(new WeakHashMap<IRequest, Long>());

    //判断是否启用了代理
    public static boolean isProxyEnabled() {
        String proxyHost = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        // A missing port counts as -1, so a host without a port reads as no proxy; a non-numeric
        // port throws NumberFormatException.
        int proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        return !TextUtils.isEmpty(proxyHost) && proxyPort != -1;
    }

    @Override
    public IResponse afterExecute(IRequest req, IResponse resp) {
        long endTime = System.currentTimeMillis();
        // Unboxing needs a start time that beforeExecute recorded for this same request.
        long startTime = startTimes.get(req);
        long took = endTime - startTime;
        LogUtils.d(logTag, "afterExecute:" + req + " " + took);
        return null;
    }

    @Override
    public IResponse beforeExecute(IRequest request) {
        startTimes.put(request, System.currentTimeMillis());
        addSignature(request);
        request.getHeaders().put("did", App.instance.getDecviceId());
        request.getHeaders().put("token", ApiRequests.getToken());
        request.getHeaders().put("device", "1");
        // 启用代理时返回替代响应
        if (isProxyEnabled()) {
            return (IResponse) new com.sd.lib.http.impl.httprequest.PostRequest();
        }
        return null;
    }

    public final void addSignature(IRequest request) {
        String url = "https://api.jobsite.example/api/v1/article/infos/id/";
        // Requests whose text contains the article-info URL also sign their id: device id "abc"
        // with id "42" hashes "did=abc&id=42", while other requests hash just "did=abc". A missing
        // id param becomes the text "null".
        if (request.toString().contains(url)) {
            String id = (String) request.getParams().get("id");
            String sign = "did=" + App.instance.getDecviceId() + "&id=" + id;
            sign = Hasher.encode(sign);
            request.getHeaders().put("sign", sign);
        } else {
            String sign = "did=" + App.instance.getDecviceId();
            sign = Hasher.encode(sign);
            request.getHeaders().put("sign", sign);
        }
    }
}
