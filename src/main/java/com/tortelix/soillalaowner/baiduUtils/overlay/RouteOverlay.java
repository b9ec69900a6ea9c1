package com.tortelix.soillalaowner.baiduUtils.overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a driving route on a map as one line through the way points of all its steps. The start
 * and end markers are the caller's.
 */
public class RouteOverlay {

    private final BaiduMap baiduMap;
    private DrivingRouteLine route;

    public RouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setRoute(DrivingRouteLine route) {
        this.route = route;
    }

    public void draw() {
        if (route == null || route.getAllStep() == null) {
            return;
        }
        List<LatLng> points = new ArrayList<>();
        for (DrivingRouteLine.DrivingStep step : route.getAllStep()) {
            if (step.getWayPoints() != null) {
                points.addAll(step.getWayPoints());
            }
        }
        // A line needs two points at least.
        if (points.size() >= 2) {
            baiduMap.addOverlay(new PolylineOptions().points(points));
        }
    }
}
