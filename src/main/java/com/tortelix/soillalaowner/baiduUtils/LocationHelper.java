package com.tortelix.soillalaowner.baiduUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.tortelix.soillalaowner.App;

/**
 * Locates the device through Baidu's LocationClient and hands every fix to one callback as the SDK
 * gives it: a failed fix carries an error type (getLocType) and no position. Locating starts when
 * the callback is set. A scan span of 0 locates once per start; 1000 ms or more keeps reporting
 * until stop().
 */
public class LocationHelper {

    public interface LocationCallback {
        void onReceiveLocation(BDLocation location);
    }

    private final LocationClient client;
    private LocationCallback callback;

    public LocationHelper(int scanSpan) {
        client = new LocationClient(App.getInstance());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(scanSpan);
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (callback != null) {
                    callback.onReceiveLocation(location);
                }
            }
        });
    }

    public void setLocationCallback(LocationCallback callback) {
        this.callback = callback;
        startLocation();
    }

    /** Starts locating, or asks for a fresh fix when already started. */
    public void startLocation() {
        if (client.isStarted()) {
            client.requestLocation();
        } else {
            client.start();
        }
    }

    public void stop() {
        client.stop();
    }
}
