package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /user/jxcUser/queryOwnerInfo.
 */
public class DriverResumeInfo extends BaseBean {
}
