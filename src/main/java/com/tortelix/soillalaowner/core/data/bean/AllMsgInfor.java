/*
 * Holds the reply's data as a list of MsgTypeBean entries on top of BaseBean's code and message,
 * with a getter only.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /common/jxcPushRecord/queryUnReadPushRecordType and
 * /common/jxcPushRecord/updateBatchPushRecordStatus.
 */
public class AllMsgInfor extends BaseBean {
    private List<MsgTypeBean> data;

    public List<MsgTypeBean> getData() {
        return data;
    }
}
