package com.tortelix.soillalaowner.api.observer;

import android.util.Log;

import com.mvvm.event.EventMessage;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.observers.DisposableObserver;

/**
 * Receives one answer of the backend. The envelope's code decides: {@link #SUCCESS} hands the bean
 * to onSuccess, any other code hands "message#code" to onError. An invalid token or a login on
 * another device is also posted as an EventMessage with that code, which ends the session. A
 * request that gets no answer reaches onNetworkError.
 */
public abstract class RequestObserver<T> extends DisposableObserver<T> {
    public static final int SUCCESS = 200;
    public static final int TOKEN_INVALID = 1020;
    public static final int LOGGED_IN_ELSEWHERE = 10201;
    public static final String NETWORK_ERROR = "网络不给力，请稍后重试";

    public abstract void onSuccess(T response);

    public abstract void onError(String msg);

    /** By default a failure like any other, with the network-error text. */
    protected void onNetworkError() {
        onError(NETWORK_ERROR);
    }

    @Override
    public void onNext(T response) {
        if (response instanceof BaseBean && ((BaseBean) response).code != SUCCESS) {
            BaseBean bean = (BaseBean) response;
            if (bean.code == TOKEN_INVALID || bean.code == LOGGED_IN_ELSEWHERE) {
                EventBus.getDefault().post(new EventMessage(bean.code));
            }
            onError(bean.message + "#" + bean.code);
        } else {
            onSuccess(response);
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("http", "request failed", e);
        onNetworkError();
    }

    @Override
    public void onComplete() {
    }
}
