/*
 * Rewrites a url whose host ends in ".example" to the base address in the system property
 * garlavo.backend, keeping its path and query; redirect works on url text and intercept applies it
 * to every OkHttp request.
 */
package api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * For requests sent without FHttp (OkHttp directly, or a plain connection): when the setting
 * "garlavo.backend" (a base address such as http://127.0.0.1:8080) is given, a url of one of the
 * server's ".example" hosts goes there instead, with the same path and query, as FHttp requests do.
 */
public class BackendRedirect implements Interceptor {

    public static String redirect(String url) {
        String backend = System.getProperty("garlavo.backend");
        HttpUrl target = HttpUrl.parse(url);
        // The url stays as it is when the property is missing or empty, when OkHttp cannot parse
        // the url as http or https, or when the host is some other one.
        if (backend == null || backend.isEmpty() || target == null || !target.host().endsWith(".example")) {
            return url;
        }
        HttpUrl base = HttpUrl.get(backend);
        // Only the scheme, host and port come from the backend; a backend without a port gets its
        // scheme's default port.
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String url = redirect(chain.request().url().toString());
        return chain.proceed(chain.request().newBuilder().url(url).build());
    }
}
