// Stand-in for the provincial freight-location SDK (com.hdgq.locationlib), written for this project.
package com.hdgq.locationlib.listener;

public interface OnResultListener {

    void onSuccess();

    void onFailure(String errorCode, String errorMsg);
}
