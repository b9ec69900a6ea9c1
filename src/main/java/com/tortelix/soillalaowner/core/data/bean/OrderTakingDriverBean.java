/*
 * Holds one page of job applicants under data, with the page count. The classes have getters only,
 * so missing values read as 0 or null.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/jxcShortJob/getShortDriverList.
 */
public class OrderTakingDriverBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int pageCount;
        /**
         * May stay null; check it before iterating.
         */
        private List<QueryResultBean> queryResult;

        public int getPageCount() {
            return pageCount;
        }

        public List<QueryResultBean> getQueryResult() {
            return queryResult;
        }

        /** A driver who applied for the job, with the time of the application. */
        public static class QueryResultBean {
            private String driverName;
            private String phone;
            /**
             * driveYear is text, not a number, so parse it before comparing or sorting.
             */
            private String driveYear;
            /**
             * createTime is text, so sorting by it uses string order.
             */
            private String createTime;

            public String getDriverName() {
                return driverName;
            }

            public String getPhone() {
                return phone;
            }

            public String getDriveYear() {
                return driveYear;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
