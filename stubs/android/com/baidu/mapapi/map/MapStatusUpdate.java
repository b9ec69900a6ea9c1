// Stand-in for Baidu Map SDK's MapStatusUpdate: a change of map status, either a whole status or bounds to show.
package com.baidu.mapapi.map;

public class MapStatusUpdate {

    MapStatusUpdate() {
    }
}
