// Stand-in for FHttp (com.sd.lib.http.callback.RequestCallback): the hooks of a request.
// onStart, onSuccess, onError, onCancel and onFinish run on the main thread; onSuccessBefore
// (reading the response) and onSuccessBackground run on the request's background thread.
package com.sd.lib.http.callback;

import com.sd.lib.http.IResponse;

public abstract class RequestCallback {

    public void onStart() {
    }

    public void onSuccessBefore(IResponse response) throws Exception {
    }

    public void onSuccessBackground() throws Exception {
    }

    public void onSuccess() {
    }

    public void onError(Exception e) {
    }

    public void onCancel() {
    }

    public void onFinish() {
    }
}
