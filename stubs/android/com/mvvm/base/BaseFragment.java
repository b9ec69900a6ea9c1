// Stand-in for the com.mvvm BaseFragment: inflates and binds the fragment's layout inside a state-page container, and tells it when it is first and again shown.
package com.mvvm.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.mvvm.event.EventMessage;
import com.mvvm.util.StatusBarUtils;
import com.tqzhang.stateview.core.LoadManager;
import com.tqzhang.stateview.state.BaseState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {
    protected Context context;
    protected FragmentActivity activity;
    protected LoadManager loadManager;
    private boolean dataLoaded;

    public abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRegisterEvent()) {
            registerEventBus();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        inflater.inflate(getLayoutId(), root, true);
        loadManager = new LoadManager(root, v -> onReload());
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
    }

    /** Called the first time the fragment is shown. */
    protected void initData() {
    }

    /** Called each time the fragment is shown. */
    protected void onVisible() {
    }

    /** The fragment's request; subclasses call it where they load. */
    protected void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            onShown();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed() && !isHidden()) {
            onShown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed() && getUserVisibleHint()) {
            onShown();
        }
    }

    private void onShown() {
        if (!dataLoaded) {
            dataLoaded = true;
            initData();
        }
        onVisible();
    }

    /** Whether the fragment gets EventBus events in handleEvent. */
    protected boolean isRegisterEvent() {
        return true;
    }

    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessage event) {
    }

    public void postEvent(int code) {
        EventBus.getDefault().post(new EventMessage(code));
    }

    /** Shows a state page; a click on an error page calls onReload. */
    protected void showState(Class<? extends BaseState> state, Object tag) {
        loadManager.showStateView(state, tag);
    }

    /** Asked for again from an error page; by default the content comes back. */
    protected void onReload() {
        loadManager.showSuccess();
    }

    public void showContent() {
        loadManager.showSuccess();
    }

    public void showLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    /** The message part of a failure text "message#code". */
    public String getErrorMessage(String error) {
        return ViewModels.errorMessage(error);
    }

    /** The code part of a failure text "message#code", -1 when it has none. */
    public int getErrorCode(String error) {
        return ViewModels.errorCode(error);
    }

    /** A failed request's text; by default its message is shown. */
    protected void onRequestError(String error) {
        String message = getErrorMessage(error);
        if (!message.isEmpty() && context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void openActivity(Class<?> target) {
        startActivity(new Intent(getActivity(), target));
    }

    public void addFragment(Fragment fragment, int containerId) {
        getChildFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    public int getStatusBarHeight() {
        return StatusBarUtils.getStatusBarHeight(context);
    }

    /** Pads the view's top by the status bar's height. */
    public void fitStatusBar(View view) {
        view.setPadding(view.getPaddingLeft(), getStatusBarHeight(), view.getPaddingRight(), view.getPaddingBottom());
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
