/*
 * Fills the wage row's ViewHolder fields from its view and clears them again. Each lookup finds a
 * view by resource ID inside the source view and casts it to the field's type.
 * findRequiredViewAsType throws an exception naming the field if a view is absent or of the wrong
 * type. unbind releases all eight references and can run only once per binding.
 */
package com.tortelix.soillalaowner.core.view.fragment.tempwork.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class AttendanceWageHolder$ViewHolder_ViewBinding implements Unbinder {
  private AttendanceWageHolder.ViewHolder target;

  @UiThread
  public AttendanceWageHolder$ViewHolder_ViewBinding(AttendanceWageHolder.ViewHolder target,
      View source) {
    // The target is kept so unbind can later clear the same holder's fields.
    this.target = target;

    target.dateCarNumTv = Utils.findRequiredViewAsType(source, R.id.date_car_num_tv, "field 'dateCarNumTv'", TextView.class);
    target.enterIv = Utils.findRequiredViewAsType(source, R.id.enter_iv, "field 'enterIv'", ImageView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.workDurationTv = Utils.findRequiredViewAsType(source, R.id.work_duration_tv, "field 'workDurationTv'", TextView.class);
    target.overtimeCountTv = Utils.findRequiredViewAsType(source, R.id.overtime_count_tv, "field 'overtimeCountTv'", TextView.class);
    target.negotiatedPriceTv = Utils.findRequiredViewAsType(source, R.id.negotiated_price_tv, "field 'negotiatedPriceTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.actionView = Utils.findRequiredViewAsType(source, R.id.action_view, "field 'actionView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceWageHolder.ViewHolder target = this.target;
    // A second unbind throws because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateCarNumTv = null;
    target.enterIv = null;
    target.rl1 = null;
    target.workDurationTv = null;
    target.overtimeCountTv = null;
    target.negotiatedPriceTv = null;
    target.typeTv = null;
    target.actionView = null;
  }
}
