/*
 * Connects DriverManagementFragment's two header views to its onViewClicked handler. Each view is
 * kept so unbind can detach its listener. The constructor finds each required view in the inflated
 * layout and sets a debouncing listener that forwards the tapped view. unbind may run once; after
 * that the target and both views are released.
 */
package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

/**
 * 司机管理
 */
public class DriverManagementFragment_ViewBinding implements Unbinder {
    private DriverManagementFragment target;
    private View historyDriverView;
    private View addDriverView;

    @UiThread
    public DriverManagementFragment_ViewBinding(final DriverManagementFragment target, View source) {
        this.target = target;
        View view;

        // findRequiredView throws if the id is missing from the layout, naming the bound method in
        // the error message.
        view = Utils.findRequiredView(source, R.id.history_driver_lc, "method 'onViewClicked'");
        historyDriverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_driver_tv, "method 'onViewClicked'");
        addDriverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is cleared on the first unbind, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Removing the listeners stops the views from keeping the fragment reachable after
        // unbinding.
        historyDriverView.setOnClickListener(null);
        historyDriverView = null;
        addDriverView.setOnClickListener(null);
        addDriverView = null;

    }
}
