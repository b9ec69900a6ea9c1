package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /common/realTimeLocation/getMachineCardNoHeadByCityNo.
 */
public class CarNumHeadBean extends BaseBean {
}
