package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /system_service/appVersion/checkAndroidNeedUpdate.
 */
public class AppUpdateInfor extends BaseBean {
}
