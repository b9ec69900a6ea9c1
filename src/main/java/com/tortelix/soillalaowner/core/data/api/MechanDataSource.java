/*
 * Repository for the owner's machines, their drivers and the machines' violation reminders. Each
 * method wraps one OwnerApi call in BaseApi.execute, so the result comes back on the main thread
 * through the callback and the request is dropped when dispose() runs. The reminder calls differ
 * mostly in how they shape the body: the two page requests share page(), while delete, edit and
 * insert build their own map from the typed arguments.
 */
package com.tortelix.soillalaowner.core.data.api;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.ExistRemindStatusListBean;
import com.tortelix.soillalaowner.core.data.bean.MechanListBean;
import com.tortelix.soillalaowner.core.data.bean.MechanicalStatusBean;
import com.tortelix.soillalaowner.core.data.bean.MyChanffeurListBean;
import com.tortelix.soillalaowner.core.data.bean.NotExistRemindListBean;
import com.tortelix.soillalaowner.core.data.bean.VehicleAlertStatusBean;
import com.tortelix.soillalaowner.core.data.bean.VehicleAlertStatusListBean;

import java.util.HashMap;
import java.util.List;

/**
 * The owner's machines, drivers and the machines' violation reminders.
 */
public class MechanDataSource extends BaseApi {

    /**
     * lastPageLastId and pageSize go to getMachineList unchanged, so the caller keeps track of
     * where the next page starts.
     */
    public void getMechanList(String token, int lastPageLastId, int pageSize, ResultCallback<MechanListBean> callback) {
        execute(service.getMachineList(token, lastPageLastId, pageSize), callback);
    }

    public void isBindMechan(String token, String id, ResultCallback<BaseBean> callback) {
        execute(service.isBindMechan(token), callback);
    }

    /**
     * status is sent as the string given, and the answer is parsed as MechanicalStatusBean rather
     * than the BaseBean of the other updates.
     */
    public void toggleMachineStatus(String token, String machineId, String status, ResultCallback<MechanicalStatusBean> callback) {
        execute(service.toggleMachineStatus(token, machineId, status), callback);
    }

    /** The owner's drivers, a page at a time. */
    public void getAllDriverList(String token, int pageNo, int pageSize, int flag, ResultCallback<VehicleAlertStatusBean> callback) {
        execute(service.getAllDriverList(token, pageNo, pageSize, flag), callback);
    }

    /**
     * The caller's params map goes straight to findMachineRemindStatusList; unlike the two
     * reminder lists below, no paging keys are added here.
     */
    public void getVehicleAlertList(String token, HashMap<String, Object> params, ResultCallback<VehicleAlertStatusListBean> callback) {
        execute(service.findMachineRemindStatusList(token, params), callback);
    }

    /**
     * Offset paging through page(): for example startRow 20 with pageSize 10 sends the body
     * {startRow=20, pageSize=10}.
     */
    public void getExistRemindList(String token, int startRow, int pageSize, ResultCallback<ExistRemindStatusListBean> callback) {
        execute(service.findExistRemindStatusList(token, page(startRow, pageSize)), callback);
    }

    /**
     * The body has the single key id, with the value boxed as a Long.
     */
    public void deleteRemindBatch(String token, long id, ResultCallback<BaseBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        execute(service.deleteRemindBatch(token, params), callback);
    }

    /**
     * Both ids are boxed as Longs, under the keys id and shiftId.
     */
    public void editRemindRecord(String token, long id, long shiftId, ResultCallback<BaseBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("shiftId", shiftId);
        execute(service.editRemindRecord(token, params), callback);
    }

    public void getNotExistRemindList(String token, int startRow, int pageSize, ResultCallback<NotExistRemindListBean> callback) {
        execute(service.findNotExistRemindList(token, page(startRow, pageSize)), callback);
    }

    /**
     * The body nests the caller's list under the key list, next to machineId and shiftId; this
     * method adds no keys to the list's own maps.
     */
    public void insertRemindBatch(String token, long machineId, long shiftId, List<HashMap<String, Object>> list, ResultCallback<BaseBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("machineId", machineId);
        params.put("shiftId", shiftId);
        params.put("list", list);
        execute(service.insertRemindBatch(token, params), callback);
    }

    /** The drivers of one machine. */
    public void getMyChauffeurList(String token, int machineId, ResultCallback<MyChanffeurListBean> callback) {
        execute(service.getDriverListByMachineId(token, machineId), callback);
    }

    /**
     * A new map is built on each call, so no two reminder requests share a body.
     */
    private static HashMap<String, Object> page(int startRow, int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("startRow", startRow);
        params.put("pageSize", pageSize);
        return params;
    }
}
