// Stand-in for the xbase library's BasesActivity (com.xu.xbase), written for this project: only
// the static Glide options that imagepackutils/ImagePickerZXAdapter reads (mOptions).
package com.xu.xbase.bases;

import android.support.v7.app.AppCompatActivity;

import com.bumptech.glide.request.RequestOptions;

public class BasesActivity extends AppCompatActivity {

    public static RequestOptions mOptions = new RequestOptions().centerCrop();
}
