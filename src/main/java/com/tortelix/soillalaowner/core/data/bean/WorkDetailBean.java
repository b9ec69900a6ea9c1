package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcShortJobRefDriver/getShortJobDetail.
 */
public class WorkDetailBean extends BaseBean {
}
