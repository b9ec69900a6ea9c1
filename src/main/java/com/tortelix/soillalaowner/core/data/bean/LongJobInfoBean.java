/*
 * Holds one long-term job under data as getter-only values. Nothing here assigns them, so a
 * missing field reads as null or 0.
 */
package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcLongJob/queryById.
 */
public class LongJobInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** One long-term job, in the fields of a row of the job list. */
    public static class DataBean {
        private String workArea;
        private String driveYear;
        /**
         * payment is an int while payMoney is text, so the two are read and shown through separate
         * getters.
         */
        private int payment;
        private String payMoney;
        private String welfare;
        private String otherWelfare;
        private String updateTime;
        /**
         * ownerId is a long; narrowing it to int would cut off any value above 2147483647.
         */
        private long ownerId;

        public String getWorkArea() {
            return workArea;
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

        public String getWelfare() {
            return welfare;
        }

        public String getOtherWelfare() {
            return otherWelfare;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public long getOwnerId() {
            return ownerId;
        }
    }
}
