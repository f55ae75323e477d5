// Stand-in for the ImagePicker API (com.lzy.imagepicker), written for this project: one picked image.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String name;
    public String path;
    public long size;
    public String mimeType;

    public void setPath(String path) {
        this.path = path;
    }
}
