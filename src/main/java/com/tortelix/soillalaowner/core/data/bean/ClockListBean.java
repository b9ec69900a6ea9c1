package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /clock_center/latestClockList.
 */
public class ClockListBean extends BaseBean {
}
