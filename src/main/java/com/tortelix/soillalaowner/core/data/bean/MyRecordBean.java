/*
 * Flattens a day's group of clock-in records into one mutable row per record, so a list can show
 * the day's totals and one record together. Each row carries its own copy of the day's totals,
 * because every field has a setter and is stored as passed. firstChild and lastChild mark where a
 * row sits in its day group; they are set from outside and never derived here.
 */
package com.tortelix.soillalaowner.core.data.bean;

/**
 * One clock-in row of the driver's record list: a day's totals with one of that day's records.
 */
public class MyRecordBean {

    /**
     * The two flags are independent, so a day with one record can set both to true on the same
     * row.
     */
    private boolean firstChild;
    private boolean lastChild;
    private String clockId;
    private String clockDate;
    private String machineCarNo;
    /**
     * clockCount, totalTrainNum and overTrainNum are int counts for the day, repeated on each row
     * of that day.
     */
    private int clockCount;
    private int totalTrainNum;
    private int overTrainNum;
    /**
     * workHours and factAmount are text, so summing them needs parsing first.
     */
    private String workHours;
    private String factAmount;
    /**
     * payState is an int code while applyState is text, so the two are compared in different ways.
     */
    private int payState;
    private String applyState;
    private String clockInTime;
    private String clockInAddress;
    /**
     * The setters accept null, so a record without a clock-out leaves clockOutTime and
     * clockOutAddress null.
     */
    private String clockOutTime;
    private String clockOutAddress;

    public void setFirstChild(boolean firstChild) {
        this.firstChild = firstChild;
    }

    public void setLastChild(boolean lastChild) {
        this.lastChild = lastChild;
    }

    public void setClockId(String clockId) {
        this.clockId = clockId;
    }

    public void setClockDate(String clockDate) {
        this.clockDate = clockDate;
    }

    public void setMachineCarNo(String machineCarNo) {
        this.machineCarNo = machineCarNo;
    }

    public void setClockCount(int clockCount) {
        this.clockCount = clockCount;
    }

    public void setTotalTrainNum(int totalTrainNum) {
        this.totalTrainNum = totalTrainNum;
    }

    public void setOverTrainNum(int overTrainNum) {
        this.overTrainNum = overTrainNum;
    }

    public void setWorkHours(String workHours) {
        this.workHours = workHours;
    }

    public void setFactAmount(String factAmount) {
        this.factAmount = factAmount;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }

    public void setClockInTime(String clockInTime) {
        this.clockInTime = clockInTime;
    }

    public void setClockInAddress(String clockInAddress) {
        this.clockInAddress = clockInAddress;
    }

    public void setClockOutTime(String clockOutTime) {
        this.clockOutTime = clockOutTime;
    }

    public void setClockOutAddress(String clockOutAddress) {
        this.clockOutAddress = clockOutAddress;
    }

    public boolean isFirstChild() {
        return firstChild;
    }

    public boolean isLastChild() {
        return lastChild;
    }

    public String getClockDate() {
        return clockDate;
    }

    public String getMachineCarNo() {
        return machineCarNo;
    }

    public int getTotalTrainNum() {
        return totalTrainNum;
    }

    public String getWorkHours() {
        return workHours;
    }

    public String getFactAmount() {
        return factAmount;
    }

    public String getClockInTime() {
        return clockInTime;
    }

    public String getClockInAddress() {
        return clockInAddress;
    }

    public String getClockOutTime() {
        return clockOutTime;
    }

    public String getClockOutAddress() {
        return clockOutAddress;
    }
}
