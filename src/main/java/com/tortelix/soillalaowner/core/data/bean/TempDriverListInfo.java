package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /user_center/owner/getDriverList.
 */
public class TempDriverListInfo extends BaseBean {
}
