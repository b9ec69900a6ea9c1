/*
 * Looks up the title, amount, balance and time text views and the root layout of a transaction
 * item, and stores them in TransactionListHolder.ViewHolder. unbind nulls them once. Every id is
 * required, so a layout missing one makes construction throw.
 */
package com.tortelix.soillalaowner.core.view.activity.account.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class TransactionListHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null check there relies on it.
   */
  private TransactionListHolder.ViewHolder target;

  @UiThread
  public TransactionListHolder$ViewHolder_ViewBinding(TransactionListHolder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong view class.
    target.projectNameTv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'projectNameTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    // root_rl must be a LinearLayout here, matching the field type in
    // TransactionListHolder.ViewHolder.
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionListHolder.ViewHolder target = this.target;
    // Stops a second unbind from clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectNameTv = null;
    target.moneyTv = null;
    target.balanceTv = null;
    target.timeTv = null;
    target.rootRl = null;
  }
}
