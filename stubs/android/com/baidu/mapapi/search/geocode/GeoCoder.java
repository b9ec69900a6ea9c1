// Stand-in for Baidu Map SDK's GeoCoder: no address data is at hand, so no reverse geocoding request is sent.
package com.baidu.mapapi.search.geocode;

public class GeoCoder {

    /** Returns whether the request was sent: never, here. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        return false;
    }
}
