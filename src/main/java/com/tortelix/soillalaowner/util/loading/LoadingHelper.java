package com.tortelix.soillalaowner.util.loading;

import android.app.Activity;

import com.mvvm.http.HttpHelper;
import com.tortelix.soillalaowner.api.OwnerApi;
import com.tortelix.soillalaowner.widget.pop.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Requests made outside a screen's view model (from a dialog): the API, the running requests to
 * cancel, and a loading indicator over the activity that getActivity() names.
 */
public abstract class LoadingHelper {

    public final OwnerApi apiService = HttpHelper.getInstance().create(OwnerApi.class);
    private final CompositeDisposable disposables = new CompositeDisposable();
    private LoadingDialog loadingDialog;

    public abstract Activity getActivity();

    public void showLoading() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.show("");
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void clearDisposables() {
        disposables.clear();
    }
}
