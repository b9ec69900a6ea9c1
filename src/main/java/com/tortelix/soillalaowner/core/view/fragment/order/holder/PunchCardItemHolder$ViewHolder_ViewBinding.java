/*
 * Looks up each widget of one trip-record row by its resource id and stores it in the matching
 * field of a PunchCardItemHolder.ViewHolder, then nulls those fields on unbind. All lookups happen
 * in the constructor, so the row layout must contain every id with a view of the stated type.
 * unbind clears its holder reference first, so calling it twice throws IllegalStateException.
 */
package com.tortelix.soillalaowner.core.view.fragment.order.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class PunchCardItemHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind throw.
   */
  private PunchCardItemHolder.ViewHolder target;

  @UiThread
  public PunchCardItemHolder$ViewHolder_ViewBinding(PunchCardItemHolder.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted string only names the field in the error raised when the id is missing or has
    // another view type.
    target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", TextView.class);
    target.confirmArrive = Utils.findRequiredViewAsType(source, R.id.confirm_arrive, "field 'confirmArrive'", TextView.class);
    target.viewTrack = Utils.findRequiredViewAsType(source, R.id.view_track, "field 'viewTrack'", TextView.class);
    target.exceptionHint = Utils.findRequiredViewAsType(source, R.id.exception_hint, "field 'exceptionHint'", TextView.class);
    target.lineLl = Utils.findRequiredViewAsType(source, R.id.line_ll, "field 'lineLl'", LinearLayout.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.siteName = Utils.findRequiredViewAsType(source, R.id.site_name, "field 'siteName'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.addressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
    // The divider is looked up as a plain View, so any view type with this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.statueHint = Utils.findRequiredViewAsType(source, R.id.statue_hint, "field 'statueHint'", TextView.class);
    target.statue = Utils.findRequiredViewAsType(source, R.id.statue, "field 'statue'", TextView.class);
    target.moneyHint = Utils.findRequiredViewAsType(source, R.id.money_hint, "field 'moneyHint'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.moneyLl = Utils.findRequiredViewAsType(source, R.id.money_ll, "field 'moneyLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is taken into a local and cleared before the fields are reset, so a repeated
    // call fails at the check instead of resetting again.
    PunchCardItemHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, bindRecord on the same holder would throw NullPointerException on the first
    // field it touches.
    target.carNum = null;
    target.confirmArrive = null;
    target.viewTrack = null;
    target.exceptionHint = null;
    target.lineLl = null;
    target.projectName = null;
    target.startTime = null;
    target.siteName = null;
    target.endTime = null;
    target.addressLl = null;
    target.line = null;
    target.statueHint = null;
    target.statue = null;
    target.moneyHint = null;
    target.money = null;
    target.moneyLl = null;
  }
}
