package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /finance/unionBusiness/getMemberWalletAccount.
 */
public class MemberWalletAccountBean extends BaseBean {
}
