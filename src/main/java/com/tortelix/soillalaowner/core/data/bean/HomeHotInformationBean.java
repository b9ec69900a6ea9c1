package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /infor/jxcInforInformation/queryInforFireList.
 */
public class HomeHotInformationBean extends BaseBean {
}
