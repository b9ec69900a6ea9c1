// Stand-in for the com.mvvm AbsLifecycleActivity: a BaseActivity with the view model of its type argument, whose loadState it shows.
package com.mvvm.base;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tqzhang.stateview.state.ErrorState;

public abstract class AbsLifecycleActivity<T extends AbsViewModel> extends BaseActivity {
    protected T viewModel;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Class<? extends AbsViewModel> type = ViewModels.viewModelClass(getClass(), AbsLifecycleActivity.class);
        if (type != null) {
            viewModel = (T) ViewModelProviders.of(this).get(type);
        }
        super.onCreate(savedInstanceState);
        if (viewModel != null) {
            viewModel.loadState.observe(this, state -> onLoadState((String) state));
            dataObserver();
        }
    }

    /** Where the screen observes its view model's data. */
    protected void dataObserver() {
    }

    private void onLoadState(String state) {
        if (state == null) {
            return;
        }
        switch (state) {
            case "3":
                showLoading();
                break;
            case "4":
                hideLoading();
                showContent();
                break;
            case "1":
                hideLoading();
                showState(ErrorState.class, ViewModels.NET_ERROR);
                break;
            case "2":
                hideLoading();
                showState(ErrorState.class, ViewModels.FAILURE);
                break;
            default:
                hideLoading();
                onRequestError(state);
        }
    }
}
