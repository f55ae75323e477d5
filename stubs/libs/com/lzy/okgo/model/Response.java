// Stand-in for OkGo's Response (com.lzy.okgo): the converted body or the failure.
package com.lzy.okgo.model;

public class Response<T> {
    private T body;
    private Throwable exception;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, okhttp3.Response raw) {
        Response<T> r = new Response<>();
        r.body = body;
        r.rawResponse = raw;
        return r;
    }

    public static <T> Response<T> error(Throwable e, okhttp3.Response raw) {
        Response<T> r = new Response<>();
        r.exception = e;
        r.rawResponse = raw;
        return r;
    }

    public T body() {
        return body;
    }

    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
