/*
 * Holds one pushed dispatch once its message text is parsed: the order id, the dispatch and the
 * machine details as Strings, and refuseNum as an int that reads 0 when absent.
 */
package com.tortelix.soillalaowner.core.data.bean;

/**
 * Payload of a pushed platform dispatch (parsed from the push message text).
 */
public class PlatformOrderBean {

    private String projectOrderId;
    private String systemDispatch;
    /**
     * machineIdList is a single String, not a List, so it reaches callers as raw text.
     */
    private String machineIdList;
    private String machineCardNo;
    private int refuseNum;
    private String startDate;

    public String getProjectOrderId() {
        return projectOrderId;
    }

    public String getSystemDispatch() {
        return systemDispatch;
    }

    public String getMachineIdList() {
        return machineIdList;
    }

    public String getMachineCardNo() {
        return machineCardNo;
    }

    public int getRefuseNum() {
        return refuseNum;
    }

    public String getStartDate() {
        return startDate;
    }
}
