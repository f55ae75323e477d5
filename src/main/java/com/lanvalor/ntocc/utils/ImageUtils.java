/*
 * Decodes images downsampled so the long side is at most MAX_SIZE, and can draw watermark lines on
 * a mutable copy. Each result is written as a timestamp-named JPEG in the cache directory.
 * saveBitmap and saveBitmapShuiYIN share decode, and both finish in saveBitmapInPath.
 */
package com.lanvalor.ntocc.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理：压缩保存、加水印、Base64 转图片。保存的文件都在应用的缓存目录里。
 */
public class ImageUtils {
    private static final int MAX_SIZE = 1280;   // 长边最大像素
    private static final int QUALITY = 80;      // JPEG 质量

    /**
     * 把 path 的图片缩到长边不超过 1280 再保存成 JPEG，返回新文件的路径；读不了时返回原路径。
     */
    public static String saveBitmap(Context context, String path) {
        Bitmap bitmap = decode(path);
        if (bitmap == null) {
            return path;
        }
        // Can still return null when writing the file fails.
        return saveBitmapInPath(context, bitmap);
    }

    /**
     * 把图片保存成 JPEG，返回文件路径；保存失败返回 null。
     */
    public static String saveBitmapInPath(Context context, Bitmap bitmap) {
        // Uses the external cache when available, otherwise internal storage's cache.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 在图片左下角逐行写上水印文字（时间、地址、经纬度等），保存后返回新路径；读不了时返回原路径。
     */
    public static String saveBitmapShuiYIN(Context context, String path, String... lines) {
        Bitmap src = decode(path);
        if (src == null) {
            return path;
        }
        // Decoded bitmaps are immutable, so a mutable ARGB_8888 copy is made for the Canvas.
        Bitmap bitmap = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Text size is one thirtieth of the width, at least 12px: width 960 gives 32px, line
        // height 41.6 and left margin 16. With 3 lines at height 720, baselines fall near 626, 668
        // and 709. Null lines keep their slot but draw nothing.
        paint.setTextSize(Math.max(bitmap.getWidth() / 30f, 12f));
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        float lineHeight = paint.getTextSize() * 1.3f;
        float x = paint.getTextSize() / 2;
        float y = bitmap.getHeight() - lineHeight * lines.length;
        for (String line : lines) {
            y += lineHeight;
            if (line != null) {
                canvas.drawText(line, x, y - paint.getTextSize() / 3, paint);
            }
        }
        return saveBitmapInPath(context, bitmap);
    }

    public static Bitmap base64ToBitmap(String base64) {
        // Base64.decode throws IllegalArgumentException on bad input; bytes that are not an image
        // give a null bitmap.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    // 按长边不超过 MAX_SIZE 的比例读入图片
    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until the long side fits: 2600 needs 4, because 1300 is still too
        // big, giving 650. An unreadable file leaves both sizes at -1, so the sample stays 1 and
        // decodeFile returns null.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
