/*
 * Exposes lazily created LiveData holders for machine lists, work orders, driver lists and
 * violation-reminder lists, and fills them from MechanDataSource requests made through the
 * inherited repository. Each request method hands a ResultCallback to the repository. On success
 * the callback posts the result to one holder and posts "4" to the inherited loadState. Errors
 * post "1", "2" or the failure message to loadState, or only show a toast. Several loads post "3"
 * to loadState before the request, some only when initLayout is true. A holder's getter must run
 * before its load method's callback fires, because the callbacks post into the field that the
 * getter creates.
 */
package com.tortelix.soillalaowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.tortelix.soillalaowner.App;
import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.api.MechanDataSource;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.ExistRemindStatusListBean;
import com.tortelix.soillalaowner.core.data.bean.MechanListBean;
import com.tortelix.soillalaowner.core.data.bean.MechanicalStatusBean;
import com.tortelix.soillalaowner.core.data.bean.MyChanffeurListBean;
import com.tortelix.soillalaowner.core.data.bean.NotExistRemindListBean;
import com.tortelix.soillalaowner.core.data.bean.VehicleAlertStatusBean;
import com.tortelix.soillalaowner.core.data.bean.VehicleAlertStatusListBean;
import com.tortelix.soillalaowner.core.data.bean.WorkList;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.mvvm.base.AbsViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MechanDoneViewModel extends AbsViewModel<MechanDataSource> {


    public MechanDoneViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Created by getMechanList on first call and filled by loadMechanList on success.
     */
    private MutableLiveData<MechanListBean> mechanList;
    /**
     * 待施工工单
     */
    private MutableLiveData<WorkList> workList;
    /**
     * Receives the result of isBindMechan.
     */
    private MutableLiveData<BaseBean> bindResult;
    /**
     * 编辑列表删除选中项
     */
    private MutableLiveData<BaseBean> deleteResult;
    /**
     * Receives the result of editRemindRecord.
     */
    private MutableLiveData<BaseBean> transferResult;
    /**
     * Receives the result of insertRemindBatch.
     */
    private MutableLiveData<BaseBean> batchResult;
    /**
     * Receives the result of toggleMachineStatus.
     */
    private MutableLiveData<MechanicalStatusBean> mechanicalStatus;
    /**
     * 全部司机列表
     */
    private MutableLiveData<VehicleAlertStatusBean> allDriverList;

    /**
     * 违法提醒列表
     */
    private MutableLiveData<VehicleAlertStatusListBean> vehicleAlertStatusList;

    /**
     * Receives the result of loadMyChauffeurList.
     */
    private  MutableLiveData<MyChanffeurListBean> myChauffeurList;

    /**
     * Creates the holder on the first call and returns the same instance afterwards, so observers
     * attached at different times share one holder; loadVehicleAlertList posts into it.
     */
    public LiveData<VehicleAlertStatusListBean> getVehicleAlertStatusList() {
        if (vehicleAlertStatusList == null) {
            vehicleAlertStatusList = new MutableLiveData<>();
        }
        return vehicleAlertStatusList;
    }

    /**
     * 我的司机列表
     */
    public LiveData<MyChanffeurListBean> getMyChauffeurList() {
        if(myChauffeurList==null){
            myChauffeurList=new MutableLiveData<>();
        }
        return myChauffeurList;
    }


    /**
     * 不存在违法提醒的车辆列表
     */
    private MutableLiveData<NotExistRemindListBean> notExistRemindList;
    /**
     * 存在违法提醒列表
     */
    private MutableLiveData<ExistRemindStatusListBean> existRemindStatusList;


    /**
     * Calling this before isBindMechan completes makes sure the field exists when the success
     * callback posts to it.
     */
    public LiveData<BaseBean> getBindResult() {
        if (bindResult == null) {
            bindResult = new MutableLiveData<>();
        }
        return bindResult;
    }

    public LiveData<BaseBean> getBatchResult() {
        if (batchResult == null) {
            batchResult = new MutableLiveData<>();
        }
        return batchResult;
    }

    public LiveData<BaseBean> getTransferResult() {
        if (transferResult == null) {
            transferResult = new MutableLiveData<>();
        }
        return transferResult;
    }

    public LiveData<BaseBean> getDeleteResult() {
        if (deleteResult == null) {
            deleteResult = new MutableLiveData<>();
        }
        return deleteResult;
    }

    public LiveData<MechanListBean> getMechanList() {
        if (mechanList == null) {
            mechanList = new MutableLiveData<>();
        }
        return mechanList;
    }

    public LiveData<WorkList> getWorkList() {
        if (workList == null) {
            workList = new MutableLiveData<>();
        }
        return workList;
    }

    public LiveData<MechanicalStatusBean> getMechanicalStatus() {
        if (mechanicalStatus == null) {
            mechanicalStatus = new MutableLiveData<>();
        }
        return mechanicalStatus;
    }

    public LiveData<VehicleAlertStatusBean> getAllDriverList() {
        if (allDriverList == null) {
            allDriverList = new MutableLiveData<>();
        }
        return allDriverList;
    }

    public LiveData<ExistRemindStatusListBean> getExistRemindStatusList() {
        if (existRemindStatusList == null) {
            existRemindStatusList = new MutableLiveData<>();
        }
        return existRemindStatusList;
    }

    public LiveData<NotExistRemindListBean> getNotExistRemindList() {
        if (notExistRemindList == null) {
            notExistRemindList = new MutableLiveData<>();
        }
        return notExistRemindList;
    }

    /**
     * Builds five WorkList entries with identical fixed field values locally, with no repository
     * call. It posts "4" to loadState before the list is posted to workList.
     */
    public void loadWorkList() {
        loadState.postValue("4");
        WorkList work = new WorkList();
        work.data = new ArrayList<>();
        // The entry count is fixed at 5, and every entry gets the same values.
        for (int i = 0; i < 5; i++) {
            WorkList.DataBean data = new WorkList.DataBean();
            data.cartype = "泥头车";
            data.count = "3台班";
            data.endtime = "2018-11-14";
            data.starttime = "2018-11-10";
            data.fee = "预计花费9000元";
            // City and district are joined into one string, separated by a tab.
            data.locationcity = "武汉市" + "\t" + "洪山区";
            work.data.add(data);
        }
        // getWorkList must have run before this call, since workList is only created there.
        workList.postValue(work);
    }

    /**
     * Pages by lastPageLastId and a page size limit, both passed straight to the repository. When
     * initLayout is false no "3" is posted, so a refresh or next-page load keeps the current
     * status until the callback posts "1", "2" or "4".
     */
    public void loadMechanList(String token, int lastPageLastId, int limit, boolean initLayout) {
        if (initLayout) {
            loadState.postValue("3");
        }
        repository.getMechanList(token, lastPageLastId, limit, new ResultCallback<MechanListBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(MechanListBean s) {
                // The list is posted before the "4" status, and both go to separate LiveData
                // holders.
                mechanList.postValue(s);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });

    }

    /**
     * No "3" is posted before the request. A network error only shows the shared toast and leaves
     * loadState alone, while a failure posts "2" and leaves bindResult unchanged.
     */
    public void isBindMechan(String token, String id) {
        repository.isBindMechan(token, id, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(BaseBean s) {
                bindResult.postValue(s);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }

    /**
     * The status string is passed through unchanged. A network error builds a long toast from the
     * application context via App.getInstance instead of using ToastUtils, and a failure makes the
     * server message itself the loadState value.
     */
    public void toggleMachineStatus(String token, String machineId, String status) {
        repository.toggleMachineStatus(token, machineId, status, new ResultCallback<MechanicalStatusBean>() {
            @Override
            public void onNetworkError() {
                Toast.makeText(App.getInstance().getApplicationContext(), "网络不给力，请稍后重试", Toast
                        .LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(MechanicalStatusBean s) {
                mechanicalStatus.postValue(s);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Always sets status to "3" first, unlike the list loads that take an initLayout flag.
     */
    public void loadAllDriverList(String token, int pageNo, int pageSize, int flag) {
        loadState.postValue("3");
        // flag is forwarded to the repository together with the page number and page size, without
        // checks.
        repository.getAllDriverList(token, pageNo, pageSize, flag, new ResultCallback<VehicleAlertStatusBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(VehicleAlertStatusBean s) {
                allDriverList.postValue(s);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * The params map is forwarded whole to the repository. initLayout controls whether "3" is
     * posted, as in loadMechanList.
     */
    public void loadVehicleAlertList(String token, HashMap<String, Object> params, boolean initLayout) {
        if (initLayout) {
            loadState.postValue("3");
        }
        repository.getVehicleAlertList(token, params, new ResultCallback<VehicleAlertStatusListBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(VehicleAlertStatusListBean s) {
                vehicleAlertStatusList.postValue(s);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }


    /**
     * Pages by startRow and pageSize, which are passed as given. "3" is posted on every call, so
     * each page load resets the status before the callback runs.
     */
    public void loadExistRemind(String token, int startRow, int pageSize) {
        loadState.postValue("3");
        repository.getExistRemindList(token, startRow, pageSize, new ResultCallback<ExistRemindStatusListBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(ExistRemindStatusListBean s) {
                existRemindStatusList.postValue(s);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }

    /**
     * Takes a single long id. The result is observed through getDeleteResult, and a failure posts
     * "2".
     */
    public void deleteRemindBatch(String token, long id) {
        repository.deleteRemindBatch(token, id, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(BaseBean s) {
                deleteResult.postValue(s);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }

    /**
     * Sends the record id with the target shiftId. The outcome is observed through
     * getTransferResult.
     */
    public void editRemindRecord(String token, long id, long shiftId) {
        repository.editRemindRecord(token, id, shiftId, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(BaseBean s) {
                transferResult.postValue(s);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }

    /**
     * Uses the same paging and status steps as loadExistRemind, but the result goes to
     * notExistRemindList.
     */
    public void loadNotExistRemind(String token, int startRow, int pageSize) {
        loadState.postValue("3");
        repository.getNotExistRemindList(token, startRow, pageSize, new ResultCallback<NotExistRemindListBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(NotExistRemindListBean s) {
                notExistRemindList.postValue(s);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }

    /**
     * Sends machineId and shiftId with a list of maps, one map per entry. The list is not checked
     * here for emptiness or content.
     */
    public void insertRemindBatch(String token, long machineId, long shiftId, List<HashMap<String, Object>> list) {
        repository.insertRemindBatch(token, machineId, shiftId, list, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(BaseBean s) {
                batchResult.postValue(s);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }

    /**
     * 我的司机
     */
    public void loadMyChauffeurList(String token, int machineId) {
        loadState.postValue("3");
        // Queries the drivers for one machine by machineId. The result is observed through
        // getMyChauffeurList.
        repository.getMyChauffeurList(token, machineId, new ResultCallback<MyChanffeurListBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(MyChanffeurListBean s) {
                myChauffeurList.postValue(s);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                // As in loadAllDriverList, a failure puts msg into status rather than "2".
                loadState.postValue(msg);
            }
        });
    }
}
