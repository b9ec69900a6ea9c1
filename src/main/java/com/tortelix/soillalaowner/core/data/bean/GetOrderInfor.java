/*
 * Carries one page of orders. DataBean holds the page count and a list of QueryResultBean rows
 * with each order's project, site, pricing, dates and route count. Rows are read-only through
 * getters, and the list is the stored reference, so a caller that sorts or clears it changes this
 * bean.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of the order lists that page by pageCount.
 */
public class GetOrderInfor extends BaseBean {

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

        public static class QueryResultBean {
            /**
             * id is a long while the other numbers are ints, so getId() returns a long and can
             * hold values beyond the int range.
             */
            private long id;
            private int orderType;
            private String projectName;
            private String projectAddress;
            private String siteName;
            private String siteAddress;
            /**
             * pricingMode is an int code; the class holds both fixedPrice and estimatePrice and
             * leaves it to the caller to choose which one to show.
             */
            private int pricingMode;
            private String fixedPrice;
            private String estimatePrice;
            private String estimateMiles;
            private String startDate;
            private String endDate;
            /**
             * routeCount reads 0 when the reply omits it.
             */
            private int routeCount;

            public long getId() {
                return id;
            }

            public int getOrderType() {
                return orderType;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getProjectAddress() {
                return projectAddress;
            }

            public String getSiteName() {
                return siteName;
            }

            public String getSiteAddress() {
                return siteAddress;
            }

            public int getPricingMode() {
                return pricingMode;
            }

            public String getFixedPrice() {
                return fixedPrice;
            }

            public String getEstimatePrice() {
                return estimatePrice;
            }

            public String getEstimateMiles() {
                return estimateMiles;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public int getRouteCount() {
                return routeCount;
            }

        }
    }
}
