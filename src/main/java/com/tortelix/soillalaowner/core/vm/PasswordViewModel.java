/*
 * Runs account requests through the repository and loadState inherited from AbsViewModel: a
 * verification code, adding a sub-account, adding a driver, and resetting or changing the login
 * password. Each method passes the repository an anonymous ResultCallback. On success that
 * callback posts the response to one of four LiveData holders and then posts "4" to loadState.
 * Views observe the holders through the getters, and loadState for status. requestResult is fed by
 * both password methods, while each of the other three holders has a single producer.
 */
package com.tortelix.soillalaowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.api.AccountApi;
import com.tortelix.soillalaowner.core.data.bean.AddSubAccountBean;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.GetCheckCodeBean;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.mvvm.base.AbsViewModel;

/**
 * 重置密码，修改密码，添加子账户，添加司机
 *
 */
public class PasswordViewModel extends AbsViewModel<AccountApi> {

    /**
     * Each holder is created together with the view model. The request methods post to these
     * fields directly.
     */
    private MutableLiveData<RequestResultBean> requestResult = new MutableLiveData<>();
    /**
     * checkCode, subAccount and baseResult have no access modifier, so other classes in this
     * package can post to them directly as well as observe them.
     */
    MutableLiveData<GetCheckCodeBean> checkCode = new MutableLiveData<>();
    MutableLiveData<BaseBean> subAccount = new MutableLiveData<>();
    MutableLiveData<BaseBean> baseResult = new MutableLiveData<>();

    public PasswordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The field is assigned at its declaration and is never set to null here, so this returns that
     * same instance. The LiveData return type lets outside callers observe it but not post to it.
     */
    public LiveData<RequestResultBean> getRequestResult() {
        if (requestResult == null) {
            requestResult = new MutableLiveData<>();
        }
        return requestResult;
    }

    public LiveData<GetCheckCodeBean> getCheckCode() {
        if (checkCode == null) {
            checkCode = new MutableLiveData<>();
        }
        return checkCode;
    }

    public LiveData<BaseBean> getSubAccount() {
        if (subAccount == null) {
            subAccount = new MutableLiveData<>();
        }
        return subAccount;
    }

    public LiveData<BaseBean> getBaseResult() {
        if (baseResult == null) {
            baseResult = new MutableLiveData<>();
        }
        return baseResult;
    }

    /**
     * No status is posted before the request. A network error posts "1", and a failure passes the
     * server message on as the loadState value.
     */
    public void fetchCheckCode(String token, String phone) {
        repository.requestCheckCode(token, phone, new ResultCallback<GetCheckCodeBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(GetCheckCodeBean data) {
                checkCode.postValue(data);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 添加子账号
     */
    public void addSubAccount(String token, String phone, String redirectType, String redirectKey) {
        // redirectType and redirectKey are forwarded unchanged. The callback is typed
        // AddSubAccountBean, but its result goes into a BaseBean holder.
        repository.addSubAccount(token, phone, redirectType, redirectKey, new ResultCallback<AddSubAccountBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(AddSubAccountBean data) {
                // AddSubAccountBean is posted into a holder typed BaseBean, so observers of
                // getSubAccount receive it as BaseBean and must cast it to read its own fields.
                subAccount.postValue(data);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 添加司机
     */
    public void addDriverChild(String token, String phone, String code) {
        repository.addDriverChild(token, phone, code, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(BaseBean data) {
                baseResult.postValue(data);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                // The server message in msg is dropped here, so observers see only "2", unlike the
                // other failure handlers in this class.
                loadState.postValue("2");
            }
        });
    }

    /**
     * 重置密码
     */
    public void resetPassword(String token, String oldPassword, String newPassword) {
        repository.resetLoginPassword(token, oldPassword, newPassword, new ResultCallback<RequestResultBean>() {
            @Override
            public void onNetworkError() {
                // Only a toast is shown; nothing is posted to loadState, so a view waiting on
                // loadState receives no value for a network error.
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(RequestResultBean data) {
                // resetPassword and changePassword share requestResult, so an observer cannot tell
                // from the value which of the two requests produced it.
                requestResult.postValue(data);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 修改密码
     */
    public void changePassword(String token, String newPassword, String oldPassword) {
        // The new password comes first here but second in resetPassword, so callers must watch the
        // argument order when switching between the two methods.
        repository.updateLoginPassword(token, newPassword, oldPassword, new ResultCallback<RequestResultBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(RequestResultBean data) {
                requestResult.postValue(data);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }
}
