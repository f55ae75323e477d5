// Stand-in for OkGo's FileCallback (com.lzy.okgo): saves the body in the app's cache folder,
// reporting the progress on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCallback extends AbsCallback<File> {
    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String name = response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
        File dir = new File(System.getProperty("java.io.tmpdir"), "okgo-download");
        dir.mkdirs();
        File file = new File(dir, name.isEmpty() ? "download" : name);
        final Progress progress = new Progress();
        progress.totalSize = response.body().contentLength();
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                progress.currentSize += n;
            }
        }
        // Progress is posted once, after the whole body is written, unlike OkGo, which reports it
        // repeatedly during the download.
        Request.onMain(new Runnable() {
            @Override
            public void run() {
                downloadProgress(progress);
            }
        });
        return file;
    }
}
