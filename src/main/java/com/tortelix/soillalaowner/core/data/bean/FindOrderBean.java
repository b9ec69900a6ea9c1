/*
 * Carries the data for a map view of one order: a type code, the car number, site and project
 * details and three coordinate pairs. The pairs are for the project, the site and the driver,
 * stored as double values so map code gets them without parsing. All fields are read through
 * getters only.
 */
package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcOwnerOrder/findOrderFetailsMap. type (1, 2 or 3) decides which steps of the run
 * the screen shows; coordinates are decimal degrees.
 */
public class FindOrderBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int type;
        private String machineCarNo;
        private int siteId;
        private int siteFlag;
        private String clockTnTime;
        private String projectClockTime;
        private String projectAddress;
        /**
         * Each coordinate is a primitive double, so a missing one reads 0.0, which is a real point
         * on the equator and prime meridian rather than an empty value; a caller that draws a
         * marker cannot tell the two apart from this class alone.
         */
        private double projectLatitude;
        private double projectLongitude;
        private double siteLatitude;
        private double siteLongitude;
        private double driverLatitude;
        private double driverLongitude;

        public int getType() {
            return type;
        }

        public String getMachineCarNo() {
            return machineCarNo;
        }

        public int getSiteId() {
            return siteId;
        }

        public int getSiteFlag() {
            return siteFlag;
        }

        public String getClockTnTime() {
            return clockTnTime;
        }

        public String getProjectClockTime() {
            return projectClockTime;
        }

        public String getProjectAddress() {
            return projectAddress;
        }

        public double getProjectLatitude() {
            return projectLatitude;
        }

        public double getProjectLongitude() {
            return projectLongitude;
        }

        public double getSiteLatitude() {
            return siteLatitude;
        }

        public double getSiteLongitude() {
            return siteLongitude;
        }

        public double getDriverLatitude() {
            return driverLatitude;
        }

        public double getDriverLongitude() {
            return driverLongitude;
        }
    }
}
