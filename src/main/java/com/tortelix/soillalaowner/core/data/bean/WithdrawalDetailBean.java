package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /finance/jxcApplyWithdrawal/queryWithdrawalDetail.
 */
public class WithdrawalDetailBean extends BaseBean {
}
