/*
 * Holds one page of trucks under data. The caller passes getLastPageLastId to ask for the
 * following page and stops once getHasNextPage is not 1. Fields are getter-only and default to 0
 * or null.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/jxcMachine/getMachineList: one page of the owner's trucks after lastPageLastId;
 * hasNextPage 1 when more follow. auditStatus 1 is audited, 0 waits for audit.
 */
public class MechanListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int hasNextPage;
        /**
         * lastPageLastId is an int here, so a truck id must fit in int range to serve as the
         * cursor.
         */
        private int lastPageLastId;
        private List<MachineListBean> machineList;

        public int getHasNextPage() {
            return hasNextPage;
        }

        public int getLastPageLastId() {
            return lastPageLastId;
        }

        public List<MachineListBean> getMachineList() {
            return machineList;
        }

        public static class MachineListBean {

            private int id;
            private String machineCardNo;
            private int machineCapacity;
            /**
             * auditStatus is an int code, so checks compare it with 1 or 0 directly.
             */
            private int auditStatus;
            private String driverName;

            public int getId() {
                return id;
            }

            public String getMachineCardNo() {
                return machineCardNo;
            }

            public int getMachineCapacity() {
                return machineCapacity;
            }

            public int getAuditStatus() {
                return auditStatus;
            }

            public String getDriverName() {
                return driverName;
            }
        }
    }
}
