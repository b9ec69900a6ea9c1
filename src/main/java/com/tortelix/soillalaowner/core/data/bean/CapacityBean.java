package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /system/jxcCapacity/front/findByPage and /system/jxcCapacity/queryByMachineCardNo. data
 * is the list of capacities (in cubic metres) to choose from.
 */
public class CapacityBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int capacity;

        public int getCapacity() {
            return capacity;
        }
    }
}
