/*
 * Each method passes the token and its other arguments unchanged to one call on service and hands
 * that call, together with the callback, to execute; the methods keep no state and make no checks
 * of their own. Several names differ from the call they make: getHomeCar goes to getOwnerIndex,
 * and getIdentify goes to checkOwnerCertification.
 */
package com.tortelix.soillalaowner.core.data.repository;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.api.BaseApi;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.CarLocationBean;
import com.tortelix.soillalaowner.core.data.bean.CarNumHeadBean;
import com.tortelix.soillalaowner.core.data.bean.CheckDriverWorkStatusBean;
import com.tortelix.soillalaowner.core.data.bean.ClockIn;
import com.tortelix.soillalaowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.soillalaowner.core.data.bean.HomeCarBean;
import com.tortelix.soillalaowner.core.data.bean.HomeWaitTodoBean;
import com.tortelix.soillalaowner.core.data.bean.IdentifyBean;
import com.tortelix.soillalaowner.core.data.bean.PersonInfor;
import com.tortelix.soillalaowner.core.data.bean.ScanSiteAdminBean;

import java.util.HashMap;

/**
 * The home page: the user, the machine at work, its clock-in and clock-out, hand-over, location
 * and the to-do list.
 */
public class HomeRepository extends BaseApi {

    /**
     * Fills PersonInfor through service.getOwnerInfo, whereas getPersonInfor uses queryOwnerInfo
     * and queryDriverInfo uses the driver call; all three deliver the same type.
     */
    public void getOwnerInfo(String token, ResultCallback<PersonInfor> callback) {
        execute(service.getOwnerInfo(token), callback);
    }

    public void getOpenedCityList(String token, ResultCallback<GetOpenedCityListBean> callback) {
        execute(service.getOpenedCityList(token), callback);
    }

    /** Whether the machine is at work and who drives it. */
    public void checkDriverWorkStatus(String token, int machineId, ResultCallback<CheckDriverWorkStatusBean> callback) {
        // The machine is named by its int id, which goes straight into checkMachineWorkIn.
        execute(service.checkMachineWorkIn(token, machineId), callback);
    }

    /**
     * para is sent exactly as the caller built it, with no keys added or checked here, so its keys
     * must already match what clockIn expects.
     */
    public void clockIn(String token, HashMap<String, Object> para, ResultCallback<ClockIn> callback) {
        execute(service.clockIn(token, para), callback);
    }

    /** Clock-out. */
    public void clockOut(String token, HashMap<String, Object> para, ResultCallback<BaseBean> callback) {
        // Like clockIn it takes a caller-built map, but the callback gets only the BaseBean reply.
        execute(service.clockOut(token, para), callback);
    }

    /** Hand-over of a run to the next driver. */
    public void driverChangeWork(String token, HashMap<String, Object> para, ResultCallback<BaseBean> callback) {
        execute(service.driverChangeWork(token, para), callback);
    }

    /**
     * Sends the caller's map unchanged and gives the callback a ScanSiteAdminBean.
     */
    public void scanSiteAdmin(String token, HashMap<String, Object> para, ResultCallback<ScanSiteAdminBean> callback) {
        execute(service.scanSiteAdmin(token, para), callback);
    }

    public void getIdentify(String token, ResultCallback<IdentifyBean> callback) {
        execute(service.checkOwnerCertification(token), callback);
    }

    /**
     * getHomeCar maps to service.getOwnerIndex, and its reply is read as a HomeCarBean.
     */
    public void getHomeCar(String token, ResultCallback<HomeCarBean> callback) {
        execute(service.getOwnerIndex(token), callback);
    }

    /** Upload of the driver's position while at work. */
    public void addLongitudeAndLatitude(String token, HashMap<String, Object> para, ResultCallback<BaseBean> callback) {
        // Each call uploads one caller-built position map; nothing here throttles or batches the
        // uploads, so the caller sets how often they happen.
        execute(service.addLongitudeAndLatitude(token, para), callback);
    }

    /** The owner's details. */
    public void getPersonInfor(String token, ResultCallback<PersonInfor> callback) {
        execute(service.queryOwnerInfo(token), callback);
    }

    /** The driver's details. */
    public void queryDriverInfo(String token, ResultCallback<PersonInfor> callback) {
        execute(service.queryDriverInfo(token), callback);
    }

    /** A driver moving to another machine. */
    public void changeMachine(String token, HashMap<String, Object> para, ResultCallback<BaseBean> callback) {
        execute(service.changeMachine(token, para), callback);
    }

    /** The positions of the machines in a city. */
    public void getCarLocation(String token, int cityCode, ResultCallback<CarLocationBean> callback) {
        // cityCode is passed unchanged to getOwnerIndexLocation.
        execute(service.getOwnerIndexLocation(token, cityCode), callback);
    }

    /**
     * pageNo and pageSize go unchanged to getOwnerHandleItemsList; for example, a pageSize of 10
     * asks for pages of ten, and whether pageNo starts at 0 or 1 is decided by the caller, not
     * here.
     */
    public void getHomeWaitTodo(String token, int pageNo, int pageSize, ResultCallback<HomeWaitTodoBean> callback) {
        execute(service.getOwnerHandleItemsList(token, pageNo, pageSize), callback);
    }

    /** The plate prefixes of a city. */
    public void getCarNumHead(String token, int cityNo, ResultCallback<CarNumHeadBean> callback) {
        // cityNo is an int passed unchanged to getMachineCardNoHead.
        execute(service.getMachineCardNoHead(token, cityNo), callback);
    }
}
