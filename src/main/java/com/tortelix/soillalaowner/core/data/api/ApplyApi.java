/*
 * Sends supply applications for the owner's orders. Each method hands its arguments to the
 * OwnerApi call of the same name, and BaseApi.execute relays the RequestResultBean or the failure
 * to the callback on the main thread.
 */
package com.tortelix.soillalaowner.core.data.api;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;

import java.util.HashMap;

/**
 * Supply applications, each sent to the OwnerApi endpoint of its name.
 */
public class ApplyApi extends BaseApi {

    public void submitApply(String token, String orderId, String supplyCount, ResultCallback<RequestResultBean> callback) {
        execute(service.submitApply(token, orderId, supplyCount), callback);
    }

    public void submitApplyDetail(String token, String requireId, String supplyCount, String supplyTime, String supplyTimeQuantum, ResultCallback<RequestResultBean> callback) {
        execute(service.submitApplyDetail(token, requireId, supplyCount, supplyTime, supplyTimeQuantum), callback);
    }

    /**
     * The caller chooses every field of the body; this method adds nothing to the map and hands it
     * to the service as is.
     */
    public void submitApplyWithParams(String token, HashMap<String, Object> map, ResultCallback<RequestResultBean> callback) {
        execute(service.submitApplyWithParams(token, map), callback);
    }

    public void submitApplyAlt(String token, String orderId, String supplyCount, ResultCallback<RequestResultBean> callback) {
        execute(service.submitApplyAlt(token, orderId, supplyCount), callback);
    }
}
