/*
 * Connects BaseViewPageActivity's tabLayout and viewPager fields to the views with ids tab_layout
 * and view_pager inside the given source view, and clears them again on unbind. The constructor
 * must run before the activity touches either field. Each binding unbinds only once, because
 * unbind() nulls its own target and throws on a second call.
 */
package com.tortelix.soillalaowner.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.widget.NoSlideViewPager;

/**
 * Binds the tabs and the pager of a BaseViewPageActivity.
 */
public class BaseViewPageActivity_ViewBinding implements Unbinder {
    private BaseViewPageActivity target;

    @UiThread
    public BaseViewPageActivity_ViewBinding(BaseViewPageActivity target, View source) {
        this.target = target;

        // Both views are required: the layout passed as source must hold tab_layout as a
        // SlidingTabLayout and view_pager as a NoSlideViewPager.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoSlideViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseViewPageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
