package com.tortelix.soillalaowner.core.data.bean;

/**
 * One clock record in the list of DriverClockRecordInfor.
 */
public class DriverClockRecord {

    private String clockTime;
    /** 1 clock in, 2 clock out. */
    private int clockType;
    private String address;

    public String getClockTime() {
        return clockTime;
    }

    public int getClockType() {
        return clockType;
    }

    public String getAddress() {
        return address;
    }
}
