/*
 * data holds one day's pay: the date, the vehicle, hours, trip counts, amount and pay state, the
 * same summary a row of the wage list carries. It adds list, the trips behind that day, as
 * CountRecordBean entries. Hours and amount are Strings, while the counts and payState are ints.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/driver/driverAttendancePayDetail: one day's pay of a driver and its trips.
 */
public class DriverAttendancePayDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String clockDate;
        private String machineCarNo;
        private String workHours;
        private int totalTrainNum;
        private int overTrainNum;
        private String factAmount;
        private int payState;
        /**
         * Each CountRecordBean is one trip with its own status. The list is taken as sent, and its
         * size is not compared with totalTrainNum.
         */
        private List<CountRecordBean> list;

        public String getClockDate() {
            return clockDate;
        }

        public String getMachineCarNo() {
            return machineCarNo;
        }

        public String getWorkHours() {
            return workHours;
        }

        public int getTotalTrainNum() {
            return totalTrainNum;
        }

        public int getOverTrainNum() {
            return overTrainNum;
        }

        public String getFactAmount() {
            return factAmount;
        }

        public int getPayState() {
            return payState;
        }

        public List<CountRecordBean> getList() {
            return list;
        }
    }
}
