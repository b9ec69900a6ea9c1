package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcMachineRefDriver/getMachineRefDriverById.
 */
public class ChildBindCarInfor extends BaseBean {
}
