// Stand-in for FHttp (com.sd.lib.http.IPostRequest): a POST that can carry file parts
// (multipart/form-data) and report the upload progress.
package com.sd.lib.http;

import com.sd.lib.http.callback.IUploadProgressCallback;

import java.io.File;

public interface IPostRequest extends IRequest {

    IPostRequest addPart(String name, File file);

    IPostRequest setUploadProgressCallback(IUploadProgressCallback callback);
}
