// Stand-in for the ImagePicker API (com.lzy.imagepicker), written for this project. The phone's
// gallery and camera are a device, so this screen shows nothing: when started it returns at once
// (RESULT_CODE_ITEMS, with an ArrayList<ImageItem> under EXTRA_RESULT_ITEMS) the .jpg/.jpeg/.png
// files of a folder on this machine, sorted by name, at most ImagePicker's select limit of them.
// The folder is the system property "imagepicker.dir", else the app's external files dir
// "Pictures". With the extra EXTRAS_TAKE_PICKERS ("TAKE", open the camera) true it returns one
// image, the newest file, as a photo just taken. With no image found it returns RESULT_CANCELED.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ImageGridActivity extends Activity {

    public static final String EXTRAS_TAKE_PICKERS = "TAKE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<File> files = imageFiles();
        int limit = ImagePicker.getInstance().getSelectLimit();
        if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) {
            Collections.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            limit = 1;
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        for (File file : files) {
            if (items.size() >= limit) {
                break;
            }
            ImageItem item = new ImageItem();
            item.path = file.getAbsolutePath();
            item.name = file.getName();
            item.size = file.length();
            item.mimeType = file.getName().toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
            items.add(item);
        }
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
            setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        }
        finish();
    }

    private List<File> imageFiles() {
        String dir = System.getProperty("imagepicker.dir");
        File folder = dir != null && !dir.isEmpty() ? new File(dir) : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        List<File> out = new ArrayList<>();
        File[] all = folder == null ? null : folder.listFiles();
        if (all == null) {
            return out;
        }
        Arrays.sort(all);
        for (File file : all) {
            String name = file.getName().toLowerCase();
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                out.add(file);
            }
        }
        return out;
    }
}
