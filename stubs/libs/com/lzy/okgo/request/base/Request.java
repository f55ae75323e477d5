// Stand-in for OkGo's request base (com.lzy.okgo): headers and parameters, then an asynchronous
// call through OkHttp whose outcome reaches the callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Headers;

public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected final Headers.Builder headers = new Headers.Builder();
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, File> files = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        // Repeated keys are appended here, so both values are sent, whereas OkGo's headers(key,
        // value) replaces an earlier value for that key.
        headers.add(key, value == null ? "" : value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> map) {
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) {
                params.put(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value == null ? "" : value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        files.put(key, file);
        return (R) this;
    }

    protected HttpUrl queryUrl() {
        HttpUrl.Builder b = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            b.addQueryParameter(e.getKey(), e.getValue());
        }
        return b.build();
    }

    protected abstract okhttp3.Request build();

    public void execute(final Callback<T> callback) {
        callback.onStart(this);
        Call call = OkGo.getClient().newCall(build());
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.<T>error(e, null), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try {
                    // Every status outside 2xx goes to onError in this stub; OkGo reports only 404
                    // and 5xx as errors and passes other codes through convertResponse to
                    // onSuccess.
                    if (!raw.isSuccessful()) {
                        String text = raw.body() == null ? null : raw.body().string();
                        deliver(callback, Response.<T>error(new IOException("HTTP " + raw.code() + " " + text), raw), false);
                        return;
                    }
                    T body = callback.convertResponse(raw);
                    deliver(callback, Response.success(body, raw), true);
                } catch (Throwable t) {
                    deliver(callback, Response.<T>error(t, raw), false);
                } finally {
                    raw.close();
                }
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response, final boolean ok) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }

    /** Posts a progress report to the main thread. */
    public static void onMain(Runnable runnable) {
        MAIN.post(runnable);
    }
}
