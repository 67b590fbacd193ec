// Stand-in for FHttp (com.sd.lib.http.interceptor.IRequestInterceptor): called by RequestManager
// around every request, on the request's background thread. A non-null IResponse from beforeExecute
// is used in place of sending the request; one from afterExecute replaces the response.
package com.sd.lib.http.interceptor;

import com.sd.lib.http.IRequest;
import com.sd.lib.http.IResponse;

public interface IRequestInterceptor {

    IResponse beforeExecute(IRequest request);

    IResponse afterExecute(IRequest request, IResponse response);
}
