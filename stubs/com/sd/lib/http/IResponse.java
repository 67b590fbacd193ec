// Stand-in for FHttp (com.sd.lib.http.IResponse): the answer to a request, as the callbacks read it.
// An interceptor may return one from beforeExecute to answer in place of the server.
package com.sd.lib.http;

import java.io.IOException;
import java.io.InputStream;

public interface IResponse {

    long getContentLength();

    InputStream getInputStream() throws IOException;
}
