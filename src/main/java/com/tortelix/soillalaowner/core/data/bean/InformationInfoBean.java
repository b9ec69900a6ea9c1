package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /infor/jxcInforInformation/front/findByPage.
 */
public class InformationInfoBean extends BaseBean {
}
