package com.tortelix.soillalaowner.callback;

/**
 * What a repository reports to its view model for one request: the start, the bean on success,
 * the failure text ("message#code") or a network error.
 */
public abstract class ResultCallback<T> {

    public void onStart() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(String msg);

    public abstract void onNetworkError();
}
