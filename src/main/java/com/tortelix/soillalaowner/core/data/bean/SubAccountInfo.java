package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /user_center/owner/getChildList.
 */
public class SubAccountInfo extends BaseBean {
}
