package com.tortelix.soillalaowner.core.data.api;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.bean.OrderDetailInfor;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;

/**
 * One owner order: its details, and ending it.
 */
public class OrderDetailRepository extends BaseApi {

    public void getOrderDetail(String token, long ownerOrderId, ResultCallback<OrderDetailInfor> callback) {
        execute(service.getOwnerOrderDetail(token, ownerOrderId), callback);
    }

    public void evaluateOrder(String token, long ownerOrderId, int flag, ResultCallback<RequestResultBean> callback) {
        execute(service.endOwnerOrderById(token, ownerOrderId, flag), callback);
    }
}
