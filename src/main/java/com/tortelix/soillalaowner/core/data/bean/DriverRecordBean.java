/*
 * Wraps the per-day list of DriverClockItemBean under data; both getters return the stored
 * references, or null when that level was missing.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/jxcClockInOutRecord/getClockListByDriver. One item per day.
 */
public class DriverRecordBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DriverClockItemBean> list;

        public List<DriverClockItemBean> getList() {
            return list;
        }
    }
}
