// Stand-in for FHttp (com.sd.lib.http.IRequest): a request with its url, headers, params and tag,
// sent by execute(callback).
package com.sd.lib.http;

import com.sd.lib.http.callback.RequestCallback;

import java.util.Map;

public interface IRequest {

    IRequest setBaseUrl(String url);

    IRequest setTag(String tag);

    IRequest setConnectTimeout(int timeout);

    IRequest setReadTimeout(int timeout);

    Map<String, String> getHeaders();

    Map<String, Object> getParams();

    void execute(RequestCallback callback);
}
