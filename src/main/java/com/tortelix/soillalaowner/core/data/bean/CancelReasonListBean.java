package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcOwnerOrder/getCancelReason.
 */
public class CancelReasonListBean extends BaseBean {
}
