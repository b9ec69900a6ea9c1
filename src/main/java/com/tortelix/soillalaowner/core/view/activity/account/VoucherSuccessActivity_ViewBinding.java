/*
 * Finds the eleven views of VoucherSuccessActivity by id under a root view and assigns them to the
 * activity's fields. unbind clears those fields again and can run only once.
 */
package com.tortelix.soillalaowner.core.view.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class VoucherSuccessActivity_ViewBinding implements Unbinder {
  private VoucherSuccessActivity target;

  @UiThread
  public VoucherSuccessActivity_ViewBinding(VoucherSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoucherSuccessActivity_ViewBinding(VoucherSuccessActivity target, View source) {
    // Each lookup must succeed; ButterKnife's Utils throws IllegalStateException when an id is
    // absent or the view has a different class, and puts the field description into the message.
    this.target = target;

    target.success = Utils.findRequiredViewAsType(source, R.id.success, "field 'success'", ImageView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.moneyHint = Utils.findRequiredViewAsType(source, R.id.money_hint, "field 'moneyHint'", TextView.class);
    target.waitPay = Utils.findRequiredViewAsType(source, R.id.wait_pay, "field 'waitPay'", TextView.class);
    target.moneyLl = Utils.findRequiredViewAsType(source, R.id.money_ll, "field 'moneyLl'", LinearLayout.class);
    target.payWayHint = Utils.findRequiredViewAsType(source, R.id.pay_way_hint, "field 'payWayHint'", TextView.class);
    target.orderPay = Utils.findRequiredViewAsType(source, R.id.order_pay, "field 'orderPay'", TextView.class);
    target.payMoneyHint = Utils.findRequiredViewAsType(source, R.id.pay_money_hint, "field 'payMoneyHint'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.servicesMoneyHint = Utils.findRequiredViewAsType(source, R.id.services_money_hint, "field 'servicesMoneyHint'", TextView.class);
    target.servicesMoney = Utils.findRequiredViewAsType(source, R.id.services_money, "field 'servicesMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherSuccessActivity target = this.target;
    // A second unbind throws here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven view fields are cleared, so the activity must not read them after unbind.
    target.success = null;
    target.hint = null;
    target.moneyHint = null;
    target.waitPay = null;
    target.moneyLl = null;
    target.payWayHint = null;
    target.orderPay = null;
    target.payMoneyHint = null;
    target.payMoney = null;
    target.servicesMoneyHint = null;
    target.servicesMoney = null;
  }
}
