/*
 * The owner's vehicles arrive as data, a list of DataBean. Both the reply and its rows implement
 * Serializable, so the whole list or a single vehicle can go through Java serialization.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /order/jxcMachine/selectMachineList and /order/jxcMachine/getMachineSelectByUserId. The
 * owner's vehicles; driverType 1 is a vehicle the owner drives, mode 1 is order listening on.
 */
public class CarNumberBean extends BaseBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int areaCode;
        private int driverType;
        private int id;
        private String machineCardNo;
        private int mode;

        public int getAreaCode() {
            return areaCode;
        }

        public int getDriverType() {
            return driverType;
        }

        public int getId() {
            return id;
        }

        public String getMachineCardNo() {
            return machineCardNo;
        }

        public int getMode() {
            return mode;
        }

        /**
         * mode is the only field with a setter. A caller can change it on the object it holds, say
         * from 1 to 0, but nothing here sends that change to the server.
         */
        public void setMode(int mode) {
            this.mode = mode;
        }
    }
}
