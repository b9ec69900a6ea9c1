/*
 * Repository for one owner order. Each method passes its arguments to a single OwnerApi call
 * through BaseApi.execute, which delivers the bean or the failure to the callback on the main
 * thread.
 */
package com.tortelix.soillalaowner.core.data.api;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.OrderDetailInfor;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;

/**
 * One owner order: its details, ending it, cancelling it and removing it once cancelled.
 */
public class OrderDetailRepository extends BaseApi {

    public void getOrderDetail(String token, long ownerOrderId, ResultCallback<OrderDetailInfor> callback) {
        execute(service.getOwnerOrderDetail(token, ownerOrderId), callback);
    }

    /**
     * flag goes to endOwnerOrderById as given; this class does not check it.
     */
    public void endOwnerOrderById(String token, long ownerOrderId, int flag, ResultCallback<RequestResultBean> callback) {
        execute(service.endOwnerOrderById(token, ownerOrderId, flag), callback);
    }

    /**
     * No order id is sent: only cancelType and startDate go with the token.
     */
    public void cancelConfirm(String token, String cancelType, String startDate, ResultCallback<BaseBean> callback) {
        execute(service.cancelConfirm(token, cancelType, startDate), callback);
    }

    public void cancelApplyOrder(String token, String ownerOrderId, ResultCallback<BaseBean> callback) {
        execute(service.cancelApplyOrder(token, ownerOrderId), callback);
    }
}
