/*
 * Exposes the results of order, route, vehicle and dispatch requests as LiveData, starting each
 * request through the OrderApi held by AbsViewModel. Getters create their MutableLiveData on first
 * call and reuse it; request methods pass a ResultCallback that posts the outcome into one field
 * and status strings into the inherited loadState: "3" before a request, "4" when done, "1" on a
 * network error, "2" on a plain failure, or the server's failure text itself. Several requests
 * share one field, so observers see whichever reply arrived last. A field's getter must run before
 * its request succeeds.
 */
package com.tortelix.soillalaowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.tortelix.soillalaowner.App;
import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.api.OrderApi;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.CarLocationBean;
import com.tortelix.soillalaowner.core.data.bean.CarNumberBean;
import com.tortelix.soillalaowner.core.data.bean.DirectionalOrderData;
import com.tortelix.soillalaowner.core.data.bean.ExceptionProgressInfor;
import com.tortelix.soillalaowner.core.data.bean.FindByPageBean;
import com.tortelix.soillalaowner.core.data.bean.FindOrderBean;
import com.tortelix.soillalaowner.core.data.bean.GetOrderDetail;
import com.tortelix.soillalaowner.core.data.bean.GetOrderInfor;
import com.tortelix.soillalaowner.core.data.bean.IssueExceptionInfor;
import com.tortelix.soillalaowner.core.data.bean.MechineRoutesInfor;
import com.tortelix.soillalaowner.core.data.bean.OrderInfor;
import com.tortelix.soillalaowner.core.data.bean.RouteInfo;
import com.tortelix.soillalaowner.core.data.bean.RouteStatueInfor;
import com.tortelix.soillalaowner.core.data.bean.ScanSiteAdminBean;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.mvvm.base.AbsViewModel;

import java.util.HashMap;
import java.util.Map;

public class OrderViewModel extends AbsViewModel<OrderApi> {
    private MutableLiveData<GetOrderInfor> orderListData ;

    /**
     * loadAppointedOrderDetail also returns GetOrderDetail but posts into orderDetailByIndexData,
     * so its replies never arrive here.
     */
    private MutableLiveData<GetOrderDetail> orderDetailData;

    private MutableLiveData<OrderInfor> orderInforData;

    private MutableLiveData<GetOrderInfor> orderQueryData;

    /**
     * loadCarNumbers and loadOrderCarNumbers both post here even though they call different
     * repository methods, so the later reply replaces the earlier one.
     */
    private MutableLiveData<CarNumberBean> carNumberData;

    /**
     * Filled only by loadMachineRoutes, after "4" has been posted.
     */
    private MutableLiveData<MechineRoutesInfor> machineRoutesData;

    /**
     * Filled only by loadRouteInfo, after "4" has been posted.
     */
    private MutableLiveData<RouteInfo> routeInfoData;

    /**
     * Filled only by loadRouteSign; a network error on that request leaves it and loadState
     * unchanged.
     */
    private MutableLiveData<RouteStatueInfor> routeStatusData;

    /**
     * Filled only by loadAbnormalOrderList.
     */
    private MutableLiveData<IssueExceptionInfor> issueExceptionData;

    /**
     * Filled only by loadExceptionProgress.
     */
    private MutableLiveData<ExceptionProgressInfor> exceptionProgressData;

    /**
     * Filled only by acceptSystemDispatch.
     */
    private MutableLiveData<BaseBean> orderActionResult;

    /**
     * Filled only by loadCarLocation.
     */
    private MutableLiveData<CarLocationBean> carLocationData;

    /**
     * Filled only by rejectOrder.
     */
    private MutableLiveData<BaseBean> orderUpdateResult;

    /**
     * Filled only by takeAppointedOrder.
     */
    private MutableLiveData<BaseBean> orderSubmitResult;

    /**
     * Filled only by loadDirectionalOrders.
     */
    private MutableLiveData<DirectionalOrderData> directionalOrderData;

    /**
     * Filled only by loadAppointedOrderDetail.
     */
    private MutableLiveData<GetOrderDetail> orderDetailByIndexData;

    /**
     * Filled only by loadCommuteNotices.
     */
    private MutableLiveData<FindByPageBean> findByPageData;

    /**
     * Filled only by loadAutomaticDispatchList.
     */
    private MutableLiveData<DirectionalOrderData> directionalOrderListData;

    /**
     * Filled only by deleteAppointedOrder.
     */
    private MutableLiveData<BaseBean> orderSaveResult;

    /**
     * Filled only by switchMachineMode.
     */
    private MutableLiveData<BaseBean> orderStateResult;

    /**
     * Filled only by findOrder.
     */
    private MutableLiveData<FindOrderBean> findOrderData;

    /**
     * Filled only by scanSiteAdmin.
     */
    private MutableLiveData<ScanSiteAdminBean> scanSiteAdminData;

    /**
     * As in every getter here, the first call builds the MutableLiveData and later calls return
     * that instance, so all observers share one object and a request started before any getter
     * call has no field to post into.
     */
    public LiveData<BaseBean> getOrderStateResult() {
        if (orderStateResult == null) {
            orderStateResult = new MutableLiveData<>();
        }
        return orderStateResult;
    }

    public LiveData<BaseBean> getOrderSaveResult() {
        if (orderSaveResult == null) {
            orderSaveResult = new MutableLiveData<>();
        }
        return orderSaveResult;
    }

    public LiveData<DirectionalOrderData> getDirectionalOrderListData() {
        if (directionalOrderListData == null) {
            directionalOrderListData = new MutableLiveData<>();
        }
        return directionalOrderListData;
    }
    /**
     * Unlike the other getters this returns the MutableLiveData type, so callers can also set or
     * post values into it directly.
     */
    public MutableLiveData<ScanSiteAdminBean> getScanSiteAdminData() {
        if (scanSiteAdminData == null) {
            scanSiteAdminData = new MutableLiveData<>();
        }
        return scanSiteAdminData;
    }

    public LiveData<FindOrderBean> getFindOrderData() {
        if (findOrderData == null) {
            findOrderData = new MutableLiveData<>();
        }
        return findOrderData;
    }
    public LiveData<FindByPageBean> getFindByPageData() {
        if (findByPageData == null) {
            findByPageData = new MutableLiveData<>();
        }
        return findByPageData;
    }

    public OrderViewModel(@NonNull Application application) {
        super(application);
    }
    public LiveData<GetOrderDetail> getOrderDetailByIndexData() {
        if (orderDetailByIndexData == null) {
            orderDetailByIndexData = new MutableLiveData<>();
        }
        return orderDetailByIndexData;
    }

    public LiveData<DirectionalOrderData> getDirectionalOrderData() {
        if (directionalOrderData == null) {
            directionalOrderData = new MutableLiveData<>();
        }
        return directionalOrderData;
    }
    public LiveData<BaseBean> getOrderSubmitResult() {
        if (orderSubmitResult == null) {
            orderSubmitResult = new MutableLiveData<>();
        }
        return orderSubmitResult;
    }
    public LiveData<BaseBean> getOrderUpdateResult() {
        if (orderUpdateResult == null) {
            orderUpdateResult = new MutableLiveData<>();
        }
        return orderUpdateResult;
    }
    public LiveData<CarLocationBean> getCarLocationData() {
        if (carLocationData==null) {
            carLocationData = new MutableLiveData<>();
        }
        return carLocationData;
    }
    public LiveData<BaseBean> getOrderActionResult() {
        if (orderActionResult==null) {
            orderActionResult = new MutableLiveData<>();
        }
        return orderActionResult;
    }
    public LiveData<ExceptionProgressInfor> getExceptionProgressData() {
        if (exceptionProgressData==null) {
            exceptionProgressData = new MutableLiveData<>();
        }
        return exceptionProgressData;
    }
    public LiveData<IssueExceptionInfor> getIssueExceptionData() {
        if (issueExceptionData==null) {
            issueExceptionData = new MutableLiveData<>();
        }
        return issueExceptionData;
    }
    public LiveData<RouteStatueInfor> getRouteStatusData() {
        if (routeStatusData==null) {
            routeStatusData = new MutableLiveData<>();
        }
        return routeStatusData;
    }
    public LiveData<RouteInfo> getRouteInfoData() {
        if (routeInfoData==null) {
            routeInfoData = new MutableLiveData<>();
        }
        return routeInfoData;
    }
    public LiveData<MechineRoutesInfor> getMachineRoutesData() {
        if (machineRoutesData==null) {
            machineRoutesData = new MutableLiveData<>();
        }
        return machineRoutesData;
    }
    public LiveData<CarNumberBean> getCarNumberData() {
        if (carNumberData==null) {
            carNumberData = new MutableLiveData<>();
        }
        return carNumberData;
    }

    public LiveData<GetOrderInfor> getOrderListData() {
        if (orderListData==null) {
            orderListData = new MutableLiveData<>();
        }
        return orderListData;
    }
    public LiveData<GetOrderInfor> getOrderQueryData() {
        if (orderQueryData==null) {
            orderQueryData = new MutableLiveData<>();
        }
        return orderQueryData;
    }
    public LiveData<OrderInfor> getOrderInforData() {
        if (orderInforData==null) {
            orderInforData = new MutableLiveData<>();
        }
        return orderInforData;
    }

    public LiveData<GetOrderDetail> getOrderDetailData() {
        if (orderDetailData==null) {
            orderDetailData = new MutableLiveData<>();
        }
        return orderDetailData;
    }
    /**
     * The result goes into orderListData, which loadAvailableOrderList also fills, so observers hold
     * whichever response arrived last. With isProgress false only the "3" is skipped; "4", "1" and
     * "2" are still posted.
     */
    public void loadOrderList(String token, HashMap<String, Object> postData, boolean isProgress){
        if (isProgress) {
             // postValue keeps only the latest pending value, so a "3" followed by a fast "4"
             // before the main thread runs can reach observers as "4" alone.
             loadState.postValue("3");//显示加载中的布局
        }
        repository.fetchProjectOrderList(token, postData, new ResultCallback<GetOrderInfor>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(GetOrderInfor inforBean) {
                orderListData.postValue(inforBean);
                loadState.postValue("4");//请求结束刷新父布局
            }

            @Override
            public void onFailure(String resultDesc) {
                // The failure text is dropped here; only "2" reaches the screen, unlike the action
                // methods that forward the raw text.
                loadState.postValue("2");
            }
        });
    }
    /**
     * Mirrors loadOrderList step for step apart from the repository call, including skipping only
     * the "3" when isProgress is false.
     */
    public void loadAvailableOrderList(String token, HashMap<String, Object> postData, boolean isProgress){
        if (isProgress) {
            loadState.postValue("3");//显示加载中的布局
        }
        repository.fetchAvailableOrderList(token, postData, new ResultCallback<GetOrderInfor>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(GetOrderInfor inforBean) {
                orderListData.postValue(inforBean);
                loadState.postValue("4");//请求结束刷新父布局
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue("2");
            }
        });
    }
    /**
     * loadOrdersByPage, loadOrders and loadReceivedOrders all post into orderInforData, so an
     * observer cannot tell which of them produced a value.
     */
    public void loadOrdersByPage(String token, int orderType, String lastPageLastId,int machineId, boolean mIsProgress){
        // mIsProgress gates only this "3"; success, network error and failure still post "4", "1"
        // and "2".
        if (mIsProgress) {
             loadState.postValue("3");//显示加载中的布局
        }
        repository.fetchOwnerOrderList(token, orderType, lastPageLastId, machineId, new ResultCallback<OrderInfor>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(OrderInfor orderInfor) {
                orderInforData.postValue(orderInfor);
                loadState.postValue("4");//请求结束刷新父布局
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue("2");
            }
        });
    }
    /**
     * Same status handling as loadOrdersByPage, but the query goes to the repository as one string
     * map instead of separate arguments.
     */
    public void loadOrders(String token, Map<String,String> map, boolean isProgress){
        if (isProgress) {
             loadState.postValue("3");//显示加载中的布局
        }
        repository.fetchOwnerOrderListByFields(token, map, new ResultCallback<OrderInfor>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(OrderInfor orderInfor) {
                orderInforData.postValue(orderInfor);
                loadState.postValue("4");//请求结束刷新父布局
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue("2");
            }
        });
    }
    /**
     * Same status handling as loadOrdersByPage without the machineId argument, using the
     * repository's received-order list call.
     */
    public void loadReceivedOrders(String token, int orderType, String lastPageLastId, boolean mIsProgress){
        if (mIsProgress) {
             loadState.postValue("3");//显示加载中的布局
        }
        repository.fetchReceivedOrderList(token, orderType, lastPageLastId, new ResultCallback<OrderInfor>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(OrderInfor orderInfor) {
                orderInforData.postValue(orderInfor);
                loadState.postValue("4");//请求结束刷新父布局
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue("2");
            }
        });
    }
    public void loadOrderDetail(String token, long orderId,boolean isUseReqProgress){
        if (isUseReqProgress) {
            loadState.postValue("3");
        }
        repository.fetchOrderDetail(token, orderId, new ResultCallback<GetOrderDetail>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(GetOrderDetail getOrderDetail) {
                // The detail is posted before "4" here, while several other methods post "4"
                // first, so observers should not depend on the order of the two updates.
                orderDetailData.postValue(getOrderDetail);
                loadState.postValue("4");//请求结束刷新父布局
            }

            @Override
            public void onFailure(String resultDesc) {
                // With a loading layout shown the screen gets "2"; without one it gets the server
                // text, for example a silent refresh failing with "Order not found" posts that
                // string rather than "2".
                if (isUseReqProgress) {
                    loadState.postValue("2");
                }else {
                    loadState.postValue(resultDesc);
                }

            }
        });
    }
    /**
     * The callbacks match loadOrderDetail, including the isUseReqProgress failure rule, but a
     * different repository call is made. Both methods, and loadAvailableOrderDetail, fill
     * orderDetailData.
     */
    public void loadSimpleOrderDetail(String token,  long orderId,boolean isUseReqProgress){

        if (isUseReqProgress) {
            loadState.postValue("3");
        }
        repository.fetchSimpleOrderDetail(token, orderId, new ResultCallback<GetOrderDetail>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(GetOrderDetail getOrderDetail) {
                orderDetailData.postValue(getOrderDetail);
                loadState.postValue("4");//请求结束刷新父布局
            }

            @Override
            public void onFailure(String resultDesc) {
                if (isUseReqProgress) {
                    loadState.postValue("2");
                }else {
                    loadState.postValue(resultDesc);
                }
            }
        });
    }
    /**
     * The order id is a String here, unlike the long used by the other detail loads; "3" is always
     * posted and a failure always yields "2", with no isUseReqProgress switch.
     */
    public void loadAvailableOrderDetail(String token, String orderId){
        loadState.postValue("3");
        repository.fetchAvailableOrderDetail(token, orderId, new ResultCallback<GetOrderDetail>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(GetOrderDetail getOrderDetail) {
                orderDetailData.postValue(getOrderDetail);
                loadState.postValue("4");//请求结束刷新父布局
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue("2");
            }
        });
    }
    /**
     * No "3" is posted. A network error toasts and then posts "4", the same value as success, so
     * loadState alone does not tell the two apart; a failure posts the raw server text.
     */
    public void takeOrder(String token, HashMap<String, Object> map){
        repository.insertOwnerOrder(token, map, new ResultCallback<GetOrderInfor>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(GetOrderInfor inforBean) {
                orderQueryData.postValue(inforBean);
                loadState.postValue("4");//请求结束刷新父布局
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue(resultDesc);
            }
        });
    }
    /**
     * This shares orderQueryData with takeOrder but posts "1" on a network error instead of
     * toasting.
     */
    public void receiveOrder(String token, String orderId){
        repository.receiveOrder(token, orderId, new ResultCallback<GetOrderInfor>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(GetOrderInfor inforBean) {
                orderQueryData.postValue(inforBean);
                loadState.postValue("4");//请求结束刷新父布局
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue(resultDesc);
            }
        });
    }

    /**
     * "3" is always posted. On success "4" is posted before the car numbers, the reverse of the
     * list loaders above; a failure yields "2".
     */
    public void loadCarNumbers(String token){
        loadState.postValue("3");
        repository.fetchCarNumber(token, new ResultCallback<CarNumberBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(CarNumberBean carNumberBean) {
                loadState.postValue("4");
                carNumberData.postValue(carNumberBean);
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue("2");
            }
        });
    }
    /**
     * isShowLoading gates only the "3"; success posts "4" before the routes, a network error "1"
     * and a failure "2" either way.
     */
    public void loadMachineRoutes(String token, HashMap<String, Object> map,boolean isShowLoading){
        if (isShowLoading) {
            loadState.postValue("3");
        }
        repository.fetchMachineRoutes(token, map, new ResultCallback<MechineRoutesInfor>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(MechineRoutesInfor mechineRoutesInfor) {
                loadState.postValue("4");
                machineRoutesData.postValue(mechineRoutesInfor);
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue("2");
            }
        });
    }
    /**
     * "3" is always posted; success posts "4" before routeInfoData, a network error "1" and a
     * failure "2".
     */
    public void loadRouteInfo(String token, final long routeId){
        loadState.postValue("3");
        repository.fetchRouteInfo(token, routeId, new ResultCallback<RouteInfo>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(RouteInfo info) {
                loadState.postValue("4");
                routeInfoData.postValue(info);
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue("2");
            }
        });
    }
    /**
     * No "3" is posted. Success posts "4" and then the sign data, while a failure hands the raw
     * server text to loadState.
     */
    public void loadRouteSign(String token, final long orderId, String yearMonth){
        repository.fetchRouteSign(token, orderId, yearMonth, new ResultCallback<RouteStatueInfor>() {
            @Override
            public void onNetworkError() {
                // A long Toast is built directly from App's context instead of ToastUtils, and
                // loadState is left untouched, so a screen waiting on loadState gets no status for
                // this case.
                Toast.makeText(App.getInstance().getContext(),"网络不给力，请稍后重试",Toast.LENGTH_LONG).show();

            }

            @Override
            public void onSuccess(RouteStatueInfor statueInfor) {
                loadState.postValue("4");
                routeStatusData.postValue(statueInfor);
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue(resultDesc);
            }
        });
    }
    /**
     * actionPost controls only the "3". A network error toasts and posts "4".
     */
    public void loadAbnormalOrderList(String token, String lastPageLastId, final int flag, boolean actionPost){
        if (actionPost) {
            loadState.postValue("3");
        }
        repository.fetchAbnormalOrderList(token, lastPageLastId, flag, new ResultCallback<IssueExceptionInfor>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(IssueExceptionInfor issueExceptionInfor) {
                loadState.postValue("4");
                issueExceptionData.postValue(issueExceptionInfor);
            }

            @Override
            public void onFailure(String resultDesc) {
                // The failure text itself goes to loadState, not "2", so the observer must handle
                // free text as well as status codes.
                loadState.postValue(resultDesc);
            }
        });
    }
    /**
     * "3" is always posted; a network error toasts and posts "4".
     */
    public void loadExceptionProgress(String token, final long routeId){
        loadState.postValue("3");
        repository.fetchExceptionProgress(token, routeId, new ResultCallback<ExceptionProgressInfor>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(ExceptionProgressInfor exceptionProgressInfor) {
                loadState.postValue("4");
                exceptionProgressData.postValue(exceptionProgressInfor);
            }

            @Override
            public void onFailure(String resultDesc) {
                // As in loadAbnormalOrderList, a failure posts the server text rather than "2".
                loadState.postValue(resultDesc);
            }
        });
    }
    /**
     * No "3" is posted. Unlike the similar action methods below, a network error here only toasts
     * and posts nothing to loadState; success posts "4" then orderActionResult, and a failure the
     * raw text.
     */
    public void acceptSystemDispatch(String token, HashMap<String, Object> map){
        repository.acceptSystemDispatch(token, map, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                loadState.postValue("4");
                orderActionResult.postValue(baseBean);
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue(resultDesc);
            }
        });
    }
    /**
     * Same sequence as loadCarNumbers but through fetchMachineList; since both fill carNumberData,
     * whichever reply finishes last is what observers hold.
     */
    public void loadOrderCarNumbers(String token){
         loadState.postValue("3");
        repository.fetchMachineList(token, new ResultCallback<CarNumberBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(CarNumberBean carNumberBean) {
                loadState.postValue("4");
                carNumberData.postValue(carNumberBean);
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue("2");
            }
        });
    }
    /**
     * This pattern is shared with rejectOrder, takeAppointedOrder, scanSiteAdmin, deleteAppointedOrder and
     * switchMachineMode. No "3" is posted up front. A network error toasts, then posts "4". Success
     * posts "4", then the result. Failure posts the raw text.
     */
    public void loadCarLocation(String token, long orderId,int locationType){
        repository.fetchCarLocation(token, orderId, locationType, new ResultCallback<CarLocationBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(CarLocationBean carLocationBean) {
                loadState.postValue("4");
                carLocationData.postValue(carLocationBean);
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue(resultDesc);
            }
        });
    }
    public void rejectOrder(String token, HashMap<String, Object> map){
        repository.rejectOrder(token, map, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                loadState.postValue("4");
                // The reply lands in orderUpdateResult after "4", following the pattern described
                // on loadCarLocation.
                orderUpdateResult.postValue(baseBean);
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue(resultDesc);
            }
        });
    }
    public void takeAppointedOrder(String token, HashMap<String, Object> postData){
        repository.addAppointOwnerOrder(token, postData, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                loadState.postValue("4");
                // The reply lands in orderSubmitResult after "4".
                orderSubmitResult.postValue(baseBean);
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue(resultDesc);
            }
        });
    }
    /**
     * No "3" is posted. This fills directionalOrderData, which is separate from
     * directionalOrderListData used by loadAutomaticDispatchList, although both carry
     * DirectionalOrderData.
     */
    public void loadDirectionalOrders(String token, HashMap<String, Object> postData){
        repository.fetchDirectionalOrder(token, postData, new ResultCallback<DirectionalOrderData>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(DirectionalOrderData data) {
                loadState.postValue("4");
                directionalOrderData.postValue(data);
            }

            @Override
            public void onFailure(String resultDesc) {
                // The failure text is dropped for "2", unlike the action methods that post the raw
                // text.
                loadState.postValue("2");
            }
        });
    }
    /**
     * The order id is an int here. "3" is always posted, and success posts "4" before the detail
     * into orderDetailByIndexData, leaving orderDetailData untouched; a network error gives "1", a
     * failure "2".
     */
    public void loadAppointedOrderDetail(String token, final int orderId){
        loadState.postValue("3");
        repository.fetchProjectAppointOwnerInfo(token, orderId, new ResultCallback<GetOrderDetail>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(GetOrderDetail getOrderDetail) {
                loadState.postValue("4");
                orderDetailByIndexData.postValue(getOrderDetail);
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue("2");
            }
        });
    }
    /**
     * isNeedProgress gates only the "3"; success posts the page into findByPageData before "4",
     * while a network error gives "1" and a failure "2".
     */
    public void loadCommuteNotices(String token, HashMap<String, Object> map, final boolean isNeedProgress){
        if (isNeedProgress) {
            loadState.postValue("3");
        }
        repository.findCommuteNoticeByPage(token, map, new ResultCallback<FindByPageBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(FindByPageBean findByPageBean) {
                findByPageData.postValue(findByPageBean);
                loadState.postValue("4");//请求结束刷新父布局
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue("2");
            }
        });
    }
    /**
     * No "3" is posted even though "4", "1" and "2" are, so any loading indicator for this request
     * has to come from the caller.
     */
    public void loadAutomaticDispatchList(String token, HashMap<String, Object> param){
        repository.findAutomaticDispatch(token, param, new ResultCallback<DirectionalOrderData>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(DirectionalOrderData data) {
                directionalOrderListData.postValue(data);
                loadState.postValue("4");//请求结束刷新父布局
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue("2");
            }

        });
    }
    /**
     * Same status handling as loadAutomaticDispatchList: no "3", the result posted before "4",
     * then "1" on a network error and "2" on failure.
     */
    public void findOrder(String token, HashMap<String, Object> param){
        repository.findOrderDetails(token, param, new ResultCallback<FindOrderBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }
            @Override
            public void onSuccess(FindOrderBean inforBean) {
                findOrderData.postValue(inforBean);
                loadState.postValue("4");//请求结束刷新父布局
            }
            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue("2");
            }
        });
    }
    public void scanSiteAdmin(String token, HashMap<String, Object> map){
        repository.scanSiteAdmin(token, map, new ResultCallback<ScanSiteAdminBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(ScanSiteAdminBean scanSiteAdminBean) {
                loadState.postValue("4");
                // The scan reply goes into scanSiteAdminData, whose getter returns the mutable
                // type.
                scanSiteAdminData.postValue(scanSiteAdminBean);
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue(resultDesc);
            }
        });
    }
    public void deleteAppointedOrder(String token, HashMap<String, Object> map){
        repository.deleteProjectAppointOwnerById(token, map, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                loadState.postValue("4");
                // The reply lands in orderSaveResult after "4".
                orderSaveResult.postValue(baseBean);
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue(resultDesc);
            }
        });
    }
    public void switchMachineMode(String token, HashMap<String, Object> map){
        repository.switchMachineMode(token, map, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                loadState.postValue("4");
                // The reply lands in orderStateResult after "4".
                orderStateResult.postValue(baseBean);
            }

            @Override
            public void onFailure(String resultDesc) {
                loadState.postValue(resultDesc);
            }
        });
    }
}
