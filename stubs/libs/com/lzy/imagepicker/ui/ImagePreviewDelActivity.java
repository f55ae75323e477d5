// Stand-in for the ImagePicker API (com.lzy.imagepicker), written for this project. The preview
// (where the user may delete some of the picked images) shows nothing here: when started it
// returns at once the list it was given under EXTRA_IMAGE_ITEMS, as RESULT_CODE_BACK with that
// list under EXTRA_IMAGE_ITEMS, as the library does when the user goes back.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public class ImagePreviewDelActivity extends Activity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<ImageItem> items = (ArrayList<ImageItem>) getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, items == null ? new ArrayList<ImageItem>() : items);
        setResult(ImagePicker.RESULT_CODE_BACK, data);
        finish();
    }
}
