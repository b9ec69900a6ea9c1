package com.tortelix.soillalaowner.core.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.mvvm.http.HttpHelper;
import com.tortelix.soillalaowner.api.OwnerApi;
import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.core.data.api.BaseApi;

import io.reactivex.Observable;

/**
 * The view model of the screens that build their requests themselves from getApi(). request()
 * sends one and hands its bean to the callback; loadState shows it: "3" while loading, "4" when
 * done, the failure text ("message#code") or "1" for a network error.
 */
public class CommonModel extends AbsViewModel<BaseApi> {
    private final OwnerApi api = HttpHelper.getInstance().create(OwnerApi.class);

    public CommonModel(@NonNull Application application) {
        super(application);
    }

    public OwnerApi getApi() {
        return api;
    }

    public <T> void request(Observable<T> call, ResultCallback2<? super T> callback) {
        request(call, true, true, true, callback);
    }

    /**
     * A failure or network error that is not shown ends the loading all the same ("4"); only a
     * bean reaches the callback.
     */
    public <T> void request(Observable<T> call, boolean showLoading, final boolean showFailure,
                            final boolean showNetworkError, final ResultCallback2<? super T> callback) {
        if (showLoading) {
            loadState.setValue("3");
        }
        repository.execute(call, new ResultCallback<T>() {
            @Override
            public void onSuccess(T bean) {
                loadState.setValue("4");
                callback.onResult(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.setValue(showFailure ? msg : "4");
            }

            @Override
            public void onNetworkError() {
                loadState.setValue(showNetworkError ? "1" : "4");
            }
        });
    }
}
