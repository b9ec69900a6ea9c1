/*
 * Sends login, password login, check-code, password reset and change, logout and role-choice
 * requests through LoginRepository. Each call's bean goes to a LiveData of its own, and status
 * strings go to the inherited loadState. Apart from sendCheckCode, every handler follows one
 * pattern: a network error shows a toast and posts "4", success posts "4" and then the bean, and
 * failure posts the server message. The result fields are null until their getters run, and the
 * callbacks post to them directly, so each getter must be called before its request completes.
 * sendCheckCode's failure handler may also stop a countdown held by LoginHelper.
 */
package com.tortelix.soillalaowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.repository.LoginRepository;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.GetCheckCodeBean;
import com.tortelix.soillalaowner.core.data.bean.RegisterBean;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.msm.LoginHelper;
import com.mvvm.base.AbsViewModel;

import java.util.HashMap;

public class LoginViewModel extends AbsViewModel<LoginRepository> {
    /**
     * The first six fields have package access, so other classes in this package can read or post
     * to them directly. The last three are private.
     */
    MutableLiveData<RegisterBean> loginResult;
    MutableLiveData<RegisterBean> bindResult;
    MutableLiveData<RegisterBean> passwordLoginResult;
    MutableLiveData<GetCheckCodeBean> smsCode;
    MutableLiveData<GetCheckCodeBean> checkCode;
    MutableLiveData<RegisterBean> resetResult;
    private MutableLiveData<BaseBean> changePwdResult;
    private MutableLiveData<RegisterBean> chooseRoleResult;
    private MutableLiveData<BaseBean> logoutResult;
    /**
     * Nothing is created here. Each LiveData field appears only when its getter is first called.
     */
    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Every getter in this class returns the read-only LiveData type, so callers can observe but
     * not post.
     */
    public LiveData<RegisterBean> getChooseRoleResult() {
        if (chooseRoleResult == null) {
            chooseRoleResult = new MutableLiveData<>();
        }
        return chooseRoleResult;
    }

    public LiveData<BaseBean> getChangePwdResult() {
        if (changePwdResult == null) {
            changePwdResult = new MutableLiveData<>();
        }
        return changePwdResult;
    }

    public LiveData<BaseBean> getLogoutResult() {
        if (logoutResult == null) {
            logoutResult = new MutableLiveData<>();
        }
        return logoutResult;
    }

    public LiveData<RegisterBean> getResetResult() {
        if (resetResult == null) {
            resetResult = new MutableLiveData<>();
        }
        return resetResult;
    }

    public LiveData<GetCheckCodeBean> getCheckCode() {
        if (checkCode == null) {
            checkCode = new MutableLiveData<>();
        }
        return checkCode;
    }


    public LiveData<RegisterBean> getLoginResult() {
        if (loginResult == null) {
            loginResult = new MutableLiveData<>();
        }
        return loginResult;
    }

    public LiveData<RegisterBean> getBindResult() {
        if (bindResult == null) {
            bindResult = new MutableLiveData<>();
        }
        return bindResult;
    }

    public LiveData<RegisterBean> getPasswordLoginResult() {
        if (passwordLoginResult == null) {
            passwordLoginResult = new MutableLiveData<>();
        }
        return passwordLoginResult;
    }

    public LiveData<GetCheckCodeBean> getSmsCode() {
        if (smsCode == null) {
            smsCode = new MutableLiveData<>();
        }
        return smsCode;
    }

    /**
     * login, passwordLogin and resetPassword each post a RegisterBean to their own LiveData. Observe
     * the one that matches the call.
     */
    public void login(HashMap<String, Object> para) {
        // The para map is forwarded unchanged, and the login response lands in loginResult.
        repository.login(para, new ResultCallback<RegisterBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(RegisterBean bean) {
                loadState.postValue("4");
                loginResult.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    public void passwordLogin(HashMap<String, Object> para) {
        // Same handler shape as login, but the response goes to passwordLoginResult rather than
        // loginResult.
        repository.passwordLogin(para, new ResultCallback<RegisterBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(RegisterBean bean) {
                loadState.postValue("4");
                passwordLoginResult.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /*发送验证码*/
    public void sendCheckCode(final long time, HashMap<String, Object> para) {
        // time must come from System.currentTimeMillis, because onFailure subtracts it from the
        // current clock value to decide on the countdown.
        repository.sendCheckCode(para, new ResultCallback<GetCheckCodeBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(GetCheckCodeBean bean) {
                // Success shows a toast and posts "4". The bean is not stored in any LiveData.
                ToastUtils.show("验证码已发送");
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
                // failed within 60 s of the request: stop the resend countdown
                if (System.currentTimeMillis() - time < 60 * 1000) {
                    LoginHelper.cancelCountdown();
                }
            }
        });
    }

    public void resetPassword(HashMap<String, Object> para) {
        // Reset responses are posted to resetResult, separate from the two login results.
        repository.resetPassword(para, new ResultCallback<RegisterBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(RegisterBean bean) {
                loadState.postValue("4");
                resetResult.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    public void logout(String token, HashMap<String, Object> para) {
        // Only para reaches the repository. The response is posted to logoutResult.
        repository.logout(para, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean bean) {
                loadState.postValue("4");
                logoutResult.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    public void changePassword(HashMap<String, Object> para) {
        // The response goes into changePwdResult, which is read through getChangePwdResult.
        repository.changePassword(para, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean bean) {
                loadState.postValue("4");
                changePwdResult.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });

    }

    public void chooseRoleByUserId(String token, HashMap<String, Object> para) {
        // token is passed alongside para. On success the RegisterBean is posted to
        // chooseRoleResult, separate from the login, password login and reset results.
        repository.chooseRoleByUserId(token, para, new ResultCallback<RegisterBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(RegisterBean bean) {
                loadState.postValue("4");
                // chooseRoleResult must already exist through getChooseRoleResult when this runs,
                // since the field is posted to without a null check.
                chooseRoleResult.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

}
