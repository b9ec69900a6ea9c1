/*
 * Exposes the results of order-detail requests as LiveData and starts those requests through the
 * OrderDetailRepository held by AbsViewModel. Each getter creates its MutableLiveData on the first
 * call and returns that same instance afterwards. Each request method hands the repository a
 * ResultCallback whose handlers post the outcome into one of those fields and post status text
 * into the inherited loadState. The callbacks post straight into the fields, which exist only once
 * their getters have run, so a screen must call the getter for a field before the matching request
 * succeeds. Every update goes through postValue, so the callbacks may run on any thread.
 */
package com.tortelix.soillalaowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.api.OrderDetailRepository;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.OrderDetailInfor;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.mvvm.base.AbsViewModel;

public class OrderDetailViewModel extends AbsViewModel<OrderDetailRepository> {
    /**
     * Filled only by loadOrderDetail, on success.
     */
    private MutableLiveData<OrderDetailInfor> orderDetailData ;

    private MutableLiveData<RequestResultBean> requestResultData;

    /**
     * Receives the server reply when confirmCancel succeeds; loadState is not touched on that
     * path.
     */
    private MutableLiveData<BaseBean> firstBaseData;

    /**
     * Receives the server reply when removeCancelledOrder succeeds; loadState is not touched on
     * that path.
     */
    private MutableLiveData<BaseBean> secondBaseData;

    private MutableLiveData<BaseBean> updateResult;

    /**
     * Filled by endOwnerOrder on success, which also posts "4" to loadState.
     */
    private MutableLiveData<RequestResultBean> evaluateResultData;


    public OrderDetailViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Like every getter here, this builds the MutableLiveData only on the first call, so repeated
     * calls and all observers share one instance; the LiveData return type keeps the screen from
     * posting into it.
     */
    public LiveData<RequestResultBean> getEvaluateResultData() {
        if (evaluateResultData == null) {
            evaluateResultData = new MutableLiveData<>();
        }
        return evaluateResultData;
    }

    public LiveData<BaseBean> getSecondBaseData() {
        if (secondBaseData == null) {
            secondBaseData = new MutableLiveData<>();
        }
        return secondBaseData;
    }

    public LiveData<BaseBean> getUpdateResult() {
        if (updateResult == null) {
            updateResult = new MutableLiveData<>();
        }
        return updateResult;
    }

    public LiveData<BaseBean> getFirstBaseData() {
        if (firstBaseData == null) {
            firstBaseData = new MutableLiveData<>();
        }
        return firstBaseData;
    }
    public LiveData<RequestResultBean> getRequestResultData() {
        if (requestResultData==null) {
            requestResultData = new MutableLiveData<>();
        }
        return requestResultData;
    }
    public LiveData<OrderDetailInfor> getOrderDetailData() {
        if (orderDetailData == null) {
            orderDetailData = new MutableLiveData<>();
        }
        return orderDetailData;
    }
    public void loadOrderDetail(String token, long orderId){
        // The loadState sequence is "3" now, then exactly one of "1" on a network error, "4" after
        // the detail is posted, or "2" after the failure text has been toasted.
        loadState.postValue("3");
        repository.getOrderDetail(token, orderId, new ResultCallback<OrderDetailInfor>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(OrderDetailInfor orderDetailInfor) {
                // getOrderDetailData must already have been called, since this posts straight into
                // the field.
                orderDetailData.postValue(orderDetailInfor);
                loadState.postValue("4");//请求结束刷新父布局
            }

            @Override
            public void onFailure(String resultDesc) {
                // the message may carry extra parts after '#'; only the first is shown
                String[] split = resultDesc.split("#");
                if (split!=null) {
                    // For example, a failure text of "Order closed#E1" shows only "Order closed"
                    // in the toast.
                    ToastUtils.show(split[0]);
                }
                loadState.postValue("2");
            }
        });
    }
    public void endOwnerOrder(String token, long orderId, int flag){
        // Unlike loadOrderDetail, no "3" is posted and a network error only toasts, leaving
        // loadState as it was. A failure posts the server text itself into loadState rather than
        // "2", so observers of loadState receive either "4" or free text from this call.
        repository.endOwnerOrderById(token, orderId, flag, new ResultCallback<RequestResultBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(RequestResultBean requestResultBean) {
                // getEvaluateResultData must have been called before this runs, since the field is
                // created only there.
                evaluateResultData.postValue(requestResultBean);
                loadState.postValue("4");//请求结束刷新父布局
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue(resultDesc);
            }
        });
    }

    /**
     * Asks whether the order starting on startDate may be cancelled; the answer comes as a failure
     * text whose code tells the screen how ("message#code"), a plain yes in firstBaseData.
     */
    public void confirmCancel(String token, String cancelType, String startDate) {
        repository.cancelConfirm(token, cancelType, startDate, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                firstBaseData.postValue(baseBean);
            }

            @Override
            public void onFailure(String resultDesc) {
                // Posted whole, so the observer receives the full "message#code" string and must
                // do its own splitting on '#'.
                loadState.postValue(resultDesc);
            }
        });
    }

    /** Removes a cancelled order; the result goes to secondBaseData. */
    public void removeCancelledOrder(String token, String orderId) {
        // Same callback shape as confirmCancel: a network error only toasts, success goes to
        // secondBaseData without touching loadState, and a failure posts the raw text into
        // loadState.
        repository.cancelApplyOrder(token, orderId, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                secondBaseData.postValue(baseBean);
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue(resultDesc);
            }
        });
    }

    public void requestOrder(String token, String orderNumber){

    }

    public void requestOrderTaxFees(String token, String orderNumber,String taxFeesUUID){

    }

    public void refreshOrder(String token, String orderNumber){


    }
}
