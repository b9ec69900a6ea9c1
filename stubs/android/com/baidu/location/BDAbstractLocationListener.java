// Stand-in for Baidu Location SDK's BDAbstractLocationListener: receives the fixes a LocationClient reports.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
