/*
 * Holds one driver row that can be passed between screens. Each field is a primitive or a String,
 * and both serialize, so nothing blocks Java serialization of the row. Most fields are read-only,
 * but driverId, driverName, driverPhone and id also have setters, so a caller can fill or adjust
 * these four itself.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.io.Serializable;

/**
 * One driver of the owner (the rows of VehicleAlertStatusBean), handed on in an Intent.
 * driverType 2 is the owner's driver, 3 a part-time driver; bindState 0 has no vehicle.
 */
public class DriverManagementDetailBean implements Serializable {

    private int bindState;
    private int driverId;
    private String driverName;
    private String driverPhone;
    private int driverType;
    private String endDate;
    /**
     * id and driverId are separate fields with their own setters; setting one leaves the other
     * unchanged.
     */
    private int id;
    private String machineCardNo;
    private int payState;
    private String startDate;

    public int getBindState() {
        return bindState;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public int getDriverType() {
        return driverType;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMachineCardNo() {
        return machineCardNo;
    }

    public int getPayState() {
        return payState;
    }

    public String getStartDate() {
        return startDate;
    }
}
