/*
 * Loads, saves, updates and refreshes a resume through the inherited repository. Each reply is
 * published into its own holder, created on first request, and a status string is published into
 * the inherited loadState. loadResumeInfo and loadResumeById both feed resumeInfo, so an observer
 * keeps whichever reply arrived last. Every callback writes its field directly, so the matching
 * getter has to run before the reply comes back. The getters return read-only LiveData, except
 * getOpenedCityList, which hands out the MutableLiveData itself.
 */
package com.tortelix.soillalaowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.api.ResumeService;
import com.tortelix.soillalaowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;
import com.tortelix.soillalaowner.core.data.bean.ResumeInfo;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.mvvm.base.AbsViewModel;

import java.util.HashMap;

public class ResumeViewModel extends AbsViewModel<ResumeService> {

    private MutableLiveData<ResumeInfo> resumeInfo;

    /**
     * Returns the mutable holder, unlike the other getters here, so a caller can also post into
     * it. loadOpenedCityList writes the field directly and needs this to have run first.
     */
    public MutableLiveData<GetOpenedCityListBean> getOpenedCityList() {
        if (openedCityList == null) {
            openedCityList = new MutableLiveData<>();
        }
        return openedCityList;
    }

    private MutableLiveData<GetOpenedCityListBean> openedCityList;
    private MutableLiveData<RequestResultBean> saveResult;
    private MutableLiveData<RequestResultBean> updateResult;
    private MutableLiveData<RequestResultBean> refreshResult;

    public ResumeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Shared by loadResumeInfo and loadResumeById. Both write the field directly, so this getter
     * must be called before either request.
     */
    public LiveData<ResumeInfo> getResumeInfo() {
        if (resumeInfo == null) {
            resumeInfo = new MutableLiveData<>();
        }
        return resumeInfo;
    }

    public LiveData<RequestResultBean> getSaveResult() {
        if (saveResult == null) {
            saveResult = new MutableLiveData<>();
        }
        return saveResult;
    }

    public LiveData<RequestResultBean> getUpdateResult() {
        if (updateResult == null) {
            updateResult = new MutableLiveData<>();
        }
        return updateResult;
    }

    public LiveData<RequestResultBean> getRefreshResult() {
        if (refreshResult == null) {
            refreshResult = new MutableLiveData<>();
        }
        return refreshResult;
    }

    /**
     * Posts "3" first. The reply then posts "4" with the resume, "2" on server failure with the
     * message dropped, or "1" on network loss.
     */
    public void loadResumeInfo(String token) {
        loadState.postValue("3");
        repository.getResumeInfo(token, new ResultCallback<ResumeInfo>() {
            @Override
            public void onSuccess(ResumeInfo data) {
                loadState.postValue("4");
                resumeInfo.postValue(data);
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

    //通过id获取简历
    public void loadResumeById(String token, long id) {

        loadState.postValue("3");


        repository.getResumeById(token, id, new ResultCallback<ResumeInfo>() {
            @Override
            public void onSuccess(ResumeInfo data) {
                loadState.postValue("4");
                resumeInfo.postValue(data);
            }

            @Override
            public void onFailure(String str) {
                // Two postValue calls in a row on the same LiveData. If the main thread has not
                // yet dispatched the first value, LiveData keeps only the latest, so observers may
                // see just "2" and never the server text.
                loadState.postValue(str);

                loadState.postValue("2");
            }

            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }
        });
    }

    /**
     * No "3" is posted before the call. A server error posts the message text. A network failure
     * only shows a toast and leaves status unchanged. updateResume and refreshDriverResume behave
     * the same way.
     */
    public void saveResume(String token, HashMap<String, Object> map) {
        repository.saveResume(token, map, new ResultCallback<RequestResultBean>() {
            @Override
            public void onSuccess(RequestResultBean data) {

                loadState.postValue("4");
                saveResult.postValue(data);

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

    public void updateResume(String token, HashMap<String, Object> map) {
        repository.updateResume(token, map, new ResultCallback<RequestResultBean>() {
            @Override
            public void onSuccess(RequestResultBean data) {

                loadState.postValue("4");
                // getUpdateResult must have been called before this reply, since the field is
                // written directly.
                updateResult.postValue(data);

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
     * id is a long, as in loadResumeById, and the reply goes to refreshResult.
     */
    public void refreshDriverResume(String token, long id) {


        repository.refreshDriverResume(token, id, new ResultCallback<RequestResultBean>() {
            @Override
            public void onSuccess(RequestResultBean data) {
                loadState.postValue("4");
                refreshResult.postValue(data);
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
                // Network loss shows a toast and then posts "4", the same code as success, while
                // openedCityList keeps its previous value.
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }
        });


    }
}
