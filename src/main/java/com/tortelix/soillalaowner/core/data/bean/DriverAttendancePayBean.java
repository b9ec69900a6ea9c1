/*
 * data carries one page of wage rows together with the cursor fields. hasNextPage is an int flag
 * and lastPageLastId is a String, so a caller compares the flag to 1 and passes the id back as
 * text. Each row covers one clock date on one vehicle, with its hours, trip counts, amount and the
 * states of appeal and payment.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/driver/driverAttendancePay. Wage list of a driver, paged by cursor: the next page
 * starts after lastPageLastId while hasNextPage is 1.
 */
public class DriverAttendancePayBean extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private int hasNextPage;
        /**
         * Although it is an id, it is kept as a String, so it can be sent back exactly as
         * received.
         */
        private String lastPageLastId;
        private List<ListEntity> list;

        public int getHasNextPage() {
            return hasNextPage;
        }

        public String getLastPageLastId() {
            return lastPageLastId;
        }

        public List<ListEntity> getList() {
            return list;
        }

        /**
         * applyState "1" is under appeal; payState 0 is unpaid.
         */
        public static class ListEntity {

            /**
             * applyState is a String while payState is an int. So "1".equals(applyState) is the
             * test for an appeal, and applyState == 1 would not compile.
             */
            private String applyState;
            private String clockDate;
            private String clockId;
            /**
             * factAmount is a String, so it keeps the server's formatting and must be parsed
             * before any arithmetic.
             */
            private String factAmount;
            private String machineCarNo;
            /**
             * overTrainNum and totalTrainNum are separate counts taken from the reply; neither is
             * computed from the other here.
             */
            private int overTrainNum;
            private int payState;
            private int totalTrainNum;
            private String workHours;

            public String getApplyState() {
                return applyState;
            }

            public String getClockDate() {
                return clockDate;
            }

            public String getClockId() {
                return clockId;
            }

            public String getFactAmount() {
                return factAmount;
            }

            public String getMachineCarNo() {
                return machineCarNo;
            }

            public int getOverTrainNum() {
                return overTrainNum;
            }

            public int getPayState() {
                return payState;
            }

            public int getTotalTrainNum() {
                return totalTrainNum;
            }

            public String getWorkHours() {
                return workHours;
            }
        }
    }
}
