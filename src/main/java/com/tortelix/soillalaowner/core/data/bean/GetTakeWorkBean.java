/*
 * Carries the short jobs taken by drivers as a list of DriverJobListEntity rows under DataEntity.
 * DataEntity has no page count field, so this class alone tells a caller nothing about further
 * pages. Each row is read through getters only.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/jxcShortJobRefDriver/getShortJobManager: one page of short jobs taken by drivers.
 */
public class GetTakeWorkBean extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private List<DriverJobListEntity> queryResult;

        public List<DriverJobListEntity> getQueryResult() {
            return queryResult;
        }

        public static class DriverJobListEntity {

            /**
             * orderId is a long, shortJobId is text and driverId is an int, so each id keeps its
             * own type when passed on.
             */
            private long orderId;
            private String shortJobId;
            private int driverId;
            private String phone;
            private String carAddress;
            /**
             * The work start and end times are text as sent.
             */
            private String workTimeStart;
            private String workTimeEnd;
            /**
             * state and payFlag are int codes that read 0 when missing.
             */
            private int state;
            private int payFlag;

            public long getOrderId() {
                return orderId;
            }

            public String getShortJobId() {
                return shortJobId;
            }

            public int getDriverId() {
                return driverId;
            }

            public String getPhone() {
                return phone;
            }

            public String getCarAddress() {
                return carAddress;
            }

            public String getWorkTimeStart() {
                return workTimeStart;
            }

            public String getWorkTimeEnd() {
                return workTimeEnd;
            }

            public int getState() {
                return state;
            }

            public int getPayFlag() {
                return payFlag;
            }
        }
    }
}
