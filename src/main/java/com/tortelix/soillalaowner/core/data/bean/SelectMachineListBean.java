package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcMachine/getMachineSelectByUserId.
 */
public class SelectMachineListBean extends BaseBean {
}
