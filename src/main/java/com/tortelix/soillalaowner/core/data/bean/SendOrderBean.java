package com.tortelix.soillalaowner.core.data.bean;

/**
 * Payload of a pushed order offer (parsed from the push message text).
 */
public class SendOrderBean {

    private String projectOrderId;
    private String machineIdList;

    public String getProjectOrderId() {
        return projectOrderId;
    }

    public String getMachineIdList() {
        return machineIdList;
    }
}
