/*
 * data holds the result of a vehicle check. It names the driver on shift (driverId, upDriverName,
 * upDriverPhone) and carries the owner's phone, a routeId and a status code. All fields are read
 * through getters only.
 */
package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/ownerIndex/checkMachineWorkIn. isWork 1 when a driver is on shift on the vehicle;
 * status tells what the scan may do next.
 */
public class CheckDriverWorkStatusBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int driverId;
        private int isWork;
        private String ownerPhone;
        /**
         * routeId is a long while driverId is an int, so route ids above 2147483647 still fit.
         */
        private long routeId;
        private int status;
        private String upDriverName;
        private String upDriverPhone;

        public int getDriverId() {
            return driverId;
        }

        public int getIsWork() {
            return isWork;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public long getRouteId() {
            return routeId;
        }

        public int getStatus() {
            return status;
        }

        public String getUpDriverName() {
            return upDriverName;
        }

        public String getUpDriverPhone() {
            return upDriverPhone;
        }
    }
}
