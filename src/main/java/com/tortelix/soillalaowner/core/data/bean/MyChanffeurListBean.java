package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/jxcMachineRefDriver/getDriverListByMachineId: the drivers bound to one machine,
 * all in one list.
 */
public class MyChanffeurListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String driverName;
        private String driverPhone;
        /** 1 for the driver on shift. */
        private int workIn;

        public int getId() {
            return id;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public int getWorkIn() {
            return workIn;
        }
    }
}
