package com.tortelix.soillalaowner.core.data.api;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;

import java.util.HashMap;

/**
 * Supply applications. The backend has no endpoint for them, so each one fails with that text.
 */
public class ApplyApi extends BaseApi {
    static final String UNAVAILABLE = "暂不支持供货申请";

    public void submitApply(String token, String orderId, String supplyCount, ResultCallback<RequestResultBean> callback) {
        callback.onFailure(UNAVAILABLE);
    }

    public void submitApplyDetail(String token, String requireId, String supplyCount, String supplyTime, String supplyTimeQuantum, ResultCallback<RequestResultBean> callback) {
        callback.onFailure(UNAVAILABLE);
    }

    public void submitApplyWithParams(String token, HashMap<String, Object> map, ResultCallback<RequestResultBean> callback) {
        callback.onFailure(UNAVAILABLE);
    }

    public void submitApplyAlt(String token, String orderId, String supplyCount, ResultCallback<RequestResultBean> callback) {
        callback.onFailure(UNAVAILABLE);
    }
}
