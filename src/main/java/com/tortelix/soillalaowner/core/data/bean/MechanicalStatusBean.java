package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /machine/toggleStatus.
 */
public class MechanicalStatusBean extends BaseBean {
}
