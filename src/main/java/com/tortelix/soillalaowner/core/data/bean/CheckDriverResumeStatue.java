package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /employment_center/jxcDriverResume/checkDriverResumeByDriverId.
 */
public class CheckDriverResumeStatue extends BaseBean {
}
