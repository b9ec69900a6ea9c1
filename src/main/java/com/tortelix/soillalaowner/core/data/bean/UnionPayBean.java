package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /finance/unionPay/pay.
 */
public class UnionPayBean extends BaseBean {
}
