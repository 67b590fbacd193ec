// Stand-in for FHttp (com.sd.lib.http.impl.httprequest.GetRequest): a GET, its params sent as the
// query string.
package com.sd.lib.http.impl.httprequest;

import com.sd.lib.http.Request;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;

public class GetRequest extends Request {

    @Override
    protected String getUrl() {
        final String url = super.getUrl();
        final String query;
        try {
            query = encodeParams(getParams());
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        if (query.isEmpty()) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + query;
    }

    @Override
    protected void send(HttpURLConnection connection) throws IOException {
        connection.setRequestMethod("GET");
    }
}
