package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /common/jxcPushRecord/queryUnReadPushRecordType and
 * /common/jxcPushRecord/updateBatchPushRecordStatus.
 */
public class AllMsgInfor extends BaseBean {
}
