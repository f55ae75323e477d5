/*
 * Keeps one process-wide instance that launches SinglePixelActivity and later finishes it.
 * Finishing depends on call order: the activity registers itself through setSingleActivity in its
 * onCreate, and finishActivity does nothing before that registration.
 */
package com.lanvalor.ntocc.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * 锁屏时打开1像素页面，亮屏时关闭它
 */
public class ScreenManager {
    private static ScreenManager instance;
    private final Context context;
    private WeakReference<Activity> singleActivity;

    private ScreenManager(Context context) {
        // Only the application context is kept, so the static instance holds no screen.
        this.context = context.getApplicationContext();
    }

    public static synchronized ScreenManager getScreenManagerInstance(Context context) {
        if (instance == null) {
            instance = new ScreenManager(context);
        }
        return instance;
    }

    public void setSingleActivity(Activity activity) {
        // A weak reference lets the finished activity be collected even though the singleton lives
        // on.
        singleActivity = new WeakReference<>(activity);
    }

    public void startActivity() {
        Intent intent = new Intent(context, SinglePixelActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void finishActivity() {
        Activity activity = singleActivity == null ? null : singleActivity.get();
        if (activity != null) {
            activity.finish();
        }
    }
}
