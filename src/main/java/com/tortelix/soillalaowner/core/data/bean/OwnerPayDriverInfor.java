package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /user_center/owner/toPay.
 */
public class OwnerPayDriverInfor extends BaseBean {
}
