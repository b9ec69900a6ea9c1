/*
 * ButterKnife binding for TempWorkShortHolder.ViewHolder. The constructor looks up each annotated
 * field's view in the row by id and type-checks it, and unbind clears those fields once.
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

public class TempWorkShortHolder$ViewHolder_ViewBinding implements Unbinder {
    private TempWorkShortHolder.ViewHolder target;

    @UiThread
    public TempWorkShortHolder$ViewHolder_ViewBinding(TempWorkShortHolder.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted field description is used in that error message.
        target.driverType = Utils.findRequiredViewAsType(source, R.id.driver_type, "field 'driverType'", TextView.class);
        target.locationCityStreet = Utils.findRequiredViewAsType(source, R.id.location_city_street, "field 'locationCityStreet'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
        target.driverLinear = Utils.findRequiredViewAsType(source, R.id.driver_linear, "field 'driverLinear'", LinearLayout.class);
        target.workMoney = Utils.findRequiredViewAsType(source, R.id.work_money, "field 'workMoney'", TextView.class);
        target.projectDate = Utils.findRequiredViewAsType(source, R.id.project_date, "field 'projectDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TempWorkShortHolder.ViewHolder target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is released before the fields are nulled, so a failure partway through
        // still leaves this binding marked as cleared.
        this.target = null;

        target.driverType = null;
        target.locationCityStreet = null;
        target.dateTv = null;
        target.driverLinear = null;
        target.workMoney = null;
        target.projectDate = null;
    }
}
