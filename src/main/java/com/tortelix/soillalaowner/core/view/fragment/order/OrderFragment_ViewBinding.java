/*
 * Connects an OrderFragment to its layout. The constructor looks up rootRl and tabLayout by id and
 * casts them, and gives order_search_iv a debouncing click listener that calls onViewClicked. That
 * view is kept here so that unbind can remove its listener. unbind also nulls both fields and
 * throws IllegalStateException if it is called a second time.
 */
package com.tortelix.soillalaowner.core.view.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tortelix.soillalaowner.R;

public class OrderFragment_ViewBinding implements Unbinder {
    private OrderFragment target;

    private View viewOrderSearchIv;

    @UiThread
    public OrderFragment_ViewBinding(final OrderFragment target, View source) {
        this.target = target;

        View view;
        target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        // This view is only a click target, and no fragment field holds it. A missing id makes
        // this lookup throw.
        view = Utils.findRequiredView(source, R.id.order_search_iv, "method 'onViewClicked'");
        viewOrderSearchIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootRl = null;
        target.tabLayout = null;

        viewOrderSearchIv.setOnClickListener(null);
        viewOrderSearchIv = null;
    }
}
