// Stand-in for Baidu Map SDK's PlanNode: a route end given by its position (accepted; there is no road data to search).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class PlanNode {

    private PlanNode() {
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode();
    }
}
