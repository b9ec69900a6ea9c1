/*
 * Repository for a single machine and its form: loading, adding and editing the machine, removing
 * or unbinding its drivers, and the area tree and capacities the form picks from. Every request
 * goes through BaseApi.execute. The methods without a token argument read it from
 * AppState.getUserId() each time they are called, so they send whatever token the session holds at
 * that moment.
 */
package com.tortelix.soillalaowner.core.data.api;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.CapacityBean;
import com.tortelix.soillalaowner.core.data.bean.DeleteDriverBean;
import com.tortelix.soillalaowner.core.data.bean.DeleteMachineBean;
import com.tortelix.soillalaowner.core.data.bean.MechanicalBean;
import com.tortelix.soillalaowner.core.data.bean.WholeCityBean;

import java.util.HashMap;

/**
 * One machine: its details, adding and editing it, its drivers, and the lists its form picks
 * from. The calls without a token send the session's.
 */
public class MechanicalDataSource extends BaseApi {

    public void getMechanical(String token, int id, ResultCallback<MechanicalBean> callback) {
        execute(service.queryMachineById(token, id), callback);
    }

    /** Adds a machine. */
    public void insertMachine(String token, HashMap<String, Object> paramsMap, ResultCallback<BaseBean> callback) {
        execute(service.insertMachine(token, paramsMap), callback);
    }

    /**
     * Takes a map of strings and calls updateMachine. updateMachine further down takes a map of
     * objects and calls editMachine, a different endpoint.
     */
    public void updateMachineWithStrings(String token, HashMap<String, String> paramsMap, ResultCallback<BaseBean> callback) {
        execute(service.updateMachine(token, paramsMap), callback);
    }

    /** The whole area tree, from its root. */
    public void getWholeCity(ResultCallback<WholeCityBean> callback) {
        // Passes null to getAreaTree instead of the session token.
        execute(service.getAreaTree(null), callback);
    }

    /** The capacities on record for a plate number. */
    public void getCapacity(String machineCardNo, ResultCallback<CapacityBean> callback) {
        execute(service.queryCapacityByMachineCardNo(AppState.getUserId(), machineCardNo), callback);
    }

    public void deleteDriver(int driverId, int machineId, ResultCallback<DeleteDriverBean> callback) {
        // driverId is converted with String.valueOf, so 42 becomes "42", and is sent with the
        // fixed values 0 and null.
        execute(service.deleteDriver(AppState.getUserId(), String.valueOf(driverId), 0, null), callback);
    }

    public void unbindDriver(int driverId, int machineId, ResultCallback<BaseBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("driverId", driverId);
        params.put("machineId", machineId);
        // The body keys are driverId and machineId, both boxed as Integers.
        execute(service.editMachineRefDriver(AppState.getUserId(), params), callback);
    }

    public void deleteMachine(int machineId, int isExistRemind, ResultCallback<DeleteMachineBean> callback) {
        // The service takes isExistRemind before machineId, the reverse of this method's parameter
        // order.
        execute(service.deleteMachineById(AppState.getUserId(), isExistRemind, machineId), callback);
    }

    public void updateMachine(String token, HashMap<String, Object> params, ResultCallback<BaseBean> callback) {
        execute(service.editMachine(token, params), callback);
    }
}
