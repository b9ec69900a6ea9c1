/*
 * Sends order, route, machine and dispatch requests to the inherited service and relays each
 * result to a typed ResultCallback. Every method builds the service call with the token first,
 * composes it with MainThreadScheduler.create(), and subscribes an inline RequestObserver. That
 * observer's onStart, onSuccess and onError forward to the callback's onStart, onSuccess and
 * onFailure, and the observer is then passed to addSubscription. Arguments are forwarded unchanged
 * and by position, so most methods differ only in the service method they call and the bean type
 * they expect. No state is kept between calls.
 */
package com.tortelix.soillalaowner.core.data.api;

import com.tortelix.soillalaowner.api.observer.RequestObserver;
import com.tortelix.soillalaowner.callback.ResultCallback;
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
import com.mvvm.rx.scheduler.MainThreadScheduler;

import java.util.HashMap;
import java.util.Map;

/**
 * Each method returns void and subscribes at once. The caller learns the outcome only through its
 * callback.
 */
public class OrderApi extends BaseApi {
    /**
     * mCallBack must not be null. Every observer method calls it without a check, so a null
     * callback fails with a NullPointerException when the observer first reaches it, not at this
     * call. type, lastPageLastId and machineId go to service.getOwnerOrderList in that order, unchecked.
     */
    public void fetchOwnerOrderList(String token, int type, String lastPageLastId, int machineId, final ResultCallback<OrderInfor> mCallBack) {
        addSubscription(service.getOwnerOrderList(token, type, lastPageLastId, machineId)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<OrderInfor>() {


                    @Override
                    protected void onStart() {
                        // super.onStart() comes first so that RequestObserver's own start handling
                        // runs before the caller's. Every observer in this class keeps this order.
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(OrderInfor responseModel) {

                        // The OrderInfor page goes to the caller as received. Nothing here
                        // filters, sorts or caches it.
                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        // RequestObserver supplies only a message string, so mCallBack.onFailure
                        // never sees the original throwable. The same holds for every method
                        // below.
                        mCallBack.onFailure(msg);
                    }
                }));
    }



    /**
     * fields is sent as given. A null or empty map is not checked here.
     */
    public void fetchOwnerOrderListByFields(String token, Map<String, String> fields, final ResultCallback<OrderInfor> mCallBack) {
        // fields is a Map<String, String>, unlike the HashMap<String, Object> maps of the other
        // calls here. Numbers must therefore be turned into strings by the caller, for example an
        // int 3 put in as "3".
        addSubscription(service.getOwnerOrderListByFields(token, fields)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<OrderInfor>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(OrderInfor responseModel) {

                        // The result is the same OrderInfor type fetchOwnerOrderList uses, so one
                        // callback instance can serve both list calls.
                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    /**
     * Same as fetchOwnerOrderList, but without the machineId argument, and it calls service.getReceivedOrderList
     * instead.
     */
    public void fetchReceivedOrderList(String token, int type, String lastPageLastId, final ResultCallback<OrderInfor> mCallBack) {
        // lastPageLastId is a String and type an int. A null lastPageLastId is sent as null and is
        // not replaced with a default here.
        addSubscription(service.getReceivedOrderList(token, type, lastPageLastId)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<OrderInfor>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(OrderInfor responseModel) {

                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    /**
     * fetchProjectOrderList and fetchAvailableOrderList take the same arguments and both yield GetOrderInfor.
     * They call different service methods (getProjectOrderList and getAvailableOrderList), so swapping one for
     * the other changes the request sent.
     */
    public void fetchProjectOrderList(String token, HashMap<String, Object> map, final ResultCallback<GetOrderInfor> mCallBack) {
        addSubscription(service.getProjectOrderList(token, map)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<GetOrderInfor>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(GetOrderInfor responseModel) {

                        // The GetOrderInfor bean is passed on unchanged. fetchAvailableOrderList,
                        // receiveOrder and insertOwnerOrder report the same type.
                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    /**
     * Calls service.getAvailableOrderList.
     */
    public void fetchAvailableOrderList(String token, HashMap<String, Object> map, final ResultCallback<GetOrderInfor> mCallBack) {
        addSubscription(service.getAvailableOrderList(token, map)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<GetOrderInfor>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(GetOrderInfor responseModel) {

                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    /**
     * Both token and orderId are sent unchanged. An empty orderId is not rejected here.
     */
    public void receiveOrder(String token, String orderId, final ResultCallback<GetOrderInfor> mCallBack) {
        // orderId here is a String, while fetchOrderDetail takes a long. Callers holding a long
        // must convert it, for example 42L to "42".
        addSubscription(service.receiveOrder(token, orderId)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<GetOrderInfor>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(GetOrderInfor responseModel) {

                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    /**
     * fetchOrderDetail and fetchSimpleOrderDetail take the same long id and yield GetOrderDetail.
     * Only the service method called differs.
     */
    public void fetchOrderDetail(String token, long orderId, final ResultCallback<GetOrderDetail> mCallBack) {
        addSubscription(service.queryProjectOrderById(token, orderId)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<GetOrderDetail>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(GetOrderDetail responseModel) {

                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    public void fetchSimpleOrderDetail(String token, long orderId, final ResultCallback<GetOrderDetail> mCallBack) {
        // Calls simpleQueryProjectOrderById. Because its signature matches fetchOrderDetail, a
        // caller can switch between the two without a compile error and still send a different
        // request.
        addSubscription(service.simpleQueryProjectOrderById(token, orderId)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<GetOrderDetail>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(GetOrderDetail responseModel) {

                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    /**
     * Looks up the detail by a string orderId instead of a numeric id. The result type is the same as
     * for fetchOrderDetail.
     */
    public void fetchAvailableOrderDetail(String token, String orderId, final ResultCallback<GetOrderDetail> mCallBack) {
        // Nothing here trims or converts orderId, so a numeric id such as 42L must already be the
        // text "42". Leading spaces or zeros reach the service as typed.
        addSubscription(service.viewAvailableOrderDetail(token, orderId)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<GetOrderDetail>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(GetOrderDetail responseModel) {

                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    /**
     * fetchCarNumber and fetchMachineList both take one string and yield CarNumberBean. They
     * call different service methods.
     */
    public void fetchCarNumber(String token, final ResultCallback<CarNumberBean> mCallBack) {
        addSubscription(service.getMachineNumberSelectByUserId(token)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<CarNumberBean>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(CarNumberBean responseModel) {

                        // The CarNumberBean from getMachineNumberSelectByUserId is relayed
                        // unchanged. Only the token is sent, so the machine set depends on that
                        // token alone.
                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    /**
     * The new order's fields must already be in maps. None are added or defaulted here.
     */
    public void insertOwnerOrder(String token, HashMap<String, Object> maps, final ResultCallback<GetOrderInfor> mCallBack) {
        addSubscription(service.insertOwnerOrder(token, maps)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<GetOrderInfor>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(GetOrderInfor responseModel) {

                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    public void fetchMachineRoutes(String token, HashMap<String, Object> map, final ResultCallback<MechineRoutesInfor> mCallBack) {
        // map is passed as given. MechineRoutesInfor is returned only by this method in this
        // class.
        addSubscription(service.getMachineRouteList(token, map)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<MechineRoutesInfor>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(MechineRoutesInfor responseModel) {

                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    /**
     * routeId is a long and is sent unchanged, with no check for zero or negative ids.
     */
    public void fetchRouteInfo(String token, long routeId, final ResultCallback<RouteInfo> mCallBack) {
        addSubscription(service.getAbnormalRouteDetail(token, routeId)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<RouteInfo>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(RouteInfo responseModel) {

                        // The RouteInfo from getAbnormalRouteDetail is handed on unchanged.
                        // fetchExceptionProgress takes the same kind of long routeId but yields
                        // ExceptionProgressInfor.
                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    /*
     * 更新routeStatus的status状态*/
    public void fetchRouteSign(String token, long ownerOrderId, String yearMonth, final ResultCallback<RouteStatueInfor> mCallBack) {
        // ownerOrderId and yearMonth are sent unchanged. Nothing here checks that yearMonth is a
        // well-formed month.
        addSubscription(service.getRouteSign(token, ownerOrderId, yearMonth)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<RouteStatueInfor>() {


                    // The observer's RouteStatueInfor type must stay equal to the callback's type
                    // parameter, as elsewhere in this class.
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(RouteStatueInfor responseModel) {

                        // The RouteStatueInfor bean is relayed unchanged. Nothing in this method
                        // reads or changes a status itself.
                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    /**
     * The three parameters are forwarded by position only. Their order must match
     * service.getAbnormalOrderList, because swapping token and lastPageLastId still compiles.
     */
    public void fetchAbnormalOrderList(String token, String lastPageLastId, int flag, final ResultCallback<IssueExceptionInfor> mCallBack) {
        addSubscription(service.getAbnormalOrderList(token, lastPageLastId, flag)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<IssueExceptionInfor>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(IssueExceptionInfor responseModel) {

                        // IssueExceptionInfor is relayed unchanged. flag is an int sent as given,
                        // so any value, including negatives, reaches the service.
                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    /**
     * routeId is sent unchanged. The result is ExceptionProgressInfor.
     */
    public void fetchExceptionProgress(String token, long routeId, final ResultCallback<ExceptionProgressInfor> mCallBack) {
        addSubscription(service.viewAbnormalProgress(token, routeId)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<ExceptionProgressInfor>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(ExceptionProgressInfor responseModel) {

                        // The ExceptionProgressInfor bean goes to the caller as received. No retry
                        // or polling happens here.
                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    /**
     * acceptSystemDispatch, rejectOrder, addAppointOwnerOrder, deleteProjectAppointOwnerById and
     * switchMachineMode all take a token and a map and yield BaseBean. Only the service
     * method called tells them apart.
     */
    public void acceptSystemDispatch(String token, HashMap<String, Object> map, final ResultCallback<BaseBean> mCallBack) {
        addSubscription(service.acceptSystemDispatch(token, map)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<BaseBean>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(BaseBean responseModel) {

                        // Success is reported as whatever BaseBean RequestObserver delivers. Any
                        // success flag inside it must be read by the caller.
                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    public void fetchMachineList(String token, final ResultCallback<CarNumberBean> mCallBack) {
        addSubscription(service.selectMachineList(token)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<CarNumberBean>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(CarNumberBean responseModel) {

                        // Calls selectMachineList with only the token. It shares CarNumberBean
                        // with fetchCarNumber, so the same callback type fits both.
                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    public void fetchCarLocation(String token, long orderId, int inquiryType, final ResultCallback<CarLocationBean> mCallBack) {
        // orderId is a long and inquiryType an int, so an int passed for orderId widens without
        // error. Example: fetchCarLocation(t, 2, 100, cb), written by a caller who meant orderId
        // 100 and inquiryType 2, compiles and sends orderId 2L with inquiryType 100.
        addSubscription(service.getLongitudeAndLatitude(token, orderId, inquiryType)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<CarLocationBean>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(CarLocationBean responseModel) {

                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    /**
     * Same shape as acceptSystemDispatch, but it calls service.rejectOrder.
     */
    public void rejectOrder(String token, HashMap<String, Object> map, final ResultCallback<BaseBean> mCallBack) {
        addSubscription(service.rejectOrder(token, map)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<BaseBean>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(BaseBean responseModel) {

                        // The BaseBean is relayed unchanged. Nothing here reloads order lists
                        // after a rejection.
                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    /**
     * Same as rejectOrder, but it calls service.addAppointOwnerOrder.
     */
    public void addAppointOwnerOrder(String token, HashMap<String, Object> map, final ResultCallback<BaseBean> mCallBack) {
        addSubscription(service.addAppointOwnerOrder(token, map)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<BaseBean>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(BaseBean responseModel) {

                        // The appointed order's fields come only from map. Success is reported as
                        // a plain BaseBean.
                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    /**
     * fetchDirectionalOrder and findAutomaticDispatch both yield DirectionalOrderData. They
     * differ only in the service method called.
     */
    public void fetchDirectionalOrder(String token, HashMap<String, Object> map, final ResultCallback<DirectionalOrderData> mCallBack) {
        addSubscription(service.getProjectAppointOwnerList(token, map)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<DirectionalOrderData>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(DirectionalOrderData responseModel) {

                        // The DirectionalOrderData bean from getProjectAppointOwnerList is relayed
                        // unchanged.
                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    /**
     * orderId is an int here, unlike the long used by fetchOrderDetail and fetchSimpleOrderDetail.
     * Ids above Integer.MAX_VALUE (2147483647) cannot be passed through this method, and casting a
     * long down wraps it: 2147483648L becomes -2147483648.
     */
    public void fetchProjectAppointOwnerInfo(String token, int orderId, final ResultCallback<GetOrderDetail> mCallBack) {
        addSubscription(service.getProjectAppointOwnerInfo(token, orderId)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<GetOrderDetail>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(GetOrderDetail responseModel) {

                        // The result is GetOrderDetail, the same type fetchOrderDetail returns,
                        // even though the id here is an int.
                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    public void findCommuteNoticeByPage(String token, HashMap<String, Object> map, final ResultCallback<FindByPageBean> mCallBack) {
        // All request fields, including any paging fields, must already be in map. None are added
        // here.
        addSubscription(service.findCommuteNoticeByPage(token, map)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<FindByPageBean>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(FindByPageBean responseModel) {

                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    public void findOrderDetails(String token, HashMap<String, Object> map, final ResultCallback<FindOrderBean> mCallBack) {
        // The service method is findOrderDetailsMap. The result is FindOrderBean, not the
        // GetOrderDetail that fetchOrderDetail returns.
        addSubscription(service.findOrderDetailsMap(token, map)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<FindOrderBean>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(FindOrderBean responseModel) {

                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    public void scanSiteAdmin(String token, HashMap<String, Object> map, final ResultCallback<ScanSiteAdminBean> mCallBack) {
        // All request fields must already be in map. None are added or checked before sending.
        addSubscription(service.scanSiteAdmin(token, map)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<ScanSiteAdminBean>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(ScanSiteAdminBean responseModel) {

                        // The ScanSiteAdminBean is relayed unchanged through onSuccess.
                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    /**
     * Same as fetchDirectionalOrder, but it calls service.findAutomaticDispatch.
     */
    public void findAutomaticDispatch(String token, HashMap<String, Object> map, final ResultCallback<DirectionalOrderData> mCallBack) {
        addSubscription(service.findAutomaticDispatch(token, map)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<DirectionalOrderData>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(DirectionalOrderData responseModel) {

                        // The DirectionalOrderData from findAutomaticDispatch goes to the caller
                        // as received, with the same type fetchDirectionalOrder produces.
                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    /**
     * Same shape as acceptSystemDispatch, but it calls service.deleteProjectAppointOwnerById.
     */
    public void deleteProjectAppointOwnerById(String token, HashMap<String, Object> map, final ResultCallback<BaseBean> mCallBack) {
        addSubscription(service.deleteProjectAppointOwnerById(token, map)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<BaseBean>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(BaseBean responseModel) {

                        // The BaseBean is passed through unchanged. Nothing here removes the
                        // deleted entry from any list the caller holds.
                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    /**
     * Same as deleteProjectAppointOwnerById, but it calls service.switchMachineMode.
     */
    public void switchMachineMode(String token, HashMap<String, Object> map, final ResultCallback<BaseBean> mCallBack) {
        addSubscription(service.switchMachineMode(token, map)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<BaseBean>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(BaseBean responseModel) {

                        // Success is reported as a plain BaseBean. The new mode, if any, must be
                        // read from that bean by the caller.
                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        // As everywhere in this class, only the message text reaches
                        // mCallBack.onFailure.
                        mCallBack.onFailure(msg);
                    }
                }));
    }

}
