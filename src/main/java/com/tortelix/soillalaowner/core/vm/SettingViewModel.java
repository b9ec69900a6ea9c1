/*
 * Runs three requests through the inherited repository. addOwnerOrDriverConfirm feeds
 * certificationResult, checkPayPsw feeds payPswStatus, and addMemberByBg feeds
 * settlementAccountResult. Each holder is created on first request by a getter that exposes it
 * read-only. Each callback writes its field directly, so the matching getter must run before the
 * reply arrives. Server failure always posts the server text into the inherited loadState, while
 * network loss differs from method to method.
 */
package com.tortelix.soillalaowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.api.SettingService;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.CheckHasPayPswBean;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.mvvm.base.AbsViewModel;

import java.util.HashMap;

public class SettingViewModel extends AbsViewModel<SettingService> {
    private MutableLiveData<BaseBean> settlementAccountResult;
    private MutableLiveData<CheckHasPayPswBean> payPswStatus;
    private MutableLiveData<BaseBean> certificationResult;

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fed by addMemberByBg rather than by a method of similar name.
     */
    public LiveData<BaseBean> getSettlementAccountResult() {
        if (settlementAccountResult == null) {
            settlementAccountResult = new MutableLiveData<>();
        }
        return settlementAccountResult;
    }

    public LiveData<CheckHasPayPswBean> getPayPswStatus() {
        if (payPswStatus == null) {
            payPswStatus = new MutableLiveData<>();
        }
        return payPswStatus;

    }

    /**
     * Fed by addOwnerOrDriverConfirm, which writes the field directly.
     */
    public LiveData<BaseBean> getCertificationResult() {
        if (certificationResult == null) {
            certificationResult = new MutableLiveData<>();
        }
        return certificationResult;
    }

    /**
     * The token and map go to the repository unchanged, and no status is posted before the
     * request.
     */
    public void addOwnerOrDriverConfirm(String token, HashMap<String, Object> map) {
        repository.addOwnerOrDriverConfirm(token, map, new ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // The data is posted before "4" here, the reverse of addMemberByBg.
                certificationResult.postValue(data);
                loadState.postValue("4");

            }

            @Override
            public void onFailure(String str) {
                loadState.postValue(str);
            }

            @Override
            public void onNetworkError() {
                // A network failure posts "4", the same code as success, yet certificationResult
                // is not updated. addMemberByBg does the same.
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }
        });

    }

    /**
     * No "3" is posted first. The bean is posted before "4". Unlike the other two methods, a
     * network failure here posts "1" and shows no toast.
     */
    public void checkPayPsw(String token) {
        repository.checkPayPsw(token, new ResultCallback<CheckHasPayPswBean>() {
            @Override
            public void onSuccess(CheckHasPayPswBean data) {
                payPswStatus.postValue(data);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String str) {
                loadState.postValue(str);
            }

            @Override
            public void onNetworkError() {
                loadState.postValue("1");

            }
        });

    }

    public void addMemberByBg(String token, HashMap<String, Object> map) {
        // Only addMemberByBg posts "3" before its request.
        loadState.postValue("3");
        repository.addMemberByBg(token, map, new ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                loadState.postValue("4");
                // getSettlementAccountResult must have run before this reply, because the field is
                // written directly.
                settlementAccountResult.postValue(data);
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


}
