/*
 * Carries one page of long-term jobs. DataBean holds a next-page flag, the page count and a list
 * of QueryResult rows, each read through getters only. The list is returned as the stored
 * reference and is null when the reply had none.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/jxcLongJob/getLongJobList: one page of long-term jobs.
 */
public class GetLongJobListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * hasNextPage is an int, not a boolean, so a caller compares it to a number; an unset
         * value reads 0.
         */
        private int hasNextPage;
        private int pageCount;
        private List<QueryResult> queryResult;

        public int getHasNextPage() {
            return hasNextPage;
        }

        public int getPageCount() {
            return pageCount;
        }

        public List<QueryResult> getQueryResult() {
            return queryResult;
        }

        public static class QueryResult {

            private int id;
            private String driveYear;
            private int payment;
            private String payMoney;
            private String workArea;
            private String updateTime;
            /**
             * welfare and otherWelfare are two separate text fields, so showing all benefits needs
             * both.
             */
            private String welfare;
            private String otherWelfare;

            public int getId() {
                return id;
            }

            public String getDriveYear() {
                return driveYear;
            }

            public int getPayment() {
                return payment;
            }

            public String getPayMoney() {
                return payMoney;
            }

            public String getWorkArea() {
                return workArea;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getWelfare() {
                return welfare;
            }

            public String getOtherWelfare() {
                return otherWelfare;
            }
        }
    }
}
