// Stand-in for the com.mvvm AbsLifecycleFragment: a BaseFragment with the view model of its type argument, whose loadState it shows.
package com.mvvm.base;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tqzhang.stateview.state.ErrorState;

public abstract class AbsLifecycleFragment<T extends AbsViewModel> extends BaseFragment {
    protected T viewModel;
    private boolean observing;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Class<? extends AbsViewModel> type = ViewModels.viewModelClass(getClass(), AbsLifecycleFragment.class);
        if (type != null) {
            viewModel = (T) ViewModelProviders.of(this).get(type);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewModel != null && !observing) {
            observing = true;
            viewModel.loadState.observe(this, state -> onLoadState((String) state));
            dataObserver();
        }
    }

    /** Where the fragment observes its view model's data. */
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
