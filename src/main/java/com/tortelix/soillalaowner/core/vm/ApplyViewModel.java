/*
 * Sends application requests through the inherited repository and posts each returned
 * RequestResultBean into one requestResult LiveData, whichever of the four submit methods produced
 * it. None of them posts a starting value to loadState; success posts "4" and then the bean, a
 * failure posts its message, and a network error only shows a toast. requestResult is created by
 * getRequestResult, so that getter must run before any submit response arrives.
 */
package com.tortelix.soillalaowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.api.ApplyApi;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.mvvm.base.AbsViewModel;

import java.util.HashMap;

public class ApplyViewModel extends AbsViewModel<ApplyApi> {
    private MutableLiveData<RequestResultBean> requestResult;

    public ApplyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returned as LiveData, so callers can observe it but not post to it; the submit callbacks
     * below are what write the value.
     */
    public LiveData<RequestResultBean> getRequestResult() {
        if (requestResult == null) {
            requestResult = new MutableLiveData<>();
        }
        return requestResult;
    }

    /**
     * orderId and supplyCount are Strings passed through as given; submitApplyAlt takes the same
     * arguments but goes to a different repository method.
     */
    public void submitApply(String token, String orderId, String supplyCount) {
        repository.submitApply(token, orderId, supplyCount, new ResultCallback<RequestResultBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(RequestResultBean requestResultBean) {
                loadState.postValue("4");
                requestResult.postValue(requestResultBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Takes requireId in place of orderId and also sends supplyTime and supplyTimeQuantum, all
     * passed through unchanged.
     */
    public void submitApplyDetail(String token, String requireId, String supplyCount, String supplyTime, String supplyTimeQuantum) {
        repository.submitApplyDetail(token, requireId, supplyCount, supplyTime, supplyTimeQuantum, new ResultCallback<RequestResultBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(RequestResultBean requestResultBean) {
                loadState.postValue("4");
                requestResult.postValue(requestResultBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }


    /**
     * The map form sends whatever parameters the caller built, with no checks here.
     */
    public void submitApplyWithParams(String token, HashMap<String, Object> map) {
        repository.submitApplyWithParams(token, map, new ResultCallback<RequestResultBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(RequestResultBean requestResultBean) {
                loadState.postValue("4");
                requestResult.postValue(requestResultBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    public void submitApplyAlt(String token, String orderId, String supplyCount) {
        repository.submitApplyAlt(token, orderId, supplyCount, new ResultCallback<RequestResultBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(RequestResultBean requestResultBean) {
                loadState.postValue("4");
                requestResult.postValue(requestResultBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }
}
