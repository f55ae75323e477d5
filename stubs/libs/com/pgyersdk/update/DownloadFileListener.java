// Stand-in for the Pgyer SDK (com.pgyersdk), written for this project.
package com.pgyersdk.update;

import java.io.File;

public interface DownloadFileListener {

    void downloadFailed();

    void downloadSuccessful(File file);

    void onProgressUpdate(Integer... integers);
}
