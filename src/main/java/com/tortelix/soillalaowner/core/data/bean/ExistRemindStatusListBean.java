package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /system/jxcMachineRemindRecord/findExistRemindStatusList.
 */
public class ExistRemindStatusListBean extends BaseBean {
}
