/*
 * Assigns the seven row views of DriverManagementHolder.ViewHolder from an inflated row and clears
 * them in unbind(). These are the avatar, name, driver type, bind state, phone, work description
 * and the clickable root LinearLayout. ButterKnife.bind in that holder's constructor finds this
 * class by its name. Because of that, the ids here have to exist in the
 * item_mechanicals_driver_management layout that the holder inflates.
 */
package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class DriverManagementHolder$ViewHolder_ViewBinding implements Unbinder {
  private DriverManagementHolder.ViewHolder target;

  @UiThread
  public DriverManagementHolder$ViewHolder_ViewBinding(DriverManagementHolder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout change shows up as soon as the row is created.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.driverType = Utils.findRequiredViewAsType(source, R.id.driver_type, "field 'driverType'", TextView.class);
    target.driverBindStateTv = Utils.findRequiredViewAsType(source, R.id.driver_bind_state_tv, "field 'driverBindStateTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.workDescTv = Utils.findRequiredViewAsType(source, R.id.work_desc_tv, "field 'workDescTv'", TextView.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverManagementHolder.ViewHolder target = this.target;
    // target is cleared before the fields, so unbind() works once per binding, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.nameTv = null;
    target.driverType = null;
    target.driverBindStateTv = null;
    target.phoneTv = null;
    target.workDescTv = null;
    target.rootLl = null;
  }
}
