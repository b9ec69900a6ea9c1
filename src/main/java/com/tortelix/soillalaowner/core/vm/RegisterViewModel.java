/*
 * Drives two registration requests, sendCheckCode and register. Each first calls its own getter so
 * the holder exists, then calls the inherited repository and posts the reply into that holder.
 * Both post "4" on success, the server text on failure and "1" on network loss into the inherited
 * loadState.
 */
package com.tortelix.soillalaowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.api.RegisterService;
import com.tortelix.soillalaowner.core.data.bean.GetCheckCodeBean;
import com.tortelix.soillalaowner.core.data.bean.RegisterBean;
import com.mvvm.base.AbsViewModel;

import java.util.HashMap;

public class RegisterViewModel extends AbsViewModel<RegisterService> {
    /**
     * These fields are package-private and created only by their getters, which hand them out as
     * read-only LiveData.
     */
    MutableLiveData<RegisterBean> registerData;
    MutableLiveData<GetCheckCodeBean> checkCodeData;

    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<GetCheckCodeBean> getCheckCodeData() {
        if (checkCodeData == null) {
            checkCodeData = new MutableLiveData<>();
        }
        return checkCodeData;
    }

    public LiveData<RegisterBean> getRegisterData() {
        if (registerData == null) {
            registerData = new MutableLiveData<>();
        }
        return registerData;

    }

    public void sendCheckCode(String phoneNumber) {
        // Called only for its side effect: checkCodeData then exists before onSuccess posts to it,
        // even if no screen has observed it yet.
        getCheckCodeData();
        repository.sendCheckCode(phoneNumber, new ResultCallback<GetCheckCodeBean>() {
            @Override
            public void onSuccess(GetCheckCodeBean checkCodeBean) {
                // The bean is posted before "4" here, while register posts "4" first.
                checkCodeData.postValue(checkCodeBean);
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

    /**
     * 注册：手机号、验证码和密码，成功的结果发给getRegisterData()
     */
    public void register(HashMap<String, Object> para) {
        // Same side-effect call as in sendCheckCode, so registerData is never null when the
        // success callback writes to it.
        getRegisterData();
        repository.register(para, new ResultCallback<RegisterBean>() {
            @Override
            public void onSuccess(RegisterBean registerBean) {
                loadState.postValue("4");
                registerData.postValue(registerBean);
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
}
