/*
 * Gives all five AMap track lifecycle callbacks empty bodies, so a subclass overrides only those
 * whose status and message it needs.
 */
package com.lanvalor.ntocc.view;

import com.amap.api.track.OnTrackLifecycleListener;

/**
 * 轨迹服务回调的空实现，按需重写
 */
public class SimpleOnTrackLifecycleListener implements OnTrackLifecycleListener {
    @Override
    public void onBindServiceCallback(int status, String msg) {
    }

    @Override
    public void onStartGatherCallback(int status, String msg) {
    }

    @Override
    public void onStartTrackCallback(int status, String msg) {
    }

    @Override
    public void onStopGatherCallback(int status, String msg) {
    }

    @Override
    public void onStopTrackCallback(int status, String msg) {
    }
}
