/*
 * Adapts the image picker library's loader interface to Glide. Each call turns the local path into
 * a file Uri and loads it into the given ImageView, with the same default image while loading and
 * on failure; the width and height arguments are ignored.
 */
package com.lanvalor.ntocc.imagepackutils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvalor.ntocc.R;

import java.io.File;

/**
 * 图片选择器用 Glide 显示本地图片。
 */
public class GlideImageLoader implements com.lzy.imagepicker.loader.ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .apply(new RequestOptions().placeholder(R.mipmap.img_default_image).error(R.mipmap.img_default_image))
                .into(imageView);
    }
}
