/*
 * Wires OrderListActivity's views by id and sends clicks on the car-number row and the mode switch
 * to onViewClicked. The constructor looks up each required view, stores it in the activity's
 * fields and keeps the two clickable views so that unbind can detach their listeners. unbind
 * clears all of these and may run only once.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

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

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  private View carNumberRlView;

  private View switchOrderModeView;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // With only an activity given, lookups start from its window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the view tree; the description names the field
    // and method to report in that error.
    view = Utils.findRequiredView(source, R.id.car_number_rl, "field 'car_number_rl' and method 'onViewClicked'");
    target.car_number_rl = Utils.castView(view, R.id.car_number_rl, "field 'car_number_rl'", RelativeLayout.class);
    carNumberRlView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier debounced click is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.car_number_rl = null;
    target.carNumber = null;
    target.drvier = null;
    target.selectTag = null;
    target.switchOrderMode = null;

    // Removing the listeners means these views no longer hold the activity through the anonymous
    // click handlers.
    carNumberRlView.setOnClickListener(null);
    carNumberRlView = null;
    switchOrderModeView.setOnClickListener(null);
    switchOrderModeView = null;
  }
}
