package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /finance/jxcApplyWithdrawal/addWithdrawal.
 */
public class WithdrawDepositBean extends BaseBean {
}
