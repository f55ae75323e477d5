/*
 * Loads a URL or path into an ImageView through Glide, using one resource as both the placeholder
 * and the error image. An Activity context that is finishing or destroyed skips the load; other
 * contexts, such as the application context, always go through.
 */
package com.lanvalor.ntocc.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 用 Glide 加载网络图片或本地图片，加载中和失败时显示默认图。
 */
public class GlideUtils {

    public static void loadImageView(Context context, String url, int defaultRes, ImageView imageView) {
        // 界面关闭后 Glide 不能再用它
        if (context instanceof Activity && AppUtils.isDestroy((Activity) context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(defaultRes).error(defaultRes))
                .into(imageView);
    }
}
