/*
 * Registers a BroadcastReceiver at runtime for screen-on, screen-off and user-present broadcasts
 * and forwards each one to SreenStateListener. setScreenReceiverListener stores the listener and
 * registers only once; later calls just swap the listener. stopScreenReceiverListener unregisters
 * and clears the listener.
 */
package com.lanvalor.ntocc.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 监听亮屏、锁屏和解锁广播
 */
public class ScreenReceiverUtil {
    private final Context context;
    private SreenStateListener listener;
    private boolean registered;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast still in flight after the listener is cleared is dropped.
            if (listener == null) {
                return;
            }
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                listener.onSreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                listener.onSreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                listener.onUserPresent();
            }
        }
    };

    public ScreenReceiverUtil(Context context) {
        this.context = context;
    }

    public void setScreenReceiverListener(SreenStateListener listener) {
        this.listener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // The flag keeps one registration per instance, however often a listener is set.
        if (!registered) {
            context.registerReceiver(receiver, filter);
            registered = true;
        }
    }

    public void stopScreenReceiverListener() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so the
        // flag guards this path too.
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
        listener = null;
    }

    public interface SreenStateListener {
        void onSreenOn();

        void onSreenOff();

        void onUserPresent();
    }
}
