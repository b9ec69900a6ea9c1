// Stand-in for Baidu Location SDK's LocationClient: reports the position set by the system property baidu.location or by setPosition, else a failed fix.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    /** "latitude,longitude[,province,city[,adCode]]"; unset or empty means no position can be had. */
    public static final String POSITION_PROPERTY = "baidu.location";

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    /** Sets the position clients report from their next fix on (same text as the property; null: none). */
    public static void setPosition(String position) {
        System.setProperty(POSITION_PROPERTY, position == null ? "" : position);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    /** The options are accepted: fixes are made on start() and requestLocation() only. */
    public void setLocOption(LocationClientOption option) {
    }

    /** Starts the client and reports one fix. */
    public void start() {
        started = true;
        report();
    }

    /** Reports one more fix while started. */
    public void requestLocation() {
        if (started) {
            report();
        }
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    private void report() {
        final BDLocation location = BDLocation.parse(System.getProperty(POSITION_PROPERTY));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) {
                return;
            }
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }
}
