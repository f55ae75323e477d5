// Stand-in for OkGo's body request (com.lzy.okgo): a form body, or a multipart body when a file is
// among the parameters.
package com.lzy.okgo.request.base;

import java.io.File;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    private final String method;

    protected BodyRequest(String url, String method) {
        super(url);
        this.method = method;
    }

    @Override
    protected okhttp3.Request build() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                multi.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, File> e : files.entrySet()) {
                // Every file part goes out as application/octet-stream in this stub, while OkGo
                // guesses each file's media type from its name.
                multi.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), e.getValue()));
            }
            body = multi.build();
        }
        return new okhttp3.Request.Builder().url(url).headers(headers.build()).method(method, body).build();
    }
}
