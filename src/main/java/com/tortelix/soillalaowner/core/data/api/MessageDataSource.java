/*
 * Repository for push messages. Each method wraps one OwnerApi call in BaseApi.execute, which
 * returns the parsed bean through the callback on the main thread. The caller builds each query
 * body itself, and getMessageInfo is the only call sent without a token.
 */
package com.tortelix.soillalaowner.core.data.api;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.bean.AllMsgInfor;
import com.tortelix.soillalaowner.core.data.bean.FindMsgBean;
import com.tortelix.soillalaowner.core.data.bean.MessageInfor;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;

import java.util.HashMap;

/**
 * The user's push messages: unread counts by type, a page of one type, and marking them read.
 */
public class MessageDataSource extends BaseApi {

    public void getMessageInfo(String id, ResultCallback<MessageInfor> callback) {
        execute(service.getMessageInfo(id), callback);
    }

    public void getAllMsg(String token, HashMap<String, Object> params, ResultCallback<AllMsgInfor> callback) {
        execute(service.queryUnReadPushRecordType(token, params), callback);
    }

    /**
     * params carries the type and paging the caller picks; nothing is added to it here.
     */
    public void getFindMsg(String token, HashMap<String, Object> params, ResultCallback<FindMsgBean> callback) {
        execute(service.findPushRecordByPage(token, params), callback);
    }

    /**
     * The answer is parsed as AllMsgInfor, the same bean that getAllMsg's unread counts use.
     */
    public void updateAllMsg(String token, HashMap<String, Object> params, ResultCallback<AllMsgInfor> callback) {
        execute(service.updateBatchPushRecords(token, params), callback);
    }

    /** Marks one message read. */
    public void updateReadRecordStatusById(String token, int pid, ResultCallback<RequestResultBean> callback) {
        execute(service.updateReadRecordStatusById(token, pid), callback);
    }
}
