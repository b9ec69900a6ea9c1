package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/driver/getDriverById.
 */
public class DriverDetailBean extends BaseBean {
}
