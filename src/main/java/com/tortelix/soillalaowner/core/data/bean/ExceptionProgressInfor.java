package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcOwnerOrder/ownerViewAbnormalProgress.
 */
public class ExceptionProgressInfor extends BaseBean {
}
