/*
 * Runs as a started service that promotes itself to the foreground on each start command. It posts
 * a low-importance notification showing the app name and a location text, and asks to be restarted
 * if the system kills it. Binding is not supported.
 */
package com.lanvalor.ntocc.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.lanvalor.ntocc.R;

/**
 * 退到后台时启动的前台保活服务，保证定位轨迹继续上报
 */
public class PlayerMusicService extends Service {
    private static final String CHANNEL_ID = "CHANNEL_ID_KEEP_ALIVE";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels are required from API 26; creating a channel that already
            // exists with the same ID leaves it in place.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "后台运行", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setSmallIcon(R.mipmap.ic_launcher_small)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.dingwei));
        // The same notification id on every start replaces the earlier notification instead of
        // adding another.
        startForeground(1001, builder.build());
        // START_STICKY makes the system recreate the service after a kill, redelivering no intent;
        // the intent is unused here anyway.
        return START_STICKY;
    }
}
