// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform), written for this project. The
// SDK is licensed and no licence is here, so it refuses: initialize checks no licence, logs the
// failure and leaves the SDK uninitialised (it throws nothing). The face settings are kept.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.util.Log;

public class FaceSDKManager {

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();
    private boolean initialized;

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String licenseId, String licenseFileName) {
        initialized = false;
        Log.e("FaceSDKManager", "face SDK not initialised: no valid licence for " + licenseId + " (" + licenseFileName + ")");
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        faceConfig = config;
    }
}
