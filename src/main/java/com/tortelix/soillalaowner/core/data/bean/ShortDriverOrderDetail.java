package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcShortJob/getShortDriverDetail.
 */
public class ShortDriverOrderDetail extends BaseBean {
}
