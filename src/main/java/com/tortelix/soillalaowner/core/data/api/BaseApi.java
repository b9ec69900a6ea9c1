package com.tortelix.soillalaowner.core.data.api;

import com.mvvm.http.HttpHelper;
import com.mvvm.rx.scheduler.MainThreadScheduler;
import com.tortelix.soillalaowner.api.OwnerApi;
import com.tortelix.soillalaowner.api.observer.RequestObserver;
import com.tortelix.soillalaowner.callback.ResultCallback;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the repositories: the backend's service and the requests under way, which dispose()
 * drops when the view model goes.
 */
public class BaseApi implements Disposable {
    protected OwnerApi service = HttpHelper.getInstance().create(OwnerApi.class);
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public void addSubscription(Disposable disposable) {
        subscriptions.add(disposable);
    }

    @Override
    public void dispose() {
        subscriptions.dispose();
    }

    @Override
    public boolean isDisposed() {
        return subscriptions.isDisposed();
    }

    /**
     * Sends the request and relays its start, its bean, its failure text and a network error to
     * the callback on the main thread.
     */
    public <T> void execute(Observable<T> call, final ResultCallback<? super T> callback) {
        addSubscription(call.compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<T>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        callback.onStart();
                    }

                    @Override
                    public void onSuccess(T response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(String msg) {
                        callback.onFailure(msg);
                    }

                    @Override
                    protected void onNetworkError() {
                        callback.onNetworkError();
                    }
                }));
    }
}
