// Stand-in for the Pgyer SDK (com.pgyersdk), written for this project. Pgyer's crash-report
// service is outside this build: register only notes that crash reporting was asked for.
package com.pgyersdk.crash;

import android.content.Context;
import android.util.Log;

public class PgyCrashManager {

    public static void register(Context context) {
        Log.i("PgyCrashManager", "crash reporting registered (no Pgyer service here)");
    }
}
