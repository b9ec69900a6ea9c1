/*
 * Carries one page of former drivers. DataEntity holds a page number and a list of
 * QueryResultEntity rows with ids, name, phone, driver type and binding dates. Every row is read
 * through getters only.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/driver/getHistoryDriverList: one page of drivers once bound to the owner.
 */
public class HistoryDriverBean extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        /**
         * Unlike the other paged replies here, this one has pageNo and no pageCount, so a caller
         * gets the current page number but no total from this class.
         */
        private int pageNo;
        private List<QueryResultEntity> queryResult;

        public int getPageNo() {
            return pageNo;
        }

        public List<QueryResultEntity> getQueryResult() {
            return queryResult;
        }

        public static class QueryResultEntity {

            /**
             * id and driverId are separate ints, and each is 0 when missing.
             */
            private int id;
            private int driverId;
            private String driverName;
            private String driverPhone;
            private int driverType;
            private String startDate;
            private String endDate;

            public int getId() {
                return id;
            }

            public int getDriverId() {
                return driverId;
            }

            public String getDriverName() {
                return driverName;
            }

            public String getDriverPhone() {
                return driverPhone;
            }

            public int getDriverType() {
                return driverType;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getEndDate() {
                return endDate;
            }
        }
    }
}
