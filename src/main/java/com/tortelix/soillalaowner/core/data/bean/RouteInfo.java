package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcProjectOrder/getAbnormalRouteDetail.
 */
public class RouteInfo extends BaseBean {
}
