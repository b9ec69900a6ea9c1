package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /clock_center/clockIn and /clock_center/clockOut.
 */
public class ClockInBean extends BaseBean {
}
