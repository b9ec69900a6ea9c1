package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /finance/aliPay/pay and /finance/wxPay/pay.
 */
public class AlipayBean extends BaseBean {
}
