/*
 * Full-screen pager over the image URLs in the intent. It opens at a given index and shows an
 * "n/total" counter, and can offer a button that downloads the current image. Tapping any image
 * closes the screen.
 */
package com.lanvalor.ntocc.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;

/**
 * 大图浏览：PicList 图片地址，currentPos 当前位置，xiazai 是否可保存
 */
public class ImgDetailActivity extends BaseActivity {
    ArrayList<String> picList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_detail);
        picList = getIntent().getStringArrayListExtra("PicList");
        // A missing extra becomes an empty list, so getCount and the counter still work; the
        // counter then reads 1/0.
        if (picList == null) {
            picList = new ArrayList<>();
        }
        final TextView txtNum = findViewById(R.id.txt_num);
        final ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return picList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImgDetailActivity.this);
                imageView.setOnClickListener(v -> finish());
                GlideUtils.loadImageView(ImgDetailActivity.this, picList.get(position), R.mipmap.img_default_image, imageView);
                // The ImageView itself is returned as the page key. isViewFromObject therefore
                // compares identity, and destroyItem removes the object cast back to a View.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions start at zero, so position 2 of 5 images shows 3/5.
                txtNum.setText((position + 1) + "/" + picList.size());
            }
        });
        int current = getIntent().getIntExtra("currentPos", 0);
        // For index 0 the pager is already on that page and onPageSelected does not fire, so the
        // counter is also set directly below.
        viewPager.setCurrentItem(current);
        txtNum.setText((current + 1) + "/" + picList.size());
        View save = findViewById(R.id.txt_save);
        save.setVisibility(getIntent().getBooleanExtra("xiazai", false) ? View.VISIBLE : View.GONE);
        // Downloads the current page's URL with OkGo's FileCallback, which picks the target file;
        // the toast reports that file's path.
        save.setOnClickListener(v -> OkGo.<File>get(picList.get(viewPager.getCurrentItem())).execute(new FileCallback() {
            @Override
            public void onSuccess(Response<File> response) {
                toast("已保存到" + response.body().getPath());
            }

            @Override
            public void onError(Response<File> response) {
                toast("保存失败");
            }
        }));
    }
}
