package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcMachine/getMachineList.
 */
public class MechanListBean extends BaseBean {

    public static class DataBean {

        public static class MachineListBean {
        }
    }
}
