/*
 * Backs machine detail and edit screens: lazily created LiveData holders carry the loaded machine,
 * city data and capacity, plus the results of insert, update, save, unbind and delete requests
 * made through the inherited MechanicalDataSource repository. Each request method passes a
 * ResultCallback that, on success, posts "4" to the inherited loadState and then the result to its
 * holder. On failure, every method except loadMechanical posts the server message as the loadState
 * value. Only loadMechanical and insertMachine post "3" before calling the repository. A holder's
 * getter must have run before its request succeeds, since the callbacks write to the fields that
 * the getters create.
 */
package com.tortelix.soillalaowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.api.MechanicalDataSource;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.CapacityBean;
import com.tortelix.soillalaowner.core.data.bean.DeleteDriverBean;
import com.tortelix.soillalaowner.core.data.bean.DeleteMachineBean;
import com.tortelix.soillalaowner.core.data.bean.MechanicalBean;
import com.tortelix.soillalaowner.core.data.bean.WholeCityBean;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.mvvm.base.AbsViewModel;

import java.util.HashMap;

public class MechanicalDetailViewModel extends AbsViewModel<MechanicalDataSource> {

    /**
     * 设备数据
     */
    private MutableLiveData<MechanicalBean> mechanical;

    /**
     * 编辑页面数据更新
     */
    private MutableLiveData<BaseBean> insertResult;
    /**
     * Receives the result of updateMachineWithStrings.
     */
    private MutableLiveData<BaseBean> saveResult;
    /**
     * Receives the result of unbindDriver.
     */
    private MutableLiveData<BaseBean> unbindResult;
    /**
     * 删除老司机
     */
    private MutableLiveData<DeleteDriverBean> deleteDriver;
    /**
     * Receives the result of deleteMachineById.
     */
    private MutableLiveData<DeleteMachineBean> deleteMachine;
    private MutableLiveData<BaseBean> machineUpdate;

    /**
     * 全国数据源
     */
    private MutableLiveData<WholeCityBean> wholeCity;
    /**
     * Receives the result of loadCapacity.
     */
    private MutableLiveData<CapacityBean> capacity;

    public MechanicalDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each getter creates its holder on the first call and returns the same instance afterwards,
     * so every observer of one getter shares one holder.
     */
    public LiveData<WholeCityBean> getWholeCity() {
        if (wholeCity == null) {
            wholeCity = new MutableLiveData<>();
        }
        return wholeCity;
    }

    public LiveData<MechanicalBean> getMechanical() {
        if (mechanical == null) {
            mechanical = new MutableLiveData<>();
        }
        return mechanical;
    }

    public LiveData<BaseBean> getInsertResult() {
        if (insertResult == null) {
            insertResult = new MutableLiveData<>();
        }
        return insertResult;
    }

    public LiveData<BaseBean> getSaveResult() {
        if (saveResult == null) {
            saveResult = new MutableLiveData<>();
        }
        return saveResult;
    }

    public LiveData<CapacityBean> getCapacity() {
        if (capacity == null) {
            capacity = new MutableLiveData<>();
        }
        return capacity;
    }

    public LiveData<BaseBean> getUnbindResult() {
        if (unbindResult == null) {
            unbindResult = new MutableLiveData<>();
        }
        return unbindResult;
    }

    public LiveData<DeleteDriverBean> getDeleteDriver() {
        if (deleteDriver == null) {
            deleteDriver = new MutableLiveData<>();
        }
        return deleteDriver;
    }

    public LiveData<DeleteMachineBean> getDeleteMachine() {
        if (deleteMachine == null) {
            deleteMachine = new MutableLiveData<>();
        }
        return deleteMachine;
    }

    public LiveData<BaseBean> getMachineUpdate() {
        if (machineUpdate == null) {
            machineUpdate = new MutableLiveData<>();
        }
        return machineUpdate;
    }

    /**
     * A network error posts "1". A failure posts the fixed "2" rather than the server message,
     * which makes this the only method in the class that does so.
     */
    public void loadMechanical(String token, int id) {
        loadState.postValue("3");
        repository.getMechanical(token, id, new ResultCallback<MechanicalBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(MechanicalBean s) {
                loadState.postValue("4");
                mechanical.postValue(s);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }

    /**
     * A network error posts "4" rather than "1" before the toast, replacing the "3" posted at the
     * start. The map values may be of any type.
     */
    public void insertMachine(String token, HashMap<String, Object> paramsMap) {
        loadState.postValue("3");
        repository.insertMachine(token, paramsMap, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("4");
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(BaseBean s) {
                loadState.postValue("4");
                insertResult.postValue(s);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Unlike insertMachine, this does not post "3" first, and a network error only shows a
     * toast. paramsMap holds String values only.
     */
    public void updateMachineWithStrings(String token, HashMap<String, String> paramsMap) {
        repository.updateMachineWithStrings(token, paramsMap, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.show("网络不给力,请稍后重试");
            }

            @Override
            public void onSuccess(BaseBean s) {
                loadState.postValue("4");
                saveResult.postValue(s);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Takes no token and posts no "3" beforehand. A network error posts "1", and a failure posts
     * the server message.
     */
    public void loadWholeCity() {
        repository.getWholeCity(new ResultCallback<WholeCityBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(WholeCityBean s) {
                loadState.postValue("4");
                wholeCity.postValue(s);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Looks up capacity by machine card number only, with no token. A network error only shows a
     * toast and leaves loadState unchanged.
     */
    public void loadCapacity(String machineCardNo) {
        repository.getCapacity(machineCardNo, new ResultCallback<CapacityBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.show("网络不给力,请稍后重试");
            }

            @Override
            public void onSuccess(CapacityBean s) {
                loadState.postValue("4");
                capacity.postValue(s);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Runs the onCleared hook directly instead of waiting for the framework to call it when the
     * owner is cleared.
     */
    public void release() {
        onCleared();
    }

    /**
     * Identifies the driver within a machine by both ids, and no token is sent. The result type
     * differs from unbindDriver's, and the two outcomes are watched through separate holders.
     */
    public void deleteDriverById(int driverId, int machineId) {
        repository.deleteDriver(driverId, machineId, new ResultCallback<DeleteDriverBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.show("网络不给力,请稍后重试");
            }

            @Override
            public void onSuccess(DeleteDriverBean s) {
                loadState.postValue("4");
                deleteDriver.postValue(s);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Uses the same ids and callback steps as deleteDriverById, but the result goes to
     * unbindResult.
     */
    public void unbindDriver(int driverId, int machineId) {
        repository.unbindDriver(driverId, machineId, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.show("网络不给力,请稍后重试");
            }

            @Override
            public void onSuccess(BaseBean s) {
                loadState.postValue("4");
                unbindResult.postValue(s);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * isExistRemind is an int passed straight to the repository, and its value is not checked
     * here.
     */
    public void deleteMachineById(int machineId, int isExistRemind) {
        repository.deleteMachine(machineId, isExistRemind, new ResultCallback<DeleteMachineBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.show("网络不给力,请稍后重试");
            }

            @Override
            public void onSuccess(DeleteMachineBean s) {
                loadState.postValue("4");
                deleteMachine.postValue(s);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * The result goes to machineUpdate, which is separate from the insertResult used by
     * insertMachine, so the two requests are observed through different getters.
     */
    public void updateMachine(String token, HashMap<String, Object> params) {
        // Unlike updateMachineWithStrings, the params map may hold non-String values and the
        // result goes to machineUpdate rather than saveResult.
        repository.updateMachine(token, params, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.show("网络不给力,请稍后重试");
            }

            @Override
            public void onSuccess(BaseBean s) {
                loadState.postValue("4");
                machineUpdate.postValue(s);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }
}
