package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcLongJob/getProjectTypeList.
 */
public class ProjectType extends BaseBean {
}
