// Stand-in for the Pgyer SDK (com.pgyersdk), written for this project. Pgyer's update service is
// outside this build, so it never offers an update: register() answers onNoUpdateAvailable (on
// the main thread, as a later message). downLoadApk has nothing to fetch and answers
// downloadFailed. installApk hands the file to the system installer (ACTION_VIEW).
package com.pgyersdk.update;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;

public class PgyUpdateManager {

    private static DownloadFileListener downloadListener;

    public static void downLoadApk(String url) {
        final DownloadFileListener listener = downloadListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.downloadFailed();
                }
            });
        }
    }

    public static void installApk(File file) {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        } catch (Exception e) {
            Log.w("PgyUpdateManager", "could not open the installer for " + file, e);
        }
    }

    public static class Builder {

        private UpdateManagerListener updateListener;
        private DownloadFileListener fileListener;

        /**
         * These three setters ignore their argument in this stub; in the Pgyer SDK they set a
         * forced update, a retry after a failed download, and deleting older downloaded APKs.
         */
        public Builder setForced(boolean forced) {
            return this;
        }

        public Builder setUserCanRetry(boolean canRetry) {
            return this;
        }

        public Builder setDeleteHistroyApk(boolean delete) {
            return this;
        }

        public Builder setUpdateManagerListener(UpdateManagerListener listener) {
            updateListener = listener;
            return this;
        }

        public Builder setDownloadFileListener(DownloadFileListener listener) {
            fileListener = listener;
            return this;
        }

        public void register() {
            downloadListener = fileListener;
            final UpdateManagerListener listener = updateListener;
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onNoUpdateAvailable();
                    }
                });
            }
        }
    }
}
