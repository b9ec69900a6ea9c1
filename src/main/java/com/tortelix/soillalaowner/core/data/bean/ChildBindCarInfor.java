/*
 * data holds one binding record as plain fields: the vehicle's plate and id, the owner's id, name
 * and phone, the bind time and the state code. Every field is exposed through a getter and has no
 * setter.
 */
package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcMachineRefDriver/getMachineRefDriverById: the driver's current truck and its
 * owner; bindState 1 is bound, an empty owner name means no binding.
 */
public class ChildBindCarInfor extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int bindState;
        /**
         * bindTime is kept as the server's String, and nothing here parses it.
         */
        private String bindTime;
        private String machineCarNo;
        private int machineId;
        private String ownerPhone;
        private int ownerUserId;
        private String ownerUserName;

        public int getBindState() {
            return bindState;
        }

        public String getBindTime() {
            return bindTime;
        }

        public String getMachineCarNo() {
            return machineCarNo;
        }

        public int getMachineId() {
            return machineId;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        /**
         * ownerUserId is an int, unlike the long route ids in other replies.
         */
        public int getOwnerUserId() {
            return ownerUserId;
        }

        public String getOwnerUserName() {
            return ownerUserName;
        }
    }
}
