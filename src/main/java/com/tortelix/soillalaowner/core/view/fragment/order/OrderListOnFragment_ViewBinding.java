/*
 * Butter Knife binder for OrderListOnFragment. The constructor looks up each required view by id
 * in the source view, casts it and assigns it to the fragment's fields. Clicks on car_number_rl
 * and switch_order_mode are routed through a DebouncingOnClickListener to onViewClicked().
 * unbind() clears those fields and removes both click listeners, and it throws if it is called a
 * second time.
 */
package com.tortelix.soillalaowner.core.view.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class OrderListOnFragment_ViewBinding implements Unbinder {
  private OrderListOnFragment target;

  /**
   * The clickable views are kept here so that unbind() can remove their listeners.
   */
  private View carNumberRlView;
  private View switchOrderModeView;

  @UiThread
  public OrderListOnFragment_ViewBinding(final OrderListOnFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing from the layout, and the message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.car_number_rl, "field 'car_number_rl' and method 'onViewClicked'");
    target.car_number_rl = Utils.castView(view, R.id.car_number_rl, "field 'car_number_rl'", RelativeLayout.class);
    carNumberRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'carNumber'", TextView.class);
    target.drvier = Utils.findRequiredViewAsType(source, R.id.drvier, "field 'drvier'", TextView.class);
    target.selectTag = Utils.findRequiredViewAsType(source, R.id.select_tag, "field 'selectTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.switch_order_mode, "field 'switchOrderMode' and method 'onViewClicked'");
    target.switchOrderMode = Utils.castView(view, R.id.switch_order_mode, "field 'switchOrderMode'", ImageView.class);
    switchOrderModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListOnFragment target = this.target;
    // Setting target to null marks the binding as cleared, which makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.car_number_rl = null;
    target.carNumber = null;
    target.drvier = null;
    target.selectTag = null;
    target.switchOrderMode = null;

    // The listeners are removed so that the views no longer point back to the fragment through
    // this binder.
    carNumberRlView.setOnClickListener(null);
    carNumberRlView = null;
    switchOrderModeView.setOnClickListener(null);
    switchOrderModeView = null;
  }
}
