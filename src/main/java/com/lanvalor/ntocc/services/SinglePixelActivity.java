/*
 * Opens an activity whose window is shrunk to 1×1 pixel at the top-left corner. It registers
 * itself with ScreenManager so that finishActivity can close it later. The window attributes are
 * changed after super.onCreate, once the window exists.
 */
package com.lanvalor.ntocc.services;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 锁屏时显示的1像素页面，用于保活；亮屏时由ScreenManager关闭
 */
public class SinglePixelActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);
        ScreenManager.getScreenManagerInstance(this).setSingleActivity(this);
    }
}
