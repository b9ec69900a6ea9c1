package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /user_center/owner/getRule.
 */
public class RefuseRuleInfor extends BaseBean {
}
