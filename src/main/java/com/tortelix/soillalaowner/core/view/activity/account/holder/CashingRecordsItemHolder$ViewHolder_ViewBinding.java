/*
 * Looks up the three text views of a cashing-record item and stores them in
 * CashingRecordsItemHolder.ViewHolder. unbind nulls those fields again. Every id is required, so a
 * layout lacking one throws when the holder is created.
 */
package com.tortelix.soillalaowner.core.view.activity.account.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class CashingRecordsItemHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value makes a second unbind throw.
   */
  private CashingRecordsItemHolder.ViewHolder target;

  @UiThread
  public CashingRecordsItemHolder$ViewHolder_ViewBinding(CashingRecordsItemHolder.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent or is not a TextView.
    target.cashingAmountTv = Utils.findRequiredViewAsType(source, R.id.cashing_amount_tv, "field 'cashingAmountTv'", TextView.class);
    target.cashingTypeTv = Utils.findRequiredViewAsType(source, R.id.cashing_type_tv, "field 'cashingTypeTv'", TextView.class);
    target.cashingTimeTv = Utils.findRequiredViewAsType(source, R.id.cashing_time_tv, "field 'cashingTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashingRecordsItemHolder.ViewHolder target = this.target;
    // Guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cashingAmountTv = null;
    target.cashingTypeTv = null;
    target.cashingTimeTv = null;
  }
}
