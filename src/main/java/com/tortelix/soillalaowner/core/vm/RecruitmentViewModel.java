/*
 * Exposes recruitment data to screens as LiveData holders that are created on first request, and
 * fills them from asynchronous calls on the repository inherited from AbsViewModel. Each public
 * load, insert, update, cancel or delete method starts one request with a ResultCallback. That
 * callback posts the reply into the method's own holder and posts a status string into the shared,
 * inherited loadState. Most callbacks write the holder field directly, so a screen has to call the
 * matching getter before the reply arrives. The list and detail loaders report server failure as
 * "2" and network loss as "1". The write methods post the server's message text and show a toast
 * instead.
 */
package com.tortelix.soillalaowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.api.RecruitmentService;
import com.tortelix.soillalaowner.core.data.bean.CheckDriverResumeStatue;
import com.tortelix.soillalaowner.core.data.bean.DriverResumeInfo;
import com.tortelix.soillalaowner.core.data.bean.DriverResumeList;
import com.tortelix.soillalaowner.core.data.bean.GetLongJobListBean;
import com.tortelix.soillalaowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.soillalaowner.core.data.bean.LongJobInfoBean;
import com.tortelix.soillalaowner.core.data.bean.OrderTakingDriverBean;
import com.tortelix.soillalaowner.core.data.bean.OwnerShortJobListBean;
import com.tortelix.soillalaowner.core.data.bean.PositionInfor;
import com.tortelix.soillalaowner.core.data.bean.ProjectType;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;
import com.tortelix.soillalaowner.core.data.bean.ShortJobFee;
import com.tortelix.soillalaowner.core.data.bean.ShortJobInfor;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.mvvm.base.AbsViewModel;

import java.util.HashMap;

/**
 * The type argument is passed to AbsViewModel. The repository and loadState used by every request
 * method come from the base class and are not declared here.
 */
public class RecruitmentViewModel extends AbsViewModel<RecruitmentService> {

    /**
     * Every holder starts null and is created only by its getter. A callback that posts to a field
     * whose getter was never called finds it null, so getter-before-request is the rule for these
     * fields.
     */
    private MutableLiveData<RequestResultBean> saveResult;
    private MutableLiveData<PositionInfor> positionInfor;
    private MutableLiveData<PositionInfor> positionInforEdit;
    private MutableLiveData<DriverResumeInfo> driverResumeInfo;
    /**
     * cancelShortJob reaches this field through getJobResult, so it does not depend on a prior
     * getter call.
     */
    private MutableLiveData<RequestResultBean> jobResult;
    private MutableLiveData<LongJobInfoBean> longJobInfo;
    private MutableLiveData<DriverResumeList> driverResumeList;
    private MutableLiveData<GetLongJobListBean> longJobList;
    private MutableLiveData<OwnerShortJobListBean> ownerShortJobList;
    private MutableLiveData<ProjectType> projectType;
    private MutableLiveData<ShortJobInfor> shortJobInfor;
    private MutableLiveData<ShortJobFee> shortJobFee;
    private MutableLiveData<OrderTakingDriverBean> orderTakingDriver;
    private MutableLiveData<CheckDriverResumeStatue> driverResumeStatus;
    private MutableLiveData<GetOpenedCityListBean> openedCityList;

    /**
     * The Application goes straight to AbsViewModel, and nothing else is set up here. All holders
     * stay null until their getters run.
     */
    public RecruitmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The first call creates the holder and later calls return the same instance, so every
     * observer shares one stream. loadOpenedCityList posts to the field itself, so this must run
     * before that reply arrives.
     */
    public MutableLiveData<GetOpenedCityListBean> getOpenedCityList() {
        if (openedCityList == null) {
            openedCityList = new MutableLiveData<>();
        }
        return openedCityList;
    }

    /**
     * Fed only by loadDriverResumeStatus, which writes the field directly.
     */
    public MutableLiveData<CheckDriverResumeStatue> getDriverResumeStatus() {
        if (driverResumeStatus == null) {
            driverResumeStatus = new MutableLiveData<>();
        }
        return driverResumeStatus;
    }

    /**
     * Fed by loadOrderTakingDrivers. Each page reply replaces the stored value rather than adding
     * to it.
     */
    public MutableLiveData<OrderTakingDriverBean> getOrderTakingDriver() {
        if (orderTakingDriver == null) {
            orderTakingDriver = new MutableLiveData<>();
        }
        return orderTakingDriver;
    }

    /**
     * Only insertShortJobRefDriver posts to this field, and it does so directly, so getUpdateResult
     * must run before insertShortJobRefDriver completes.
     */
    private MutableLiveData<RequestResultBean> updateResult;
    /**
     * Fed by loadShortJobFee, which writes the field directly.
     */
    public MutableLiveData<ShortJobFee> getShortJobFee() {
        if (shortJobFee == null) {
            shortJobFee = new MutableLiveData<>();
        }
        return shortJobFee;

    }

    /**
     * Fed by loadShortJobInfor, which writes the field directly.
     */
    public MutableLiveData<ShortJobInfor> getShortJobInfor() {
        if (shortJobInfor == null) {
            shortJobInfor = new MutableLiveData<>();
        }
        return shortJobInfor;
    }

    /**
     * deleteLongJobById posts through this getter rather than the field, so the LiveData exists
     * even if no observer asked for it first.
     */
    public MutableLiveData<RequestResultBean> getDeleteLongJobResult() {
        if (deleteLongJobResult == null) {
            deleteLongJobResult = new MutableLiveData<>();

        }
        return deleteLongJobResult;
    }

    /**
     * Declared below its getter. Field order does not matter in Java, and the getter above reads
     * and assigns this same field.
     */
    private MutableLiveData<RequestResultBean> deleteLongJobResult;

    /**
     * Fed by loadOwnerShortJobList. Every success overwrites the stored page.
     */
    public MutableLiveData<OwnerShortJobListBean> getOwnerShortJobList() {
        if (ownerShortJobList == null) {
            ownerShortJobList = new MutableLiveData<>();

        }
        return ownerShortJobList;
    }


    /**
     * Fed by loadLongJobList. Every success overwrites the stored page.
     */
    public MutableLiveData<GetLongJobListBean> getLongJobList() {
        if (longJobList == null) {
            longJobList = new MutableLiveData<>();

        }
        return longJobList;
    }


    /**
     * Fed by loadDriverResumeList. Every success overwrites the stored page.
     */
    public MutableLiveData<DriverResumeList> getDriverResumeList() {
        if (driverResumeList == null) {
            driverResumeList = new MutableLiveData<>();

        }
        return driverResumeList;
    }

    /**
     * Fed by loadLongJobInfo, which writes the field directly.
     */
    public MutableLiveData<LongJobInfoBean> getLongJobInfo() {
        if (longJobInfo == null) {
            longJobInfo = new MutableLiveData<>();
        }
        return longJobInfo;
    }

    public MutableLiveData<RequestResultBean> getUpdateResult() {
        if (updateResult == null) {
            updateResult = new MutableLiveData<>();
        }
        return updateResult;
    }


    /**
     * cancelShortJob posts through this getter, so the holder is created on demand even when no
     * screen has observed it yet.
     */
    public MutableLiveData<RequestResultBean> getJobResult() {
        if (jobResult == null) {
            jobResult = new MutableLiveData<>();
        }
        return jobResult;
    }

    /**
     * Both loadDriverResume and refreshDriverResume post here, so the observer keeps whichever
     * reply arrived last.
     */
    public MutableLiveData<DriverResumeInfo> getDriverResumeInfo() {
        if (driverResumeInfo == null) {
            driverResumeInfo = new MutableLiveData<>();
        }
        return driverResumeInfo;
    }

    /**
     * Both insertLongJob and updatePositionInfor post here, so one observer receives either
     * reply and cannot tell which call produced it.
     */
    public MutableLiveData<PositionInfor> getPositionInforEdit() {
        if (positionInforEdit == null) {
            positionInforEdit = new MutableLiveData<>();
        }
        return positionInforEdit;

    }


    public MutableLiveData<PositionInfor> getPositionInfor() {
        if (positionInfor == null) {
            positionInfor = new MutableLiveData<>();
        }
        return positionInfor;

    }

    /**
     * Must be called before an insertShortJob or deleteShortJobById reply arrives, because both
     * callbacks write the field directly.
     */
    public MutableLiveData<RequestResultBean> getSaveResult() {
        if (saveResult == null) {
            saveResult = new MutableLiveData<>();
        }
        return saveResult;
    }

    /**
     * Fed by loadProjectType, which writes the field directly.
     */
    public MutableLiveData<ProjectType> getProjectType() {
        if (projectType == null) {
            projectType = new MutableLiveData<>();
        }
        return projectType;

    }

    /*载入简历*/
    public void loadDriverResume() {

        // driverResumeInfo is written directly, so getDriverResumeInfo must run first. No status
        // is posted before the call, and onFailure posts nothing, so a server error leaves both
        // status and data unchanged. Only a network failure posts "1".
        repository.getDriverResume("", new ResultCallback<DriverResumeInfo>() {
            @Override
            public void onSuccess(DriverResumeInfo result) {
                driverResumeInfo.postValue(result);
            }

            @Override
            public void onFailure(String str) {

            }

            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }
        });
    }

    /**
     * Same request and handling as loadDriverResume, including the empty onFailure.
     */
    public void refreshDriverResume() {

        repository.getDriverResume("", new ResultCallback<DriverResumeInfo>() {
            @Override
            public void onSuccess(DriverResumeInfo result) {
                driverResumeInfo.postValue(result);
            }

            @Override
            public void onFailure(String str) {

            }

            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }
        });
    }

    /**
     * The map goes to the repository unchanged, and no token argument is passed, unlike the
     * short-job calls. No "3" is posted first, and success posts no status at all, only the
     * PositionInfor into positionInforEdit.
     */
    public void insertLongJob(HashMap<String, Object> map) {


        repository.insertLongJob(map, new ResultCallback<PositionInfor>() {
            @Override
            public void onSuccess(PositionInfor result) {
                positionInforEdit.postValue(result);
            }

            @Override
            public void onFailure(String str) {
                // The failure text itself becomes the status, so observers receive it through the
                // same loadState that carries the numeric codes.
                loadState.postValue(str);
            }

            @Override
            public void onNetworkError() {
                // A network failure shows a fixed toast text and leaves loadState unchanged.
                ToastUtils.show("网络不给力");
            }
        });

    }


    /**
     * "3" is posted before the request in every case. The reply then posts "4" together with the
     * bean, "2" on server failure, or "1" on network loss.
     */
    public void loadLongJobInfo(String token, int hireId) {
        loadState.postValue("3");

        repository.getLongJobInfo(token, hireId, new ResultCallback<LongJobInfoBean>() {
            @Override
            public void onSuccess(LongJobInfoBean result) {
                loadState.postValue("4");
                longJobInfo.postValue(result);

            }

            @Override
            public void onFailure(String str) {
                // The server message in str is discarded, so only "2" reaches observers.
                loadState.postValue("2");
            }

            @Override
            public void onNetworkError() {

                loadState.postValue("1");
            }
        });

    }

    /**
     * pageNo and pageSize pass straight through to the repository. The loading flag controls only
     * whether "3" is posted first. With loading false, observers see "4", "2" or "1" with no
     * preceding "3", because every outcome still posts its own code.
     */
    public void loadOrderTakingDrivers(String token, int shortJobId, int pageNo, int pageSize, boolean loading) {
        if (loading) {
            loadState.postValue("3");
        }

        repository.getOrderTakingDrivers(token, shortJobId, pageNo, pageSize, new ResultCallback<OrderTakingDriverBean>() {
            @Override
            public void onSuccess(OrderTakingDriverBean result) {

                loadState.postValue("4");
                orderTakingDriver.postValue(result);

            }

            @Override
            public void onFailure(String str) {
                loadState.postValue("2");
            }

            @Override
            public void onNetworkError() {

                loadState.postValue("1");
            }
        });

    }

    /*零工详情*/
    public void loadShortJobInfor(String token, int shortJobId) {
        // Posted unconditionally. The status sequence is the same as in loadLongJobInfo, with the
        // result going to shortJobInfor.
        loadState.postValue("3");


        repository.getShortJobInfor(token, shortJobId, new ResultCallback<ShortJobInfor>() {
            @Override
            public void onSuccess(ShortJobInfor result) {

                loadState.postValue("4");
                shortJobInfor.postValue(result);
            }

            @Override
            public void onFailure(String str) {
                loadState.postValue("2");
            }

            @Override
            public void onNetworkError() {

                loadState.postValue("1");
            }
        });

    }

    /**
     * Feeds the same positionInforEdit as insertLongJob, with the same status handling.
     */
    public void updatePositionInfor(HashMap<String, Object> map) {


        // Like insertLongJob, this call takes no token, and success posts only the PositionInfor,
        // with no status.
        repository.updatePositionInfor(map, new ResultCallback<PositionInfor>() {
            @Override
            public void onSuccess(PositionInfor result) {
                positionInforEdit.postValue(result);
            }

            @Override
            public void onFailure(String str) {
                loadState.postValue(str);
            }

            @Override
            public void onNetworkError() {
                ToastUtils.show("网络不给力");
            }
        });

    }

    /*查询工种*/
    public void loadProjectType(String token) {
        loadState.postValue("3");


        repository.getProjectType(token, new ResultCallback<ProjectType>() {
            @Override
            public void onSuccess(ProjectType projectTypeItems) {
                loadState.postValue("4");
                // The whole ProjectType bean replaces any earlier value. "4" has already been
                // posted on the line above.
                projectType.postValue(projectTypeItems);

            }

            @Override
            public void onFailure(String str) {
                loadState.postValue("2");
            }

            @Override
            public void onNetworkError() {

                loadState.postValue("1");
            }
        });

    }

    /**
     * No "3" is posted before the call. deleteShortJobById feeds the same saveResult, so one
     * observer gets either reply. A server error posts the message text into status.
     */
    public void insertShortJob(String token, HashMap<String, Object> map) {


        repository.insertShortJob(token, map, new ResultCallback<RequestResultBean>() {
            @Override
            public void onSuccess(RequestResultBean result) {
                // Unlike insertLongJob, success here posts "4" before the reply.
                loadState.postValue("4");
                saveResult.postValue(result);
            }

            @Override
            public void onFailure(String str) {
                loadState.postValue(str);
            }

            @Override
            public void onNetworkError() {
                ToastUtils.show("网络不给力");
            }
        });

    }

    /**
     * No "3" is posted first. Success posts "4" and then the reply through getJobResult, failure
     * posts the server text, and network loss only shows a toast.
     */
    public void cancelShortJob(String token, int shortJobId) {


        repository.cancelShortJob(token, shortJobId, new ResultCallback<RequestResultBean>() {
            @Override
            public void onSuccess(RequestResultBean result) {
                loadState.postValue("4");
                getJobResult().postValue(result);
            }

            @Override
            public void onFailure(String str) {
                loadState.postValue(str);
            }

            @Override
            public void onNetworkError() {
                // Uses ToastUtils.showNetworkError, whereas insertLongJob, updatePositionInfor and
                // insertShortJob call show with a fixed text.
                ToastUtils.showNetworkError();
            }
        });

    }

    /**
     * Success posts "4" and then the reply into updateResult, and failure posts the server text.
     * Network loss only shows a toast and leaves loadState as it was.
     */
    public void insertShortJobRefDriver(String token, HashMap<String, Object> map) {


        repository.insertShortJobRefDriver(token, map, new ResultCallback<RequestResultBean>() {
            @Override
            public void onSuccess(RequestResultBean result) {
                loadState.postValue("4");


                updateResult.postValue(result);


            }

            @Override
            public void onFailure(String str) {
                loadState.postValue(str);
            }

            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
            }
        });

    }


    /**
     * The token and filter map pass straight to the repository, and isLoading only decides whether
     * "3" goes out first. Every outcome still posts "4", "2" or "1", and the server message on
     * failure is dropped.
     */
    public void loadDriverResumeList(String token, HashMap<String, Object> map, boolean isLoading) {

        if (isLoading) {
            loadState.postValue("3");
        }


        repository.getDriverResumeList(token, map, new ResultCallback<DriverResumeList>() {
            @Override
            public void onSuccess(DriverResumeList result) {
                loadState.postValue("4");


                driverResumeList.postValue(result);

            }

            @Override
            public void onFailure(String str) {
                loadState.postValue("2");
            }

            @Override
            public void onNetworkError() {

                loadState.postValue("1");
            }
        });

    }




    /**
     * Same flow as loadDriverResumeList, including the isLoading gate, but the result goes to
     * longJobList.
     */
    public void loadLongJobList(String token, HashMap<String, Object> map, boolean isLoading) {  if (isLoading) {
            loadState.postValue("3");
        }

        repository.getLongJobList(token, map, new ResultCallback<GetLongJobListBean>() {
            @Override
            public void onSuccess(GetLongJobListBean result) {
                loadState.postValue("4");


                longJobList.postValue(result);

            }

            @Override
            public void onFailure(String str) {
                loadState.postValue("2");
            }

            @Override
            public void onNetworkError() {

                loadState.postValue("1");
            }
        });

    }





    /**
     * Same flow as loadDriverResumeList, but the result goes to ownerShortJobList.
     */
    public void loadOwnerShortJobList(String token, HashMap<String, Object> map, boolean isLoading) {
        if (isLoading) {
            loadState.postValue("3");
        }


        repository.getOwnerShortJobList(token, map, new ResultCallback<OwnerShortJobListBean>() {
            @Override
            public void onSuccess(OwnerShortJobListBean result) {
                loadState.postValue("4");


                ownerShortJobList.postValue(result);

            }

            @Override
            public void onFailure(String str) {
                loadState.postValue("2");
            }

            @Override
            public void onNetworkError() {

                loadState.postValue("1");
            }
        });

    }

    /**
     * Shares saveResult with insertShortJob, and the status handling is the same.
     */
    public void deleteShortJobById(String token, String shortJobId) {


        // shortJobId is a String here, whereas cancelShortJob and loadShortJobInfor take int ids.
        repository.deleteShortJobById(token, shortJobId, new ResultCallback<RequestResultBean>() {
            @Override
            public void onSuccess(RequestResultBean result) {

                loadState.postValue("4");
                saveResult.postValue(result);

            }

            @Override
            public void onFailure(String str) {
                loadState.postValue(str);
            }

            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
            }
        });

    }

    /**
     * longJobId is a long here, while the other ids in this class are int. The reply goes to
     * deleteLongJobResult through its getter.
     */
    public void deleteLongJobById(String token, long longJobId) {


        repository.deleteLongJobById(token, longJobId, new ResultCallback<RequestResultBean>() {
            @Override
            public void onSuccess(RequestResultBean result) {
                loadState.postValue("4");
                getDeleteLongJobResult().postValue(result);
            }

            @Override
            public void onFailure(String str) {
                loadState.postValue(str);
            }

            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
            }
        });

    }

    /**
     * cityId is passed to the service as one string. A network failure only shows a toast and posts
     * no status.
     */
    public void loadShortJobFee(String token, String cityId) {


        repository.getShortJobFee(token, cityId, new ResultCallback<ShortJobFee>() {
            @Override
            public void onSuccess(ShortJobFee result) {
                // Success posts "4" even though no "3" was posted before the request.
                loadState.postValue("4");
                shortJobFee.postValue(result);
            }

            @Override
            public void onFailure(String str) {
                loadState.postValue(str);
            }

            @Override
            public void onNetworkError() {
                ToastUtils.show("网络不给力");
            }
        });

    }

    /**
     * 检查司机简历状况
     */
    public void loadDriverResumeStatus(String token) {

        // Posted before the request. The reply then posts "4" with the bean, "2" on server failure
        // with the message dropped, or "1" on network loss.
        loadState.postValue("3");
        repository.checkDriverResumeStatus(token, new ResultCallback<CheckDriverResumeStatue>() {
            @Override
            public void onSuccess(CheckDriverResumeStatue result) {
                loadState.postValue("4");
                driverResumeStatus.postValue(result);
            }

            @Override
            public void onFailure(String str) {
                loadState.postValue("2");
            }

            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }
        });

    }

    /**
     * No "3" is posted first. Success posts "4" and then the list, and failure posts the server
     * text. Network loss shows a toast and also posts "4", the same code as success, without
     * touching openedCityList. getOpenedCityList must run first because the callback writes the
     * field directly.
     */
    public void loadOpenedCityList(String token) {
        repository.getOpenedCityList(token, new ResultCallback<GetOpenedCityListBean>() {
            @Override
            public void onSuccess(GetOpenedCityListBean data) {
                loadState.postValue("4");
                openedCityList.postValue(data);
            }

            @Override
            public void onFailure(String str) {
                loadState.postValue(str);
            }

            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }
        });

    }

    /**
     * Invokes onCleared on demand, so whatever cleanup is defined there runs when the caller asks.
     * The framework still calls onCleared itself when the owning scope clears this model.
     */
    public void release() {
        onCleared();

    }


}
