/*
 * Sends HTTP requests through OkGo, attaching headers chosen per method and passing each result on
 * to a callback supplied by the caller. Most methods read the bearer token and device id from
 * MyPreferenceManager at the time of each call, so a token stored before a request is picked up
 * with no setup here. postHead instead sends fixed client_id and client_secret headers, and postId
 * and getID send only the device id. Each method wraps the caller's callback in a new anonymous
 * callback of the same type, which forwards success and error results unchanged. The calls return
 * right away, and results arrive later through the callback.
 */
package com.lanvalor.ntocc.utils;

import com.lzy.okgo.OkGo;

import java.util.Map;

/**
 * Holds no state: every method is static and builds a fresh request on each call.
 */
public class OkgoUtils {
    /**
     * Posts the map as request parameters with client credential headers, so it needs no stored
     * token or device id.
     */
    public static void postHead(String url, Map<String, String> map, final MyStringCallback callback) {
        OkGo.<String>post(url)
                .headers("client_id", "YOUR_CLIENT_ID")
                .headers("client_secret", "YOUR_CLIENT_SECRET")
                .params(map)
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String data) {
                        // Passes the response string on as it is, so any parsing is left to the
                        // caller's callback.
                        callback.onTransformSuccess(data);
                    }

                    @Override
                    public void onTransformError(ErrorBean bean) {
                        callback.onTransformError(bean);
                    }
                });
    }

    /**
     * The Authorization header is "Bearer " plus the stored token. If no token is stored, the
     * default "" makes the header just "Bearer ".
     */
    public static void post(String url, Map<String, String> map, final MyStringCallback callback) {
        OkGo.<String>post(url)
                .headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""))
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params(map)
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String data) {
                        callback.onTransformSuccess(data);
                    }

                    @Override
                    public void onTransformError(ErrorBean bean) {
                        // Nothing checks the caller's callback up front, so a null callback fails
                        // only here or at the success forward, once the response arrives.
                        callback.onTransformError(bean);
                    }
                });
    }

    /**
     * Works like post but sends only the deviceId header, so no Authorization header goes out.
     */
    public static void postId(String url, Map<String, String> map, final MyStringCallback callback) {
        OkGo.<String>post(url)
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params(map)
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String data) {
                        callback.onTransformSuccess(data);
                    }

                    @Override
                    public void onTransformError(ErrorBean bean) {
                        callback.onTransformError(bean);
                    }
                });
    }

    /**
     * Sends a DELETE with the token and device id. Because the callback is a MyStringTestback,
     * success is delivered as an ErrorBean instead of a raw string, just as errors are.
     */
    public static void del(String url, Map<String, String> map, final MyStringTestback callback) {
        OkGo.<String>delete(url)
                .headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""))
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params(map)
                .execute(new MyStringTestback() {
                    @Override
                    public void onTransformSuccess(ErrorBean bean) {
                        callback.onTransformSuccess(bean);
                    }

                    @Override
                    public void onTransformError(ErrorBean bean) {
                        callback.onTransformError(bean);
                    }
                });
    }

    /**
     * Overloads post by callback type. Java picks this version when the static type of the
     * argument is MyStringTestback, and the earlier post for MyStringCallback.
     */
    public static void post(String url, Map<String, String> map, final MyStringTestback callback) {
        OkGo.<String>post(url)
                .headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""))
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params(map)
                .execute(new MyStringTestback() {
                    @Override
                    public void onTransformSuccess(ErrorBean bean) {
                        callback.onTransformSuccess(bean);
                    }

                    @Override
                    public void onTransformError(ErrorBean bean) {
                        callback.onTransformError(bean);
                    }
                });
    }

    /**
     * A PUT with map parameters that reports success as an ErrorBean, the same as del and the
     * MyStringTestback post.
     */
    public static void put(String url, Map<String, String> map, final MyStringTestback callback) {
        OkGo.<String>put(url)
                .headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""))
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params(map)
                .execute(new MyStringTestback() {
                    @Override
                    public void onTransformSuccess(ErrorBean bean) {
                        callback.onTransformSuccess(bean);
                    }

                    @Override
                    public void onTransformError(ErrorBean bean) {
                        callback.onTransformError(bean);
                    }
                });
    }

    /**
     * A GET request. OkGo adds the map to the URL query string, since a GET has no form body.
     */
    public static void get(String url, Map<String, String> map, final MyStringCallback callback) {
        String u = "Bearer " + MyPreferenceManager.getString("token", "");
        OkGo.<String>get(url)
                .headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""))
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params(map)
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String data) {
                        callback.onTransformSuccess(data);
                    }

                    @Override
                    public void onTransformError(ErrorBean bean) {
                        callback.onTransformError(bean);
                    }
                });
    }

    /**
     * A GET that sends only the deviceId header and no Authorization header, like postId.
     */
    public static void getID(String url, Map<String, String> map, final MyStringCallback callback) {
        OkGo.<String>get(url)
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params(map)
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String data) {
                        callback.onTransformSuccess(data);
                    }

                    @Override
                    public void onTransformError(ErrorBean bean) {
                        callback.onTransformError(bean);
                    }
                });
    }

    /**
     * A PUT that sends no parameters at all, only the token and deviceId headers.
     */
    public static void put(String url, final MyStringCallback callback) {
        OkGo.<String>put(url)
                .headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""))
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String data) {
                        callback.onTransformSuccess(data);
                    }

                    @Override
                    public void onTransformError(ErrorBean bean) {
                        callback.onTransformError(bean);
                    }
                });
    }

    /**
     * Uses the same headers as the put without parameters but adds the map, and it delivers
     * success as a String, unlike the MyStringTestback put.
     */
    public static void put(String url, Map<String, String> map, final MyStringCallback callback) {
        OkGo.<String>put(url)
                .headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""))
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params(map)
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String data) {
                        callback.onTransformSuccess(data);
                    }

                    @Override
                    public void onTransformError(ErrorBean bean) {
                        // Errors reach the caller as the same ErrorBean object this wrapper
                        // received.
                        callback.onTransformError(bean);
                    }
                });
    }

}
