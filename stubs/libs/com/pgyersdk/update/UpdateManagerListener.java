// Stand-in for the Pgyer SDK (com.pgyersdk), written for this project.
package com.pgyersdk.update;

import com.pgyersdk.update.javabean.AppBean;

public interface UpdateManagerListener {

    void onNoUpdateAvailable();

    void onUpdateAvailable(AppBean appBean);

    void checkUpdateFailed(Exception e);
}
