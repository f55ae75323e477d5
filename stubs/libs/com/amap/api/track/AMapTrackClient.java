// Stand-in for the AMap track SDK (com.amap.api.track), written for this project. AMap's track
// service is outside this build: the client only keeps its started/gathering state and answers
// each call through the listener (on the main thread, as a later message) with the SDK's success
// codes: startTrack 2005 (2007 when already started), startGather 2010 (2009 when already
// gathering), stopTrack 2014. No location is sent anywhere.
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapTrackClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;
    private boolean gathering;
    private long trackId;

    public AMapTrackClient(Context context) {
    }

    public void setInterval(int gatherIntervalSeconds, int packIntervalSeconds) {
    }

    public void setCacheSize(int sizeMb) {
    }

    public void setLocationMode(int mode) {
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    public void startTrack(TrackParam param, final OnTrackLifecycleListener listener) {
        final int status = started ? 2007 : 2005;
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStartTrackCallback(status, status == 2005 ? "start track success" : "track already started");
            }
        });
    }

    public void stopTrack(TrackParam param, final OnTrackLifecycleListener listener) {
        started = false;
        gathering = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStopTrackCallback(2014, "stop track success");
            }
        });
    }

    public void startGather(final OnTrackLifecycleListener listener) {
        final int status = gathering ? 2009 : 2010;
        gathering = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStartGatherCallback(status, status == 2010 ? "start gather success" : "gather already started");
            }
        });
    }
}
