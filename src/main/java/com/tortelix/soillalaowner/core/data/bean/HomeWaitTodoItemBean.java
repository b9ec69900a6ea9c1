/*
 * Merges the two row shapes of the pending reply into one mutable row, so a single list can hold
 * both kinds. Pending-item fields and driver-payment fields sit side by side, and a row uses only
 * the group that its type selects. Each field has a setter, and any field left unset keeps 0,
 * false or null. typeFirst is stored as given; the class never derives it from type.
 */
package com.tortelix.soillalaowner.core.data.bean;

/**
 * One row of the pending list, built from a pending item (type 1) or a driver payment due.
 */
public class HomeWaitTodoItemBean {

    /**
     * type picks which group of fields below is meaningful; nothing here checks that the other
     * group is left empty.
     */
    private int type;
    private boolean typeFirst;
    private String createTime;
    private int itemType;
    private int machineId;
    private String machineCarNo;
    /**
     * Uses the same long type as WaitHandleItemsListEntity.ownerOrderId, so copying the value
     * across needs no cast.
     */
    private long ownerOrderId;
    private int driverId;
    private String driverName;
    private String driverPhone;
    /**
     * Copied as text like the payment reply's payMoney; no number parsing happens here.
     */
    private String payMoney;

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeFirst(boolean typeFirst) {
        this.typeFirst = typeFirst;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMachineId(int machineId) {
        this.machineId = machineId;
    }

    public void setMachineCarNo(String machineCarNo) {
        this.machineCarNo = machineCarNo;
    }

    public void setOwnerOrderId(long ownerOrderId) {
        this.ownerOrderId = ownerOrderId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public int getType() {
        return type;
    }

    public boolean isTypeFirst() {
        return typeFirst;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getItemType() {
        return itemType;
    }

    public String getMachineCarNo() {
        return machineCarNo;
    }

    public long getOwnerOrderId() {
        return ownerOrderId;
    }

    public int getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getPayMoney() {
        return payMoney;
    }
}
