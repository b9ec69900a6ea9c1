// Stand-in for Baidu Location SDK's BDLocation: one position fix, or a failed fix (TypeServerError, coordinates Double.MIN_VALUE).
package com.baidu.location;

import java.util.List;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int locType = TypeServerError;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private String province;
    private String city;
    private String adCode;

    public int getLocType() {
        return locType;
    }

    void setLocType(int locType) {
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /** No accuracy estimate is known for a set position. */
    public float getRadius() {
        return 0f;
    }

    /** No places around the position are known. */
    public List<Poi> getPoiList() {
        return null;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }

    /**
     * Reads "latitude,longitude[,province,city[,adCode]]"; an empty or null text gives a failed fix.
     */
    static BDLocation parse(String position) {
        BDLocation location = new BDLocation();
        if (position == null || position.trim().isEmpty()) {
            return location;
        }
        String[] parts = position.split(",", -1);
        location.latitude = Double.parseDouble(parts[0].trim());
        location.longitude = Double.parseDouble(parts[1].trim());
        location.province = parts.length > 2 ? parts[2].trim() : null;
        location.city = parts.length > 3 ? parts[3].trim() : null;
        location.adCode = parts.length > 4 ? parts[4].trim() : null;
        location.locType = TypeNetWorkLocation;
        return location;
    }
}
