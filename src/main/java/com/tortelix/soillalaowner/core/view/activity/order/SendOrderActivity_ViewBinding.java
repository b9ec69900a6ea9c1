/*
 * Connects SendOrderActivity's annotated view fields and click handler to the views in its layout.
 * The one-argument constructor uses the window's decor view as the search root. The two-argument
 * one looks up each id, casts it to the field's type and assigns it straight into the activity.
 * The close icon and the accept row get debouncing listeners that forward the clicked view to
 * onViewClicked; those two views are also kept here so unbind can detach them. unbind clears every
 * bound field and may be called only once.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class SendOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private SendOrderActivity target;

  /**
   * Kept only so that unbind can remove the listener; the activity's own field is cleared
   * separately.
   */
  private View closeView;
  private View getOrderLlView;

  @UiThread
  public SendOrderActivity_ViewBinding(SendOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendOrderActivity_ViewBinding(final SendOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'onViewClicked'");
    target.closeImg = Utils.castView(view, R.id.close_img, "field 'closeImg'", ImageView.class);
    closeView = view;
    // The listener passes the clicked view along, so onViewClicked can switch on its id to tell
    // the close icon from the accept row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click binding are found and cast in a single call.
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", RelativeLayout.class);
    target.moneyHint = Utils.findRequiredViewAsType(source, R.id.money_hint, "field 'moneyHint'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.priceModeHint = Utils.findRequiredViewAsType(source, R.id.price_mode_hint, "field 'priceModeHint'", TextView.class);
    target.preCount = Utils.findRequiredViewAsType(source, R.id.pre_count, "field 'preCount'", TextView.class);
    target.orderTypeIv = Utils.findRequiredViewAsType(source, R.id.order_type_iv, "field 'orderTypeIv'", ImageView.class);
    target.leftLl = Utils.findRequiredViewAsType(source, R.id.left_ll, "field 'leftLl'", LinearLayout.class);
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.start_address, "field 'startAddress'", TextView.class);
    target.km = Utils.findRequiredViewAsType(source, R.id.km, "field 'km'", TextView.class);
    target.siteName = Utils.findRequiredViewAsType(source, R.id.site_name, "field 'siteName'", TextView.class);
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.end_address, "field 'endAddress'", TextView.class);
    target.startName = Utils.findRequiredViewAsType(source, R.id.start_name, "field 'startName'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The accept row is bound the same way as the close icon: a field assignment plus a kept
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.get_order_ll, "field 'getOrderLl' and method 'onViewClicked'");
    target.getOrderLl = Utils.castView(view, R.id.get_order_ll, "field 'getOrderLl'", LinearLayout.class);
    getOrderLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendOrderActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImg = null;
    target.topRl = null;
    target.moneyHint = null;
    target.money = null;
    target.priceModeHint = null;
    target.preCount = null;
    target.orderTypeIv = null;
    target.leftLl = null;
    target.startAddress = null;
    target.km = null;
    target.siteName = null;
    target.endAddress = null;
    target.startName = null;
    target.startDate = null;
    target.time = null;
    target.getOrderLl = null;
    target.rootRl = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, each of
    // which holds the activity through target.
    closeView.setOnClickListener(null);
    closeView = null;
    getOrderLlView.setOnClickListener(null);
    getOrderLlView = null;
  }
}
