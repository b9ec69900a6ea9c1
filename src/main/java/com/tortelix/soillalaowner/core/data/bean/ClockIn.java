package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcClockInOutRecord/clockIn.
 */
public class ClockIn extends BaseBean {
}
