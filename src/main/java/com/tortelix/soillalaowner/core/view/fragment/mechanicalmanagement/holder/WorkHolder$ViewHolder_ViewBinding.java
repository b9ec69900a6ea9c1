/*
 * ButterKnife binding for WorkHolder.ViewHolder. It assigns each of the eight annotated fields to
 * the row's view with the matching id and checked type, and unbind sets them all back to null and
 * refuses a second call.
 */
package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class WorkHolder$ViewHolder_ViewBinding implements Unbinder {
    private WorkHolder.ViewHolder target;

    @UiThread
    public WorkHolder$ViewHolder_ViewBinding(WorkHolder.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the row layout lacks the id or the view has
        // a different class. Because of this, a layout mismatch surfaces when the row is created,
        // not when it is bound.
        target.workTitleTv = Utils.findRequiredViewAsType(source, R.id.work_title_tv, "field 'workTitleTv'", TextView.class);
        target.workType = Utils.findRequiredViewAsType(source, R.id.work_type, "field 'workType'", TextView.class);
        target.locationCityStreet = Utils.findRequiredViewAsType(source, R.id.location_city_street, "field 'locationCityStreet'", TextView.class);
        target.workStartToEnd = Utils.findRequiredViewAsType(source, R.id.work_start_to_end, "field 'workStartToEnd'", TextView.class);
        target.workFee = Utils.findRequiredViewAsType(source, R.id.work_fee, "field 'workFee'", TextView.class);
        target.workCount = Utils.findRequiredViewAsType(source, R.id.work_count, "field 'workCount'", TextView.class);
        target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
        target.workLinear = Utils.findRequiredViewAsType(source, R.id.work_linear, "field 'workLinear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkHolder.ViewHolder target = this.target;
        // Guards against double unbinding, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.workTitleTv = null;
        target.workType = null;
        target.locationCityStreet = null;
        target.workStartToEnd = null;
        target.workFee = null;
        target.workCount = null;
        target.bottomLl = null;
        target.workLinear = null;
    }
}
