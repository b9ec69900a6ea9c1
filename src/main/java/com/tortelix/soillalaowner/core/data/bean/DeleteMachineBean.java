package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcMachine/deleteById.
 */
public class DeleteMachineBean extends BaseBean {
}
