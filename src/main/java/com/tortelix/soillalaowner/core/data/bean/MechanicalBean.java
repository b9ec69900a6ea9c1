package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcMachine/queryById.
 */
public class MechanicalBean extends BaseBean {
}
