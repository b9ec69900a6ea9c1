/*
 * Finds the fourteen views of TransactionDetailsActivity by id under a root view and stores them
 * in the activity's fields; unbind sets every one of those fields back to null. Binding happens in
 * the constructor, and unbind may be called only once afterwards.
 */
package com.tortelix.soillalaowner.core.view.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

/**
 * Holds the activity only between construction and unbind, and uses that reference to tell whether
 * unbinding has already happened.
 */
public class TransactionDetailsActivity_ViewBinding implements Unbinder {
  private TransactionDetailsActivity target;

  @UiThread
  public TransactionDetailsActivity_ViewBinding(TransactionDetailsActivity target) {
    // This constructor searches the whole window, using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionDetailsActivity_ViewBinding(TransactionDetailsActivity target, View source) {
    // Every lookup below is required. ButterKnife's Utils throws IllegalStateException when an id
    // is missing, naming the field from the description string. The typed variant also fails when
    // the found view is not of the class given.
    this.target = target;

    target.transactionDetailsPayDhTv = Utils.findRequiredViewAsType(source, R.id.transaction_details_pay_dh_tv, "field 'transactionDetailsPayDhTv'", TextView.class);
    target.transactionDetailsDhnumTv = Utils.findRequiredViewAsType(source, R.id.transaction_details_dhnum_tv, "field 'transactionDetailsDhnumTv'", TextView.class);
    target.transactionDetailsPayTypeTv = Utils.findRequiredViewAsType(source, R.id.transaction_details_pay_type_tv, "field 'transactionDetailsPayTypeTv'", TextView.class);
    target.transactionDetailsTypeTv = Utils.findRequiredViewAsType(source, R.id.transaction_details_type_tv, "field 'transactionDetailsTypeTv'", TextView.class);
    target.transactionTncomeTypeTv = Utils.findRequiredViewAsType(source, R.id.transaction_tncome_type_tv, "field 'transactionTncomeTypeTv'", TextView.class);
    target.transactionTncomeTv = Utils.findRequiredViewAsType(source, R.id.transaction_tncome_tv, "field 'transactionTncomeTv'", TextView.class);
    target.transactionDetailsPayMetTv = Utils.findRequiredViewAsType(source, R.id.transaction_details_pay_met_tv, "field 'transactionDetailsPayMetTv'", TextView.class);
    target.transactionDetailsMethodTv = Utils.findRequiredViewAsType(source, R.id.transaction_details_method_tv, "field 'transactionDetailsMethodTv'", TextView.class);
    // This field is a plain View, so the lookup has no class to check against.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.transactionDetailsPayTimeTv = Utils.findRequiredViewAsType(source, R.id.transaction_details_pay_time_tv, "field 'transactionDetailsPayTimeTv'", TextView.class);
    target.transactionDetailsTimeTv = Utils.findRequiredViewAsType(source, R.id.transaction_details_time_tv, "field 'transactionDetailsTimeTv'", TextView.class);
    target.transactionBalanceTv = Utils.findRequiredViewAsType(source, R.id.transaction_balance_tv, "field 'transactionBalanceTv'", TextView.class);
    target.transactionCostNameTv = Utils.findRequiredViewAsType(source, R.id.transaction_cost_name_tv, "field 'transactionCostNameTv'", TextView.class);
    target.transactionCostNameRl = Utils.findRequiredViewAsType(source, R.id.transaction_cost_name_rl, "field 'transactionCostNameRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionDetailsActivity target = this.target;
    // Because target is cleared before the fields, a repeated unbind fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields are cleared in the same order they were bound, so the activity must not
    // use them after unbind.
    target.transactionDetailsPayDhTv = null;
    target.transactionDetailsDhnumTv = null;
    target.transactionDetailsPayTypeTv = null;
    target.transactionDetailsTypeTv = null;
    target.transactionTncomeTypeTv = null;
    target.transactionTncomeTv = null;
    target.transactionDetailsPayMetTv = null;
    target.transactionDetailsMethodTv = null;
    target.view = null;
    target.transactionDetailsPayTimeTv = null;
    target.transactionDetailsTimeTv = null;
    target.transactionBalanceTv = null;
    target.transactionCostNameTv = null;
    target.transactionCostNameRl = null;
  }
}
