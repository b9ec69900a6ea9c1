/*
 * Holds the runs of an order under data as a single list, with no paging values of its own. Each
 * ListBean row is getter-only: ids and codes are numbers, while times, addresses and amount are
 * text. Nothing here assigns the fields, so a missing value reads as 0 or null.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/driver/getMachineRouteList as the punch-card list of an order: the runs, each
 * with its clock-in times, status and amount.
 */
public class MechineRoutesInfor extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * routeId is a long; keep it as a long when passing it on, because an int would
             * truncate large ids.
             */
            private long routeId;
            private String machineCarNo;
            private int siteId;
            private String projectAddress;
            private String siteAddress;
            private String startTime;
            /**
             * endTime can be null like any text field here, so check it before formatting or
             * parsing.
             */
            private String endTime;
            /**
             * status, payState, abnormalType and withOrWithoutSite are plain int codes with no
             * constants or checks here; pass them through unchanged.
             */
            private int status;
            private int payState;
            private int abnormalType;
            private int withOrWithoutSite;
            private String amount;

            public long getRouteId() {
                return routeId;
            }

            public String getMachineCarNo() {
                return machineCarNo;
            }

            public int getSiteId() {
                return siteId;
            }

            public String getProjectAddress() {
                return projectAddress;
            }

            public String getSiteAddress() {
                return siteAddress;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getStatus() {
                return status;
            }

            public int getPayState() {
                return payState;
            }

            public int getAbnormalType() {
                return abnormalType;
            }

            public int getWithOrWithoutSite() {
                return withOrWithoutSite;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
