/*
 * Carries the home-screen state of the owner's car. The outer bean holds a DataEntity with the
 * car, its area and status, and the current order, route, site and project with their positions.
 * DataEntity implements Serializable and each of its fields is a primitive or a String, so it can
 * be serialized on its own.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.io.Serializable;

/**
 * Reply of /order/ownerIndex/index: the owner's car and its current run. Coordinates are decimal
 * degree strings.
 */
public class HomeCarBean extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private int machineId;
        private String machineCarNo;
        private int areaId;
        private String status;
        /**
         * isWork and cardType are int codes that read 0 when missing, while status and intoFlag
         * are kept as text.
         */
        private int isWork;
        private int cardType;
        private String intoFlag;
        private String ownerOrderId;
        private String routeId;
        private int siteId;
        private String projectAddress;
        /**
         * Latitudes and longitudes are strings, so map code parses them first, and a missing one
         * is null rather than 0.
         */
        private String projectLat;
        private String projectLng;
        private String siteAddress;
        private String siteLat;
        private String siteLng;

        public int getMachineId() {
            return machineId;
        }

        public String getMachineCarNo() {
            return machineCarNo;
        }

        public int getAreaId() {
            return areaId;
        }

        public String getStatus() {
            return status;
        }

        public int getIsWork() {
            return isWork;
        }

        public int getCardType() {
            return cardType;
        }

        public String getIntoFlag() {
            return intoFlag;
        }

        public String getOwnerOrderId() {
            return ownerOrderId;
        }

        public String getRouteId() {
            return routeId;
        }

        public int getSiteId() {
            return siteId;
        }

        public String getProjectAddress() {
            return projectAddress;
        }

        public String getProjectLat() {
            return projectLat;
        }

        public String getProjectLng() {
            return projectLng;
        }

        public String getSiteAddress() {
            return siteAddress;
        }

        public String getSiteLat() {
            return siteLat;
        }

        public String getSiteLng() {
            return siteLng;
        }
    }
}
