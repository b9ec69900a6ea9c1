package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /infor/jxcInforInformation/queryById.
 */
public class InformationInfoResultBean extends BaseBean {
}
