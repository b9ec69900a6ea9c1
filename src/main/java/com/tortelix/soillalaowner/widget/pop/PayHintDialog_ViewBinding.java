/*
 * Binds PayHintDialog's ten view fields under the dialog window's decor view. It routes clicks on
 * the close icon and on the confirm card to the dialog's onViewClicked. The two clickable views
 * are also kept in fields of their own, so unbind can detach their listeners after it sets the
 * dialog's fields to null.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class PayHintDialog_ViewBinding implements Unbinder {
  private PayHintDialog target;

  private View closeImClickView;

  private View confirmClickView;

  @UiThread
  public PayHintDialog_ViewBinding(PayHintDialog target) {
    // Uses the dialog window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayHintDialog_ViewBinding(final PayHintDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The view is fetched once so it can be cast to the field's type and also receive the click
    // listener. The quoted text only appears in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.close_im, "field 'closeIm' and method 'onViewClicked'");
    target.closeIm = Utils.castView(view, R.id.close_im, "field 'closeIm'", ImageView.class);
    // Kept here so unbind can remove the listener even after the dialog's own field is set to
    // null.
    closeImClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled.
    // onViewClicked then applies its own isFastClick check on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.actualAmount = Utils.findRequiredViewAsType(source, R.id.actual_amount, "field 'actualAmount'", TextView.class);
    target.serviceCharge = Utils.findRequiredViewAsType(source, R.id.service_charge, "field 'serviceCharge'", TextView.class);
    target.orderInformation = Utils.findRequiredViewAsType(source, R.id.order_information, "field 'orderInformation'", TextView.class);
    target.orderPay = Utils.findRequiredViewAsType(source, R.id.order_pay, "field 'orderPay'", TextView.class);
    target.payWayHint = Utils.findRequiredViewAsType(source, R.id.pay_way_hint, "field 'payWayHint'", TextView.class);
    target.payWay = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'payWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", CardView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayHintDialog target = this.target;
    // unbind is single-use: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.closeIm = null;
    target.money = null;
    target.actualAmount = null;
    target.serviceCharge = null;
    target.orderInformation = null;
    target.orderPay = null;
    target.payWayHint = null;
    target.payWay = null;
    target.confirm = null;

    // Listener removal relies on the saved view references, because the dialog fields are already
    // null at this point.
    closeImClickView.setOnClickListener(null);
    closeImClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
