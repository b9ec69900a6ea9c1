/*
 * Binds FleetManagementFragment's root layout and tab layout fields, and routes taps on the add
 * icon to onViewClicked through a debouncing listener. unbind clears those fields and the
 * listener, and may run only once.
 */
package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tortelix.soillalaowner.R;

/**
 * 车队管理
 */
public class FleetManagementFragment_ViewBinding implements Unbinder {
    private FleetManagementFragment target;
    private View addView;

    @UiThread
    public FleetManagementFragment_ViewBinding(final FleetManagementFragment target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class.
        target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        view = Utils.findRequiredView(source, R.id.add_iv, "method 'onViewClicked'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy keeps the fragment reachable so its fields can be nulled after this.target
        // is cleared.
        FleetManagementFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rootRl = null;
        target.tabLayout = null;
        // Removing the listener releases the fragment from the add icon.
        addView.setOnClickListener(null);
        addView = null;

    }
}
