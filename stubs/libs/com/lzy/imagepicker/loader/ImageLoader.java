// Stand-in for the ImagePicker API (com.lzy.imagepicker), written for this project: how the app
// draws an image file into an ImageView (the app gives its own, e.g. a Glide one).
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
