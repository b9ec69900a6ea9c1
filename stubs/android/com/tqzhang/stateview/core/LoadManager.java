// Stand-in for tqzhang StateView's LoadManager: lays a state page (error, ...) over a screen's content and takes it away again.
package com.tqzhang.stateview.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.tqzhang.stateview.state.BaseState;

public class LoadManager {

    public interface OnRefreshListener {
        void onRefresh(View v);
    }

    private final FrameLayout container;
    private final View content;
    private final OnRefreshListener listener;
    private View stateView;

    /** container holds the screen's content as its only child. */
    public LoadManager(FrameLayout container, OnRefreshListener listener) {
        this.container = container;
        this.content = container.getChildAt(0);
        this.listener = listener;
    }

    public void showStateView(Class<? extends BaseState> stateClass, Object tag) {
        final BaseState state;
        try {
            state = stateClass.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("state page " + stateClass, e);
        }
        removeStateView();
        stateView = LayoutInflater.from(container.getContext()).inflate(state.getLayoutId(), container, false);
        state.onShow(stateView, tag);
        if (state.isRetry() && listener != null) {
            stateView.setOnClickListener(listener::onRefresh);
        }
        if (content != null) {
            content.setVisibility(View.GONE);
        }
        container.addView(stateView);
    }

    public void showSuccess() {
        removeStateView();
        if (content != null) {
            content.setVisibility(View.VISIBLE);
        }
    }

    private void removeStateView() {
        if (stateView != null) {
            container.removeView(stateView);
            stateView = null;
        }
    }
}
