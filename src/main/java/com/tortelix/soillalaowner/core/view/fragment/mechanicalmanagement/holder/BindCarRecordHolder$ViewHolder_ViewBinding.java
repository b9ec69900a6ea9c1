/*
 * Connects the four TextView fields of BindCarRecordHolder.ViewHolder to the views of an inflated
 * row, and releases them again in unbind(). ButterKnife.bind(this, itemView) in that holder's
 * constructor finds this class by its name and runs the constructor, so the fields are filled
 * before the holder reads any of them.
 */
package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class BindCarRecordHolder$ViewHolder_ViewBinding implements Unbinder {
  private BindCarRecordHolder.ViewHolder target;

  @UiThread
  public BindCarRecordHolder$ViewHolder_ViewBinding(BindCarRecordHolder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with the id or the view is not a
    // TextView, and the quoted field name appears in that error message.
    target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", TextView.class);
    target.bindTimeHint = Utils.findRequiredViewAsType(source, R.id.bind_time_hint, "field 'bindTimeHint'", TextView.class);
    target.bindTime = Utils.findRequiredViewAsType(source, R.id.bind_time, "field 'bindTime'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCarRecordHolder.ViewHolder target = this.target;
    // The first unbind() sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carNum = null;
    target.bindTimeHint = null;
    target.bindTime = null;
    target.tvCar = null;
  }
}
