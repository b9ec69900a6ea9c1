/*
 * Holds one day of a driver's clock data: daily totals, pay and apply states, and the clock-in/out
 * pairs in RecordListEntity. Every field is private with a getter only and no constructor, so
 * callers can read values but cannot change them through this class. A field that is never set
 * keeps Java's default, which is null for objects and 0 for ints.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * One day of a driver's clock records (the list of DriverRecordBean), with its clock-in/out pairs.
 */
public class DriverClockItemBean {

    private String applyState;
    private int clockCount;
    private String clockDate;
    private String clockId;
    private String factAmount;
    private String machineCarNo;
    private int overTrainNum;
    private int payState;
    private List<RecordListEntity> recordList;
    private int totalTrainNum;
    private String workHours;

    public String getApplyState() {
        return applyState;
    }

    public int getClockCount() {
        return clockCount;
    }

    public String getClockDate() {
        return clockDate;
    }

    public String getClockId() {
        return clockId;
    }

    public String getFactAmount() {
        return factAmount;
    }

    public String getMachineCarNo() {
        return machineCarNo;
    }

    public int getOverTrainNum() {
        return overTrainNum;
    }

    public int getPayState() {
        return payState;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits show in the bean; it is null
     * when the field was never set.
     */
    public List<RecordListEntity> getRecordList() {
        return recordList;
    }

    public int getTotalTrainNum() {
        return totalTrainNum;
    }

    public String getWorkHours() {
        return workHours;
    }

    /**
     * One clock-in time and one clock-out time with their addresses, all kept as text and never
     * parsed here.
     */
    public static class RecordListEntity {

        private String clockInAddress;
        private String clockInTime;
        private String clockOutAddress;
        private String clockOutTime;

        public String getClockInAddress() {
            return clockInAddress;
        }

        public String getClockInTime() {
            return clockInTime;
        }

        public String getClockOutAddress() {
            return clockOutAddress;
        }

        public String getClockOutTime() {
            return clockOutTime;
        }
    }
}
