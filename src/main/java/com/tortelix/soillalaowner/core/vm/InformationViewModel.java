/*
 * Loads, queries and updates information records through InformationRepository, and exposes each
 * response through its own LiveData next to the inherited loadState. loadInformation and
 * loadInformationResult can post "3" before their request; loadInformation does so only when
 * isShow is true. In the first four request methods, success posts the bean before posting "4".
 */
package com.tortelix.soillalaowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.repository.InformationRepository;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.InformationInfoBean;
import com.tortelix.soillalaowner.core.data.bean.InformationInfoResultBean;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.mvvm.base.AbsViewModel;

import java.util.HashMap;

/**
 * Result LiveData fields are created by their getters and posted to directly, so a getter must be
 * called before its request completes. Most handlers here post "1" on network error and "2" on
 * failure, dropping the server message. insertMarketPointRecord alone uses the toast, "4" and
 * message convention.
 */
public class InformationViewModel extends AbsViewModel<InformationRepository> {
    /**
     * Five result fields are each filled by one request method: information, informationResult,
     * result, commitResult and saveResult.
     */
    private MutableLiveData<InformationInfoBean> information;
    private MutableLiveData<InformationInfoResultBean> informationResult;
    private MutableLiveData<BaseBean> result;
    private MutableLiveData<BaseBean> commitResult;
    private MutableLiveData<BaseBean> saveResult;

    /**
     * Only getSaveResult hands out the mutable type. The other four getters return read-only
     * LiveData.
     */
    public MutableLiveData<BaseBean> getSaveResult() {
        if (saveResult == null) {
            saveResult = new MutableLiveData<>();
        }
        return saveResult;
    }

    public LiveData<BaseBean> getCommitResult() {
        if (commitResult == null) {
            commitResult = new MutableLiveData<>();
        }
        return commitResult;
    }

    public LiveData<BaseBean> getResult() {
        if (result == null) {
            result = new MutableLiveData<>();
        }
        return result;
    }

    public LiveData<InformationInfoResultBean> getInformationResult() {
        if (informationResult == null) {
            informationResult = new MutableLiveData<>();
        }
        return informationResult;
    }

    public LiveData<InformationInfoBean> getInformation() {
        if (information == null) {
            information = new MutableLiveData<>();
        }
        return information;
    }

    public InformationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The request carries only the para map, with no token. If isShow is false the "3" post is
     * skipped, so loadState sees just the final value.
     */
    public void loadInformation(HashMap<String, Object> para, boolean isShow) {
        if (isShow)
            loadState.postValue("3");
        repository.getInformation(para, new ResultCallback<InformationInfoBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(InformationInfoBean bean) {
                // The bean is posted before "4", so it is already queued when the state change is
                // posted.
                information.postValue(bean);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }

    public void loadInformationResult(String token, HashMap<String, Object> para) {
        // Always posts "3" first, whatever the caller wants, and then passes the token and para
        // map on unchanged.
        loadState.postValue("3");
        repository.getInformationResult(token, para, new ResultCallback<InformationInfoResultBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(InformationInfoResultBean bean) {
                informationResult.postValue(bean);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }

    public void updateInformation(HashMap<String, Object> para) {
        // No token is passed, only the para map. The response goes into the field named result.
        repository.updateInformation(para, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(BaseBean bean) {
                result.postValue(bean);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }

    public void editUserCollectionRecord(String token, HashMap<String, Object> para) {
        // The token and para are forwarded unchanged, and the response goes into commitResult.
        repository.editUserCollectionRecord(token, para, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(BaseBean bean) {
                commitResult.postValue(bean);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }
    public void insertMarketPointRecord(String token, HashMap<String, Object> para) {
        // The response goes into saveResult, the one field whose getter returns MutableLiveData.
        repository.insertMarketPointRecord(token, para, new ResultCallback<BaseBean>() {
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
}
