package com.tortelix.soillalaowner.core.data.bean;

/**
 * One trip in the trip records of a driver (the list of MachineRouteBean).
 */
public class CountRecordBean {
}
