/*
 * Wraps a list of DriverClockRecord under data; both getters return the stored reference, or null
 * when that level was not set.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /employment_center/driver/getClockRecord and /user_center/owner/getClockRecordList.
 */
public class DriverClockRecordInfor extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DriverClockRecord> clockRecordList;

        public List<DriverClockRecord> getClockRecordList() {
            return clockRecordList;
        }
    }
}
