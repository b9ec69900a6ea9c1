package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/driver/driverAttendancePayDetail.
 */
public class DriverAttendancePayDetailBean extends BaseBean {
}
