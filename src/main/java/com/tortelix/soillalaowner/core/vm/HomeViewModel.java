/*
 * Runs a set of account, vehicle, clock-in and to-do requests through HomeRepository and exposes
 * each response through its own LiveData field. Each public load or action method hands the
 * repository a ResultCallback. On success it posts "4" to the inherited loadState and then posts
 * the bean to the matching field. On failure it posts the server message string to loadState, so
 * loadState carries both status codes and free text. The result fields are created only by their
 * getters, and the callbacks post to them without a null check, so the matching getter must have
 * been called before a response arrives.
 */
package com.tortelix.soillalaowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.repository.HomeRepository;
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
import com.tortelix.soillalaowner.util.ToastUtils;
import com.mvvm.event.EventMessage;
import com.mvvm.base.AbsViewModel;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class HomeViewModel extends AbsViewModel<HomeRepository> {

    /**
     * Each field stays null until its getter runs. Nothing in the constructor creates them.
     */
    private MutableLiveData<PersonInfor> personInfor;
    private MutableLiveData<GetOpenedCityListBean> openedCityList;
    private MutableLiveData<CheckDriverWorkStatusBean> driverWorkStatus;
    private MutableLiveData<ClockIn> clockIn;
    private MutableLiveData<BaseBean> submitResult;
    private MutableLiveData<BaseBean> saveResult;
    private MutableLiveData<ScanSiteAdminBean> scanSiteAdmin;
    private MutableLiveData<IdentifyBean> identify;
    private MutableLiveData<HomeCarBean> homeCar;
    private MutableLiveData<BaseBean> commitResult;
    private MutableLiveData<BaseBean> updateResult;
    private MutableLiveData<CarLocationBean> carLocation;
    private MutableLiveData<HomeWaitTodoBean> homeWaitTodo;
    private MutableLiveData<CarNumHeadBean> carNumHead;

    /**
     * The first four getters return read-only LiveData. From getCommitResult on they return
     * MutableLiveData, which also lets callers post values themselves.
     */
    public LiveData<CarNumHeadBean> getCarNumHead(){
        if(carNumHead == null){
            carNumHead = new MutableLiveData<>();
        }
        return carNumHead;
    }

    public LiveData<HomeWaitTodoBean> getHomeWaitTodo(){
            if(homeWaitTodo == null){
                homeWaitTodo = new MutableLiveData<>();
            }
            return homeWaitTodo;
    }

    public LiveData<CarLocationBean> getCarLocation(){
        if(carLocation == null){
            carLocation = new MutableLiveData<>();
        }
        return carLocation;
    }

    public LiveData<BaseBean> getUpdateResult(){
        if(updateResult == null){
            updateResult = new MutableLiveData<>();
        }
        return updateResult;
    }

    /**
     * This getter returns the mutable type, so code holding it can overwrite commitResult directly
     * as well as observe it.
     */
    public MutableLiveData<BaseBean> getCommitResult(){
        if(commitResult == null){
            commitResult = new MutableLiveData<>();
        }
        return commitResult;
    }

    public MutableLiveData<HomeCarBean> getHomeCar() {
        if (homeCar == null) {
            homeCar = new MutableLiveData<>();
        }
        return homeCar;
    }

    public MutableLiveData<IdentifyBean> getIdentify() {
        if (identify == null) {
            identify = new MutableLiveData<>();
        }
        return identify;
    }

    public MutableLiveData<ScanSiteAdminBean> getScanSiteAdmin() {
        if (scanSiteAdmin == null) {
            scanSiteAdmin = new MutableLiveData<>();
        }
        return scanSiteAdmin;
    }

    public MutableLiveData<BaseBean> getSaveResult() {
        if (saveResult == null) {
            saveResult = new MutableLiveData<>();
        }
        return saveResult;
    }

    public MutableLiveData<BaseBean> getSubmitResult() {
        if (submitResult == null) {
            submitResult = new MutableLiveData<>();
        }
        return submitResult;
    }

    public MutableLiveData<ClockIn> getClockIn() {
        if (clockIn == null) {
            clockIn = new MutableLiveData<>();
        }
        return clockIn;
    }

    public MutableLiveData<CheckDriverWorkStatusBean> getDriverWorkStatus() {
        if (driverWorkStatus == null) {
            driverWorkStatus = new MutableLiveData<>();
        }
        return driverWorkStatus;
    }

    public MutableLiveData<GetOpenedCityListBean> getOpenedCityList() {
        if (openedCityList == null) {
            openedCityList = new MutableLiveData<>();
        }
        return openedCityList;
    }

    public MutableLiveData<PersonInfor> getPersonInfor() {
        if (personInfor == null) {
            personInfor = new MutableLiveData<>();
        }
        return personInfor;
    }

    /**
     * Only the Application is passed up. The repository field used by every method comes from
     * AbsViewModel.
     */
    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * loadPersonInfor, fetchPersonInfor and fetchDriverInfo all post into the same
     * personInfor LiveData. With several requests in flight, the last response received wins.
     */
    public void loadPersonInfor(String token) {
        // No "3" is posted before this call, unlike loadIdentify. loadState therefore changes only
        // when the response arrives.
        repository.getOwnerInfo(token, new ResultCallback<PersonInfor>() {
            @Override
            public void onNetworkError() {
                // A network error shows a toast and posts "4" but leaves personInfor untouched, so
                // observers keep the previous value.
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(PersonInfor personInfor) {
                loadState.postValue("4");
                // HomeViewModel.this is needed because the parameter named personInfor shadows the
                // field of the same name.
                HomeViewModel.this.personInfor.postValue(personInfor);
            }

            @Override
            public void onFailure(String msg) {
                // The raw server message is posted as the load state. An observer must therefore
                // tell status strings such as "4" apart from message text.
                loadState.postValue(msg);
            }
        });
    }

    public void loadOpenedCityList(String token) {
        // Same callback shape as loadPersonInfor. The city list lands in openedCityList, whose
        // getter must have run first.
        repository.getOpenedCityList(token, new ResultCallback<GetOpenedCityListBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(GetOpenedCityListBean bean) {
                loadState.postValue("4");
                openedCityList.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });

    }

    public void loadDriverWorkStatus(String token, int machineId) {
        // machineId is forwarded unchanged alongside the token. The response is posted to
        // driverWorkStatus.
        repository.checkDriverWorkStatus(token, machineId, new ResultCallback<CheckDriverWorkStatusBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(CheckDriverWorkStatusBean bean) {
                loadState.postValue("4");
                driverWorkStatus.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    public void loadClockIn(String token, HashMap<String, Object> para) {
        // The para map is passed to the repository as given, with no checks here. The ClockIn bean
        // is posted to clockIn.
        repository.clockIn(token, para, new ResultCallback<ClockIn>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(ClockIn bean) {
                loadState.postValue("4");
                clockIn.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * clockOut, driverChangeWork, addLongitudeAndLatitude and changeMachine each have their own
     * BaseBean LiveData. Observers of one result do not see the others.
     */
    public void clockOut(String token, HashMap<String, Object> para) {
        // clockOut's response lands in submitResult, so observers must watch getSubmitResult
        // rather than a field named after the call.
        repository.clockOut(token, para, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean bean) {
                loadState.postValue("4");
                submitResult.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    public void driverChangeWork(String token, HashMap<String, Object> para) {
        // driverChangeWork's response goes into saveResult.
        repository.driverChangeWork(token, para, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean bean) {
                loadState.postValue("4");
                saveResult.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    public void loadScanSiteAdmin(String token, HashMap<String, Object> para) {
        // The para map is forwarded unchanged, and the response goes into scanSiteAdmin.
        repository.scanSiteAdmin(token, para, new ResultCallback<ScanSiteAdminBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(ScanSiteAdminBean scanSiteAdminBean) {
                loadState.postValue("4");
                scanSiteAdmin.postValue(scanSiteAdminBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    public void loadIdentify(String token) {
        // "3" is posted before the request starts, and every outcome later overwrites it: "4" on
        // success or network error, the message text on failure.
        loadState.postValue("3");
        repository.getIdentify(token, new ResultCallback<IdentifyBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
                // The network-error and failure paths both post EventMessage 1099 on the default
                // EventBus after updating loadState. Success posts no event, so subscribers hear
                // only of calls that did not succeed.
                EventMessage eventMessage=new EventMessage(1099);
                EventBus.getDefault().post(eventMessage);
             }

            @Override
            public void onSuccess(IdentifyBean bean) {
                loadState.postValue("4");
                identify.postValue(bean);

            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
                EventMessage eventMessage=new EventMessage(1099);
                EventBus.getDefault().post(eventMessage);
             }
        });
    }

    public void loadHomeCar(String token, boolean isShowDialog) {
        // With isShowDialog true, loadState sees "3" and then "4" on success. With false it sees
        // only "4", because nothing is posted before the request.
        if (isShowDialog) {
            loadState.postValue("3");
        }
        repository.getHomeCar(token, new ResultCallback<HomeCarBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
             }

            @Override
            public void onSuccess(HomeCarBean bean) {
                loadState.postValue("4");
                homeCar.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
             }
        });
    }

    public void addLongitudeAndLatitude(String token, HashMap<String, Object> para) {
        // The response to addLongitudeAndLatitude goes into commitResult, whose getter returns the
        // mutable type.
        repository.addLongitudeAndLatitude(token, para, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean bean) {
                loadState.postValue("4");
                commitResult.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }
    /**
     * This posts to the same personInfor as loadPersonInfor.
     */
    public void fetchPersonInfor(String token) {
        // Uses repository.getPersonInfor, a different repository method from loadPersonInfor's
        // getOwnerInfo. The callback is otherwise identical.
        repository.getPersonInfor(token, new ResultCallback<PersonInfor>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(PersonInfor personInfor) {
                loadState.postValue("4");
                HomeViewModel.this.personInfor.postValue(personInfor);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    public void fetchDriverInfo(String token) {
        // queryDriverInfo also yields a PersonInfor and posts it to the shared personInfor field.
        // Its response replaces whatever loadPersonInfor or fetchPersonInfor posted last.
        repository.queryDriverInfo(token, new ResultCallback<PersonInfor>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(PersonInfor personInfor) {
                loadState.postValue("4");
                HomeViewModel.this.personInfor.postValue(personInfor);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    public void changeMachine(String token, HashMap<String, Object> para) {
        // changeMachine's response goes into updateResult, which callers can only observe, since
        // getUpdateResult returns LiveData.
        repository.changeMachine(token, para, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean bean) {
                loadState.postValue("4");
                updateResult.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /***
     * 获取车辆位置
     * @param token
     * @param cityCode
     */
    public void loadCarLocation(String token,int cityCode){
        // cityCode is forwarded unchanged. Here a network error posts "4" before the toast, the
        // reverse of the other handlers, and the end state is the same.
        repository.getCarLocation(token, cityCode, new ResultCallback<CarLocationBean>() {
            @Override
            public void onNetworkError() {
              loadState.postValue("4");
                ToastUtils.showNetworkError();

            }

            @Override
            public void onSuccess(CarLocationBean bean) {
                loadState.postValue("4");
                carLocation.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });

    }

    /**
     * pageNo and pageSize are passed through unchanged. Each response replaces the previous homeWaitTodo
     * value instead of appending to it.
     */
    public void loadHomeWaitTodo(String token,int pageNo,int pageSize){
        // pageNo and pageSize go straight to the repository, with no range check here.
        repository.getHomeWaitTodo(token, pageNo, pageSize, new ResultCallback<HomeWaitTodoBean>() {
            @Override
            public void onSuccess(HomeWaitTodoBean bean) {
                loadState.postValue("4");
                homeWaitTodo.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }

            // Network errors are handled by an empty body. No toast is shown, and loadState and
            // homeWaitTodo keep their earlier values.
            @Override
            public void onNetworkError() {
            }
        });
    }

    public void loadCarNumHead(String token,int cityNo){
        // cityNo is forwarded unchanged. Like loadHomeWaitTodo, a network error here does nothing,
        // so loadState does not change when the connection fails.
        repository.getCarNumHead(token, cityNo, new ResultCallback<CarNumHeadBean>() {
            @Override
            public void onSuccess(CarNumHeadBean bean) {
                loadState.postValue("4");
                carNumHead.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }

            @Override
            public void onNetworkError() {
            }
        });
    }

}
