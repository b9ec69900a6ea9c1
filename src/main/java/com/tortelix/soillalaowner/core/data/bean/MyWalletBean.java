package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /finance/jxcTradeOwner/queryOwnerWallet.
 */
public class MyWalletBean extends BaseBean {
}
