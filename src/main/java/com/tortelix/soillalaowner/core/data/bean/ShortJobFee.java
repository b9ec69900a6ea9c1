package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcShortJob/queryDriverTeamCost.
 */
public class ShortJobFee extends BaseBean {
}
