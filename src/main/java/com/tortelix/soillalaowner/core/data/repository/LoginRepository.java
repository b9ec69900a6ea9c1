/*
 * Wraps the service's login, SMS-code, password, logout and role calls, and hands each one to
 * execute together with the screen's callback. The login, passwordLogin and chooseRoleByUserId
 * calls go through keepSession first, so the session fields in AppState are written before the
 * callback sees the answer. Sending a code and resetting the password leave AppState as it is.
 * Logout and changePassword read the user id from AppState, so they need a session that has
 * already started.
 */
package com.tortelix.soillalaowner.core.data.repository;

import com.tortelix.soillalaowner.api.observer.RequestObserver;
import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.api.BaseApi;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.GetCheckCodeBean;
import com.tortelix.soillalaowner.core.data.bean.RegisterBean;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Log in, SMS codes, passwords, log out and role choice. A login answer starts the session in
 * AppState.
 */
public class LoginRepository extends BaseApi {

    public void login(HashMap<String, Object> para, ResultCallback<RegisterBean> callback) {
        // The "phone" value in the request map becomes the account kept in AppState; if the map
        // has no "phone" entry, the account is stored as null.
        execute(keepSession(service.login(para), (String) para.get("phone")), callback);
    }

    /** The screens' password login (phone and password) goes through here. */
    public void passwordLogin(HashMap<String, Object> para, ResultCallback<RegisterBean> callback) {
        execute(keepSession(service.login(para), (String) para.get("phone")), callback);
    }

    public void sendCheckCode(HashMap<String, Object> para, ResultCallback<GetCheckCodeBean> callback) {
        execute(service.sendShortMessage(para), callback);
    }

    public void resetPassword(HashMap<String, Object> para, ResultCallback<RegisterBean> callback) {
        execute(service.resetPassword(para), callback);
    }

    public void logout(HashMap<String, Object> para, ResultCallback<BaseBean> callback) {
        execute(service.logout(AppState.getUserId(), para), callback);
    }

    public void changePassword(HashMap<String, Object> para, ResultCallback<BaseBean> callback) {
        execute(service.setPassword(AppState.getUserId(), para), callback);
    }

    public void chooseRoleByUserId(String token, HashMap<String, Object> para, ResultCallback<RegisterBean> callback) {
        // Role choice passes in the account already held in AppState, so the account stays the
        // same while the token and user type are replaced from the answer.
        execute(keepSession(service.chooseRoleByUserId(token, para), AppState.account), callback);
    }

    /**
     * doOnNext runs on each answer before it reaches execute's subscriber. Only a success code
     * with non-null data updates the token, user type and account, so a failed call leaves the
     * earlier session untouched.
     */
    private Observable<RegisterBean> keepSession(Observable<RegisterBean> call, String account) {
        return call.doOnNext(bean -> {
            if (bean.code == RequestObserver.SUCCESS && bean.getData() != null) {
                AppState.token = bean.getData().getToken();
                AppState.userType = bean.getData().getUserType();
                AppState.account = account;
            }
        });
    }
}
