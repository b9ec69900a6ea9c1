/*
 * Declares no field of its own; the nested Mechanical holds a card number as text and a capacity
 * as an int, both read-only.
 */
package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcMachine/insert.
 */
public class MechanDoneList extends BaseBean {

    public static class Data {

        public static class Mechanical {

            private String machineCardNo;
            private int machineCapacity;

            public String getMachineCardNo() {
                return machineCardNo;
            }

            public int getMachineCapacity() {
                return machineCapacity;
            }
        }
    }
}
