// Stand-in for Baidu Map SDK's BitmapDescriptor: a marker image; holds nothing, since nothing is drawn.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
