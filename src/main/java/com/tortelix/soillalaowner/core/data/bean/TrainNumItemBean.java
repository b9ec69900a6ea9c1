/*
 * data holds one page: the machine card number and phone, hasNextPage, and routeList with one
 * RouteListBean per route.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /user_center/owner/ownerViewDriverRouteRecordList. Paged by cursor: the next page starts
 * after the last routeId, while hasNextPage is 1.
 */
public class TrainNumItemBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Example: a page whose last row has routeId 120 and whose hasNextPage is 1 leads to a
         * request for rows after 120; a hasNextPage of 0, which is also what an omitted value
         * reads as, ends the paging.
         */
        private int hasNextPage;
        private String machineCardNo;
        private String phone;
        private List<RouteListBean> routeList;

        public int getHasNextPage() {
            return hasNextPage;
        }

        public String getMachineCardNo() {
            return machineCardNo;
        }

        public String getPhone() {
            return phone;
        }

        public List<RouteListBean> getRouteList() {
            return routeList;
        }

        public static class RouteListBean {

            /**
             * A long, so cursor values above Integer.MAX_VALUE still fit; keep it a long wherever
             * it is sent back.
             */
            private long routeId;

            private String startTime;
            private String projectAddress;
            private String siteAddress;
            private int status;

            public String getStartTime() {
                return startTime;
            }

            public String getProjectAddress() {
                return projectAddress;
            }

            public String getSiteAddress() {
                return siteAddress;
            }

            public int getStatus() {
                return status;
            }

            public long getRouteId() {
                return routeId;
            }
        }
    }
}
