// Stand-in for OkGo's request without a body (com.lzy.okgo): the parameters go in the query.
package com.lzy.okgo.request.base;

public abstract class NoBodyRequest<T, R extends NoBodyRequest> extends Request<T, R> {
    private final String method;

    protected NoBodyRequest(String url, String method) {
        super(url);
        this.method = method;
    }

    @Override
    protected okhttp3.Request build() {
        return new okhttp3.Request.Builder().url(queryUrl()).headers(headers.build()).method(method, null).build();
    }
}
