package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcMachineRoute/viewRouteSign.
 */
public class RouteStatueInfor extends BaseBean {
}
