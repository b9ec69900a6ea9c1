package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcLongJob/queryById.
 */
public class LongJobInfoBean extends BaseBean {
}
