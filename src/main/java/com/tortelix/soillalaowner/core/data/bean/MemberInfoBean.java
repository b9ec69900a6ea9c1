package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /finance/unionBusiness/getMemberInfo.
 */
public class MemberInfoBean extends BaseBean {
}
