/*
 * This is one page of offered orders. data gives pageCount and queryResult. Each QueryResultBean
 * row carries the project and the site, the date range, the pricing and the vehicles involved.
 * Prices and miles arrive as Strings, so a caller that needs numbers must parse them.
 * projectOrderId and systemDispatchId are longs, while the other ids are ints. Every field is read
 * only through a getter, and nothing in the class changes a value.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/jxcOwnerOrder/getProjectAppointOwnerList and
 * /order/jxcOwnerOrder/findAutomaticDispatch. One page of the orders offered to this owner
 * (directional or platform dispatch).
 */
public class DirectionalOrderData extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int pageCount;
        private List<QueryResultBean> queryResult;

        public int getPageCount() {
            return pageCount;
        }

        public List<QueryResultBean> getQueryResult() {
            return queryResult;
        }

        /**
         * haveOrder: 0 open, 1 taken, 2 expired. pricingMode: 0 estimated unit price, 1 fixed
         * price.
         */
        public static class QueryResultBean {

            /**
             * Dates and times stay as the server's Strings, and nothing here parses or compares
             * them.
             */
            private String createTime;
            private String endDate;
            private String estimateMiles;
            /**
             * Both price fields exist on every row. pricingMode decides which one applies, so a
             * caller reads that one and ignores the other.
             */
            private String estimatePrice;
            private String fixedPrice;
            private int haveOrder;
            /**
             * machineCardNo and machineId name a single vehicle. machineIdListStr packs several
             * ids into one String, and this class does not split it.
             */
            private String machineCardNo;
            private int machineId;
            private String machineIdListStr;
            private int orderType;
            private int pricingMode;
            private String projectAddress;
            private int projectAppointOwnerId;
            private String projectName;
            /**
             * Being a long, projectOrderId fits values above 2147483647.
             */
            private long projectOrderId;
            private int refuseNum;
            private int routeCount;
            private String siteAddress;
            private String siteName;
            private String startDate;
            /**
             * systemDispatchId is also a long, next to a dispatch time kept as a String.
             */
            private long systemDispatchId;
            private String systemDispatchTime;

            public String getCreateTime() {
                return createTime;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getEstimateMiles() {
                return estimateMiles;
            }

            public String getEstimatePrice() {
                return estimatePrice;
            }

            public String getFixedPrice() {
                return fixedPrice;
            }

            /**
             * haveOrder is an int, not a boolean, so a caller tests it against the codes given
             * above.
             */
            public int getHaveOrder() {
                return haveOrder;
            }

            public String getMachineCardNo() {
                return machineCardNo;
            }

            public int getMachineId() {
                return machineId;
            }

            /**
             * Returns the packed String as sent, and splitting it into ids is left to the caller.
             */
            public String getMachineIdListStr() {
                return machineIdListStr;
            }

            public int getOrderType() {
                return orderType;
            }

            public int getPricingMode() {
                return pricingMode;
            }

            public String getProjectAddress() {
                return projectAddress;
            }

            public int getProjectAppointOwnerId() {
                return projectAppointOwnerId;
            }

            public String getProjectName() {
                return projectName;
            }

            public long getProjectOrderId() {
                return projectOrderId;
            }

            public int getRefuseNum() {
                return refuseNum;
            }

            public int getRouteCount() {
                return routeCount;
            }

            public String getSiteAddress() {
                return siteAddress;
            }

            public String getSiteName() {
                return siteName;
            }

            public String getStartDate() {
                return startDate;
            }

            public long getSystemDispatchId() {
                return systemDispatchId;
            }

            public String getSystemDispatchTime() {
                return systemDispatchTime;
            }
        }
    }
}
