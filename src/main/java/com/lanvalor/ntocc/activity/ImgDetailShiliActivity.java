/*
 * Shows one drawable as the whole screen: the resource id from the imageid extra, or a default
 * drawable when the extra is absent. A tap closes the screen.
 */
package com.lanvalor.ntocc.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;

/**
 * 示例图片：imageid 为图片资源
 */
public class ImgDetailShiliActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(getIntent().getIntExtra("imageid", R.mipmap.xiangji));
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
    }
}
