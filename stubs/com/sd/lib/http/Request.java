// Stand-in for FHttp (com.sd.lib.http.Request): the common part of GetRequest and PostRequest. It
// sends the request with HttpURLConnection. A request for one of the app's ".example" hosts goes to
// the address in the system property "garlavo.backend" (e.g. http://127.0.0.1:8080), same path and
// query, when that property is set.
package com.sd.lib.http;

import com.sd.lib.http.callback.RequestCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Request implements IRequest {

    public static final String BACKEND_PROPERTY = "garlavo.backend";

    private String mBaseUrl;
    private String mTag;
    private int mConnectTimeout = 15 * 1000;
    private int mReadTimeout = 15 * 1000;
    private final Map<String, String> mHeaders = new LinkedHashMap<>();
    private final Map<String, Object> mParams = new LinkedHashMap<>();
    private volatile HttpURLConnection mConnection;

    @Override
    public IRequest setBaseUrl(String url) {
        mBaseUrl = url;
        return this;
    }

    @Override
    public IRequest setTag(String tag) {
        mTag = tag;
        return this;
    }

    @Override
    public IRequest setConnectTimeout(int timeout) {
        mConnectTimeout = timeout;
        return this;
    }

    @Override
    public IRequest setReadTimeout(int timeout) {
        mReadTimeout = timeout;
        return this;
    }

    @Override
    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    @Override
    public Map<String, Object> getParams() {
        return mParams;
    }

    String getTag() {
        return mTag;
    }

    @Override
    public void execute(RequestCallback callback) {
        RequestManager.getInstance().execute(this, callback);
    }

    /** The address the request goes to as the app names it (GET adds the params as a query). */
    protected String getUrl() {
        return mBaseUrl;
    }

    /** Sets the method and writes the body, if any. */
    protected abstract void send(HttpURLConnection connection) throws IOException;

    /** Sends the request on the calling (background) thread. */
    IResponse doExecute() throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) toBackend(getUrl()).openConnection();
        mConnection = connection;
        connection.setConnectTimeout(mConnectTimeout);
        connection.setReadTimeout(mReadTimeout);
        for (Map.Entry<String, String> item : mHeaders.entrySet()) {
            if (item.getValue() != null) {
                connection.setRequestProperty(item.getKey(), item.getValue());
            }
        }
        send(connection);
        connection.getResponseCode();
        return new IResponse() {
            @Override
            public long getContentLength() {
                return connection.getContentLengthLong();
            }

            @Override
            public InputStream getInputStream() throws IOException {
                return connection.getInputStream();
            }
        };
    }

    void cancel() {
        final HttpURLConnection connection = mConnection;
        if (connection != null) {
            connection.disconnect();
        }
    }

    static URL toBackend(String url) throws IOException {
        final URL target = new URL(url);
        final String backend = System.getProperty(BACKEND_PROPERTY);
        if (backend != null && !backend.isEmpty() && target.getHost().endsWith(".example")) {
            return new URL(backend.replaceAll("/+$", "") + target.getFile());
        }
        return target;
    }

    protected static String encodeParams(Map<String, Object> params) throws UnsupportedEncodingException {
        final StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> item : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            final Object value = item.getValue();
            sb.append(URLEncoder.encode(item.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(value == null ? "" : String.valueOf(value), "UTF-8"));
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + mBaseUrl;
    }
}
