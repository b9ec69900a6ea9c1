// Stand-in for Baidu Location SDK's LocationClientOption: the options a LocationClient is started with (accepted; the position comes from a setting).
package com.baidu.location;

public class LocationClientOption {

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }
}
