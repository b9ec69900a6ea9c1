/*
 * Finds the required home_title_ll layout in source, stores it on the information fragment, and
 * nulls it again on unbind.
 */
package com.tortelix.soillalaowner.core.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class InformationHomeFragment_ViewBinding implements Unbinder {
    private InformationHomeFragment target;

    @UiThread
    public InformationHomeFragment_ViewBinding(InformationHomeFragment target, View source) {
        this.target = target;

        target.homeTitleLl = Utils.findRequiredViewAsType(source, R.id.home_title_ll, "field 'homeTitleLl'", LinearLayout.class);
    }

    /**
     * this.target is cleared first, so calling unbind a second time throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        InformationHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeTitleLl = null;
    }
}
