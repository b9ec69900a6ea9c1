package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcClockInOutRecord/setUpDriverWorkIn.
 */
public class SetDriverForWorkBean extends BaseBean {
}
