/*
 * data is a list of vehicles. Each vehicle holds a list of points and the ownerDriver flag, and
 * every field is read only through a getter.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /common/realTimeLocation/getLongitudeAndLatitude and
 * /order/ownerIndex/getOwnerIndexLongitudeAndLatitude. One entry per vehicle; ownerDriver 0 or 1
 * picks the marker colour.
 */
public class CarLocationBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A vehicle can carry more than one point, and each point is a latitude and a longitude
         * stored as doubles.
         */
        private List<LocationParamVoListBean> locationParamVoList;
        private int ownerDriver;

        public List<LocationParamVoListBean> getLocationParamVoList() {
            return locationParamVoList;
        }

        public int getOwnerDriver() {
            return ownerDriver;
        }

        public static class LocationParamVoListBean {

            private double latitude;
            private double longitude;

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }
        }
    }
}
