/*
 * Connects the nine row views of HistoryDriverListHolder.ViewHolder to an inflated row and nulls
 * them again in unbind(). The holder shares the item_mechanicals_driver_management layout with the
 * driver management list, but it also binds the driver_managemen_type_ll and rl containers, so
 * every id listed here has to exist in that layout. ButterKnife.bind in the holder's constructor
 * finds this class by its name and runs this constructor before the holder uses any field.
 */
package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class HistoryDriverListHolder$ViewHolder_ViewBinding implements Unbinder {
  private HistoryDriverListHolder.ViewHolder target;

  @UiThread
  public HistoryDriverListHolder$ViewHolder_ViewBinding(HistoryDriverListHolder.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup throws, naming the field, when the id is missing or the view is not of the
    // requested class; the returned view is then cast to that class.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.driverType = Utils.findRequiredViewAsType(source, R.id.driver_type, "field 'driverType'", TextView.class);
    target.driverBindStateTv = Utils.findRequiredViewAsType(source, R.id.driver_bind_state_tv, "field 'driverBindStateTv'", TextView.class);
    target.driverManagemenTypeLl = Utils.findRequiredViewAsType(source, R.id.driver_managemen_type_ll, "field 'driverManagemenTypeLl'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.workDescTv = Utils.findRequiredViewAsType(source, R.id.work_desc_tv, "field 'workDescTv'", TextView.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryDriverListHolder.ViewHolder target = this.target;
    // Clearing target first makes unbind() single-use, so a repeated call throws instead of
    // nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.nameTv = null;
    target.driverType = null;
    target.driverBindStateTv = null;
    target.driverManagemenTypeLl = null;
    target.rl = null;
    target.phoneTv = null;
    target.workDescTv = null;
    target.rootLl = null;
  }
}
