/*
 * Models a paged attendance reply as nested read-only classes. The outer bean holds DataEntity,
 * which has the totals and a ListEntity; ListEntity holds the page count and the QueryResultEntity
 * rows. A caller walks getData().getList().getQueryResult() and checks each step for null, because
 * an object field that was never set stays null.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/driver/getDriverClockPair. Attendance of a driver: the totals and one page of
 * clock-in/out pairs.
 */
public class DriverClockPairBean extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        /**
         * avgWork and totalWorkHours stay text as sent, so any sum or average needs the caller to
         * parse them first; workDay is an int and reads 0 when absent.
         */
        private String avgWork;
        private ListEntity list;
        private String totalWorkHours;
        private int workDay;

        public String getAvgWork() {
            return avgWork;
        }

        public ListEntity getList() {
            return list;
        }

        public String getTotalWorkHours() {
            return totalWorkHours;
        }

        public int getWorkDay() {
            return workDay;
        }

        public static class ListEntity {

            /**
             * The number of pages, an int that reads 0 when the reply left it out.
             */
            private int pageCount;
            private List<QueryResultEntity> queryResult;

            public int getPageCount() {
                return pageCount;
            }

            public List<QueryResultEntity> getQueryResult() {
                return queryResult;
            }

            public static class QueryResultEntity {

                private String clockDate;
                private String clockInTime;
                private String clockOutTime;
                private String machineCarNo;
                private String workHours;

                public String getClockDate() {
                    return clockDate;
                }

                public String getClockInTime() {
                    return clockInTime;
                }

                public String getClockOutTime() {
                    return clockOutTime;
                }

                public String getMachineCarNo() {
                    return machineCarNo;
                }

                public String getWorkHours() {
                    return workHours;
                }
            }
        }
    }
}
