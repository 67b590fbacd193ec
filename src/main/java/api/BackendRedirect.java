package api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * For requests sent with OkHttp directly (not through FHttp): when the setting "garlavo.backend"
 * (a base address such as http://127.0.0.1:8080) is given, a request for one of the server's
 * ".example" hosts goes there instead, with the same path and query, as FHttp requests do.
 */
public class BackendRedirect implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String backend = System.getProperty("garlavo.backend");
        HttpUrl url = chain.request().url();
        if (backend == null || backend.isEmpty() || !url.host().endsWith(".example")) {
            return chain.proceed(chain.request());
        }
        HttpUrl base = HttpUrl.get(backend);
        HttpUrl target = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return chain.proceed(chain.request().newBuilder().url(target).build());
    }
}
