package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /user_center/owner/getDriverInfo.
 */
public class TempDriverOrderDetail extends BaseBean {
}
