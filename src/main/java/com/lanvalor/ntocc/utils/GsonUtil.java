/*
 * Lazily creates one shared instance under the class lock and reuses its Gson for every parse.
 * gsonToBean returns whatever Gson.fromJson gives, including its exceptions on malformed JSON.
 */
package com.lanvalor.ntocc.utils;

import com.google.gson.Gson;

/**
 * 全局共用一个 Gson 做 JSON 解析。
 */
public class GsonUtil {
    private static GsonUtil instance;
    private final Gson gson = new Gson();

    public static synchronized GsonUtil gsonIntance() {
        if (instance == null) {
            instance = new GsonUtil();
        }
        return instance;
    }

    public <T> T gsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
