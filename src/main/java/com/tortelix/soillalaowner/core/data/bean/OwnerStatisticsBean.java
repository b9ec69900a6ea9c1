package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcOwnerOrder/ownerStatistics.
 */
public class OwnerStatisticsBean extends BaseBean {
}
