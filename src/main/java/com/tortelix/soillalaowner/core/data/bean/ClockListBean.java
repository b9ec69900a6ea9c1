/*
 * data pairs the driver's name and phone with clockRecordList, a list of DriverClockRecord
 * entries. The list keeps whatever order the reply gives it.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /clock_center/latestClockList: a driver and the clocks of their latest working day.
 */
public class ClockListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String driverName;
        private String driverPhone;
        private List<DriverClockRecord> clockRecordList;

        public String getDriverName() {
            return driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public List<DriverClockRecord> getClockRecordList() {
            return clockRecordList;
        }
    }
}
