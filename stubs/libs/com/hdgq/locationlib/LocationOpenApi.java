// Stand-in for the provincial freight-location SDK (com.hdgq.locationlib), written for this
// project. The provincial platform is outside this build: init, start and stop send nothing and
// answer onSuccess through the listener (on the main thread, as a later message).
package com.hdgq.locationlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;

public class LocationOpenApi {

    public static void init(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                            String environment, OnResultListener listener) {
        succeed(listener);
    }

    public static void start(Context context, ShippingNoteInfo[] infos, OnResultListener listener) {
        succeed(listener);
    }

    public static void stop(Context context, ShippingNoteInfo[] infos, OnResultListener listener) {
        succeed(listener);
    }

    private static void succeed(final OnResultListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess();
                }
            });
        }
    }
}
