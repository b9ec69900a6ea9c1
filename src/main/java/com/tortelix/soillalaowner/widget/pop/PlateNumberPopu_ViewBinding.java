/*
 * Looks up the popup's required RecyclerView in the inflated content view and stores it in the
 * popup's field; unbind clears that field and can run only once.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

/**
 * 车牌号下拉 pop
 */

public class PlateNumberPopu_ViewBinding implements Unbinder {
    private PlateNumberPopu target;

    @UiThread
    public PlateNumberPopu_ViewBinding(PlateNumberPopu target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        PlateNumberPopu target = this.target;
        // A second call throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;

    }
}
