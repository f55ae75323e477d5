// Stand-in for the Pgyer SDK (com.pgyersdk), written for this project: a release on Pgyer.
package com.pgyersdk.update.javabean;

public class AppBean {

    private String releaseNote;
    private String downloadURL;

    public String getReleaseNote() {
        return releaseNote;
    }

    public String getDownloadURL() {
        return downloadURL;
    }
}
