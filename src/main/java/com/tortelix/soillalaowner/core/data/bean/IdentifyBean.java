/*
 * Wraps the certification reply in getter-only classes. Only the inner DataBean is Serializable,
 * so the status object can be stored on its own without the outer reply.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.io.Serializable;

/**
 * Reply of /order/ownerIndex/checkOwnerCertification: which steps of taking orders the owner has
 * done. data is cached ("identy_statue").
 */
public class IdentifyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Its fields are all int, so serializing it needs no other Serializable types.
     */
    public static class DataBean implements Serializable {

        private int confirmStatus;
        private int machineStatus;
        private int driverStatus;
        private int confirmFlag;

        public int getConfirmStatus() {
            return confirmStatus;
        }

        public int getMachineStatus() {
            return machineStatus;
        }

        public int getDriverStatus() {
            return driverStatus;
        }

        public int getConfirmFlag() {
            return confirmFlag;
        }
    }
}
