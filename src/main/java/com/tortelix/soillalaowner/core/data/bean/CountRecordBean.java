package com.tortelix.soillalaowner.core.data.bean;

/**
 * One trip in the trip records of a driver (the list of MachineRouteBean): punched in at the
 * project, punched out at the site.
 */
public class CountRecordBean {

    private long routeId;
    private String machineCarNo;
    private String projectAddress;
    private String siteAddress;
    private String startTime;
    private String endTime;
    /** -1 under way, 0 done, 1 exception, 2 exception solved. */
    private int status;

    public long getRouteId() {
        return routeId;
    }

    public String getMachineCarNo() {
        return machineCarNo;
    }

    public String getProjectAddress() {
        return projectAddress;
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }
}
